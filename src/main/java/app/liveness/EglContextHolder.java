package app.liveness;

import android.annotation.TargetApi;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * TargetApi only silences lint; callers must check the API level.
 */
@TargetApi(18)
public class EglContextHolder {
    public EGLContext sharedContext;
    public EGLDisplay display;
    public EGLContext context;

    public final void release() {
        // no implementation; always throws NullPointerException
        throw null;
    }

    /**
     * Pairs an EGL surface with a holder.
     */
    public static class EglSurfaceInfo {
        public EglContextHolder owner;
        public EGLSurface surface;
    }
}
