/*
 * Stand-in for the Megvii liveness SDK's video recorder (app.liveness.ModelWriter): one MP4 file
 * (outputPath, under files/.tempfiles) written through a MediaMuxer by the one MediaEncoder attached
 * to it. MediaEncoder reads muxer, started, startedCount and encoderCount to start the muxer once
 * every encoder has added its track; the detector prepares, starts and stops the recording and,
 * with addActionData, has the encoder take the frames just copied into the native frame cache.
 */
package app.liveness;

import android.content.Context;
import android.media.MediaMuxer;

import com.megvii.lv5.CaptureMode;
import com.megvii.lv5.MediaEncoder;

import java.io.File;
import java.io.IOException;

public class ModelWriter {
    public final String outputPath;
    public final MediaMuxer muxer;
    public CaptureMode captureMode = CaptureMode.Normal;
    public MediaEncoder encoder;
    public int encoderCount;
    public int startedCount;
    public boolean started;

    public ModelWriter(Context context, String name) throws IOException {
        File dir = new File(context.getFilesDir(), ".tempfiles");
        dir.mkdirs();
        outputPath = new File(dir, name + ".mp4").getAbsolutePath();
        muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public CaptureMode getCaptureMode() {
        return captureMode;
    }

    public void addEncoder(MediaEncoder mediaEncoder) {
        if (encoder != null) throw new IllegalArgumentException("encoder already added");
        encoder = mediaEncoder;
        encoderCount = 1;
    }

    public void prepare() throws IOException {
        if (encoder != null) encoder.prepare();
    }

    public void startRecording() {
        if (encoder != null) encoder.start2();
    }

    public void stopRecording() {
        if (encoder != null) encoder.stop();
    }

    /** The encoder takes count more frames from the native frame cache. */
    public void addActionData(int count) {
        if (encoder == null || count <= 0) return;
        synchronized (encoder.lock) {
            encoder.screenFrameCount += count;
            encoder.lock.notifyAll();
        }
    }

    /** Called by the encoder as it releases: the last one out stops the muxer. */
    public synchronized void encoderStopped() {
        startedCount--;
        if (encoderCount > 0 && startedCount <= 0) {
            if (started) {
                muxer.stop();
            }
            muxer.release();
            started = false;
        }
    }
}
