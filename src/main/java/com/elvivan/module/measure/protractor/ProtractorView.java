/*
 * Draws an interactive half-circle protractor with one tick per tickStep degrees, highlights the
 * ticks up to the selected angle, and shows that angle in a round knob. onMeasure must run before
 * drawing or touch handling. It derives radius, circleRect and the pivot (centerX, originY) that
 * onDraw, isTouchOutside and calculateAngle all use. Touches inside a ring around the pivot become
 * an angle through calculateAngle. updateAngle then clamps that angle to 0..180, stores it,
 * notifies the listener and redraws. Every constructor calls initPaints, which scales the dp-sized
 * fields by density in place, so it must run only once per instance.
 */
package com.elvivan.module.measure.protractor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.res.R;

public class ProtractorView extends View {
    public static final int MAX_ANGLE = 180;
    /**
     * Read while fields initialise, after the View super constructor has stored the context; used
     * to scale the dp fields in initPaints and the 40 dp margin in onMeasure.
     */
    public final float density = getContext().getResources().getDisplayMetrics().density;
    /**
     * Raw pixels added to the smaller measured side in onMeasure before halving; never scaled by
     * density.
     */
    public int minSize = 400;
    public Paint tickPaint;
    public Paint circlePaint;
    public Paint circleBorderPaint;
    public Paint accentPaint;
    public Paint textPaint;
    public Paint fillPaint;
    public Paint shadowPaint;
    public Paint pointerPaint;
    public Drawable background;
    public int radius = 0;
    public int arcStrokeWidth = 2;
    public int arcSweep = 2;
    public boolean clickable = true;
    public int textSize = 20;
    /**
     * This field and tickInset hold dp until initPaints multiplies them by density; ticks start
     * ringPadding outside radius and run tickInset further out.
     */
    public int ringPadding = 12;
    public int tickInset = 10;
    public int centerY;
    public int centerX;
    public int strokeWidth = 1;
    public int tickStrokeWidth = 4;
    public int pointerCircleRadius = 34;
    public int centerCircleRadius = 28;
    public RectF circleRect = new RectF();
    public int angle = 0;
    public OnProtractorViewChangeListener listener = null;
    /**
     * Inner limit of the touch ring around the pivot; recomputed by setTouchInside whenever
     * onMeasure changes radius.
     */
    public float touchRadius;
    public boolean touchInside = true;
    public int tickStep = 1;
    public double touchAngle = 0;
    public float pointerX;
    public float pointerY;
    /**
     * Unscaled pixel distance by which the pivot sits below the centre of circleRect.
     */
    public int offsetY = 250;
    /**
     * Pivot y in view coordinates; onMeasure copies it into centerY, so drawing and touch share
     * one origin.
     */
    public int originY;
    public int pointerOffsetX;
    public int pointerOffsetY;

    public ProtractorView(Context context) {
        super(context);
        initPaints(context, null, 0);
    }

    /**
     * 触摸点是否落在可拖动的环形区域之外
     */
    public final boolean isTouchOutside(float x, float y) {
        // A touch counts only in the band from touchRadius to radius + tickInset + ringPadding;
        // e.g. radius 614, touchRadius 409.3, padding 36 and inset 30 accept distances 409.3..680.
        float distanceToCenter = (float) Math.sqrt((x - centerX) * (x - centerX) + (y - centerY) * (y - centerY));
        return distanceToCenter < touchRadius || distanceToCenter > radius + tickInset + ringPadding;
    }



    public final void setAngle(int angle, boolean fromUser) {
        updateAngle(angle, fromUser);
    }

    public final void updatePointer() {
        // Polar point of the current angle on the radius; angle 90 gives offsets (0, radius).
        pointerOffsetX = (int) (radius * Math.cos(Math.toRadians(this.angle)));
        pointerOffsetY = (int) (radius * Math.sin(Math.toRadians(this.angle)));
    }

    public final void handleTouch(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        // Points outside the ring leave the angle unchanged, so dragging past the ring freezes the
        // value.
        if (isTouchOutside(touchX, touchY)) {
            return;
        }
        setPressed(true);
        touchAngle = calculateAngle(touchX, touchY);
        // The double angle is truncated, so 44.9 degrees becomes 44.
        setAngle((int) touchAngle, true);
    }

    /**
     * Clamps to 0..180 (200 becomes 180, -5 becomes 0), then tells the listener the clamped value
     * before refreshing the pointer offsets and requesting a redraw.
     */
    public final void updateAngle(int angle, boolean fromUser) {
        //超最大角度
        if (angle > MAX_ANGLE) {
            angle = MAX_ANGLE;
        } else if (angle < 0) {
            angle = 0;
        }
        this.angle = angle;
        if (listener != null) {
            listener.onAngleChanged(this, this.angle, fromUser);
        }
        updatePointer();
        invalidate();
    }

    /**
     * pointerX and pointerY are replaced only when angle is 0; at any other angle the line starts
     * from the stored point and ends at the canvas origin, which onDraw has moved to the pivot.
     */
    public final void drawPointer(Canvas canvas, float haftx, float haty, int angle) {
        if (angle == 0) {
            pointerX = (haftx);
            pointerY = (haty);
        }
        canvas.drawLine(pointerX, pointerY, 0, 0, pointerPaint);
    }

    public final double calculateAngle(float touchX, float touchY) {
        double dx = touchX - centerX;
        double dy = touchY - centerY;
        // Negating dx and adding PI maps screen positions to 0..360 with y pointing up. A touch
        // right of the pivot gives 360, left gives 180, and straight above gives 90.
        double radians = Math.atan2(dy, -dx) + Math.PI;
        // 计算角度
        double angle = Math.toDegrees(radians);
        // Points below the pivot snap to the nearest end: the lower right (above 270) becomes 0,
        // and the lower left (180..270) becomes 180.
        if (angle > 270f) {
            angle = 0;
        } else if (angle > 180f) {
            angle = MAX_ANGLE;
        }
        return angle;
    }

    public OnProtractorViewChangeListener getOnProtractorViewChangeListener() {
        return listener;
    }

    /**
     * 初始画笔
     */
    public final void initPaints(Context context, AttributeSet attrs, int defStyleAttr) {
        //主题颜色、中心点颜色、圆圈颜色
        Resources resources = getResources();
        int themeColor = resources.getColor(R.color.c_3799FF);
        int moreColor = resources.getColor(com.elvivan.module.measure.R.color.c_c9a372);
        int alphaColor = resources.getColor(com.elvivan.module.measure.R.color.progress_gray_trans);
        int hotColor = resources.getColor(com.elvivan.module.measure.R.color.progress_gray_dark);

        // Compound assignment on an int truncates. At density 2.625, strokeWidth 1 becomes 2 and
        // ringPadding 12 becomes 31.
        strokeWidth *= density;
        ringPadding *= density;
        tickInset *= density;
        textSize *= density;
        pointerCircleRadius *= density;
        centerCircleRadius *= density;
        tickStrokeWidth *= density;

        {//字体宽度笔画  刻度的颜色
            //刻度
            tickPaint = new Paint();
            tickPaint.setColor(themeColor);
            tickPaint.setAntiAlias(true);
            tickPaint.setStyle(Paint.Style.STROKE);
            tickPaint.setStrokeWidth(strokeWidth);
            //被选中的部分
            accentPaint = new Paint();
            accentPaint.setColor(moreColor);
            accentPaint.setAntiAlias(true);
            accentPaint.setStyle(Paint.Style.STROKE);
            accentPaint.setStrokeWidth(strokeWidth);
            //被选中的部分
            accentPaint = new Paint();
            accentPaint.setColor(moreColor);
            accentPaint.setAntiAlias(true);
            accentPaint.setStyle(Paint.Style.STROKE);
            accentPaint.setStrokeWidth(strokeWidth);
            //圆形的中间部分
            circlePaint = new Paint();
            circlePaint.setColor(alphaColor);
            circlePaint.setAntiAlias(true);
            circlePaint.setStyle(Paint.Style.STROKE);
            // Both knob rings use the wider tickStrokeWidth, not strokeWidth.
            circlePaint.setStrokeWidth(tickStrokeWidth);
            //圆形的边框
            circleBorderPaint = new Paint();
            circleBorderPaint.setColor(hotColor);
            circleBorderPaint.setAntiAlias(true);
            circleBorderPaint.setStyle(Paint.Style.STROKE);
            circleBorderPaint.setStrokeWidth(tickStrokeWidth);
            //背景图文
            textPaint = new Paint();
            textPaint.setColor(themeColor);
            textPaint.setAntiAlias(true);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            //游标
            pointerPaint = new Paint();
            pointerPaint.setColor(Color.parseColor("#ffffff"));
            pointerPaint.setAntiAlias(true);
            //顶部探针
            tickPaint.setStyle(Paint.Style.STROKE);
            tickPaint.setStrokeWidth(strokeWidth);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        //mirror修改Y轴
        canvas.save();
        canvas.scale(1, -1, circleRect.centerX(), originY);
        canvas.restore();

        double rSmall = radius + ringPadding;
        double rLarge = radius;
        // Walks from 360 down to 180, so the local angle 360 - deg runs from 0 (right) to 180
        // (left) across the upper half.
        for (int deg = 360; deg >= 180; deg -= tickStep) {
            // Mirroring x about centerX, moving to the pivot and turning 180 degrees combine into
            // local axes with x to the right and y up, with the origin at the pivot.
            canvas.save();
            //Y轴折返
            canvas.scale(-1, 1, circleRect.centerX(), originY);
            //偏移
            canvas.translate(circleRect.centerX(), originY);
            //旋转180
            canvas.rotate(180);
            //角度转弧度
            double rad = Math.toRadians(360 - deg);
            // Each y is tan times the x already computed, which equals r times sin; at 90 degrees
            // the huge tan meets a near-zero cosine and still yields about r.
            double tana = Math.tan(rad);
            //刻度 起点线
            double xOuter1 = rSmall * Math.cos(rad);
            //刻度 终点线 刻度长度 倾斜度
            double xOuter2 = xOuter1 + Math.cos(rad) * tickInset;
            double ly2 = tana * xOuter1;
            double ly3 = tana * xOuter2;
            //最大的圆
            double xCircle2 = rLarge * Math.cos(rad);
            double ly = tana * xCircle2;
            // Multiples of 5 start at radius, inside rSmall, so they are longer than the other
            // ticks, which span only tickInset.
            if (deg % 5 == 0) {//5的倍数
                // A tick is accented when its local angle is at or below the selected angle; angle
                // 30 accents deg 330..360. At angle 0 the single matching tick stays plain.
                canvas.drawLine((float) xCircle2, (float) ly, (float) xOuter2, (float) ly3,
                        //这里小于的话不想被选择
                        deg < (360 - angle) ? tickPaint : (angle == 0) ? tickPaint : accentPaint);
            } else {
                canvas.drawLine((float) xOuter1, (float) ly2, (float) xOuter2, (float) ly3,
                        //这里小于的话不想被选择
                        deg < (360 - angle) ? tickPaint : (angle == 0) ? tickPaint : accentPaint);
            }
            //是否画当前点数据
            if (deg == (360 - angle)) {
                LogUtils.d("我当前得角度是多少呢", angle);
                //终点线
                drawPointer(canvas, (float) xOuter2, (float) ly3, angle);
                canvas.drawLine((float) xOuter2, (float) ly3, 0, 0, tickPaint);

                //画中心拖动块
                canvas.restore();
                // The flipped transform is dropped and replaced by a plain translate, so the knob
                // text is not mirrored; this save is balanced by the restore at the end of the
                // loop body.
                canvas.save();
                canvas.translate(circleRect.centerX(), originY);
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                // In these unflipped axes, negative y is above the pivot, so the knob sits half of
                // rSmall over it.
                float circley = (float) (-rSmall / 2);
                canvas.drawCircle(0, circley, pointerCircleRadius, paint);
                //画中心圆点
                canvas.drawCircle(0, circley, pointerCircleRadius, circlePaint);
                canvas.drawCircle(0, circley, centerCircleRadius, circleBorderPaint);
                //显示字体
                canvas.drawText(String.valueOf(angle), 0, (float) (-rSmall / 2 + 20), textPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int min = getSuggestedMinimumHeight();
        int max = getSuggestedMinimumWidth();
        int heightSize = View.getDefaultSize(min, heightMeasureSpec); //获取到用户设置的height
        int widthSize = View.getDefaultSize(max, widthMeasureSpec);
        // Example: a 1080 by 1080 view at density 3 gives minSize 1480 and a half of 740. The
        // diameter is 1480 - 132 - 120 = 1228, so the radius is 614.
        int minSize = (Math.min(widthSize, heightSize)) + this.minSize;
        int haftHeightSize = minSize / 2;

        int diameter = (int) ((minSize - ((ringPadding + tickInset) * 2)) - 40 * density);
        radius = diameter / 2;
        float top = haftHeightSize - radius;
        float left = widthSize / 2 - radius;
        circleRect.set(left, top, left + diameter, diameter + top);
        // Continuing the example, circleRect spans top 126 and left -74, so the centre is (540,
        // 740) and originY is 990.
        originY = (int) circleRect.centerY() + offsetY;
        centerX = (int) circleRect.centerX();
        centerY = originY;

        pointerOffsetX = (int) (radius * Math.cos(Math.toRadians(this.angle)));
        pointerOffsetY = (int) (radius * Math.sin(Math.toRadians(this.angle)));
        // Recomputes touchRadius from the new radius; without this it would keep the value from
        // the old radius, which starts at 0.
        setTouchInside(touchInside);
        // The height is half of minSize plus the tick band, 740 + 66 = 806 in the example.
        setMeasuredDimension(widthSize, haftHeightSize + (ringPadding + tickInset));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops parents such as scroll containers from taking the gesture while the dial is
        // dragged; released on up or cancel.
        getParent().requestDisallowInterceptTouchEvent(true);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //是否触摸点在圆外
                if (isTouchOutside(event.getX(), event.getY())) {
                    // Returning false on a down outside the ring declines the gesture, so its
                    // later events do not reach this view.
                    return false;
                } else {
                    //按下
                    handleTouch(event);
                }
                break;
            // Move events go through handleTouch, which itself ignores points outside the ring.
            case MotionEvent.ACTION_MOVE:
                //滑动 修改止反馈
                handleTouch(event);
                break;
            // Both end the gesture the same way: the pressed state clears and parents may
            // intercept again.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //抬起 和取消的效果一致
                setPressed(false);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }

    public void setOnProtractorViewChangeListener(OnProtractorViewChangeListener listener) {
        this.listener = listener;
    }

    /**
     * @param touchInside 将其更改为true具有优势，因为你也将能够摸索控制柄看图。否则，旋钮只会在圆弧上运行。
     */
    public void setTouchInside(boolean touchInside) {
        this.touchInside = touchInside;
        if (touchInside) {
            // With touchInside set, the ring starts at two thirds of the radius (614 gives 409.3).
            // Otherwise it starts at the radius itself, leaving only the tick band.
            touchRadius = (float) (radius / 1.5);
        } else {
            touchRadius = (radius - Math.min(0, 0));
        }
    }

    public boolean getTouchInside() {
        return touchInside;
    }

    public interface OnProtractorViewChangeListener {
        void onStartTracking(ProtractorView arcSeekBar);

        void onStopTracking(ProtractorView arcSeekBar);

        /**
         * Called from updateAngle with the clamped angle; userInput is true only for angles that
         * come from touch.
         */
        void onAngleChanged(ProtractorView arcSeekBar, int angle, boolean userInput);
    }

    public ProtractorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passes an attribute resource as the style argument; all three constructors end in
        // initPaints, so dp scaling happens exactly once.
        initPaints(context, attrs, com.elvivan.module.measure.R.attr.protractorViewStyle);
    }

    public ProtractorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context, attrs, defStyle);
    }
}
