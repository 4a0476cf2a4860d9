// Stands in for GuideView's Guide (com.binioter.guideview.Guide): a translucent mask over the
// activity's window holding its components' views; a tap or dismiss() takes it away.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;
    private FrameLayout mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /**
     * This stub lays a plain tinted mask with every component centred, ignoring the builder's
     * target, padding and corner; GuideView cuts a highlight around the target view and places
     * each component relative to it.
     */
    public void show(Activity activity) {
        if (mask != null) return;
        mask = new FrameLayout(activity);
        mask.setBackgroundColor(Color.argb(builder.alpha, 0, 0, 0));
        for (Component component : builder.components) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            mask.addView(component.getView(LayoutInflater.from(activity)), params);
        }
        mask.setOnClickListener(v -> dismiss());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mask,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) builder.listener.onShown();
    }

    public void dismiss() {
        if (mask == null) return;
        ((ViewGroup) mask.getParent()).removeView(mask);
        mask = null;
        if (builder.listener != null) builder.listener.onDismiss();
    }
}
