/*
 * Stand-in for the xNN wrapper's helpers (xnn.wrapper.XnnUtils) that XnnWrapper calls: findLibraryPath
 * gives the path of lib<name>.so in the app's native library folder, or null when it is not there;
 * toBytes gives a string as UTF-8 bytes (null stays null).
 */
package xnn.wrapper;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;

public class XnnUtils {
    public static String findLibraryPath(Context context, String name) {
        String dir = context.getApplicationInfo().nativeLibraryDir;
        if (dir == null) {
            return null;
        }
        File file = new File(dir, "lib" + name + ".so");
        return file.exists() ? file.getAbsolutePath() : null;
    }

    public static byte[] toBytes(String s) {
        return s == null ? null : s.getBytes(StandardCharsets.UTF_8);
    }
}
