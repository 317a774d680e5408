package com.bm.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Stand-in for the phone under Robolectric: its GL (a proxy that draws nothing), the GL thread
 * that renders frames, and the touch screen. It launches GdxActivity on a 480x800 surface, so a
 * stage point is a screen point with y turned over.
 */
public class Phone {
    public final ActivityController<GdxActivity> controller;
    public final GdxActivity activity;
    private final AndroidGraphics graphics;
    private final GL10 gl = (GL10) Proxy.newProxyInstance(Phone.class.getClassLoader(),
            new Class<?>[]{GL20.class, GL10.class}, (proxy, method, args) -> {
                switch (method.getName()){
                    case "glGetString":
                        return "OpenGL ES 2.0";
                    case "glGetShaderiv":
                    case "glGetProgramiv":
                        int pname = (Integer) args[1];
                        ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                        return null;
                }
                Class<?> type = method.getReturnType();
                // Apart from shader status and the version string, every GL call draws nothing
                // here and answers 1 for an int, false for a boolean, 0 for a float and null
                // otherwise, where a device's GL renders and returns real handles and state.
                return type == int.class ? 1 : type == boolean.class ? false : type == float.class ? 0f : null;
            });
    private volatile boolean rendering;

    public Phone(){
        controller = Robolectric.buildActivity(GdxActivity.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) Gdx.graphics;
        graphics.setGL20((GL20) gl);
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, 480, 800);
        frame();
    }

    public void frame(){
        graphics.onDrawFrame(gl);
    }

    public void tap(float x, float y){
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void touch(int action, float x, float y){
        long now = SystemClock.uptimeMillis();
        graphics.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 800 - y, 0));
        frame();
    }

    /** The back key, the frame that acts on it, and the main thread's posted work. */
    public void back(){
        activity.onBackPressed();
        frame();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pauses, stops and destroys the activity while frames keep coming, as the GL thread would. */
    public void close() throws InterruptedException {
        rendering = true;
        Thread thread = new Thread(() -> {
            while (rendering) frame();
        });
        thread.start();
        controller.pause().stop().destroy();
        rendering = false;
        thread.join();
    }
}
