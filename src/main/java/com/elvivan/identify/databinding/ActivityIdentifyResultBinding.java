package com.elvivan.identify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.identify.R;

/**
 * A view binding for resource R.layout.activity_identify_result
 */
public final class ActivityIdentifyResultBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.img_close
     */
    @NonNull
    public final ImageView imgClose;

    /**
     * A view for resource R.id.img_picture
     */
    @NonNull
    public final ImageView imgPicture;

    /**
     * A view for resource R.id.view_progress
     */
    @NonNull
    public final ProgressBar viewProgress;

    /**
     * A view for resource R.id.tv_progress
     */
    @NonNull
    public final TextView tvProgress;

    /**
     * A view for resource R.id.layer_loading
     */
    @NonNull
    public final View layerLoading;

    /**
     * A view for resource R.id.viewpager2
     */
    @NonNull
    public final View viewpager2;

    public ActivityIdentifyResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull ImageView imgPicture, @NonNull ProgressBar viewProgress, @NonNull TextView tvProgress, @NonNull View layerLoading, @NonNull View viewpager2) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgPicture = imgPicture;
        this.viewProgress = viewProgress;
        this.tvProgress = tvProgress;
        this.layerLoading = layerLoading;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentifyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentifyResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_identify_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentifyResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_picture;
            ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
            if (imgPicture == null) {
                break missingId;
            }

            id = R.id.view_progress;
            ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.layer_loading;
            View layerLoading = ViewBindings.findChildViewById(rootView, id);
            if (layerLoading == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            View viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            return new ActivityIdentifyResultBinding((LinearLayout) rootView, imgClose, imgPicture, viewProgress, tvProgress, layerLoading, viewpager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
