/*
 * Draws camera preview frames through OpenGL on a GLSurfaceView. Each preview frame is copied and
 * queued onto the GL thread through surfaceListener, where FrameProcessor processes it against
 * textureId; a render is then requested, and onDrawFrame draws textureId with GlProgram.
 * onSurfaceChanged, which GLSurfaceView calls before any draw, builds the program, a 480x640
 * texture and a SurfaceTexture that it hands to textureReadyListener. Without a surfaceListener,
 * frames are dropped and no render is requested.
 */
package com.megvii.lv5;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import liveness.ConfigStore;
import app.liveness.ErrorCallback2;
import app.liveness.FrameProcessor;
import liveness.GlProgram;
import app.liveness.LivenessSession2;
import app.liveness.TextureUtil;

import com.megvii.lv5.sdk.view.CameraGLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class PreviewRenderer
        implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener, CameraWrapper.OnStateListener {
    /**
     * Set from outside; frame queuing and render requests both go through it.
     */
    public CameraGLSurfaceView.SurfaceRendererListener surfaceListener;

    public int surfaceWidth = 0;
    public int surfaceHeight = 0;
    /**
     * Forces the first onSurfaceChanged to build resources even when the size matches the stored
     * values.
     */
    public boolean needsInit = true;
    public FrameProcessor frameProcessor = new FrameProcessor();
    public GlProgram glRenderer;
    public SurfaceTexture surfaceTexture;

    /**
     * -1 means no texture exists in the current GL context.
     */
    public int textureId = -1;
    public boolean flipVertical = true;

    /**
     * Supplies the width and height passed with each frame; a null value makes onPreviewFrame
     * throw.
     */
    public DetectorParams previewSize = null;

    public Context context;

    // 渲染回调接口
    public interface RenderCallback {
    }

    public interface TextureReadyListener {
        void onTextureReady(SurfaceTexture surfaceTexture);
    }

    public TextureReadyListener textureReadyListener;

    public ErrorCallback2 errorListener;

    public PreviewRenderer(DetectorParams paramDetectorParams, RenderCallback renderCallback,
                    TextureReadyListener textureReadyListener, ErrorCallback2 errorListener) {
        this.textureReadyListener = textureReadyListener;
        this.errorListener = errorListener;
        // 获取Context
        this.context = LivenessSession2.getInstance().getContext();
        this.previewSize = paramDetectorParams;
        // DEBUG_MODE is static, so constructing any renderer turns debug counting off for every
        // instance.
        DEBUG_MODE = false;
        rotated = ConfigStore.getInstance(context).isRotated();
    }

    /**
     * When set, its only effect is that onDrawFrame increments frameCount.
     */
    public static volatile boolean DEBUG_MODE = false;
    public int frameCount = 0;

    public static void setDebugMode(boolean DEBUG_MODE) {
        PreviewRenderer.DEBUG_MODE = DEBUG_MODE;
    }

    public boolean rotated = false;

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {

    }

    public byte[] frameBuffer;

    /**
     * Drops the frame when no surface listener is set. The data is copied into a new array, kept in
     * frameBuffer, so the task queued on the GL thread reads that copy and not the camera's array.
     */
    public final void processFrame(final byte[] data, final int width, final int height, Camera camera) {
        if (this.surfaceListener != null) {
            final byte[] frameCopy = new byte[data.length];
            System.arraycopy(data, 0, frameCopy, 0, data.length);
            frameBuffer = frameCopy;

            Runnable r = new Runnable() {
                @Override
                public void run() {
                    // The frame size is fixed at 480x640 whatever width and height are, matching
                    // the texture created in onSurfaceChanged. textureId is read when the task
                    // runs on the GL thread, so the task uses whichever texture is current at that
                    // moment.
                    PreviewRenderer.this.frameProcessor.frameWidth = 480;
                    PreviewRenderer.this.frameProcessor.frameHeight = 640;
                    PreviewRenderer.this.frameProcessor.process(frameCopy, textureId, width, height, flipVertical, 0.0f, 0.0f, rotated);
                }
            };
            this.surfaceListener.queueEvent(r);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        processFrame(data, previewSize.previewWidth, previewSize.previewHeight, camera);
        if (this.surfaceListener != null) {
            this.surfaceListener.requestRender();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new context invalidates old texture names, so the id is forgotten rather than deleted,
        // and onSurfaceChanged then skips glDeleteTextures.
        this.textureId = -1;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        try {
            // Rebuilds only on a size change or on the first call; a repeated call with the same
            // size does nothing.
            if (surfaceWidth != width || surfaceHeight != height || needsInit) {
                this.surfaceWidth = 0;
                this.surfaceHeight = 0;
                if (this.surfaceTexture != null) {
                    this.surfaceTexture.release();
                    this.surfaceTexture = null;
                }

                if (needsInit) {
                    needsInit = false;
                }

                this.surfaceWidth = width;
                this.surfaceHeight = height;

                // 初始化OpenGL渲染器
                this.glRenderer = new GlProgram(this.context);
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

                // 配置OpenGL状态
                GLES20.glEnable(GLES20.GL_DEPTH_TEST); // 启用深度测试

                // 创建纹理
                if (this.textureId != -1) {
                    GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
                }
                int textureId2 = TextureUtil.createTexture(480, 640);
                this.textureId = textureId2;

                // 创建SurfaceTexture
                if (this.surfaceTexture != null) {
                    this.surfaceTexture.release();
                }
                this.surfaceTexture = new SurfaceTexture(10);

                // 通知纹理创建完成
                if (this.textureReadyListener != null) {
                    try {
                        this.textureReadyListener.onTextureReady(this.surfaceTexture);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                // 初始化着色器程序
                this.glRenderer.initProgram();

                GLES20.glViewport(0, 0, width, height);
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        try {
            if (DEBUG_MODE) {
                frameCount += 1;
            }

            // The depth test enabled during setup, along with stencil, scissor and culling, is
            // switched off for every draw, so this state does not affect the texture draw.
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            GLES20.glDisable(GLES20.GL_STENCIL_TEST);
            GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
            GLES20.glDisable(GLES20.GL_CULL_FACE);

            // 确保视口设置正确
            GLES20.glViewport(0, 0, this.surfaceWidth, this.surfaceHeight);

            // 使用OpenGL渲染器绘制帧
            glRenderer.drawFrame(this.textureId, this.flipVertical);

            // 确保渲染完成
            GLES20.glFlush();
            // glFinish blocks until the GPU has completed the draw.
            GLES20.glFinish();
        } catch (Throwable e) {
            // Draw failures, including a null glRenderer before onSurfaceChanged has run, are
            // passed to errorListener when one is set.
            if (this.errorListener != null) {
                this.errorListener.onError(e);
            }
        }
    }


}
