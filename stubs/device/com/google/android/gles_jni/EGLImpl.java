// Stand-in for the device's EGL (the GPU driver's display/surface/context layer), used only when
// the game runs under Robolectric on a JVM. Not part of the app. It sits ahead of android-all's
// EGLImpl on the test class path, whose JNI methods cannot load off-device.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/** An EGL with one RGBA8888, depth 16, OpenGL ES 2 config, on which every call succeeds. */
public class EGLImpl implements EGL10 {

    private static final int EGL_OPENGL_ES2_BIT = 4;

    private final EGLDisplay display = new EGLDisplayImpl(1);
    private final EGLConfig config = new EGLConfigImpl(1);
    private final EGLSurface surface = new EGLSurfaceImpl(1);
    private final EGLContext context = new EGLContextImpl(1);

    public EGLImpl() {
    }

    public static int getInitCount(EGLDisplay display) {
        return 1;
    }

    private static int attribute(int attribute) {
        switch (attribute) {
            case EGL_RED_SIZE: case EGL_GREEN_SIZE: case EGL_BLUE_SIZE: case EGL_ALPHA_SIZE: return 8;
            case EGL_BUFFER_SIZE: return 32;
            case EGL_DEPTH_SIZE: return 16;
            case EGL_RENDERABLE_TYPE: return EGL_OPENGL_ES2_BIT;
            case EGL_SURFACE_TYPE: return EGL_WINDOW_BIT | EGL_PBUFFER_BIT;
            case EGL_CONFIG_ID: return 1;
            default: return 0;
        }
    }

    private static boolean ok(int[] out, int value) {
        if (out != null && out.length > 0) out[0] = value;
        return true;
    }

    private boolean configs(EGLConfig[] configs, int size, int[] count) {
        if (configs != null && configs.length > 0 && size > 0) configs[0] = config;
        return ok(count, 1);
    }

    /**
     * The attribute list is ignored: the one config is stored and the count set to 1 whatever is
     * asked, while EGL returns only configs that match the list.
     */
    @Override public boolean eglChooseConfig(EGLDisplay d, int[] attribs, EGLConfig[] configs, int size, int[] count) { return configs(configs, size, count); }
    @Override public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] configs, int size, int[] count) { return configs(configs, size, count); }
    @Override public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig c, int attribute, int[] value) { return ok(value, attribute(attribute)); }
    @Override public boolean eglInitialize(EGLDisplay d, int[] version) { if (version != null && version.length > 1) { version[0] = 1; version[1] = 4; } return true; }
    @Override public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object pixmap) { return true; }
    @Override public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext share, int[] attribs) { return context; }
    @Override public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] attribs) { return surface; }
    @Override public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object pixmap, int[] attribs) { return surface; }
    @Override public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object window, int[] attribs) { return surface; }
    @Override public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { return true; }
    @Override public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { return true; }
    @Override public EGLContext eglGetCurrentContext() { return context; }
    @Override public EGLDisplay eglGetCurrentDisplay() { return display; }
    @Override public EGLSurface eglGetCurrentSurface(int readdraw) { return surface; }
    @Override public EGLDisplay eglGetDisplay(Object nativeDisplay) { return display; }
    @Override public int eglGetError() { return EGL_SUCCESS; }
    @Override public boolean eglMakeCurrent(EGLDisplay d, EGLSurface draw, EGLSurface read, EGLContext c) { return true; }
    @Override public boolean eglQueryContext(EGLDisplay d, EGLContext c, int attribute, int[] value) { return ok(value, 0); }
    @Override public String eglQueryString(EGLDisplay d, int name) { return name == EGL_VERSION ? "1.4" : ""; }
    /**
     * Every attribute reads 0 here, width and height included, where EGL reports the surface's
     * actual values.
     */
    @Override public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int attribute, int[] value) { return ok(value, 0); }
    @Override public boolean eglReleaseThread() { return true; }
    @Override public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { return true; }
    @Override public boolean eglTerminate(EGLDisplay d) { return true; }
    @Override public boolean eglWaitGL() { return true; }
    @Override public boolean eglWaitNative(int engine, Object bindTarget) { return true; }
}
