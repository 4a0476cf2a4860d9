package com.elvivan.identify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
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
    public final ConstraintLayout rootView;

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
    public final View viewProgress;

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
    public final ViewPager2 viewpager2;

    public ActivityIdentifyResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose, @NonNull ImageView imgPicture, @NonNull View viewProgress, @NonNull TextView tvProgress, @NonNull View layerLoading, @NonNull ViewPager2 viewpager2) {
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
    public ConstraintLayout getRoot() {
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
            View viewProgress = ViewBindings.findChildViewById(rootView, id);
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
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            return new ActivityIdentifyResultBinding((ConstraintLayout) rootView, imgClose, imgPicture, viewProgress, tvProgress, layerLoading, viewpager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
