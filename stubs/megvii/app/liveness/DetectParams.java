/*
 * Stand-in for the Megvii liveness SDK's HTTP response (app.liveness.DetectParams): the status code,
 * body and headers of one answer, which StringRequest parses and the network errors carry.
 */
package app.liveness;

import java.util.Collections;
import java.util.Map;

public class DetectParams {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public DetectParams(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
    }
}
