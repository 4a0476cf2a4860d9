// Stand-in for the Intsig camera library's (com.intsig.libcamera) camera preview view. The camera
// is a device: this view shows no live preview; takePicture() hands the callback a JPEG of the
// picture file named by the system property "scanner.cameraImage" (when set and readable), or
// else of a drawn document page, so the screens after the shutter work on a real picture. The JPEG
// is a sensor frame: landscape, the picture turned a quarter left, which the callers turn back.
package com.intsig.libcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class LegacyCameraView extends FrameLayout {
    public static final String PICTURE_PROPERTY = "scanner.cameraImage";

    public interface OnZoomChangeListener {
        void onZoomChanged(int progress);
    }

    /** No device camera here, so this stays null. */
    public Camera mCamera;
    public Camera.Size mPreviewSize;
    public boolean boolOneshotPreviewCallback;
    public final View mRenderView;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraStatusCallback callback;
    private OnZoomChangeListener zoomListener;
    private boolean started;
    private boolean frontCamera;
    private int lightMode;
    private int zoom;

    public LegacyCameraView(Context context) {
        this(context, null);
    }

    public LegacyCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LegacyCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mRenderView = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                if (callback != null) callback.onRender(canvas);
            }
        };
        mRenderView.setWillNotDraw(false);
        addView(mRenderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start(CameraStatusCallback callback) {
        this.callback = callback;
        started = true;
        handler.post(() -> {
            if (this.callback != null && started) this.callback.onConnect(null, null);
        });
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        if (callback != null) callback.onClose();
    }

    public void setResumeCamera(LegacyCameraView view) {
        started = true;
    }

    public void restartCamera() {
        started = true;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        if (callback != null) callback.setFacing(frontCamera);
    }

    public void setFrontCamera() {
        frontCamera = true;
        if (callback != null) callback.setFacing(true);
    }

    public void requestRender() {
        mRenderView.postInvalidate();
    }

    public void turnLightOff() {
        lightMode = 0;
    }

    public void turnLightOn() {
        lightMode = 1;
    }

    public void turnLightAuto() {
        lightMode = 2;
    }

    public int getLightMode() {
        return lightMode;
    }

    public boolean isZoomSupported() {
        return true;
    }

    public void turnChangeZoom(int progress) {
        if (progress == zoom) return;
        zoom = progress;
        if (zoomListener != null) zoomListener.onZoomChanged(progress);
    }

    public void setCustomZoomChangeListener(OnZoomChangeListener listener) {
        zoomListener = listener;
    }

    /** The shot: the picture is read (or drawn) off the main thread and handed over on it. */
    public void takePicture() {
        final CameraStatusCallback target = callback;
        if (target == null) return;
        new Thread(() -> {
            final byte[] jpeg = sensorFrame();
            handler.post(() -> target.onPicture(jpeg));
        }, "LegacyCameraView-shot").start();
    }

    /** The picture file as the sensor frame of an upright camera gives it; else the drawn page. */
    private static byte[] sensorFrame() {
        String path = System.getProperty(PICTURE_PROPERTY);
        Bitmap picture = path == null || path.isEmpty() ? null : BitmapFactory.decodeFile(path);
        return picture == null ? drawPage() : landscape(picture);
    }

    public static byte[] readPicture() {
        String path = System.getProperty(PICTURE_PROPERTY);
        if (path != null && !path.isEmpty()) {
            File file = new File(path);
            if (file.isFile()) {
                try (FileInputStream in = new FileInputStream(file)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                    return out.toByteArray();
                } catch (IOException ignored) {
                    // falls back to the drawn page
                }
            }
        }
        return drawPage();
    }

    /**
     * A sensor frame is landscape (the callers rotate it by 90 degrees before saving), so the
     * portrait page is drawn and turned to landscape here: a white sheet with text lines on a
     * dark desk.
     */
    private static byte[] drawPage() {
        int w = 1080, h = 1440;
        Bitmap page = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.rgb(60, 60, 60));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(90, 110, w - 90, h - 110, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(44);
        canvas.drawText("Scanned page", 150, 220, paint);
        paint.setTextSize(30);
        for (int y = 300; y < h - 180; y += 56) {
            canvas.drawText("The quick brown fox jumps over the lazy dog " + (y / 56), 150, y, paint);
        }
        return landscape(page);
    }

    /** bitmap turned a quarter left, as a JPEG. */
    private static byte[] landscape(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(-90);
        Bitmap shot = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.JPEG, 92, out);
        shot.recycle();
        return out.toByteArray();
    }
}
