/*
 * Holds typed references into the count-demo image item layout: two ImageViews, image and select,
 * under a LinearLayout root. Inflating passes the new tree to bind, which resolves both views by
 * ID and throws if either is absent, so a returned instance always has both.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.activity_count_demo_image_item
 */
public final class ActivityCountDemoImageItemBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.image
     */
    @NonNull
    public final ImageView image;

    /**
     * A view for resource R.id.select
     */
    @NonNull
    public final ImageView select;

    public ActivityCountDemoImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull ImageView select) {
        this.rootView = rootView;
        this.image = image;
        this.select = select;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountDemoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater sees the parent only for layout parameters; attaching is done separately so the
     * tree handed to bind is the item root, not the parent. A null parent with attachToParent true
     * fails with NullPointerException at addView.
     */
    @NonNull
    public static ActivityCountDemoImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_count_demo_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountDemoImageItemBinding bind(@NonNull View rootView) {
        int id;
        // image is looked up before select, so if both are missing the error names image.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.select;
            ImageView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            return new ActivityCountDemoImageItemBinding((LinearLayout) rootView, image, select);
        }
        // Reached only through a break, with id holding the ID of the first view not found;
        // getResourceName renders it as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
