/*
 * Holds typed references to the activity_fm_count_preview layout's LinearLayout root, its
 * crop_image ImageView and its next_step TextView. The inflate methods create the layout and hand
 * its root to bind. bind looks up each id in turn and either builds the holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.elvivan.implement_module_scanner.databinding;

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
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_fm_count_preview
 */
public final class ActivityFmCountPreviewBinding implements ViewBinding {
    /** The root view */
    @NonNull
    public final LinearLayout rootView;

    /** A view for resource R.id.crop_image */
    @NonNull
    public final ImageView cropImage;

    /** A view for resource R.id.next_step */
    @NonNull
    public final TextView nextStep;

    /**
     * Stores the three views as given, with no lookup or null check, so only bind guarantees that
     * they come from one inflated layout.
     */
    public ActivityFmCountPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cropImage, @NonNull TextView nextStep) {
        this.rootView = rootView;
        this.cropImage = cropImage;
        this.nextStep = nextStep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFmCountPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFmCountPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater take the root's layout params from parent without
        // attaching it; if attaching is asked for, it happens once, below.
        View root = inflater.inflate(R.layout.activity_fm_count_preview, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; the one-argument inflate passes null
            // only together with false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFmCountPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.crop_image;
            ImageView cropImage = ViewBindings.findChildViewById(rootView, id);
            if (cropImage == null) {
                break missingId;
            }
            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }
            return new ActivityFmCountPreviewBinding((LinearLayout) rootView, cropImage, nextStep);
        }
        // id still holds the lookup that failed, so if crop_image is found but next_step is not,
        // the message names next_step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
