/*
 * Stand-in for the Megvii liveness SDK's name/value marker interface (app.liveness.NameValuePair),
 * which HeaderElement implements.
 */
package app.liveness;

public interface NameValuePair {
}
