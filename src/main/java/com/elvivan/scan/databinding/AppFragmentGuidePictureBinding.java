/*
 * Binds the picture guide fragment layout: a FrameLayout root with a guide image, a title image
 * and a next-step TextView. Both inflate paths end in bind, which locates the three children in
 * order and throws on the first absent one. A returned binding therefore has all four references
 * filled.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.app_fragment_guide_picture
 */
public final class AppFragmentGuidePictureBinding implements ViewBinding {
    /**
     * Public root; getRoot returns the same object.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final ImageView guideTitleImage;

    @NonNull
    public final TextView nextStep;

    /**
     * The public constructor does no lookups; bind is the path that validates the views.
     */
    public AppFragmentGuidePictureBinding(@NonNull FrameLayout rootView, @NonNull ImageView guideImage, @NonNull ImageView guideTitleImage, @NonNull TextView nextStep) {
        this.rootView = rootView;
        this.guideImage = guideImage;
        this.guideTitleImage = guideTitleImage;
        this.nextStep = nextStep;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppFragmentGuidePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentGuidePictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for layout params but not attached; the optional addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.app_fragment_guide_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFragmentGuidePictureBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search. If guide_image is found but guide_title_image is not,
        // the break leaves id at guide_title_image and the exception names it.
        missingId: {
            id = R.id.guide_image;
            ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            id = R.id.guide_title_image;
            ImageView guideTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (guideTitleImage == null) {
                break missingId;
            }

            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is not a FrameLayout.
            return new AppFragmentGuidePictureBinding((FrameLayout) rootView, guideImage, guideTitleImage, nextStep);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
