/*
 * HTTP protocol version that reuses shared instances: forVersion returns itself when the numbers
 * match, one of the three constants for 0.9, 1.0 or 1.1, and a new object in every other case.
 */
package app.liveness;

import java.io.Serializable;

//HTTP协议版本
public final class HttpVersion extends ProtocolVersion implements Serializable {
    public static final String HTTP = "HTTP";
    public static final HttpVersion HTTP_0_9 = new HttpVersion(0, 9);
    public static final HttpVersion HTTP_1_0 = new HttpVersion(1, 0);
    public static final HttpVersion HTTP_1_1 = new HttpVersion(1, 1);
    private static final long serialVersionUID = -5856653513894415344L;

    public HttpVersion(int major, int minor) {
        super("HTTP", major, minor);
    }

    public ProtocolVersion forVersion(int major, int minor) {
        if (major == this.major && minor == this.minor) {
            return this;
        }
        if (major == 1) {
            if (minor == 0) {
                return HTTP_1_0;
            }
            if (minor == 1) {
                return HTTP_1_1;
            }
        }
        // For 2.0 no constant exists, so each call makes a new HttpVersion(2, 0).
        return (major == 0 && minor == 9) ? HTTP_0_9 : new HttpVersion(major, minor);
    }
}
