/*
 * Stand-in for the Megvii liveness SDK's host request listener (liveness.listener.Listener): the host
 * performs the request the SDK gives it and answers through the StringCallback.
 */
package liveness.listener;

public interface Listener {
    void onRequest(String request, StringCallback callback);
}
