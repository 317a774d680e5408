package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the phone's EGL context, whose own GL is native code: EGL10.EGL_NO_CONTEXT is one.
 */
public class EGLContextImpl extends EGLContext {
    public EGLContextImpl(long context){
    }

    @Override
    public GL getGL(){
        // Null here, where Android's EGLContextImpl returns the GL made with it.
        return null;
    }
}
