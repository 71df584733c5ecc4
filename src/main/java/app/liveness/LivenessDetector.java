/*
 * Entry points for a liveness check. startLivenessActivity stores the screen-capture projection
 * and tips verbosity in shared state, then opens either a grant screen or the detection activity
 * chosen by a type code. buildResult loads two native libraries and decodes the packed file at
 * licencePath with the licence string. It writes every contained image and video next to that file
 * and reports them with a status code. encodeLicence turns the last stored data point into a
 * string, and subclasses supply onStart and onDetect.
 */
package app.liveness;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.megvii.lv5.lib.jni.MegDelta;
import com.megvii.lv5.sdk.detect.action.ActionLivenessActivity;
import com.megvii.lv5.sdk.detect.actionflash.ActionFlashLivenessActivity;
import com.megvii.lv5.sdk.detect.color.FlashLivenessActivity;
import com.megvii.lv5.sdk.detect.distance.DistanceFlashDetectActivity;
import com.megvii.lv5.sdk.detect.guide.GrantActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import liveness.callback.DetectionConfig;
import liveness.callback.TipsMode;
import liveness.callback.VideoConfig;
import liveness.result.LocalFileResult;
import liveness.result.DetectResult;
import liveness.result.ResultFile;

public abstract class LivenessDetector {
    public static volatile boolean loaded;
    public FaceTracker helper = new FaceTracker();

    /**
     * Precondition: videoConfig must be non-null when config is null, and also whenever
     * SdkState.enabled is set, because both reads below dereference it.
     */
    public static void startLivenessActivity(Context context, int livenessType, DetectionConfig config, VideoConfig videoConfig) {
        // The credit_is_check flag is reset to false on every call, before any check, even when no
        // activity ends up starting.
        Args.save(context, "credit_is_check", Boolean.FALSE);
        boolean grantRequired = ConfigStore.parseLivenessConfig(context).grantRequired;
        String grantMessage = ConfigStore.parseLivenessConfig(context).grantMessage;

        // store screen capture projection data
        SdkSession session = SdkSession.Holder.INSTANCE;
        // The projection comes from config when one is given, otherwise from videoConfig, and is
        // kept on the SdkSession singleton.
        session.mediaProjection = config == null ? videoConfig.getMediaProjection() : config.getMediaProjection();
        Objects.toString(session.mediaProjection);
        Objects.toString(session.mediaProjection);

        // With SdkState.enabled or without config the tips mode is read from videoConfig,
        // otherwise from config. Only MODE_LONG turns verbose on.
        SdkState.verbose = SdkState.enabled || config == null
                ? videoConfig.getTipsMode() != null && videoConfig.getTipsMode() == TipsMode.MODE_LONG
                : config.getTipsMode() != null && config.getTipsMode() == TipsMode.MODE_LONG;

        // The grant screen takes priority: a true grantRequired or any non-empty grantMessage
        // opens GrantActivity, and livenessType is ignored.
        if (grantRequired || !TextUtils.isEmpty(grantMessage)) {
            int grantMode = GrantActivity.M;
            Intent start_intent2 = new Intent(context, GrantActivity.class);
            // A new task is needed because context need not be an Activity.
            start_intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(start_intent2);
        } else {
            Intent start_intent;
            // Types 1 and 3 open FlashLivenessActivity, 2 ActionLivenessActivity, 5
            // ActionFlashLivenessActivity and 7 DistanceFlashDetectActivity. Any other value, such
            // as 4, returns without starting anything, after the shared state above was already
            // written.
            if (livenessType != 1 && livenessType != 3) {
                if (livenessType == 2) {
                    start_intent = new Intent(context, ActionLivenessActivity.class);
                } else if (livenessType == 5) {
                    start_intent = new Intent(context, ActionFlashLivenessActivity.class);
                } else if (livenessType != 7) {
                    return;
                } else {
                    start_intent = new Intent(context, DistanceFlashDetectActivity.class);
                }
                start_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(start_intent);
            } else {
                // Only this branch catches launch errors and prints them; failures in the other
                // branches reach the caller.
                try {
                    start_intent = new Intent(context, FlashLivenessActivity.class);
                    start_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(start_intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public abstract void onStart(int errorCode, String name, String livenessToken, LocalFileResult errorFileResult,
                                 byte[] debugImageBytes, byte[] debugFileBytes);

    public abstract void onDetect(com.megvii.lv5.DetectFailureType failureType, String errorName,
                                  LocalFileResult errorFileResult, byte[] errorFileBytes, byte[] extraBytes);


    /**
     * Codes are checked in this order: 2100 for an empty licencePath, 2000 for an empty licence,
     * 2100 for a missing file and 3000 when a library fails to load. After that come 1000 on
     * success, 3000 for a missing file array or bad JSON, and 2000 for read errors or any other
     * exception. Files are returned only with code 1000.
     */
    public DetectResult buildResult(String licencePath, String licence) {
        if (TextUtils.isEmpty(licencePath)) {
            return new DetectResult(2100);
        }
        if (TextUtils.isEmpty(licence)) {
            return new DetectResult(2000);
        }
        File licenceFile = new File(licencePath);
        if (!licenceFile.exists()) {
            return new DetectResult(2100);
        }

        // livenessResult stays null only when both libraries loaded; a non-null value here carries
        // code 3000 and skips all parsing.
        LivenessResult livenessResult = null;
        try {
            System.loadLibrary("megface_v5");
            System.loadLibrary("faceidlivenessv5");
        } catch (Throwable exception) {
            livenessResult = new LivenessResult(3000);
        }

        if (livenessResult == null) {
            livenessResult = new LivenessResult();
            try {
                String licenceDirectory = licenceFile.getParent();
                FileInputStream fileInputStream = new FileInputStream(licenceFile);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buf = new byte[102400];
                int read;
                while ((read = fileInputStream.read(buf)) > 0) {
                    byteArrayOutputStream.write(buf, 0, read);
                }
                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();
                fileInputStream.close();

                byte[] fileBytes = byteArrayOutputStream.toByteArray();
                byte[] licenceByte =
                        MegDelta.decodeParameter(SdkState.enabled, licence, fileBytes);

                // layout: 4-byte header length, JSON header, then the packed files one after another
                ByteArrayInputStream licenceStream = new ByteArrayInputStream(licenceByte);
                byte[] licenceLength = new byte[4];
                licenceStream.read(licenceLength);
                // The first four bytes give the header length through ConfigStore.bytesToInt. The
                // header is then decoded with the platform default charset and parsed as JSON.
                byte[] licenceByte2 = new byte[ConfigStore.bytesToInt(licenceLength)];
                licenceStream.read(licenceByte2);
                String licenceString = new String(licenceByte2);

                JSONObject jsonObject = new JSONObject(licenceString);
                // optString gives an empty string for a missing key. The type is set before the
                // file array is checked, so a code 3000 from a missing array still carries it.
                livenessResult.livenessType = "" + jsonObject.optString("livenessType");
                JSONArray livenessFiles = jsonObject.optJSONArray("file");
                // A missing or non-array file entry gives code 3000 without throwing.
                if (livenessFiles != null) {
                    RecordFile[] recordFiles = new RecordFile[livenessFiles.length()];
                    // Names are numbered per kind: entries image, video, image and screen
                    // recording become image1.jpg, video1.mp4, image2.jpg and screen_video.mp4.
                    // isScreenRecord is read only for non-image entries, and any other fileType
                    // counts as video.
                    int countImage = 0;
                    int countVideo = 0;
                    JSONObject item;
                    for (int i = 0; i < livenessFiles.length(); i++) {
                        item = livenessFiles.getJSONObject(i);
                        String recordFileType = item.optString("fileType", "");
                        String recordFileActionType = item.optString("actionType", "");
                        boolean isVideoRecord = item.optBoolean("isScreenRecord", false);
                        // A missing length reads as 0. A negative one makes the buffer allocation
                        // throw, which the generic catch turns into code 2000.
                        int fileLength = item.optInt("length");

                        String recordFileName = "";
                        if ("image".equals(recordFileType)) {
                            ++countImage;
                            recordFileName = "image" + countImage + ".jpg";
                        } else if (isVideoRecord) {
                            recordFileName = "screen_video.mp4";
                        } else {
                            ++countVideo;
                            recordFileName = "video" + countVideo + ".mp4";
                        }

                        byte[] fileBuffer = null;
                        int fileLengthDiff;
                        if (102400 < fileLength) {
                            fileBuffer = new byte[102400];
                        } else {
                            fileBuffer = new byte[fileLength];
                        }

                        File savedFile = new File(licenceDirectory, recordFileName);
                        // An existing file of that name is replaced. Every screen recording uses
                        // the same name, so a second one overwrites the first and both records
                        // point to one path.
                        if (savedFile.exists()) {
                            boolean deleteFile = savedFile.delete();
                            DebugLogger.logInfo(
                                    "recordFinish",
                                    "file delete " + savedFile.getPath() + ":" + deleteFile);
                        }

                        FileOutputStream fileOutputStream = new FileOutputStream(savedFile);
                        // Each entry copies exactly fileLength bytes so the next entry starts at
                        // the right offset. For 250000 bytes, two reads of 102400 leave 45200, the
                        // buffer shrinks to 45200 and the last read brings fileLength to zero and
                        // breaks. If the stream ends early, read returns -1 and the file is left
                        // short.
                        while ((fileLengthDiff = licenceStream.read(fileBuffer)) >= 0) {
                            fileOutputStream.write(fileBuffer, 0, fileLengthDiff);
                            fileLength -= fileLengthDiff;
                            if (fileLength != 0) {
                                if (fileLength < 102400) {
                                    fileBuffer = new byte[fileLength];
                                }
                            } else {
                                break;
                            }
                        }
                        fileOutputStream.flush();
                        fileOutputStream.close();

                        String deleteFilePath = savedFile.getAbsolutePath();
                        RecordFile recordFile =
                                new RecordFile(
                                        deleteFilePath, recordFileType, recordFileActionType, isVideoRecord);
                        recordFiles[i] = recordFile;
                    }

                    // Code 1000 and the files are set only after every entry is written; an
                    // exception mid-loop leaves files null.
                    livenessResult.files = recordFiles;
                    livenessResult.code = 1000;
                } else {
                    livenessResult.code = 3000;
                }

                try {
                    licenceStream.close();
                } catch (Exception ignored) {
                }
            } catch (IOException exception) {
                // IO errors and unexpected runtime exceptions map to 2000, and JSON errors to
                // 3000. Files already written stay on disk.
                livenessResult.code = 2000;
            } catch (JSONException exception) {
                livenessResult.code = 3000;
            } catch (Exception exception) {
                livenessResult.code = 2000;
            }
        }


        // Copies the internal result into DetectResult, keeping the file order. With no files, as
        // after any failure code, setFiles is never called.
        DetectResult detectResult = new DetectResult();
        detectResult.setCode(livenessResult.code);
        detectResult.setLivenessType(livenessResult.livenessType);
        RecordFile[] livenessFiles = livenessResult.files;
        if (livenessFiles != null) {
            ResultFile[] resultFiles = new ResultFile[livenessFiles.length];
            for (int i = 0; i < livenessFiles.length; i++) {
                RecordFile liveness = livenessFiles[i];
                String fileText = liveness.path;
                String fileType = liveness.fileType;
                String fileLabel = liveness.actionType;
                boolean fileFlag = liveness.screenRecord;
                ResultFile resultFile = new ResultFile(fileText, fileType, fileLabel, fileFlag);
                resultFiles[i] = resultFile;
            }
            detectResult.setFiles(resultFiles);
        }
        return detectResult;
    }

    /**
     * Gives an empty string when there is no data point or encoding yields nothing. It gives the
     * raw data point in one config case, and otherwise delta-encoded Base64 with NO_WRAP, so no
     * line breaks.
     */
    public String encodeLicence() {
        boolean started = LivenessSession2.started;
        LivenessSession2 session = LivenessSession2.SingletonHolder.instance;
        String dataPoint = DataPointStore.lastDataPoint;
        if (!TextUtils.isEmpty(dataPoint)) {
            if (SdkState.enabled) {
                Context context = session.context;
                // The raw data point is returned only when SdkState.enabled is set, the shared
                // session has a context and its config sets skipDeltaEncoding.
                if (context != null && ConfigStore.parseLivenessConfig(context).skipDeltaEncoding) {
                    return dataPoint;
                }
            }
            // getBytes uses the platform default charset; a null or empty encoding falls through
            // to the empty string.
            byte[] dataPointByte = MegDelta.encodeDelta(dataPoint.getBytes());
            if (dataPointByte != null && dataPointByte.length != 0) {
                return Base64.encodeToString(dataPointByte, Base64.NO_WRAP);
            }
        }
        return "";
    }

}
