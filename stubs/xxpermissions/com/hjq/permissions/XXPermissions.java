/*
 * Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (the library is not served here),
 * with the members the app calls: with(activity | fragment | context).permission(...)
 * .request(OnPermissionCallback) and startPermissionActivity(context, permissions).
 * A request checks each permission with ContextCompat.checkSelfPermission. When all are held the
 * callback hears onGranted(all = true) at once; otherwise the missing ones are asked for through
 * the Android runtime-permission dialog, from a headless fragment added to the host activity, and
 * the answer is reported as the library does: onGranted(granted, false) when some were granted,
 * then onDenied(denied, never), never being true when the system will no longer show the dialog
 * for one of the denied permissions. A host that is no FragmentActivity cannot show the dialog,
 * so the missing permissions are reported denied.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    /** Adds the permissions of each array (callers pass one String[]). */
    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            for (String p : group) {
                if (!permissions.contains(p)) permissions.add(p);
            }
        }
        return this;
    }

    /** Adds the permissions given one by one. */
    public XXPermissions permission(String... list) {
        return permission(new String[][]{list});
    }

    public void request(OnPermissionCallback callback) {
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("no permission requested");
        }
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) callback.onGranted(granted, true);
            return;
        }
        Activity activity = findActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) {
                if (!granted.isEmpty()) callback.onGranted(granted, false);
                callback.onDenied(missing, false);
            }
            return;
        }
        RequestFragment.start((FragmentActivity) activity, new ArrayList<>(permissions), callback);
    }

    /** Opens the app's system settings page, where the user can grant the given permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        startPermissionActivity(fragment.requireActivity(), permissions);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks for the permissions and reports the answer once. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5A;
        private List<String> requested;
        private OnPermissionCallback callback;
        private boolean asked;

        static void start(FragmentActivity activity, List<String> requested, OnPermissionCallback callback) {
            RequestFragment fragment = new RequestFragment();
            fragment.requested = requested;
            fragment.callback = callback;
            FragmentManager fm = activity.getSupportFragmentManager();
            fm.beginTransaction().add(fragment, "XXPermissions.request").commitAllowingStateLoss();
        }

        @Override
        public void onResume() {
            super.onResume();
            if (asked) return;
            asked = true;
            if (requested == null) { // recreated by the system without its request: nothing to ask
                detach();
                return;
            }
            requestPermissions(requested.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE) return;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            List<String> answered = Arrays.asList(names);
            for (String p : requested) {
                int i = answered.indexOf(p);
                boolean ok = i >= 0 ? results[i] == PackageManager.PERMISSION_GRANTED
                        : ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED;
                (ok ? granted : denied).add(p);
            }
            OnPermissionCallback cb = callback;
            FragmentActivity activity = requireActivity();
            detach();
            if (cb == null) return;
            if (denied.isEmpty()) {
                cb.onGranted(granted, true);
                return;
            }
            if (!granted.isEmpty()) cb.onGranted(granted, false);
            boolean never = false;
            for (String p : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) never = true;
            }
            cb.onDenied(denied, never);
        }

        private void detach() {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
