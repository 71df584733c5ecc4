/*
 * Stand-in for the Megvii liveness SDK's answer callback (liveness.listener.StringCallback), through
 * which the host's Listener returns the answer to a request.
 */
package liveness.listener;

public interface StringCallback {
    void onResponse(String response);
}
