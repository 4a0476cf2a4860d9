/*
 * Scales ViewPager2 pages by their offset from the centre. The page at position 0 is full size,
 * pages shrink linearly to minScale at one page away, and stay at minScale beyond that. The
 * horizontal pivot slides with position, so a shrinking page keeps its inner edge against its
 * neighbour.
 */
package com.elvivan.implement_module_scanner.utils.scan;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {

    public final static float HALF_FACTOR = 0.5F;

    public final static float DEFAULT_MIN_SCALE = 0.85F;

    public final float minScale;

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        final int pageHeight = view.getHeight();

        view.setPivotY((float) pageHeight / 2);
        view.setPivotX((float) pageWidth / 2);
        if (position < -1F) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1F) { // [-1,1]
            if (position < 0F) { // [-1,0)
                // For a left-hand page with minScale 0.85 and position -0.5, scale is 0.5 × 0.15 +
                // 0.85 = 0.925 and the pivot sits at 0.75 × width. At -1 the pivot reaches the
                // right edge.
                float scaleFactor = (1F + position) * (1F - minScale) + minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (-position * HALF_FACTOR + HALF_FACTOR));
            } else { // [0,1]
                float scaleFactor = (1F - position) * (1F - minScale) + minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // A right-hand page mirrors the left one: at position 0.5 the pivot is 0.25 ×
                // width, and at 1 it reaches the left edge.
                view.setPivotX(pageWidth * (HALF_FACTOR * (1F - position)));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setPivotX(0);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        }
    }
}
