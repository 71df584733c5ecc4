/*
 * Stand-in for the Megvii liveness SDK's parsed HTTP answer (com.megvii.lv5.Response): the result and
 * its cache entry as a request's parseNetworkResponse gives them, and the two listeners a request
 * reports to.
 */
package com.megvii.lv5;

import app.liveness.DetectBaseException;

public class Response<T> {
    public final T result;
    public final Cache.Entry cacheEntry;

    public Response(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorResponseListener {
        void onErrorResponse(DetectBaseException error);
    }
}
