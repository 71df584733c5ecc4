/*
 * Callback interface with four notifications: a status after pre-detection, a status plus result
 * string after detection, a file name, and a LocalFileResult.
 */
package liveness.callback;

import liveness.result.LocalFileResult;

public interface DetectCallback {
    void onPreDetectFinish(int status, String statusMessage);

    void onDetectFinish(int status, String statusMessage, String detectResult);

    void onLivenessFileCallback(String fileName);

    void onLivenessLocalFileCallBack(LocalFileResult localFileResult);
}
