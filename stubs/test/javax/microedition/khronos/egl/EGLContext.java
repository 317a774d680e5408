package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the phone's EGL, which is native code on a device: an EGL10 that reports one
 * config (8 bits a colour, 16 bits of depth) and succeeds at everything else.
 */
public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[]{EGL10.class}, (proxy, method, args) -> {
                switch (method.getName()){
                    case "eglChooseConfig":
                        ((int[]) args[4])[0] = 1;
                        if (args[2] != null && ((EGLConfig[]) args[2]).length > 0){
                            ((EGLConfig[]) args[2])[0] = new EGLConfig(){};
                        }
                        return true;
                    case "eglGetConfigAttrib":
                        int attribute = (Integer) args[2];
                        ((int[]) args[3])[0] = attribute == EGL10.EGL_RED_SIZE || attribute == EGL10.EGL_GREEN_SIZE
                                || attribute == EGL10.EGL_BLUE_SIZE ? 8 : attribute == EGL10.EGL_DEPTH_SIZE ? 16 : 0;
                        return true;
                    case "eglGetError":
                        return EGL10.EGL_SUCCESS;
                }
                // Every other boolean call gives true and every other call gives null, where a
                // device's EGL10 returns real displays, surfaces and contexts and can fail.
                return method.getReturnType() == boolean.class ? true : null;
            });

    public static EGL getEGL(){
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
