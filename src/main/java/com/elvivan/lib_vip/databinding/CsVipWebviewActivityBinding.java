/*
 * Binds the cs_vip_webview_activity layout. inflate builds it from a LayoutInflater, and bind
 * resolves two required children under a LinearLayout root: a close image and a BridgeWebView from
 * the jsbridge library. A missing child ends bind with a NullPointerException that names its id.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

/** A view binding for resource R.layout.cs_vip_webview_activity */
public final class CsVipWebviewActivityBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView pageFinish;

    /**
     * The view under resume_flag, typed as BridgeWebView; a view of any other class there fails
     * the assignment in bind with ClassCastException.
     */
    @NonNull
    public final com.github.lzyzsd.jsbridge.BridgeWebView resumeFlag;

    public CsVipWebviewActivityBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView pageFinish, @NonNull com.github.lzyzsd.jsbridge.BridgeWebView resumeFlag) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.resumeFlag = resumeFlag;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsVipWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsVipWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the layout root comes back, with parent only supplying layout params.
        // Attaching is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cs_vip_webview_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsVipWebviewActivityBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a break leaves the failing id in it.
        int id;
        missingId: {
            id = R.id.page_finish;
            android.widget.ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }
            id = R.id.resume_flag;
            com.github.lzyzsd.jsbridge.BridgeWebView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }
            // Reached only when both lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new CsVipWebviewActivityBinding((android.widget.LinearLayout) rootView, pageFinish, resumeFlag);
        }
        // Example: if page_finish is missing, the resume_flag lookup never runs and the message
        // names page_finish.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
