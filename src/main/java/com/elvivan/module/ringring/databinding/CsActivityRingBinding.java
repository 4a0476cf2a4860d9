package com.elvivan.module.ringring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.ringring.R;

/**
 * A view binding for resource R.layout.cs_activity_ring
 */
public final class CsActivityRingBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.finish_on_back
     */
    @NonNull
    public final View finishOnBack;

    /**
     * A view for resource R.id.ringpage_view
     */
    @NonNull
    public final View ringpageView;

    /**
     * A view for resource R.id.can_skip_splash
     */
    @NonNull
    public final View canSkipSplash;

    /**
     * A view for resource R.id.launch_complete
     */
    @NonNull
    public final View launchComplete;

    /**
     * A view for resource R.id.ad_timeout_flag
     */
    @NonNull
    public final View adTimeoutFlag;

    /**
     * A view for resource R.id.loading_progress
     */
    @NonNull
    public final View loadingProgress;

    public CsActivityRingBinding(@NonNull LinearLayout rootView, @NonNull View finishOnBack, @NonNull View ringpageView, @NonNull View canSkipSplash, @NonNull View launchComplete, @NonNull View adTimeoutFlag, @NonNull View loadingProgress) {
        this.rootView = rootView;
        this.finishOnBack = finishOnBack;
        this.ringpageView = ringpageView;
        this.canSkipSplash = canSkipSplash;
        this.launchComplete = launchComplete;
        this.adTimeoutFlag = adTimeoutFlag;
        this.loadingProgress = loadingProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityRingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityRingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_activity_ring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityRingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.finish_on_back;
            View finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            id = R.id.ringpage_view;
            View ringpageView = ViewBindings.findChildViewById(rootView, id);
            if (ringpageView == null) {
                break missingId;
            }

            id = R.id.can_skip_splash;
            View canSkipSplash = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplash == null) {
                break missingId;
            }

            id = R.id.launch_complete;
            View launchComplete = ViewBindings.findChildViewById(rootView, id);
            if (launchComplete == null) {
                break missingId;
            }

            id = R.id.ad_timeout_flag;
            View adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            View loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            return new CsActivityRingBinding((LinearLayout) rootView, finishOnBack, ringpageView, canSkipSplash, launchComplete, adTimeoutFlag, loadingProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
