/*
 * Stand-in for the Megvii liveness SDK's network error base (app.liveness.DetectBaseException), which
 * DetectException, DetectParamsException and DefaultParams extend: the cause, or the response
 * (DetectParams) that made the request fail.
 */
package app.liveness;

public class DetectBaseException extends Exception {
    public final DetectParams response;

    public DetectBaseException() {
        this.response = null;
    }

    public DetectBaseException(Throwable cause) {
        super(cause);
        this.response = null;
    }

    public DetectBaseException(DetectParams response) {
        this.response = response;
    }
}
