/*
 * Holds typed references into the hot splash ad layout: a loading view, a FrameLayout
 * splash_container and a TextView txt_skip_mAd under a LinearLayout root. Both inflate methods
 * hand the fresh tree to bind, which resolves the three children in order. It builds the instance
 * only if all of them exist; otherwise it throws, naming the first missing ID.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.activity_hot_splash_ad
 */
public final class ActivityHotSplashAdBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.loading_view
     */
    @NonNull
    public final View loadingView;

    /**
     * A view for resource R.id.splash_container
     */
    @NonNull
    public final FrameLayout splashContainer;

    /**
     * A view for resource R.id.txt_skip_mAd
     */
    @NonNull
    public final TextView txtSkipMAd;

    /**
     * Stores the references as given; direct calls skip the checks bind performs.
     */
    public ActivityHotSplashAdBinding(@NonNull LinearLayout rootView, @NonNull View loadingView, @NonNull FrameLayout splashContainer, @NonNull TextView txtSkipMAd) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.splashContainer = splashContainer;
        this.txtSkipMAd = txtSkipMAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotSplashAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters here; attaching happens through addView so
        // the inflated root, not the parent, goes to bind.
        View root = inflater.inflate(R.layout.activity_hot_splash_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotSplashAdBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go loading_view, splash_container, txt_skip_mAd; with splash_container absent,
        // id stays R.id.splash_container and txt_skip_mAd is never searched.
        missingId: {
            id = R.id.loading_view;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.splash_container;
            FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
            if (splashContainer == null) {
                break missingId;
            }

            id = R.id.txt_skip_mAd;
            TextView txtSkipMAd = ViewBindings.findChildViewById(rootView, id);
            if (txtSkipMAd == null) {
                break missingId;
            }

            return new ActivityHotSplashAdBinding((LinearLayout) rootView, loadingView, splashContainer, txtSkipMAd);
        }
        // Resolves the failing ID to its package:type/entry name; the exception type is
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
