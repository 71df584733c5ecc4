/*
 * When a capture completes, sends one capture with the autofocus trigger set to cancel, zeroes the
 * detector's trigger counter, then restarts the repeating preview with the trigger set back to
 * idle, all on the detector's handler. The request builder and session are owned by the detector
 * engine and changed in place, so the builder is left in the idle state for any later request
 * built from it.
 */
package app.liveness;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import com.megvii.lv5.DetectorEngine;

//拍照完成后取消自动对焦触发并恢复重复预览请求的回调
public class AfCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final DetectorEngine detector; //活体检测引擎

    public AfCaptureCallback(DetectorEngine detectorEngine) {
        this.detector = detectorEngine;
    }

    /**
     * Nothing happens while the detector has no session. Any throwable is printed and swallowed,
     * so a failed restart leaves the preview stopped without the caller being told.
     */
    public void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        try {
            if (detector.captureSession != null) {
                // The cancel is sent once as a single capture, and then the same builder drives
                // the repeating preview.
                detector.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
                detector.captureSession.capture(detector.requestBuilder.build(), detector.captureCallback, detector.handler);
                // The counter is zeroed between the cancel and the restart, so it reads zero once
                // the repeating preview runs again.
                detector.afTriggerCount = 0;
                detector.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
                detector.captureSession.setRepeatingRequest(detector.requestBuilder.build(), null, detector.handler);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
