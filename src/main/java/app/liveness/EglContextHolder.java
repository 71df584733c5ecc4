/*
 * Holds an EGL14 display and two contexts, and tears them down in release(). release() then resets
 * all three fields to the EGL sentinels, so a second call skips the EGL calls.
 */
package app.liveness;

import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

@TargetApi(18)
public class EglContextHolder {
    public EGLContext sharedContext;
    public EGLDisplay display;
    public EGLContext context;

    public final void release() {
        // The context is unbound from this thread before it is destroyed and the display
        // terminated, so no surface or context is left current.
        if (display != EGL14.EGL_NO_DISPLAY && display != null) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        sharedContext = EGL14.EGL_NO_CONTEXT;
    }

    /**
     * Pairs an EGLSurface with an EglContextHolder; nothing shown here sets either field.
     */
    public static class EglSurfaceInfo {
        public EglContextHolder owner;
        public EGLSurface surface;
    }
}
