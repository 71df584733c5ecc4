/*
 * Runs a MediaCodec encoder on its own worker thread. It pulls NV21 frames for its capture mode
 * from the native MegDataCache, converts them to the codec's colour layout, queues them with
 * non-decreasing timestamps and drains the output into a muxer shared with other encoders. The
 * constructor registers with the ModelWriter and blocks until the worker has started; after that,
 * start2 and stop drive the worker through the shared lock, using screenFrameCount as the work
 * signal. On stop the worker drains, sends end of stream, drains again and calls the subclass's
 * releaseEncoder. The muxer starts only when its startedCount reaches its encoderCount.
 */
package com.megvii.lv5;

import android.media.MediaCodec;
import android.media.MediaFormat;

import app.liveness.DebugLogger;
import app.liveness.ModelWriter;

import com.megvii.lv5.lib.jni.MegDataCache;
import com.megvii.lv5.sdk.kas.encoder.TimeStampInfo;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.Vector;

public abstract class MediaEncoder implements Runnable {
    /**
     * Held weakly, so the encoder does not keep the muxer alive; once the muxer has been
     * collected, encodeFrame returns without draining.
     */
    public final WeakReference<ModelWriter> muxerRef;
    /**
     * Set by start2. It is cleared when the worker exits and when encodeFrame sees the
     * end-of-stream flag, which also ends later drain loops and makes signalEndOfStream return
     * early.
     */
    public volatile boolean running;
    public volatile boolean stopRequested;
    /**
     * Pending-work counter guarded by lock. In Screen mode it is only a flag: start2 sets it to 1,
     * stop sets it to 0 and the worker never decrements it. In other modes the worker consumes one
     * unit per frame.
     */
    public int screenFrameCount;
    public MediaCodec.BufferInfo bufferInfo;
    /**
     * Set once end of stream has been queued; it makes the drain loop keep polling on empty output
     * instead of giving up after five empty polls.
     */
    public boolean inputEosSent;
    /**
     * True once the codec's output format has been added as a muxer track; a second format change
     * throws.
     */
    public boolean formatAdded;
    public CaptureMode recordMode;
    public MediaCodec codec;
    public int colorFormat;
    public int frameWidth;
    public int frameHeight;

    public final MediaEncoderListener listener;
    /**
     * Guards running, stopRequested and screenFrameCount, and serves as the monitor for every
     * worker wait and wakeup.
     */
    public final Object lock = new Object();
    public byte[] nv21Buffer;
    public byte[] encodedBuffer;
    public int trackIndex;
    public TimeStampInfo timeStampInfo;
    /**
     * Timestamp of the last frame pulled from the cache; while it is zero, AllFrames mode keeps
     * its previous presentation time.
     */
    public long lastTimeStamp;
    public long lastPresentationTime;
    /**
     * Highest presentation time returned so far; computePresentationTime never returns less than
     * this.
     */
    public long maxPresentationTime;

    public MediaEncoder(ModelWriter muxer, MediaEncoderListener listener) {
        new Vector();
        timeStampInfo = new TimeStampInfo();
        lastTimeStamp = 0;
        encodedBuffer = null;
        lastPresentationTime = 0;
        maxPresentationTime = 0;
        // Both checks run before anything is stored, so a null argument throws
        // NullPointerException before the encoder registers with the muxer.
        Objects.requireNonNull(listener, "MediaEncoderListener is null");
        Objects.requireNonNull(muxer, "MediaMuxerColorWrapper is null");
        muxerRef = new WeakReference<>(muxer);
        muxer.addEncoder(this);
        recordMode = muxer.getCaptureMode();
        this.listener = listener;
        synchronized (lock) {
            bufferInfo = new MediaCodec.BufferInfo();
            // The worker is started while this thread holds lock, and it cannot reach the notify
            // in run until wait below releases the lock. The constructor therefore returns only
            // after run has reset its state, or after an interrupt, which is swallowed.
            Thread thread = new Thread(this, getClass().getSimpleName());
            thread.start();
            try {
                lock.wait();
            } catch (InterruptedException interruptedException) {
            }
        }
    }

    /**
     * Clears stale frames from the native cache for this mode's ordinal so encoding starts fresh.
     * In Screen mode it also raises the work flag so the loop begins encoding at once.
     */
    public void start2() {
        synchronized (lock) {
            running = true;
            stopRequested = false;
            MegDataCache.clearNV21CacheSize(recordMode.ordinal());
            if (recordMode == CaptureMode.Screen)
                screenFrameCount = 1;
            lock.notifyAll();
        }
    }

    public void stop() {
        synchronized (lock) {
            hashCode();
            // Does nothing when the encoder was never started or is already stopping, so a
            // repeated call changes nothing; the worker sees stopRequested on its next pass.
            if (!running || stopRequested)
                return;
            if (recordMode == CaptureMode.Screen)
                screenFrameCount = 0;
            stopRequested = true;
            lock.notifyAll();
        }
    }

    /**
     * Byte-buffer input gets an empty buffer carrying flag 4, MediaCodec end of stream. Screen
     * mode with a ScreenEncoder instead signals end of stream on the codec's input surface.
     */
    public void signalEndOfStream() {
        if (recordMode != CaptureMode.Screen || !(this instanceof ScreenEncoder)) {
            // The timestamp is computed first, so it advances maxPresentationTime even when the
            // method then returns early.
            long presentationTimeUs = computePresentationTime();
            if (!running || codec == null)
                return;
            ByteBuffer[] buffers = codec.getInputBuffers();
            int index;
            do {
                if (!running) {
                    return;
                }
                // Polls in 10 ms (10000 µs) slices until an input slot is free, and returns if the
                // encoder stops in the meantime.
                index = codec.dequeueInputBuffer(10000L);
            } while (index < 0);
            buffers[index].clear();
            inputEosSent = true;
            codec.queueInputBuffer(index, 0, 0, presentationTimeUs, 4);
        } else {
            codec.signalEndOfInputStream();
            inputEosSent = true;
        }
    }

    @Override
    public void run() {
        try {
            // Handshake with the constructor: state is reset, then the constructor's wait is
            // woken.
            synchronized (lock) {
                stopRequested = false;
                screenFrameCount = 0;
                lock.notify();
            }
            while (true) {
                boolean eos = false;
                int screenFrameHandled = 0;
                synchronized (lock) {
                    // Screen mode ends the stream as soon as stop is requested, and a raised flag
                    // means encode without consuming it. Other modes end only once pending work
                    // reaches zero. For example, with a count of 2 and stop requested, two more
                    // passes encode frames and the third ends the stream.
                    if (recordMode == CaptureMode.Screen) {
                        if (stopRequested) {
                            eos = true;
                        }
                        if (!stopRequested && screenFrameCount > 0)
                            screenFrameHandled = 1;
                    } else {
                        if (stopRequested && screenFrameCount <= 0) {
                            eos = true;
                        }
                        int localIndex = this.screenFrameCount;
                        if (localIndex > 0) {
                            screenFrameHandled = 1;
                        }
                        if (screenFrameHandled != 0) {
                            this.screenFrameCount = localIndex - 1;
                        }
                    }
                }
                // The first encodeFrame drains output already in the codec, the second collects
                // what remains up to the end-of-stream flag, and only then is the codec released.
                if (eos) {
                    encodeFrame();
                    signalEndOfStream();
                    encodeFrame();
                    releaseEncoder();
                    break;
                }
                if (screenFrameHandled == 0) {
                    synchronized (lock) {
                        try {
                            // The condition is rechecked under lock, so a notify from start2 or
                            // stop sent after the checks above is not lost.
                            if (!stopRequested && screenFrameCount <= 0)
                                lock.wait();
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                    continue;
                }
                encodeFrame();
            }
            // On a normal exit the encoder is marked stopped, so later stop calls return at once.
            synchronized (lock) {
                stopRequested = true;
                running = false;
                return;
            }
        } catch (Throwable th) {
            // Any failure, including a codec error, still marks the encoder stopped and attempts a
            // release; a failure in that release is only printed.
            th.printStackTrace();
            synchronized (lock) {
                stopRequested = true;
                running = false;
            }
            try {
                releaseEncoder();
            } catch (Throwable releaseError) {
                releaseError.printStackTrace();
            }
        }
    }

    public void encodeFrame() {
        ModelWriter localMuxerColor;
        ByteBuffer[] arrayOfByteBuffer;
        if (codec == null)
            return;
        hashCode();
        // Feeds at most one cached frame per call, then always drains output.
        if (MegDataCache.getNV21CacheSize(recordMode.ordinal()) > 0L) {
            MegDataCache.getNV21Data(recordMode.ordinal(), timeStampInfo, nv21Buffer);
            lastTimeStamp = timeStampInfo.getTimeStamp();
            if (encodedBuffer == null)
                encodedBuffer = new byte[frameWidth * frameHeight * 3 / 2];
            if (colorFormat == 21 || colorFormat == 2130706688) {
                // NV21 -> NV12: swap every interleaved V/U pair
                byte[] arrayOfByte = this.nv21Buffer;
                // The luma plane of width*height bytes is copied unchanged. For 640x480 that is
                // 307200 bytes, followed by 76800 chroma pairs that fill the 460800-byte total.
                int n1 = this.frameWidth * this.frameHeight;
                int n2 = n1 / 4;
                byte[] arrayOfByte1 = new byte[(int) (1.5D * n1)];
                System.arraycopy(arrayOfByte, 0, arrayOfByte1, 0, n1);
                for (int n = 0; n < n2; n++) {
                    int i = n1 + n * 2;
                    byte b1 = arrayOfByte[i];
                    int j = i + 1;
                    // For 640x480, pair 0 at offsets 307200 and 307201 is written back in reverse
                    // order.
                    arrayOfByte1[i] = arrayOfByte[j];
                    arrayOfByte1[j] = b1;
                }
                encodedBuffer = arrayOfByte1;
            } else if (colorFormat == 19) {
                // NV21 -> I420: U plane followed by V plane
                byte[] arrayOfByte = this.nv21Buffer;
                int n1 = this.frameWidth * this.frameHeight;
                int n2 = n1 / 4;
                byte[] arrayOfByte1 = new byte[(int) (1.5D * n1)];
                System.arraycopy(arrayOfByte, 0, arrayOfByte1, 0, n1);
                for (int n = 0; n < n2; n++) {
                    int i = n1 + n * 2;
                    byte b1 = arrayOfByte[i];
                    byte b2 = arrayOfByte[i + 1];
                    // The first byte of each NV21 pair goes to the second plane at n1+n2+n and the
                    // second byte to the first plane at n1+n. For 640x480, pair 0 lands at 384000
                    // and 307200.
                    int j = n1 + n;
                    arrayOfByte1[j + n2] = b1;
                    arrayOfByte1[j] = b2;
                }
                this.encodedBuffer = arrayOfByte1;
            } else {
                DebugLogger.logInfo("mfx", "This color format is not yet supported, passing the NV21 frame directly to the encoder and hoping for the best!");
                encodedBuffer = nv21Buffer;
            }
            byte[] arrayOfByte = encodedBuffer;
            if (arrayOfByte != null) {
                try {
                    ByteBuffer[] buffers = this.codec.getInputBuffers();
                    // Waits up to 10 ms for an input slot; if none is free, the frame, already
                    // taken from the cache, is dropped. Errors are printed and swallowed, so
                    // draining still runs.
                    int index = this.codec.dequeueInputBuffer(10000L);
                    if (index >= 0) {
                        ByteBuffer inputBuffer = buffers[index];
                        inputBuffer.clear();
                        inputBuffer.put(arrayOfByte);
                        this.codec.queueInputBuffer(index, 0, arrayOfByte.length, computePresentationTime(), 0);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        // Output is drained even when no frame was queued; this is how the end-of-stream passes in
        // run collect pending output.
        arrayOfByteBuffer = codec.getOutputBuffers();
        localMuxerColor = muxerRef.get();
        if (localMuxerColor == null)
            return;

        int j = 0;
        // 保存输出索引的变量
        int i = 0;

        while (running) {
            try {
                // The return codes are MediaCodec's: -1 means no output yet, -2 means the output
                // format changed and -3 means the output buffers changed. The 1 ms timeout keeps
                // each poll short.
                i = codec.dequeueOutputBuffer(bufferInfo, 1000L);
            } catch (Throwable e) {
            }
            if (i == -1) {
                // after end of stream keep draining, otherwise give up after a few empty polls
                if (inputEosSent || ++j <= 5)
                    continue;
                break;
            }
            if (i == -3) {
                arrayOfByteBuffer = codec.getOutputBuffers();
                continue;
            }
            if (i == -2) {
                if (formatAdded)
                    throw new RuntimeException("format changed twice");
                MediaFormat localMediaFormat = codec.getOutputFormat();
                int track;
                // MediaMuxer accepts tracks only before start, so a format arriving after the
                // muxer has started is treated as an error.
                synchronized (localMuxerColor) {
                    if (localMuxerColor.started)
                        throw new IllegalStateException("muxer already started");
                    track = localMuxerColor.muxer.addTrack(localMediaFormat);
                }
                trackIndex = track;
                formatAdded = true;
                int k = 0;
                synchronized (localMuxerColor) {
                    // Each encoder increments startedCount once, and the one that makes it equal
                    // encoderCount starts the muxer and wakes the others. With two encoders, the
                    // first sees 1 of 2 and waits; the second sees 2 of 2 and starts the muxer.
                    int count = ++localMuxerColor.startedCount;
                    int m = localMuxerColor.encoderCount;
                    if (m > 0 && count == m) {
                        localMuxerColor.muxer.start();
                        localMuxerColor.started = true;
                        localMuxerColor.notifyAll();
                    }
                    k = localMuxerColor.started ? 1 : 0;
                }
                if (k == 0)
                    synchronized (localMuxerColor) {
                        // Waits in 100 ms slices until another encoder starts the muxer; an
                        // interrupt abandons this drain.
                        while (true) {
                            k = localMuxerColor.started ? 1 : 0;
                            if (k != 0) {
                                break;
                            }
                            try {
                                localMuxerColor.wait(100L);
                            } catch (InterruptedException e) {
                                return;
                            }
                        }
                    }
                continue;
            }
            if (i < 0)
                continue;

            ByteBuffer byteBuffer2 = arrayOfByteBuffer[i];
            if (byteBuffer2 != null) {
                // Flag 2 marks codec config data, which the track's format already holds, so it is
                // not written as a sample.
                if ((bufferInfo.flags & 0x2) != 0)
                    bufferInfo.size = 0;
                if (bufferInfo.size != 0) {
                    if (formatAdded) {
                        long lastPresentationTimeUs = bufferInfo.presentationTimeUs;
                        int track = trackIndex;
                        synchronized (localMuxerColor) {
                            if (localMuxerColor.startedCount > 0) {
                                localMuxerColor.muxer.writeSampleData(track, byteBuffer2, bufferInfo);
                            }
                            j = 0;
                        }
                    } else {
                        throw new RuntimeException("drain:muxer hasn't started");
                    }
                }
            } else {
                throw new RuntimeException("encoderOutputBuffer " + i + " was null");
            }
            // Every dequeued buffer is returned to the codec, including empty ones.
            codec.releaseOutputBuffer(i, false);
            // Flag 4 is end of stream; clearing running stops further draining and makes
            // signalEndOfStream return early.
            if ((bufferInfo.flags & 4) == 0) {
                continue;
            }
            running = false;

            break;
        }
    }

    public abstract void releaseEncoder();

    public abstract void prepare() throws IOException;

    // keeps presentation times monotonic
    public long computePresentationTime() {
        // Modes other than AllFrames synthesise times: the first call uses System.nanoTime in
        // microseconds, and each later call adds 33000 µs. AllFrames takes the cached frame's
        // timestamp once any frame has been read.
        if (recordMode != CaptureMode.AllFrames) {
            long l2 = lastPresentationTime;
            if (l2 == 0L) {
                l2 = System.nanoTime() / 1000L;
            } else {
                l2 += 33000L;
            }
            lastPresentationTime = l2;
        } else if (lastTimeStamp != 0) {
            lastPresentationTime = timeStampInfo.getTimeStamp();
        }
        hashCode();
        long l3 = lastPresentationTime;
        long l2 = maxPresentationTime;
        // A value below the previous result is replaced by that result. For example, a previous
        // result of 1033000 and a frame timestamp of 900000 return 1033000 again.
        if (l2 > l3)
            lastPresentationTime = l2;
        maxPresentationTime = lastPresentationTime;
        return maxPresentationTime;
    }

    public static interface MediaEncoderListener {
        public abstract void onPrepared(MediaEncoder encoder);

        public abstract void onStarted(MediaEncoder encoder);

        public abstract void onStopped(MediaEncoder encoder);
    }
}
