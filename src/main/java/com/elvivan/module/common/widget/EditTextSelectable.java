/*
 * An edit text that draws a thin divider under each text line except the last and forwards
 * selection changes to a listener. Dividers are recomputed from the current line bounds on each
 * draw.
 */
package com.elvivan.module.common.widget;

import app.resource.ResourceExtensionsKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import me.charity.core.R;

/**
 * 文本编辑
 */
public class EditTextSelectable extends androidx.appcompat.widget.AppCompatEditText {

    public Paint paint;
    /**
     * Null until setSelectionChangedListener is called; changes before that are not forwarded.
     */
    public OnSelectionChangedListener selectionListener;

    /**
     * Only the XML constructor exists, so this view is built from layouts with attributes.
     */
    public EditTextSelectable(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        // A 1dp line in the divider color.
        paint.setStrokeWidth(ResourceExtensionsKt.getViewDimension(this, R.dimen.dp_1));
        paint.setColor(ResourceExtensionsKt.getViewColor(this, com.elvivan.module.common.R.color.c_f1f1f1));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 除最后一行外，每行下方画分隔线
        int lineCount = getLineCount();
        // Stops one short, so 3 lines get 2 dividers and a single line gets none.
        for (int i = 0; i < lineCount - 1; i++) {
            Rect rect = new Rect();
            getLineBounds(i, rect);
            // Inset 12dp from both sides, so endX mirrors startX.
            float startX = ResourceExtensionsKt.getViewDimension(this, R.dimen.dp_12);
            float endX = getWidth() - startX;
            // Sits 10dp above the bottom of each line's bounds.
            float y = rect.bottom - ResourceExtensionsKt.getViewDimension(this, R.dimen.dp_10);
            canvas.drawLine(startX, y, endX, y, paint);
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selectionListener != null) {
            // Forwards the same offsets after the base class has handled the change.
            selectionListener.onSelectionChanged2(selStart, selEnd);
        }
    }

    public void setSelectionChangedListener(OnSelectionChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged2(int selStart, int selEnd);
    }
}
