/*
 * Capture-session callback that starts the camera preview once the session is configured. If
 * detector.r(detector.C) returns true, it sets the autofocus mode on P, keeps the session in Q and
 * starts a repeating request built from P, with z as the handler argument.
 */
package app.liveness;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

// 相机配置方法
public class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final com.megvii.lv5.n_2 detector;

    public CameraSessionCallback(com.megvii.lv5.n_2 detector) {
        this.detector = detector;
    }

    // 配置成功结束
    @Override
    public void onConfigured(CameraCaptureSession session) {

        // When this check returns false, no repeating request is sent and no preview starts.
        if (detector.r(detector.C)) {
            try {
                // 设置持续连续的自动对焦。
                detector.P.set(
                        CaptureRequest.CONTROL_AF_MODE,
                        3);

                // Finally, we start displaying the camera preview.
                detector.Q = session;
                session.setRepeatingRequest(detector.P.build(), null,
                 detector.z);
            } catch (Throwable e) {
                // Any error is only logged; Q already holds the session because it is assigned
                // before the request starts.
                Log.e("CameraSessionCallback", "Failed to start camera preview", e);
            }
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
    }
}
