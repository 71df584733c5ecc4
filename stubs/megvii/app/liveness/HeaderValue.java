/*
 * Stand-in for the Megvii liveness SDK's header parameter (app.liveness.HeaderValue): one name=value
 * parameter of a header element, as HeaderElementParser gives and HeaderElement holds.
 */
package app.liveness;

public interface HeaderValue {
    String getName();

    String getValue();
}
