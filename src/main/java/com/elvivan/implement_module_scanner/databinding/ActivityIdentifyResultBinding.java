/*
 * Holds typed references to the activity_identify_result layout: a ConstraintLayout root and eight
 * descendant views looked up by id, one of which is exposed through two fields. inflate creates
 * the layout and passes its root to bind. bind checks the ids in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. When all eight are
 * found, it hands them to the private constructor.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_identify_result
 */
public final class ActivityIdentifyResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind accepts any widget class at view_cover; only fields with a
     * narrower type, such as the ViewPager2 below, require that class in the layout.
     */
    @NonNull
    public final View viewCover;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final View layerLoading;

    @NonNull
    public final ViewPager2 viewpager2;

    @NonNull
    public final ImageView imgPreview;

    /** The view imgPreview, under the name the other page reads it by. */
    @NonNull
    public final ImageView imgPicture;

    @NonNull
    public final View viewProgress;

    /**
     * Private, so every instance comes from bind and every field refers to a view found under the
     * same root.
     */
    private ActivityIdentifyResultBinding(@NonNull ConstraintLayout rootView, @NonNull View viewCover, @NonNull ImageView imgClose, @NonNull TextView tvProgress, @NonNull TextView tvResult, @NonNull View layerLoading, @NonNull ViewPager2 viewpager2, @NonNull ImageView imgPreview, @NonNull View viewProgress) {
        this.rootView = rootView;
        this.viewCover = viewCover;
        this.imgClose = imgClose;
        this.tvProgress = tvProgress;
        this.tvResult = tvResult;
        this.layerLoading = layerLoading;
        this.viewpager2 = viewpager2;
        this.imgPreview = imgPreview;
        // Both fields point to the one ImageView found at img_preview, so a change made through
        // either, such as a new image, shows on that single view.
        this.imgPicture = imgPreview;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentifyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentifyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root while still letting it build layout
        // params from parent; attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_identify_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentifyResultBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to the one error path below, with id
        // set to the id that failed.
        missingId: {
            id = R.id.view_cover;
            View viewCover = ViewBindings.findChildViewById(rootView, id);
            if (viewCover == null) {
                break missingId;
            }
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }
            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }
            id = R.id.layer_loading;
            View layerLoading = ViewBindings.findChildViewById(rootView, id);
            if (layerLoading == null) {
                break missingId;
            }
            id = R.id.viewpager2;
            // The returned view is cast to ViewPager2 on assignment, so a view at viewpager2 of
            // another class fails here with a ClassCastException rather than the missing-view
            // error.
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }
            id = R.id.img_preview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }
            id = R.id.view_progress;
            View viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ActivityIdentifyResultBinding((ConstraintLayout) rootView, viewCover, imgClose, tvProgress, tvResult, layerLoading, viewpager2, imgPreview, viewProgress);
        }
        // For example, with the first seven views present and view_progress absent, id is
        // R.id.view_progress and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
