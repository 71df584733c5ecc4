/*
 * Stand-in for the Megvii liveness SDK's character buffer (app.liveness.CharArrayBuffer), with the
 * reads HeaderElementParser makes on the header text.
 */
package app.liveness;

public class CharArrayBuffer {
    private final String text;

    public CharArrayBuffer(String text) {
        this.text = text;
    }

    public char charAt(int i) {
        return text.charAt(i);
    }

    public String substring(int from, int to) {
        return text.substring(from, to);
    }

    public String substringTrimmed(int from, int to) {
        return text.substring(from, to).trim();
    }

    public int length() {
        return text.length();
    }
}
