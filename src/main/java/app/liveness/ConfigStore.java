/*
 * Gathers static helpers for a liveness-detection session. They parse the server configuration
 * string kept in FileManager parameters into an SdkConfig, build the JSON reports (SDK info,
 * result, failure, user and battery info) that read that same stored configuration, and convert
 * public config and result types into internal ones. File helpers cache model bytes under the
 * cache directory, keep a generated device id under the files directory, check MP4 box structure
 * and pack recorded media into one encoded file. getVideoType, getBatteryInfo, buildSdkInfoJson
 * and buildResultJson read LivenessSession.Holder.instance, so that instance and its context must
 * be set before they run. Many methods print errors and return null, "" or a default object
 * instead of throwing.
 */
package app.liveness;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.megvii.lv5.lib.jni.MegDelta;

import liveness.result.LocalFileResult;

import liveness.callback.DetectionConfig;
import liveness.callback.VideoConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigStore {
    /**
     * When true, parseLivenessConfig replaces the server's meglive type with 0 and blanks the
     * guide text, whatever the configuration string says.
     */
    public static boolean enabled;
    public static long lastTimestamp;

    /**
     * Reads two flags stored through FileManager for the session context, so
     * LivenessSession.Holder.instance must already hold a context. White balance wins over auto
     * exposure: both true gives 2, only auto exposure gives 3, neither gives 1. buildResultJson
     * uses this value for video_type in some cases.
     */
    public static int getVideoType() {
        Context context = LivenessSession.Holder.instance.context;
        boolean isWhiteBalanceEnabled = isWhiteBalanceEnabled(context);
        boolean isAutoExposureEnabled = isAutoExposureEnabled(context);
        int videoType = 1;
        if (isWhiteBalanceEnabled) {
            videoType = 2;
        } else if (isAutoExposureEnabled) {
            videoType = 3;
        }
        return videoType;
    }

    /**
     * Walks the chain of boxes by reading an 8-byte header at each position (4-byte big-endian
     * size, then a 4-byte type) and jumping forward by the size. Returns true as soon as ftyp,
     * moov and trak have all been seen. Returns false for a null or empty path, a missing file, a
     * zero or oversized box, a repeated ftyp or moov, reaching end of file first, or running past
     * the time budget. IOException from RandomAccessFile is not caught.
     */
    public static boolean isValidMp4(String videoPath) throws IOException {
        if (videoPath == null || "".equals(videoPath)) {
            return false;
        }

        File target = new File(videoPath);
        if (!target.exists()) {
            return false;
        }

        // ftyp,moov,trak三种Box，ftyp出现次数=1 moov出现次数=1 trak>=1
        boolean ftyp = false;
        // These three flags only record presence; the duplicate rule is enforced when a second
        // ftyp or moov arrives, while trak may repeat freely.
        boolean moov = false;
        boolean trak = false;

        RandomAccessFile raf = new RandomAccessFile(videoPath, "r");
        byte[] size = new byte[4];
        byte[] type = new byte[4];
        // The file length bounds both the loop and each box: a box must fit in the bytes left
        // after its own start. Example: in a 1000-byte file, a box at position 992 claiming 16
        // bytes is rejected, because only 8 bytes remain.
        long totalLength = raf.length();
        // Start time for the one-second scanning budget checked at the end of each iteration.
        long startTime = System.currentTimeMillis();

        long position = 0;// 当前解析MP4 box的位置
        while (position < totalLength) {
            // Each iteration seeks explicitly, so the read position always matches the computed
            // box start even after the extra 8-byte read for extended sizes.
            raf.seek(position);
            raf.read(size);
            raf.read(type);

            // 检查基本长度的正确性
            long length = bytesToInt(size);
            // bytesToInt returns a signed int, so a size field with its top bit set comes back
            // negative and is rejected here together with size 0.
            if (length <= 0 || length > (totalLength - position)) {
                // 长度为0或超过总长度
                raf.close();
                return false;
            }

            // 检查扩展长度的正确性
            if (length == 1) {
                // A size of 1 means the real size follows the type as a 64-bit big-endian value.
                // It passed the range check above because 1 fits in any remaining span; ByteBuffer
                // reads in big-endian order by default, matching the field.
                byte[] tempSize = new byte[8];
                raf.read(tempSize);
                ByteBuffer bb = ByteBuffer.allocate(8);
                bb.put(tempSize, 0, 8);
                bb.flip();
                length = bb.getLong();
            }

            // The four type bytes are turned into text with the platform default charset and
            // compared against ASCII box names.
            final String boxType = new String(type);
            if (!"".equals(boxType)) {
                if (boxType.equals("ftyp")) {
                    // 如果ftyp出现多次,表示异常
                    if (ftyp) {
                        raf.close();
                        return false;
                    }
                    ftyp = true;
                    // ftyp is skipped whole, since nothing inside it is inspected.
                    position += length;
                } else if (boxType.equals("moov")) {
                    // 如果moov出现多次,表示异常
                    if (moov) {
                        raf.close();
                        return false;
                    }
                    moov = true;
                    // moov advances only past its 8-byte header instead of its length, so its
                    // child boxes are read next as if they were top-level. trak boxes nest inside
                    // moov in the MP4 format, so this is the only way the scan reaches them;
                    // skipping moov by its length would leave trak unseen.
                    position += 8;
                } else if (boxType.equals("trak")) {
                    // Any number of trak boxes is accepted; only the first one changes the result.
                    trak = true;
                    position += length;
                } else {
                    position += length;
                }
            } else {
                position += length;
            }
            // Checked after every box, so a valid file returns as soon as the third required box
            // appears, without scanning the rest.
            if (ftyp && moov && trak) {
                // 这三个box都存在,表示正常
                raf.close();
                return true;
            }
            // 若畸形文件中,出现多次这三个box的一个且出现比较频繁,会导致整个循环耗费过多时间,所以这里做下超时退出
            if (System.currentTimeMillis() - startTime > 1000) {
                break;
            }
        }
        raf.close();
        return false;
    }

    /**
     * Assembles four bytes in big-endian order. Example: {0x00, 0x00, 0x01, 0x00} gives 256, and
     * {0x80, 0, 0, 0} overflows to a negative int. Any array whose length is not 4 gives -1.
     */
    public static int bytesToInt(byte[] bytes) {
        if (bytes.length != 4) {
            return -1;
        }
        return (bytes[0] & 0xff) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8 | (bytes[3] & 0xff) << 0;
    }


    /**
     * Reads the whole file into memory in 4 KB chunks. A null file gives null, and an IOException
     * anywhere also gives null, because the result is only assigned after the full read and close
     * succeed.
     */
    public static byte[] readFileBytes(File file) {
        if (file == null) {
            return null;
        }
        byte[] bytes = null;
        try {
            FileInputStream in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream(4096);
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) != -1) {
                out.write(b, 0, n);
            }
            in.close();
            out.close();
            bytes = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Deletes depth-first, because File.delete removes a directory only when it is empty. Results
     * of child deletions are ignored; if any child survives, the final root delete fails and false
     * is returned. A root that does not exist gives false.
     */
    public static boolean deleteRecursively(File root) {
        if (!root.exists()) {
            return false;
        }
        if (root.isFile()) {
            return root.delete();
        }
        File[] files = root.listFiles();
        for (File file : files) {
            deleteRecursively(file);
        }
        return root.delete();
    }

    /**
     * Reads the model saved by saveModel for the same check type from cacheDir/model. A type other
     * than RECT, LMK or ACTION, including null, leaves the name empty, so the path names the model
     * directory itself; it cannot be opened as a file, the IOException is printed and null is
     * returned. The output stream is only created after a successful read, so null also marks any
     * earlier failure.
     */
    public static byte[] loadModel(Context context, com.megvii.lv5.CheckType checkType) {
        File cacheDir = context.getCacheDir();
        File modeldir = new File(cacheDir, "model");
        String modelName = "";
        if (checkType == com.megvii.lv5.CheckType.RECT) {
            modelName = "model_rect";
        } else if (checkType == com.megvii.lv5.CheckType.LMK) {
            modelName = "model_lmk";
        } else if (checkType == com.megvii.lv5.CheckType.ACTION) {
            modelName = "model_action";
        }
        ByteArrayOutputStream out = null;
        BufferedInputStream bi = null;
        try {
            bi = new BufferedInputStream(new FileInputStream(modeldir + "/" + modelName));
            int size = bi.available();
            // The buffer is sized from available() and filled with a single read call.
            byte[] buffer = new byte[size];
            bi.read(buffer);
            out = new ByteArrayOutputStream(size);
            out.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bi != null) {
                try {
                    bi.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return out == null ? null : out.toByteArray();
    }

    /**
     * Writes model bytes to cacheDir/model/<name>, overwriting any earlier file, with the same
     * type-to-name mapping as loadModel. A null context or a model directory that cannot be
     * created ends the call silently. An unmapped type gives an empty name, so the write targets
     * the directory and fails with a printed IOException.
     */
    public static void saveModel(Context context, byte[] model, com.megvii.lv5.CheckType checkType) {
        if (context == null) {
            return;
        }

        File cacheDir = context.getCacheDir();
        File modeldir = new File(cacheDir, "model");

        if (!modeldir.exists()) {
            boolean modelDirCreated = modeldir.mkdirs();
            if (!modelDirCreated) {
                return;
            }
        }
        String modelName = "";
        if (checkType == com.megvii.lv5.CheckType.RECT) {
            modelName = "model_rect";
        } else if (checkType == com.megvii.lv5.CheckType.LMK) {
            modelName = "model_lmk";
        } else if (checkType == com.megvii.lv5.CheckType.ACTION) {
            modelName = "model_action";
        }
        BufferedOutputStream bw = null;
        try {
            bw = new BufferedOutputStream(new FileOutputStream(modeldir + "/" + modelName));
            bw.write(model);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes the array to outputFile, replacing its content. A null array returns before any file
     * is opened, so an existing file is left untouched. Closing the buffered stream flushes and
     * closes the file stream too; the second close on fos has nothing left to do.
     */
    public static void writeBytesToFile(byte[] b, String outputFile) {
        if (b == null) {
            return;
        }
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            fos = new FileOutputStream(outputFile);
            bos = new BufferedOutputStream(fos);
            bos.write(b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Stores the id text, encoded with the platform default charset, in filesDir/.mg/iiid,
     * overwriting any earlier value. The files directory is used rather than the cache, so the id
     * is not removed when the system clears cache. A null context or a directory that cannot be
     * created ends the call silently.
     */
    public static void saveDeviceId(Context context, String path) {
        if (context == null) {
            return;
        }

        File cacheDir = context.getFilesDir();
        File megvii = new File(cacheDir, ".mg");

        if (!megvii.exists()) {
            boolean megviiDirCreated = megvii.mkdirs();
            if (!megviiDirCreated) {
                return;
            }
        }
        BufferedOutputStream bw = null;
        try {
            bw = new BufferedOutputStream(new FileOutputStream(megvii + File.separator + "iiid"));
            bw.write(path.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Returns the whole content of filesDir/.mg/iiid, decoded with the platform default charset. A
     * null context, a missing directory or any read failure gives "", which buildUserInfo treats
     * as "no id yet".
     */
    public static String readDeviceId(Context context) {
        if (context == null) {
            return "";
        }

        File cacheDir = context.getFilesDir();
        File megvii = new File(cacheDir, ".mg");

        if (!megvii.exists()) {
            return "";
        }
        BufferedInputStream bw = null;
        try {
            bw = new BufferedInputStream(new FileInputStream(megvii + File.separator + "iiid"));
            // The buffer is sized from available() and filled with one read, matching how
            // saveDeviceId wrote the whole id in one write.
            byte[] buffer = new byte[bw.available()];
            bw.read(buffer);
            String string = new String(buffer);
            return string;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return "";
    }

    /**
     * 获取用户信息
     *
     * @param context
     * @return
     */
    public static JSONObject buildUserInfo(Context context) {
        // Builds the device description sent inside every report: OS fields, reported CPU
        // architecture, exposure limits, risk info, battery and screen-recording blocks when
        // present, and two device ids. A null context falls back to the session context. A
        // JSONException stops further fields, and the object built so far is still returned.
        JSONObject userInfo = new JSONObject();
        try {
            if (null == context) {
                context = LivenessSession.Holder.instance.context;
            }
            userInfo.put("systemName", "Android");
            userInfo.put("systemVersion", android.os.Build.VERSION.RELEASE);
            userInfo.put("model", android.os.Build.MODEL);
            userInfo.put("brand", android.os.Build.BRAND);
            // The SDK level is sent as a string, for example "29", not as a JSON number.
            userInfo.put("version", android.os.Build.VERSION.SDK_INT + "");

            // 架构信息
            String architecture = "armeabi-v7a";
            Process process = null;
            try {
                // Runs the getprop shell command and uses only the first line of its output.
                process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                // If the command prints nothing, readLine gives null, contains then throws, and
                // the catch below reports "armeabi".
                String abi = bufferedReader.readLine();
                // Order matters: x86 is tested first, so both x86 and x86_64 report "x86".
                // arm64-v8a does not contain "armeabi-v7a", so it reaches its own branch, and any
                // other value reports "armeabi". The process is destroyed in finally whatever the
                // outcome.
                if (abi.contains("x86")) {
                    architecture = "x86";
                } else if (abi.contains("armeabi-v7a")) {
                    architecture = "armeabi-v7a";
                } else if (abi.contains("arm64-v8a")) {
                    // arm64 同样上报 armeabi-v7a
                    architecture = "armeabi-v7a";
                } else {
                    architecture = "armeabi";
                }
            } catch (Exception e) {
                architecture = "armeabi";
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
            userInfo.put("arch", architecture);

            // Exposure bounds come from stored parameters, defaulting to 12 and -12, and are sent
            // as strings.
            int device_exposure_high = (int) FileManager.getParam(context, "exposure_high", 12);
            userInfo.put("device_exposure_high", device_exposure_high + "");
            int device_exposure_low = (int) FileManager.getParam(context, "exposure_low", -12);
            userInfo.put("device_exposure_low", device_exposure_low + "");
            int exposure_high = (int) FileManager.getParam(context, "exposure_high", 12);
            int exposure_low = (int) FileManager.getParam(context, "exposure_low", -12);

            // Risk info is built from PolicyParser's static config, so it reflects whatever policy
            // was loaded before this call.
            userInfo.put("device_risk_info", PolicyParser.buildRiskInfo(PolicyParser.config));

            // 电量和充电信息
            if (DeviceStatus.getInstance().getChargingType(context) != -1) {

                // The battery block is added only when the charging type is not -1; getBatteryInfo
                // then reads the charging type again through the same DeviceStatus singleton.
                JSONObject battery_info = getBatteryInfo();
                userInfo.put("battery_info", battery_info);
            }

            // 录屏信息上传
            if (FileManager.screenTime > 0) {
                // Screen-recording figures come from FileManager statics and are attached only
                // when a positive recording time was stored. A JSONException inside still attaches
                // the partly filled object.
                JSONObject screenRecording = new JSONObject();
                try {

                    screenRecording.put("screen_width", FileManager.screenWidth);
                    screenRecording.put("screen_height", FileManager.screenHeight);
                    screenRecording.put("screen_time", FileManager.screenTime);
                    screenRecording.put("screen_frame", FileManager.screenFrame);
                    screenRecording.put("screen_size", FileManager.screenSize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                userInfo.put("screen_recording", screenRecording);
            }


            // The first call on a device finds no stored id, generates a random UUID and persists
            // it, so later calls report the same "did". If saving fails silently, each call
            // generates a fresh UUID.
            String _did = readDeviceId(context);

            if (TextUtils.isEmpty(_did)) {
                _did = UUID.randomUUID().toString();
                saveDeviceId(context, _did);
            }
            userInfo.put("did", _did);
            // did_v2 comes from a separate provider and does not depend on the stored UUID above.
            userInfo.put("did_v2", DeviceIdProvider.getDeviceId(context));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userInfo;
    }

    /**
     * Builds a fixed failure report without reading the stored configuration: type 4, empty
     * config, result 2001, failure reason 3003, level 0 and video type 1. The given context
     * supplies the package name and is passed to buildUserInfo, which uses the session context
     * only when this one is null. Returns "" if any put fails.
     */
    public static String buildFailureJson(Context _context, String token) {
        JSONObject failResultJson = new JSONObject();
        try {
            failResultJson.put("biz_token", token);
            failResultJson.put("bid", _context.getPackageName());
            failResultJson.put("liveness_type", 4);
            failResultJson.put("liveness_config", "");
            failResultJson.put("liveness_result", 2001);
            failResultJson.put("liveness_level", 0);
            failResultJson.put("liveness_failure_reason", 3003);
            // datetime is whole Unix seconds: milliseconds divided by 1000, truncating the
            // remainder.
            long dateTime = System.currentTimeMillis() / 1000;
            failResultJson.put("datetime", dateTime);
            failResultJson.put("sdk_version", "MegLiveStill 5.7.18A");

            JSONObject userInfo = buildUserInfo(_context);
            failResultJson.put("user_info", userInfo);

            failResultJson.put("video_type", 1);

        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return failResultJson.toString();
    }

    /**
     * Builds the start-of-session report from the stored biz token, configuration string and
     * level, plus user info and video type. The liveness type is the parsed value, so a stored
     * type 1 is reported as 3. Catching Throwable turns any failure, including a missing session
     * or context, into "".
     */
    public static String buildSdkInfoJson() {
        try {
            JSONObject sdkInfo = new JSONObject();
            LivenessSession session = LivenessSession.Holder.instance;
            Context context = session.context;

            sdkInfo.put("biz_token", getBizToken(context));
            sdkInfo.put("bid", context.getPackageName());
            // parseLivenessConfig re-reads and re-parses the stored string on every call; nothing
            // is cached between reports.
            SdkConfig sdkConfig = parseLivenessConfig(context);
            sdkInfo.put("liveness_type", sdkConfig.livenessType);
            sdkInfo.put("liveness_config", (String) FileManager.getParam(context, "megvii_liveness_config", ""));
            sdkInfo.put("liveness_level", FileManager.getParam(context, "liveness_level", 0));
            long dateTime = System.currentTimeMillis() / 1000;
            sdkInfo.put("datetime", dateTime);
            sdkInfo.put("sdk_version", "MegLiveStill 5.7.18A");

            JSONObject userInfo = buildUserInfo(null);
            sdkInfo.put("user_info", userInfo);

            sdkInfo.put("video_type", getVideoType());

            return sdkInfo.toString();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Builds the final result report. result 0 maps to liveness_result 2000 and any other value to
     * 2001. The action, flash and sensor blocks are added only when their inputs are present. A
     * JSONException gives "", while other runtime exceptions leave the method.
     */
    public static String buildResultJson(int result, int failureReason, int[] actionTypes, List<Integer> actionTimes,
                                  int failureCount, float motionBlur, String[] sequeces, int currentSeq, List<String> eventResultList) {
        JSONObject resultJson = new JSONObject();
        try {
            LivenessSession session = LivenessSession.Holder.instance;
            Context context = session.context;

            resultJson.put("biz_token", getBizToken(context));
            resultJson.put("bid", context.getPackageName());
            SdkConfig sdkConfig = parseLivenessConfig(context);
            resultJson.put("liveness_type", sdkConfig.livenessType);
            resultJson.put("liveness_config", (String) FileManager.getParam(context, "megvii_liveness_config", ""));
            resultJson.put("liveness_result", result == 0 ? 2000 : 2001);
            resultJson.put("liveness_level", FileManager.getParam(context, "liveness_level", 0));
            resultJson.put("liveness_failure_reason", failureReason);
            long dateTime = System.currentTimeMillis() / 1000;
            resultJson.put("datetime", dateTime);
            resultJson.put("sdk_version", "MegLiveStill 5.7.18A");

            JSONObject userInfo = buildUserInfo(null);
            resultJson.put("user_info", userInfo);

            // With the mock flag off and a request state code other than 3, video_type is fixed at
            // 1; otherwise getVideoType decides between 1, 2 and 3.
            resultJson.put("video_type", !Flags.mockEnabled && session.requestState.code != 3 ? 1 : getVideoType());

            if (actionTypes != null && actionTypes.length > 0) {

                JSONObject action_client_config = new JSONObject();
                JSONArray liveness_action_record = new JSONArray();
                for (int i = 0; i < actionTypes.length; i++) {
                    // Action types are stored at explicit indexes, keeping their order in the
                    // array.
                    liveness_action_record.put(i, actionTypes[i]);
                }

                action_client_config.put("retry_count", failureCount);
                action_client_config.put("last_liveness_action", liveness_action_record);

                // 动作耗时记录
                if (actionTimes != null && actionTimes.size() > 0) {
                    // end_frame is a running total of per-action times. Example: actionTypes {1,
                    // 3} with actionTimes [30, 45] gives {action 1, end_frame 30} then {action 3,
                    // end_frame 75}. The loop runs over actionTypes and indexes actionTimes with
                    // the same index, so actionTimes needs at least as many entries.
                    int cost_time = 0;
                    JSONArray liveness_action_record_new = new JSONArray();
                    if (actionTimes.size() != 0) {
                        try {
                            for (int j = 0; j < actionTypes.length; j++) {
                                JSONObject action_time = new JSONObject();
                                action_time.put("action", actionTypes[j]);
                                cost_time += actionTimes.get(j);
                                action_time.put("end_frame", cost_time);
                                liveness_action_record_new.put(j, action_time);
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }

                        action_client_config.put("liveness_action_record", liveness_action_record_new);
                    }
                }

                resultJson.put("liveness_client_config", action_client_config);

            }

            // 闪光序列
            if (sequeces != null) {
                JSONArray flashSequenceArray = new JSONArray();
                for (int i = 0; i < sequeces.length; i++) {
                    flashSequenceArray.put(sequeces[i]);
                }
                // The flash sequence strings are copied in their given order.
                resultJson.put("last_flash_sequence", flashSequenceArray);
                resultJson.put("flash_count", sdkConfig.flashCount);
                resultJson.put("ev", motionBlur);
                // A positive index is lowered by one before sending, so 3 becomes 2, while 0 and
                // negative values pass through unchanged.
                currentSeq = currentSeq > 0 ? currentSeq - 1 : currentSeq;
                resultJson.put("last_flash_sequence_index", currentSeq);
                // flash_light re-parses the stored configuration instead of reusing sdkConfig from
                // above; both read the same string.
                resultJson.put("flash_light", parseLivenessConfig(context).flashLight ? 1 : 0);
            }

            // The sensor list is omitted when null or empty, so an empty list and no list look the
            // same to the receiver.
            if (eventResultList != null && !eventResultList.isEmpty()) {
                JSONArray results = new JSONArray();
                for (int i = 0; i < eventResultList.size(); i++) {
                    results.put(eventResultList.get(i));
                }
                resultJson.put("sensor_list", results);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return resultJson.toString();
    }

    /**
     * Fills battery_power and is_charging through reflection on static methods of
     * DeviceStatus.batteryClass that take a Context, plus charging_type from DeviceStatus.
     * battery_power stays -1 when the class is null or the call fails. is_charging becomes 1 when
     * the class is null, and stays 0 when the reflective call fails.
     */
    public static JSONObject getBatteryInfo() {
        JSONObject battery_info = new JSONObject();

        try {
            Context context = LivenessSession.Holder.instance.context;

            DeviceStatus deviceStatus = DeviceStatus.getInstance();
            int batteryPower = -1;
            Class<?> batteryClass = deviceStatus.batteryClass;
            int isCharging = 0;
            if (batteryClass != null) {
                try {
                    // getMethod looks the method up by its exact name and a single Context
                    // parameter; null is passed as the receiver because the method is called
                    // statically.
                    batteryPower = (Integer) batteryClass.getMethod("checkCharggingLevel", Context.class).invoke(null, context);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            battery_info.put("battery_power", batteryPower);
            // The same batteryClass field is read again from the singleton, so both reflective
            // calls use one class.
            Class<?> chargingClass = DeviceStatus.getInstance().batteryClass;
            if (chargingClass != null) {
                try {
                    isCharging = ((Boolean) chargingClass.getMethod("checkIsChargging", Context.class).invoke(null, context)) ? 1 : 0;
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } else {
                isCharging = 1;
            }
            battery_info.put("is_charging", isCharging);
            battery_info.put("charging_type", DeviceStatus.getInstance().getChargingType(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return battery_info;
    }


    /**
     * Writes the JPEG bytes to a temporary file so ExifInterface can read the orientation by path,
     * turns the orientation into an angle, subtracts 90, rotates the decoded bitmap about its
     * centre and re-encodes it as JPEG. Returns null for a null context, null or empty data, or
     * bytes that do not decode as an image.
     */
    public static byte[] rotateImage(Context context, byte[] data, float quality) {
        if (context == null || data == null || data.length == 0) {
            return null;
        }
        int degress = 0;

        if (data.length > 0) {
            String tmpFilePath = "";
            File hd = null;
            // The temporary directory is filesDir/.tempfiles; an existing one is deleted before
            // mkdirs. File.delete only succeeds on an empty directory.
            File tempdir = new File(context.getFilesDir(), ".tempfiles");
            if (tempdir.exists()) {
                tempdir.delete();
            }

            tempdir.mkdirs();
            if (tempdir.canWrite()) {
                String window_token = getBizToken(context);
                // The temporary file is named after the biz token, or after the current time in
                // milliseconds when the token is empty, with "hd" appended.
                tmpFilePath = FileManager.isEmpty(window_token) ? "" + System.currentTimeMillis()
                        : window_token;
                hd = new File(tempdir, tmpFilePath + "hd");
            }
            try {
                // When the directory is not writable, hd stays null, this constructor throws, the
                // catch below prints it, and degress stays 0, so the image is still rotated by
                // -90.
                FileOutputStream fileOutputStream = new FileOutputStream(hd);
                fileOutputStream.write(data);
                fileOutputStream.close();
                ExifInterface exifInterface = new ExifInterface(hd.getPath());
                int mImageExifOrientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // Orientations other than the three rotations, including normal, undefined and the
                // flip values, leave degress at 0.
                switch (mImageExifOrientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degress = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degress = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degress = 270;
                        break;
                }
                // The temporary file is removed only when everything above succeeded; a failure
                // after it was written leaves it behind.
                hd.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 旋转90。
        degress = degress - 90;
        // 翻转图像
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

        // Resulting angles: orientation normal or unknown gives -90, ROTATE_90 gives 0, ROTATE_180
        // gives 90 and ROTATE_270 gives 180. Only the ROTATE_90 case skips the matrix step.
        float degree = degress;
        if (degree != 0 && bitmap != null) {
            Matrix matrix = new Matrix();
            // The pivot is the bitmap centre; createBitmap then sizes the output to the rotated
            // bounds, so width and height swap for ±90 degrees.
            matrix.setRotate(degree, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
            Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the source instance; recycling is skipped in that case, so
            // the bitmap still in use is never recycled.
            if (bitmap != newBM) {
                bitmap.recycle();
                bitmap = newBM;
            }
        }

        if (bitmap != null) {
            // 回写图像数据
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // quality is a fraction scaled to the 0–100 JPEG range and truncated by the cast.
            // Example: 0.85 gives 85, and 0.999 gives 99.
            bitmap.compress(Bitmap.CompressFormat.JPEG, (int) (quality * 100), baos);
            data = baos.toByteArray();
        } else {
            data = null;
        }
        return data;
    }

    /**
     * Returns the stored biz token, or "" when none was stored.
     */
    public static String getBizToken(Context context) {
        return (String) FileManager.getParam(context, "megvii_liveness_bizToken", "");
    }

    /**
     * Returns the stored exposure_status flag, false when absent. parseLivenessConfig reads it too
     * and then forces is_auto_exposure to 0.
     */
    public static boolean isAutoExposureEnabled(Context context) {
        return (boolean) FileManager.getParam(context, "exposure_status", false);
    }

    /**
     * Decides whether video must be uploaded, using the parsed type, so a stored type 1 arrives
     * here as 3. The mock flag forces true. Type 7 always needs video, type 5 needs both upload
     * flags, type 2 needs only the meglive flag, and every other type follows the flash flag. Both
     * flags default to true when absent from the configuration.
     */
    public static boolean isVideoRequired(Context context) {
        if (Flags.mockEnabled) {
            return true;
        }
        SdkConfig sdkConfig = parseLivenessConfig(context);
        int livenessType = sdkConfig.livenessType;
        boolean megliveUpload = sdkConfig.megliveDataUpload;
        boolean flashUpload = sdkConfig.flashDataUpload;
        if (livenessType == 7) { // MegliveLivenessLiveTypeDistanceFlash
            return true;
        } else if (livenessType == 5) { // MegliveLivenessLiveTypeActionFlash
            return (megliveUpload && flashUpload);
        } else if (livenessType == 2) { // MegliveLivenessLiveTypeAction
            return megliveUpload;
        } else {
            return flashUpload;
        }
    }

    /**
     * Returns the stored white_balance_status flag, false when absent; getVideoType gives it
     * priority over auto exposure.
     */
    public static boolean isWhiteBalanceEnabled(Context context) {
        return (boolean) FileManager.getParam(context, "white_balance_status", false);
    }

    /**
     * Pairs frame_sequence and temperature_sequence by index into a map. Example: frames [0, 5]
     * with temperatures [4000, 5500] give {0: 4000, 5: 5500}. A repeated frame keeps its last
     * temperature. Mismatched or empty arrays, a missing key or invalid JSON give an empty map.
     */
    public static Map<Integer, Integer> getWhiteBalanceMap(Context context) {
        HashMap<Integer, Integer> whiteBalanceMap = new HashMap<>();
        String whiteBalanceInfo = (String) FileManager.getParam(context, "white_balance_info", "");
        if (!TextUtils.isEmpty(whiteBalanceInfo)) {
            try {
                JSONObject info = new JSONObject(whiteBalanceInfo);
                JSONArray frameSequence = info.getJSONArray("frame_sequence");
                JSONArray temperatureSequence = info.getJSONArray("temperature_sequence");
                if (frameSequence.length() > 0 && temperatureSequence.length() > 0
                        && frameSequence.length() == temperatureSequence.length()) {
                    for (int i = 0; i < frameSequence.length(); i++) {
                        // optInt gives 0 for an entry that is not a number, so such entries map to
                        // key or value 0 rather than being skipped.
                        whiteBalanceMap.put(frameSequence.optInt(i), temperatureSequence.optInt(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return whiteBalanceMap;
    }

    /**
     * Re-reads and parses the stored configuration string on every call. An empty string returns
     * an SdkConfig with its own defaults. Invalid JSON is caught and also returns a default
     * SdkConfig. Missing keys fall back to the defaults written inline, and optInt or optDouble
     * without a default gives 0 or NaN. Branches test the raw type: 1 and 3 get offsets; 3, 5 and
     * 7 get flash settings; only 7 gets far, near and mid thresholds.
     */
    public static SdkConfig parseLivenessConfig(Context context) {
        String as_config = (String) FileManager.getParam(context, "megvii_liveness_config", "");
        SdkConfig sdkConfig = new SdkConfig();
        if (!"".equals(as_config)) {

            try {
                JSONObject config = new JSONObject(as_config);
                // 当前检测类型
                int detectType = config.optInt("liveness_type");
                // A raw type 1 is stored as 3. Later branches test the raw detectType, so a type 1
                // still gets the still-record block and skips the flash block.
                sdkConfig.setLivenessType(detectType == 1 ? 3 : detectType);

                // Keys read with optInt and no default, such as liveness_type and
                // liveness_action_count, give 0 when absent.
                int uploadMode = config.optInt("storage_video_mode", 0);
                sdkConfig.setStorageVideoMode(uploadMode);

                int challengeCount = config.optInt("liveness_action_count");
                sdkConfig.setActionCount(challengeCount);

                //保存帧数
                int stillSaveNormal = config.optInt("video_frame_save", 10);
                sdkConfig.setVideoFrameSave(stillSaveNormal);

                //动作超时
                int livenessTimeout = config.optInt("liveness_timeout", 10);
                sdkConfig.setLivenessTimeout(livenessTimeout);

                // The action queue is stored only when the array is present and non-empty; the
                // same key is read again later into the meglive action queue without the empty
                // check.
                JSONArray actionSequence = config.optJSONArray("liveness_action_queue");
                if (actionSequence != null && actionSequence.length() > 0) {
                    int[] queues = new int[actionSequence.length()];
                    for (int i = 0; i < actionSequence.length(); i++) {
                        queues[i] = actionSequence.optInt(i);
                    }
                    sdkConfig.setActionQueue(queues);
                }

                if (detectType == 1) {
                    // Frame count is record time in milliseconds times 24 per second; colour count
                    // is that divided by 4, in integer division. Example: 1000 gives 24 frames and
                    // 6 colours, 1500 gives 36 and 9, and 1250 gives 30 and 7.
                    float mRecordTime = config.optInt("still_record_time", 1000);
                    int stillRecordFrame = (int) (mRecordTime * 1.0f / 1000 * 24);

                    sdkConfig.setFlashFrameCount(4);
                    sdkConfig.setFlashColorCount(stillRecordFrame / 4);
                    sdkConfig.setFlashLight(false);
                    config.optInt("still_record_time");
                }
                int stillFps = config.optInt("still_fps");

                int isMirror = config.optInt("need_mirror", 1);
                //强制竖持
                int forceHolding = config.optInt("need_holding", 2);
                // need_holding defaults to 2 when absent.
                sdkConfig.setNeedHolding(forceHolding);

                float offFaceEye = (float) config.optDouble("mirror_face_eye_occlusion", 0.1);
                sdkConfig.setMirrorFaceEyeOcclusion(offFaceEye);
                float offFaceQuality = (float) config.optDouble("mirror_face_max_size_ratio", 0.8);
                sdkConfig.setMirrorFaceMaxSizeRatio(offFaceQuality);
                float offFaceMouth = (float) config.optDouble("mirror_face_mouth_occlusion", 0.5);
                sdkConfig.setMirrorFaceMouthOcclusion(offFaceMouth);
                float offFaceCenterRectY = (float) config.optDouble("mirror_face_center_rect_y", 0.5);
                sdkConfig.setMirrorFaceCenterRectY(offFaceCenterRectY);
                float offFaceCenterRectX = (float) config.optDouble("mirror_face_center_rect_x", 0.5);
                sdkConfig.setMirrorFaceCenterRectX(offFaceCenterRectX);
                float offFaceMaxOffsetScale = (float) config.optDouble("mirror_face_max_offset_scale", 0.2);
                sdkConfig.setMirrorFaceMaxOffsetScale(offFaceMaxOffsetScale);
                float offFaceMaxBrightness = (float) config.optDouble("mirror_face_max_brightness", 220);
                sdkConfig.setMirrorFaceMaxBrightness(offFaceMaxBrightness);
                float offFaceMinBrightness = (float) config.optDouble("mirror_face_min_brightness", 30);
                sdkConfig.setMirrorFaceMinBrightness(offFaceMinBrightness);
                float offEnvMaxBrightness = (float) config.optDouble("mirror_env_max_brightness", 240);
                sdkConfig.setMirrorEnvMaxBrightness(offEnvMaxBrightness);
                float offEnvMinBrightness = (float) config.optDouble("mirror_env_min_brightness", 10);
                sdkConfig.setMirrorEnvMinBrightness(offEnvMinBrightness);
                float offFaceGaussianBlur = (float) config.optDouble("mirror_face_gaussian_blur", 0.37);
                sdkConfig.setMirrorFaceGaussianBlur(offFaceGaussianBlur);
                float offFaceMotionBlur = (float) config.optDouble("mirror_face_motion_blur", 0.37);
                sdkConfig.setMirrorFaceMotionBlur(offFaceMotionBlur);
                float offFaceMinSize = (float) config.optDouble("mirror_face_min_size_ratio", 0.35);

                // Landscape is on only for exactly 1; any other value, including 2, is portrait.
                int landscape = config.optInt("is_landscape", 0);
                if (landscape == 1) {
                    sdkConfig.setLandscape(true);
                } else {
                    sdkConfig.setLandscape(false);
                }

                // The minimum size ratio was read before the landscape switch; order does not
                // matter because neither depends on the other.
                sdkConfig.setMirrorFaceMinSizeRatio(offFaceMinSize);

                float offFaceYaw = (float) config.optDouble("mirror_face_yaw", 0.4);
                sdkConfig.setMirrorFaceYaw(offFaceYaw);

                float offFaceRow = (float) config.optDouble("mirror_face_row", 0.25);
                sdkConfig.setMirrorFaceRow(offFaceRow);


                float offFacePitch = (float) config.optDouble("mirror_face_pitch", 0.4);
                sdkConfig.setMirrorFacePitch(offFacePitch);

                // Liveness occlusion thresholds default to 1.0 and the maximum face ratio to 0.8.
                float faceEye = (float) config.optDouble("liveness_face_eye_occlusion", 1.0f);
                sdkConfig.setLivenessFaceEyeOcclusion(faceEye);
                float faceQuality = (float) config.optDouble("liveness_face_max_size_ratio", 0.8);
                sdkConfig.setLivenessFaceMaxSizeRatio(faceQuality);
                float faceMouth = (float) config.optDouble("liveness_face_mouth_occlusion", 1.0f);
                sdkConfig.setLivenessFaceMouthOcclusion(faceMouth);

                //处理中人脸框默认 检测框中心点纵坐标
                float faceCenterRectY = (float) config.optDouble("liveness_face_center_rect_y", 0.5);
                sdkConfig.setLivenessFaceCenterRectY(faceCenterRectY);
                //处理中人脸框默认 检测框中心点横坐标
                float faceCenterRectX = (float) config.optDouble("liveness_face_center_rect_x", 0.5);
                sdkConfig.setLivenessFaceCenterRectX(faceCenterRectX);

                //处理中人脸框默认 人脸框中心点位置偏移最大值
                float faceMaxOffsetScale = (float) config.optDouble("liveness_face_max_offset_scale", 0.25);
                sdkConfig.setLivenessFaceMaxOffsetScale(faceMaxOffsetScale);

                //检测通过的最大亮度
                float faceMaxBrightness = (float) config.optDouble("liveness_face_max_brightness", 220);
                sdkConfig.setLivenessFaceMaxBrightness(faceMaxBrightness);


                //检测通过的最小亮度
                float faceMinBrightness = (float) config.optDouble("liveness_face_min_brightness", 30);
                sdkConfig.setLivenessFaceMinBrightness(faceMinBrightness);


                //环境明亮度范围,最大值
                float liveEnvMaxBrightness = (float) config.optDouble("liveness_env_max_brightness", 240);
                sdkConfig.setLivenessEnvMaxBrightness(liveEnvMaxBrightness);

                //环境明亮度范围,最小值
                float liveEnvMinBrightness = (float) config.optDouble("liveness_env_min_brightness", 10);
                sdkConfig.setLivenessEnvMinBrightness(liveEnvMinBrightness);


                //前景模糊度
                float faceGaussianBlur = (float) config.optDouble("liveness_face_gaussian_blur", 0.37);
                sdkConfig.setLivenessFaceGaussianBlur(faceGaussianBlur);

                //前景运动模糊度
                float faceMotionBlur = (float) config.optDouble("liveness_face_motion_blur", 0.37);
                sdkConfig.setLivenessFaceMotionBlur(faceMotionBlur);

                //人脸框大小比例范围   人脸框占原图比值(手机屏幕正对时)
                float faceMinSize = (float) config.optDouble("liveness_face_min_size_ratio", 0.35);
                sdkConfig.setLivenessFaceMinSizeRatio(faceMinSize);
                //人脸三维角度阈值 左右角度
                float faceYaw = (float) config.optDouble("liveness_face_yaw", 0.4);
                sdkConfig.setLivenessFaceYaw(faceYaw);
                //人脸三维角度阈值 上下角度
                float faceRow = (float) config.optDouble("liveness_face_row", 0.25);
                sdkConfig.setLivenessFaceRow(faceRow);

                //人脸三维角度阈值 俯仰角度
                float facePitch = (float) config.optDouble("liveness_face_pitch", 0.4);
                sdkConfig.setLivenessFacePitch(facePitch);


                int maximumBrightness = config.optInt("maximum_brightness", 1);
                // maximum_brightness defaults to 1 when absent.
                sdkConfig.setMaximumBrightness(maximumBrightness);

                //亮度阈值
                int brightness = config.optInt("maximum_brightness_value", 100);
                sdkConfig.setMaximumBrightnessValue(brightness);

                //sdk是否支持拍摄高清
                boolean isHdPicture = config.optInt("hd_picture", 0) == 1;
                // Only the value 1 turns HD pictures on.
                sdkConfig.setHdPicture(isHdPicture);

                //高清图片压缩率
                float imageCompressionRatio = (float) config.optDouble("hd_image_compression_ratio", 1.0f);
                sdkConfig.setHdImageCompressionRatio(imageCompressionRatio);

                //数据重上传 重试次数
                int reUploadNum = config.optInt("data_re_upload", 3);
                // The re-upload count defaults to 3.
                sdkConfig.setDataReUpload(reUploadNum);

                //视频分辨率--拍摄
                String collectImageResolution = config.optString("video_resolution", "480P");
                // Capture resolution mapping, case-insensitive: "720P" gives 1280×720, "1080P"
                // gives 1920×1080, and anything else, including "480P", an unknown value or an
                // empty string, gives 640×480.
                if (!TextUtils.isEmpty(collectImageResolution)) {
                    if ("720P".equalsIgnoreCase(collectImageResolution)) {
                        sdkConfig.setVideoResolution(new int[]{1280, 720});
                    } else if ("1080P".equalsIgnoreCase(collectImageResolution)) {
                        sdkConfig.setVideoResolution(new int[]{1920, 1080});
                    } else {
                        sdkConfig.setVideoResolution(new int[]{640, 480});
                    }
                } else {
                    sdkConfig.setVideoResolution(new int[]{640, 480});
                }

                // HD image mapping: "480P" gives 640×480 and "1080P" gives 1920×1080. A missing
                // key falls back to "1080P", but an explicit empty string or an unknown value
                // gives 1280×720.
                String serverHdResolution = config.optString("hd_image_resolution", "1080P");
                if (!TextUtils.isEmpty(serverHdResolution)) {
                    if ("480P".equalsIgnoreCase(serverHdResolution)) {
                        sdkConfig.setHdImageResolution(new int[]{640, 480});
                    } else if ("1080P".equalsIgnoreCase(serverHdResolution)) {
                        sdkConfig.setHdImageResolution(new int[]{1920, 1080});
                    } else {
                        sdkConfig.setHdImageResolution(new int[]{1280, 720});
                    }
                } else {
                    sdkConfig.setHdImageResolution(new int[]{1280, 720});
                }

                // 闪光类活体：3 闪光、5 动作闪光、7 远近距闪光
                if (detectType == 5 || detectType == 3 || detectType == 7) {
                    // Flash settings apply to raw types 3, 5 and 7; each inner array becomes one
                    // row of strings, with non-string entries read as text and missing ones as "".
                    JSONArray flashSequenceceArray = config.optJSONArray("flash_sequence");
                    if (flashSequenceceArray != null && flashSequenceceArray.length() > 0) {
                        String[][] flashSequences = new String[flashSequenceceArray.length()][];
                        JSONArray flashSequenceceArraySub;
                        String[] emonLRArray;
                        for (int i = 0; i < flashSequenceceArray.length(); i++) {
                            flashSequenceceArraySub = flashSequenceceArray.optJSONArray(i);
                            emonLRArray = new String[flashSequenceceArraySub.length()];
                            for (int j = 0; j < flashSequenceceArraySub.length(); j++) {
                                emonLRArray[j] = flashSequenceceArraySub.optString(j, "");
                            }
                            flashSequences[i] = emonLRArray;
                        }
                        sdkConfig.setFlashSequences(flashSequences);
                        // The colour count set from the first sequence's length is later
                        // overwritten by flash_color_count, which defaults to 4, so the final
                        // count comes from that key.
                        sdkConfig.setFlashColorCount(flashSequences[0].length);
                    }

                    // 闪光帧数
                    int stillRecordNormal = 6;

                    // The flash frame count defaults to 6.
                    stillRecordNormal = config.optInt("flash_frame_count", 6);
                    sdkConfig.setFlashFrameCount(stillRecordNormal);

                    // The lack-frame count defaults to 2.
                    int flashLackFrameCount = config.optInt("flash_lack_frame_count", 2);

                    sdkConfig.setFlashLackFrameCount(flashLackFrameCount);

                    //闪光 是否开启闪光灯 0 不开启 1开启
                    int flash_light = config.optInt("flash_light", 1);
                    // The flash light is on unless flash_light is present and not 1.
                    sdkConfig.setFlashLight(flash_light == 1);

                    //闪光颜色
                    String detectColors = config.optString("light_detection_colors");

                    //闪光阈值
                    double detectThreshold = config.optDouble("light_detection_threshold");

                    // EV thresholds default to 11 (high) and 5.5 (low); light_detection_threshold
                    // has no default here, so an absent key gives NaN.
                    double detectThresholdLight = config.optDouble("ev_threshold_high", 11);
                    double detectThresholdDark = config.optDouble("ev_threshold_low", 5.5);

                    //闪光活体超时时间
                    int flash_liveness_timeout = config.optInt("flash_liveness_timeout", 120);

                    //开启闪光曝光检测
                    int isCheckEv = config.optInt("is_check_ev", 0);

                    sdkConfig.setEvThresholdHigh((float) detectThresholdLight);
                    sdkConfig.setEvThresholdLow((float) detectThresholdDark);
                    // light_detection_colors was read with optString and no default, so an absent
                    // key stores "".
                    sdkConfig.setLightDetectionThreshold((float) detectThreshold);
                    sdkConfig.setLightDetectionColors(detectColors);
                    sdkConfig.setFlashLivenessTimeout(flash_liveness_timeout);
                    sdkConfig.setCheckEv(isCheckEv);
                    //闪光轮数
                    int colorCount = config.optInt("flash_color_count", 4);
                    // This value replaces the colour count taken from the flash sequence length
                    // above.
                    sdkConfig.setFlashColorCount(colorCount);

                    //闪光每轮图片数
                    int imageFrame = config.optInt("flash_image_frame", 8);
                    // Images per flash round default to 8.
                    sdkConfig.setFlashImageFrame(imageFrame);


                    /***  双帧闪光参数 ***/
                    //服务器独立字段,停顿动作缓存帧的眼睛遮挡阈值
                    float bufferFaceEye = (float) config.optDouble("liveness_buffer_face_eye_occlusion", 1.0f);
                    // The buffer-frame thresholds have their own keys with the prefix
                    // liveness_buffer_ and do not fall back to the liveness values read earlier.
                    sdkConfig.setBufferFaceEyeOcclusion(bufferFaceEye);

                    //服务器独立字段,停顿动作缓存帧的圆脸最大占比
                    float bufferFaceQuality = (float) config.optDouble("liveness_buffer_face_max_size_ratio", 0.8f);
                    sdkConfig.setBufferFaceMaxSizeRatio(bufferFaceQuality);

                    //服务器独立字段,前景嘴遮挡阈值
                    float bufferFaceMouth = (float) config.optDouble("liveness_buffer_face_mouth_occlusion", 1.0f);
                    sdkConfig.setBufferFaceMouthOcclusion(bufferFaceMouth);

                    //检测框中心点纵坐标（手机屏幕中面像占比）
                    float bufferFaceCenterRectY = (float) config.optDouble("liveness_buffer_face_center_rect_y", 0.5f);
                    sdkConfig.setBufferFaceCenterRectY(bufferFaceCenterRectY);

                    //检测框中心点横坐标（手机屏幕中面像占比）
                    float bufferFaceCenterRectX = (float) config.optDouble("liveness_buffer_face_center_rect_x", 0.5f);
                    sdkConfig.setBufferFaceCenterRectX(bufferFaceCenterRectX);

                    //人脸框中心点位置偏移最大值
                    float bufferFaceMaxOffsetScale = (float) config.optDouble("liveness_buffer_face_max_offset_scale", 0.25f);
                    sdkConfig.setBufferFaceMaxOffsetScale(bufferFaceMaxOffsetScale);

                    //画面明亮度范围最大值
                    float bufferFaceMaxBrightness = (float) config.optDouble("liveness_buffer_face_max_brightness", 220.0f);
                    sdkConfig.setBufferFaceMaxBrightness(bufferFaceMaxBrightness);

                    //画面明亮度范围最小值
                    float bufferFaceMinBrightness = (float) config.optDouble("liveness_buffer_face_min_brightness", 30.0f);
                    sdkConfig.setBufferFaceMinBrightness(bufferFaceMinBrightness);

                    //[停顿动作缓存帧]环境明亮度范围最大值
                    float bufferEnvMaxBrightness = (float) config.optDouble("liveness_buffer_env_max_brightness", 240.0f);
                    sdkConfig.setBufferEnvMaxBrightness(bufferEnvMaxBrightness);

                    //环境明亮度范围最小值
                    float bufferEnvMinBrightness = (float) config.optDouble("liveness_buffer_env_min_brightness", 10.0f);
                    sdkConfig.setBufferEnvMinBrightness(bufferEnvMinBrightness);

                    //前景模糊度
                    float bufferFaceGaussianBlur = (float) config.optDouble("liveness_buffer_face_gaussian_blur", 0.37f);
                    sdkConfig.setBufferFaceGaussianBlur(bufferFaceGaussianBlur);

                    //前景运动模糊度
                    float bufferFaceMotionBlur = (float) config.optDouble("liveness_buffer_face_motion_blur", 0.37f);
                    sdkConfig.setBufferFaceMotionBlur(bufferFaceMotionBlur);

                    //人脸框大小比例范围
                    float bufferFaceMinSize = (float) config.optDouble("liveness_buffer_face_min_size_ratio", 0.35f);
                    sdkConfig.setBufferFaceMinSizeRatio(bufferFaceMinSize);

                    //人脸三维角度阈值 左右角度
                    float bufferFaceYaw = (float) config.optDouble("liveness_buffer_face_yaw", 0.4f);
                    sdkConfig.setBufferFaceYaw(bufferFaceYaw);

                    //人脸三维角度阈值 上下角度
                    float bufferFaceRow = (float) config.optDouble("liveness_buffer_face_row", 0.4f);
                    sdkConfig.setBufferFaceRow(bufferFaceRow);

                    //人脸三维角度阈值 俯仰角度
                    float bufferFacePitch = (float) config.optDouble("liveness_buffer_face_pitch", 0.25f);
                    sdkConfig.setBufferFacePitch(bufferFacePitch);
                    /***  双帧闪光参数 end ***/
                }


                // Type 7 reads separate far and near threshold sets, then a mid set, each key with
                // its own default.
                if (detectType == 7) {
                    //远距动作视频质检 前景眼睛遮挡阈值
                    float farEye = (float) config.optDouble("far_mirror_face_eye_occlusion", 0.9);
                    // Far eye and mouth occlusion default to 0.9 and 0.8, and the far maximum face
                    // ratio to 0.5.
                    sdkConfig.setFarFaceEyeOcclusion(farEye);

                    float farFaceQuality = (float) config.optDouble("far_mirror_face_max_size_ratio", 0.5);
                    sdkConfig.setFarFaceMaxSizeRatio(farFaceQuality);

                    //前景嘴遮挡阈值
                    float farMouth = (float) config.optDouble("far_mirror_face_mouth_occlusion", 0.8);
                    sdkConfig.setFarFaceMouthOcclusion(farMouth);

                    //远距检测框中心点 纵坐标（手机屏幕中面像占比）
                    float farFaceCenterRectY = (float) config.optDouble("far_mirror_face_center_rect_y", 0.5);
                    sdkConfig.setFarFaceCenterRectY(farFaceCenterRectY);

                    //远距检测框中心点 横坐标（手机屏幕中面像占比）
                    float farFaceCenterRectX = (float) config.optDouble("far_mirror_face_center_rect_x", 0.50);
                    sdkConfig.setFarFaceCenterRectX(farFaceCenterRectX);

                    //错误状态时人脸框位置偏移最大值
                    float farFaceMaxOffestSizeRatio = (float) config.optDouble("far_mirror_face_max_offset_scale", 0.2);
                    sdkConfig.setFarFaceMaxOffsetScale(farFaceMaxOffestSizeRatio);

                    //镜像画面明亮度范围最大值
                    float farFaceMaxBrightness = (float) config.optDouble("far_mirror_face_max_brightness", 220);
                    sdkConfig.setFarFaceMaxBrightness(farFaceMaxBrightness);

                    //镜像画面明亮度范围最小值 默认30
                    float farFaceMinBrightness = (float) config.optDouble("far_mirror_face_min_brightness", 30);
                    sdkConfig.setFarFaceMinBrightness(farFaceMinBrightness);

                    //环境明亮度范围,最大值
                    float farFaceEnvMaxBrightness = (float) config.optDouble("far_mirror_env_max_brightness", 240);
                    sdkConfig.setFarEnvMaxBrightness(farFaceEnvMaxBrightness);

                    //环境明亮度范围,最小值
                    float farFaceEnvMinBrightness = (float) config.optDouble("far_mirror_env_min_brightness", 10);
                    sdkConfig.setFarEnvMinBrightness(farFaceEnvMinBrightness);

                    //前景模糊度
                    float farFaceGaussianBlur = (float) config.optDouble("far_mirror_face_gaussian_blur", 0.37);
                    sdkConfig.setFarFaceGaussianBlur(farFaceGaussianBlur);

                    //前景运动模糊度
                    float farFaceMotionBlur = (float) config.optDouble("far_mirror_face_motion_blur", 0.37);
                    sdkConfig.setFarFaceMotionBlur(farFaceMotionBlur);

                    //人脸框大小比例范围   人脸框占原图比值(手机屏幕正对时)
                    float farFaceMinSizeRatio = (float) config.optDouble("far_mirror_face_min_size_ratio", 0.4);
                    sdkConfig.setFarFaceMinSizeRatio(farFaceMinSizeRatio);

                    //人脸三维角度阈值 左右角度
                    float farFaceYaw = (float) config.optDouble("far_mirror_face_yaw", 0.4);
                    sdkConfig.setFarFaceYaw(farFaceYaw);

                    //人脸三维角度阈值 上下角度
                    float farFaceRow = (float) config.optDouble("far_mirror_face_row", 0.25);
                    sdkConfig.setFarFaceRow(farFaceRow);

                    //人脸三维角度阈值 俯仰角度
                    float farFacePitch = (float) config.optDouble("far_mirror_face_pitch", 0.4);
                    sdkConfig.setFarFacePitch(farFacePitch);

                    int far_need_holding = config.optInt("far_need_holding", 2);
                    // Both far_need_holding and near_need_holding default to 2, like need_holding.
                    sdkConfig.setFarNeedHolding(far_need_holding);

                    //近距动作视频质检 前景眼睛遮挡阈值
                    float nearEye = (float) config.optDouble("near_mirror_face_eye_occlusion", 0.9);
                    sdkConfig.setNearFaceEyeOcclusion(nearEye);

                    float nearFaceQuality = (float) config.optDouble("near_mirror_face_max_size_ratio", 0.8);
                    sdkConfig.setNearFaceMaxSizeRatio(nearFaceQuality);

                    //前景嘴遮挡阈值
                    float nearFaceMouth = (float) config.optDouble("near_mirror_face_mouth_occlusion", 0.8);
                    sdkConfig.setNearFaceMouthOcclusion(nearFaceMouth);

                    //检测框中心点纵坐标（手机屏幕中面像占比）
                    float nearFaceCenterRectY = (float) config.optDouble("near_mirror_face_center_rect_y", 0.5);
                    sdkConfig.setNearFaceCenterRectY(nearFaceCenterRectY);

                    //检测框中心点横坐标（手机屏幕中面像占比）
                    float nearFaceCenterRectX = (float) config.optDouble("near_mirror_face_center_rect_x", 0.5);
                    sdkConfig.setNearFaceCenterRectX(nearFaceCenterRectX);

                    //错误状态时人脸框位置偏移最大值
                    float nearMaxOffestSizeRatio = (float) config.optDouble("near_mirror_face_max_offset_scale", 0.2);
                    sdkConfig.setNearFaceMaxOffsetScale(nearMaxOffestSizeRatio);

                    float nearMaxBrightness = (float) config.optDouble("near_mirror_face_max_brightness", 220);
                    sdkConfig.setNearFaceMaxBrightness(nearMaxBrightness);

                    //最小亮度值 默认30
                    float nearFaceMinBrightness = (float) config.optDouble("near_mirror_face_min_brightness", 30);
                    sdkConfig.setNearFaceMinBrightness(nearFaceMinBrightness);

                    //环境明亮度范围,最大值
                    float nearFaceORmaxBrightness = (float) config.optDouble("near_mirror_env_max_brightness", 240);
                    sdkConfig.setNearEnvMaxBrightness(nearFaceORmaxBrightness);

                    //环境明亮度范围,最小值
                    float nearFaceORminBrightness = (float) config.optDouble("near_mirror_env_min_brightness", 10);
                    sdkConfig.setNearEnvMinBrightness(nearFaceORminBrightness);

                    //前景模糊度
                    float nearFaceGaussianBlur = (float) config.optDouble("near_mirror_face_gaussian_blur", 0.37);
                    sdkConfig.setNearFaceGaussianBlur(nearFaceGaussianBlur);

                    //前景运动模糊度
                    float nearFaceMotionBlur = (float) config.optDouble("near_mirror_face_motion_blur", 0.37);
                    sdkConfig.setNearFaceMotionBlur(nearFaceMotionBlur);

                    //人脸框大小比例范围   人脸框占原图比值(手机屏幕正对时)
                    float nearFaceMinSizeRatio = (float) config.optDouble("near_mirror_face_min_size_ratio", 0.7);
                    // The near minimum face ratio defaults to 0.7, higher than the far default of
                    // 0.4.
                    sdkConfig.setNearFaceMinSizeRatio(nearFaceMinSizeRatio);

                    //人脸三维角度阈值 左右角度
                    float nearFaceYaw = (float) config.optDouble("near_mirror_face_yaw", 0.4);
                    sdkConfig.setNearFaceYaw(nearFaceYaw);

                    //人脸三维角度阈值 上下角度
                    float nearFaceRow = (float) config.optDouble("near_mirror_face_row", 0.25);
                    sdkConfig.setNearFaceRow(nearFaceRow);

                    //人脸三维角度阈值 俯仰角度
                    float nearFacePitch = (float) config.optDouble("near_mirror_face_pitch", 0.4);
                    sdkConfig.setNearFacePitch(nearFacePitch);

                    int near_need_holding = config.optInt("near_need_holding", 2);
                    sdkConfig.setNearNeedHolding(near_need_holding);


                    /***  双帧动作画面质量检测 ***/
                    float midFaceEye = (float) config.optDouble("liveness_face_eye_occlusion", 1.0f);
                    // The mid thresholds reuse the liveness_face_* and liveness_env_* keys read
                    // earlier, so they hold the same values. When a key is absent, only the
                    // maximum size ratio differs: 0.85 here against 0.8 earlier.
                    sdkConfig.setMidFaceEyeOcclusion(midFaceEye);

                    float midFaceQuality = (float) config.optDouble("liveness_face_max_size_ratio", 0.85f);
                    sdkConfig.setMidFaceMaxSizeRatio(midFaceQuality);

                    //前景嘴遮挡阈值
                    float midFaceMouth = (float) config.optDouble("liveness_face_mouth_occlusion", 1.0f);
                    sdkConfig.setMidFaceMouthOcclusion(midFaceMouth);

                    //检测框中心点纵坐标（手机屏幕中面像占比）
                    float midFaceCenterRectY = (float) config.optDouble("liveness_face_center_rect_y", 0.5f);
                    sdkConfig.setMidFaceCenterRectY(midFaceCenterRectY);

                    //检测框中心点横坐标（手机屏幕中面像占比）
                    float midFaceCenterRectX = (float) config.optDouble("liveness_face_center_rect_x", 0.5f);
                    sdkConfig.setMidFaceCenterRectX(midFaceCenterRectX);

                    //人脸框中心点位置偏移最大值
                    float midFaceMaxOffsetScale = (float) config.optDouble("liveness_face_max_offset_scale", 0.25f);
                    sdkConfig.setMidFaceMaxOffsetScale(midFaceMaxOffsetScale);

                    //画面明亮度范围最大值
                    float midFaceMaxBrightness = (float) config.optDouble("liveness_face_max_brightness", 220.0f);
                    sdkConfig.setMidFaceMaxBrightness(midFaceMaxBrightness);

                    //画面明亮度范围最小值
                    float midFaceMinBrightness = (float) config.optDouble("liveness_face_min_brightness", 30.0f);
                    sdkConfig.setMidFaceMinBrightness(midFaceMinBrightness);

                    //环境明亮度范围最大值
                    float midEnvMaxBrightness = (float) config.optDouble("liveness_env_max_brightness", 240.0f);
                    sdkConfig.setMidEnvMaxBrightness(midEnvMaxBrightness);

                    //环境明亮度范围最小值
                    float midEnvMinBrightness = (float) config.optDouble("liveness_env_min_brightness", 10.0f);
                    sdkConfig.setMidEnvMinBrightness(midEnvMinBrightness);

                    //前景模糊度
                    float midFaceGaussianBlur = (float) config.optDouble("liveness_face_gaussian_blur", 0.37f);
                    sdkConfig.setMidFaceGaussianBlur(midFaceGaussianBlur);

                    //前景运动模糊度
                    float midFaceMotionBlur = (float) config.optDouble("liveness_face_motion_blur", 0.37f);
                    sdkConfig.setMidFaceMotionBlur(midFaceMotionBlur);

                    //人脸框大小比例范围
                    float midFaceMinSize = (float) config.optDouble("liveness_face_min_size_ratio", 0.35f);
                    sdkConfig.setMidFaceMinSizeRatio(midFaceMinSize);

                    //人脸三维角度阈值 左右角度
                    float midFaceYaw = (float) config.optDouble("liveness_face_yaw", 0.4f);
                    sdkConfig.setMidFaceYaw(midFaceYaw);

                    //人脸三维角度阈值 上下角度
                    float midFaceRow = (float) config.optDouble("liveness_face_row", 0.25f);
                    sdkConfig.setMidFaceRow(midFaceRow);

                    //人脸三维角度阈值 俯仰角度
                    float midFacePitch = (float) config.optDouble("liveness_face_pitch", 0.4f);
                    sdkConfig.setMidFacePitch(midFacePitch);
                    /***  双帧动作画面质量检测 end ***/


                    int is_check_face = config.optInt("is_check_face", 1);
                    // Face checking is on unless the key is present and not 1; it checks 3 frames
                    // by default.
                    sdkConfig.setCheckFace(is_check_face == 1);

                    int check_face_frame = config.optInt("is_check_face_frame", 3);
                    sdkConfig.setCheckFaceFrame(check_face_frame);

                    //动作超时
                    int distance_liveness_timeout = config.optInt("distance_liveness_timeout", 60);
                    // The distance timeout defaults to 60.
                    sdkConfig.setDistanceLivenessTimeout(distance_liveness_timeout);

                    //远近距动作活体是否开启视频上传
                    int distance_data_type = config.optInt("distance_data_upload", 0);
                    // Distance data upload defaults to 0, and the saved frame count to 10.
                    sdkConfig.setDistanceDataUpload(distance_data_type);

                    //动作过程视频保存帧数
                    int distance_video_frame_save = config.optInt("distance_video_frame", 10);
                    sdkConfig.setDistanceVideoFrame(distance_video_frame_save);
                }

                // The failure-event list is kept as the array's JSON text, and as "" when the key
                // is absent.
                if (config.has("collect_fail_events")) {
                    JSONArray collectEvtArray = config.optJSONArray("collect_fail_events");
                    sdkConfig.setCollectFailEvents(collectEvtArray.toString());
                } else {
                    sdkConfig.setCollectFailEvents("");
                }

                // The failure phase is 0 when absent.
                int cfPhase = config.optInt("collect_fail_phase");
                sdkConfig.setCollectFailPhase(cfPhase);

                int config_min_face_size = config.optInt("face_detect_min_size", 40);//最小检测人脸 默认40
                float config_max_min_face_size = (float) config.optDouble("face_choose_min_size", 90);//取脸最小值 默认90
                int config_is_multi_face = config.optInt("multiple_faces_detection", 0);//是否开启多脸检测 默认0

                // The two face-size limits are stored only when multiple-face detection is exactly
                // 1; otherwise SdkConfig keeps its own values.
                if (config_is_multi_face == 1) {
                    sdkConfig.setFaceDetectMinSize(config_min_face_size);
                    sdkConfig.setFaceChooseMinSize(config_max_min_face_size);
                }
                sdkConfig.setMultipleFacesDetection(config_is_multi_face == 1);

                //是否明亮度自动调节 默认1
                int config_is_auto_exposure = config.optInt("is_auto_exposure", 1);
                // A stored exposure_status of true forces this to 0, whatever the server sent;
                // otherwise the server value, default 1, is kept.
                config_is_auto_exposure = isAutoExposureEnabled(context) ? 0 : config_is_auto_exposure;
                sdkConfig.setAutoExposure(config_is_auto_exposure);


                int configLivenessLevel = config.optInt("liveness_level");


                //其他动作
                int config_other_action = config.optInt("other_action", 1);
                //失败方式不连续
                int config_incontinuous_image = config.optInt("incontinuous_image", 1);

                //失败方式：不上不下
                int config_no_face_sometimes = config.optInt("no_face_sometimes", 1);

                //活体动作时间过快
                int config_action_too_fast = config.optInt("action_too_fast", 1);
                //口罩
                int config_mask = config.optInt("mask", 1);
                //人脸丢失
                int config_face_lost = config.optInt("face_lost", 1);

                // 未检测到人脸时动态提示
                int config_no_face_found = config.optInt("no_face_found", 1);
                // 是否显示人脸被遮挡动态提示
                int config_face_occlusion = config.optInt("face_occlusion", 1);

                int re_mirror_other_action = config.optInt("re_mirror_other_action", 0);
                int re_mirror_incontinuous_image = config.optInt("re_mirror_incontinuous_image", 0);
                int re_mirror_no_face_sometimes = config.optInt("re_mirror_no_face_sometimes", 0);
                int re_mirror_action_too_fast = config.optInt("re_mirror_action_too_fast", 0);
                int re_mirror_mask = config.optInt("re_mirror_mask", 0);
                int re_mirror_face_lost = config.optInt("re_mirror_face_lost", 0);
                int re_mirror_no_face_found = config.optInt("re_mirror_no_face_found", 0);
                int re_mirror_face_occlusion = config.optInt("re_mirror_face_occlusion", 0);
                int re_mirror_limitation = config.optInt("re_mirror_limitation", 3);
                // The re-mirror limit, default 3, is kept only for raw type 2; every other type
                // gets 0.
                re_mirror_limitation = detectType == 2 ? re_mirror_limitation : 0;
                sdkConfig.setReMirrorLimitation(re_mirror_limitation);

                // Failure-mode switches default to 1 (on); the re-mirror variants below default to
                // 0 (off). Only the value 1 counts as on.
                sdkConfig.setOtherAction(config_other_action == 1);
                sdkConfig.setIncontinuousImage(config_incontinuous_image == 1);
                sdkConfig.setNoFaceSometimes(config_no_face_sometimes == 1);
                sdkConfig.setActionTooFast(config_action_too_fast == 1);

                sdkConfig.setMask(config_mask == 1);
                sdkConfig.setFaceLost(config_face_lost == 1);
                sdkConfig.setNoFaceFound(config_no_face_found == 1);
                sdkConfig.setFaceOcclusion(config_face_occlusion == 1);

                sdkConfig.setReMirrorOtherAction(re_mirror_other_action == 1);
                sdkConfig.setReMirrorIncontinuousImage(re_mirror_incontinuous_image == 1);
                sdkConfig.setReMirrorNoFaceSometimes(re_mirror_no_face_sometimes == 1);
                sdkConfig.setReMirrorActionTooFast(re_mirror_action_too_fast == 1);

                sdkConfig.setReMirrorMask(re_mirror_mask == 1);
                sdkConfig.setReMirrorFaceLost(re_mirror_face_lost == 1);
                sdkConfig.setReMirrorNoFaceFound(re_mirror_no_face_found == 1);
                sdkConfig.setReMirrorFaceOcclusion(re_mirror_face_occlusion == 1);

                boolean is_return_image = config.optBoolean("is_return_image", false);
                boolean isReturnMirrorImage = config.optBoolean("is_return_mirror_image", false);

                //动作录制模式
                int get_liveness_video = config.optInt("get_liveness_video", 0);
                // The recording mode defaults to 0.
                sdkConfig.setGetLivenessVideo(get_liveness_video);
                //是否展示授权窗口的关闭按钮 1展示 0不展示
                boolean show_close_icon = config.optInt("show_close_icon", 1) == 1;
                // The close icon is shown unless show_close_icon is present and not 1.
                sdkConfig.setShowCloseIcon(show_close_icon);
                //同意协议、拒绝授权按钮
                String protocol_url = config.optString("protocol_url", "");
                sdkConfig.setProtocolUrl(protocol_url);
                boolean show_protocol_page = config.optInt("show_protocol_page", 0) == 1;
                // The protocol page is off by default; both URLs default to "".
                sdkConfig.setShowProtocolPage(show_protocol_page);
                String credit_url = config.optString("credit_url", "");
                sdkConfig.setCreditUrl(credit_url);
                double face_microdermabrasion = config.optDouble("face_microdermabrasion", 0.0f);
                double face_whitening = config.optDouble("face_whitening", 0.30f);
                //开启流程中透传字段
                String interface_prompt_text = config.optString("interface_prompt_text", "");
                sdkConfig.setInterfacePromptText(interface_prompt_text);
                //是否在页面显示定制文字
                int interface_prompt_show = config.optInt("interface_prompt_show", 0);
                // The prompt text and its show flag default to "" and 0.
                sdkConfig.setInterfacePromptShow(interface_prompt_show);
                //是否开启BV动态调节
                boolean is_collection_ev = config.optInt("is_collection_ev", 0) == 1;
                sdkConfig.setCollectionEv(is_collection_ev);
                //活体类型
                int liveness_meglive_type = config.optInt("liveness_meglive_type", 4);
                // The static enabled flag overrides the server's meglive type, default 4, with 0.
                liveness_meglive_type = enabled ? 0 : liveness_meglive_type;
                sdkConfig.setMegliveType(liveness_meglive_type);
                //动作队列
                JSONArray liveness_action_queue = config.optJSONArray("liveness_action_queue");
                // Unlike the queue stored earlier, this one is set whenever the key holds an
                // array, even an empty one, giving an empty int array.
                if (liveness_action_queue != null) {
                    int[] actionQueue = new int[liveness_action_queue.length()];
                    for (int i = 0; i < actionQueue.length; i++) {
                        actionQueue[i] = liveness_action_queue.optInt(i);
                    }
                    sdkConfig.setMegliveActionQueue(actionQueue);
                }
                //活体失败上限
                int meglive_flash_action_error_mode = config.optInt("meglive_flash_action_error_mode", 0);
                sdkConfig.setFlashActionErrorMode(meglive_flash_action_error_mode);
                //动作引导
                String meglive_guide_text = config.optString("liveness_meglive_guide_text", "");
                // The static enabled flag also clears the guide text.
                meglive_guide_text = enabled ? "" : meglive_guide_text;
                sdkConfig.setMegliveGuideText(meglive_guide_text);
                //近远距动作提示
                String liveness_hint_message_meglive = config.optString("liveness_hint_message_meglive", "");
                sdkConfig.setHintMessageMeglive(liveness_hint_message_meglive);
                String liveness_hint_message_flash = config.optString("liveness_hint_message_flash", "");
                sdkConfig.setHintMessageFlash(liveness_hint_message_flash);
                int liveness_keep_time = config.optInt("liveness_keep_time", 2);
                // The keep time defaults to 2; the video model and frame count default to 1, and
                // the compression ratio to 1.0.
                sdkConfig.setKeepTime(liveness_keep_time);
                int action_video_model = config.optInt("action_video_model", 1);
                sdkConfig.setActionVideoModel(action_video_model);
                int action_video_frames = config.optInt("action_video_frames", 1);
                sdkConfig.setActionVideoFrames(action_video_frames);
                float all_frame_video_compression_ratio = (float) config.optDouble("all_frame_video_compression_ratio", 1.0f);
                sdkConfig.setAllFrameVideoCompressionRatio(all_frame_video_compression_ratio);
                //录屏实验参数下发
                int get_scrn_video = config.optInt("get_scrn_video", 0);
                // Both screen-video values default to 0.
                sdkConfig.setGetScrnVideo(get_scrn_video);
                int scrn_video_high = config.optInt("scrn_video_high", 0);
                sdkConfig.setScrnVideoHigh(scrn_video_high);
                // Raw types 1 and 3 read mirror and liveness offsets. Type 7 reads only far-mirror
                // offsets and switches liveness offsets off, leaving the mirror switch at
                // SdkConfig's default. Every other type switches all three off.
                if (detectType == 1 || detectType == 3) {
                    int mirror_offset_open = config.optInt("mirror_offset_open", 0);
                    sdkConfig.setMirrorOffsetOpen(mirror_offset_open == 1);
                    if (mirror_offset_open == 1) {
                        // Offsets are halved when stored. Example: mirror_offset_x 0.4 becomes
                        // 0.2, and an absent key gives 0.
                        float mirror_offset_x = (float) config.optDouble("mirror_offset_x", 0) * 1.0f / 2;
                        sdkConfig.setMirrorOffsetX(mirror_offset_x);
                        float mirror_offset_y = (float) config.optDouble("mirror_offset_y", 0) * 1.0f / 2;
                        sdkConfig.setMirrorOffsetY(mirror_offset_y);
                        float mirror_face_ratio = (float) config.optDouble("mirror_face_ratio", 0.57);
                        sdkConfig.setMirrorFaceRatio(mirror_face_ratio);
                        float mirror_dis_eye_ratio = (float) config.optDouble("mirror_dis_eye_ratio", 0.3);
                        sdkConfig.setMirrorDisEyeRatio(mirror_dis_eye_ratio);
                    }
                    int liveness_offset_open = config.optInt("liveness_offset_open", 0);
                    sdkConfig.setLivenessOffsetOpen(liveness_offset_open == 1);
                    if (liveness_offset_open == 1) {
                        float liveness_offset_x = (float) config.optDouble("liveness_offset_x", 0) * 1.0f / 2;
                        sdkConfig.setLivenessOffsetX(liveness_offset_x);
                        float liveness_offset_y = (float) config.optDouble("liveness_offset_y", 0) * 1.0f / 2;
                        sdkConfig.setLivenessOffsetY(liveness_offset_y);
                        float liveness_face_ratio = (float) config.optDouble("liveness_face_ratio", 0.57);
                        sdkConfig.setLivenessFaceRatio(liveness_face_ratio);
                        float liveness_dis_eye_ratio = (float) config.optDouble("liveness_dis_eye_ratio", 0.3);
                        sdkConfig.setLivenessDisEyeRatio(liveness_dis_eye_ratio);
                    }
                } else if (detectType == 7) {
                    int far_mirror_offset_open = config.optInt("far_mirror_offset_open", 0);
                    sdkConfig.setFarMirrorOffsetOpen(far_mirror_offset_open == 1);
                    if (far_mirror_offset_open == 1) {
                        float far_mirror_offset_x = (float) config.optDouble("far_mirror_offset_x", 0) * 1.0f / 2;
                        sdkConfig.setFarMirrorOffsetX(far_mirror_offset_x);
                        float far_mirror_offset_y = (float) config.optDouble("far_mirror_offset_y", 0) * 1.0f / 2;
                        sdkConfig.setFarMirrorOffsetY(far_mirror_offset_y);
                        float far_mirror_face_ratio = (float) config.optDouble("far_mirror_face_ratio", 0.57);
                        sdkConfig.setFarMirrorFaceRatio(far_mirror_face_ratio);
                        float far_mirror_dis_eye_ratio = (float) config.optDouble("far_mirror_dis_eye_ratio", 0.3);
                        sdkConfig.setFarMirrorDisEyeRatio(far_mirror_dis_eye_ratio);

                    }
                    // Type 7 leaves the mirror offset switch untouched, so it keeps SdkConfig's
                    // default value.
                    sdkConfig.setLivenessOffsetOpen(false);
                } else {
                    sdkConfig.setMirrorOffsetOpen(false);
                    sdkConfig.setLivenessOffsetOpen(false);
                    sdkConfig.setFarMirrorOffsetOpen(false);
                }

                boolean eye_occ_old_open = config.optInt("eye_occ_old_open", 0) == 1;
                sdkConfig.setEyeOccOldOpen(eye_occ_old_open);

                boolean mouth_occ_old_open = config.optInt("mouth_occ_old_open", 0) == 1;
                sdkConfig.setMouthOccOldOpen(mouth_occ_old_open);

                //体验上传日志
                int upload_log = config.optInt("upload_log", 1);
                // upload_log defaults to 1, and vertical_shooting to 3.
                sdkConfig.setUploadLog(upload_log);

                //是否开启竖拍，竖拍需要在宽和高之间进行调换
                int vertical_shooting = config.optInt("vertical_shooting", 3);
                sdkConfig.setVerticalShooting(vertical_shooting);
                boolean liveness_change_voice = config.optInt("liveness_change_voice", 0) == 1;
                sdkConfig.setChangeVoice(liveness_change_voice);
                int voice_lowest = config.optInt("voice_lowest", 50);
                // The voice-change switch is off by default, and the lowest volume defaults to 50.
                sdkConfig.setVoiceLowest(voice_lowest);
                //是否显示logo
                boolean show_logo = config.optInt("show_logo", 0) == 1;
                sdkConfig.setShowLogo(show_logo);
                boolean no_voice = config.optInt("no_voice", 0) == 1;
                sdkConfig.setNoVoice(no_voice);
                //独立质检服务
                int sdk_quality_check = config.optInt("sdk_quality_check", 0);
                boolean is_perisurgical_quality_verification = sdk_quality_check == 1;
                // Only the value 1 turns quality checking on.
                sdkConfig.setSdkQualityCheck(is_perisurgical_quality_verification);
                //弹窗关闭背景是否需要置灰，0置灰，1 不置灰
                boolean pop_up_window_no_switch_background = config.optInt("pop_up_window_no_switch_background", 0) == 1;
                sdkConfig.setPopUpWindowNoSwitchBackground(pop_up_window_no_switch_background);
                // Runs after the type branch above, so quality checking switches off all three
                // offset modes even when the configuration turned them on.
                if (sdk_quality_check == 1) {
                    sdkConfig.setMirrorOffsetOpen(false);
                    sdkConfig.setLivenessOffsetOpen(false);
                    sdkConfig.setFarMirrorOffsetOpen(false);
                }
                //截屏录屏开关
                boolean screen_capture_disable = config.optInt("screen_capture_disable", 0) == 1;
                // Screen capture is allowed unless the key is exactly 1.
                sdkConfig.setScreenCaptureDisable(screen_capture_disable);
                //是否录制传感器数据 陀螺仪数据
                boolean has_gyroscope = config.optInt("has_gyroscope", 0) == 1;
                sdkConfig.setHasGyroscope(has_gyroscope);
                //加速器
                boolean has_accelerometer = config.optInt("has_accelerometer", 0) == 1;
                sdkConfig.setHasAccelerometer(has_accelerometer);
                //数据记录频率
                int sensor_data_collection_frequency = config.optInt("sensor_data_collection_frequency", 0);
                // The sensor switches default to off, and the collection frequency to 0.
                sdkConfig.setSensorDataCollectionFrequency(sensor_data_collection_frequency);
                //日志加密，0加密，1非加密
                boolean log_unencrypt = config.optInt("log_unencrypt", 0) == 1;
                sdkConfig.setLogUnencrypt(log_unencrypt);
                //屏蔽闪过数据上传接口，统一走高健康检测流程,false 不走屏蔽，true走屏蔽
                boolean flash_data_upload = config.optInt("flash_data_upload", 1) == 1;
                // Both upload switches default to 1; isVideoRequired combines them with the
                // liveness type.
                sdkConfig.setFlashDataUpload(flash_data_upload);
                //动作活体类型单帧采集图单独走高健康上传方式
                boolean meglive_data_upload = config.optInt("meglive_data_upload", 1) == 1;
                sdkConfig.setMegliveDataUpload(meglive_data_upload);
                //人脸检测参数 tracking:跟踪 detect:检测
                String config_tracker = config.optString("face_detection_method", "detect");
                // Only the exact lowercase text "detect" selects Detect; "tracking", any other
                // value or a different case selects Tracker.
                sdkConfig.setFaceDetectionMethod("detect".equals(config_tracker) ? com.megvii.lv5.DetectMethod.Detect : com.megvii.lv5.DetectMethod.Tracker);
                //人脸检测参数 取i帧检测 i=0时 表示检测全部帧
                int face_detection_frame_interval = config.optInt("face_detection_frame_interval", 0);
                // An interval of 0 is stored as-is; the existing comment gives it the meaning of
                // checking every frame.
                sdkConfig.setFaceDetectionFrameInterval(face_detection_frame_interval);

                //video_check盲校验开关
                boolean check_video = config.optInt("wrong_video_detect", 0) == 1;
                // Video checking is on only for exactly 1.
                sdkConfig.setWrongVideoDetect(check_video);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return sdkConfig;
    }

    public static void setLocale(Context ctx, String language) {

        // A null context or language is ignored. The Locale is built from a language code alone,
        // with no country.
        if (ctx == null || language == null) {
            return;
        }
        Resources resources = ctx.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        // From API 17 setLocale is used; older versions assign the public locale field. Both
        // change the Configuration object held by these Resources, and updateConfiguration then
        // applies it with the current display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(new Locale(language));
        } else {
            config.locale = new Locale(language);
        }
        resources.updateConfiguration(config, dm);
    }

    /**
     * StateListDrawable returns the first entry whose state set matches, and the empty set matches
     * every state. The pressed entry is therefore added first; added second, it would never be
     * chosen.
     */
    public static Drawable makePressedDrawable(Context ctx, int drawablepressed, int drawable) {

        StateListDrawable bg = new StateListDrawable();
        // pressed
        bg.addState(new int[]{android.R.attr.state_pressed}, ctx.getResources().getDrawable(drawablepressed));
        // default
        bg.addState(new int[]{}, ctx.getResources().getDrawable(drawable));

        return bg;
    }

    /**
     * Same ordering rule as makePressedDrawable: the checked entry must come before the catch-all
     * empty state set.
     */
    public static Drawable makeCheckedDrawable(Context ctx, int drawableChecked, int drawableUnChecked) {

        StateListDrawable bg = new StateListDrawable();
        // checked
        bg.addState(new int[]{android.R.attr.state_checked}, ctx.getResources().getDrawable(drawableChecked));
        // default
        bg.addState(new int[]{}, ctx.getResources().getDrawable(drawableUnChecked));

        return bg;
    }

    /**
     * Maps five failure types to their cancel types; any other value, including null, becomes a
     * user cancel.
     */
    public static com.megvii.lv5.CancelType toCancelType(com.megvii.lv5.DetectFailureType detectFailureType){
        com.megvii.lv5.CancelType cancelType = com.megvii.lv5.CancelType.TYPE_USER_CANCEL;
        if (detectFailureType == com.megvii.lv5.DetectFailureType.DEVICE_NOT_SUPPORT){
            cancelType = com.megvii.lv5.CancelType.DEVICE_NOT_SUPPORT;
        }else if (detectFailureType == com.megvii.lv5.DetectFailureType.GO_TO_BACKGROUND){
            cancelType = com.megvii.lv5.CancelType.TYPE_GO_TO_BACKGROUND;
        }else if (detectFailureType == com.megvii.lv5.DetectFailureType.SCRN_AUTHORIZATION_FAIL){
            cancelType = com.megvii.lv5.CancelType.TYPE_SCREEN_RECORD_AUTHORIZATION_FAIL;
        }else if (detectFailureType == com.megvii.lv5.DetectFailureType.MOBILE_PHONE_NOT_SUPPORT_SCRN){
            cancelType = com.megvii.lv5.CancelType.TYPE_NOT_SUPPORT_SCREEN_RECORD;
        }else if (detectFailureType == com.megvii.lv5.DetectFailureType.NO_AUDIO_RECORD_PERMISSION){
            cancelType = com.megvii.lv5.CancelType.TYPE_NO_AUDIO_RECORD_PERMISSION;
        }
        return cancelType;
    }

    /**
     * A null input gives null; otherwise only the file path and screen file path are copied.
     */
    public static LocalFileResult toSdkResult(FilePaths filePaths){
        if (filePaths == null) {
            return null;
        }

        LocalFileResult localFileResult = new LocalFileResult();
        localFileResult.setFilePath(filePaths.getFilePath());
        localFileResult.setScreenFilePath(filePaths.getScreenFilePath());
        return localFileResult;
    }

    /**
     * Copies the public video config into the internal detect config. Each optional value is
     * copied only when its "set" check is true, and the matching flag records that it was set
     * explicitly. Enums are converted by ordinal, which requires both enums to declare their
     * constants in the same order. Timeouts and colour counts outside their ranges are dropped,
     * leaving ActionConfig's own values.
     */
    public static VideoDetectConfig toDetectConfig(VideoConfig videoConfig){
        VideoDetectConfig detectConfig = new VideoDetectConfig();
        detectConfig.bizToken = videoConfig.getBiztoken();
        detectConfig.modelPath = videoConfig.getModelPath();
        detectConfig.language = videoConfig.getLanguage();
        videoConfig.getMediaProjection();
        detectConfig.landscape = videoConfig.isLandscape();
        if (videoConfig.isLogoSet()){
            boolean showLogo = videoConfig.isShowLogo();
            detectConfig.flags.logoSet = true;
            detectConfig.showLogo = showLogo;
        }
        if (videoConfig.isVAutoSet()){
            boolean autoAdjustVolume = videoConfig.isAutoAdjustVolume();
            detectConfig.flags.vAutoSet = true;
            detectConfig.autoAdjustVolume = autoAdjustVolume;
        }
        if (videoConfig.isVLowSet()){
            int suggestVolume = videoConfig.getSuggestVolume();
            detectConfig.flags.vLowSet = true;
            detectConfig.suggestVolume = suggestVolume;
        }
        if (videoConfig.isVDSet()){
            int verticalDetection = videoConfig.getVerticalDetection();
            detectConfig.flags.vdSet = true;
            detectConfig.verticalDetection = verticalDetection;
        }
        if (videoConfig.isMuSet()){
            boolean mute = videoConfig.isMute();
            detectConfig.flags.muSet = true;
            detectConfig.mute = mute;
        }
        if (videoConfig.getTipsMode() != null){
            com.megvii.lv5.a_2 tipsMode = com.megvii.lv5.a_2.values()[videoConfig.getTipsMode().ordinal()];
        }
        detectConfig.url = videoConfig.getUrl();
        detectConfig.mode = videoConfig.getMode();
        videoConfig.getMediaResourcePath();
        if (videoConfig.getLivenessType() != null){
            // Conversion by ordinal position: the nth public liveness type becomes the nth
            // internal one.
            detectConfig.livenessType = com.megvii.lv5.LivenessType.values()[videoConfig.getLivenessType().ordinal()];
        }
        detectConfig.screenCaptureDisable = videoConfig.isScreenCaptureDisable();
        detectConfig.sdkLogUnencrypted = videoConfig.isSDKlogUnEncryped();

        ActionConfig cameraConfig = new ActionConfig();
        int livenessTimeout = videoConfig.getLivenessTimeout();
        // Action timeouts are accepted in 1 to 60, flash and distance timeouts in 1 to 180, and
        // colour counts in 4 to 8. Example: 90 is rejected as an action timeout but accepted as a
        // flash timeout, and a colour count of 3 or 9 is dropped.
        if (livenessTimeout > 0 && livenessTimeout <= 60) {
            cameraConfig.actionTimeout = livenessTimeout;
        }
        if (videoConfig.getLivenessActionCount() != null) {
            // Action counts are copied only when non-null, so an absent value keeps ActionConfig's
            // default.
            cameraConfig.setActionCount(videoConfig.getLivenessActionCount());
        }

        cameraConfig.actionLiveTypeList = videoConfig.getActionLiveTypeList();
        int flashLivenessTimeout = videoConfig.getFlashLivenessTimeout();
        if (flashLivenessTimeout > 0 && flashLivenessTimeout <= 180) {
            cameraConfig.flashTimeout = flashLivenessTimeout;
        }
        int flashColorCount = videoConfig.getFlashColorCount();
        if (flashColorCount >= 4 && flashColorCount <= 8) {
            cameraConfig.flashColorCount = flashColorCount;
        }
        cameraConfig.flashLight = videoConfig.isFlashLight();
        videoConfig.getLivenessMegliveType();
        if (videoConfig.getInitiativeLivenessActionCount() != null) {
            cameraConfig.setInitiativeActionCount(videoConfig.getInitiativeLivenessActionCount());
        }
        cameraConfig.megliveTypes = videoConfig.getLivenessMegliveTypes();
        int initiativeLivenessTimeout = videoConfig.getInitiativeLivenessTimeout();
        if (initiativeLivenessTimeout > 0 && initiativeLivenessTimeout <= 60) {
            cameraConfig.initiativeActionTimeout = initiativeLivenessTimeout;
        }
        int initiativeFlashLivenessTimeout = videoConfig.getInitiativeLivenessFlashTimeout();
        if (initiativeFlashLivenessTimeout > 0 && initiativeFlashLivenessTimeout <= 180) {
            cameraConfig.initiativeFlashTimeout = initiativeFlashLivenessTimeout;
        }
        int initiativeFlashColorCount = videoConfig.getInitiativeFlashColorCount();
        if (initiativeFlashColorCount >= 4 && initiativeFlashColorCount <= 8) {
            cameraConfig.initiativeFlashColorCount = initiativeFlashColorCount;
        }
        int nearDistanceTimeout = videoConfig.getDistanceStepTimeout();
        if (nearDistanceTimeout > 0 && nearDistanceTimeout <= 180) {
            cameraConfig.distanceStepTimeout = nearDistanceTimeout;
        }
        int farDistanceFlashColorCount = videoConfig.getDistanceFlashColorCount();
        if (farDistanceFlashColorCount >= 4 && farDistanceFlashColorCount <= 8) {
            cameraConfig.distanceFlashColorCount = farDistanceFlashColorCount;
        }
        int farDistanceFlashTimeout = videoConfig.getDistanceFlashStepTimeout();
        if (farDistanceFlashTimeout > 0 && farDistanceFlashTimeout <= 180) {
            cameraConfig.distanceFlashStepTimeout = farDistanceFlashTimeout;
        }
        detectConfig.actionConfig = cameraConfig;
        return detectConfig;
    }

    /**
     * Copies the public detection config into a DetectConfig field by field, using the same
     * set-flag pattern as toDetectConfig for logo, volume, vertical detection and mute. Unlike
     * toDetectConfig, it builds no ActionConfig and sets no liveness type.
     */
    public static DetectConfig toLaunchParams(DetectionConfig detectionConfig){
        DetectConfig config = new DetectConfig();
        config.bizToken = detectionConfig.getBizToken();
        config.modelPath = detectionConfig.getModelPath();
        config.host = detectionConfig.getHost();
        config.mode = detectionConfig.getMode();
        config.hostList = detectionConfig.getHostList();
        config.configData = detectionConfig.getConfigData();
        config.language = detectionConfig.getLanguage();
        detectionConfig.getMediaProjection();
        config.path1 = detectionConfig.getPath1();
        config.path2 = detectionConfig.getPath2();
        config.configReRequest = detectionConfig.getConfig_re_request();
        config.configMaxTime = detectionConfig.getConfig_max_time();
        config.landscape = detectionConfig.isLandscape();
        config.uploadTimeout = detectionConfig.getUploadTimeout();
        if (detectionConfig.isLogoSet()) {
            boolean showLogo = detectionConfig.isShowLogo();
            config.flags.logoSet = true;
            config.showLogo = showLogo;
        }
        if (detectionConfig.isVAutoSet()) {
            boolean autoAdjustVolume = detectionConfig.isAutoAdjustVolume();
            config.flags.vAutoSet = true;
            config.autoAdjustVolume = autoAdjustVolume;
        }
        if (detectionConfig.isVLowSet()) {
            int suggestVolume = detectionConfig.getSuggestVolume();
            config.flags.vLowSet = true;
            config.suggestVolume = suggestVolume;
        }
        if (detectionConfig.isVDSet()) {
            int verticalDetection = detectionConfig.getVerticalDetection();
            config.flags.vdSet = true;
            config.verticalDetection = verticalDetection;
        }
        if (detectionConfig.isMuSet()) {
            boolean mute = detectionConfig.isMute();
            config.flags.muSet = true;
            config.mute = mute;
        }
        if (detectionConfig.getTipsMode() != null) {
            com.megvii.lv5.a_2 tipsMode = com.megvii.lv5.a_2.values()[detectionConfig.getTipsMode().ordinal()];
        }
        return config;
    }

    public static String describeError(Throwable error){
        return error.getClass().getSimpleName() + "_" + error.getStackTrace()[0].getClassName() + "_" + error.getStackTrace()[0].getLineNumber();
    }

    /**
     * Builds a JSON header describing each record that exists on disk, concatenates that header
     * and the raw file bytes, encodes the result with the given key and writes it to
     * frameDir/<bizToken>. A later call with the same token overwrites the file. The whole payload
     * is held in memory. Any exception gives null.
     */
    public static File packRecords(String livenessType, List<MediaFile> records, String frameDir, String bizToken, String encryptKey) {
        try {
            ArrayList<File> fileList = new ArrayList<>();
            JSONObject jsonRecord = new JSONObject();
            jsonRecord.put("livenessType", livenessType);

            JSONArray fileRecord = new JSONArray();
            for (MediaFile record : records) {
                File file = new File(record.path);
                // Missing files are skipped both in the header and in fileList, so each header
                // entry's length matches the bytes appended for it, in the same order; a reader
                // can split the body using those lengths.
                if (file.exists()) {
                    fileList.add(file);
                    JSONObject temp = new JSONObject();
                    temp.put("length", file.length());
                    temp.put("fileType", record.fileType);
                    temp.put("actionType", record.actionType);
                    temp.put("isScreenRecord", record.screenRecord);
                    fileRecord.put(temp);
                }
            }
            jsonRecord.put("file", fileRecord);

            String jsonStr = jsonRecord.toString();
            // The header JSON is logged at error level through DebugLogger.
            DebugLogger.logError("RecordFinish", "jsonRecord=" + jsonStr);

            // 帧序列文件夹
            File frameSequnceFolder = new File(frameDir);
            if (!frameSequnceFolder.exists()) {
                // The mkdirs result is not checked; if the folder still does not exist, the
                // FileOutputStream below throws and the method returns null.
                frameSequnceFolder.mkdirs();
            }
            // 最终压缩多个的文件名
            File frameSequnceFile = new File(frameSequnceFolder, bizToken);

            // 4 字节大端长度 + json + 各文件内容
            byte[] botherBytes = jsonStr.getBytes();
            ByteArrayOutputStream botherStream1 = new ByteArrayOutputStream();
            Integer jsonLen = botherBytes.length;
            // The length is split big-endian with unsigned shifts, the low byte coming from
            // byteValue. Example: a 300-byte header gives 00 00 01 2C.
            byte[] s = {(byte) (jsonLen >>> 24), (byte) (jsonLen >>> 16), (byte) (jsonLen >>> 8), jsonLen.byteValue()};
            botherStream1.write(s);
            botherStream1.write(botherBytes);

            // One 100 KB buffer is reused for reading every input file and later for copying the
            // encoded bytes out.
            byte[] buff = new byte[100 * 1024];
            int rc = 0;
            FileInputStream in = null;
            for (File file : fileList) {
                in = new FileInputStream(file);
                // Read counts are tested with > 0, so each file's bytes are appended until end of
                // stream.
                while ((rc = in.read(buff)) > 0) {
                    botherStream1.write(buff, 0, rc);
                }
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
            botherStream1.flush();
            botherStream1.close();

            // These are the plain concatenated bytes; no compression takes place at this point.
            byte[] zipData = botherStream1.toByteArray();

            // 加密
            byte[] compressData = MegDelta.encodeParameter(Flags.mockEnabled, encryptKey, zipData);
            // The native encodeParameter result, not the plain layout above, is what reaches the
            // output file.
            FileOutputStream outSm = new FileOutputStream(frameSequnceFile);
            BufferedOutputStream out = new BufferedOutputStream(outSm, 100 * 1024);

            ByteArrayInputStream in2 = new ByteArrayInputStream(compressData);
            while ((rc = in2.read(buff)) > 0) {
                out.write(buff, 0, rc); // write
            }
            out.flush();
            out.close();
            outSm.close();
            // The returned File is the file just written; null from this method always means a
            // failure somewhere along the way.
            return frameSequnceFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
