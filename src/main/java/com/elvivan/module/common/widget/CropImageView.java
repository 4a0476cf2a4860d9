/*
 * Keeps the four corners in image pixels and maps them to view coordinates through the image
 * matrix plus padding each time it draws or starts a touch. This keeps the frame on the same
 * picture pixels whatever the view size. A drag moves the grabbed corner by mapping the finger
 * back through the inverse matrix and clamping it to the image bounds. Callers read corners as
 * copies, and each reset path falls back to a frame covering the whole image, or no frame when
 * there is no sized drawable.
 */
package com.elvivan.module.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image fitted to the view with a quadrilateral crop frame whose four corners (left-top,
 * right-top, right-bottom, left-bottom, in image pixels) the user drags.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * Null means no frame, so nothing is drawn and touches go to the superclass. Otherwise it
     * holds exactly four points in the class comment's order.
     */
    private Point[] cropPoints;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Scratch buffer holding the four corners as x,y pairs in view coordinates; toView rewrites it
     * before each use.
     */
    private final float[] viewPts = new float[8];
    /**
     * Index of the corner being dragged, or -1 when no drag is in progress.
     */
    private int dragIndex = -1;
    private float radius;
    /** Told when the user has moved a corner. */
    public Runnable listener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        // Handle radius in pixels. At density 2 this is 20 px, and a touch within three radii (60
        // px) of a corner grabs it.
        radius = 10 * density;
        linePaint.setColor(Color.parseColor("#2E7CF6"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setColor(Color.WHITE);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // A frame that is already set, for example by setCropPoints, is kept when the bitmap
        // changes. Only a view with no frame gets the full-image frame.
        if (cropPoints == null) {
            setFullImgCrop();
        }
    }

    private int imageWidth() {
        Drawable d = getDrawable();
        return d == null ? 0 : d.getIntrinsicWidth();
    }

    private int imageHeight() {
        Drawable d = getDrawable();
        return d == null ? 0 : d.getIntrinsicHeight();
    }

    public Bitmap getBitmap() {
        Drawable d = getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** The four corners in image pixels (copies). */
    public Point[] getCropPoints() {
        // Builds the full frame lazily when the image was set some other way than setImageBitmap.
        // It stays null with no sized drawable.
        if (cropPoints == null) {
            setFullImgCrop();
        }
        if (cropPoints == null) {
            return null;
        }
        Point[] copy = new Point[cropPoints.length];
        for (int i = 0; i < cropPoints.length; i++) {
            copy[i] = new Point(cropPoints[i].x, cropPoints[i].y);
        }
        return copy;
    }

    public void setCropPoints(Point[] points) {
        // Any input other than four points resets to the full frame instead of failing. Valid
        // points are copied, so later changes to the caller's Point objects do not move the frame.
        if (points == null || points.length != 4) {
            setFullImgCrop();
            return;
        }
        cropPoints = new Point[4];
        for (int i = 0; i < 4; i++) {
            cropPoints[i] = new Point(points[i].x, points[i].y);
        }
        invalidate();
    }

    /** The frame on the whole image. */
    public void setFullImgCrop() {
        int w = imageWidth(), h = imageHeight();
        // A zero or negative intrinsic size, as with no drawable or one without a fixed size,
        // clears the frame.
        if (w <= 0 || h <= 0) {
            cropPoints = null;
            invalidate();
            return;
        }
        cropPoints = new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        invalidate();
    }

    public void selectFullImage() {
        setFullImgCrop();
    }

    public void resetCrop() {
        setFullImgCrop();
    }

    public void resetCropPoints() {
        setFullImgCrop();
    }

    /** Border detection needs the scanning engine; here the border is the whole image. */
    public void detectCorners() {
        setFullImgCrop();
    }

    private void toView() {
        for (int i = 0; i < 4; i++) {
            viewPts[i * 2] = cropPoints[i].x;
            viewPts[i * 2 + 1] = cropPoints[i].y;
        }
        // The image matrix works in the content area, so padding is added after mapping. For
        // example, FIT_CENTER scales an 800 px wide image into a 400 px area, so corner x 800 maps
        // to 400, and 16 px of left padding makes it 416.
        getImageMatrix().mapPoints(viewPts);
        for (int i = 0; i < 4; i++) {
            viewPts[i * 2] += getPaddingLeft();
            viewPts[i * 2 + 1] += getPaddingTop();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropPoints == null || getDrawable() == null) {
            return;
        }
        toView();
        path.reset();
        path.moveTo(viewPts[0], viewPts[1]);
        for (int i = 1; i < 4; i++) {
            path.lineTo(viewPts[i * 2], viewPts[i * 2 + 1]);
        }
        path.close();
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(viewPts[i * 2], viewPts[i * 2 + 1], radius, pointPaint);
            canvas.drawCircle(viewPts[i * 2], viewPts[i * 2 + 1], radius, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropPoints == null || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                toView();
                dragIndex = -1;
                for (int i = 0; i < 4; i++) {
                    // Corners are tested in list order, so when handles overlap, the first one
                    // within reach wins rather than the closest.
                    if (Math.hypot(event.getX() - viewPts[i * 2], event.getY() - viewPts[i * 2 + 1]) < radius * 3) {
                        dragIndex = i;
                        break;
                    }
                }
                if (dragIndex >= 0) {
                    // Stops a scrolling parent from taking over the gesture mid-drag; the request
                    // is released on up or cancel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                // Returning false for a touch away from every corner leaves the gesture to the
                // parent, and this view gets no further events from it.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragIndex < 0) {
                    return false;
                }
                Matrix inverse = new Matrix();
                // If the matrix cannot be inverted, the move is skipped but the event is still
                // consumed.
                if (getImageMatrix().invert(inverse)) {
                    float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                    inverse.mapPoints(p);
                    // Rounds to whole pixels and clamps to 0..width. For example, a finger mapped
                    // to x 812.4 on an 800 px wide image stores 800, and -3.6 stores 0.
                    int x = Math.max(0, Math.min(imageWidth(), Math.round(p[0])));
                    int y = Math.max(0, Math.min(imageHeight(), Math.round(p[1])));
                    cropPoints[dragIndex].set(x, y);
                    invalidate();
                    // Runs on every move event of a drag, not once per drag.
                    if (listener != null) {
                        listener.run();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragIndex = -1;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
