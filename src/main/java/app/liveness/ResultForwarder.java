/*
 * Adapts LoadingListener to ResultNotifier: onResult passes on only the code and the message, not
 * the token.
 */
package app.liveness;

public class ResultForwarder implements LoadingListener { 
    public final ResultNotifier forwarder;

    public ResultForwarder(ResultNotifier forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void onResult(String token, int code, String message) {
        forwarder.notifyResult(code, message);
    }
}
