/*
 * Stand-in for the Megvii liveness SDK's HTTP request base (com.megvii.lv5.Request2), which
 * StringRequest and BaseRequest extend: method (0 GET, 1 POST), URL, headers and body to send, and
 * the hooks a request queue calls with the answer (parseNetworkResponse, then deliverResponse) or
 * with the failure (deliverError).
 */
package com.megvii.lv5;

import java.util.Collections;
import java.util.Map;

import app.liveness.DetectBaseException;
import app.liveness.DetectParams;

public abstract class Request2 {
    public final int method;
    public final String url;
    public final Response.ErrorResponseListener errorListener;

    public Request2(int method, String url, Response.ErrorResponseListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public byte[] getBody() {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public abstract Response<?> parseNetworkResponse(DetectParams response);

    public abstract void deliverResponse(Object response);

    public void deliverError(DetectBaseException error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
