/*
 * Static facade over the native XNNJNI and XNNLoader bindings that finds native library files,
 * obtains native contexts, creates and frees model handles, and passes inference, shape and
 * training calls through. Library paths live in static fields shared by all callers: each is
 * looked up only while empty, and getXnnContext and train clear theirs when the loader returns a
 * zero context, so the next call searches again. Native ids of 0 mean failure throughout;
 * createHandle, the init methods, release, train and getXnnContext record exceptions and return a
 * failure value instead of throwing. Most other methods forward ids and buffers to XNNJNI
 * unchanged and let exceptions propagate.
 */
package xnn.wrapper;

import android.content.Context;
import android.text.TextUtils;

import com.dtf.face.log.RecordService;

import xnn.XNNJNI;
import xnn.XNNLoader;
import xnn.XNNResult;

public class XnnWrapper {

    /**
     * Used as the event tag for every recordEvent call in getXnnContext.
     */
    public static String TAG = "XNNWrapper";
    /**
     * Cached by getXnnContext after the first successful lookup of "xnn"; set back to null when
     * the loader yields a zero context.
     */
    public static String xnnLibraryPath;
    /**
     * Cached by train after looking up "database_sqlcrypto"; set back to null when getSQLContext
     * returns 0 so a later call searches again.
     */
    public static String sqlCryptoLibraryPath;
    /**
     * Looked up by train for "c++_shared", and train fails while it stays empty; unlike the other
     * two paths it is not cleared on a zero context.
     */
    public static String cppSharedLibraryPath;
    public static boolean enabled;
    public static int status = -1;
    public static Object lock = new Object();

    public static boolean isSupported() {
        return XNNJNI.isSupported();
    }

    /**
     * Swallows any Throwable from the native call and only records it, so callers such as
     * releaseHandle carry on.
     */
    public static void release(final long modelId) {
        try {
            XNNJNI.release(modelId);
        } catch (Throwable th) {
            RecordService.getInstance().recordException(th);
        }
    }

    /**
     * Zeroes each id right after freeing it, so calling this twice on the same handle frees
     * nothing the second time; a null handle or ids already 0 are skipped.
     */
    public static void releaseHandle(XnnHandle xnnHandle) {
        if (xnnHandle != null) {
            if (xnnHandle.modelId != 0) {
                release(xnnHandle.modelId);
                xnnHandle.modelId = 0;
            }
            if (xnnHandle.sharedModelId != 0) {
                releaseSharedModel(xnnHandle.sharedModelId);
                xnnHandle.sharedModelId = 0;
            }
        }
    }

    /**
     * Unlike release, this has no catch, so a native failure propagates to the caller, including
     * releaseHandle.
     */
    public static void releaseSharedModel(final long sharedModelId) {
        XNNJNI.releaseSharedModel(sharedModelId);
    }

    public static int setShape(final long modelId, final byte[] tensorName, final int[] shape, final int shapeLength) {
        return XNNJNI.setShape(modelId, tensorName, shape, shapeLength);
    }

    /**
     * Static synchronized, so it takes the same class lock as getXnnContext and the two never run
     * at once.
     */
    public static synchronized void setCommonConfig(String configJson) {
        XNNJNI.setXCommonConfig(XnnUtils.toBytes(configJson));
    }

    /**
     * Returns true only when the native train call does; every precondition failure or thrown
     * Throwable ends in false.
     */
    public static boolean train(final Context context, final long modelId, final String trainConfig, final String tableName, final String columnNames, final int startFrom, final int epochs, final int batchSize) {
        try {
            // All three strings are required because they are spliced into the SQL query built
            // below.
            if (TextUtils.isEmpty(trainConfig) || TextUtils.isEmpty(tableName) || TextUtils.isEmpty(columnNames)) {
                return false;
            }
            if (!XNNJNI.loaded) {
                return false;
            }
            if (!XNNLoader.loaded) {
                return false;
            }
            // Resolved lazily and kept in the static field so later calls skip the search.
            if (TextUtils.isEmpty(XnnWrapper.sqlCryptoLibraryPath)) {
                XnnWrapper.sqlCryptoLibraryPath = XnnUtils.findLibraryPath(context, "database_sqlcrypto");
            }
            if (!XNNLoader.loaded) {}
            if (TextUtils.isEmpty(XnnWrapper.sqlCryptoLibraryPath)) {
                ErrorReporter.reportError(-6003);
                return false;
            }
            if (TextUtils.isEmpty(XnnWrapper.cppSharedLibraryPath)) {
                XnnWrapper.cppSharedLibraryPath = XnnUtils.findLibraryPath(context, "c++_shared");
            }
            if (TextUtils.isEmpty(XnnWrapper.cppSharedLibraryPath)) {
                ErrorReporter.reportError(-6003);
                return false;
            }
            // The sqlcrypto path is handed to the loader as bytes to obtain the context the native
            // train call reads from.
            final long sqlContext = XNNLoader.getSQLContext(XnnUtils.toBytes(XnnWrapper.sqlCryptoLibraryPath));
            if (sqlContext == 0L) {
                ErrorReporter.reportError(-6004);
                // Clearing the cached path forces a fresh library search on the next train call
                // instead of reusing a path that just failed.
                XnnWrapper.sqlCryptoLibraryPath = null;
                return false;
            }
            // The query is built by plain concatenation, e.g. columnNames "a,b", tableName "t",
            // startFrom 10 gives "SELECT a,b FROM t OFFSET 10".
            return XNNJNI.train(sqlContext, modelId, XnnUtils.toBytes(trainConfig), XnnUtils.toBytes("SELECT " + columnNames + " FROM " + tableName + " OFFSET " + startFrom), epochs, batchSize);
        }
        catch (Throwable t) {
            RecordService.getInstance().recordException(t);
        }
        return false;
    }

    /**
     * Returns 0 on failure, which createHandle checks before storing the id.
     */
    public static long buildSharedModel(String configPath, String masterJsonPath) {
        return XNNJNI.buildSharedModel(XnnUtils.toBytes(configPath), XnnUtils.toBytes(masterJsonPath));
    }

    /**
     * Fixes mode to 0; classifyImageMode is the same native call with a caller-chosen mode.
     */
    public static XNNResult classifyImage(long modelId, int[] data, int imageHeight, int imageWidth, int[] imageExt) {
        return XNNJNI.classifyImage(modelId, data, imageHeight, imageWidth, imageExt, 0);
    }

    public static XNNResult classifyImageMode(final long modelId, final int[] data, final int imageHeight, final int imageWidth, final int[] imageExt, final int mode) {
        return XNNJNI.classifyImage(modelId, data, imageHeight, imageWidth, imageExt, mode);
    }

    public static XNNResult classifyYuv(final long modelId, final byte[] yuvData, final int imageHeight, final int imageWidth, final int[] imageExt, final int mode) {
        return XNNJNI.classifyYuv(modelId, yuvData, imageHeight, imageWidth, imageExt, mode);
    }

    public static void clearStatus(long context) {
        XNNJNI.clearStatus(context);
    }

    /**
     * Fixes mode to 0; detectImageMode passes the caller's mode to the same native call.
     */
    public static XNNResult detectImage(long modelId, int[] data, int imageHeight, int imageWidth, int[] imageExt) {
        return XNNJNI.detectImage(modelId, data, imageHeight, imageWidth, imageExt, 0);
    }

    public static XNNResult detectImageMode(final long modelId, final int[] data, final int imageHeight, final int imageWidth, final int[] imageExt, final int mode) {
        return XNNJNI.detectImage(modelId, data, imageHeight, imageWidth, imageExt, mode);
    }

    /**
     * BGRA variant with mode fixed to 0; detectImageBgraMode lets the caller choose it.
     */
    public static XNNResult detectImageBgra(long modelId, int[] data, int imageHeight, int imageWidth, int[] imageExt) {
        return XNNJNI.detectImageBGRA(modelId, data, imageHeight, imageWidth, imageExt, 0);
    }

    public static XNNResult detectImageBgraMode(final long modelId, final int[] data, final int imageHeight, final int imageWidth, final int[] imageExt, final int mode) {
        return XNNJNI.detectImageBGRA(modelId, data, imageHeight, imageWidth, imageExt, mode);
    }

    public static XNNResult detectYuv(final long modelId, final byte[] yuvData, final int imageHeight, final int imageWidth, final int[] imageExt, final int mode) {
        return XNNJNI.detectYuv(modelId, yuvData, imageHeight, imageWidth, imageExt, mode);
    }

    /**
     * Rejects a zero model id or empty path with false before reaching native code.
     */
    public static boolean exportUpdates(final long modelId, final String path) {
        if (modelId == 0L) {
            return false;
        }
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return XNNJNI.exportUpdates(modelId, XnnUtils.toBytes(path));
    }

    public static int fillInput(final long modelId, final byte[] inputName, final float[] inputData, final int length) {
        return XNNJNI.fillInput(modelId, inputName, inputData, length);
    }

    public static int fillInputBytes(final long modelId, final byte[] inputName, final byte[] inputData, final int length) {
        int fillInputBytes;
        try {
            if (inputData != null) {
                new String(inputData);
            }
        }
        catch (Throwable t) {}
        fillInputBytes = XNNJNI.fillInputBytes(modelId, inputName, inputData, length);
        return fillInputBytes;
    }

    public static int fillInputWithType(final long modelId, final byte[] inputName, final float[] inputData, final int length, final int dataType) {
        return XNNJNI.fillInputWithType(modelId, inputName, inputData, length, dataType);
    }

    public static int forward(final long modelId) {
        return XNNJNI.forward(modelId);
    }

    public static XNNResult getOutput(final long modelId, final byte[] outputName) {
        return XNNJNI.getOutput(modelId, outputName);
    }

    public static XNNResult getOutputShape(final long modelId, final byte[] outputName) {
        return XNNJNI.getOutputShape(modelId, outputName);
    }

    public static XNNResult getShape(final long modelId, final byte[] tensorName) {
        return XNNJNI.getShape(modelId, tensorName);
    }

    /**
     * Returns 0 on every failure path, so callers only need to test for 0.
     */
    public static synchronized long getXnnContext(final Context context) {
        try {
            RecordService.getInstance().recordEvent(2, XnnWrapper.TAG, "status", "getXnnContext");
            // Both the JNI binding and the loader must be loaded before any native context can be
            // requested.
            if (!XNNJNI.loaded) {
                RecordService.getInstance().recordEvent(4, XnnWrapper.TAG, "errMsg", "xnnLoadError");
                return 0L;
            }
            if (!XNNLoader.loaded) {
                RecordService.getInstance().recordEvent(4, XnnWrapper.TAG, "errMsg", "loaderLoadError");
                return 0L;
            }
            // Searched only while the cached path is empty; once found it is reused by later
            // calls.
            if (TextUtils.isEmpty(XnnWrapper.xnnLibraryPath)) {
                XnnWrapper.xnnLibraryPath = XnnUtils.findLibraryPath(context, "xnn");
            }
            if (TextUtils.isEmpty(XnnWrapper.xnnLibraryPath)) {
                ErrorReporter.reportError(-6003);
                return 0L;
            }
            // The loader opens the library at the cached path and returns its context handle, 0 on
            // failure.
            final long xnnContext = XNNLoader.getxNNContext(XnnUtils.toBytes(XnnWrapper.xnnLibraryPath));
            if (xnnContext == 0L) {
                ErrorReporter.reportError(-6004);
                // The zero context is still returned, but the path is cleared so the next call
                // searches for the library again.
                XnnWrapper.xnnLibraryPath = null;
            }
            return xnnContext;
        }
        catch (Throwable t) {
            // Any Throwable, including one from the library search, is reported with its own code
            // and mapped to 0.
            ErrorReporter.reportError(-6005);
            RecordService.getInstance().recordException(t);
            return 0L;
        }
    }

    /**
     * Returns 0 both when the JNI binding is not loaded and when the native call throws.
     */
    public static long initWithConfig(String configPath, String masterJsonPath) {
        if (!XNNJNI.loaded) {
            return 0;
        }

        try {
            return XNNJNI.initWithConfiger(XnnUtils.toBytes(configPath), XnnUtils.toBytes(masterJsonPath));
        } catch (Throwable ex) {
            RecordService.getInstance().recordException(ex);
            return 0;
        }
    }

    /**
     * Always returns a non-null handle, and modelId 0 means failure. A null patches uses plain
     * init. Otherwise a shared model is built, patched with patches[0] and used to init the model.
     * An empty array throws at patches[0]; that is recorded and the handle returned with modelId 0.
     */
    public static XnnHandle createHandle(final String configPath, final String[] patches, final String masterJsonPath) {
        final XnnHandle xnnHandle = new XnnHandle();
        try {
            if (!XNNJNI.loaded) {
                return xnnHandle;
            }
            long modelId;
            if (patches == null) {
                modelId = initWithConfig(configPath, masterJsonPath);
            }
            else {
                // only a single patch is supported
                if (patches.length > 1) {
                    // Neither a shared model nor a model is built here, so both ids stay 0.
                    return xnnHandle;
                }
                final long sharedModelId = buildSharedModel(configPath, masterJsonPath);
                if (sharedModelId == 0L) {
                    return xnnHandle;
                }
                // Stored before patch and init, so if either throws or init yields 0, releaseHandle
                // still frees the shared model.
                xnnHandle.sharedModelId = sharedModelId;
                // A zero result means the patch failed; the stored id is cleared first so the
                // handle never keeps an id that has just been released.
                if (patchSharedModel(sharedModelId, patches[0]) == 0L) {
                    xnnHandle.sharedModelId = 0;
                    releaseSharedModel(sharedModelId);
                    return xnnHandle;
                }
                // Initialises from the patched shared model with masterJsonPath; configPath is
                // used only for building it.
                modelId = initWithSharedModel(sharedModelId, masterJsonPath);
            }
            // If init yields 0, sharedModelId stays set, so the caller must still call
            // releaseHandle to free the shared model.
            xnnHandle.modelId = modelId;
        }
        catch (Throwable t) {
            RecordService.getInstance().recordException(t);
        }
        return xnnHandle;
    }

    /**
     * Same as initWithConfig but takes already-encoded bytes, skipping the string conversion.
     */
    public static long initWithConfigBytes(byte[] configBytes, byte[] configJsonBytes) {
        if (!XNNJNI.loaded) {
            return 0;
        }

        try {
            return XNNJNI.initWithConfiger(configBytes, configJsonBytes);
        } catch (Throwable ex) {
            RecordService.getInstance().recordException(ex);
            return 0;
        }
    }

    /**
     * Has no loaded check or catch; inside createHandle a throw here is caught there and the
     * handle keeps its sharedModelId.
     */
    public static long initWithSharedModel(long modelId, String configPath) {
        return XNNJNI.initWithSharedModel(modelId, XnnUtils.toBytes(configPath));
    }

    /**
     * Returns 0 on failure, which createHandle treats as a failed patch and releases the shared
     * model.
     */
    public static long patchSharedModel(long modelId, String objectType) {
        return XNNJNI.patchSharedModel(modelId, XnnUtils.toBytes(objectType));
    }

    public static int propagateShape(long modelId) {
        return XNNJNI.propagateShape(modelId);
    }
}
