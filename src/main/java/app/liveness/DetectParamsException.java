/*
 * Exception whose constructors pass either nothing or detection parameters to the base exception.
 */
package app.liveness;

//检测流程的异常，可携带检测参数
public class DetectParamsException extends DetectBaseException {
    public DetectParamsException() {
    }

    public DetectParamsException(DetectParams detectParams) {
        super(detectParams);
    }
}
