/*
 * Mutable result that buildResult fills: a status code, the liveness type and the extracted record
 * files.
 */
package app.liveness;

import liveness.RecordFile;

public class LivenessResult {
    public int code;
    public String livenessType;
    public RecordFile[] files;
    public LivenessResult() {}
    public LivenessResult(int code) { this.code = code; }
}
