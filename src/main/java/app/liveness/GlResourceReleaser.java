/*
 * Runnable that deletes a CameraRenderer's GL program and texture. GLES20 calls act on the GL
 * context current on the calling thread, so this must run where the renderer's context is current.
 */
package app.liveness;

import android.opengl.GLES20;

import com.megvii.lv5.CameraRenderer;

public class GlResourceReleaser implements Runnable {

    public final CameraRenderer renderer;

    public GlResourceReleaser(CameraRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        GlProgram program;
        // The initialized flag is cleared before the program id is deleted, so the GlProgram
        // object is marked uninitialized once its id is gone.
        if ((program = this.renderer.program) != null) {
            program.initialized = false;
            GLES20.glDeleteProgram(program.programId);
        }

        int textureId = this.renderer.textureId;
        // -1 means no texture was made; glDeleteTextures takes an array, so the single id goes
        // into a one-element array.
        if (textureId != -1) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }

    }
}
