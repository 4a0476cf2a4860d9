/*
 * Lets the user trace a polygon over a photo fitted to the view, calibrate one edge to a real
 * length, and read edge lengths and the enclosed area. Releases inside the image add vertices in
 * view coordinates, and a release near the first vertex closes the shape. After closing, taps pick
 * an edge, and showSegment turns that edge's pixel length and the given length into a scale used
 * by later labels and the area. Each onDraw paints the image and its overlays on screen and into
 * an offscreen copy of the image, from which the magnifier crops the area around the finger.
 */
package com.elvivan.module.measure.photo_area;

import app.resource.ResourceExtensionsKt;

import drawing.BitmapUtils;
import drawing.FontMetricsUtils;
import drawing.GeometryUtils;

import app.util.DimenConverter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import util.ColorHelper;
import screen.ScreenSizes;

import java.util.ArrayList;

import me.charity.core.R;

/**
 * Area Calculation View
 *
 */
public class AreaPhotoView extends View {
    public Context context;

    /**
     * Image currently shown; fitImage replaces this reference with a copy rescaled to fit the
     * view.
     */
    public Bitmap sourceBitmap;
    /**
     * Offscreen copy at the fitted image's size, repainted each frame with the overlays in image
     * coordinates; drawMagnifier crops from it.
     */
    public Bitmap bufferBitmap;
    public Canvas bufferCanvas;

    /**
     * Top-left corner of the fitted image inside the view; subtracting it turns a view point into
     * a buffer point.
     */
    public PointF offset = new PointF();
    public Paint otherCirclePaint;
    public Paint firstCirclePaint;
    public Paint linePaint;
    public Paint fillPaint;
    public Paint selectedPaint;
    public TextPaint textPaint;
    public TextPaint resultTextPaint;

    /**
     * Vertices in view coordinates, in tap order; edge i runs from points[i] to points[i+1], and
     * the last edge wraps to points[0] once closed.
     */
    public ArrayList<PointF> points = new ArrayList<>();
    /**
     * Redo stack: undo pushes the last vertex here, redo pops it back, and adding a vertex by
     * touch empties it.
     */
    public ArrayList<PointF> removedPoints = new ArrayList<>();
    public boolean closed = false;
    /**
     * True while a finger drags over the image of an open polygon; drives the preview line and the
     * magnifier.
     */
    public boolean touching = false;
    public PointF touchPoint = new PointF();
    public boolean showingSegment;
    public boolean showResult = false;
    /**
     * Selected edge, named by the index of its starting vertex.
     */
    public int selectedIndex;
    /**
     * Set by a tap near an edge and cleared by setSelectedIndex or showSegment, so the highlight
     * lasts only until the edge is confirmed.
     */
    public boolean pointSelected;
    /**
     * Real units per view pixel, set by showSegment.
     */
    public double scale;
    public double area;  // calculated area
    public double segmentDistance;  // length of selected segment
    public String unit;
    public int viewWidth;
    public int viewHeight;

    public int firstCircleStrokeColor;
    public float firstCircleStrokeWidth;
    public int otherCircleStrokeColor;
    public float otherCircleStrokeWidth;
    public int lineColor;
    public float lineWidth;
    public int fillColor;
    public float textSize;  // line length text
    public int textColor;
    public int resultTextColor;
    public float resultTextSize;
    public float circleRadius;
    public int selectedLineColor;
    public float selectedLineWidth;

    /**
     * Optional; every callback is guarded by a null check.
     */
    public AreaListener listener;

    public interface AreaListener {
        void onPointSelected(int index);

        void onPointAdded(int count);

        void onPolygonClosed();
    }

    /**
     * constructor
     */
    public AreaPhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes must be read first, because initPaints copies their colours and widths into
        // the paints.
        initAttributes(attrs);
        initPaints();
    }

    public void setOnTouchAreaPhotoViewListener(AreaListener listener) {
        this.listener = listener;
    }

    /**
     * init attributes
     */
    public final void initAttributes(final AttributeSet attrs) {
        // Each attribute falls back to a resource default when the layout leaves it unset, and the
        // TypedArray is recycled once every value is copied out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.elvivan.module.measure.R.styleable.AreaPhotoView);
        firstCircleStrokeColor = typedArray.getColor(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_firstCircleStrokeColor, ColorHelper.getColor(com.elvivan.module.measure.R.color.c_EC5959));
        firstCircleStrokeWidth = typedArray.getDimension(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_firstCircleStrokeWidth, ResourceExtensionsKt.getDimension3(context, R.dimen.dp_1));
        otherCircleStrokeColor = typedArray.getColor(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_otherCircleStrokeColor, ColorHelper.getColor(com.elvivan.module.res.R.color.c_3799FF));
        otherCircleStrokeWidth = typedArray.getDimension(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_otherCircleStrokeWidth, ResourceExtensionsKt.getDimension3(context, R.dimen.dp_1));
        lineColor = typedArray.getColor(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_lineColor, ColorHelper.getColor(com.elvivan.module.res.R.color.c_3799FF));
        lineWidth = typedArray.getDimension(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_lineWidth, ResourceExtensionsKt.getDimension3(context, R.dimen.dp_1));
        fillColor = typedArray.getColor(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_rectColor, ColorHelper.getColor(com.elvivan.module.res.R.color.c_3799ff_26));
        textSize = typedArray.getDimension(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_textSize, ResourceExtensionsKt.getDimension3(context, R.dimen.sp_12));
        textColor = typedArray.getColor(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_textColor, ColorHelper.getColor(R.color.white));
        resultTextColor = typedArray.getColor(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_resultTextColor, ColorHelper.getColor(com.elvivan.module.measure.R.color.c_EC5959));
        resultTextSize = typedArray.getDimension(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_resultTextSize, ResourceExtensionsKt.getDimension3(context, R.dimen.sp_16));
        circleRadius = typedArray.getDimension(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_CircleRadius, ResourceExtensionsKt.getDimension3(context, R.dimen.dp_9));
        selectedLineColor = typedArray.getColor(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_selectedLineColor, ColorHelper.getColor(com.elvivan.module.common.R.color.c_f6615b));
        selectedLineWidth = typedArray.getDimension(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_selectedLineWidth, ResourceExtensionsKt.getDimension3(context, R.dimen.dp_2));
        typedArray.recycle();
    }

    public final void initPaints() {
        // first circle paint
        firstCirclePaint = new Paint();
        // The circle paints are stroked so vertices appear as rings.
        firstCirclePaint.setAntiAlias(true);
        firstCirclePaint.setStrokeWidth(firstCircleStrokeWidth);
        firstCirclePaint.setColor(firstCircleStrokeColor);
        firstCirclePaint.setStyle(Paint.Style.STROKE);

        // other point circle paint
        otherCirclePaint = new Paint();
        otherCirclePaint.setAntiAlias(true);
        otherCirclePaint.setStrokeWidth(otherCircleStrokeWidth);
        otherCirclePaint.setColor(otherCircleStrokeColor);
        otherCirclePaint.setStyle(Paint.Style.STROKE);

        // line paint
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(lineColor);

        // area fill paint
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);

        // line length text paint
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // Centre alignment lets labels be drawn with the x of their midpoint.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        // result text paint
        resultTextPaint = new TextPaint();
        resultTextPaint.setAntiAlias(true);
        resultTextPaint.setTextAlign(Paint.Align.CENTER);
        resultTextPaint.setTextSize(resultTextSize);
        resultTextPaint.setColor(resultTextColor);

        // 点击线段paint
        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedLineColor);
        selectedPaint.setStrokeWidth(selectedLineWidth);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
                DimenConverter.measureSize(widthMeasureSpec, ScreenSizes.getScreenWidth()),
                DimenConverter.measureSize(heightMeasureSpec, ScreenSizes.getScreenHeight()));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        // The image can only be fitted once the size is known, so a bitmap set before layout is
        // fitted here and the buffer is rebuilt at the new image size.
        fitImage();
        createBuffer();
    }

    /**
     * fit image
     */
    public final void fitImage() {
        if (sourceBitmap == null || viewHeight == 0) return;
        float ratio_view = viewWidth * 1.0f / viewHeight;
        float ratio_image = sourceBitmap.getWidth() * 1.0f / sourceBitmap.getHeight();
        // A relatively wider image fills the width and is centred vertically: a 1080x1920 view and
        // a 4000x2000 image (ratio 2) give height 540 and offset.y (1920 - 540) / 2 = 690.
        if (ratio_image > ratio_view) {
            int height = (int) (viewWidth / ratio_image);
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, viewWidth, height, true);
            offset.x = 0;
            offset.y = (viewHeight - height) * 1.0f / 2;
        } else {
            // Otherwise the image fills the height and is centred horizontally.
            int width = (int) (viewHeight * ratio_image);
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, width, viewHeight, true);
            offset.x = (viewWidth - width) * 1.0f / 2;
            offset.y = 0;
        }
    }

    /**
     * create buffer
     */
    public final void createBuffer() {
        if (sourceBitmap == null) return;
        // Same size as the fitted image, so buffer pixel (x, y) matches view point (x + offset.x,
        // y + offset.y).
        bufferBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.RGB_565);
        bufferCanvas = new Canvas(bufferBitmap);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: the image comes first so overlays sit on top and the buffer is reset to
        // the photo, and the magnifier comes last so it crops a buffer that already holds this
        // frame's points, lines and preview line.
        drawImage(canvas);
        drawPolygonFill(canvas);
        drawPoints(canvas);
        drawLines(canvas);
        drawPreviewLine(canvas);
        drawResult(canvas);
        drawMagnifier(canvas);
    }

    /**
     * draw image
     */
    public final void drawImage(final Canvas canvas) {
        if (sourceBitmap == null) return;
        canvas.drawBitmap(sourceBitmap, offset.x, offset.y, null);
        // update buffer
        bufferCanvas.drawBitmap(sourceBitmap, 0, 0, null);
    }

    /**
     * draw magnifier
     */
    public final void drawMagnifier(final Canvas canvas) {
        // Shown only while dragging over an open polygon that already has a vertex.
        if (points.size() == 0 || closed || !touching) return;

        // The magnifier is a square of this many pixels, placed at the view's top-left corner
        // unless moved.
        int magnifierSize = ResourceExtensionsKt.getDimensionPixelSize2(context, R.dimen.dp_80);
        Rect magnifierRect = new Rect(0, 0, 0 + magnifierSize, magnifierSize);
        Rect patchRect = new Rect();
        PointF p = toImagePoint(touchPoint);
        // The crop is a magnifierSize square centred on the finger in buffer coordinates, clamped
        // to the buffer edges.
        patchRect.left = (int) (p.x - (magnifierSize * 1.0f / 2));
        if (patchRect.left < 0) patchRect.left = 0;
        patchRect.right = (int) (p.x + (magnifierSize * 1.0f / 2));
        if (patchRect.right > bufferBitmap.getWidth()) patchRect.right = bufferBitmap.getWidth();
        patchRect.top = (int) (p.y - (magnifierSize * 1.0f / 2));
        if (patchRect.top < 0) patchRect.top = 0;
        patchRect.bottom = (int) (p.y + (magnifierSize * 1.0f / 2));
        if (patchRect.bottom > bufferBitmap.getHeight())
            patchRect.bottom = bufferBitmap.getHeight();

        // move the magnifier to the right edge when it would cover the touched area
        if (magnifierRect.contains(patchRect.left, patchRect.top) ||
                magnifierRect.contains(patchRect.right, patchRect.top) ||
                magnifierRect.contains(patchRect.right, patchRect.bottom) ||
                magnifierRect.contains(patchRect.left, patchRect.bottom)) {
            int dataX = viewWidth - magnifierSize;
            magnifierRect.left = dataX;
            magnifierRect.right = dataX + magnifierSize;
        }

        // Cut from the buffer, so the patch includes this frame's lines and the ring drawn under
        // the finger.
        Bitmap patch = Bitmap.createBitmap(bufferBitmap, patchRect.left, patchRect.top, patchRect.width(), patchRect.height());
        Rect srcRect = new Rect();
        srcRect.left = 0;
        srcRect.right = magnifierSize;
        srcRect.top = 0;
        srcRect.bottom = magnifierSize;
        // When clamping cut the crop at the left or top, the patch is shifted inside the square so
        // the finger stays centred. Example with size 200 and finger at buffer (50, 60): patchRect
        // is (0, 0, 150, 160), srcRect.left is 50 and srcRect.top is 40, so buffer x 50 lands at
        // 100, the centre.
        if (patchRect.left == 0 && patchRect.width() < magnifierSize) {
            srcRect.left = magnifierSize - patchRect.width();
        }
        if (patchRect.top == 0 && patchRect.height() < magnifierSize) {
            srcRect.top = magnifierSize - patchRect.height();
        }
        // A patch clamped only at the right or bottom is drawn at (0, 0), so the rest of the
        // square stays unfilled.
        if (patchRect.width() < magnifierSize || patchRect.height() < magnifierSize) {
            Bitmap newBmp = Bitmap.createBitmap(magnifierSize, magnifierSize, Bitmap.Config.RGB_565);
            Canvas cv = new Canvas(newBmp);
            cv.drawBitmap(patch, srcRect.left, srcRect.top, null);
            patch = newBmp;
        }
        canvas.drawBitmap(BitmapUtils.toMagnifierBitmap(patch), magnifierRect.left, magnifierRect.top, null);
    }

    /**
     * draw point
     */
    public final void drawPoints(final Canvas canvas) {
        // Vertex rings are hidden once the polygon is closed.
        if (points.size() == 0 || closed) return;
        for (int i = 0; i < points.size(); i++) {
            PointF pt = points.get(i);
            // The first vertex gets its own paint, marking the point a release must return to in
            // order to close the shape.
            Paint paint = firstCirclePaint;
            if (i > 0) {
                paint = otherCirclePaint;
            }
            canvas.drawCircle(pt.x, pt.y, circleRadius, paint);
            // Each overlay is repeated in the buffer, shifted by offset into image coordinates, so
            // it shows in the magnifier.
            bufferCanvas.drawCircle(pt.x - offset.x, pt.y - offset.y, circleRadius, paint);
        }
        if (!touching) return;
        // The ring under the finger goes only into the buffer, so it appears in the magnifier but
        // not on screen.
        bufferCanvas.drawCircle(touchPoint.x - offset.x, touchPoint.y - offset.y, circleRadius, otherCirclePaint);
    }

    /**
     * draw line
     */
    public final void drawLines(final Canvas canvas) {
        if (points.size() <= 1) return;
        for (int i = 0; i < points.size(); i++) {
            int k = i;
            int j = i + 1;
            if (j >= points.size()) {
                // The wrap-around edge from the last vertex to the first is drawn only when
                // closed.
                if (!closed) break;
                j = 0;
            }
            PointF p1 = points.get(k);
            PointF p2 = points.get(j);

            Paint paint = linePaint;
            // Highlights the tapped edge, the one that starts at vertex k.
            if (pointSelected && selectedIndex == k) {
                paint = selectedPaint;
            }
            canvas.drawLine(p1.x, p1.y, p2.x, p2.y, paint);
            bufferCanvas.drawLine(p1.x - offset.x, p1.y - offset.y,
                    p2.x - offset.x, p2.y - offset.y, paint);
        }
    }

    /**
     * draw preview line
     */
    public final void drawPreviewLine(final Canvas canvas) {
        if (points.size() == 0 || closed || !touching) return;
        PointF p = points.get(points.size() - 1);
        canvas.drawLine(p.x, p.y, touchPoint.x, touchPoint.y, linePaint);
        bufferCanvas.drawLine(p.x - offset.x, p.y - offset.y,
                touchPoint.x - offset.x, touchPoint.y - offset.y, linePaint);
    }

    /**
     * draw result
     */
    public final void drawResult(final Canvas canvas) {
        // Labels and area exist only for a closed polygon.
        if (!closed) return;
        // draw selected segment length
        if (showingSegment) {
            // The calibrated edge shows the length the user entered, not a computed one.
            PointF p1 = points.get(selectedIndex);
            int i = selectedIndex + 1;
            if (i >= points.size()) {
                i = 0;
            }
            PointF p2 = points.get(i);
            drawSegmentLabel(canvas, p1, p2, segmentDistance);
        }
        if (showResult) {
            for (int i = 0; i < points.size(); i++) {
                // Skips the edge at selectedIndex whether or not it has been calibrated, since the
                // block above handles its label.
                if (i == selectedIndex) continue;
                int j = i + 1;
                if (j >= points.size()) {
                    j = 0;
                }
                PointF p1 = points.get(i);
                PointF p2 = points.get(j);
                // Pixel length times scale gives the edge's real length.
                double distance = GeometryUtils.distance(p1, p2);
                drawSegmentLabel(canvas, p1, p2, distance * scale);
            }
            // draw area
            PointF c = GeometryUtils.centroid(points);
            // area is assigned while drawing, so getArea returns the value from the latest frame
            // that showed results.
            area = GeometryUtils.polygonArea(points, scale);
            canvas.drawText(String.format("%.02f%s²", area, unit), c.x, c.y, resultTextPaint);
        }
    }

    /**
     * draw polygon fill area
     */
    public final void drawPolygonFill(final Canvas canvas) {
        if (!closed) return;
        // A fill needs at least three vertices.
        if (points.size() < 3) return;
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = points.get(i);
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else if (i == points.size() - 1) {
                path.lineTo(p.x, p.y);
                path.close();
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        // The fill goes to the screen only, never into the buffer.
        canvas.drawPath(path, fillPaint);
    }

    /**
     * config image
     */
    public void setBitmap(Bitmap bitmap) {
        // Before layout viewHeight is 0, so fitImage does nothing and the buffer takes the
        // unscaled size; onSizeChanged later fits and rebuilds both.
        this.sourceBitmap = bitmap;
        fitImage();
        createBuffer();
        invalidate();
    }

    /**
     * @param showResult true - showing results ; false - not showing result
     */
    public void setCalculation(boolean showResult) {
        // While results show, selectPointNear ignores taps, so no edge can be picked.
        this.showResult = showResult;
        invalidate();
    }

    /**
     * can undo (remove last point)
     */
    public boolean canUndo() {
        // Undo and redo are offered only while the polygon is open, matching the guards in undo
        // and redo.
        return points.size() > 0 && !closed;
    }

    /**
     * can redo
     */
    public boolean canRedo() {
        return removedPoints.size() > 0 && !closed;
    }

    /**
     * can close polygon
     */
    public boolean canClose() {
        return points.size() > 2 && !closed;
    }

    /**
     * undo : cancel one point
     */
    public void undo() {
        if (points.size() == 0 || closed) return;
        // The newest vertex moves to the redo stack, so redo restores vertices in the reverse
        // order of their removal.
        PointF p = points.remove(points.size() - 1);
        removedPoints.add(p);
        invalidate();
    }

    /**
     * redo
     */
    public void redo() {
        if (removedPoints.size() == 0 || closed) return;
        PointF p = removedPoints.remove(removedPoints.size() - 1);
        points.add(p);
        invalidate();
    }

    /**
     * clear
     */
    public void clear() {
        // Scale, unit, showResult and the selected edge survive a clear, so a new polygon reuses
        // the old calibration until showSegment runs again.
        points.clear();
        removedPoints.clear();
        closed = false;
        showingSegment = false;
        invalidate();
    }

    /**
     * close polygon
     */
    public void closePolygon() {
        // Closes without checking the vertex count and without calling onPolygonClosed, unlike a
        // release near the first vertex.
        closed = true;
        invalidate();
    }

    /**
     * has points
     */
    public boolean hasPoints() {
        return points.size() > 0 && !closed;
    }

    /**
     * get whether polygon closed
     */
    public boolean isClosed() {
        return closed;
    }

    /**
     * get whether segment length shown
     */
    public boolean isSegmentShown() {
        return showingSegment;
    }

    /**
     * get area
     */
    public double getArea() {
        // Holds the value last computed in drawResult; 0 until results have been drawn once.
        return area;
    }

    /**
     * get length unit
     */
    public String getUnit() {
        return unit;
    }

    /**
     * set select index
     */
    public void setSelectedIndex(int index) {
        // Choosing an edge this way removes the tap highlight.
        selectedIndex = index;
        pointSelected = false;
        invalidate();
    }

    /**
     * show the real length of the selected segment and derive the scale from it
     */
    public void showSegment(double length, String unit) {
        pointSelected = false;
        showingSegment = true;
        this.unit = unit;
        // Needs a vertex at selectedIndex; the edge ends at the next vertex, wrapping to 0.
        PointF p1 = points.get(selectedIndex);
        int index = selectedIndex + 1;
        if (index >= points.size()) {
            index = 0;
        }
        PointF p2 = points.get(index);
        double distance = GeometryUtils.distance(p1, p2);
        // Example: an edge of 200 px given as 5 gives scale 0.025, so drawResult labels a 400 px
        // edge 10.00.
        scale = length / distance;
        segmentDistance = length;
        invalidate();
    }

    /**
     * to image point
     */
    public final PointF toImagePoint(PointF p) {
        // Returns a new point in buffer coordinates and leaves the argument unchanged.
        PointF pt = new PointF();
        pt.x = p.x - offset.x;
        pt.y = p.y - offset.y;
        return pt;
    }

    /**
     * is in image area
     */
    public final boolean isInImage(float x, float y) {
        // Needs a bitmap; the rectangle is the fitted image's bounds in view coordinates, and
        // RectF.contains counts the left and top edges as inside but not the right and bottom.
        RectF rectF = new RectF();
        rectF.left = offset.x;
        rectF.top = offset.y;
        rectF.right = rectF.left + sourceBitmap.getWidth();
        rectF.bottom = rectF.top + sourceBitmap.getHeight();
        return rectF.contains(x, y);
    }

    /**
     * draw line text
     */
    public final void drawSegmentLabel(final Canvas canvas, final PointF p1, final PointF p2, double distance) {
        // get line slope
        double angle = 0;
        // Direction from p1 to p2 in view coordinates, where y grows downward; a vertical edge
        // gets π/2 going down and 3π/2 going up.
        if (p1.x == p2.x) {
            angle = Math.PI / 2;
            if (p1.y > p2.y) {
                angle = Math.PI * 3 / 2;
            }
        } else {
            // atan alone gives (-π/2, π/2); adding π for leftward edges recovers the full
            // direction. Example: (0, 0) to (100, 100) gives tan 1 and angle π/4.
            double tan = (p1.y - p2.y) / (p1.x - p2.x);
            angle = Math.atan(tan);
            if (p1.x > p2.x) {
                angle += Math.PI;
            }
        }

        // calculate midpoint
        PointF p = GeometryUtils.midpoint(p1, p2);

        // show text
        double offsetX = textSize / 2 * Math.sin(angle);
        // Moves the label half a text size off the midpoint, at right angles to the edge; for a
        // left-to-right horizontal edge offsetX is 0 and the text sits textSize/2 above the line.
        double offsetY = textSize / 2 * Math.cos(angle);
        String txt = String.format("%.02f%s", distance, unit);
        // Only an exactly horizontal left-to-right edge gets plain text; every other angle goes
        // through a rotated bitmap.
        if (angle != 0) { // rotate text to the line angle
            Bitmap bitmap = createLabelBitmap(txt, angle, textPaint);
            // The rotated bitmap is larger than the text, so half its width and height centre it
            // on the shifted midpoint.
            canvas.drawBitmap(bitmap, p.x + ((float) offsetX) - (bitmap.getWidth() / 2), p.y - ((float) offsetY) - (bitmap.getHeight() / 2), null);
        } else {
            canvas.drawText(txt, p.x + (float) offsetX, p.y - (float) offsetY, textPaint);
        }
    }

    /**
     * create line length text bitmap
     */
    public Bitmap createLabelBitmap(String txt, double angle, TextPaint paint) {
        float w = paint.measureText(txt);
        // Height is the font's text height plus 4 px, and the baseline sits at the vertical
        // centre.
        float h = FontMetricsUtils.getTextHeight(paint) + 4;
        Bitmap bmp = Bitmap.createBitmap((int) w, (int) h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bmp);
        cv.drawText(txt, w / 2, h / 2, paint);

        // calculate rotate
        Matrix matrix = new Matrix();
        // Rotates by the edge angle in degrees about the centre; createBitmap with a matrix
        // returns a filtered bitmap sized to the rotated bounds.
        matrix.setRotate((float) (180 * angle / Math.PI), w / 2, h / 2);
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Touches outside the image are consumed; a release there only ends the drag.
        if (!isInImage(event.getX(), event.getY())) {
            // Ending the drag hides the preview line and the magnifier.
            if (action == MotionEvent.ACTION_UP && touching) {
                touching = false;
                invalidate();
            }
            return true;
        }
        switch (action) {
            //down
            case MotionEvent.ACTION_DOWN:
                // A press alone changes nothing; vertices and selections are decided on release.
                break;
            //move
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            //up
            case MotionEvent.ACTION_UP:
                PointF pt = new PointF();
                pt.x = event.getX();
                pt.y = event.getY();
                // Only one of the two acts: selectPointNear returns on an open polygon, onTouchUp
                // on a closed one.
                selectPointNear(pt);
                onTouchUp(pt);
                break;
        }
        return true;
    }

    /**
     * on finger move
     */
    public final void onTouchMove(final MotionEvent event) {
        // After closing, drags no longer move the preview or the magnifier.
        if (closed) return;
        touching = true;
        touchPoint.x = event.getX();
        touchPoint.y = event.getY();
        invalidate();
    }

    /**
     * on finger up
     */
    public final void onTouchUp(final PointF p) {
        if (closed) return;
        touching = false;
        // With three or more vertices, a release within dp_10 of the first one closes the shape
        // and is not added. Example: first vertex (100, 100), tolerance 30 px, release (110, 120)
        // is about 22.4 px away, so it closes.
        if (points.size() >= 3 && GeometryUtils.distance(p, points.get(0)) <= ResourceExtensionsKt.getDimension3(context, R.dimen.dp_10)) {
            closed = true;
            if (listener != null) {
                listener.onPolygonClosed();
            }
            invalidate();
            return;
        }
        removedPoints.clear();  // a new point discards the redo history
        points.add(p);
        if (listener != null) {
            // Reports the new count, so the first vertex gives 1.
            listener.onPointAdded(points.size());
        }
        invalidate();
    }

    /**
     * set current line selected
     */
    public final void selectPointNear(final PointF p) {
        // Edges can be selected only on a closed polygon while results are hidden.
        if (!closed) return;
        if (showResult) return;
        for (int i = 0; i < points.size(); i++) {
            int j = i + 1;
            if (j >= points.size()) {
                j = 0;
            }
            PointF p1 = points.get(i);
            PointF p2 = points.get(j);
            // The first edge within dp_5 of the tap, in index order, wins and ends the loop; a tap
            // near no edge leaves the selection as it was.
            if (GeometryUtils.isNearSegment(p1, p2, p, ResourceExtensionsKt.getDimensionPixelSize2(context, R.dimen.dp_5))) {
                if (listener != null) {
                    listener.onPointSelected(i);
                }
                selectedIndex = i;
                pointSelected = true;
                invalidate();
                break;
            }
        }
    }
}
