/*
 * Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (the library is not served
 * here). The callers override both members.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions now granted; all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions refused; never is true when the system will not ask again for one of them. */
    void onDenied(List<String> permissions, boolean never);
}
