/*
 * Starts and cancels liveness detection on the shared session singleton. Starting binds the
 * preview texture to the session's detector and camera, replaces the frame recorder under a lock
 * in scenario 2, resets the detector when it has run before, starts the camera preview, derives
 * the rotation, then starts native detection and the detect thread. Cancelling stops and releases
 * that detector, maps the cancel reason to a failure type, may upload a cancel result, and reports
 * the failure through the session's onVideoUploaded. Failures are reported through that callback
 * rather than thrown.
 */
package app.liveness;

import android.graphics.SurfaceTexture;

import com.megvii.lv5.CameraHelper;
import com.megvii.lv5.CancelType;
import com.megvii.lv5.CaptureMode;
import com.megvii.lv5.DetectFailureType;
import com.megvii.lv5.LivenessDetector;
import com.megvii.lv5.LivenessFailedType;
import com.megvii.lv5.ScreenEncoder;
import com.megvii.lv5.lib.jni.MegDelta;
import com.megvii.lv5.lib.jni.MegLiveDetector;

import java.io.IOException;
import java.lang.ref.WeakReference;

//活体检测的启动与取消
public class LivenessManager {

    /**
     * Holder idiom: the instance is created when Holder is first used.
     */
    public static final class Holder {
        public static final LivenessManager INSTANCE = new LivenessManager();
    }

    /**
     * Returns without reporting anything when no upload callback is set; a null texture is
     * reported as FACE_INIT_FAIL with null payloads.
     */
    public void startDetection(SurfaceTexture surfaceTexture) {
        boolean isRunning = LivenessSession2.isRunning;
        LivenessSession2 session = LivenessSession2.Holder.INSTANCE;
        if (session.uploadCallback == null) {
            return;
        }
        if (surfaceTexture == null) {
            session.onVideoUploaded(DetectFailureType.FACE_INIT_FAIL, null, null, null);
            return;
        }
        LivenessDetector detectorEngine = session.detectorEngine;
        detectorEngine.surfaceTexture = surfaceTexture;
        // The callback is held through a WeakReference, so the detector does not by itself keep it
        // alive.
        detectorEngine.previewListener = new WeakReference<>(session.uploadCallback);
        detectorEngine.cameraHelper.handle.setDetector(detectorEngine);
        CameraHelper cameraHelper = detectorEngine.cameraHelper;
        SurfaceTexture previewTexture = detectorEngine.surfaceTexture;
        cameraHelper.handle.setPreviewTexture(previewTexture);
        // Scenario 2 records frames: while faceLock is held, any earlier recorder is stopped, and
        // a new one named with the biz token and a fixed suffix is set to capture all frames,
        // prepared and started.
        if (detectorEngine.scenario == 2) {
            try {
                detectorEngine.faceLock.lock();
                if (detectorEngine.faceRecorder != null) {
                    detectorEngine.stopFaceRecording();
                }
                ModelWriter modelWriter = new ModelWriter(detectorEngine.context, detectorEngine.bizToken + "md2");
                detectorEngine.faceRecorder = modelWriter;
                modelWriter.captureMode = CaptureMode.AllFrames;
                if (detectorEngine.debugEnabled) {
                    // With debug on, a screen encoder is built around the recorder; this method
                    // does not keep the object.
                    new ScreenEncoder(modelWriter, detectorEngine.new EncoderCallback(), detectorEngine.previewWidth, detectorEngine.previewHeight);
                }
                detectorEngine.faceRecorder.prepare();
                detectorEngine.faceRecorder.start();
            } catch (IOException e) {
            }
            // Reached after a normal run or after a caught IOException, so the lock is released in
            // both of those cases.
            detectorEngine.faceLock.unlock();
        }
        LivenessDetector detector = session.detectorEngine;
        try {
            // frameIndex counts starts: the first call sees 0, skips the reset and sets 1; the
            // next call sees 1 and resets the detector first.
            if (detector.frameIndex > 0) {
                detector.reset();
            }
            detector.frameIndex++;
            System.currentTimeMillis();
            detector.lastReportTime = System.currentTimeMillis();
            detector.cameraHelper.handle.startPreview(detector);
            // The rotation is stored both on the detector and in the static CameraState field; for
            // a camera whose facing is not 1, 180 is subtracted, so 270 becomes 90 and 90 becomes
            // -90.
            detector.rotation = CameraState.rotation = detector.cameraHelper.getRotation();
            if (detector.cameraHelper.facing != 1) {
                detector.rotation -= 180;
            }
            // Under unusedLock, the thread is created only when missing, the native detector is
            // reset and then started, each under the NativeDetector class lock and only for a
            // non-zero handle, and finally the thread is flagged running and started.
            synchronized (detector.unusedLock) {
                if (detector.livenessThread == null) {
                    detector.livenessThread = detector.new DetectThread();
                }
                NativeDetector nativeDetector = detector.nativeDetector;
                synchronized (NativeDetector.class) {
                    if (nativeDetector.nativeHandle != 0L) {
                        MegLiveDetector.getInstance().nativeResetLiveDetect(nativeDetector.nativeHandle);
                    }
                }
                NativeDetector startDetector = detector.nativeDetector;
                synchronized (NativeDetector.class) {
                    if (startDetector.nativeHandle != 0L) {
                        MegLiveDetector.getInstance().nativeStartLiveDetect(startDetector.nativeHandle);
                    }
                }
                LivenessDetector.DetectThread detectThread = detector.livenessThread;
                detectThread.running = true;
                // A Thread object can be started only once, and the same object is reused across
                // calls, so a second start throws IllegalThreadStateException.
                detectThread.start();
            }
        } catch (IllegalThreadStateException e) {
            // The detect thread is already running: detection goes on.
            e.printStackTrace();
        } catch (Throwable e) {
            // Any other failure, such as from the reset or the preview start, is reported as
            // FACE_INIT_FAIL.
            e.printStackTrace();
            session.onVideoUploaded(DetectFailureType.FACE_INIT_FAIL, null, null, null);
        }
    }

    /**
     * Detection is stopped and released before the reason is mapped and reported.
     */
    public void cancelDetection(CancelType cancelType) {
        boolean isRunning = LivenessSession2.isRunning;
        LivenessSession2 session = LivenessSession2.Holder.INSTANCE;
        LivenessDetector livenessDetector = session.detectorEngine;
        livenessDetector.stopLiveDetect();
        livenessDetector.release();
        // USER_CANCEL is the fallback for any cancel type not matched below, including null.
        DetectFailureType detectFailureType = DetectFailureType.USER_CANCEL;
        if (cancelType == CancelType.TYPE_GO_TO_BACKGROUND) {
            detectFailureType = DetectFailureType.GO_TO_BACKGROUND;
        } else if (cancelType == CancelType.TYPE_NO_AUDIO_RECORD_PERMISSION) {
            detectFailureType = DetectFailureType.NO_AUDIO_RECORD_PERMISSION;
        } else if (cancelType == CancelType.TYPE_SCREEN_RECORD_AUTHORIZATION_FAIL) {
            detectFailureType = DetectFailureType.SCRN_AUTHORIZATION_FAIL;
        } else if (cancelType == CancelType.TYPE_NOT_SUPPORT_SCREEN_RECORD) {
            detectFailureType = DetectFailureType.MOBILE_PHONE_NOT_SUPPORT_SCRN;
        } else if (cancelType == CancelType.DEVICE_NOT_SUPPORT) {
            detectFailureType = DetectFailureType.DEVICE_NOT_SUPPORT;
        }
        LivenessFailedType livenessFailedType = LivenessFailedType.FaceIDLivenessFailedTypeCancel;
        // A cancel result is uploaded only when screen video is off, reportCancel is 1 and the
        // config status is not 3; the data points are packed with the result JSON but without
        // video.
        if (!livenessDetector.useScreenVideo && livenessDetector.config.reportCancel == 1 && livenessDetector.livenessConfig.status != 3) {
            String resultJson = LivenessUtils.buildResultJson(4, 3003, null, null, 0, 0.0f, null, 0, null);
            byte[] deltaWithoutVideo = MegDelta.getDeltaWithoutVideo(DataPointStore.dumpDataPoints(), resultJson, "");
            livenessDetector.uploadAction(livenessDetector.livenessConfig.token, 2, deltaWithoutVideo, 4);
        }
        // Empty byte arrays, not null, are passed for the two payloads, unlike the FACE_INIT_FAIL
        // reports in startDetection.
        session.onVideoUploaded(detectFailureType, null, "".getBytes(), "".getBytes());
    }
}
