package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

/**
 * A view binding for resource R.layout.cs_vipcenter_fragment
 */
public final class CsVipcenterFragmentBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.resume_flag
     */
    @NonNull
    public final View resumeFlag;

    /**
     * A view for resource R.id.activity_lazy
     */
    @NonNull
    public final View activityLazy;

    /**
     * A view for resource R.id.backup_ad_holder
     */
    @NonNull
    public final View backupAdHolder;

    /**
     * A view for resource R.id.has_splash_display
     */
    @NonNull
    public final View hasSplashDisplay;

    /**
     * A view for resource R.id.renew_pop
     */
    @NonNull
    public final View renewPop;

    /**
     * A view for resource R.id.launch_complete
     */
    @NonNull
    public final View launchComplete;

    /**
     * A view for resource R.id.can_skip_splash
     */
    @NonNull
    public final View canSkipSplash;

    /**
     * A view for resource R.id.goods_bean_list
     */
    @NonNull
    public final View goodsBeanList;

    public CsVipcenterFragmentBinding(@NonNull LinearLayout rootView, @NonNull View resumeFlag, @NonNull View activityLazy, @NonNull View backupAdHolder, @NonNull View hasSplashDisplay, @NonNull View renewPop, @NonNull View launchComplete, @NonNull View canSkipSplash, @NonNull View goodsBeanList) {
        this.rootView = rootView;
        this.resumeFlag = resumeFlag;
        this.activityLazy = activityLazy;
        this.backupAdHolder = backupAdHolder;
        this.hasSplashDisplay = hasSplashDisplay;
        this.renewPop = renewPop;
        this.launchComplete = launchComplete;
        this.canSkipSplash = canSkipSplash;
        this.goodsBeanList = goodsBeanList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsVipcenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsVipcenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_vipcenter_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsVipcenterFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.resume_flag;
            View resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            id = R.id.activity_lazy;
            View activityLazy = ViewBindings.findChildViewById(rootView, id);
            if (activityLazy == null) {
                break missingId;
            }

            id = R.id.backup_ad_holder;
            View backupAdHolder = ViewBindings.findChildViewById(rootView, id);
            if (backupAdHolder == null) {
                break missingId;
            }

            id = R.id.has_splash_display;
            View hasSplashDisplay = ViewBindings.findChildViewById(rootView, id);
            if (hasSplashDisplay == null) {
                break missingId;
            }

            id = R.id.renew_pop;
            View renewPop = ViewBindings.findChildViewById(rootView, id);
            if (renewPop == null) {
                break missingId;
            }

            id = R.id.launch_complete;
            View launchComplete = ViewBindings.findChildViewById(rootView, id);
            if (launchComplete == null) {
                break missingId;
            }

            id = R.id.can_skip_splash;
            View canSkipSplash = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplash == null) {
                break missingId;
            }

            id = R.id.goods_bean_list;
            View goodsBeanList = ViewBindings.findChildViewById(rootView, id);
            if (goodsBeanList == null) {
                break missingId;
            }

            return new CsVipcenterFragmentBinding((LinearLayout) rootView, resumeFlag, activityLazy, backupAdHolder, hasSplashDisplay, renewPop, launchComplete, canSkipSplash, goodsBeanList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
