/*
 * Image view that, whenever it has a drawable, sets its height from the width it is offered so the
 * image keeps its proportions; without a drawable it measures like its parent class.
 */
package com.elvivan.module.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public class ResizableImageView extends ImageFilterView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            // Keep the drawable's aspect ratio at the measured width
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height is the width times the drawable's height-to-width ratio, rounded up. For
            // example, width 1080 with a 500x333 drawable gives 719.28, which is measured as 720.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
