/*
 * Stand-in for the xNN inference engine's JNI holder (xnn.XNNJNI), with the native methods that
 * xnn/wrapper/XnnWrapper calls. As in the engine, loading the native library "xnn" sets loaded;
 * this host has no such library, so loaded stays false and XnnWrapper takes its own not-loaded
 * paths. A native method called anyway throws UnsatisfiedLinkError.
 */
package xnn;

public class XNNJNI {
    public static boolean loaded;

    static {
        try {
            System.loadLibrary("xnn");
            loaded = true;
        } catch (Throwable t) {
            loaded = false;
        }
    }

    public static boolean isSupported() {
        return loaded;
    }

    public static native void release(long modelId);

    public static native void releaseSharedModel(long sharedModelId);

    public static native int setShape(long modelId, byte[] tensorName, int[] shape, int shapeLength);

    public static native void setXCommonConfig(byte[] configJson);

    public static native boolean train(long sqlContext, long modelId, byte[] trainConfig, byte[] query, int epochs, int batchSize);

    public static native long buildSharedModel(byte[] configPath, byte[] masterJsonPath);

    public static native long patchSharedModel(long sharedModelId, byte[] patch);

    public static native long initWithSharedModel(long sharedModelId, byte[] configPath);

    public static native long initWithConfiger(byte[] config, byte[] masterJson);

    public static native int propagateShape(long modelId);

    public static native XNNResult classifyImage(long modelId, int[] data, int imageHeight, int imageWidth, int[] imageExt, int mode);

    public static native XNNResult classifyYuv(long modelId, byte[] yuvData, int imageHeight, int imageWidth, int[] imageExt, int mode);

    public static native XNNResult detectImage(long modelId, int[] data, int imageHeight, int imageWidth, int[] imageExt, int mode);

    public static native XNNResult detectImageBGRA(long modelId, int[] data, int imageHeight, int imageWidth, int[] imageExt, int mode);

    public static native XNNResult detectYuv(long modelId, byte[] yuvData, int imageHeight, int imageWidth, int[] imageExt, int mode);

    public static native void clearStatus(long context);

    public static native boolean exportUpdates(long modelId, byte[] path);

    public static native int fillInput(long modelId, byte[] inputName, float[] inputData, int length);

    public static native int fillInputBytes(long modelId, byte[] inputName, byte[] inputData, int length);

    public static native int fillInputWithType(long modelId, byte[] inputName, float[] inputData, int length, int dataType);

    public static native int forward(long modelId);

    public static native XNNResult getOutput(long modelId, byte[] outputName);

    public static native XNNResult getOutputShape(long modelId, byte[] outputName);

    public static native XNNResult getShape(long modelId, byte[] tensorName);
}
