/*
 * Exception for the detection flow whose constructors pass nothing, a cause or detection
 * parameters to the base exception.
 */
package app.liveness;

//活体检测流程中的异常
public class DetectException extends DetectBaseException {
    public DetectException() {
    }

    public DetectException(Throwable cause) {
        super(cause);
    }

    public DetectException(DetectParams detectParams) {
        super(detectParams);
    }
}
