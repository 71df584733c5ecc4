/*
 * Turns a raw network response into a String and hands it to a listener. parseNetworkResponse
 * decodes the body bytes as UTF-8 and falls back to the platform default charset if UTF-8 is
 * rejected. It pairs the text with cache metadata taken from the headers. deliverResponse then
 * gives that String to the listener, or does nothing if none was given.
 */
package com.megvii.lv5;

import app.liveness.DetectParams;
import app.liveness.FileManager;

import java.io.UnsupportedEncodingException;

public class StringRequest extends Request2 {
    public final Response.ResponseListener<String> listener;

    @Override
    public Response<String> parseNetworkResponse(DetectParams response) {
        String parsed;
        try {
            parsed = new String(response.data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }

        Cache.Entry cacheEntry = FileManager.parseCacheHeaders(response);
        return new Response<>(parsed, cacheEntry);
    }

    @Override
    public void deliverResponse(Object response) {
        // The cast expects the String built by parseNetworkResponse.
        String value = (String) response;
        if (this.listener != null) {
            this.listener.onResponse(value);
        }

    }

    public StringRequest(final int method, final String url, final Response.ResponseListener<String> listener, final Response.ErrorResponseListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }
}
