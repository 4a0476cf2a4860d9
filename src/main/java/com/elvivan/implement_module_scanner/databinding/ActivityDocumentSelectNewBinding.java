package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.activity_document_select_new
 */
public final class ActivityDocumentSelectNewBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.ad_timeout_flag
     */
    @NonNull
    public final View adTimeoutFlag;

    /**
     * A view for resource R.id.background_timer
     */
    @NonNull
    public final View backgroundTimer;

    /**
     * A view for resource R.id.renew_pop
     */
    @NonNull
    public final View renewPop;

    /**
     * A view for resource R.id.goods_bean_list
     */
    @NonNull
    public final View goodsBeanList;

    /**
     * A view for resource R.id.has_splash_display
     */
    @NonNull
    public final View hasSplashDisplay;

    /**
     * A view for resource R.id.more_view
     */
    @NonNull
    public final View moreView;

    /**
     * A view for resource R.id.launch_complete
     */
    @NonNull
    public final View launchComplete;

    /**
     * A view for resource R.id.hot_timer
     */
    @NonNull
    public final TextView hotTimer;

    /**
     * A view for resource R.id.can_skip_splash
     */
    @NonNull
    public final SmartRefreshLayout canSkipSplash;

    /**
     * A view for resource R.id.finish_on_back
     */
    @NonNull
    public final RecyclerView finishOnBack;

    /**
     * A view for resource R.id.fallback_timer
     */
    @NonNull
    public final TextView fallbackTimer;

    public ActivityDocumentSelectNewBinding(@NonNull LinearLayout rootView, @NonNull View adTimeoutFlag, @NonNull View backgroundTimer, @NonNull View renewPop, @NonNull View goodsBeanList, @NonNull View hasSplashDisplay, @NonNull View moreView, @NonNull View launchComplete, @NonNull TextView hotTimer, @NonNull SmartRefreshLayout canSkipSplash, @NonNull RecyclerView finishOnBack, @NonNull TextView fallbackTimer) {
        this.rootView = rootView;
        this.adTimeoutFlag = adTimeoutFlag;
        this.backgroundTimer = backgroundTimer;
        this.renewPop = renewPop;
        this.goodsBeanList = goodsBeanList;
        this.hasSplashDisplay = hasSplashDisplay;
        this.moreView = moreView;
        this.launchComplete = launchComplete;
        this.hotTimer = hotTimer;
        this.canSkipSplash = canSkipSplash;
        this.finishOnBack = finishOnBack;
        this.fallbackTimer = fallbackTimer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocumentSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentSelectNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_document_select_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentSelectNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_timeout_flag;
            View adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.background_timer;
            View backgroundTimer = ViewBindings.findChildViewById(rootView, id);
            if (backgroundTimer == null) {
                break missingId;
            }

            id = R.id.renew_pop;
            View renewPop = ViewBindings.findChildViewById(rootView, id);
            if (renewPop == null) {
                break missingId;
            }

            id = R.id.goods_bean_list;
            View goodsBeanList = ViewBindings.findChildViewById(rootView, id);
            if (goodsBeanList == null) {
                break missingId;
            }

            id = R.id.has_splash_display;
            View hasSplashDisplay = ViewBindings.findChildViewById(rootView, id);
            if (hasSplashDisplay == null) {
                break missingId;
            }

            id = R.id.more_view;
            View moreView = ViewBindings.findChildViewById(rootView, id);
            if (moreView == null) {
                break missingId;
            }

            id = R.id.launch_complete;
            View launchComplete = ViewBindings.findChildViewById(rootView, id);
            if (launchComplete == null) {
                break missingId;
            }

            id = R.id.hot_timer;
            TextView hotTimer = ViewBindings.findChildViewById(rootView, id);
            if (hotTimer == null) {
                break missingId;
            }

            id = R.id.can_skip_splash;
            SmartRefreshLayout canSkipSplash = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplash == null) {
                break missingId;
            }

            id = R.id.finish_on_back;
            RecyclerView finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            id = R.id.fallback_timer;
            TextView fallbackTimer = ViewBindings.findChildViewById(rootView, id);
            if (fallbackTimer == null) {
                break missingId;
            }

            return new ActivityDocumentSelectNewBinding((LinearLayout) rootView, adTimeoutFlag, backgroundTimer, renewPop, goodsBeanList, hasSplashDisplay, moreView, launchComplete, hotTimer, canSkipSplash, finishOnBack, fallbackTimer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
