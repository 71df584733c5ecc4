/*
 * Stand-in for the xNN wrapper's model handle (xnn.wrapper.XnnHandle): the two native ids that
 * XnnWrapper.createHandle fills and releaseHandle frees (0 = none).
 */
package xnn.wrapper;

public class XnnHandle {
    public long modelId;
    public long sharedModelId;
}
