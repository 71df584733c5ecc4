/*
 * Stand-in for the Chuanglan face-verify SDK's HTTP client (com.chuanglan.sdk.face.net.NetClient):
 * post sends the form through the SDK's own NetTask, on its pool when the NetConfig asks for an
 * asynchronous request, else on the calling thread.
 */
package com.chuanglan.sdk.face.net;

import java.util.Map;

public class NetClient {
    private final NetTask task;

    public NetClient(String url) {
        task = new NetTask(url);
    }

    public void post(Map<String, Object> params, Map<String, Object> headers, NetConfig config, NetListener listener) {
        if (config.isAsynchronousRequest()) {
            task.asynchronousExecution("POST", params, headers, config, listener);
        } else {
            task.synchronousExecution("POST", params, headers, config, listener);
        }
    }
}
