/*
 * Stand-in for the xNN engine's result type (xnn.XNNResult), which XnnWrapper only passes on from
 * the native calls; no member of it is read in the tree.
 */
package xnn;

public class XNNResult {
}
