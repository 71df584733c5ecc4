/*
 * Retry settings. The default constructor gives interval 2500 and one retry, and retryCount starts
 * at zero.
 */
package app.liveness;

public class RetryPolicy {
    public int retryCount;
    public int interval;
    public final int maxRetries;

    public RetryPolicy() {
        this(2500, 1, 1.0F);
    }

    public RetryPolicy(int interval, int maxRetries, float backoffMultiplier) {
        this.interval = interval;
        this.maxRetries = maxRetries;
    }
}
