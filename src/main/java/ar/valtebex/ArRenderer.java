package ar.valtebex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.ar.core.Anchor;
import com.google.ar.core.Camera;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;
import com.huawei.hiar.ARPoint;
import com.elvivan.ar.activity.ARActivity;

import common.ArDemoRuntimeException;
import common.DistanceUtil;
import common.PoseUtil;
import geometry.Vector3;
import measure.Measurement;
import screen.ScreenSizes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.resource.ResourceExtensionsKt;

import render.BackgroundRenderer;
import render.DisplayRotationManager;
import render.LineRenderer;
import render.PlaneRenderer;
import render.PointRenderer;
import render.TextBillboardRenderer;
import render.TextRenderer;
import render.ViewportHelper;

import me.charity.core.R;

/**
 * ARWorld renderer class.
 *
 */
public class ArRenderer implements GLSurfaceView.Renderer {
    public static final String TAG = ArRenderer.class.getSimpleName();

    public static final int DEFAULT_TEXTURE_SIZE = 128;

    /**
     * 3 * 128 * 128 = 49152.
     */
    public static final int SURFACE_BUDGET = 3 * DEFAULT_TEXTURE_SIZE * DEFAULT_TEXTURE_SIZE;

    /**
     * 6 * 49152 = 294912.
     */
    public static final int MEMORY_BUDGET = 6 * SURFACE_BUDGET;

    public static final int STEP_ONE = 1;

    public static final int STEP_TWO = 2;

    public static final int STEP_THREE = 3;

    public static final int STEP_FOUR = 4;

    public static final int MODE_DEFAULT = 0;

    /**
     * Channel values are on a 0-255 scale, not 0-1.
     */
    public static final float[] LINE_COLOR_RGBA = new float[]{66.0f, 133.0f, 244.0f, 255.0f};

    public static final float[] LABEL_COLOR_RGBA = new float[]{66.0f, 244.0f, 133.0f, 255.0f};

    public static final float NEAR_PLANE = 0.1f;

    public static final float FAR_PLANE = 100f;

    public static final float INVALID_DISTANCE = -1f;

    public static final float INVALID_VALUE = -1f;

    /**
     * Groups of measurement points, each group holds up to two points.
     */
    public ArrayList<ArrayList<AnchoredObject>> pointGroups = new ArrayList<>();

    /**
     * Activity object, update UI and call the method of {@link ARActivity}.
     */
    public ARActivity activity;

    public Context context;

    //AR Session
    public Session session;

    //Presented size of the 3D scene
    public int screenWidth;

    //The height of the 3D scene, excluding the dp_138 area
    public int screenHeight;

    //Center of 3D scene
    public float centerX;

    //Center of 3D scene
    public float centerY;

    /**
     * Measurement object for displaying measurements
     */
    public ArrayList<Measurement> measurements = new ArrayList<>();

    public Config arConfig;

    public TextRenderer textRenderer = new TextRenderer();

    public PlaneRenderer planeRenderer = new PlaneRenderer();

    public ViewportHelper viewportHelper = new ViewportHelper();

    public LineRenderer objectRenderer = new LineRenderer();

    public PointRenderer anchorRenderer = new PointRenderer();

    /**
     * Render camera frame preview
     */
    public BackgroundRenderer backgroundRenderer = new BackgroundRenderer();

    /**
     * Render the label object of the length of the measuring line
     */
    public TextBillboardRenderer labelRenderer = new TextBillboardRenderer();

    /**
     * Keeps the session display geometry in step with the screen rotation
     */
    public DisplayRotationManager displayRotationHelper;

    /**
     * This queue contains actions to be performed on the GL thread, such as adding a measurement point.
     */
    public ArrayBlockingQueue<Integer> queuedActions;

    /**
     * The current mode of operation can be
     * <pre>
     * {@link #MODE_DEFAULT}
     * </pre>
     */
    public int sceneType;

    public long lastFpsTimeMillis;

    public int frameCounter = 0;

    public float fps;

    public HitResult lastHitResult = null;

    public AnchoredObject currentPoint = null;

    public final float[] defaultColor = new float[]{66.0f, 133.0f, 244.0f, 255.0f};

    public final float[] grayColor = new float[]{204.0f, 204.0f, 204.0f, 225.0f};

    public boolean measuring = false;

    /**
     * Constructor
     */
    public ArRenderer(Activity activity, Context context) {
        this.activity = ((ARActivity) activity);
        this.context = context;

        this.screenWidth = ScreenSizes.getScreenWidth();
        // The height excludes the dp_138 area. Example: a 2000 px screen with dp_138 at 414 px
        // gives 1586, so centerY is 793.
        this.screenHeight = ScreenSizes.getScreenHeight() - ResourceExtensionsKt.getDimensionPixelSize2(activity, R.dimen.dp_138);

        // Both hit tests and the screen-to-world fallback sample this centre point.
        this.centerX = screenWidth * 1.0f / 2f;
        this.centerY = screenHeight * 1.0f / 2f;
    }

    /**
     * Projects the offset from a to b onto a's local Y axis. For a plane hit pose that axis is the
     * plane normal, so a positive result means b lies on the side the normal points to. Example: a
     * at the origin with Y axis (0,1,0) and b at (0.2,1.5,0) gives 1.5.
     */
    public static float computeDistanceAlong(Pose a,Pose b) {
        float[] vector = new float[3];
        a.getTransformedAxis(1, 1.0f, vector, 0);
        return (b.tx() - a.tx()) * vector[0]
                + (b.ty() - a.ty()) * vector[1]
                + (b.tz() - a.tz()) * vector[2];
    }

    /**
     * Call {@link ARActivity#updateMeasuredDistance(double)}
     * Notify the UI to report the measured distance
     *
     * @param pos1 startPose
     * @param pos2 endPose
     */
    public final void reportDistance(final Pose pos1, final Pose pos2) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The distance is computed on the UI thread from the two poses passed in.
                final double distance = DistanceUtil.calculateDistance(pos1, pos2);
                activity.showLengthResult(distance);
            }
        });
    }

    /**
     * Set {@link #arConfig}
     *
     * @param config AR config
     */
    public void setArConfig(Config config) {
        // A null config is logged and ignored, and the previous config is kept.
        if (config == null) {
            com.blankj.utilcode.util.LogUtils.e(TAG, "setArWorldTrackingConfig error, arConfig is null!");
            return;
        }
        this.arConfig = config;
    }

    /**
     * Remove the last point of operation and call back the UI interface
     * <p>See {@link #undoLastPoint()}
     */
    public final void removeLastPoint(final ArrayList<AnchoredObject> points) {
        // The list must be non-empty, and it must be the last group, because an emptied list is
        // removed by dropping the last entry of pointGroups.
        points.get(points.size() - 1).detachAnchor();
        points.remove(points.size() - 1);

        if (points.size() == 0) {
            pointGroups.remove(pointGroups.size() - 1);
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The runnable reads the list size later on the UI thread. One point shows the
                // second-step hint, none shows the first-step hint, and fewer than two disables
                // the photo button.
                if (points.size() < STEP_TWO) {
                    activity.setTakePhotoEnabled(false);
                }
                if (points.size() == STEP_ONE) {
                    activity.showHint(STEP_TWO);
                }
                if (points.size() == 0) {
                    activity.showHint(STEP_ONE);
                }
            }
        });
    }

    /**
     * Use TextView to render the measurement value of the text to the measurement text label
     *
     * @param displayText text that needs to be displayed
     * @return A list of bitmap buffers that draw text content
     */
    public final ArrayList<Bitmap> renderTextToBitmaps(String displayText) {
        ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>(1);

        TextView tv = (TextView) activity.getLayoutInflater()
                .inflate(com.elvivan.ar.R.layout.huawei_renderable_text, null, false);

        if (tv == null) {
            return bitmaps;
        }

        // Size in scaled pixels, the TextView default unit.
        tv.setTextSize(8);

        // With empty text the layout's own text is kept. onSurfaceCreated relies on this by
        // passing "".
        if (!displayText.isEmpty()) {
            tv.setText(displayText);
        }

        // UNSPECIFIED lets the view take its natural size, so the bitmap fits the text exactly.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tv.measure(spec, spec);
        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
        tv.setDrawingCacheEnabled(true);
        tv.destroyDrawingCache();
        tv.buildDrawingCache();

        Bitmap drawingCache = tv.getDrawingCache();
        Matrix matrix = new Matrix();
        // Scaling both axes by -1 turns the bitmap 180 degrees.
        matrix.setScale(-1, -1);
        // mirror
        Bitmap tvBmp = null;
        // When no drawing cache could be built, the returned list holds a single null entry.
        if (drawingCache != null) {
            tvBmp = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(),
                    drawingCache.getHeight(), matrix, true);
        } else {
            tvBmp = drawingCache;
        }

        bitmaps.add(tvBmp);
        return bitmaps;
    }

    /**
     * Create an empty Bitmap list
     *
     * @return  An empty list of Bitmap
     */
    public final ArrayList<Bitmap> emptyBitmapList() {
        return new ArrayList<>();
    }

    /**
     * Add the pending measurement from the last point to the current point
     */
    public final void addPendingMeasurement() {

        // Check to make sure we're actually in the middle of doing a measurement
        int numGroups = pointGroups.size();

        // Get the last active measuring group of pointGroups
        ArrayList<AnchoredObject> lastQueue = numGroups == 0 ? null : pointGroups.get(numGroups - 1);

        // Without an open group holding a single point there is no pending measurement
        if (lastQueue == null || currentPoint == null || lastQueue.size() % 2 == 0) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.hideDistanceResult();
                }
            });
            return;
        }

        // Get the last AnchoredObject
        final AnchoredObject firstPoint = lastQueue.get(lastQueue.size() - 1);

        // Make sure we have both points set
        if (firstPoint == null) {
            return;
        }

        final Pose firstPose = firstPoint.getAnchor().getPose();
        final Pose secondPose = currentPoint.getPose();

        Measurement lineVertices = new Measurement(activity);

        lineVertices.start = new Vector3(firstPose);
        // False here, while completed lines pass true, so pending and completed ends are built
        // differently.
        lineVertices.setEnd(new Vector3(secondPose), false);
        measurements.add(lineVertices);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final double distance = DistanceUtil.calculateDistance(firstPose, secondPose);
                activity.showDistanceResult(distance);
            }
        });
    }

    public final void buildMeasurementsForGroup(ArrayList<AnchoredObject> pointGroup, int groupIndex) {
        int numPoints = pointGroup.size();
        for (int j = 0; j < numPoints;) {
            AnchoredObject firstPoint;
            AnchoredObject secondPoint;

            // No complete measurement exists yet
            if (((pointGroups.size() == 0) || (pointGroups.size() == 1 && pointGroups.get(0).size() < 2))) {
                notifyNotEnoughPoints();
                break;
            } else {
                firstPoint = pointGroup.get(j);
                j++;
                // An odd trailing point has no partner, so the loop stops without building a line
                // for it.
                if (j >= pointGroup.size()) {
                    break;
                }
                secondPoint = pointGroup.get(j);
            }

            Measurement lineVertices = new Measurement(activity);

            lineVertices.start = new Vector3(firstPoint.getAnchor().getPose());

            lineVertices.setEnd(new Vector3(secondPoint.getAnchor().getPose()), true);

            measurements.add(lineVertices);

            // findCompletedGroupIndex returns 0 both for group 0 and when no group is complete, so
            // group 0 also reports in that case.
            if (findCompletedGroupIndex() == groupIndex) {
                reportDistance(firstPoint.getPose(), secondPoint.getPose());
            }
        }
    }

    /**
     * Set {@link #displayRotationHelper}
     *
     * @param displayRotationHelper #displayRotationHelper
     */
    public void setDisplayRotationHelper(DisplayRotationManager displayRotationHelper) {
        // A null helper is logged and ignored, and the previous one is kept.
        if (displayRotationHelper == null) {
            com.blankj.utilcode.util.LogUtils.e(TAG, "SetDisplayRotationManage error, displayRotationManage is null!");
            return;
        }
        this.displayRotationHelper = displayRotationHelper;
    }

    /**
     * Determine which group has enough measurement points to complete a group measurement.
     * <p> Returns the last group index with exactly two points, otherwise a default value of 0 is returned.
     * <p> The scope of the search is: {@link #pointGroups}
     *
     * @return group index
     */
    public final int findCompletedGroupIndex() {
        // Searches from the newest group back, so the most recent complete group is found.
        for (int i = pointGroups.size() - 1; i >= 0; i--) {
            if (pointGroups.get(i).size() == 2) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Detach the anchors of all measurement points
     */
    public void detachAllAnchors() {
        // Anchors are only detached here. The groups stay in place until clearMeasurements clears
        // them.
        if (pointGroups == null) {
            return;
        }

        for (ArrayList<AnchoredObject> arrayList : pointGroups) {
            for (AnchoredObject anchoredObject : arrayList) {
                anchoredObject.detachAnchor();
            }
        }
    }

    /**
     * Set {@link #session}
     *
     * @param session {@link Session}
     */
    public void setSession(Session session) {
        // A null session is logged and ignored. onDrawFrame only clears the screen while session
        // is null.
        if (session == null) {
            com.blankj.utilcode.util.LogUtils.e(TAG, "setSession error, arSession is null!");
            return;
        }
        this.session = session;
    }

    public final void handleHitTest(Frame frame, Camera camera, float[] projectionMatrix, float[] viewMatrix) {
        List<HitResult> hitTestRet = frame.hitTest(centerX, centerY);
        // Empty the old measuring point before the hit test
        lastHitResult = null;
        boolean isHited = false;

        for (int j = 0; j < hitTestRet.size(); j++) {
            HitResult result = hitTestRet.get(j);
            if (result == null) {
                continue;
            }
            Trackable trackable = result.getTrackable();

            boolean arPointTrack = (trackable instanceof Plane)
                    && ((Plane) trackable).isPoseInPolygon(result.getHitPose())
                    && (computeDistanceAlong(result.getHitPose(), camera.getPose()) > 0);

            boolean arPoint = (trackable instanceof ARPoint)
                    && ((ARPoint) trackable).getOrientationMode()
                    == ARPoint.OrientationMode.ESTIMATED_SURFACE_NORMAL;

            // This is assigned for every non-null result before it is checked, so after the loop
            // it holds the accepted hit or the last one examined.
            lastHitResult = result;

            if (arPointTrack || arPoint) {
                notifyPlaneDetected();
                isHited = true;
                break;
            }
        }

        // The viewport helper is only refreshed on frames where an accepted hit was found.
        if (isHited) {
            viewportHelper.update(viewMatrix, projectionMatrix);
        }

        // This screen-centre pose is used only when there is no hit result at all.
        Pose centerViewPosition = PoseUtil.screenToWorldPose(centerX, centerY, projectionMatrix,
                viewMatrix, this.screenWidth, this.screenHeight);

        updateCurrentPoint(lastHitResult, isHited, centerViewPosition);
    }

    public void undoLastPoint() {
        if (pointGroups == null || pointGroups.size() == 0) {
            return;
        }
        final ArrayList<AnchoredObject> points = pointGroups.get(pointGroups.size() - 1);
        removeLastPoint(points);
    }

    /**
     * Update current anchor point
     * {@link #currentPoint}
     *
     * @param hitResult       current hit result
     * @param istracked       is tracked
     * @param centerViewPoint The measured point at the center of the screen
     */
    public final void updateCurrentPoint(HitResult hitResult, boolean istracked, Pose centerViewPoint) {
        // The hit pose is used when there is a hit result, and the screen-centre pose otherwise.
        Pose hitPose = centerViewPoint;
        if (hitResult != null) {
            hitPose = hitResult.getHitPose();
        }
        if (currentPoint == null) {
            // The point object is created once and reused. Later frames only move it and update
            // its tracked flag.
            currentPoint = new AnchoredObject(hitPose, grayColor, defaultColor);
        } else {
            currentPoint.setPose(hitPose);
        }
        currentPoint.setSelected(istracked);
    }

    public final void drawMeasurements(float[] projectionMatrix, float[] viewMatrix, Camera camera) {
        // Refresh the measurement for each frame
        if (measurements.size() > 0) {
            measurements.clear();
        }

        for (int i = 0; i < pointGroups.size(); i++) {
            ArrayList<AnchoredObject> pointGroup = pointGroups.get(i);
            buildMeasurementsForGroup(pointGroup, i);
        }

        addPendingMeasurement();

        Pose camPose = camera.getDisplayOrientedPose();
        float x = camPose.tx();
        float y = camPose.ty();
        float z = camPose.tz();

        if (measurements.size() > 0) {
            objectRenderer.setMeasurements(measurements);
            objectRenderer.draw(viewMatrix, projectionMatrix);

            for (Measurement lineVertices : measurements) {
                anchorRenderer.draw(viewMatrix, projectionMatrix, lineVertices, x, y, z);

                // Draw the length label
                labelRenderer.draw(viewMatrix, projectionMatrix, lineVertices, x, y, z);
            }
        }
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * Set {@link #queuedActions}
     *
     * @param queuedActions queue of pending actions
     */
    public void setQueuedActions(ArrayBlockingQueue<Integer> queuedActions) {
        // A null queue is ignored silently. processQueuedAction then logs and returns on every
        // frame.
        if (queuedActions == null) {
            return;
        }
        this.queuedActions = queuedActions;
    }

    public final void notifyNotEnoughPoints() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideLengthResult();
            }
        });
    }

    public void processQueuedAction(Frame frame, Camera camera) {
        if (queuedActions == null) {
            com.blankj.utilcode.util.LogUtils.d("mQueuedActions is null");
            return;
        }

        // At most one action is handled per frame. A polled action is dropped, not put back, when
        // the camera is not tracking.
        Integer action = this.queuedActions.poll();
        //If empty, ignore
        if (action == null) {
            return;
        }
        // Ignore the action while the camera is not tracking
        TrackingState planeTrackingState = camera.getTrackingState();
        if (planeTrackingState != TrackingState.TRACKING) {
            return;
        }

        switch (action) {
            case STEP_ONE: {
                tryAddPoint(frame, camera);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Call {@link ARActivity#setTakePhotoEnabled(boolean)}
     * Call {@link ARActivity#showHint(int)}
     * Empty all measurement points and associated anchors.
     */
    public void clearMeasurements() {
        // With no points there is nothing to detach, and the UI is not reset either.
        if (pointGroups == null || pointGroups.size() == 0) {
            return;
        }

        detachAllAnchors();
        pointGroups.clear();
        measuring = false;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setTakePhotoEnabled(false);
                activity.showHint(STEP_ONE);
            }
        });
    }

    //Measurement points can be only in the plane or point set

    public void tryAddPoint(Frame frame, Camera camera) {
        List<HitResult> hitTestRet = frame.hitTest(centerX, centerY);
        for (int j = 0; j < hitTestRet.size(); j++) {
            HitResult result = hitTestRet.get(j);
            if (result == null) {
                continue;
            }
            Trackable trackable = result.getTrackable();

            boolean arPointTrack = (trackable instanceof Plane)
                    && ((Plane) trackable).isPoseInPolygon(result.getHitPose())
                    && (computeDistanceAlong(result.getHitPose(), camera.getPose()) > 0);

            boolean arPoint = (trackable instanceof com.google.ar.core.Point)
                    && ((com.google.ar.core.Point) trackable).getOrientationMode()
                    == com.google.ar.core.Point.OrientationMode.ESTIMATED_SURFACE_NORMAL;

            // The first accepted hit wins and the method returns. Hits that are not inside a plane
            // polygon and not an oriented point are skipped.
            if (arPointTrack || arPoint) {
                // A new group opens when there is none or the last one already holds two points,
                // so every group keeps at most two points.
                if (pointGroups.size() == 0) {
                    ArrayList<AnchoredObject> objectGroup = new ArrayList<AnchoredObject>();
                    pointGroups.add(objectGroup);
                } else if (pointGroups.get(pointGroups.size() - 1).size() == 2) {
                    ArrayList<AnchoredObject> objectGroup = new ArrayList<AnchoredObject>();
                    pointGroups.add(objectGroup);
                }

                int index = pointGroups.size() - 1;
                Anchor anchor = result.createAnchor();
                AnchoredObject anchorObject = new AnchoredObject(anchor, defaultColor);

                pointGroups.get(index).add(anchorObject);

                //If this point is the second point
                if (pointGroups.get(index).size() > 1) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.setTakePhotoEnabled(true);
                            activity.showHint(STEP_THREE);
                        }
                    });
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.showHint(STEP_TWO);  //only one point
                        }
                    });
                }
                return;
            }
        }
    }

    /**
     * Call {@link ARActivity#hideViews()}
     * Notification UI
     */
    public final void notifyPlaneDetected() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideGuideAnimation();
            }
        });
    }

    public final void showEmptyLabel(String label, float width, float height) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public final float calculateFps() {
        frameCounter++;
        long now = System.currentTimeMillis();
        long timeSinceLastMeasure = now - lastFpsTimeMillis;
        float timeSinceLastMeasureSeconds = (float) timeSinceLastMeasure / 1000;

        // The rate is refreshed only after more than half a second has passed. Example: 30 frames
        // over 0.6 s gives 50 fps. Between refreshes the previous value is returned.
        if (timeSinceLastMeasureSeconds > 0.5f) {
            fps = (float) frameCounter / (float) timeSinceLastMeasureSeconds;
            frameCounter = 0;
            lastFpsTimeMillis = now;
        }

        return fps;
    }

    @Override
    public void onDrawFrame(GL10 unused) {
        // Clear screen to notify driver it should not load
        // any pixels from previous frame.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        if (session == null) {
            return;
        }
        // Notify ARCore session that the view size changed
        // so that the perspective matrix and video background can be properly adjusted.
        if (displayRotationHelper.isRotationChanged()) {
            displayRotationHelper.updateSessionDisplayGeometry(session);
        }

        try {
            // The camera texture is bound before update so the new frame is written into the
            // background renderer's texture.
            session.setCameraTextureName(backgroundRenderer.getTextureId());

            Frame frame = session.update();
            Camera camera = frame.getCamera();
            float[] projectionMatrix = new float[16];
            camera.getProjectionMatrix(projectionMatrix, 0, NEAR_PLANE, FAR_PLANE);

            backgroundRenderer.update(frame);
            backgroundRenderer.draw();

            float[] viewMatrix = new float[16];
            camera.getViewMatrix(viewMatrix, 0);

            // Notify the UI once an updated plane is tracked.
            for (Plane plane : frame.getUpdatedTrackables(Plane.class)) {
                if (plane.getTrackingState() == TrackingState.TRACKING) {
                    notifyPlaneDetected();
                    break;
                }
            }

            // If the action queue is empty, it will return immediately
            processQueuedAction(frame, camera);
            handleHitTest(frame, camera, projectionMatrix, viewMatrix);
            drawMeasurements(projectionMatrix, viewMatrix, camera);

        } catch (ArDemoRuntimeException arErr) {
            com.blankj.utilcode.util.LogUtils.e(TAG, "Exception on the ArDemoRuntimeException!");
        } catch (Throwable t) {
            // Avoid crashing the application due to unhandled exceptions.
            com.blankj.utilcode.util.LogUtils.e(TAG, "Exception on the OpenGL thread.");
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // displayRotationHelper must be set before the surface is created, as it is used here
        // without a null check.
        displayRotationHelper.onSurfaceChanged(width, height);
        GLES20.glViewport(0, 0, width, height);

        viewportHelper.onSurfaceChanged(width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1.0f);

        // GL programs and textures must be created here, on the GL thread with a current context.
        backgroundRenderer.init(context);
        // A session set after this point gets its texture name in onDrawFrame, which sets it on
        // every frame.
        if (session != null) {
            session.setCameraTextureName(backgroundRenderer.getTextureId());
        }

        viewportHelper.init(context);
        objectRenderer.init(context);
        anchorRenderer.init(context);
        labelRenderer.initProgram(context);
        textRenderer.init();
        // The initial bitmap is built from the layout's default text.
        textRenderer.setBitmaps(renderTextToBitmaps(""));
        planeRenderer.init();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showGuideAnimation();
            }
        });
    }
}
