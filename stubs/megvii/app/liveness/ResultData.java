/*
 * Stand-in for the Megvii liveness SDK's answer sink (app.liveness.ResultData): the server answer
 * the host fetched for a ResultListener request comes back through onData.
 */
package app.liveness;

public interface ResultData {
    void onData(String data);
}
