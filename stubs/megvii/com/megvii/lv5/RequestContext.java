/*
 * Stand-in for the Megvii liveness SDK's HTTP client singleton (com.megvii.lv5.RequestContext), which
 * HeadersJsonRequest takes as its client. The members the SDK's session classes call on it come in
 * with them.
 */
package com.megvii.lv5;

public class RequestContext {
    private static final RequestContext INSTANCE = new RequestContext();

    public static RequestContext getInstance() {
        return INSTANCE;
    }
}
