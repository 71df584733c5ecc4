package app.liveness;

/**
 * Single-method callback taking a Throwable, so a lambda can implement it.
 */
public interface ErrorCallback2 {
    void onError(Throwable error);
}
