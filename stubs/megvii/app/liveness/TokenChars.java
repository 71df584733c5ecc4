/*
 * Stand-in for the Megvii liveness SDK's character classes (app.liveness.TokenChars): HeaderElementParser
 * trims the value with isTokenChar, true for the blanks around an HTTP token (space, tab, CR, LF).
 */
package app.liveness;

public class TokenChars {
    public static boolean isTokenChar(char ch) {
        return ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n';
    }
}
