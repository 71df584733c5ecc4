/*
 * Stand-in for the Megvii liveness SDK's server-error type (app.liveness.ConfigHolder), which
 * DefaultConfigHolder extends: a network error that carries the server's answer.
 */
package app.liveness;

public class ConfigHolder extends DetectBaseException {
    public ConfigHolder() {
    }

    public ConfigHolder(DetectParams response) {
        super(response);
    }
}
