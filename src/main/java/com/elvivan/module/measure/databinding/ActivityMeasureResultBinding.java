/*
 * Binds activity_measure_result: an ImageView and two TextViews (tv_height, tv_unit) under a
 * LinearLayout root. The constructor is private, so instances come only from bind, called directly
 * or through the inflate overloads. A built instance therefore holds all three views.
 */
package com.elvivan.module.measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.measure.R;

/**
 * A view binding for resource R.layout.activity_measure_result
 */
public final class ActivityMeasureResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvUnit;

    /**
     * Private, which forces every instance through the checks in bind.
     */
    private ActivityMeasureResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
            @NonNull TextView tvHeight, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvHeight = tvHeight;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only. Attaching is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_measure_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeasureResultBinding bind(@NonNull View rootView) {
        // Nested ifs do the work of a labelled block: id is advanced before each lookup, so a null
        // falls through to the throw with id naming that view. Example: with iv_image and
        // tv_height found and tv_unit absent, id is R.id.tv_unit when the exception is built.
        int id = R.id.iv_image;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage != null) {
            id = R.id.tv_height;
            TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight != null) {
                id = R.id.tv_unit;
                TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
                if (tvUnit != null) {
                    return new ActivityMeasureResultBinding((LinearLayout) rootView, ivImage, tvHeight, tvUnit);
                }
            }
        }
        // Reached only when one of the three lookups returned null. getResourceName turns the
        // integer id back into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
