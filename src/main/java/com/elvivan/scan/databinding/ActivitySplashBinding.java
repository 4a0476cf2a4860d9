package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.activity_splash
 */
public final class ActivitySplashBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.txt_skip_mad
     */
    @NonNull
    public final TextView txtSkipMAd;

    /**
     * A view for resource R.id.progress_bar
     */
    @NonNull
    public final LottieAnimationView progressBar;

    /**
     * A view for resource R.id.progress_layout
     */
    @NonNull
    public final ProgressBar progressLayout;

    /**
     * A view for resource R.id.ad_container
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * A view for resource R.id.ad_layout
     */
    @NonNull
    public final View adLayout;

    public ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSkipMAd, @NonNull LottieAnimationView progressBar, @NonNull ProgressBar progressLayout, @NonNull FrameLayout adContainer, @NonNull View adLayout) {
        this.rootView = rootView;
        this.txtSkipMAd = txtSkipMAd;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.adContainer = adContainer;
        this.adLayout = adLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txt_skip_mad;
            TextView txtSkipMAd = ViewBindings.findChildViewById(rootView, id);
            if (txtSkipMAd == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            ProgressBar progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            return new ActivitySplashBinding((LinearLayout) rootView, txtSkipMAd, progressBar, progressLayout, adContainer, adLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
