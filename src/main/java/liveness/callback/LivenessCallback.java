/*
 * Callback interface with four notifications: a code and message after pre-detection, detection
 * data with machine output and extra bytes, a zip file name, and a LocalFileResult.
 */
package liveness.callback;

import liveness.result.LocalFileResult;

public interface LivenessCallback {
    void onPreDetectFinish(int code, String message);

    void onDetectData(int code, String message, String machineOut, byte[] extInfo);

    void onLivenessFileCallback(String zipFileName);

    void onLivenessLocalFileCallBack(LocalFileResult livenessLocalFileResult);
}
