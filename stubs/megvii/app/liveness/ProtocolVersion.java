/*
 * Stand-in for the Megvii liveness SDK's protocol version (app.liveness.ProtocolVersion), which
 * HttpVersion extends: protocol name, major and minor number.
 */
package app.liveness;

import java.io.Serializable;

public class ProtocolVersion implements Serializable {
    public final String protocol;
    public final int major;
    public final int minor;

    public ProtocolVersion(String protocol, int major, int minor) {
        this.protocol = protocol;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public String toString() {
        return protocol + "/" + major + "." + minor;
    }
}
