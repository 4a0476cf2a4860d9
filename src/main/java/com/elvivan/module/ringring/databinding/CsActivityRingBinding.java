/*
 * Binds the cs_activity_ring layout to typed references. inflate builds the view tree and hands it
 * to bind, which looks up six required children by id and either returns a binding holding them or
 * throws naming the first id it could not find. A view of the wrong class fails with
 * ClassCastException instead, and the root itself must be a LinearLayout.
 */
package com.elvivan.module.ringring.databinding;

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
import com.elvivan.module.ringring.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * A view binding for resource R.layout.cs_activity_ring
 */
public final class CsActivityRingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView finishOnBack;

    @NonNull
    public final TextView ringpageView;

    @NonNull
    public final TextView canSkipSplash;

    @NonNull
    public final FrameLayout launchComplete;

    @NonNull
    public final BridgeWebView adTimeoutFlag;

    @NonNull
    public final ProgressBar loadingProgress;

    /**
     * Stores the given references as they are; bind is the path that checks them.
     */
    public CsActivityRingBinding(@NonNull LinearLayout rootView, @NonNull TextView finishOnBack, @NonNull TextView ringpageView, @NonNull TextView canSkipSplash, @NonNull FrameLayout launchComplete, @NonNull BridgeWebView adTimeoutFlag, @NonNull ProgressBar loadingProgress) {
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
        // The parent is passed only so the root gets layout params from it; attaching is done
        // below so that it happens once.
        View root = inflater.inflate(R.layout.cs_activity_ring, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityRingBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block for the throw below, with id still holding the id that was
        // not found.
        missingId: {
            id = R.id.finish_on_back;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, and returns the first match in child order.
            TextView finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            id = R.id.ringpage_view;
            TextView ringpageView = ViewBindings.findChildViewById(rootView, id);
            if (ringpageView == null) {
                break missingId;
            }

            id = R.id.can_skip_splash;
            TextView canSkipSplash = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplash == null) {
                break missingId;
            }

            id = R.id.launch_complete;
            FrameLayout launchComplete = ViewBindings.findChildViewById(rootView, id);
            if (launchComplete == null) {
                break missingId;
            }

            id = R.id.ad_timeout_flag;
            // The web view must be a BridgeWebView or a subclass of it; a plain WebView with this
            // id fails the cast.
            BridgeWebView adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            return new CsActivityRingBinding((LinearLayout) rootView, finishOnBack, ringpageView, canSkipSplash, launchComplete, adTimeoutFlag, loadingProgress);
        }
        // If ringpage_view were missing, id would be R.id.ringpage_view and the message would end
        // with its full resource name in "package:id/ringpage_view" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
