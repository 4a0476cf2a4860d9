// Stand-in for the AR measuring screen's Huawei AR Engine renderer (renderer.HuaweiArRenderer), not
// in the first commit. AR Engine is a device service this host does not have, so this renderer is
// never chosen (AREnginesApk reports it not ready); it keeps what it is handed and clears the
// screen each frame.
package renderer;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.google.ar.core.Config;
import com.google.ar.core.Session;

import java.util.concurrent.ArrayBlockingQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import render.DisplayRotationManager;

public class HuaweiArRenderer implements GLSurfaceView.Renderer {
    public final Activity activity;
    public final Context context;
    public DisplayRotationManager displayRotationHelper;
    public ArrayBlockingQueue<Integer> queuedActions;
    public int sceneType;
    public Session session;
    public Config config;
    public boolean paused;

    public HuaweiArRenderer(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void setDisplayRotationHelper(DisplayRotationManager displayRotationHelper) {
        this.displayRotationHelper = displayRotationHelper;
    }

    public void setQueuedActions(ArrayBlockingQueue<Integer> queuedActions) {
        this.queuedActions = queuedActions;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void pause() {
        paused = true;
    }

    public void clearAnchors() {
        if (queuedActions != null) {
            queuedActions.clear();
        }
    }

    public void release() {
        session = null;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }
}
