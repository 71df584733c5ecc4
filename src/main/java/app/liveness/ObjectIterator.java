/*
 * Iterator over plain Objects that adds no methods to java.util.Iterator.
 */
package app.liveness;

import java.util.Iterator;

public interface ObjectIterator extends Iterator<Object> {
}
