// Stand-in for BannerViewPager's ScaleInTransformer (com.zhpan.bannerview.transform; the library is
// not served here): a ViewPager2 page transformer that shrinks the pages beside the current one
// down to minScale, each scaled toward its neighbour.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {

    public static final float DEFAULT_MIN_SCALE = 0.85F;

    private final float minScale;

    public ScaleInTransformer() {
        this(DEFAULT_MIN_SCALE);
    }

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        view.setPivotY(view.getHeight() / 2f);
        view.setPivotX(pageWidth / 2f);
        if (position < -1F) {
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1F) {
            float scale = (1F - Math.abs(position)) * (1F - minScale) + minScale;
            view.setScaleX(scale);
            view.setScaleY(scale);
            if (position < 0F) {
                view.setPivotX(pageWidth * (-position * 0.5F + 0.5F));
            } else {
                view.setPivotX(pageWidth * (0.5F * (1F - position)));
            }
        } else {
            view.setPivotX(0F);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        }
    }
}
