/*
 * Binds the cs_activity_subscribe_manager layout: a LinearLayout root with a BridgeWebView and a
 * ProgressBar. inflate creates the tree and hands it to bind. bind finds the two views under
 * web_view and progress_bar and stores them in the resumeFlag and adTimeoutFlag fields. It either
 * returns a complete binding or throws naming the first id it could not find.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * A view binding for resource R.layout.cs_activity_subscribe_manager
 */
public final class CsActivitySubscribeManagerBinding implements ViewBinding {
    /**
     * Holds the root view passed to bind; getRoot returns this same instance.
     */
    @NonNull
    public final LinearLayout rootView;

    /** The view R.id.web_view. */
    @NonNull
    public final com.github.lzyzsd.jsbridge.BridgeWebView resumeFlag;

    /** The view R.id.progress_bar. */
    @NonNull
    public final ProgressBar adTimeoutFlag;

    /**
     * The parameter names follow the fields, not the layout ids. A direct caller passes the web
     * view first and the progress bar second.
     */
    public CsActivitySubscribeManagerBinding(@NonNull LinearLayout rootView, @NonNull com.github.lzyzsd.jsbridge.BridgeWebView resumeFlag, @NonNull ProgressBar adTimeoutFlag) {
        this.rootView = rootView;
        this.resumeFlag = resumeFlag;
        this.adTimeoutFlag = adTimeoutFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false means parent only supplies layout parameters.
        // Attaching happens below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.cs_activity_subscribe_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivitySubscribeManagerBinding bind(@NonNull View rootView) {
        int id;
        // web_view is checked before progress_bar, so when both are absent only web_view is
        // reported.
        missingId: {
            id = R.id.web_view;
            // The local is named after the field, but the lookup and any error message use
            // web_view. The implicit cast requires a BridgeWebView or a subclass under that id.
            com.github.lzyzsd.jsbridge.BridgeWebView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout,
            // even after both children were found.
            return new CsActivitySubscribeManagerBinding((LinearLayout) rootView, resumeFlag, adTimeoutFlag);
        }
        // id holds either web_view or progress_bar, whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
