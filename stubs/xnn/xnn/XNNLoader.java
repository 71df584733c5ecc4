/*
 * Stand-in for the xNN library loader's JNI holder (xnn.XNNLoader), with the native methods that
 * xnn/wrapper/XnnWrapper calls to open the engine and SQL libraries by path. Loading its own native
 * library "xnnloader" sets loaded; this host has none, so loaded stays false and XnnWrapper takes
 * its not-loaded paths.
 */
package xnn;

public class XNNLoader {
    public static boolean loaded;

    static {
        try {
            System.loadLibrary("xnnloader");
            loaded = true;
        } catch (Throwable t) {
            loaded = false;
        }
    }

    public static native long getxNNContext(byte[] libraryPath);

    public static native long getSQLContext(byte[] libraryPath);
}
