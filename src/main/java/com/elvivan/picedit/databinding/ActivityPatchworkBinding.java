package com.elvivan.picedit.databinding;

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

import com.elvivan.picedit.R;

/**
 * A view binding for resource R.layout.activity_patchwork
 */
public final class ActivityPatchworkBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.signle_license_image
     */
    @NonNull
    public final ImageView signleLicenseImage;

    /**
     * A view for resource R.id.zhengmian
     */
    @NonNull
    public final ImageView zhengmian;

    /**
     * A view for resource R.id.fanmian
     */
    @NonNull
    public final ImageView fanmian;

    /**
     * A view for resource R.id.hor_image1
     */
    @NonNull
    public final ImageView horImage1;

    /**
     * A view for resource R.id.hor_image2
     */
    @NonNull
    public final ImageView horImage2;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    public ActivityPatchworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView signleLicenseImage, @NonNull ImageView zhengmian, @NonNull ImageView fanmian, @NonNull ImageView horImage1, @NonNull ImageView horImage2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.signleLicenseImage = signleLicenseImage;
        this.zhengmian = zhengmian;
        this.fanmian = fanmian;
        this.horImage1 = horImage1;
        this.horImage2 = horImage2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatchworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatchworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_patchwork, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatchworkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.signle_license_image;
            ImageView signleLicenseImage = ViewBindings.findChildViewById(rootView, id);
            if (signleLicenseImage == null) {
                break missingId;
            }

            id = R.id.zhengmian;
            ImageView zhengmian = ViewBindings.findChildViewById(rootView, id);
            if (zhengmian == null) {
                break missingId;
            }

            id = R.id.fanmian;
            ImageView fanmian = ViewBindings.findChildViewById(rootView, id);
            if (fanmian == null) {
                break missingId;
            }

            id = R.id.hor_image1;
            ImageView horImage1 = ViewBindings.findChildViewById(rootView, id);
            if (horImage1 == null) {
                break missingId;
            }

            id = R.id.hor_image2;
            ImageView horImage2 = ViewBindings.findChildViewById(rootView, id);
            if (horImage2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityPatchworkBinding((LinearLayout) rootView, signleLicenseImage, zhengmian, fanmian, horImage1, horImage2, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
