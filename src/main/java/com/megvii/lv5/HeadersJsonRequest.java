/*
 * Carries a JSON body together with a caller-supplied header map. The constructor passes the
 * string, body and listeners to BaseRequest and does not keep the RequestContext. getHeaders
 * returns the stored map object itself, which may be null.
 */
package com.megvii.lv5;

import java.util.Map;

import org.json.JSONObject;

public class HeadersJsonRequest extends BaseRequest {
    public final Map headers;

    public HeadersJsonRequest(RequestContext requestContext, String str, JSONObject jSONObject,
                              Response.ResponseListener responseListener,
                              Response.ErrorResponseListener errorResponseListener,
                              Map map) {
        super(str, jSONObject, responseListener, errorResponseListener);
        this.headers = map;
    }

    @Override
    public Map<String, String> getHeaders() {
        return this.headers;
    }
}
