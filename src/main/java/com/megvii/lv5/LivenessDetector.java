/*
 * Drives a camera liveness check: onPreviewFrame queues frames, DetectThread passes each through
 * the native detector, and onDetectResult and onStepChanged react to the returned step. They log
 * analytics events, switch native quality parameters and start or stop ModelWriter recordings.
 * Each recording's encoder-stop listener sets one AtomicBoolean under stateLock and calls
 * checkAllFinished, which packs images and videos once the scenario's flags are all set and then
 * calls onFailure(0). onFailure packs the native result for success or failure and either uploads
 * it, with markUploadDone, markDetectDone and onUploadFinished joining the uploads, or passes it
 * to deliverResult, which releases resources before notifying LivenessSession.
 */
package com.megvii.lv5;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import device.UsbMonitor;

import app.liveness.Analytics;
import app.liveness.BaseDetector;
import app.liveness.CameraFitter;
import app.liveness.DataPointStore;
import app.liveness.DebugLogger;
import liveness.DensityUtils;
import app.liveness.DetectResult;
import app.liveness.DetectResultListener;
import liveness.DetectStatistics;
import app.liveness.DeviceStatus;
import liveness.ExecPolicy;
import app.liveness.FilePaths;
import app.liveness.Flags;
import liveness.FrameSize;
import app.liveness.LivenessConfig;
import liveness.LivenessSession;
import app.liveness.LivenessUtils;
import app.liveness.LoadingListener;
import app.liveness.MediaErrorListener;
import app.liveness.MediaPathResolver;
import app.liveness.ModelWriter;
import liveness.NativeDetector;
import app.liveness.PolicyParser;
import app.liveness.PreviewFrame;
import app.liveness.ProjectionCallback;
import app.liveness.ProjectionController;
import liveness.RecordFile;
import app.liveness.RecordingSession;
import liveness.ScreenRecordConfig;
import app.liveness.SdkConfig;
import liveness.SdkUtils;
import liveness.StatusReporter;
import app.liveness.TimeoutTask;

import com.megvii.lv5.lib.jni.MegDataCache;
import com.megvii.lv5.lib.jni.MegDelta;
import com.megvii.lv5.lib.jni.MegLiveDetector;
import com.megvii.lv5.sdk.screen.service.MediaProjectionService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state lives in public fields that the static helpers, the anonymous encoder listeners and
 * the inner classes read through LivenessDetector.this, so one field's meaning is spread over
 * several methods. The step numbers compared throughout come from DetectResult.step, labelled by
 * the short comments in onStepChanged.
 */
public class LivenessDetector extends BaseDetector implements DetectorListeners.OnStateListener, DetectorListeners.OnBadFrameListener, DetectorListeners.OnVideoListener, DetectorListeners.OnFailListener, DetectorListeners.OnFrameListener {
    public ModelWriter moveRecorder;
    public ModelWriter motionRecorder;
    public String detectExtra;
    public ModelWriter batchRecorder;
    /**
     * Liveness variant compared against 2, 3, 5 and 7 throughout; it picks which video is primary
     * in onFailure, how many files checkAllFinished expects, and which native parameter set each
     * step loads.
     */
    public int livenessType;
    public ModelWriter actionRecorder;
    /**
     * needSaveImages accepts 1 or 3 and needVideoRecord accepts 1 or 2, so 1 turns on both images
     * and video and any other value neither; both also need a non-empty encrypt key.
     */
    public int videoMode;
    public int extraMode;
    /**
     * Candidate color sequences; nextColorSequence rotates through them only when there are at
     * least two, copying the chosen one into currentPoseActions.
     */
    public String[][] poseActions;
    /**
     * Frames each flash color is shown for: the flashing step moves to the next color whenever
     * frameTick reaches this count, and it scales frameLimit.
     */
    public int stepFrames;
    public String projectName;
    public boolean needWhiteBalance;
    public LivenessConfig livenessConfig;
    public boolean needExposure;
    /**
     * At the white-balance step the per-frame check starts once frameCounter reaches wbFrameMin,
     * and a frame count exactly equal to wbFrameMax is forced to pass.
     */
    public int wbFrameMin;
    public int wbFrameMax;
    public int whiteThreshold;
    public int exposureThreshold;
    /**
     * Number of colors in the current sequence, or config.defaultColorCount when none is set;
     * nextColor never advances poseStep past actionCount - 1.
     */
    public int actionCount;
    public StatusReporter statusReporter;
    /**
     * The recording session is held weakly here, and onPreviewFrame skips the preview forwarding
     * once it has been collected.
     */
    public WeakReference<RecordingSession> previewListenerRef;
    public CameraFitter fitter;
    public boolean videoRecordEnabled;
    public SurfaceTexture surfaceTexture;
    public DetectThread livenessThread;
    public Timer timer;
    public ModelWriter flashRecorder;
    public ModelWriter wbRecorder;
    public ModelWriter allFramesRecorder;
    /**
     * Camera rotation in degrees; frames are rotated by (360 - rotation) % 360, so 90 becomes 270
     * and 0 stays 0 because 360 % 360 is 0. Volatile because the detect thread reads it.
     */
    public volatile int rotation;
    public int previewWidth;
    public int previewHeight;
    public Context context;
    /**
     * Start of the window canUseSensor measures in vertical mode 2: the sensor is only queried
     * during the first 2000 ms after it.
     */
    public long startTime;
    /**
     * When set, onFailure never uploads and delivers directly, checkAllFinished also waits for
     * actionReady, and getActionSequence reports the whole flash action sequence.
     */
    public boolean useScreenVideo;
    /**
     * Expected flashing-step frame count from nextColorSequence; writeFlashFrame uses it to pick
     * the middle and last saved images and the flashing progress is scaled by it.
     */
    public int frameLimit;
    public String cacheDir;
    /**
     * Index of the next entry in poseActions; wraps to 0 once it reaches the array length.
     */
    public int poseIndex;
    public ModelWriter fullRecorder;
    public String bizToken;
    public String[] currentPoseActions;
    public SdkConfig config;
    public boolean detectExtraFlag;
    /**
     * Monitor held while release frees the native handle.
     */
    public Object lockHolder = new Object();
    /**
     * Read by canUseSensor at step 4: 1 queries the sensor throughout, 2 only in the first 2000 ms
     * after startTime, any other value never.
     */
    public int verticalDetectMode = 2;
    /**
     * Retry cap shared by both uploads, each with its own counter: a post-incremented count below
     * 3 retries on attempts 0, 1 and 2, so a failing upload is sent at most four times.
     */
    public int dataUploadRetry = 3;
    public int dataUploadAttempt = 0;
    public int videoUploadAttempt = 0;
    /**
     * Selects the video flag checkAllFinished waits for: 0 the all-frames recording, 1 videoFlagA
     * and 2 videoFlagB; startMotionRecording only runs in scenario 1, and values outside 0 to 2
     * never finish.
     */
    public int scenario = 0;
    /**
     * Success is only reported by onUploadFinished when both detectFinished and finishRequested
     * are set; detectFinished comes from the detect flow or the white-balance upload,
     * finishRequested from the liveness upload.
     */
    public boolean detectFinished = false;
    public boolean finishRequested = false;
    /**
     * Makes onUploadFinished notify the session only once, whichever upload path ends first.
     */
    public boolean uploadSent = false;
    /**
     * Raised by wbVideoListener once the white-balance video is written, by a clean finish without
     * white balance or exposure, and on a white-balance step error.
     */
    public AtomicBoolean actionReady = new AtomicBoolean(false);
    /**
     * Raised by onHdImage, by a clean finish without HD image and on errors; besides
     * checkAllFinished, onDetectResult ignores white-balance frames until it is set.
     */
    public AtomicBoolean whiteBalanceReady = new AtomicBoolean(false);
    /**
     * Raised when the move recording ends outside step 1, or at once when move recording is
     * disabled.
     */
    public AtomicBoolean farMirrorReady = new AtomicBoolean(false);
    /**
     * Raised only by startScreenRecording's branch where no screen recording is made.
     */
    public AtomicBoolean wbDone = new AtomicBoolean(false);
    /**
     * Raised by allFramesListener when the full recording ends at step 16 or 17, or at once when
     * startFullRecording skips the full recording.
     */
    public AtomicBoolean exposureReady = new AtomicBoolean(false);
    /**
     * The color last pushed to the session is kept in lastPrompt, so a color is only pushed when
     * it differs from it.
     */
    public String currentPrompt = null;
    public String lastPrompt = null;
    /**
     * Step of the latest result, -1 before the first one and after resetDetect; volatile because
     * encoder listeners read it from other threads.
     */
    public volatile int currentStep = -1;
    /**
     * Step seen on the previous result, updated after onStepChanged so that method compares old
     * and new; -1 means the current step was entered for the first time.
     */
    public volatile int previousStep = -1;
    public volatile int lastStep = -1;
    /**
     * Last face-quality code logged, so repeats of the same code are not logged again.
     */
    public volatile int lastFaceEvent = -1;
    /**
     * -1 until a transition copies the result's error code; 0 means success and decides result
     * files and packing.
     */
    public volatile int errorCode = -1;
    /**
     * Set on every flashing-step result and passed to the next native detect call; the following
     * result writes that frame to the flash recorder.
     */
    public boolean flashPending = false;
    /**
     * Latest EV reading from onEVCallback, passed to each detect call and to the detect info.
     */
    public float evLight = 0.0F;
    public boolean firstMirror = false;
    public int frameCounter = 0;
    public boolean whiteBalanceOk = false;
    /**
     * Files packed by checkAllFinished: saveImage appends each JPEG and the best, far, near images
     * and the chosen video are added before packing; cleared when step 1 or 4 is entered and by
     * resetDetect.
     */
    public List<RecordFile> videoFiles = new ArrayList<>();
    public List<RecordFile> imageFiles = new ArrayList<>();
    /**
     * Flashing-step frame counter, reset to 0 each time it reaches stepFrames and by
     * resetColorState.
     */
    public long frameTick = 0L;
    public String currentHint = "";
    /**
     * Position in currentPoseActions of the next color nextColor returns.
     */
    public int poseStep = 0;
    public boolean firstHint = true;
    /**
     * Copied from each result; writeFullFrame only records while it is true.
     */
    public boolean recordFrame = false;
    /**
     * Index used by cacheActionFrame in native cache slot 4.
     */
    public int actionFrameLimit = 10;
    /**
     * Type and index of the action in progress, -1 when none; a change of index in onDetectResult
     * closes the previous action.
     */
    public int actionCode = -1;
    public int actionIndex = -1;
    /**
     * Ids returned by MegDataCache.copyActionData for completed actions, passed into the detect
     * info; cleared when the primary video fails validation and at step 5.
     */
    public List<Integer> copiedDataIds = new ArrayList<>();
    /**
     * Above 0 the screen and all-frames recordings start at the hint step (6), exactly 0 at the
     * action step (7).
     */
    public double evValue = 0.0;
    /**
     * Mode 1 uses the action recorder's video; any other mode runs the full recorder whose file,
     * actionVideoPath2, is packed instead.
     */
    public int recordMode = 1;
    /**
     * When true the all-frames recording is skipped and the motion recording can run in scenario
     * 1.
     */
    public boolean recordAllowed = false;
    public int moveMode = 0;
    public int moveFrameCount = 0;
    public boolean actionRecordEnabled = true;
    public boolean flashRecordEnabled = true;
    /**
     * Counts motion-recording starts so the second and later starts stop the previous recorder
     * first.
     */
    public AtomicInteger recordTryCount = new AtomicInteger(0);
    public boolean checkLocalVideo;
    public int wbFrameCount;
    public long frameSerial;
    /**
     * Set by DetectThread while a frame is being detected and handled; the loop only takes a new
     * frame when it is false.
     */
    public volatile boolean callbackBusy;
    /**
     * Last native best-action index seen by updateBestActionImage, -1 when none.
     */
    public int bestActionIndex;
    public byte[] bestActionImage;
    /**
     * Frames written by writeFlashFrame in the current attempt; reset on entering steps 1 and 4.
     */
    public int bufferCount;
    /**
     * Monitor for the readiness flags and finished; Java monitors are reentrant, so listeners
     * holding it can call checkAllFinished, which takes it again.
     */
    public Object stateLock;
    public Object auxLock;
    /**
     * Set true by the constructor; only then does each recording start attach a ScreenEncoder
     * carrying its stop listener, which is what raises the readiness flags.
     */
    public boolean debugEnabled;
    /**
     * Output paths captured when each recorder stops; empty until then, and empty-string checks
     * decide whether a video is read or packed.
     */
    public String flashVideoPath;
    public String whiteBalanceVideoPath;
    public String unusedPath;
    public String actionVideoPath2;
    public String actionVideoPath;
    public String moveVideoPath;
    public String allFramesVideoPath;
    public String motionVideoPath;
    public String batchVideoPath;
    /**
     * Raised by flashVideoListener when the flash recording ends at step 16 or 17, or at once at
     * step 14 when flash recording is off.
     */
    public AtomicBoolean flashReady;
    /**
     * Raised by actionVideoListener when the action recording ends outside step 4, or at once when
     * action recording is disabled.
     */
    public AtomicBoolean actionFlagReady;
    /**
     * Raised by flashFinishListener at steps 14, 16 or 17, or at once when the all-frames
     * recording is skipped.
     */
    public AtomicBoolean allFramesReady;
    /**
     * Raised by ActionVideoListener, which startMotionRecording attaches to the motion recorder;
     * scenario 1 waits for it.
     */
    public AtomicBoolean videoFlagA;
    /**
     * Raised by FlashVideoListener; scenario 2 waits for it.
     */
    public AtomicBoolean videoFlagB;
    /**
     * Shared by writeMotionFrame and the motion start and stop methods so the recorder is not
     * replaced or dropped during a write.
     */
    public Lock motionLock;
    /**
     * Shared by writeBatchFrame and stopBatchRecording for the same reason.
     */
    public Lock faceLock;
    /**
     * Encoder-stop listeners built in the constructor; each is attached through a ScreenEncoder
     * when its recording starts and turns that recording's end into a readiness flag.
     */
    public final MediaEncoder.MediaEncoderListener flashVideoListener;
    public final MediaEncoder.MediaEncoderListener wbVideoListener;
    public final MediaEncoder.MediaEncoderListener allFramesListener;
    public final MediaEncoder.MediaEncoderListener actionVideoListener;
    public final MediaEncoder.MediaEncoderListener moveListener;
    public final MediaEncoder.MediaEncoderListener flashFinishListener;
    /**
     * Once true, checkAllFinished returns at once, so the packing does not run again.
     */
    public volatile boolean finished;

    // Sensor check is only needed while looking at the mirror in the vertical modes.
    public static boolean canUseSensor(LivenessDetector detector) {
        // With skipSensorCheck set the method returns true without querying DeviceStatus.
        boolean skipSensorCheck = detector.config.skipSensorCheck;
        boolean usable = true;
        if (!skipSensorCheck) {
            int step = detector.currentStep;
            if (step == 4) {
                int mode = detector.verticalDetectMode;
                if (mode != 1) {
                    // Mode 2 only queries during the first 2000 ms: 1500 ms after startTime the
                    // elapsed 1500 is not over 2000, so the code falls through to DeviceStatus; at
                    // 2500 ms it returns true without asking.
                    if (mode != 2 || System.currentTimeMillis() - detector.startTime > 2000L) {
                        return usable;
                    }
                }
                // Reached for step 4 in mode 1, or in mode 2 within the window; the answer is
                // whatever DeviceStatus reports for this context.
                usable = DeviceStatus.getInstance().isSensorAvailable(detector.context);
            }
        }
        return usable;
    }

    /**
     * Ends the white-balance side: the code argument is unused, detectFinished is set and success
     * forwarded to onUploadFinished, all under the detector's monitor, which markUploadDone also
     * takes, so the two never interleave their flag writes and checks.
     */
    public static void markDetectDone(LivenessDetector detector, int code, boolean success) {
        synchronized (detector) {
            detector.detectFinished = true;
            detector.onUploadFinished(success);
        }
    }

    /**
     * Ends the main upload: cancels the Timer onFailure scheduled so its TimeoutTask won't fire,
     * then, only for code 0 with a live recording session, sets finishRequested and forwards
     * success. Nonzero codes forward nothing, since onFailure already delivered those failures.
     */
    public static void markUploadDone(LivenessDetector detector, int code, boolean success) {
        Timer currentTimer = detector.timer;
        if (currentTimer != null) {
            currentTimer.cancel();
            detector.timer = null;
        }
        if (code == 0 && detector.getRecordingSession() != null) {
            synchronized (detector) {
                detector.finishRequested = true;
                detector.onUploadFinished(success);
            }
        }
    }

    /**
     * Records the device screen through the MediaProjectionService held by ProjectionController
     * when screen mode, video recording and the encrypt key all allow it; that branch always
     * returns without touching wbDone. In every other case wbDone is raised so checkAllFinished
     * does not wait for a screen recording that is never made.
     */
    public final void startScreenRecording() {
        if (isScreenMode() && videoRecordEnabled && needVideoRecord()) {
            ProjectionController controller = ProjectionController.Holder.INSTANCE;
            ProjectionCallback callback = new ProjectionCallback() {};
            WeakReference<MediaProjectionService> serviceRef = controller.serviceRef;
            // The service is held weakly and may be gone; API level 21 is where the platform's
            // MediaProjection API first appears.
            if (serviceRef != null && serviceRef.get() != null && Build.VERSION.SDK_INT >= 21) {
                MediaProjectionService service = controller.serviceRef.get();
                boolean recording = service.recording;
                service.callback = callback;
                // Only a service with projection ready and not already recording gets a new
                // MediaRecorder; a second call during recording just replaces the callback.
                if (service.projectionReady && !recording) {
                    DisplayMetrics metrics = service.displayMetrics;
                    int widthPixels = metrics.widthPixels;
                    int densityDpi = metrics.densityDpi;
                    int videoHeight = LivenessUtils.getSdkConfig(service.getApplicationContext()).screenRecordHeight;
                    int width;
                    // A screenRecordHeight of 0 means full screen size; a height above the
                    // screen's falls back to full size too. Otherwise the width keeps the aspect
                    // ratio: on a 2400x1080 screen with height 1150, 1150 / (2400 / 1080 ≈ 2.2222)
                    // truncates to 517, rounded up below to 518.
                    if (videoHeight != 0) {
                        int screenHeight = DensityUtils.screenHeight;
                        if (videoHeight <= screenHeight) {
                            width = (int) (videoHeight / (screenHeight * 1.0F / DensityUtils.screenWidth));
                        } else {
                            width = DensityUtils.screenWidth;
                            videoHeight = DensityUtils.screenHeight;
                        }
                    } else {
                        width = DensityUtils.screenWidth;
                        videoHeight = DensityUtils.screenHeight;
                    }
                    // the encoder needs an even width
                    int videoWidth = width % 2 != 0 ? width + 1 : width;
                    int recordConfig = ScreenRecordConfig.mode;
                    File filesDir = service.getFilesDir();
                    File tempDir = new File(filesDir, ".tempfiles");
                    if (!tempDir.exists()) {
                        tempDir.mkdirs();
                    }
                    String recordName = LivenessUtils.getRecordName(service);
                    // The file is the record name, or the current time in milliseconds when that
                    // is empty, plus an sc suffix, in .tempfiles under the service's files folder;
                    // a leftover file of that name is deleted so the recording starts fresh.
                    String fileName = TextUtils.isEmpty(recordName) ? "" + System.currentTimeMillis() : recordName;
                    File outputFile = new File(tempDir, fileName + "sc");
                    if (outputFile.exists()) {
                        outputFile.delete();
                    }
                    service.outputFile = !tempDir.canWrite() ? null : outputFile;
                    // Audio is only configured with audio permission, so otherwise the recording
                    // is video-only; MediaRecorder needs sources set before the output format and
                    // encoders after it, the order followed here.
                    boolean hasAudio = MediaPathResolver.hasAudioPermission(service);
                    (service.mediaRecorder = new MediaRecorder()).setVideoSource(2);
                    if (hasAudio) {
                        service.mediaRecorder.setAudioSource(1);
                    }
                    service.mediaRecorder.setOutputFormat(2);
                    if (hasAudio) {
                        service.mediaRecorder.setAudioEncoder(1);
                    }
                    service.mediaRecorder.setOutputFile(service.outputFile.getAbsolutePath());
                    service.mediaRecorder.setVideoEncoder(2);
                    service.mediaRecorder.setVideoSize(videoWidth, videoHeight);
                    service.mediaRecorder.setVideoFrameRate(30);
                    // Five bits per pixel per second: 518 x 1150 x 5 = 2,978,500 bits per second
                    // at 30 frames per second.
                    service.mediaRecorder.setVideoEncodingBitRate(videoWidth * 5 * videoHeight);
                    service.mediaRecorder.setOnErrorListener(new MediaErrorListener(service));
                    // A failed prepare returns before any display or start and leaves recording
                    // false, so a later call will set the recorder up again.
                    try {
                        service.mediaRecorder.prepare();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // An existing virtual display is pointed at the new recorder surface rather
                    // than recreated; otherwise one is created at the video size and screen
                    // density.
                    VirtualDisplay display = service.virtualDisplay;
                    if (display == null) {
                        service.virtualDisplay = service.mediaProjection.createVirtualDisplay("MediaRecorder", videoWidth, videoHeight, densityDpi, 16,
                                service.mediaRecorder.getSurface(), null, null);
                    } else {
                        display.setSurface(service.mediaRecorder.getSurface());
                    }
                    service.mediaRecorder.start();
                    service.recording = true;
                }
            }
            return;
        }
        synchronized (this.stateLock) {
            wbDone.set(true);
        }
    }

    /**
     * Despite its name this routes every outcome, code 0 included, which checkAllFinished passes
     * after packing. It logs a failure event per code, on success waits for the primary video,
     * reads and deletes the recorded files, packs everything with NativeDetector.packResult, then
     * uploads or delivers the bytes by useScreenVideo and uploadMode.
     */
    public void onFailure(int code) {
        // Upload type 1 marks a success and 2 a failure; uploadLivenessData only retries type 1.
        int uploadType = code != 0 ? 2 : 1;
        if (code != 0) {
            // Codes 1, 4, 5, 6 and 8 have their own failure event names; every other nonzero code
            // is logged as an action failure.
            if (code == 1) {
                Analytics.project = projectName;
                DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("fail_detect:time_out", bizToken, livenessType));
            } else if (code == 5) {
                Analytics.project = projectName;
                DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("fail_detect:scrn_video_generate_fail", bizToken, livenessType));
            } else if (code == 6) {
                Analytics.project = projectName;
                DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("fail_detect:local_video_detect_fail", bizToken, livenessType));
            } else if (code == 8) {
                Analytics.project = projectName;
                DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("fail_detect:scrn_video_save_fail", bizToken, livenessType));
            } else if (code == 4) {
                Analytics.project = projectName;
                DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("fail_detect:user_cancel", bizToken, livenessType));
            } else {
                Analytics.project = projectName;
                DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("fail_detect:action_fail", bizToken, livenessType));
            }
        }
        byte[] result;
        try {
            byte[] flashVideo = "".getBytes();
            byte[] actionVideo = "".getBytes();
            byte[] moveVideo = "".getBytes();
            boolean videoPassed;
            File flashFile;
            File actionFile;
            File moveFile;
            if (code == 0) {
                Analytics.project = projectName;
                Analytics.Events events = Analytics.Events.INSTANCE;
                DataPointStore.addDataPoint(events.buildEvent("video_detect", bizToken, livenessType));
                int type = livenessType;
                // The primary video, the action video for type 2 and the flash video otherwise,
                // must validate within waitForVideo's 40 tries 50 ms apart, about two seconds; the
                // outcome is kept as videoPassed and logged.
                videoPassed = waitForVideo(type == 2 ? actionVideoPath : flashVideoPath);
                flashFile = !TextUtils.isEmpty(flashVideoPath) ? new File(flashVideoPath) : null;
                actionFile = !TextUtils.isEmpty(actionVideoPath) ? new File(actionVideoPath) : null;
                moveFile = !TextUtils.isEmpty(moveVideoPath) ? new File(moveVideoPath) : null;
                String token;
                int eventType;
                String eventName;
                if (videoPassed) {
                    Analytics.project = projectName;
                    token = bizToken;
                    eventType = livenessType;
                    eventName = "video_detect_pass";
                } else {
                    Analytics.project = projectName;
                    token = bizToken;
                    eventType = livenessType;
                    eventName = "video_detect_fail";
                }
                DataPointStore.addDataPoint(events.buildEvent(eventName, token, eventType));
            } else {
                flashFile = null;
                actionFile = null;
                moveFile = null;
                videoPassed = false;
            }
            // Without a valid primary video the copied action-data ids are dropped, so the detect
            // info below lists none.
            if (!videoPassed) {
                copiedDataIds.clear();
            }
            int resultCode;
            // resultCode is 0 for success, 3002 for code 1 and 3003 for every other failure.
            if (code == 0) {
                resultCode = 0;
            } else {
                resultCode = code == 1 ? 3002 : 3003;
            }
            // While PolicyParser has a USB check pending, media cleanup runs and
            // UsbMonitor.isUsbConnected is called by reflection; a missing class or method or any
            // thrown error leaves usbConnected false.
            if (PolicyParser.usbCheckPending) {
                MediaPathResolver.cleanupMedia(this.context);
                Context appContext = this.context;
                boolean usbConnected = false;
                try {
                    usbConnected = (Boolean) UsbMonitor.class.getMethod("isUsbConnected", Context.class).invoke(null, appContext);
                } catch (Throwable ignored) {
                }
                // A connected device together with a loaded policy adds an exec item named
                // CHECK_USB_CONNECT with detail 1 to the list getExec returns.
                if (usbConnected) {
                    ExecPolicy policy = PolicyParser.policy;
                    if (policy != null) {
                        List<ExecPolicy.ExecItem> exec = policy.getExec();
                        ExecPolicy.ExecItem item = new ExecPolicy.ExecItem();
                        item.setName("CHECK_USB_CONNECT");
                        ArrayList<String> detail = new ArrayList<>();
                        detail.add("1");
                        item.setDetail(detail);
                        exec.add(item);
                    }
                }
            }
            // Fitter records come from a reflectively found method; a null method or any exception
            // gives an empty list, and the fitter is stopped once read.
            ArrayList records = new ArrayList<>();
            CameraFitter cameraFitter = fitter;
            if (cameraFitter != null) {
                List fitterRecords;
                try {
                    Method recordsMethod = cameraFitter.recordsMethod;
                    fitterRecords = recordsMethod == null ? new ArrayList<>() : (List) recordsMethod.invoke(cameraFitter.target, cameraFitter.session);
                } catch (Throwable e) {
                    fitterRecords = new ArrayList<>();
                }
                records.addAll(fitterRecords);
                fitter.stop();
            }
            // Detect info combines both codes with this type's action sequence, the copied data
            // ids, the white-balance frame count, the last EV reading, the current color sequence
            // and its index, and the fitter records.
            String detectInfo = LivenessUtils.buildDetectInfo(code, resultCode, getActionSequence(), copiedDataIds, wbFrameCount, evLight, currentPoseActions, poseIndex, records);
            // Each recorded video is read fully into memory and its file deleted; an unreadable
            // file becomes an empty array, so every video array handed to packResult is non-null.
            if (flashFile != null) {
                byte[] content = LivenessUtils.readFile(flashFile);
                flashVideo = content == null ? "".getBytes() : content;
                flashFile.delete();
            }
            if (actionFile != null) {
                byte[] content = LivenessUtils.readFile(actionFile);
                actionVideo = content == null ? "".getBytes() : content;
                actionFile.delete();
            }
            if (moveFile != null) {
                byte[] content = LivenessUtils.readFile(moveFile);
                moveVideo = content == null ? "".getBytes() : content;
                moveFile.delete();
            }
            byte[] emptyVideo = "".getBytes();
            // The white-balance video is read here only for screen-video sessions or upload mode
            // 3; in upload mode 0 without screen video wbVideoListener packs and uploads it
            // separately.
            byte[] wbVideo = useScreenVideo || livenessConfig.uploadMode == 3 ? readWhiteBalanceVideo() : emptyVideo;
            // A success with no white-balance or exposure stage logs pass_detect and dumps the
            // store; a success with such a stage outside screen video uses
            // DataPointStore.lastSnapshot instead; failures and screen-video successes dump the
            // store.
            String dataPoints;
            if (code == 0) {
                if (!needWhiteBalance && !needExposure) {
                    Analytics.project = projectName;
                    DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("pass_detect", bizToken, livenessType));
                    dataPoints = DataPointStore.dumpDataPoints();
                } else if (!useScreenVideo) {
                    dataPoints = DataPointStore.lastSnapshot;
                } else {
                    dataPoints = DataPointStore.dumpDataPoints();
                }
            } else {
                dataPoints = DataPointStore.dumpDataPoints();
            }
            byte[] compressed;
            // An HD image is used only when enabled and at least one is queued; one is taken and
            // compressed at the configured quality.
            if (config.hdImageEnabled && hdImages.size() > 0) {
                byte[] hdImage = hdImages.take();
                compressed = LivenessUtils.compressHdImage(this.context, hdImage, config.hdImageQuality);
            } else {
                compressed = null;
            }
            byte[] hdImageData = compressed == null ? "".getBytes() : compressed;
            int type = livenessType;
            // Type 2 sends the action video as primary with no secondary; other types send the
            // flash video first and the action video second.
            byte[] primaryVideo = type == 2 ? actionVideo : flashVideo;
            byte[] secondaryVideo = type == 2 ? "".getBytes() : actionVideo;
            NativeDetector nativeDetector = detector;
            boolean success = code == 0;
            PreviewParams previewParams = this.params;
            result = nativeDetector.packResult(detectInfo, success, videoPassed, dataPoints, "", primaryVideo, wbVideo, secondaryVideo, moveVideo, hdImageData, previewParams.extraInfo, previewParams.extraOptions);
        } catch (Exception e) {
            e.printStackTrace();
            result = "".getBytes();
        }
        // Outside screen video, upload mode 0 sends the packed bytes to the data URL for every
        // outcome; failures are then delivered at once with no payload, while mode-0 successes
        // wait for the upload callback, bounded by a Timer.
        if (!useScreenVideo) {
            LivenessConfig currentConfig = livenessConfig;
            if (currentConfig.uploadMode == 0) {
                uploadLivenessData(currentConfig.dataUrl, uploadType, result, code);
            }
            if (code != 0) {
                deliverResult(code, "".getBytes());
            } else {
                LivenessConfig uploadConfig = livenessConfig;
                if (uploadConfig.uploadMode == 0) {
                    // The delay covers every try plus ten seconds: uploadRetryCount 2 and
                    // uploadTimeout 10 give ((2 + 1) x 10 + 10) x 1000 = 40,000 ms; markUploadDone
                    // cancels it if the upload answers first.
                    long delay = ((long) (config.uploadRetryCount + 1) * uploadConfig.uploadTimeout + 10L) * 1000L;
                    timer = new Timer();
                    TimeoutTask task = new TimeoutTask(this);
                    timer.schedule(task, delay);
                } else {
                    deliverResult(code, result);
                }
            }
        } else {
            // Screen-video sessions never upload here: the result is delivered directly, empty for
            // a failure.
            deliverResult(code, code != 0 ? "".getBytes() : result);
        }
    }

    /**
     * Acts only on a step change: onDetectResult sets previousStep to currentStep right after this
     * call, so repeated results for one step skip everything. A transition records the error code,
     * tells the session and camera fitter about the step, logs the final outcome when reached,
     * then runs the branch for the step entered.
     */
    public void onStepChanged(DetectResult result, PreviewFrame frame) {
        if (this.currentStep != this.previousStep) {
            errorCode = result.errorCode;
            getRecordingSession().onStepChanged(this.currentStep);
            int qualityCode = result.qualityCode;
            CameraFitter cameraFitter = fitter;
            if (cameraFitter != null) {
                int step = this.currentStep;
                try {
                    Method stepMethod = cameraFitter.stepMethod;
                    // The fitter's step hook is optional and reflective; a null method or any
                    // exception is ignored so the transition still proceeds.
                    if (stepMethod != null) {
                        stepMethod.invoke(cameraFitter.target, cameraFitter.session, step);
                    }
                } catch (Throwable ignored) {
                }
            }
            // white balance step, or finish step when no white balance/exposure check follows or the detect failed
            boolean reportResult = this.currentStep == 17
                    || this.currentStep == 16 && (!needWhiteBalance && !needExposure || errorCode != 0);
            // The final outcome is logged once: pass events on success, with pass_liveness
            // carrying the native image-quality info, or an action-fail event for type 2 on
            // failure, and then the data-point store is flushed.
            if (reportResult) {
                if (errorCode == 0) {
                    int type = livenessType;
                    if (type == 2) {
                        Analytics.project = projectName;
                        int passedAction = actionCode;
                        String token = bizToken;
                        JSONObject event;
                        try {
                            event = new JSONObject();
                            event.put("event_id", UUID.randomUUID().toString());
                            event.put("type", "track");
                            event.put("project", Analytics.project);
                            event.put("time", System.currentTimeMillis());
                            event.put("event", Analytics.eventName("pass", passedAction));
                            JSONObject properties = new JSONObject();
                            properties.put("biz_token", token);
                            properties.put("liveness", 2);
                            properties.put("try_times", 0);
                            properties.put("index", ++Analytics.eventIndex);
                            event.put("properties", properties);
                            Analytics.lastEvent = "pass";
                        } catch (JSONException e) {
                            e.printStackTrace();
                            event = null;
                        }
                        DataPointStore.addDataPoint(event);
                    } else {
                        Analytics.project = projectName;
                        DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("pass_flash_liveness", bizToken, type));
                    }
                    Analytics.project = projectName;
                    String livenessToken = bizToken;
                    int livenessKind = livenessType;
                    String quality = detector.getImageQualityInfo();
                    JSONObject passEvent;
                    // With Analytics disabled no pass_liveness event is built and null is handed
                    // to addDataPoint.
                    if (!Analytics.disabled) {
                        try {
                            passEvent = new JSONObject();
                            passEvent.put("type", "track");
                            passEvent.put("project", Analytics.project);
                            passEvent.put("event_id", UUID.randomUUID().toString());
                            passEvent.put("time", System.currentTimeMillis());
                            passEvent.put("event", "pass_liveness");
                            JSONObject properties = new JSONObject();
                            properties.put("liveness", livenessKind);
                            properties.put("biz_token", livenessToken);
                            properties.put("try_times", 0);
                            properties.put("index", ++Analytics.eventIndex);
                            properties.put("image_quality_param", new JSONObject(quality));
                            passEvent.put("properties", properties);
                            Analytics.lastEvent = "pass_liveness";
                        } catch (JSONException e) {
                            e.printStackTrace();
                            passEvent = null;
                        }
                    } else {
                        passEvent = null;
                    }
                    DataPointStore.addDataPoint(passEvent);
                } else {
                    int type = livenessType;
                    if (type == 2) {
                        Analytics.project = projectName;
                        DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildActionEvent("fail", actionCode, bizToken, result.failCode, errorCode));
                    }
                }
                DataPointStore.flush();
            }
            if (this.currentStep == 1) {
                // far look mirror
                applyFarMirrorParams();
                // A previousStep other than -1 means step 1 is re-entered from a later step, so
                // every recording of that attempt is stopped, the color state moves to the next
                // sequence and the fitter restarts; on first entry there is nothing to stop.
                if (this.previousStep != -1) {
                    stopAllFramesRecording();
                    stopScreenRecording();
                    stopMoveRecording();
                    stopFlashRecording();
                    resetColorState();
                    CameraFitter restartFitter = fitter;
                    if (restartFitter != null) {
                        restartFitter.restart();
                    }
                }
                startMotionRecording();
                // The step being left picks the failure event: 4 logs fail_near_mirror with
                // quality details, 2 and 3 log a face loss, 14 logs fail_liveness; other previous
                // steps log nothing.
                int previous = this.previousStep;
                if (previous == 4) {
                    Analytics.project = projectName;
                    DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildFailEvent("fail_near_mirror", bizToken, livenessType, qualityCode, UUID.randomUUID().toString(), detectExtra, detectExtraFlag));
                } else if (this.previousStep != 2) {
                    if (this.previousStep != 3) {
                        if (this.previousStep == 14) {
                            Analytics.project = projectName;
                            DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildFailEvent("fail_liveness", bizToken, livenessType, qualityCode, UUID.randomUUID().toString(), detectExtra, detectExtraFlag));
                        }
                    } else {
                        Analytics.project = projectName;
                        DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("fail_face_move:face_loss", bizToken, livenessType));
                    }
                } else {
                    Analytics.project = projectName;
                    DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("fail_face_move:face_loss", bizToken, livenessType));
                }
                if (!Analytics.lastEvent.equals("enter_far_mirror") && lastStep != this.currentStep) {
                    Analytics.project = projectName;
                    DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("enter_far_mirror", bizToken, livenessType));
                }
                // The flash image counter and file lists restart, so files of the earlier attempt
                // are no longer in the list checkAllFinished packs.
                this.bufferCount = 0;
                videoFiles.clear();
                imageFiles.clear();
            } else if (this.currentStep == 4) {
                // look mirror
                firstMirror = true;
                // Action tracking goes back to -1 so the first action seen at step 5 or 7 is not
                // treated as closing a previous one.
                actionCode = -1;
                actionIndex = -1;
                bestActionIndex = -1;
                int type = livenessType;
                // Type 7 only switches the native quality thresholds to the near-mirror set; other
                // types load the mirror parameters and start motion recording.
                if (type == 7) {
                    NativeDetector nativeDetector = detector;
                    SdkConfig sdkConfig = config;
                    nativeDetector.setQualityConfig(0.5F, sdkConfig.nearMirrorParam1, sdkConfig.nearMirrorParam2, sdkConfig.nearMirrorParam3, 0.5F,
                            sdkConfig.nearMirrorParam4, sdkConfig.nearMirrorParam5, sdkConfig.nearMirrorParam6, sdkConfig.nearMirrorParam7,
                            sdkConfig.nearMirrorParam8, sdkConfig.nearMirrorParam9, sdkConfig.nearMirrorParam10, sdkConfig.nearMirrorParam11,
                            sdkConfig.nearMirrorParam12, sdkConfig.nearMirrorParam13, sdkConfig.nearMirrorParam14, 0.99F,
                            sdkConfig.nearMirrorParam15, sdkConfig.nearMirrorParam16, sdkConfig.nearMirrorParam17, sdkConfig.qualityMode,
                            sdkConfig.qualityCheck, sdkConfig.qualityScale);
                } else {
                    applyMirrorParams();
                    startMotionRecording();
                }
                // On re-entry with type 5, a flash action sequence of two or more entries is run
                // through MediaPathResolver.applySequence and written back to the config and the
                // native detector, so the retry uses the sequence as that call leaves it.
                if (this.previousStep != -1) {
                    int kind = livenessType;
                    if (kind == 5) {
                        int[] sequence = config.flashActionSequence;
                        if (sequence != null && sequence.length > 1) {
                            MediaPathResolver.applySequence(sequence, false);
                            config.flashActionSequence = sequence;
                            detector.setActionSequence(sequence);
                        }
                    }
                }
                int previous = this.previousStep;
                // Coming from step 3 ends the distance move: the frame is stored as the last move
                // frame, the id from MegDataCache.copyActionData goes to the move recorder and the
                // move recording stops, which at step 4 lets moveListener raise farMirrorReady.
                if (previous == 3) {
                    writeMoveFrame(frame.data);
                    if (moveRecorder != null) {
                        int copyActionData = MegDataCache.copyActionData();
                        moveRecorder.addActionData(copyActionData);
                    }
                    stopMoveRecording();
                    Analytics.project = projectName;
                    Analytics.Events events = Analytics.Events.INSTANCE;
                    DataPointStore.addDataPoint(events.buildEvent("pass_face_move", bizToken, livenessType));
                    Analytics.project = projectName;
                    DataPointStore.addDataPoint(events.buildEvent("enter_near_mirror", bizToken, livenessType));
                } else if (this.previousStep != -1) {
                    stopFlashRecording();
                    stopScreenRecording();
                    stopActionRecording();
                    int kind = livenessType;
                    if (kind == 5) {
                        stopAllFramesRecording();
                    }
                    stopFullRecording();
                    CameraFitter restartFitter = fitter;
                    if (restartFitter != null) {
                        restartFitter.restart();
                    }
                }
                // Leaving the EV step (12) or flashing step (14) logs their failure; leaving the
                // action step (7) logs the failed action with the result's fail code.
                if (this.previousStep == 12) {
                    Analytics.project = projectName;
                    DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildFailEvent("fail_ev", bizToken, livenessType, qualityCode, UUID.randomUUID().toString(), detectExtra, detectExtraFlag));
                }
                if (this.previousStep == 14) {
                    Analytics.project = projectName;
                    DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildFailEvent("fail_liveness", bizToken, livenessType, qualityCode, UUID.randomUUID().toString(), detectExtra, detectExtraFlag));
                } else if (this.previousStep == 7) {
                    Analytics.project = projectName;
                    DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildActionEvent("fail", actionCode, bizToken, result.failCode, errorCode));
                }
                if (!Analytics.lastEvent.equals("enter_mirror") && lastStep != this.currentStep) {
                    Analytics.project = projectName;
                    DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("enter_mirror", bizToken, livenessType));
                }
                // As on the far-mirror path, the color state advances and the flash image counter
                // and file lists restart.
                resetColorState();
                this.bufferCount = 0;
                videoFiles.clear();
                imageFiles.clear();
            } else if (this.currentStep == 2) {
                // distance move
                Analytics.project = projectName;
                Analytics.Events events = Analytics.Events.INSTANCE;
                DataPointStore.addDataPoint(events.buildEvent("pass_far_mirror", bizToken, livenessType));
                Analytics.project = projectName;
                DataPointStore.addDataPoint(events.buildEvent("enter_face_move", bizToken, livenessType));
                // The all-frames and screen recordings start when the distance move begins;
                // without move recording farMirrorReady is raised at once so checkAllFinished
                // won't wait for a move video.
                startAllFramesRecording();
                startScreenRecording();
                if (!isMoveRecordEnabled()) {
                    farMirrorReady.set(true);
                } else {
                    DebugLogger.logInfo("MegDetecterImpl", "==startMoveRecording...");
                    try {
                        // The move recorder writes under the biz token plus mo in batch capture
                        // mode, with a ScreenEncoder carrying moveListener when debugEnabled;
                        // failures are only printed.
                        ModelWriter recorder = new ModelWriter(context, bizToken + "mo");
                        moveRecorder = recorder;
                        recorder.captureMode = CaptureMode.Batch;
                        if (debugEnabled) {
                            new ScreenEncoder(recorder, moveListener, previewWidth, previewHeight);
                        }
                        moveRecorder.prepare();
                        moveRecorder.startRecording();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (this.currentStep == 6) {
                // look audio player
                if (evValue > 0.0) {
                    startScreenRecording();
                    startAllFramesRecording();
                }
                Analytics.project = projectName;
                Analytics.Events events = Analytics.Events.INSTANCE;
                DataPointStore.addDataPoint(events.buildImageQualityEvent("pass_mirror", bizToken, livenessType, detector.getMirrorQualityInfo()));
                Analytics.project = projectName;
                DataPointStore.addDataPoint(events.buildEvent("enter_hint", bizToken, livenessType));
            } else if (this.currentStep == 7) {
                // action
                if (this.previousStep == 4) {
                    Analytics.project = projectName;
                    String token = bizToken;
                    int type = livenessType;
                    String quality = detector.getMirrorQualityInfo();
                    JSONObject event;
                    if (!Analytics.disabled) {
                        try {
                            event = new JSONObject();
                            event.put("type", "track");
                            event.put("project", Analytics.project);
                            event.put("event_id", UUID.randomUUID().toString());
                            event.put("time", System.currentTimeMillis());
                            event.put("event", "pass_mirror");
                            JSONObject properties = new JSONObject();
                            properties.put("liveness", type);
                            properties.put("biz_token", token);
                            properties.put("try_times", 0);
                            properties.put("index", ++Analytics.eventIndex);
                            properties.put("image_quality_param", new JSONObject(quality));
                            event.put("properties", properties);
                            Analytics.lastEvent = "pass_mirror";
                        } catch (JSONException e) {
                            e.printStackTrace();
                            event = null;
                        }
                    } else {
                        event = null;
                    }
                    DataPointStore.addDataPoint(event);
                } else if (this.previousStep == 6) {
                    Analytics.project = projectName;
                    DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("pass_hint", bizToken, livenessType));
                }
                Analytics.project = projectName;
                DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("enter_liveness", bizToken, livenessType));
                applyActionParams();
                startActionRecording();
                if (evValue == 0.0) {
                    startScreenRecording();
                    startAllFramesRecording();
                }
            } else if (this.currentStep == 10) {
                // action waiting
                NativeDetector nativeDetector = detector;
                SdkConfig sdkConfig = config;
                // Waiting between actions switches the native quality thresholds to the buffer
                // set.
                nativeDetector.setQualityConfig(0.5F, sdkConfig.bufferParam1, sdkConfig.bufferParam2, sdkConfig.bufferParam3, 0.37F,
                        sdkConfig.bufferParam4, sdkConfig.bufferParam5, sdkConfig.bufferParam6, sdkConfig.bufferParam7,
                        sdkConfig.bufferParam8, sdkConfig.bufferParam9, sdkConfig.bufferParam10, sdkConfig.bufferParam11,
                        sdkConfig.bufferParam12, sdkConfig.bufferParam13, sdkConfig.bufferParam14, 0.99F, sdkConfig.bufferParam15,
                        sdkConfig.bufferParam16, sdkConfig.sharedQualityParam, sdkConfig.qualityMode, sdkConfig.qualityCheck,
                        sdkConfig.qualityScale);
                // Arriving from an action (7) or step 9 closes that action: its pass is logged,
                // the frame is cached and saved as token + ac + index, the best action image
                // refreshed, the action data id added to the action recorder and the recording
                // stopped. Arriving from the EV step (12) logs fail_ev instead.
                if (this.previousStep != 7 && this.previousStep != 9) {
                    int previous = this.previousStep;
                    if (previous == 12) {
                        Analytics.project = projectName;
                        DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildQualityFailEvent("fail_ev", bizToken, livenessType, qualityCode, UUID.randomUUID().toString(),
                                detectExtra));
                    }
                } else {
                    Analytics.project = projectName;
                    int passedAction = actionCode;
                    String token = bizToken;
                    JSONObject event;
                    try {
                        event = new JSONObject();
                        event.put("event_id", UUID.randomUUID().toString());
                        event.put("type", "track");
                        event.put("project", Analytics.project);
                        event.put("time", System.currentTimeMillis());
                        event.put("event", Analytics.eventName("pass", passedAction));
                        JSONObject properties = new JSONObject();
                        properties.put("biz_token", token);
                        properties.put("liveness", 2);
                        properties.put("try_times", 0);
                        properties.put("index", ++Analytics.eventIndex);
                        event.put("properties", properties);
                        Analytics.lastEvent = "pass";
                    } catch (JSONException e) {
                        e.printStackTrace();
                        event = null;
                    }
                    DataPointStore.addDataPoint(event);
                    cacheActionFrame(frame);
                    saveImage(frame.data, getPreviewWidth(), getPreviewHeight(), bizToken + "ac" + actionIndex, actionCode);
                    updateBestActionImage();
                    int copyActionData = MegDataCache.copyActionData();
                    ModelWriter recorder = actionRecorder;
                    if (recorder != null) {
                        recorder.addActionData(copyActionData);
                    }
                    copiedDataIds.add(Integer.valueOf(copyActionData));
                    stopActionRecording();
                }
                Analytics.project = projectName;
                DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("enter_buffer", bizToken, livenessType));
            } else if (this.currentStep == 17) {
                // white balance
                errorCode = result.errorCode;
                // A clean arrival stores the last frame, an action image for type 2 or a flash and
                // all-frames frame otherwise, and stops every recording. With HD images enabled
                // the capture runs first and onHdImage starts the white-balance recording;
                // otherwise it starts here.
                int error = errorCode;
                if (error == 0) {
                    int type = livenessType;
                    if (type == 2) {
                        cacheActionFrame(frame);
                        saveImage(frame.data, getPreviewWidth(), getPreviewHeight(), bizToken + actionIndex, actionCode);
                        if (actionRecorder != null) {
                            int copyActionData = MegDataCache.copyActionData();
                            actionRecorder.addActionData(copyActionData);
                            copiedDataIds.add(Integer.valueOf(copyActionData));
                        }
                    } else {
                        writeFlashFrame(frame.data);
                        writeAllFramesFrame(frame.data);
                    }
                    stopAllRecording();
                    if (config.hdImageEnabled) {
                        Analytics.project = projectName;
                        DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("enter_hd_image", bizToken, livenessType));
                        params.callbacks.captureHdImage(this);
                    } else {
                        if (needWhiteBalance) {
                            Analytics.project = projectName;
                            DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("enter_whitebalance", bizToken, livenessType));
                        } else if (needExposure) {
                            Analytics.project = projectName;
                            DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("enter_exposure", bizToken, livenessType));
                        }
                        startWbRecording();
                    }
                } else {
                    // An error ends detection: the flash goes off, detectFinished is set, and
                    // actionReady and whiteBalanceReady are raised so checkAllFinished does not
                    // wait on them.
                    detector.setFlashEnabled(false);
                    detectFinished = true;
                    synchronized (this.stateLock) {
                        actionReady.set(true);
                        whiteBalanceReady.set(true);
                    }
                }
            } else if (this.currentStep == 5) {
                // only action
                Analytics.project = projectName;
                Analytics.Events events = Analytics.Events.INSTANCE;
                DataPointStore.addDataPoint(events.buildImageQualityEvent("pass_mirror", bizToken, livenessType, detector.getMirrorQualityInfo()));
                Analytics.project = projectName;
                DataPointStore.addDataPoint(events.buildEvent("enter_liveness", bizToken, livenessType));
                // The native slot-4 cache size and the copied id list are cleared, then the full,
                // action and screen recordings start together for the action-only flow.
                MegDataCache.clearNV21CacheSize(4);
                copiedDataIds.clear();
                applyActionParams();
                startFullRecording();
                startActionRecording();
                startScreenRecording();
            } else if (this.currentStep == 8) {
                // action failure
                int type = livenessType;
                // An action failure logs a fail event for type 2 and passes the fail code and
                // action index to the session; no recording is stopped here.
                if (type == 2) {
                    Analytics.project = projectName;
                    DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildActionEvent("fail", actionCode, bizToken, result.failCode, errorCode));
                }
                getRecordingSession().onActionFailed(result.failCode, result.actionIndex);
            } else if (this.currentStep == 12) {
                // light EV
                int type = livenessType;
                JSONObject event;
                // The previous stage's pass is logged with its image-quality info under a name
                // that depends on the type: pass_mirror for 3, pass_buffer for 5, pass_near_mirror
                // for 7; then enter_ev is logged and session progress reset to 0.
                if (type == 3) {
                    Analytics.project = projectName;
                    String token = bizToken;
                    String quality = detector.getMirrorQualityInfo();
                    if (!Analytics.disabled) {
                        try {
                            event = new JSONObject();
                            event.put("type", "track");
                            event.put("project", Analytics.project);
                            event.put("event_id", UUID.randomUUID().toString());
                            event.put("time", System.currentTimeMillis());
                            event.put("event", "pass_mirror");
                            JSONObject properties = new JSONObject();
                            properties.put("liveness", type);
                            properties.put("biz_token", token);
                            properties.put("try_times", 0);
                            properties.put("index", ++Analytics.eventIndex);
                            properties.put("image_quality_param", new JSONObject(quality));
                            event.put("properties", properties);
                            Analytics.lastEvent = "pass_mirror";
                        } catch (JSONException e) {
                            e.printStackTrace();
                            event = null;
                        }
                    } else {
                        event = null;
                    }
                    DataPointStore.addDataPoint(event);
                } else if (type == 5) {
                    Analytics.project = projectName;
                    String token = bizToken;
                    String quality = detector.getMirrorQualityInfo();
                    if (!Analytics.disabled) {
                        try {
                            event = new JSONObject();
                            event.put("type", "track");
                            event.put("project", Analytics.project);
                            event.put("event_id", UUID.randomUUID().toString());
                            event.put("time", System.currentTimeMillis());
                            event.put("event", "pass_buffer");
                            JSONObject properties = new JSONObject();
                            properties.put("liveness", type);
                            properties.put("biz_token", token);
                            properties.put("try_times", 0);
                            properties.put("index", ++Analytics.eventIndex);
                            properties.put("image_quality_param", new JSONObject(quality));
                            event.put("properties", properties);
                            Analytics.lastEvent = "pass_buffer";
                        } catch (JSONException e) {
                            e.printStackTrace();
                            event = null;
                        }
                    } else {
                        event = null;
                    }
                    DataPointStore.addDataPoint(event);
                } else if (type == 7) {
                    Analytics.project = projectName;
                    String token = bizToken;
                    String quality = detector.getMirrorQualityInfo();
                    if (!Analytics.disabled) {
                        try {
                            event = new JSONObject();
                            event.put("type", "track");
                            event.put("project", Analytics.project);
                            event.put("event_id", UUID.randomUUID().toString());
                            event.put("time", System.currentTimeMillis());
                            event.put("event", "pass_near_mirror");
                            JSONObject properties = new JSONObject();
                            properties.put("liveness", type);
                            properties.put("biz_token", token);
                            properties.put("try_times", 0);
                            properties.put("index", ++Analytics.eventIndex);
                            properties.put("image_quality_param", new JSONObject(quality));
                            event.put("properties", properties);
                            Analytics.lastEvent = "pass_near_mirror";
                        } catch (JSONException e) {
                            e.printStackTrace();
                            event = null;
                        }
                    } else {
                        event = null;
                    }
                    DataPointStore.addDataPoint(event);
                }
                Analytics.project = projectName;
                DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("enter_ev", bizToken, livenessType));
                getRecordingSession().onProgress(0.0F);
            } else if (this.currentStep == 14) {
                // flashing
                if (this.previousStep == 12) {
                    Analytics.project = projectName;
                    Analytics.Events events = Analytics.Events.INSTANCE;
                    DataPointStore.addDataPoint(events.buildEvent("pass_ev", bizToken, livenessType));
                    int type = livenessType;
                    if (type == 3) {
                        Analytics.project = projectName;
                        DataPointStore.addDataPoint(events.buildEvent("enter_liveness", bizToken, type));
                    }
                    Analytics.project = projectName;
                    DataPointStore.addDataPoint(events.buildEvent("enter_flash_liveness", bizToken, livenessType));
                }
                int kind = livenessType;
                // Type 7 uses the flashing quality thresholds; other types reload the action
                // detection parameters.
                if (kind == 7) {
                    NativeDetector nativeDetector = detector;
                    SdkConfig sdkConfig = config;
                    nativeDetector.setQualityConfig(0.5F, sdkConfig.flashingParam1, sdkConfig.flashingParam2, sdkConfig.flashingParam3, 0.5F,
                            sdkConfig.flashingParam4, sdkConfig.flashingParam5, sdkConfig.flashingParam6, sdkConfig.flashingParam7,
                            sdkConfig.flashingParam8, sdkConfig.flashingParam9, sdkConfig.flashingParam10, sdkConfig.flashingParam11,
                            sdkConfig.flashingParam12, sdkConfig.flashingParam13, sdkConfig.flashingParam14, 0.99F, sdkConfig.flashingParam15,
                            sdkConfig.flashingParam16, sdkConfig.sharedQualityParam, sdkConfig.qualityMode, sdkConfig.qualityCheck,
                            sdkConfig.qualityScale);
                } else {
                    applyActionParams();
                }
                // With flash recording off flashReady is raised at once; otherwise the flash
                // recorder writes under the plain biz token, and type 3 also starts the screen
                // recording here.
                if (!flashRecordEnabled) {
                    flashReady.set(true);
                } else {
                    try {
                        DebugLogger.logInfo("FlashDetect", "startRecording...");
                        ModelWriter recorder = this.flashRecorder = new ModelWriter(context, bizToken);
                        if (debugEnabled) {
                            new ScreenEncoder(recorder, flashVideoListener, previewWidth, previewHeight);
                        }
                        this.flashRecorder.prepare();
                        this.flashRecorder.startRecording();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int flashType = livenessType;
                if (flashType == 3) {
                    startScreenRecording();
                }
            } else if (this.currentStep == 13) {
                // too bright
                getRecordingSession().onProgress(0.0F);
                // Too-bright frames reset session progress to 0 and log ev_too_high.
                Analytics.project = projectName;
                DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("ev_too_high", bizToken, livenessType));
            } else if (this.currentStep == 16) {
                // finish
                errorCode = result.errorCode;
                result.toString();
                // stopDetect ends the detect thread and the motion and batch recordings before
                // anything else.
                stopDetect();
                int error = errorCode;
                if (error == 0) {
                    // On success with no white-balance or exposure stage this is the end: an HD
                    // capture may start, actionReady is raised, whiteBalanceReady too unless an HD
                    // image is still awaited, the last frame is stored and every recording stops.
                    if (config.hdImageEnabled && !needWhiteBalance && !needExposure) {
                        Analytics.project = projectName;
                        DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("enter_hd_image", bizToken, livenessType));
                        params.callbacks.captureHdImage(this);
                    }
                    if (!needWhiteBalance && !needExposure) {
                        detectFinished = true;
                        synchronized (this.stateLock) {
                            actionReady.set(true);
                        }
                        if (!config.hdImageEnabled) {
                            synchronized (this.stateLock) {
                                whiteBalanceReady.set(true);
                            }
                        }
                        int type = livenessType;
                        if (type == 2) {
                            cacheActionFrame(frame);
                            saveImage(frame.data, getPreviewWidth(), getPreviewHeight(), bizToken + actionIndex, actionCode);
                            if (actionRecorder != null) {
                                int copyActionData = MegDataCache.copyActionData();
                                actionRecorder.addActionData(copyActionData);
                                copiedDataIds.add(Integer.valueOf(copyActionData));
                            }
                        } else {
                            writeFlashFrame(frame.data);
                            writeAllFramesFrame(frame.data);
                        }
                        stopAllRecording();
                    }
                }
                // Any error at the finish raises whiteBalanceReady and hands the code to
                // onFailure, which logs, packs and delivers the failure.
                if (errorCode != 0) {
                    synchronized (this.stateLock) {
                        whiteBalanceReady.set(true);
                    }
                    onFailure(errorCode);
                }
            }
        }
    }

    /**
     * motionLock is held for the whole call so the motion start and stop methods can't replace or
     * drop the recorder mid-write; frameSerial counts every frame offered while a recorder exists,
     * even ones the encoder refuses.
     */
    public final void writeMotionFrame(PreviewFrame frame) {
        motionLock.lock();
        ModelWriter recorder = motionRecorder;
        if (recorder != null) {
            byte[] rotated = SdkUtils.rotateNV21(frame.data, getPreviewWidth(), getPreviewHeight(), (360 - rotation) % 360);
            long timestamp = frame.timestamp;
            MediaEncoder encoder = recorder.encoder;
            if (encoder != null) {
                // Handoff shared by the frame writers: under the encoder's frameLock the rotated
                // frame is stored in the native cache slot given by the capture mode's ordinal,
                // frameCount is bumped and notifyAll wakes any thread waiting on frameLock; frames
                // before capture starts or after a stop request are dropped.
                synchronized (encoder.frameLock) {
                    System.currentTimeMillis();
                    if (encoder.capturing && !encoder.stopRequested) {
                        MegDataCache.setNV21Data(encoder.captureMode.ordinal(), 0, timestamp, rotated);
                        encoder.frameCount++;
                        encoder.frameLock.notifyAll();
                    }
                }
            }
            frameSerial += 1L;
        }
        motionLock.unlock();
    }

    /**
     * Uploads the white-balance package and funnels the outcome into markDetectDone; the check
     * value is -1 for a failed detection, otherwise 1 or 0 from the stored credit_is_check
     * preference.
     */
    public void uploadWbData(String url, int type, byte[] data, int code) {
        int length = data.length;
        int checkFlag = ((Boolean) SdkUtils.getPreference(context, "credit_is_check", Boolean.FALSE)).booleanValue() ? 1 : 0;
        int checkValue = code != 0 ? -1 : checkFlag;
        System.currentTimeMillis();
        RequestContext.getInstance().upload(context, url, bizToken, type, data, checkValue, livenessConfig.uploadTimeout, new DetectResultListener() {
            @Override
            public void onFrame(int status, byte[] response) {
                new String(response);
                // A non-negative status other than 500 ends with success false; a negative status
                // or 500 resends the same bytes while the post-incremented dataUploadAttempt is
                // below dataUploadRetry, so with 3 at most four sends, then success false. Only
                // onMessage reports success.
                if (status >= 0 && status != 500) {
                    LivenessDetector.markDetectDone(LivenessDetector.this, code, false);
                } else {
                    LivenessDetector owner = LivenessDetector.this;
                    if (owner.dataUploadAttempt++ < owner.dataUploadRetry) {
                        owner.uploadWbData(url, type, data, code);
                    } else {
                        LivenessDetector.markDetectDone(owner, code, false);
                    }
                }
            }

            @Override
            public void onMessage(String message) {
                System.currentTimeMillis();
                LivenessDetector.markDetectDone(LivenessDetector.this, code, true);
            }
        });
    }

    /**
     * Feeds the all-frames recorder, timestamped in microseconds from System.nanoTime rather than
     * the frame; called per result for types 5 and 7 outside steps 4, 16 and 17, and once more
     * with the last frame at a clean finish.
     */
    public final void writeAllFramesFrame(byte[] data) {
        if (data == null) {
            return;
        }
        ModelWriter recorder = this.allFramesRecorder;
        if (recorder != null) {
            byte[] rotated = SdkUtils.rotateNV21(data, getPreviewWidth(), getPreviewHeight(), (360 - rotation) % 360);
            long timestamp = System.nanoTime() / 1000L;
            MediaEncoder encoder = recorder.encoder;
            if (encoder != null) {
                synchronized (encoder.frameLock) {
                    System.currentTimeMillis();
                    if (encoder.capturing && !encoder.stopRequested) {
                        MegDataCache.setNV21Data(encoder.captureMode.ordinal(), 0, timestamp, rotated);
                        encoder.frameCount++;
                        encoder.frameLock.notifyAll();
                    }
                }
            }
        }
    }

    /**
     * Uses the same three conditions as startScreenRecording, so a session that never started
     * screen recording never asks the service to stop; a collected service is skipped.
     */
    public void stopScreenRecording() {
        if (isScreenMode() && videoRecordEnabled && needVideoRecord()) {
            ProjectionController controller = ProjectionController.Holder.INSTANCE;
            WeakReference<MediaProjectionService> serviceRef = controller.serviceRef;
            if (serviceRef != null && serviceRef.get() != null) {
                controller.serviceRef.get().stopRecording();
            }
        }
    }

    /**
     * Parses the configured JSON array of bad image types for the given type: "[1,3]" becomes {1,
     * 3} and optInt turns a non-numeric entry into 0. Malformed JSON, an empty string, an empty
     * array or a released handle (0) sends nothing.
     */
    public final void setBadImageTypes(int type) {
        SdkConfig sdkConfig = config;
        int[] badTypes;
        if (!TextUtils.isEmpty(sdkConfig.badImageTypes)) {
            try {
                JSONArray array = new JSONArray(sdkConfig.badImageTypes);
                badTypes = new int[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    badTypes[i] = array.optInt(i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                badTypes = null;
            }
        } else {
            badTypes = null;
        }
        if (badTypes != null && badTypes.length > 0) {
            NativeDetector nativeDetector = detector;
            synchronized (NativeDetector.class) {
                if (nativeDetector.handle != 0L) {
                    MegLiveDetector.getInstance().setBadImageTypeArray(nativeDetector.handle, type, badTypes);
                }
            }
        }
    }

    /**
     * Same handoff as the motion writer, guarded by faceLock, which stopBatchRecording also takes,
     * so the batch recorder isn't stopped and dropped mid-write.
     */
    public final void writeBatchFrame(PreviewFrame frame) {
        faceLock.lock();
        ModelWriter recorder = batchRecorder;
        if (recorder != null) {
            byte[] rotated = SdkUtils.rotateNV21(frame.data, getPreviewWidth(), getPreviewHeight(), (360 - rotation) % 360);
            long timestamp = frame.timestamp;
            MediaEncoder encoder = recorder.encoder;
            if (encoder != null) {
                synchronized (encoder.frameLock) {
                    System.currentTimeMillis();
                    if (encoder.capturing && !encoder.stopRequested) {
                        MegDataCache.setNV21Data(encoder.captureMode.ordinal(), 0, timestamp, rotated);
                        encoder.frameCount++;
                        encoder.frameLock.notifyAll();
                    }
                }
            }
        }
        faceLock.unlock();
    }

    /**
     * Move frames skip any encoder: each rotated frame goes straight into native cache slot 4 at
     * index moveFrameCount, only with move recording enabled and a recorder present.
     */
    public final void writeMoveFrame(byte[] data) {
        if (!isMoveRecordEnabled()) {
            return;
        }
        if (moveRecorder != null) {
            byte[] rotated = SdkUtils.rotateNV21(data, getPreviewWidth(), getPreviewHeight(), (360 - rotation) % 360);
            long timestamp = System.nanoTime() / 1000L;
            MegDataCache.setNV21Data(4, moveFrameCount, timestamp, rotated);
        }
    }

    /**
     * Writes only while the latest result set recordFrame; any error is printed and the frame
     * dropped without reaching the caller.
     */
    public final void writeFullFrame(PreviewFrame frame) {
        try {
            ModelWriter recorder = this.fullRecorder;
            if (recorder != null && recordFrame) {
                byte[] rotated = SdkUtils.rotateNV21(frame.data, getPreviewWidth(), getPreviewHeight(), (360 - rotation) % 360);
                long timestamp = frame.timestamp;
                MediaEncoder encoder = recorder.encoder;
                if (encoder != null) {
                    synchronized (encoder.frameLock) {
                        System.currentTimeMillis();
                        if (encoder.capturing && !encoder.stopRequested) {
                            MegDataCache.setNV21Data(encoder.captureMode.ordinal(), 0, timestamp, rotated);
                            encoder.frameCount++;
                            encoder.frameLock.notifyAll();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides feeding the flash recorder, counts frames in bufferCount to save three JPEGs named
     * token + 1, 2 and 3.
     */
    public final void writeFlashFrame(byte[] data) {
        if (data == null) {
            return;
        }
        ModelWriter recorder = this.flashRecorder;
        if (recorder != null) {
            byte[] rotated = SdkUtils.rotateNV21(data, getPreviewWidth(), getPreviewHeight(), (360 - rotation) % 360);
            long timestamp = System.nanoTime() / 1000L;
            MediaEncoder encoder = recorder.encoder;
            if (encoder != null) {
                synchronized (encoder.frameLock) {
                    System.currentTimeMillis();
                    if (encoder.capturing && !encoder.stopRequested) {
                        MegDataCache.setNV21Data(encoder.captureMode.ordinal(), 0, timestamp, rotated);
                        encoder.frameCount++;
                        encoder.frameLock.notifyAll();
                    }
                }
            }
        }
        int count = bufferCount + 1;
        bufferCount = count;
        // keep the first, middle and last frame of the flash sequence as images
        if (count == 1) {
            saveImage(data, getPreviewWidth(), getPreviewHeight(), bizToken + "1", -1);
        } else {
            // With frameLimit 22 the images are frames 1, 11 and 22; an odd limit rounds the
            // middle down, so 21 gives 10. With a limit of 2 the middle index is 1, already taken
            // by the first branch, so image 2 is never written.
            int limit = this.frameLimit;
            if (count == limit / 2) {
                saveImage(data, getPreviewWidth(), getPreviewHeight(), bizToken + "2", -1);
            } else if (count == limit) {
                saveImage(data, getPreviewWidth(), getPreviewHeight(), bizToken + "3", -1);
            }
        }
    }

    /**
     * Sequence reported in detect info: the configured actions for type 2; for type 5 a one-entry
     * array of the flash action, or the whole flash action sequence in screen-video sessions; null
     * for other types.
     */
    public final int[] getActionSequence() {
        int type = livenessType;
        int[] sequence;
        if (type == 2) {
            sequence = config.actionSequence;
        } else if (type == 5) {
            sequence = new int[1];
            SdkConfig sdkConfig = config;
            sequence[0] = sdkConfig.flashAction;
            if (useScreenVideo) {
                sequence = sdkConfig.flashActionSequence;
            }
        } else {
            sequence = null;
        }
        return sequence;
    }

    /**
     * With three sequences, poseIndex 0, 1 and 2 select them in turn and 3 wraps to 0; with zero
     * or one sequence currentPoseActions stays as it was. actionCount becomes the sequence length,
     * or config.defaultColorCount when there is none.
     */
    public final void nextColorSequence() {
        String[][] sequences = poseActions;
        if (sequences != null && sequences.length > 1) {
            if (this.poseIndex >= sequences.length) {
                this.poseIndex = 0;
            }
            int index = this.poseIndex;
            this.currentPoseActions = sequences[index];
            this.poseIndex = index + 1;
        }
        String[] actions = this.currentPoseActions;
        actionCount = actions != null && actions.length != 0 ? actions.length : config.defaultColorCount;
        int count = actionCount;
        // stepFrames 5 with 4 colors and extraFrames 2 gives 5 x 4 + 2 = 22 frames.
        frameLimit = stepFrames * count + config.extraFrames;
    }

    /**
     * Returns the white-balance video's bytes and deletes the file, logging whether it validated
     * within waitForVideo's two seconds; no path, an invalid video or an unreadable file give an
     * empty array, never null.
     */
    public final byte[] readWhiteBalanceVideo() {
        boolean empty = TextUtils.isEmpty(whiteBalanceVideoPath);
        byte[] content = null;
        File file;
        if (!empty) {
            Analytics.project = projectName;
            Analytics.Events events = Analytics.Events.INSTANCE;
            DataPointStore.addDataPoint(events.buildEvent("whitebalance_exposure_video_detect", bizToken, livenessType));
            if (waitForVideo(whiteBalanceVideoPath)) {
                Analytics.project = projectName;
                DataPointStore.addDataPoint(events.buildEvent("whitebalance_exposure_video_detect_pass", bizToken, livenessType));
                file = new File(whiteBalanceVideoPath);
            } else {
                Analytics.project = projectName;
                DataPointStore.addDataPoint(events.buildEvent("whitebalance_exposure_video_detect_fail", bizToken, livenessType));
                file = null;
            }
        } else {
            file = null;
        }
        if (file != null) {
            content = LivenessUtils.readFile(file);
            file.delete();
        }
        return content == null ? "".getBytes() : content;
    }

    // Packs the liveness files once every recording that the scenario needs has finished.
    public final void checkAllFinished() {
        // Listeners call this already holding stateLock; the reentrant monitor lets it take the
        // lock again. Once finished is true later calls return at once, so the packing below does
        // not repeat.
        synchronized (stateLock) {
            if (finished) {
                return;
            }
            Objects.toString(wbDone);
            Objects.toString(whiteBalanceReady);
            Objects.toString(flashReady);
            Objects.toString(allFramesReady);
            Objects.toString(exposureReady);
            Objects.toString(farMirrorReady);
            Objects.toString(actionFlagReady);
            Objects.toString(actionReady);
            videoFlagA.get();
            videoFlagB.get();
            boolean ready;
            // Every session needs wbDone, whiteBalanceReady, flashReady, exposureReady,
            // farMirrorReady and actionFlagReady. In screen video, scenario 0 adds allFramesReady
            // and actionReady, 1 adds actionReady and videoFlagA, 2 adds actionReady and
            // videoFlagB. Outside it each scenario adds allFramesReady plus its video flag. Other
            // scenario values leave finished unchanged.
            if (useScreenVideo) {
                int currentScenario = scenario;
                if (currentScenario == 0) {
                    if (!wbDone.get() || !whiteBalanceReady.get() || !flashReady.get() || !allFramesReady.get() || !exposureReady.get() || !farMirrorReady.get() || !actionFlagReady.get() || !actionReady.get()) {
                        ready = false;
                    } else {
                        ready = true;
                    }
                    finished = ready;
                } else if (currentScenario == 1) {
                    if (!wbDone.get() || !whiteBalanceReady.get() || !flashReady.get() || !exposureReady.get() || !farMirrorReady.get() || !actionFlagReady.get() || !actionReady.get() || !videoFlagA.get()) {
                        ready = false;
                    } else {
                        ready = true;
                    }
                    finished = ready;
                } else if (currentScenario == 2) {
                    if (!wbDone.get() || !whiteBalanceReady.get() || !flashReady.get() || !exposureReady.get() || !farMirrorReady.get() || !actionFlagReady.get() || !actionReady.get() || !videoFlagB.get()) {
                        ready = false;
                    } else {
                        ready = true;
                    }
                    finished = ready;
                }
            } else {
                int currentScenario = scenario;
                boolean allReady;
                if (currentScenario == 0) {
                    if (!wbDone.get() || !whiteBalanceReady.get() || !flashReady.get() || !allFramesReady.get() || !exposureReady.get() || !farMirrorReady.get() || !actionFlagReady.get()) {
                        allReady = false;
                    } else {
                        allReady = true;
                    }
                    finished = allReady;
                } else if (currentScenario == 1) {
                    if (!wbDone.get() || !whiteBalanceReady.get() || !flashReady.get() || !allFramesReady.get() || !exposureReady.get() || !farMirrorReady.get() || !actionFlagReady.get() || !videoFlagA.get()) {
                        allReady = false;
                    } else {
                        allReady = true;
                    }
                    finished = allReady;
                } else if (currentScenario == 2) {
                    if (!wbDone.get() || !whiteBalanceReady.get() || !flashReady.get() || !allFramesReady.get() || !exposureReady.get() || !farMirrorReady.get() || !actionFlagReady.get() || !videoFlagB.get()) {
                        allReady = false;
                    } else {
                        allReady = true;
                    }
                    finished = allReady;
                }
                // Upload mode 3 outside screen video also waits for actionReady, which
                // wbVideoListener raises once the white-balance video is written.
                if (livenessConfig.uploadMode == 3) {
                    if (!finished || !actionReady.get()) {
                        ready = false;
                    } else {
                        ready = true;
                    }
                    finished = ready;
                }
            }
            // Packing needs a recording session and native detector, and only a successful
            // detection (errorCode 0) packs files and calls onFailure; a failed one does nothing
            // here.
            if (finished && getRecordingSession() != null && detector != null) {
                int error = errorCode;
                if (error == 0) {
                    byte[] image = this.bestActionImage;
                    // The cached best action image, if any, goes to the native detector with the
                    // preview size and its action index.
                    if (image != null && image.length > 0) {
                        detector.setBestActionImage(image, 0, previewWidth, previewHeight, bestActionIndex);
                    }
                    // Without an encrypt key nothing is written or packed, but onFailure still
                    // runs below.
                    if (!TextUtils.isEmpty(livenessConfig.encryptKey)) {
                        if (needSaveImages()) {
                            NativeDetector bestDetector = detector;
                            byte[] farImage = null;
                            byte[] bestImage;
                            if (bestDetector == null) {
                                bestImage = null;
                            } else {
                                bestImage = bestDetector.getBestImage();
                            }
                            NativeDetector farDetector = detector;
                            if (farDetector != null) {
                                farImage = farDetector.getFarImage();
                            }
                            // Expected count: the action sequence length for type 2, flash action
                            // count + 3 for type 5 in screen video (4 otherwise), and 3 for other
                            // types. Gaps are filled with copies of the first file: expecting 5
                            // with 3 saved adds two copies; with none saved nothing is added.
                            int type = livenessType;
                            int expected;
                            if (type == 2) {
                                expected = config.actionSequence.length;
                            } else if (type != 3) {
                                if (type == 5) {
                                    expected = (useScreenVideo ? config.flashActionCount : 1) + 3;
                                } else {
                                    expected = 3;
                                }
                            } else {
                                expected = 3;
                            }
                            int size = this.videoFiles.size();
                            if (size < expected && size > 0) {
                                int missing = expected - size;
                                for (int i = 0; i < missing; i++) {
                                    videoFiles.add(videoFiles.get(0));
                                }
                            }
                            int kind = livenessType;
                            // Type 7 also lists the far and near images written to the cache
                            // folder; the best image is listed for every type.
                            if (kind == 7) {
                                String farPath = cacheDir + "/" + bizToken + "far";
                                LivenessUtils.writeFile(farImage, farPath);
                                RecordFile farRecord = new RecordFile(farPath, "image", "", false);
                                this.videoFiles.add(farRecord);
                                String nearPath = cacheDir + "/" + bizToken + "near";
                                LivenessUtils.writeFile(bestImage, nearPath);
                                RecordFile nearRecord = new RecordFile(nearPath, "image", "", false);
                                this.videoFiles.add(nearRecord);
                            }
                            String bestPath = cacheDir + "/" + bizToken + "be";
                            LivenessUtils.writeFile(bestImage, bestPath);
                            RecordFile bestRecord = new RecordFile(bestPath, "image", "", false);
                            this.videoFiles.add(bestRecord);
                        }
                        // By default the flash video is packed; in scenario 0 type 2 uses the
                        // action video (record mode 1) or the full recording (other modes), and
                        // types 5 and 7 the all-frames video. Scenario 1 uses the motion video and
                        // 2 the batch video, each only when its path is non-empty.
                        if (needVideoRecord() && videoRecordEnabled) {
                            String videoPath = flashVideoPath;
                            int currentScenario = scenario;
                            if (currentScenario == 0) {
                                int type = livenessType;
                                if (type == 2) {
                                    if (recordMode == 1) {
                                        videoPath = actionVideoPath;
                                    } else {
                                        videoPath = actionVideoPath2;
                                    }
                                } else if (type != 5) {
                                    if (type == 7) {
                                        videoPath = allFramesVideoPath;
                                    }
                                } else {
                                    videoPath = allFramesVideoPath;
                                }
                            }
                            if (currentScenario == 1 && !TextUtils.isEmpty(motionVideoPath)) {
                                videoPath = motionVideoPath;
                            }
                            if (scenario == 2 && !TextUtils.isEmpty(batchVideoPath)) {
                                videoPath = batchVideoPath;
                            }
                            try {
                                // With checkLocalVideo an invalid video aborts packing:
                                // local_video_detect_fail is logged and onFailure(6) delivers the
                                // failure; finished is already true, so checkAllFinished will not
                                // retry.
                                if (checkLocalVideo && !LivenessUtils.isVideoValid(videoPath)) {
                                    Analytics.project = projectName;
                                    DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("local_video_detect_fail", bizToken, livenessType));
                                    onFailure(6);
                                    return;
                                }
                                this.videoFiles.add(new RecordFile(videoPath, "video", "", false));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        File filesDir = context.getFilesDir();
                        File livenessDir = new File(filesDir, "livenessFile");
                        long currentTimeMillis = System.currentTimeMillis();
                        String fileType = "meglive_flash";
                        int type = livenessType;
                        // The file type label follows the liveness type, with the flash label kept
                        // for types not listed.
                        if (type == 2) {
                            fileType = "meglive";
                        } else if (type == 3) {
                            fileType = "flash";
                        } else if (type == 5) {
                            fileType = "initiative_flash";
                        } else if (type == 7) {
                            fileType = "distance_flash";
                        }
                        List<RecordFile> files = this.videoFiles;
                        if (files != null && files.size() > 0) {
                            // The listed files are packed with the encrypt key into the
                            // livenessFile folder; when that succeeds its path becomes the result
                            // path, the saved JPEGs and the all-frames video are deleted, and so
                            // is the full recording in record mode 2.
                            File packed = LivenessUtils.packFiles(fileType, this.videoFiles, livenessDir.getAbsolutePath(), "liveness_file.megvii", livenessConfig.encryptKey);
                            if (packed != null) {
                                String absolutePath = packed.getAbsolutePath();
                                this.filePaths.setFilePath(absolutePath);
                                for (RecordFile record : this.videoFiles) {
                                    if ("image".equals(record.type)) {
                                        File imageFile = new File(record.path);
                                        if (imageFile.exists()) {
                                            imageFile.delete();
                                        }
                                    }
                                }
                                LivenessUtils.deleteFile(new File(allFramesVideoPath));
                                if (recordMode == 2 && !TextUtils.isEmpty(actionVideoPath2)) {
                                    new File(actionVideoPath2).delete();
                                }
                                DebugLogger.logInfo("RecordFinish",
                                        "\u52a0\u5bc6\u8017\u65f6\uff1a"
                                        + (System.currentTimeMillis() - currentTimeMillis));
                            }
                        }
                    }
                    // errorCode is 0 on this path, so onFailure takes its success branch and packs
                    // and delivers the result.
                    onFailure(errorCode);
                }
            }
        }
    }

    /**
     * Images are saved for videoMode 1 or 3 with an encrypt key; needVideoRecord allows video for
     * 1 or 2, so 1 gives both and a missing key disables both.
     */
    public final boolean needSaveImages() {
        int mode = videoMode;
        return (mode == 1 || mode == 3) && !TextUtils.isEmpty(livenessConfig.encryptKey);
    }

    public final boolean needVideoRecord() {
        int mode = videoMode;
        return (mode == 1 || mode == 2) && !TextUtils.isEmpty(livenessConfig.encryptKey);
    }

    /**
     * screenRecordMode 0 is off; mode 2 needs projection result data in ProjectionController once
     * a recording session exists and counts as on without a session; any other nonzero mode is on.
     */
    public final boolean isScreenMode() {
        int mode = config.screenRecordMode;
        return mode != 0 && (mode != 2 || getRecordingSession() == null || ProjectionController.Holder.INSTANCE.resultData != null);
    }

    /**
     * Reports a face-init failure to the session's loading listener, then clears the listener and
     * the started flag so it is reported once; with no listener nothing changes.
     */
    public void onInitFailed() {
        LivenessSession session = LivenessSession.SingletonHolder.INSTANCE;
        DetectFailureType failureType = DetectFailureType.FACE_INIT_FAIL;
        int outsideCode = failureType.getOutsideCode();
        String message = failureType.getMessage();
        LoadingListener loadingListener = session.loadingListener;
        if (loadingListener != null) {
            loadingListener.onLoadFailed(session.sessionId, outsideCode, message);
            session.loadingListener = null;
            LivenessSession.started = false;
        }
    }

    /**
     * The full recording runs only outside record mode 1 with video wanted, recording every frame
     * with the configured option. Otherwise exposureReady is raised at once, since
     * allFramesListener, the full recorder's stop listener, is what normally raises it.
     */
    public final void startFullRecording() {
        if (recordMode != 1 && needVideoRecord() && videoRecordEnabled) {
            DebugLogger.logInfo("FlashDetect", "startJDRecording...");
            try {
                ModelWriter recorder = new ModelWriter(context, bizToken + "all");
                fullRecorder = recorder;
                recorder.captureMode = CaptureMode.AllFrames;
                recorder.option = config.fullRecordOption;
                if (debugEnabled) {
                    new ScreenEncoder(recorder, allFramesListener, previewWidth, previewHeight);
                }
                fullRecorder.prepare();
                fullRecorder.startRecording();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        synchronized (exposureReady) {
            exposureReady.set(true);
        }
    }

    /**
     * Runs only with recordAllowed in scenario 1; from the second start on, the previous recorder
     * is stopped first, keeping its path. The recorder is built under motionLock so
     * writeMotionFrame never sees it half set up, frameSerial restarts at 0, and
     * ActionVideoListener raises videoFlagA when it stops.
     */
    public final void startMotionRecording() {
        recordTryCount.get();
        if (recordAllowed && scenario == 1) {
            if (recordTryCount.incrementAndGet() > 1) {
                stopMotionRecording();
            }
            try {
                motionLock.lock();
                ModelWriter recorder = new ModelWriter(context, bizToken + "md1");
                motionRecorder = recorder;
                frameSerial = 0L;
                recorder.captureMode = CaptureMode.AllFrames;
                if (debugEnabled) {
                    new ScreenEncoder(recorder, new ActionVideoListener(), previewWidth, previewHeight);
                }
                motionRecorder.prepare();
                motionRecorder.startRecording();
                motionLock.unlock();
            } catch (IOException e) {
                motionLock.unlock();
            }
        }
    }

    /**
     * Under stateLock like its stop counterpart; with action recording disabled actionFlagReady is
     * raised at once, otherwise a batch-mode recorder named token + ac starts.
     */
    public final void startActionRecording() {
        synchronized (stateLock) {
            if (!actionRecordEnabled) {
                actionFlagReady.set(true);
                return;
            }
            try {
                ModelWriter recorder = new ModelWriter(context, bizToken + "ac");
                actionRecorder = recorder;
                recorder.captureMode = CaptureMode.Batch;
                if (debugEnabled) {
                    new ScreenEncoder(recorder, actionVideoListener, previewWidth, previewHeight);
                }
                actionRecorder.prepare();
                actionRecorder.startRecording();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tears down in order: the upload Timer, the sensor through the reflective releaseSenso
     * method, the native handle, the fitter, USB media cleanup, the full, flash, screen and
     * white-balance recordings, then the preview callbacks, ending with notifyFinished(errorCode).
     * Any error is printed and swallowed, so deliverResult goes on to notify the session.
     */
    public void release() {
        try {
            Timer currentTimer = this.timer;
            if (currentTimer != null) {
                currentTimer.cancel();
            }
            Class<?> sensorClass = DeviceStatus.getInstance().sensorClass;
            if (sensorClass != null) {
                try {
                    sensorClass.getMethod("releaseSenso").invoke(null);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            // The handle is freed under lockHolder and the NativeDetector class lock and set to 0,
            // which the guarded native calls in this class check, so later calls skip the native
            // library.
            synchronized (lockHolder) {
                NativeDetector nativeDetector = detector;
                if (nativeDetector != null) {
                    synchronized (NativeDetector.class) {
                        if (nativeDetector.handle != 0L) {
                            MegLiveDetector.getInstance().nativeRelease(nativeDetector.handle);
                            nativeDetector.handle = 0L;
                        }
                    }
                }
            }
            CameraFitter cameraFitter = fitter;
            if (cameraFitter != null) {
                cameraFitter.stop();
            }
            if (PolicyParser.usbCheckPending) {
                MediaPathResolver.cleanupMedia(context);
            }
            stopFullRecording();
            stopFlashRecording();
            stopScreenRecording();
            stopWbRecording();
            try {
                params.callbacks.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            notifyFinished(errorCode);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares a retry: type 2 takes its configured sequence and HD flag, type 5 its flash
     * sequence when more than one flash action is used, and the choice goes through
     * MediaPathResolver.applySequence. Step and action markers go back to -1 so the next result
     * counts as a first entry in onStepChanged.
     */
    public void resetDetect() {
        int type = livenessType;
        int[] sequence = null;
        boolean hdImageEnabled;
        if (type == 2) {
            SdkConfig sdkConfig = config;
            hdImageEnabled = sdkConfig.hdImageEnabled;
            sequence = sdkConfig.actionSequence;
        } else {
            if (type == 5 && (useScreenVideo ? config.flashActionCount : 1) > 1) {
                sequence = config.flashActionSequence;
            }
            hdImageEnabled = false;
        }
        MediaPathResolver.applySequence(sequence, hdImageEnabled);
        videoFiles.clear();
        imageFiles.clear();
        bestActionIndex = -1;
        currentStep = -1;
        previousStep = -1;
        actionCode = -1;
        actionIndex = -1;
        if (sequence != null) {
            config.flashActionSequence = sequence;
            detector.setActionSequence(sequence);
        }
        resetColorState();
        // The cache folder is emptied except for the file at batchVideoPath, so with that path
        // still empty every child is deleted; an empty folder is removed and mkdir recreates it.
        File dir = new File(cacheDir);
        if (dir.exists()) {
            ArrayList keepPaths = new ArrayList<>();
            keepPaths.add(batchVideoPath);
            if (dir.exists()) {
                if (!dir.isFile()) {
                    for (File child : dir.listFiles()) {
                        for (int i = 0; i < keepPaths.size(); i++) {
                            if (!((String) keepPaths.get(i)).equals(child.getAbsolutePath())) {
                                LivenessUtils.deleteFile(child);
                            }
                        }
                    }
                    if (dir.listFiles().length == 0) {
                        dir.delete();
                    }
                } else {
                    dir.delete();
                }
            }
        }
        dir.mkdir();
    }

    /**
     * Only types 2 and 5 configure action blocking; the level and flags come straight from the
     * config, with a fixed false between flag14 and flag15, and nothing is sent once the handle is
     * released.
     */
    public final void applyActionBlockConfig() {
        int type = livenessType;
        if (type != 2) {
            if (type != 5) {
                return;
            }
        }
        NativeDetector nativeDetector = detector;
        SdkConfig sdkConfig = config;
        int blockLevel = sdkConfig.actionBlockLevel;
        boolean flag1 = sdkConfig.actionBlockFlag1;
        boolean flag2 = sdkConfig.actionBlockFlag2;
        boolean flag3 = sdkConfig.actionBlockFlag3;
        boolean flag4 = sdkConfig.actionBlockFlag4;
        boolean flag5 = sdkConfig.actionBlockFlag5;
        boolean flag6 = sdkConfig.actionBlockFlag6;
        boolean flag7 = sdkConfig.actionBlockFlag7;
        boolean flag8 = sdkConfig.actionBlockFlag8;
        boolean flag9 = sdkConfig.actionBlockFlag9;
        boolean flag10 = sdkConfig.actionBlockFlag10;
        boolean flag11 = sdkConfig.actionBlockFlag11;
        boolean flag12 = sdkConfig.actionBlockFlag12;
        boolean flag13 = sdkConfig.actionBlockFlag13;
        boolean flag14 = sdkConfig.actionBlockFlag14;
        boolean flag15 = sdkConfig.actionBlockFlag15;
        synchronized (NativeDetector.class) {
            if (nativeDetector.handle != 0L) {
                MegLiveDetector.getInstance()
                        .nativeSetActionBlockConfig(nativeDetector.handle, blockLevel, flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9,
                        flag10, flag11, flag12, flag13, flag14, false, flag15);
            }
        }
    }

    /**
     * Stops the motion and batch recordings, then ends the detect thread: running is cleared so
     * the loop takes no more frames, native detection is told to stop, and interrupt wakes the
     * thread if it is blocked in frameQueue.take.
     */
    public void stopDetect() {
        stopMotionRecording();
        stopBatchRecording();
        try {
            DetectThread thread = livenessThread;
            if (thread != null) {
                thread.running = false;
                NativeDetector nativeDetector = detector;
                synchronized (NativeDetector.class) {
                    if (nativeDetector.handle != 0L) {
                        MegLiveDetector.getInstance().nativeStopLiveDetect(nativeDetector.handle);
                    }
                }
                livenessThread.interrupt();
                livenessThread = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the action detection parameters; the 0.5 and 0.99 literals are the same ones the
     * far-mirror and mirror sets pass.
     */
    public final void applyActionParams() {
        NativeDetector nativeDetector = detector;
        SdkConfig sdkConfig = config;
        nativeDetector.setDetectConfig(0.5F, sdkConfig.actionParam1, sdkConfig.actionParam2, sdkConfig.actionParam3, 0.5F, sdkConfig.actionParam4,
                sdkConfig.actionParam5, sdkConfig.actionParam6, sdkConfig.actionParam7, sdkConfig.actionParam8, sdkConfig.actionParam9,
                sdkConfig.actionParam10, sdkConfig.actionParam11, sdkConfig.actionParam12, sdkConfig.actionParam13, sdkConfig.actionParam14, 0.99F,
                sdkConfig.actionParam15, sdkConfig.actionParam16, sdkConfig.sharedQualityParam, sdkConfig.qualityMode, sdkConfig.qualityCheck,
                sdkConfig.qualityScale, sdkConfig.actionParam17, sdkConfig.actionParam18, sdkConfig.actionParam19, sdkConfig.actionParam20,
                sdkConfig.actionParam21);
    }

    /**
     * Far-mirror set, loaded on entering step 1; it passes farMirrorParam17 where the mirror and
     * action sets pass sharedQualityParam.
     */
    public final void applyFarMirrorParams() {
        NativeDetector nativeDetector = detector;
        SdkConfig sdkConfig = config;
        nativeDetector.setDetectConfig(0.5F, sdkConfig.farMirrorParam1, sdkConfig.farMirrorParam2, sdkConfig.farMirrorParam3, 0.5F,
                sdkConfig.farMirrorParam4, sdkConfig.farMirrorParam5, sdkConfig.farMirrorParam6, sdkConfig.farMirrorParam7,
                sdkConfig.farMirrorParam8, sdkConfig.farMirrorParam9, sdkConfig.farMirrorParam10, sdkConfig.farMirrorParam11,
                sdkConfig.farMirrorParam12, sdkConfig.farMirrorParam13, sdkConfig.farMirrorParam14, 0.99F, sdkConfig.farMirrorParam15,
                sdkConfig.farMirrorParam16, sdkConfig.farMirrorParam17, sdkConfig.qualityMode, sdkConfig.qualityCheck, sdkConfig.qualityScale,
                sdkConfig.farMirrorParam18, sdkConfig.farMirrorParam19, sdkConfig.farMirrorParam20, sdkConfig.farMirrorParam21,
                sdkConfig.farMirrorParam22);
    }

    /**
     * Mirror set, loaded on entering step 4 for every type but 7.
     */
    public final void applyMirrorParams() {
        int mode = config.qualityMode;
        boolean check = config.qualityCheck;
        SdkConfig currentConfig = config;
        float scale = currentConfig.qualityScale;
        NativeDetector nativeDetector = detector;
        SdkConfig sdkConfig = config;
        nativeDetector.setDetectConfig(0.5F, sdkConfig.mirrorParam1, sdkConfig.mirrorParam2, sdkConfig.mirrorParam3, 0.5F, sdkConfig.mirrorParam4,
                sdkConfig.mirrorParam5, sdkConfig.mirrorParam6, sdkConfig.mirrorParam7, sdkConfig.mirrorParam8, sdkConfig.mirrorParam9,
                sdkConfig.mirrorParam10, sdkConfig.mirrorParam11, sdkConfig.mirrorParam12, sdkConfig.mirrorParam13, sdkConfig.mirrorParam14, 0.99F,
                sdkConfig.mirrorParam15, sdkConfig.mirrorParam16, sdkConfig.sharedQualityParam, sdkConfig.qualityMode, sdkConfig.qualityCheck,
                sdkConfig.qualityScale, sdkConfig.mirrorParam17, sdkConfig.mirrorParam18, sdkConfig.mirrorParam19, sdkConfig.mirrorParam20,
                sdkConfig.mirrorParam21);
    }

    /**
     * Runs when video is wanted and recordAllowed is false; sessions using motion recording
     * instead, or with no video, raise allFramesReady at once. Its stop listener raises the flag
     * only at steps 14, 16 or 17.
     */
    public final void startAllFramesRecording() {
        synchronized (stateLock) {
            if (needVideoRecord() && videoRecordEnabled && !recordAllowed) {
                try {
                    ModelWriter recorder = new ModelWriter(context, bizToken + "all");
                    allFramesRecorder = recorder;
                    recorder.captureMode = CaptureMode.AllFrames;
                    if (debugEnabled) {
                        new ScreenEncoder(recorder, flashFinishListener, previewWidth, previewHeight);
                    }
                    allFramesRecorder.prepare();
                    allFramesRecorder.startRecording();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            allFramesReady.set(true);
        }
    }

    /**
     * Only type 5 tracks a best action image. When the native best index changes, the image comes
     * from the action step cache at index % 10: 12 reads entry 2, while -1 (no handle) gives -1
     * and keeps the old image although bestActionIndex becomes -1.
     */
    public void updateBestActionImage() {
        NativeDetector nativeDetector = detector;
        if (nativeDetector != null) {
            int type = livenessType;
            if (type == 5) {
                int bestIndex;
                synchronized (NativeDetector.class) {
                    if (nativeDetector.handle == 0L) {
                        bestIndex = -1;
                    } else {
                        bestIndex = MegLiveDetector.getInstance().getBestImageActionIndex(nativeDetector.handle);
                    }
                }
                if (bestActionIndex != bestIndex) {
                    bestActionIndex = bestIndex;
                    int cacheIndex = bestIndex % 10;
                    if (cacheIndex >= 0) {
                        bestActionImage = MegDataCache.getActionStepImageBest(cacheIndex, 4);
                    }
                }
            }
        }
    }

    /**
     * Stored as a float for the next detect call; positive infinity, which a cast also yields for
     * a double above the float range, becomes 0. A negative value logs fail_ev with
     * failReasons[1].
     */
    public void onEVCallback(double value) {
        if ((evLight = (float) value) == Float.POSITIVE_INFINITY) {
            try {
                evLight = 0.0F;
            } catch (Throwable e) {
                e.printStackTrace();
                evLight = 0.0F;
            }
        }
        if (evLight < 0.0F) {
            Analytics.project = projectName;
            DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("fail_ev:" + Analytics.failReasons[1], bizToken, livenessType));
        }
        DebugLogger.logDebug("onEVCallback", "evLight:" + evLight);
    }

    /**
     * Maps the code to a DetectFailureType: 1 time-out, 0 finish, 4 user cancel, 5 screen record,
     * 6 video record, 8 video save, and for type 5 codes 2 and 10 flash-action errors; anything
     * else is a general failure. Resources are released before the session is notified.
     */
    public final void deliverResult(int code, byte[] data) {
        DetectFailureType failureType = DetectFailureType.LIVENESS_FAILURE;
        if (code == 1) {
            failureType = DetectFailureType.LIVENESS_TIME_OUT;
        } else if (code == 0) {
            failureType = DetectFailureType.LIVENESS_FINISH;
        } else if (code == 4) {
            failureType = DetectFailureType.USER_CANCEL;
        } else if (code == 5) {
            failureType = DetectFailureType.SCRN_RECORD_FAIL;
        } else if (code == 6) {
            failureType = DetectFailureType.VIDEO_RECORD_FAIL;
        } else if (code == 8) {
            failureType = DetectFailureType.VIDEO_SAVE_FAIL;
        } else {
            int type = livenessType;
            if (type == 5) {
                if (code == 2) {
                    failureType = DetectFailureType.MEGLIVE_FLASH_ACTION_ERROR;
                } else if (code == 10) {
                    failureType = DetectFailureType.MEGLIVE_FLASH_ACTION_TIMEOUT;
                }
            }
        }
        NativeDetector nativeDetector = detector;
        // The best image is attached only in upload mode 3 with Flags.enabled false and a native
        // image present, and is fetched before release runs; otherwise an empty array.
        byte[] bestImage = nativeDetector != null && nativeDetector.getBestImage() != null && !Flags.enabled && livenessConfig.uploadMode == 3 ? detector.getBestImage() : "".getBytes();
        release();
        LivenessSession.SingletonHolder.INSTANCE.onVideoUploaded(failureType, getResultFiles(), data, bestImage);
    }

    /**
     * Runs on the detect thread: a null result is ignored; otherwise the step, record flag and
     * extra info are stored, the face rectangle goes to the fitter, onStepChanged handles any
     * transition, and per-step work follows.
     */
    public void onDetectResult(DetectResult result, PreviewFrame frame) {
        if (result == null) {
            return;
        }
        this.currentStep = result.step;
        recordFrame = result.recordFrame;
        detectExtra = result.extra;
        lastStep = this.currentStep;
        if (fitter != null) {
            NativeDetector nativeDetector = detector;
            int[] faceRect;
            synchronized (NativeDetector.class) {
                // With the handle released, the detector's emptyFaceRect is passed on instead; the
                // fitter hook is reflective and its errors are ignored.
                if (nativeDetector.handle == 0L) {
                    faceRect = nativeDetector.emptyFaceRect;
                } else {
                    faceRect = MegLiveDetector.getInstance().getFaceRect(nativeDetector.handle);
                }
            }
            CameraFitter cameraFitter = fitter;
            int left = faceRect[0];
            int top = faceRect[1];
            int right = faceRect[2];
            int bottom = faceRect[3];
            try {
                Method faceRectMethod = cameraFitter.faceRectMethod;
                if (faceRectMethod != null) {
                    faceRectMethod.invoke(cameraFitter.target, cameraFitter.session, left, top, right, bottom);
                }
            } catch (Throwable ignored) {
            }
        }
        onStepChanged(result, frame);
        // Updated only after onStepChanged so that method can compare old and new steps.
        previousStep = this.currentStep;
        // Types 5 and 7 feed every frame to the all-frames recorder except at steps 4, 16 and 17;
        // the last frame at 16 or 17 is written by onStepChanged.
        if (this.currentStep != 4 && this.currentStep != 17 && this.currentStep != 16) {
            int type = livenessType;
            if (type != 7) {
                if (type == 5) {
                    writeAllFramesFrame(frame.data);
                }
            } else {
                writeAllFramesFrame(frame.data);
            }
        }
        int qualityCode = result.qualityCode;
        if (this.currentStep == 4 || this.currentStep == 1) {
            // look mirror and far look mirror
            if (qualityCode == 6 || qualityCode == 7) {
                checkActionRecord(qualityCode, config.faceCheckMode == 1);
            }
            // Quality codes 6 and 7 go through checkActionRecord first; every code is reported to
            // the session.
            getRecordingSession().onFaceQuality(qualityCode);
            // Codes 1 to 18 except 14 are logged once per change: 5, 5, 7, 5 logs three events.
            // Type 7 names them after the far or near mirror.
            if (qualityCode > 0 && qualityCode <= 18 && qualityCode != 14 && lastFaceEvent != qualityCode) {
                lastFaceEvent = qualityCode;
                if (firstMirror) {
                    System.currentTimeMillis();
                    firstMirror = false;
                }
                int type = livenessType;
                String event;
                if (type == 7) {
                    int step = this.currentStep;
                    event = step == 1 ? "fail_far_mirror" : "fail_near_mirror";
                } else {
                    event = "fail_mirror";
                }
                Analytics.project = projectName;
                DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildFailEvent(event, bizToken, livenessType, qualityCode, UUID.randomUUID().toString(), detectExtra, detectExtraFlag));
            }
        } else if (this.currentStep == 2 || this.currentStep == 3) {
            // distance move and face align
            writeMoveFrame(frame.data);
            // Move frames are stored on every result of steps 2 and 3; a new face-quality code in
            // 1 to 18, 14 excluded, logs face_find unless the config skips it.
            if (config.skipFaceMoveEvent || qualityCode <= 0 || qualityCode > 18 || qualityCode == 14 || lastFaceEvent == qualityCode) {
                return;
            }
            lastFaceEvent = qualityCode;
            Analytics.project = projectName;
            DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("face_move:face_find", bizToken, livenessType));
        } else if (this.currentStep == 5 || this.currentStep == 7) {
            // only action and action
            cacheActionFrame(frame);
            int index = result.actionIndex;
            int type = result.actionType;
            // A new action index closes the running action if there is one: its best image and
            // action data are saved, its frame stored as token + index and a pass logged. The new
            // action is then announced to the session, logged and made current.
            if (index != actionIndex) {
                if (actionCode != -1) {
                    updateBestActionImage();
                    int copyActionData = MegDataCache.copyActionData();
                    ModelWriter recorder = actionRecorder;
                    if (recorder != null) {
                        recorder.addActionData(copyActionData);
                    }
                    copiedDataIds.add(Integer.valueOf(copyActionData));
                    saveImage(frame.data, getPreviewWidth(), getPreviewHeight(), bizToken + actionIndex, actionCode);
                    Analytics.project = projectName;
                    int passedAction = actionCode;
                    String token = bizToken;
                    JSONObject passEvent;
                    try {
                        passEvent = new JSONObject();
                        passEvent.put("event_id", UUID.randomUUID().toString());
                        passEvent.put("type", "track");
                        passEvent.put("project", Analytics.project);
                        passEvent.put("time", System.currentTimeMillis());
                        passEvent.put("event", Analytics.eventName("pass", passedAction));
                        JSONObject properties = new JSONObject();
                        properties.put("biz_token", token);
                        properties.put("liveness", 2);
                        properties.put("try_times", 0);
                        properties.put("index", ++Analytics.eventIndex);
                        passEvent.put("properties", properties);
                        Analytics.lastEvent = "pass";
                    } catch (JSONException e) {
                        e.printStackTrace();
                        passEvent = null;
                    }
                    DataPointStore.addDataPoint(passEvent);
                }
                getRecordingSession().onActionChanged(index, type);
                Analytics.project = projectName;
                String token = bizToken;
                JSONObject enterEvent = null;
                try {
                    JSONObject event = new JSONObject();
                    event.put("event_id", UUID.randomUUID().toString());
                    event.put("type", "track");
                    event.put("project", Analytics.project);
                    event.put("time", System.currentTimeMillis());
                    event.put("event", Analytics.eventName("enter", type));
                    JSONObject properties = new JSONObject();
                    properties.put("biz_token", token);
                    properties.put("liveness", 2);
                    properties.put("try_times", 0);
                    properties.put("index", ++Analytics.eventIndex);
                    event.put("properties", properties);
                    Analytics.lastEvent = "enter";
                    enterEvent = event;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DataPointStore.addDataPoint(enterEvent);
                actionCode = type;
                actionIndex = index;
            }
        } else if (this.currentStep == 10) {
            // action waiting
            if (qualityCode != 6 && qualityCode != 7 || !checkActionRecord(qualityCode, config.faceCheckMode == 1)) {
                getRecordingSession().onFaceQuality(qualityCode);
            }
            if (qualityCode > 0 && qualityCode <= 16 && qualityCode != 14 && lastFaceEvent != qualityCode) {
                lastFaceEvent = qualityCode;
                Analytics.project = projectName;
                DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildQualityFailEvent("fail_buffer", bizToken, livenessType, qualityCode, UUID.randomUUID().toString(), detectExtra));
            }
        } else if (this.currentStep == 17) {
            // white balance
            if (!whiteBalanceReady.get()) {
                return;
            }
            ModelWriter recorder = this.wbRecorder;
            if (recorder != null) {
                byte[] rotated = SdkUtils.rotateNV21(frame.data, getPreviewWidth(), getPreviewHeight(), (360 - rotation) % 360);
                long timestamp = frame.timestamp;
                MediaEncoder encoder = recorder.encoder;
                if (encoder != null) {
                    synchronized (encoder.frameLock) {
                        System.currentTimeMillis();
                        if (encoder.capturing && !encoder.stopRequested) {
                            MegDataCache.setNV21Data(encoder.captureMode.ordinal(), 0, timestamp, rotated);
                            encoder.frameCount++;
                            encoder.frameLock.notifyAll();
                        }
                    }
                }
            }
            // frameCounter is incremented before the comparison, so with wbFrameMin 5 the fifth
            // frame is the first checked against the thresholds; with wbFrameMax 30 the thirtieth
            // frame passes whatever the check says.
            if (needWhiteBalance) {
                PreviewParams previewParams = this.params;
                int frameNumber = frameCounter++;
                previewParams.callbacks.onWhiteBalanceFrame(frameNumber);
                if (frameCounter >= wbFrameMin) {
                    whiteBalanceOk = MegDelta.checkWhite(frame.data, getPreviewWidth(), getPreviewHeight(), whiteThreshold, exposureThreshold);
                }
            } else if (needExposure) {
                PreviewParams previewParams = this.params;
                int frameNumber = frameCounter++;
                previewParams.callbacks.onExposureFrame(frameNumber);
                if (frameCounter >= wbFrameMin) {
                    whiteBalanceOk = MegDelta.checkExposure(frame.data, getPreviewWidth(), getPreviewHeight(), whiteThreshold, exposureThreshold);
                }
            }
            if (frameCounter == wbFrameMax) {
                whiteBalanceOk = true;
            }
            // A pass logs the stage and its frame count, turns the flash off, stops the
            // white-balance recording so its listener can upload or flag it, and returns the
            // camera to auto white balance when white balance was the stage.
            if (whiteBalanceOk) {
                if (needWhiteBalance) {
                    Analytics.project = projectName;
                    Analytics.Events events = Analytics.Events.INSTANCE;
                    DataPointStore.addDataPoint(events.buildEvent("pass_whitebalance", bizToken, livenessType));
                    Analytics.project = projectName;
                    DataPointStore.addDataPoint(events.buildEvent("pass_whitebalance_frame:" + frameCounter, bizToken, livenessType));
                } else if (needExposure) {
                    Analytics.project = projectName;
                    Analytics.Events events = Analytics.Events.INSTANCE;
                    DataPointStore.addDataPoint(events.buildEvent("pass_exposure", bizToken, livenessType));
                    Analytics.project = projectName;
                    DataPointStore.addDataPoint(events.buildEvent("pass_exposure_frame:" + frameCounter, bizToken, livenessType));
                }
                detector.setFlashEnabled(false);
                stopWbRecording();
                if (needWhiteBalance) {
                    this.params.callbacks.setWhiteBalanceMode("auto");
                }
            }
        } else if (this.currentStep == 12) {
            // light EV
            SdkConfig sdkConfig = config;
            // With flash disabled the EV step does nothing per frame; otherwise, when EV
            // measurement is enabled, each result asks the callbacks to start one.
            if (!sdkConfig.flashEnabled) {
                return;
            }
            if (sdkConfig.evMeasureEnabled) {
                this.params.callbacks.startEvMeasure(this);
            }
        } else if (this.currentStep == 14) {
            // flashing
            if (flashPending) {
                flashPending = false;
                writeFlashFrame(frame.data);
            }
            RecordingSession session = getRecordingSession();
            float progress = result.progress;
            int limit = this.frameLimit;
            // Progress is stretched by limit / (limit - 2): with frameLimit 22 a raw 0.5 shows as
            // 0.5 x 22 / 20 = 0.55.
            session.onProgress(progress * (limit * 1.0F / (limit - 2)));
            String color = null;
            // The first flashing frame takes the first color; then frameTick counts frames and
            // every stepFrames frames (5 gives frames 5, 10, ...) it resets and the next color is
            // taken.
            if (firstHint) {
                firstHint = false;
                color = nextColor();
            }
            if ((frameTick += 1L) > 0) {
                flashPending = true;
            } else {
                flashPending = false;
            }
            if (frameTick == stepFrames) {
                frameTick = 0L;
                color = nextColor();
            }
            currentPrompt = color;
            // A color reaches the session only with flashing enabled and when it differs from the
            // last one sent; nextColor stops at the last color, so its repeats are not sent again.
            if (config.flashEnabled && color != null && !color.equals(lastPrompt)) {
                getRecordingSession().onColorChanged(currentPrompt);
                lastPrompt = currentPrompt;
            }
        }
    }

    /**
     * Caches the rotated frame in native slot 4 at index actionFrameLimit for the next action-data
     * copy; skipped when action recording is off or has no recorder, except for type 5, which
     * always caches.
     */
    public final void cacheActionFrame(PreviewFrame frame) {
        if (!actionRecordEnabled || actionRecorder == null) {
            int type = livenessType;
            if (type != 5) {
                return;
            }
        }
        byte[] rotated = SdkUtils.rotateNV21(frame.data, getPreviewWidth(), getPreviewHeight(), (360 - rotation) % 360);
        long timestamp = System.nanoTime() / 1000L;
        MegDataCache.setNV21Data(4, actionFrameLimit, timestamp, rotated);
    }

    /**
     * Uploads the packed liveness result and funnels the outcome into markUploadDone; the check
     * value is -1 for a failure, else from credit_is_check. Unlike uploadWbData it counts tries in
     * videoUploadAttempt and retries only type 1, so a failed type-2 upload ends at once with
     * success false.
     */
    public void uploadLivenessData(String url, int type, byte[] data, int code) {
        int length = data.length;
        int checkFlag = ((Boolean) SdkUtils.getPreference(context, "credit_is_check", Boolean.FALSE)).booleanValue() ? 1 : 0;
        int checkValue = code != 0 ? -1 : checkFlag;
        RequestContext.getInstance().upload(context, url, bizToken, type, data, checkValue, livenessConfig.uploadTimeout, new DetectResultListener() {
            @Override
            public void onFrame(int status, byte[] response) {
                new String(response);
                if (status >= 0 && status != 500) {
                    LivenessDetector.markUploadDone(LivenessDetector.this, code, false);
                } else {
                    LivenessDetector owner = LivenessDetector.this;
                    if (owner.videoUploadAttempt++ < owner.dataUploadRetry) {
                        int uploadType = type;
                        if (uploadType == 1) {
                            owner.uploadLivenessData(url, uploadType, data, code);
                            return;
                        }
                    }
                    LivenessDetector.markUploadDone(owner, code, false);
                }
            }

            @Override
            public void onMessage(String message) {
                System.currentTimeMillis();
                LivenessDetector.markUploadDone(LivenessDetector.this, code, true);
            }
        });
    }

    /**
     * Called under the detector's monitor from both upload paths. Success is reported only after
     * both finishRequested and detectFinished are set, and then resources are released; a failure
     * from either side is reported at once without release. uploadSent keeps it to one session
     * notification.
     */
    public final void onUploadFinished(boolean success) {
        if (success) {
            if (finishRequested && detectFinished && !uploadSent) {
                uploadSent = true;
                release();
                LivenessSession.SingletonHolder.INSTANCE.onVideoUploaded(DetectFailureType.LIVENESS_FINISH, getResultFiles(), "".getBytes(), "".getBytes());
            }
        } else if (!uploadSent) {
            uploadSent = true;
            LivenessSession.SingletonHolder.INSTANCE.onVideoUploaded(DetectFailureType.DATA_UPLOAD_FAIL, getResultFiles(), "".getBytes(), "".getBytes());
        }
    }

    /**
     * Logs the HD pass, starts the white-balance or exposure recording when one is configured,
     * queues the image for onFailure to compress, and raises whiteBalanceReady, which also opens
     * step-17 frame handling.
     */
    public void onHdImage(byte[] image) {
        Analytics.project = projectName;
        Analytics.Events events = Analytics.Events.INSTANCE;
        DataPointStore.addDataPoint(events.buildEvent("pass_hd_image", bizToken, livenessType));
        if (needWhiteBalance) {
            Analytics.project = projectName;
            DataPointStore.addDataPoint(events.buildEvent("enter_whitebalance", bizToken, livenessType));
            startWbRecording();
        } else if (needExposure) {
            Analytics.project = projectName;
            DataPointStore.addDataPoint(events.buildEvent("enter_exposure", bizToken, livenessType));
            startWbRecording();
        }
        hdImages.offer(image);
        synchronized (stateLock) {
            whiteBalanceReady.set(true);
            checkAllFinished();
        }
    }

    /**
     * Writes one frame as a full-quality JPEG in the cache folder and lists it for packing,
     * labelled with the action name for codes 1 to 4 or empty otherwise; nothing is saved unless
     * needSaveImages holds, and an IOException drops the image.
     */
    public final void saveImage(byte[] data, int width, int height, String name, int action) {
        if (!needSaveImages()) {
            return;
        }
        String path = cacheDir + "/" + name;
        DebugLogger.logInfo("recordFinish", "saveImage :" + path);
        String actionName = action == 1 ? "blink" : action == 2 ? "open_mouth" : action == 3 ? "shake" : action == 4 ? "nod" : "";
        int imageRotation = (360 - rotation) % 360;
        byte[] rotated = SdkUtils.rotateNV21(data, width, height, imageRotation);
        // A 90 or 270 degree turn swaps the sides: rotation 90 gives imageRotation 270, so a
        // 640x480 preview is encoded as 480x640.
        if (imageRotation == 90 || imageRotation == 270) {
            PreviewParams previewParams = this.params;
            width = previewParams.previewHeight;
            height = previewParams.previewWidth;
        }
        YuvImage image = new YuvImage(rotated, 17, width, height, null);
        try (FileOutputStream out = new FileOutputStream(path)) {
            image.compressToJpeg(new Rect(0, 0, width, height), 100, out);
            RecordFile record = new RecordFile(path, "image", actionName, false);
            videoFiles.add(record);
        } catch (IOException ignored) {
        }
    }

    /**
     * Sets defaults, debugEnabled true making every recording attach a ScreenEncoder, and builds
     * the stop listeners, each turning one recorder's end into a readiness flag plus a
     * checkAllFinished call under stateLock.
     */
    public LivenessDetector() {
        Executors.newSingleThreadExecutor();
        checkLocalVideo = false;
        wbFrameCount = 0;
        frameSerial = 0L;
        callbackBusy = false;
        bestActionIndex = -1;
        bestActionImage = null;
        bufferCount = 0;
        stateLock = new Object();
        auxLock = new Object();
        debugEnabled = true;
        flashVideoPath = "";
        whiteBalanceVideoPath = "";
        unusedPath = "";
        actionVideoPath2 = "";
        actionVideoPath = "";
        moveVideoPath = "";
        allFramesVideoPath = "";
        motionVideoPath = "";
        batchVideoPath = "";
        flashReady = new AtomicBoolean(false);
        actionFlagReady = new AtomicBoolean(false);
        allFramesReady = new AtomicBoolean(false);
        videoFlagA = new AtomicBoolean(false);
        videoFlagB = new AtomicBoolean(false);
        motionLock = new ReentrantLock();
        faceLock = new ReentrantLock();
        flashVideoListener = new MediaEncoder.MediaEncoderListener() {
            @Override
            public void onEncoderStopped(MediaEncoder encoder) {
                // Acts only when the flash recording ends at step 16 or 17, so stops on a return
                // to steps 1 or 4 leave flashReady alone. video_generate is logged when that step
                // is the last stage, 16 without white balance or exposure, 17 with them, and no
                // error occurred.
                if (encoder instanceof ScreenEncoder) {
                    int step = LivenessDetector.this.currentStep;
                    if (step != 16) {
                        int stepNow = LivenessDetector.this.currentStep;
                        if (stepNow != 17) {
                            return;
                        }
                    }
                    boolean report = false;
                    LivenessDetector owner = LivenessDetector.this;
                    if (!owner.needWhiteBalance && !owner.needExposure) {
                        if (owner.currentStep == 16) {
                            int error = LivenessDetector.this.errorCode;
                            if (error == 0) {
                                report = true;
                            }
                        }
                    } else {
                        int stepNow = owner.currentStep;
                        if (stepNow == 17) {
                            int error = LivenessDetector.this.errorCode;
                            if (error == 0) {
                                report = true;
                            }
                        }
                    }
                    if (report) {
                        LivenessDetector reporter = LivenessDetector.this;
                        Analytics.project = reporter.projectName;
                        DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("video_generate", reporter.bizToken, reporter.livenessType));
                    }
                    synchronized (LivenessDetector.this.stateLock) {
                        LivenessDetector.this.flashReady.set(true);
                        LivenessDetector.this.checkAllFinished();
                    }
                }
            }

            @Override
            public void onEncoderPrepared(MediaEncoder encoder) {}

            @Override
            public void onEncoderStarted(MediaEncoder encoder) {}
        };
        wbVideoListener = new MediaEncoder.MediaEncoderListener() {
            @Override
            public void onEncoderStopped(MediaEncoder encoder) {
                if (encoder instanceof ScreenEncoder) {
                    System.currentTimeMillis();
                    LivenessDetector owner = LivenessDetector.this;
                    Analytics.project = owner.projectName;
                    Analytics.Events events = Analytics.Events.INSTANCE;
                    DataPointStore.addDataPoint(events.buildEvent("whitebalance_exposure_video_generate", owner.bizToken, owner.livenessType));
                    LivenessDetector uploader = LivenessDetector.this;
                    // In upload mode 0 without screen video the white-balance video is packed
                    // alone, with default detect info and a pass_detect dump, and sent through
                    // uploadWbData; screen-video sessions and upload mode 3 instead raise
                    // actionReady for checkAllFinished.
                    if (!uploader.useScreenVideo && uploader.livenessConfig.uploadMode == 0) {
                        int error = uploader.errorCode;
                        byte[] result;
                        try {
                            byte[] wbVideo = uploader.readWhiteBalanceVideo();
                            String detectInfo = LivenessUtils.buildDefaultDetectInfo();
                            Analytics.project = uploader.projectName;
                            DataPointStore.addDataPoint(events.buildEvent("pass_detect", uploader.bizToken, uploader.livenessType));
                            String dataPoints = DataPointStore.dumpDataPoints();
                            NativeDetector nativeDetector = uploader.detector;
                            boolean success = error == 0;
                            byte[] bytes = "".getBytes();
                            byte[] bytes1 = "".getBytes();
                            byte[] bytes2 = "".getBytes();
                            byte[] bytes3 = "".getBytes();
                            PreviewParams previewParams = uploader.params;
                            result = nativeDetector.packResult(detectInfo, success, false, dataPoints, "", bytes, wbVideo, bytes1, bytes2, bytes3, previewParams.extraInfo, previewParams.extraOptions);
                        } catch (Exception e) {
                            e.printStackTrace();
                            result = "".getBytes();
                        }
                        LivenessDetector sender = LivenessDetector.this;
                        sender.uploadWbData(sender.livenessConfig.dataUrl, 1, result, sender.errorCode);
                    }
                    LivenessDetector current = LivenessDetector.this;
                    boolean screenVideo = current.useScreenVideo;
                    if (screenVideo || !screenVideo && current.livenessConfig.uploadMode == 3) {
                        synchronized (current.stateLock) {
                            LivenessDetector.this.actionReady.set(true);
                            LivenessDetector.this.checkAllFinished();
                        }
                    }
                }
            }

            @Override
            public void onEncoderPrepared(MediaEncoder encoder) {}

            @Override
            public void onEncoderStarted(MediaEncoder encoder) {}
        };
        allFramesListener = new MediaEncoder.MediaEncoderListener() {
            @Override
            public void onEncoderStopped(MediaEncoder encoder) {
                if (encoder instanceof ScreenEncoder) {
                    // The full recording's end raises exposureReady only at steps 16 or 17.
                    int step = LivenessDetector.this.currentStep;
                    if (step != 16) {
                        int stepNow = LivenessDetector.this.currentStep;
                        if (stepNow != 17) {
                            return;
                        }
                    }
                    synchronized (LivenessDetector.this.stateLock) {
                        LivenessDetector.this.exposureReady.set(true);
                        LivenessDetector.this.checkAllFinished();
                    }
                }
            }

            @Override
            public void onEncoderPrepared(MediaEncoder encoder) {}

            @Override
            public void onEncoderStarted(MediaEncoder encoder) {}
        };
        actionVideoListener = new MediaEncoder.MediaEncoderListener() {
            @Override
            public void onEncoderStopped(MediaEncoder encoder) {
                int step = LivenessDetector.this.currentStep;
                // The action recording's end raises actionFlagReady at any step but 4, so a stop
                // on a return to the mirror does not count.
                if (encoder instanceof ScreenEncoder) {
                    int stepNow = LivenessDetector.this.currentStep;
                    if (stepNow != 4) {
                        synchronized (LivenessDetector.this.stateLock) {
                            LivenessDetector.this.actionFlagReady.set(true);
                            LivenessDetector.this.checkAllFinished();
                        }
                    }
                }
            }

            @Override
            public void onEncoderPrepared(MediaEncoder encoder) {}

            @Override
            public void onEncoderStarted(MediaEncoder encoder) {}
        };
        moveListener = new MediaEncoder.MediaEncoderListener() {
            @Override
            public void onEncoderStopped(MediaEncoder encoder) {
                // The move recording's end raises farMirrorReady at any step but 1, where the flow
                // has restarted.
                if (encoder instanceof ScreenEncoder) {
                    int step = LivenessDetector.this.currentStep;
                    if (step != 1) {
                        synchronized (LivenessDetector.this.stateLock) {
                            LivenessDetector.this.farMirrorReady.set(true);
                            LivenessDetector.this.checkAllFinished();
                        }
                    }
                }
            }

            @Override
            public void onEncoderPrepared(MediaEncoder encoder) {}

            @Override
            public void onEncoderStarted(MediaEncoder encoder) {}
        };
        flashFinishListener = new MediaEncoder.MediaEncoderListener() {
            @Override
            public void onEncoderStopped(MediaEncoder encoder) {
                // The all-frames recording's end raises allFramesReady only at steps 14, 16 or 17.
                if (encoder instanceof ScreenEncoder) {
                    int step = LivenessDetector.this.currentStep;
                    if (step != 16) {
                        int stepNow = LivenessDetector.this.currentStep;
                        if (stepNow != 17) {
                            int stepLater = LivenessDetector.this.currentStep;
                            if (stepLater != 14) {
                                return;
                            }
                        }
                    }
                    synchronized (LivenessDetector.this.stateLock) {
                        LivenessDetector.this.allFramesReady.set(true);
                        LivenessDetector.this.checkAllFinished();
                    }
                }
            }

            @Override
            public void onEncoderPrepared(MediaEncoder encoder) {}

            @Override
            public void onEncoderStarted(MediaEncoder encoder) {}
        };
        finished = false;
    }

    /**
     * Sets the busy flag DetectThread checks before taking a frame and returns the value set.
     */
    public static boolean setProcessing(LivenessDetector detector, boolean busy) {
        detector.callbackBusy = busy;
        return busy;
    }

    /**
     * Polls up to 40 times, 50 ms apart, about two seconds in all, until isVideoValid accepts the
     * file; any exception, an interrupted sleep included, is printed and the next try follows.
     */
    public final boolean waitForVideo(String path) {
        for (int attempts = 40; attempts > 0; attempts--) {
            try {
                if (LivenessUtils.isVideoValid(path)) {
                    return true;
                }
                Thread.sleep(50L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns 0 until preview params are set.
     */
    public int getPreviewHeight() {
        PreviewParams previewParams = this.params;
        if (previewParams != null) {
            return previewParams.previewHeight;
        }
        return 0;
    }

    public int getPreviewWidth() {
        PreviewParams previewParams = this.params;
        if (previewParams != null) {
            return previewParams.previewWidth;
        }
        return 0;
    }

    /**
     * Result files are handed out only after a successful detection; any other error code gives
     * null.
     */
    public FilePaths getResultFiles() {
        int error = errorCode;
        if (error == 0) {
            return filePaths;
        }
        return null;
    }

    /**
     * Clears the eight readiness flags under stateLock; videoFlagA, videoFlagB and finished keep
     * their values.
     */
    public final void resetFlags() {
        synchronized (stateLock) {
            wbDone.set(false);
            whiteBalanceReady.set(false);
            flashReady.set(false);
            allFramesReady.set(false);
            exposureReady.set(false);
            farMirrorReady.set(false);
            actionFlagReady.set(false);
            actionReady.set(false);
        }
    }

    /**
     * Requires moveMode 1 and a positive moveFrameCount, which writeMoveFrame also uses as its
     * cache index.
     */
    public final boolean isMoveRecordEnabled() {
        return moveMode == 1 && moveFrameCount > 0;
    }

    /**
     * The recorder writes under token + wb; stopWbRecording or release stops it, and with
     * debugEnabled its end runs wbVideoListener. Errors are only printed.
     */
    public final void startWbRecording() {
        DebugLogger.logInfo("FlashDetect", "wb startWbtRecording...");
        try {
            ModelWriter recorder = wbRecorder = new ModelWriter(context, bizToken + "wb");
            if (debugEnabled) {
                new ScreenEncoder(recorder, wbVideoListener, previewWidth, previewHeight);
            }
            wbRecorder.prepare();
            wbRecorder.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same conditions as the start and under stateLock; the path is kept in allFramesVideoPath
     * before the recorder is dropped, for checkAllFinished to pack and later delete.
     */
    public final void stopAllFramesRecording() {
        synchronized (stateLock) {
            if (needVideoRecord() && videoRecordEnabled && !recordAllowed) {
                try {
                    if (allFramesRecorder != null) {
                        DebugLogger.logInfo("MegDetecterImpl", "all frames stopRecording...");
                        allFramesRecorder.stopRecording();
                        allFramesVideoPath = allFramesRecorder.outputPath;
                        allFramesRecorder = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Restarts the flash color cycle at its first color and moves to the next configured color
     * sequence for the coming attempt.
     */
    public final void resetColorState() {
        frameTick = 0L;
        firstHint = true;
        flashPending = false;
        poseStep = 0;
        nextColorSequence();
    }

    /**
     * Stops every frame recording and the screen recording; with video recording off
     * checkAllFinished is called directly, otherwise the encoder-stop listeners drive it.
     */
    public final void stopAllRecording() {
        stopFullRecording();
        stopFlashRecording();
        stopActionRecording();
        stopAllFramesRecording();
        stopMotionRecording();
        stopBatchRecording();
        stopScreenRecording();
        if (!needVideoRecord() || !videoRecordEnabled) {
            checkAllFinished();
        }
    }

    /**
     * Returns the current color with a 0x prefix turned into #, so 0xFF0000 becomes #FF0000, and
     * advances poseStep up to actionCount - 1, after which the last color repeats; null when no
     * sequence is set.
     */
    public final String nextColor() {
        String[] actions = this.currentPoseActions;
        if (actions != null && actions.length > 0) {
            String color = (currentHint = actions[this.poseStep]).replace("0x", "#");
            int step = this.poseStep;
            if (step < actionCount - 1) {
                step++;
                this.poseStep = step;
            }
            return color;
        }
        return null;
    }

    /**
     * Returns true when full recording isn't in use (record mode 1 or no video), false when no
     * recorder exists and also after a stop; the recorder's path goes to actionVideoPath2.
     */
    public final boolean stopFullRecording() {
        try {
            if (recordMode == 1 || !needVideoRecord() || !videoRecordEnabled) {
                return true;
            }
            if (fullRecorder == null) {
                return false;
            }
            DebugLogger.logInfo("FlashDetect", "stopJDRecording...");
            fullRecorder.stopRecording();
            actionVideoPath2 = fullRecorder.outputPath;
            fullRecorder = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stops and drops the motion recorder under motionLock, keeping its path in motionVideoPath;
     * the lock is released on both the normal and the error path.
     */
    public final void stopMotionRecording() {
        try {
            motionLock.lock();
            ModelWriter recorder = motionRecorder;
            if (recorder != null) {
                recorder.stopRecording();
                motionVideoPath = motionRecorder.outputPath;
                motionRecorder = null;
            }
            motionLock.unlock();
        } catch (Exception e) {
            motionLock.unlock();
        }
    }

    /**
     * Same pattern with faceLock; batchVideoPath is the one file resetDetect keeps in the cache
     * folder.
     */
    public final void stopBatchRecording() {
        try {
            faceLock.lock();
            ModelWriter recorder = batchRecorder;
            if (recorder != null) {
                recorder.stopRecording();
                batchVideoPath = batchRecorder.outputPath;
                batchRecorder = null;
            }
            faceLock.unlock();
        } catch (Exception e) {
            faceLock.unlock();
        }
    }

    /**
     * Only with move recording enabled; moveVideoPath is later read and deleted by onFailure on
     * success.
     */
    public final void stopMoveRecording() {
        if (!isMoveRecordEnabled()) {
            return;
        }
        try {
            if (moveRecorder != null) {
                DebugLogger.logInfo("MegDetecterImpl", "==stopMoveRecording...");
                moveRecorder.stopRecording();
                moveVideoPath = moveRecorder.outputPath;
                moveRecorder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing with flash recording off; a stop error is ignored and flashVideoPath keeps its
     * old value.
     */
    public final void stopFlashRecording() {
        if (!flashRecordEnabled) {
            return;
        }
        try {
            if (this.flashRecorder != null) {
                DebugLogger.logInfo("FlashDetect", "liveness stopRecording...");
                this.flashRecorder.stopRecording();
                flashVideoPath = this.flashRecorder.outputPath;
                this.flashRecorder = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Under stateLock like the start; actionVideoPath is the primary video for type 2.
     */
    public final void stopActionRecording() {
        synchronized (stateLock) {
            if (!actionRecordEnabled) {
                return;
            }
            try {
                if (actionRecorder != null) {
                    DebugLogger.logInfo("FlashDetect", "action liveness stopRecording...");
                    actionRecorder.stopRecording();
                    actionVideoPath = actionRecorder.outputPath;
                    actionRecorder = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Camera callback: null frames are dropped; each frame goes first to the weakly held session
     * with the preview size, then onto frameQueue for DetectThread. Errors are printed so the
     * camera callback keeps running.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null) {
            return;
        }
        try {
            WeakReference<RecordingSession> reference = previewListenerRef;
            if (reference != null) {
                RecordingSession session = reference.get();
                if (session != null) {
                    PreviewParams previewParams = this.params;
                    session.onPreviewFrame(data, previewParams.previewWidth, previewParams.previewHeight);
                }
            }
            frameQueue.offer(new PreviewFrame(data));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The path kept here is what readWhiteBalanceVideo waits for and reads.
     */
    public final void stopWbRecording() {
        try {
            if (wbRecorder != null) {
                DebugLogger.logInfo("FlashDetect", "wb stopRecording...");
                wbRecorder.stopRecording();
                whiteBalanceVideoPath = wbRecorder.outputPath;
                wbRecorder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of flashVideoListener with the same step filter and logging, raising videoFlagB,
     * which scenario 2 waits for, instead of flashReady.
     */
    public class FlashVideoListener implements MediaEncoder.MediaEncoderListener {
        @Override
        public void onEncoderStopped(MediaEncoder encoder) {
            if (encoder instanceof ScreenEncoder) {
                int step = LivenessDetector.this.currentStep;
                if (step != 16) {
                    int stepNow = LivenessDetector.this.currentStep;
                    if (stepNow != 17) {
                        return;
                    }
                }
                boolean report = false;
                LivenessDetector owner = LivenessDetector.this;
                if (!owner.needWhiteBalance && !owner.needExposure) {
                    if (owner.currentStep == 16) {
                        int error = LivenessDetector.this.errorCode;
                        if (error == 0) {
                            report = true;
                        }
                    }
                } else {
                    int stepNow = owner.currentStep;
                    if (stepNow == 17) {
                        int error = LivenessDetector.this.errorCode;
                        if (error == 0) {
                            report = true;
                        }
                    }
                }
                if (report) {
                    LivenessDetector reporter = LivenessDetector.this;
                    Analytics.project = reporter.projectName;
                    DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("video_generate", reporter.bizToken, reporter.livenessType));
                }
                synchronized (LivenessDetector.this.stateLock) {
                    LivenessDetector.this.videoFlagB.set(true);
                    Objects.toString(LivenessDetector.this.videoFlagA);
                    LivenessDetector.this.checkAllFinished();
                }
            }
        }

        @Override
        public void onEncoderPrepared(MediaEncoder encoder) {}

        @Override
        public void onEncoderStarted(MediaEncoder encoder) {}
    }

    /**
     * Same filter and logging, raising videoFlagA, which scenario 1 waits for;
     * startMotionRecording attaches it to the motion recorder.
     */
    public class ActionVideoListener implements MediaEncoder.MediaEncoderListener {
        @Override
        public void onEncoderStopped(MediaEncoder encoder) {
            if (encoder instanceof ScreenEncoder) {
                int step = LivenessDetector.this.currentStep;
                if (step != 16) {
                    int stepNow = LivenessDetector.this.currentStep;
                    if (stepNow != 17) {
                        return;
                    }
                }
                boolean report = false;
                LivenessDetector owner = LivenessDetector.this;
                if (!owner.needWhiteBalance && !owner.needExposure) {
                    if (owner.currentStep == 16) {
                        int error = LivenessDetector.this.errorCode;
                        if (error == 0) {
                            report = true;
                        }
                    }
                } else {
                    int stepNow = owner.currentStep;
                    if (stepNow == 17) {
                        int error = LivenessDetector.this.errorCode;
                        if (error == 0) {
                            report = true;
                        }
                    }
                }
                if (report) {
                    LivenessDetector reporter = LivenessDetector.this;
                    Analytics.project = reporter.projectName;
                    DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("video_generate", reporter.bizToken, reporter.livenessType));
                }
                synchronized (LivenessDetector.this.stateLock) {
                    LivenessDetector.this.videoFlagA.set(true);
                    Objects.toString(LivenessDetector.this.videoFlagB);
                    LivenessDetector.this.checkAllFinished();
                }
            }
        }

        @Override
        public void onEncoderPrepared(MediaEncoder encoder) {}

        @Override
        public void onEncoderStarted(MediaEncoder encoder) {}
    }

    // Takes preview frames from the queue and runs them through the native detector.
    public class DetectThread extends Thread {
        /**
         * Loop flag; stopDetect clears it, after which the finally block drops livenessThread if
         * it still points at this thread.
         */
        public boolean running = false;

        @Override
        public void run() {
            while (running) {
                try {
                    // callbackBusy is set before frameQueue.take, which blocks until
                    // onPreviewFrame queues a frame, and cleared after onDetectResult returns.
                    if (!LivenessDetector.this.callbackBusy) {
                        LivenessDetector.setProcessing(LivenessDetector.this, true);
                        PreviewFrame frame = LivenessDetector.this.frameQueue.take();
                        byte[] data = frame.data;
                        // Before the first step result each frame logs enter_mirror unless the
                        // last step seen was 4.
                        if (LivenessDetector.this.currentStep == -1) {
                            int stepBefore = LivenessDetector.this.lastStep;
                            if (stepBefore != 4) {
                                int stepAgain = LivenessDetector.this.lastStep;
                                LivenessDetector owner = LivenessDetector.this;
                                Analytics.project = owner.projectName;
                                DataPointStore.addDataPoint(Analytics.Events.INSTANCE.buildEvent("enter_mirror", owner.bizToken, owner.livenessType));
                            }
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        LivenessDetector owner = LivenessDetector.this;
                        NativeDetector nativeDetector = owner.detector;
                        int frameWidth = FrameSize.width;
                        int frameHeight = FrameSize.height;
                        int frameRotation = owner.rotation;
                        LivenessDetector current = LivenessDetector.this;
                        // The detect call gets the fixed FrameSize dimensions, current rotation,
                        // the pending-flash flag from the previous result, the last EV reading and
                        // canUseSensor; its time in ms goes to DetectStatistics.
                        DetectResult result = nativeDetector.detect(data, frameWidth, frameHeight, frameRotation, current.flashPending, current.evLight, false, LivenessDetector.canUseSensor(current));
                        long cost = System.currentTimeMillis() - currentTimeMillis;
                        DetectStatistics.INSTANCE.addDetectTime(cost);
                        LivenessDetector.this.onDetectResult(result, frame);
                        LivenessDetector.setProcessing(LivenessDetector.this, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    running = false;
                    break;
                } finally {
                    // Runs after every pass but only acts once running is false; the identity
                    // check leaves a newer thread's reference in place.
                    if (!running && LivenessDetector.this.livenessThread == this) {
                        LivenessDetector.this.livenessThread = null;
                    }
                }
            }
        }
    }
}
