package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_document_results
 */
public final class ActivityDocumentResultsBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.status_bar
     */
    @NonNull
    public final View statusBar;

    /**
     * A view for resource R.id.ad_timeout_flag
     */
    @NonNull
    public final View adTimeoutFlag;

    /**
     * A view for resource R.id.sharefile
     */
    @NonNull
    public final View sharefile;

    /**
     * A view for resource R.id.removefile
     */
    @NonNull
    public final View removefile;

    /**
     * A view for resource R.id.can_skip_splash
     */
    @NonNull
    public final RecyclerView canSkipSplash;

    public ActivityDocumentResultsBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull View adTimeoutFlag, @NonNull View sharefile, @NonNull View removefile, @NonNull RecyclerView canSkipSplash) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.adTimeoutFlag = adTimeoutFlag;
        this.sharefile = sharefile;
        this.removefile = removefile;
        this.canSkipSplash = canSkipSplash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocumentResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_document_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentResultsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.ad_timeout_flag;
            View adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.sharefile;
            View sharefile = ViewBindings.findChildViewById(rootView, id);
            if (sharefile == null) {
                break missingId;
            }

            id = R.id.removefile;
            View removefile = ViewBindings.findChildViewById(rootView, id);
            if (removefile == null) {
                break missingId;
            }

            id = R.id.can_skip_splash;
            RecyclerView canSkipSplash = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplash == null) {
                break missingId;
            }

            return new ActivityDocumentResultsBinding((LinearLayout) rootView, statusBar, adTimeoutFlag, sharefile, removefile, canSkipSplash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
