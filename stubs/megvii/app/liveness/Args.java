/*
 * Stand-in for the Megvii liveness SDK's helper class app.liveness.Args, with the members the SDK code
 * calls: an argument check (HeaderElementParser) and saving a value in the SDK's preferences
 * (LivenessDetector).
 */
package app.liveness;

import android.content.Context;

public class Args {
    public static <T> T notNull(T value, String name) {
        return FileManager.notNull(value, name);
    }

    public static void save(Context context, String key, Object value) {
        FileManager.putPref(context, key, value);
    }
}
