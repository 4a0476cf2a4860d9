// Stand-in for XPopup's com.lxj.xpopup.core.BubbleAttachPopupView (the dialog library, not on Maven
// Central): an attached popup drawn on a rounded bubble background of the given colour.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

/**
 * Gives the content container a rounded background in the set colour, but arrow width and height
 * are only stored, so no arrow is drawn, unlike XPopup's bubble pointing at its anchor.
 */
public class BubbleAttachPopupView extends AttachPopupView {

    protected int bubbleBgColor = 0xFFFFFFFF;
    protected int bubbleRadius;
    protected int arrowWidth;
    protected int arrowHeight;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleBgColor = color;
        applyBubble();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleRadius = radius;
        applyBubble();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        return this;
    }

    private void applyBubble() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(bubbleBgColor);
        background.setCornerRadius(bubbleRadius);
        getPopupContentView().setBackground(background);
    }
}
