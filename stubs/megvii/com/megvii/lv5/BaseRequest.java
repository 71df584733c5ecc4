/*
 * Stand-in for the Megvii liveness SDK's JSON request (com.megvii.lv5.BaseRequest), which
 * HeadersJsonRequest extends: it posts the JSON body (GET without one) and hands the answer, parsed
 * as a JSON object, to the response listener.
 */
package com.megvii.lv5;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.liveness.DetectBaseException;
import app.liveness.DetectParams;
import app.liveness.FileManager;

public class BaseRequest extends Request2 {
    public final JSONObject body;
    public final Response.ResponseListener listener;

    public BaseRequest(String url, JSONObject body, Response.ResponseListener listener, Response.ErrorResponseListener errorListener) {
        super(body == null ? 0 : 1, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Response<?> parseNetworkResponse(DetectParams response) {
        try {
            return new Response<>(new JSONObject(new String(response.data, StandardCharsets.UTF_8)), FileManager.parseCacheHeaders(response));
        } catch (Exception e) {
            return new Response<>(new DetectBaseException(e), null);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void deliverResponse(Object response) {
        if (response instanceof DetectBaseException) {
            deliverError((DetectBaseException) response);
        } else if (listener != null) {
            listener.onResponse(response);
        }
    }
}
