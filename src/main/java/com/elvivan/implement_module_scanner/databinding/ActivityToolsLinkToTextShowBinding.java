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
 * A view binding for resource R.layout.activity_tools_link_to_text_show
 */
public final class ActivityToolsLinkToTextShowBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.top_bar
     */
    @NonNull
    public final View topBar;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final View launchComplete;

    /**
     * A view for resource R.id.tv_copy
     */
    @NonNull
    public final View finishOnBack;

    /**
     * A view for resource R.id.can_skip_splash
     */
    @NonNull
    public final TextView canSkipSplash;

    /**
     * A view for resource R.id.tv_content
     */
    @NonNull
    public final TextView resumeFlag;

    public ActivityToolsLinkToTextShowBinding(@NonNull LinearLayout rootView, @NonNull View topBar, @NonNull View launchComplete, @NonNull View finishOnBack, @NonNull TextView canSkipSplash, @NonNull TextView resumeFlag) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.launchComplete = launchComplete;
        this.finishOnBack = finishOnBack;
        this.canSkipSplash = canSkipSplash;
        this.resumeFlag = resumeFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolsLinkToTextShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolsLinkToTextShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tools_link_to_text_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToolsLinkToTextShowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.top_bar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            View launchComplete = ViewBindings.findChildViewById(rootView, id);
            if (launchComplete == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            View finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            id = R.id.can_skip_splash;
            TextView canSkipSplash = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplash == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            return new ActivityToolsLinkToTextShowBinding((LinearLayout) rootView, topBar, launchComplete, finishOnBack, canSkipSplash, resumeFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
