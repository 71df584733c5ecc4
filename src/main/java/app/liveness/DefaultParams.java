/*
 * Adds no members of its own, so it behaves just like DetectBaseException.
 */
package app.liveness;

public class DefaultParams extends DetectBaseException {
}
