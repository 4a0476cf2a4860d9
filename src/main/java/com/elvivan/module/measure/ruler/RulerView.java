/*
 * Draws a tape-measure ruler as a custom Android view. It paints tick marks along the top and
 * bottom edges, a filled rectangle from the left padding to the current offset, and a vertical
 * line with a thumb bitmap at that offset. The constructor reads styled attributes once, and the
 * paints are built from them afterwards. onSizeChanged stores the size and lays out tick x
 * positions spaced unitScale pixels apart, and onDraw paints ticks, then the rectangle, then the
 * indicator. Horizontal drags move value through scrollBy, which clamps it, notifies the listener
 * with value divided by unitScale and by 10, and redraws.
 */
package com.elvivan.module.measure.ruler;

import app.util.DimenConverter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.elvivan.module.measure.R;

import util.ColorHelper;
import screen.ScreenSizes;

import java.util.ArrayList;

/**
 * 卷尺view
 */
public class RulerView extends View {
    //默认的游标bitmap宽度
    public int thumbWidth = 48;
    //默认的游标bitmap高度
    public int thumbHeight = 48;

    /**
     * Applied to all four paints in initPaints; defaults to true when the attribute is absent.
     */
    public boolean antiAlias;
    //view的高度
    public int viewHeight;
    /**
     * Set only in onSizeChanged, so it is zero until the first layout; scrollBy uses it as the
     * right limit for value.
     */
    public int viewWidth;

    public int numberColor;
    /**
     * Used both as the label text size and as part of the top labels' vertical offset.
     */
    public float numberSize;
    public float numberPadding;
    public TextPaint numberPaint;

    public float tickMarkWidth;
    public float tickMarkHeight;
    /**
     * Medium ticks are three quarters and short ticks half of tickMarkHeight, e.g. 37.5 and 25
     * with the default 50.
     */
    public float mediumTickHeight;
    public float shortTickHeight;
    public int tickMarkColor;
    public Paint tickPaint;
    /**
     * X coordinates of the ticks, rebuilt on each size change; index i decides tick length, and
     * every tenth index gets the label i/10.
     */
    public ArrayList<Float> tickPositions = new ArrayList<>();
    /**
     * X of the first tick and the origin of value, so the indicator sits at value +
     * tickLeftPadding.
     */
    public float tickLeftPadding;

    public int rectColor;
    public Paint rectPaint;

    public int baseLineColor;
    public float baseLineWidth;
    public Paint baseLinePaint;

    //游标的bitmap
    public Bitmap thumbBitmap;

    //数值和输出值的放大倍率
    public int unitScale;

    /**
     * Indicator offset in pixels from tickLeftPadding; scrollBy keeps it between 0 and viewWidth -
     * tickLeftPadding, setValue stores it as given.
     */
    public int value = 0;
    /**
     * Written only by getValue, as value / unitScale without the further division by 10 applied
     * for the listener.
     */
    public float scaledValue = 0;

    //最后触摸的x坐标
    public float lastTouchX = 0;
    /**
     * Must be assigned before init, because initAttributes reads styled attributes through it.
     */
    public Context context;

    //数值改变监听事件
    public interface OnChangeValueListener {
        /**
         * Receives value / unitScale / 10, e.g. value 300 with unitScale 3 gives 10, the label of
         * the major tick under the indicator.
         */
        void onValueChanged(float value);
    }

    public OnChangeValueListener changeValueListener;

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setmOnChangeValueListener(OnChangeValueListener changeValueListener) {
        this.changeValueListener = changeValueListener;
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    //初始化工作，画笔等等
    public final void init(AttributeSet attrs) {
        // Attributes must be read first, since initPaints copies colors, sizes and widths from
        // them.
        initAttributes(attrs);

        initPaints();
    }

    public final void initPaints() {
        numberPaint = new TextPaint();
        numberPaint.setAntiAlias(antiAlias);
        numberPaint.setTextSize(numberSize);
        numberPaint.setColor(numberColor);
        // Centered alignment puts each label's middle on its tick's x.
        numberPaint.setTextAlign(Paint.Align.CENTER);

        tickPaint = new Paint();
        tickPaint.setAntiAlias(antiAlias);
        tickPaint.setColor(tickMarkColor);
        tickPaint.setStrokeWidth(tickMarkWidth);
        rectPaint = new Paint();
        rectPaint.setAntiAlias(antiAlias);
        rectPaint.setColor(rectColor);
        baseLinePaint = new Paint();

        baseLinePaint.setAntiAlias(antiAlias);
        baseLinePaint.setColor(baseLineColor);
        baseLinePaint.setStrokeWidth(baseLineWidth);
    }

    //初始化属性栏参数
    public final void initAttributes(AttributeSet attrs) {
        // The TypedArray is recycled once every attribute has been read, before the thumb bitmap
        // is decoded.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        antiAlias = array.getBoolean(R.styleable.RulerView_rv_antiAlias, true);

        numberColor = array.getColor(R.styleable.RulerView_rv_numberColor, Color.BLACK);
        numberSize = array.getDimension(R.styleable.RulerView_rv_numberSize, 40);
        numberPadding = array.getDimension(R.styleable.RulerView_rv_numberPadding, 20);
        tickMarkWidth = array.getDimension(R.styleable.RulerView_rv_tickMarkWidth, 2);
        tickMarkHeight = array.getDimension(R.styleable.RulerView_rv_tickMarkHeight, 50);
        shortTickHeight = tickMarkHeight / 2;
        mediumTickHeight = 3 * tickMarkHeight / 4;
        tickMarkColor = array.getColor(R.styleable.RulerView_rv_tickMarkColor, Color.GRAY);

        tickLeftPadding = array.getDimension(R.styleable.RulerView_rv_tickMarkLeftPadding, 20);

        rectColor = array.getColor(R.styleable.RulerView_rv_rectColor,
                ColorHelper.getColor(com.elvivan.module.common.R.color.c_67B2F6));

        baseLineColor = array.getColor(R.styleable.RulerView_rv_baseLineColor,
                ColorHelper.getColor(com.elvivan.module.res.R.color.c_3799FF));
        baseLineWidth = array.getDimension(R.styleable.RulerView_rv_baseLineWidth, 2);

        int thumbRes = array.getResourceId(R.styleable.RulerView_rv_baseLineThumb,
                com.elvivan.module.res.R.mipmap.rv_ic_thumb);
        thumbWidth = (int) array.getDimension(R.styleable.RulerView_rv_baseLineThumb_width, 48);
        thumbHeight = (int) array.getDimension(R.styleable.RulerView_rv_baseLineThumb_height, 48);
        array.recycle();
        // Decodes the thumb at its resource size, then rescales it to thumbWidth by thumbHeight
        // without filtering.
        thumbBitmap = BitmapFactory.decodeResource(getResources(), thumbRes);
        thumbBitmap = Bitmap.createScaledBitmap(thumbBitmap, thumbWidth, thumbHeight, false);

        // Pixel count that DimenConverter gives for 1; serves both as the tick spacing and as the
        // divisor for reported values.
        unitScale = DimenConverter.toPixels(1);
    }

    public float getValue() {
        scaledValue = 1.0f * value / unitScale;
        return scaledValue;
    }

    /**
     * 计算出每个刻度的位置
     */
    public final void computeTickPositions(int viewWidth) {
        float position = tickLeftPadding;
        // Clearing keeps repeated size changes from appending a second set of positions.
        if (tickPositions.size() > 0) {
            tickPositions.clear();
        }
        // Positions run from the padding in unitScale steps while below viewWidth, e.g. padding
        // 20, unitScale 3, width 30 gives 20, 23, 26, 29.
        while (position < viewWidth) {
            tickPositions.add(position);
            position += unitScale;
        }
    }

    //ruler滚动，带动value的改变
    public void scrollBy(int distance) {
        // A zero move skips both the listener and the redraw.
        if (distance == 0) {
            return;
        }
        this.value += distance;
        if (this.value < 0) {
            this.value = 0;
        }
        // Keeps the indicator inside the view, e.g. width 1080 and padding 20 cap value at 1060,
        // putting the line at x 1080.
        if (this.value > viewWidth - tickLeftPadding) {
            this.value = viewWidth - (int) tickLeftPadding;
        }
        if (changeValueListener != null) {
            // The listener fires after any nonzero move, even when clamping left value where it
            // was.
            changeValueListener.onValueChanged(1f * value / unitScale / 10);
        }
        invalidate();
    }

    //画刻度
    public final void drawTicks(Canvas canvas) {
        if (tickPositions.size() == 0) {
            return;
        }
        // Draws from a copy of the positions list rather than iterating it directly.
        ArrayList<Float> tmpTickPositions = new ArrayList<>();
        tmpTickPositions.addAll(tickPositions);
        for (int i = 0; i < tmpTickPositions.size(); i++) {
            float pos = tmpTickPositions.get(i);
            // Every tenth tick is full height with its label i/10 at both edges: below the top
            // tick at tickMarkHeight + numberSize + numberPadding, and above the bottom tick at
            // viewHeight - tickMarkHeight - numberPadding.
            if (i % 10 == 0) {
                canvas.drawLine(pos, 0, pos, tickMarkHeight, tickPaint);
                canvas.drawText(String.valueOf(i / 10), pos, tickMarkHeight + numberSize + numberPadding,
                        numberPaint);

                canvas.drawLine(pos, viewHeight - tickMarkHeight, pos, viewHeight, tickPaint);
                canvas.drawText(String.valueOf(i / 10), pos, viewHeight - tickMarkHeight - numberPadding,
                        numberPaint);

            } else if (i % 5 == 0) {
                // Every fifth tick that is not a tenth gets the medium length.
                canvas.drawLine(pos, 0, pos, mediumTickHeight, tickPaint);
                canvas.drawLine(pos, viewHeight - mediumTickHeight, pos, viewHeight, tickPaint);
            } else {
                canvas.drawLine(pos, 0, pos, shortTickHeight, tickPaint);
                canvas.drawLine(pos, viewHeight - shortTickHeight, pos, viewHeight, tickPaint);
            }
        }
    }

    //画游标
    public final void drawIndicator(Canvas canvas) {
        // The line spans the full height at x = value + tickLeftPadding.
        canvas.drawLine(value + tickLeftPadding, 0, value + tickLeftPadding, viewHeight, baseLinePaint);
        int viewCenterHeight = viewHeight / 2;
        // Centers the thumb on the line and on the view's middle, e.g. value 100, padding 20,
        // thumb 48 gives px 96.
        int px = value + (int) tickLeftPadding - thumbWidth / 2;
        int py = viewCenterHeight - thumbHeight / 2;
        canvas.drawBitmap(thumbBitmap, px, py, null);
    }

    //选择的矩形
    public final void drawSelectedRect(Canvas canvas) {
        // With value zero the rectangle would have no width, so nothing is drawn.
        if (value == 0) {
            return;
        }
        RectF rect = new RectF();
        rect.top = 0;
        rect.left = tickLeftPadding;
        rect.right = value + tickLeftPadding;
        rect.bottom = viewHeight;
        canvas.drawRect(rect, rectPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画数字，线
        drawTicks(canvas);
        //画颜色矩形
        drawSelectedRect(canvas);
        //画游标
        drawIndicator(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sizes resolved against the screen width and height replace what super.onMeasure set.
        widthMeasureSpec = DimenConverter.resolveMeasureSize(widthMeasureSpec, ScreenSizes.getScreenWidth());
        heightMeasureSpec = DimenConverter.resolveMeasureSize(heightMeasureSpec, ScreenSizes.getScreenHeight());
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stored size drives drawing and clamping, and the tick positions are recomputed for
        // the new width.
        viewHeight = h;
        viewWidth = w;
        computeTickPositions(viewWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down and move are handled; every other action passes through unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float touchX = event.getX();
                // Truncation to int drops sub-pixel moves, yet lastTouchX still advances, so slow
                // drags can move nothing.
                int gap = (int) (touchX - lastTouchX);
                lastTouchX = touchX;
                scrollBy(gap);
                break;
        }
        // Returning true for all events keeps the whole gesture coming to this view.
        return true;
    }

    public void setValue(int value) {
        // An equal value skips the listener and the redraw.
        if (this.value == value) {
            return;
        }
        // No clamping is applied here, unlike scrollBy.
        this.value = value;
        if (changeValueListener != null) {
            changeValueListener.onValueChanged(1f * value / unitScale / 10);
        }
        invalidate();
    }
}
