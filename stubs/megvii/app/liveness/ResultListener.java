/*
 * Stand-in for the Megvii liveness SDK's config-request listener (app.liveness.ResultListener): in
 * mode 2 LivenessSession2 hands the licence request body to it, with the ResultData to answer into;
 * ResultCallbackAdapter implements it.
 */
package app.liveness;

public interface ResultListener {
    void onResult(String requestBody, ResultData data);
}
