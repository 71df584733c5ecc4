/*
 * Holds the screen-recording objects (projection, virtual display, recorder) and passes the
 * finished video to the LivenessDetector reached through the listener. finishRecording stops and
 * releases the recorder. Only when the detector is at one of the video-using steps does it check
 * the video and pack it with the detector's other media files. It then either reports a failure
 * type or marks the video ready and calls checkFinish under the detector's result lock. onDestroy
 * calls finishRecording first, then releases the display and projection and leaves the foreground.
 * The binder holds the service only weakly.
 */
package com.megvii.lv5.sdk.screen.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.RequiresApi;

import app.liveness.Analytics;
import app.liveness.DataPointStore;
import liveness.DetectListener;
import liveness.FileHelper;
import app.liveness.LivenessUtils;
import app.liveness.MediaFile;
import app.liveness.ProjectionCallback;

import com.megvii.lv5.LivenessDetector;
import com.megvii.lv5.LivenessDetector.ScreenCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class MediaProjectionService extends Service {

    public static final int STATE_IDLE = 0;
    public boolean isPaused;
    public MediaProjectionManager projectionManager;
    public boolean projectionStopped = false;
    public MediaProjection mediaProjection = null;
    public MediaRecorder mediaRecorder;
    public VirtualDisplay virtualDisplay;
    public boolean isRecording;
    public Activity hostActivity;

    public File outputFile;
    public ProjectionCallback listener;

    public DisplayMetrics displayMetrics;

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }

    /**
     * Does nothing unless a recorder exists and isRecording is true; afterwards outputFile,
     * isRecording and listener are always reset.
     */
    public void finishRecording() {
        if (mediaRecorder == null) {
            return;
        }

        if (!isRecording) {
            return;
        }

        try {
            // stop can throw, for example when nothing was recorded; the finally block still
            // releases the recorder.
            mediaRecorder.stop();
            mediaRecorder.reset();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            mediaRecorder.release();
        }

        // Nulled so a second call returns at the first check.
        mediaRecorder = null;

        if (listener != null) {
            File localFile = outputFile;
            // listener must be a ScreenCallback, whose detector receives the result.
            ScreenCallback callback = (ScreenCallback) listener;
            LivenessDetector detector = callback.detector;

            // the video is only handled in DetectStepFlashing (14), DetectStepFinish (16) and DetectStepWhiteBalance (17)
            if (detector.currentStep != 14 && detector.currentStep != 16 && detector.currentStep != 17) {
                // At other steps the video is dropped without changing the detector or reporting
                // anything.
                outputFile = null;
                isRecording = false;
                listener = null;
                return;
            }

            DetectListener detectListener = detector.getListener();
            // Both a detect listener and a non-empty file key are needed to check and pack the
            // video; without them, an enabled screen video counts as failure 8 below.
            if (detectListener != null && !TextUtils.isEmpty(detector.screenConfig.fileKey)) {
                Analytics.sdkName = detector.sdkName;
                Analytics analytics = Analytics.Holder.INSTANCE;
                DataPointStore.add(analytics.buildEvent("scrn_video_generate", detector.bizToken, detector.livenessMode));
                // outputFile must be non-null here, or toString throws.
                detector.screenVideoPath = localFile.toString();
                if (!TextUtils.isEmpty(detector.screenVideoPath)) {
                    Analytics.sdkName = detector.sdkName;
                    DataPointStore.add(analytics.buildEvent("scrn_video_detect", detector.bizToken, detector.livenessMode));
                    if (detector.checkScreenVideo(detector.screenVideoPath)) {
                        Analytics.sdkName = detector.sdkName;
                        DataPointStore.add(analytics.buildEvent("scrn_video_detect_pass", detector.bizToken, detector.livenessMode));
                        File filesDir = detector.context.getFilesDir();
                        File file = new File(filesDir, "livenessFile");
                        String modeName = "";
                        // Mode 1 gives "still", 2 "meglive", 3 "flash"; any other value leaves the
                        // name empty.
                        int mode = detector.livenessMode;
                        if (mode == 1) {
                            modeName = "still";
                        } else if (mode == 2) {
                            modeName = "meglive";
                        } else if (mode == 3) {
                            modeName = "flash";
                        }
                        // The video joins the media list only when screen video is enabled;
                        // otherwise only the files already listed are packed.
                        if (detector.isScreenVideoEnabled()) {
                            detector.mediaFiles.add(new MediaFile(detector.screenVideoPath, "video", "", true));
                        }
                        List<MediaFile> mediaFiles = detector.mediaFiles;
                        // If the list is empty, nothing is packed and no failure type is set, so
                        // the flow goes on to the success path.
                        if (mediaFiles != null && mediaFiles.size() > 0) {
                            try {
                                // Writes screen_file.dat under files/livenessFile with the
                                // config's file key, stores its path in the result, then wipes and
                                // deletes the raw video.
                                String absolutePath = LivenessUtils.packFiles(modeName, detector.mediaFiles, file.getAbsolutePath(),
                                        "screen_file.dat", detector.screenConfig.fileKey).getAbsolutePath();
                                detector.detectResult.setScreenFilePath(absolutePath);
                                FileHelper.clearFile(detector.screenVideoPath);
                                new File(detector.screenVideoPath).delete();
                            } catch (Throwable e) {
                                // FaceIDLivenessFailedTypeSaveScreenVideo
                                detector.failedType = 8;
                                Analytics.sdkName = detector.sdkName;
                                DataPointStore.add(Analytics.Holder.INSTANCE.buildEvent("scrn_video_detect_fail",
                                        detector.bizToken, detector.livenessMode));
                            }
                        }
                    } else {
                        Analytics.sdkName = detector.sdkName;
                        DataPointStore.add(analytics.buildEvent("scrn_video_detect_fail", detector.bizToken, detector.livenessMode));
                        // FaceIDLivenessFailedTypeScreenVideoRecord
                        detector.failedType = 5;
                    }
                }
            } else if (detector.isScreenVideoEnabled()) {
                Analytics.sdkName = detector.sdkName;
                DataPointStore.add(Analytics.Holder.INSTANCE.buildEvent("scrn_video_detect_fail",
                        detector.bizToken, detector.livenessMode));
                // FaceIDLivenessFailedTypeSaveScreenVideo
                detector.failedType = 8;
            }

            // 0 is FaceIDLivenessFailedTypeNone
            if (detector.failedType != 0) {
                if (detector.getListener() != null) {
                    detector.onFailed(detector.failedType);
                }
            } else {
                // The ready flag is set and checked under resultLock, so checkFinish sees it in
                // step with the detector's other results.
                synchronized (detector.resultLock) {
                    detector.screenVideoReady.set(true);
                    detector.checkFinish();
                }
            }
        }

        outputFile = null;
        isRecording = false;
        listener = null;
    }

    @Override
    @RequiresApi(api = 21)
    public void onDestroy() {
        // The recorder is stopped before the display feeding it is released.
        finishRecording();

        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }

        if (mediaProjection != null) {
            // The projection is only stopped if it was not already marked stopped.
            if (!projectionStopped) {
                mediaProjection.stop();
                mediaProjection = null;
                projectionStopped = false;
            }
        }

        if (projectionManager != null) {
            projectionManager = null;
        }

        // true also removes the foreground notification.
        stopForeground(true);

        super.onDestroy();
    }

    /**
     * The weak reference means a client holding this binder does not keep a destroyed service from
     * being garbage collected.
     */
    public static class ServiceBinder extends Binder {
        public WeakReference<MediaProjectionService> serviceRef;

        public ServiceBinder(MediaProjectionService service) {
            serviceRef = new WeakReference<>(service);
        }

    }
}
