/*
 * Stand-in for the xNN wrapper's error reporter (xnn.wrapper.ErrorReporter): XnnWrapper reports its
 * load failures (-6003 library not found, -6004 no context, -6005 exception) as record events.
 */
package xnn.wrapper;

import com.dtf.face.log.RecordService;

public class ErrorReporter {
    public static void reportError(int code) {
        RecordService.getInstance().recordEvent(4, XnnWrapper.TAG, "errCode", String.valueOf(code));
    }
}
