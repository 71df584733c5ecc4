/*
 * Toast subclass that only passes its context on, plus a static Toast field shared by the whole
 * class.
 */
package app.liveness;

import android.content.Context;
import android.widget.Toast;

//定制toast的信息
public class CustomToast extends Toast {
    public static Toast toast;

    public CustomToast(Context context) {
        super(context);
    }
}
