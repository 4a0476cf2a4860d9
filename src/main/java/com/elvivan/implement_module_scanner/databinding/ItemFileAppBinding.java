package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.item_file_app
 */
public final class ItemFileAppBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A view for resource R.id.goods_bean_list
     */
    @NonNull
    public final TextView goodsBeanList;

    /**
     * A view for resource R.id.has_splash_display
     */
    @NonNull
    public final TextView hasSplashDisplay;

    /**
     * A view for resource R.id.img_right_now
     */
    @NonNull
    public final View imgRightNow;

    /**
     * A view for resource R.id.finish_on_back
     */
    @NonNull
    public final View finishOnBack;

    /**
     * A view for resource R.id.ad_timeout_flag
     */
    @NonNull
    public final ImageView adTimeoutFlag;

    /**
     * A view for resource R.id.seek_bar
     */
    @NonNull
    public final ProgressBar seekBar;

    /**
     * A view for resource R.id.resume_flag
     */
    @NonNull
    public final ImageView resumeFlag;

    public ItemFileAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goodsBeanList, @NonNull TextView hasSplashDisplay, @NonNull View imgRightNow, @NonNull View finishOnBack, @NonNull ImageView adTimeoutFlag, @NonNull ProgressBar seekBar, @NonNull ImageView resumeFlag) {
        this.rootView = rootView;
        this.goodsBeanList = goodsBeanList;
        this.hasSplashDisplay = hasSplashDisplay;
        this.imgRightNow = imgRightNow;
        this.finishOnBack = finishOnBack;
        this.adTimeoutFlag = adTimeoutFlag;
        this.seekBar = seekBar;
        this.resumeFlag = resumeFlag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_file_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.goods_bean_list;
            TextView goodsBeanList = ViewBindings.findChildViewById(rootView, id);
            if (goodsBeanList == null) {
                break missingId;
            }

            id = R.id.has_splash_display;
            TextView hasSplashDisplay = ViewBindings.findChildViewById(rootView, id);
            if (hasSplashDisplay == null) {
                break missingId;
            }

            id = R.id.img_right_now;
            View imgRightNow = ViewBindings.findChildViewById(rootView, id);
            if (imgRightNow == null) {
                break missingId;
            }

            id = R.id.finish_on_back;
            View finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            id = R.id.ad_timeout_flag;
            ImageView adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.resume_flag;
            ImageView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            return new ItemFileAppBinding((ConstraintLayout) rootView, goodsBeanList, hasSplashDisplay, imgRightNow, finishOnBack, adTimeoutFlag, seekBar, resumeFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
