/*
 * Gives typed access to the layout activity_identify_detail: the root LinearLayout, three image
 * views (image, cover, back) and two texts (name, description). The constructor is private, so
 * bind, directly or through inflate, is the only way to get an instance. bind therefore vouches
 * that all five children were found.
 */
package com.elvivan.identify.databinding;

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

import com.elvivan.identify.R;

/**
 * A view binding for resource R.layout.activity_identify_detail
 */
public final class ActivityIdentifyDetailBinding implements ViewBinding {
    /**
     * All six references are final and set once in the constructor, so they point at one inflated
     * tree for the object's life.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDescription;

    /**
     * Private, so no caller can pair views that bind has not checked.
     */
    private ActivityIdentifyDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull ImageView ivCover,
            @NonNull ImageView ivBack, @NonNull TextView tvName, @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivCover = ivCover;
        this.ivBack = ivBack;
        this.tvName = tvName;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentifyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters for the root here. When attachToParent is
        // true, the view is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.activity_identify_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the five children in order, storing each ID in id first, so a failed lookup leaves
     * the right ID for the message. If tv_name and tv_description were both missing, only tv_name
     * would be reported.
     */
    @NonNull
    public static ActivityIdentifyDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            // The root cast requires a LinearLayout root. Another root type throws
            // ClassCastException here.
            return new ActivityIdentifyDetailBinding((LinearLayout) rootView, ivImage, ivCover, ivBack, tvName, tvDescription);
        }
        // Reached only through a break. The message gives the resource name of the first view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
