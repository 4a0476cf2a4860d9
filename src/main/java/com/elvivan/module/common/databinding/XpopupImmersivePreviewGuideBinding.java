/*
 * Wraps the inflated xpopup_immersive_preview_guide layout, whose root must be a LinearLayout, in
 * a ViewBinding. inflate builds the view tree and hands it to bind, which stores the root and
 * looks up no children.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_immersive_preview_guide.
 */
public final class XpopupImmersivePreviewGuideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private XpopupImmersivePreviewGuideBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupImmersivePreviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupImmersivePreviewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root rather than parent, so bind
        // receives the layout's own top view; parent still supplies layout params.
        View root = inflater.inflate(R.layout.xpopup_immersive_preview_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupImmersivePreviewGuideBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if rootView is not a LinearLayout.
        return new XpopupImmersivePreviewGuideBinding((LinearLayout) rootView);
    }
}
