package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_tools_md5
 */
public final class ActivityToolsMd5Binding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View topBar;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final View hasSplashDisplay;

    /**
     * A view for resource R.id.tv_add
     */
    @NonNull
    public final View canSkipSplash;

    /**
     * A view for resource R.id.tv_replace
     */
    @NonNull
    public final View hotAdHolder;

    /**
     * A view for resource R.id.tv_save
     */
    @NonNull
    public final View fallbackTimer;

    /**
     * A view for resource R.id.video_player
     */
    @NonNull
    public final View finishOnBack;

    /**
     * A view for resource R.id.tv_new_md5
     */
    @NonNull
    public final TextView hotTimer;

    /**
     * A view for resource R.id.video_layout
     */
    @NonNull
    public final View resumeFlag;

    /**
     * A view for resource R.id.tv_original_md5
     */
    @NonNull
    public final TextView backgroundTimer;

    public ActivityToolsMd5Binding(@NonNull LinearLayout rootView, @NonNull View topBar, @NonNull View hasSplashDisplay, @NonNull View canSkipSplash, @NonNull View hotAdHolder, @NonNull View fallbackTimer, @NonNull View finishOnBack, @NonNull TextView hotTimer, @NonNull View resumeFlag, @NonNull TextView backgroundTimer) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.hasSplashDisplay = hasSplashDisplay;
        this.canSkipSplash = canSkipSplash;
        this.hotAdHolder = hotAdHolder;
        this.fallbackTimer = fallbackTimer;
        this.finishOnBack = finishOnBack;
        this.hotTimer = hotTimer;
        this.resumeFlag = resumeFlag;
        this.backgroundTimer = backgroundTimer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolsMd5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolsMd5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tools_md5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToolsMd5Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_bar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            View hasSplashDisplay = ViewBindings.findChildViewById(rootView, id);
            if (hasSplashDisplay == null) {
                break missingId;
            }

            id = R.id.tv_add;
            View canSkipSplash = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplash == null) {
                break missingId;
            }

            id = R.id.tv_replace;
            View hotAdHolder = ViewBindings.findChildViewById(rootView, id);
            if (hotAdHolder == null) {
                break missingId;
            }

            id = R.id.tv_save;
            View fallbackTimer = ViewBindings.findChildViewById(rootView, id);
            if (fallbackTimer == null) {
                break missingId;
            }

            id = R.id.video_player;
            View finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            id = R.id.tv_new_md5;
            TextView hotTimer = ViewBindings.findChildViewById(rootView, id);
            if (hotTimer == null) {
                break missingId;
            }

            id = R.id.video_layout;
            View resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            id = R.id.tv_original_md5;
            TextView backgroundTimer = ViewBindings.findChildViewById(rootView, id);
            if (backgroundTimer == null) {
                break missingId;
            }

            return new ActivityToolsMd5Binding((LinearLayout) rootView, topBar, hasSplashDisplay, canSkipSplash, hotAdHolder, fallbackTimer, finishOnBack, hotTimer, resumeFlag, backgroundTimer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
