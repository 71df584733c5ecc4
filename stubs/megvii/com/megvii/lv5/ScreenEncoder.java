/*
 * Stand-in for the Megvii liveness SDK's H.264 frame encoder (com.megvii.lv5.ScreenEncoder): the
 * MediaEncoder the detector attaches to each ModelWriter. prepare sets up an AVC encoder of the
 * preview size that takes NV12 (or I420) frames, which MediaEncoder converts from the cached NV21
 * frames; releaseEncoder releases it and lets the recorder close its file.
 */
package com.megvii.lv5;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.IOException;

import app.liveness.ModelWriter;

public class ScreenEncoder extends MediaEncoder {
    private static final String MIME = "video/avc";

    public ScreenEncoder(ModelWriter muxer, MediaEncoderListener listener, int width, int height) {
        super(muxer, listener);
        frameWidth = width;
        frameHeight = height;
    }

    @Override
    public void prepare() throws IOException {
        trackIndex = -1;
        formatAdded = false;
        inputEosSent = false;
        nv21Buffer = new byte[frameWidth * frameHeight * 3 / 2];
        codec = MediaCodec.createEncoderByType(MIME);
        colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        for (int format : codec.getCodecInfo().getCapabilitiesForType(MIME).colorFormats) {
            if (format == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
                colorFormat = format;
                break;
            }
            if (format == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
                colorFormat = format;
            }
        }
        MediaFormat format = MediaFormat.createVideoFormat(MIME, frameWidth, frameHeight);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
        format.setInteger(MediaFormat.KEY_BIT_RATE, frameWidth * frameHeight * 5);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        listener.onPrepared(this);
    }

    @Override
    public void releaseEncoder() {
        if (codec != null) {
            try {
                codec.stop();
                codec.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            codec = null;
        }
        ModelWriter muxer = muxerRef.get();
        if (muxer != null) {
            muxer.encoderStopped();
        }
        listener.onStopped(this);
    }
}
