/*
 * Connects camera preview callbacks to OpenGL drawing and frame processing. Each preview frame
 * from onPreviewFrame is copied in queueFrame and posted through PreviewSource.queueEvent, so
 * FrameProcessor runs it on the GL thread with the current texture, pitch, yaw and mirror
 * settings. A render request follows each frame. onDrawFrame then draws the texture with
 * TextureDrawer once frameReady is set. onSurfaceCreated clears textureId, and onSurfaceChanged
 * rebuilds the drawer, texture and SurfaceTexture and passes the SurfaceTexture to the detect
 * callback. textureId, frameReady and frameData are shared between the camera callback thread and
 * the GL thread.
 */
package com.megvii.lv5;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import app.liveness.ConfigStore;
import app.liveness.ErrorCallback2;
import app.liveness.FrameProcessor;
import app.liveness.LivenessSession2;
import app.liveness.TextureDrawer;
import app.liveness.TextureUtil;

import com.megvii.lv5.sdk.detect.distance.DistanceFlashDetectActivity;
import com.megvii.lv5.sdk.view.CameraGLSurfaceViewNew;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener, CameraController.OnStateListener {
    public CameraRenderer.PreviewSource previewSource;
    public ErrorCallback2 errorCallback;
    public DetectorParams config;
    /**
     * Latest copied preview frame, stored in queueFrame just before its task is queued.
     */
    public byte[] frameData;
    public FrameProcessor renderState;
    public DetectCallback detectCallback;
    public float pitch = 0.0F;
    public float yaw = 0.0F;
    public TextureDrawer drawer;
    public int surfaceWidth = 0;
    public int surfaceHeight = 0;
    public SurfaceTexture surfaceTexture = null;
    /**
     * Makes onSurfaceChanged rebuild even when the size is unchanged; it is cleared by the first
     * rebuild.
     */
    public boolean needsReset = true;
    /**
     * -1 means no GL texture exists yet, so nothing is deleted before a new one is created.
     */
    public int textureId = -1;
    public boolean audioEnabled = true;
    public boolean mirrorEnabled = false;
    public int frameCount = 0;
    /**
     * Static, so every renderer shares it; the constructor sets it to false for all instances.
     */
    public static volatile boolean debugFlag;
    public Context context;
    /**
     * Set on the camera thread by onPreviewFrame and read on the GL thread by onDrawFrame, which
     * draws nothing until it is true.
     */
    public AtomicBoolean frameReady = new AtomicBoolean(false);

    /**
     * The frame is copied into a new array on the caller's thread, and the task reads that
     * same copy later on the GL thread.
     */
    public final void queueFrame(byte[] frame, final int width, final int height, Camera camera) {
        final byte[] copy = new byte[frame.length];
        Runnable task = new Runnable() {
            @Override
            public void run() {
                byte[] data = copy;
                FrameProcessor processor = CameraRenderer.this.renderState;
                processor.frameWidth = 480;
                processor.frameHeight = 640;
                if (CameraRenderer.debugFlag) {
                    ++CameraRenderer.this.frameCount;
                }

                // With debugFlag false, frameCount stays 0 and every frame is processed. With it
                // true, the first task raises it to 1 and processes; the second raises it to 2 and
                // skips, as do all later ones.
                if (CameraRenderer.this.frameCount < 2) {
                    CameraRenderer.this.renderState.processFrame(data, CameraRenderer.this.textureId, width, height, CameraRenderer.this.audioEnabled, CameraRenderer.this.pitch, CameraRenderer.this.yaw, CameraRenderer.this.mirrorEnabled);
                }

            }
        };
        // Without a preview source, nothing is copied or queued, and frameData keeps its previous
        // value.
        if (this.previewSource != null) {
            System.arraycopy(frame, 0, copy, 0, frame.length);
            this.frameData = copy;
            this.previewSource.queueEvent(task);
        }

    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data != null) {
            this.frameReady.set(true);
        }

        // Width and height come from the detector params, not from the camera.
        this.queueFrame(data, this.config.previewWidth, this.config.previewHeight, camera);
        if (this.previewSource != null) {
            this.previewSource.requestRender();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        try {
            // Same size with no pending reset keeps the current texture, drawer and
            // SurfaceTexture.
            if (this.surfaceWidth == width && this.surfaceHeight == height && !this.needsReset) {
                return;
            }

            // Size is zeroed first, so a failure before the new size is stored makes the next call
            // rebuild again.
            this.surfaceWidth = 0;
            this.surfaceHeight = 0;
            SurfaceTexture oldTexture;
            if ((oldTexture = this.surfaceTexture) != null) {
                oldTexture.release();
                this.surfaceTexture = null;
            }

            if (this.needsReset) {
                this.needsReset = false;
            }

            this.surfaceWidth = width;
            this.surfaceHeight = height;
            this.drawer = new TextureDrawer(this.context);
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
            GLES20.glEnable(2929);
            // Deletes the texture from the previous rebuild, so repeated rebuilds do not keep old
            // textures.
            if (this.textureId != -1) {
                GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            }
            this.textureId = TextureUtil.createTexture(480, 640);
            // surfaceTexture was released and cleared above, so every rebuild creates a new one.
            if (this.surfaceTexture == null) {
                this.surfaceTexture = new SurfaceTexture(10);
            }

            DetectCallback callback;
            SurfaceTexture texture;
            // The callback is cast to DistanceFlashDetectActivity. Any error there, including a
            // failed cast, is printed and the rebuild goes on.
            if ((callback = this.detectCallback) != null && (texture = this.surfaceTexture) != null) {
                try {
                    ((DistanceFlashDetectActivity) callback).onSurfaceTextureCreated(texture);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            this.drawer.init();
            GLES20.glViewport(0, 0, width, height);
        } catch (Throwable ignored) {
            return;
        }
    }

    /**
     * Gets its context from the LivenessSession2 singleton and the mirror setting from the stored
     * liveness config, so the session needs a context before construction.
     */
    public CameraRenderer(DetectorParams params, CameraRenderer.PreviewSource source, DetectCallback detectCallback, ErrorCallback2 errorCallback) {
        this.previewSource = source;
        this.detectCallback = detectCallback;
        this.errorCallback = errorCallback;
        this.context = LivenessSession2.getInstance().getContext();
        this.config = params;
        this.renderState = new FrameProcessor();
        debugFlag = false;
        this.mirrorEnabled = ConfigStore.parseLivenessConfig(this.context).isMirrorEnabled();
        this.frameCount = 0;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
        // Drops any texture id from an earlier surface, so onSurfaceChanged does not pass it to
        // glDeleteTextures.
        this.textureId = -1;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        try {
            if (!this.frameReady.get()) {
                return;
            }

            // depth, stencil, scissor and cull-face tests off
            GLES20.glDisable(2929);
            GLES20.glDisable(2960);
            GLES20.glDisable(3089);
            GLES20.glDisable(2884);
            // Uses the size stored by onSurfaceChanged, which stays 0 by 0 until a rebuild
            // completes that step.
            GLES20.glViewport(0, 0, this.surfaceWidth, this.surfaceHeight);
            this.drawer.draw(this.textureId, this.audioEnabled);
            GLES20.glFlush();
            GLES20.glFinish();
        } catch (Throwable e) {
            // Draw errors go to the error callback, if one is set, instead of propagating on the
            // GL thread.
            ErrorCallback2 callback;
            if ((callback = this.errorCallback) != null) {
                callback.onError(e);
            }
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
    }

    public interface DetectCallback {
    }

    /**
     * queueFrame posts its processing tasks through queueEvent, and onPreviewFrame calls
     * requestRender after each frame.
     */
    public interface PreviewSource {
        void queueEvent(Runnable r);

        void requestRender();
    }
}
