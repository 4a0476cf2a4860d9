// Stands in for GuideView's builder (com.binioter.guideview.GuideBuilder), not served here, with
// the renamed setters the app calls (PI03QJLXyveEFu0e3aXu = the highlight's corner radius,
// QCCYEen0FluCyuIgV3L3 = the mask's alpha). The guide it makes is a mask laid over the activity
// with the components' views on it (see Guide).
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    /** Hears the guide being shown and dismissed. */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View target;
    int corner;
    int padding;
    int alpha = 150;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        target = view;
        return this;
    }

    public GuideBuilder PI03QJLXyveEFu0e3aXu(int corner) {
        this.corner = corner;
        return this;
    }

    /** The space kept around the highlighted view. */
    public GuideBuilder kaeLIIvVa9ciavFELyPF(int padding) {
        this.padding = padding;
        return this;
    }

    public GuideBuilder QCCYEen0FluCyuIgV3L3(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public HklIiuMM3MQQiuv3cge3_2 createGuide() {
        return new HklIiuMM3MQQiuv3cge3_2(this);
    }
}
