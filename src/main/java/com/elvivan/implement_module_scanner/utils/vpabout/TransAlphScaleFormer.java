/*
 * Fades and shrinks ViewPager2 pages as they leave the centre. Pages more than one page away are
 * held at minAlpha and minScale, which are static and so shared by every instance.
 */
package com.elvivan.implement_module_scanner.utils.vpabout;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class TransAlphScaleFormer implements ViewPager2.PageTransformer {

    public static float minAlpha = 0.5f;
    public static float minScale = 0.8f;

    @Override
    public void transformPage(View page, float position) {

        if (position < -1 || position > 1) {
            page.setAlpha(minAlpha);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 1) {
            // a页滑动至b页 ； a页从 0.0 -1 ；b页从1 ~ 0.0
            float scale = Math.max(minScale, 1 - Math.abs(position));
            if (position < 0) {
                page.setScaleX(1 + 0.2f * position);
                page.setScaleY(1 + 0.2f * position);
            } else {
                page.setScaleX(1 - 0.2f * position);
                page.setScaleY(1 - 0.2f * position);
            }

            // Alpha falls from 1 to minAlpha as |position| goes from 0 to 1 - minScale. For
            // example, at position -0.1 the scale is 0.9 and alpha is 0.5 + 0.5 × 0.5 = 0.75.
            float alpha = minAlpha + (scale - minScale) / (1 - minScale) * (1 - minAlpha);
            page.setAlpha(alpha);

        }
    }
}
