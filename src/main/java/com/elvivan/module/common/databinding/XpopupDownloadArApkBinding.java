/*
 * Binds the xpopup_download_ar_apk layout: a download TextView, a cancel TextView and a
 * ProgressBar under a LinearLayout root. bind resolves the three ids in order and, if any is
 * absent, throws and names the first missing one. The download and cancel views are each published
 * through two fields, a TextView-typed pair and a View-typed pair, which the constructor fills
 * from the same arguments.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_download_ar_apk.
 */
public final class XpopupDownloadArApkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /** The view downloadButton, under the name ArCoreUpdateXPopup reads it by. */
    @NonNull
    public final View lIillii1ill11;

    /** The view cancelButton, under the name ArCoreUpdateXPopup reads it by. */
    @NonNull
    public final View iii1llii11I1;

    @NonNull
    public final TextView downloadButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ProgressBar progressBar;

    private XpopupDownloadArApkBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadButton, @NonNull TextView cancelButton, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        // These two aliases and the typed fields below hold the same objects. Listeners or state
        // set through lIillii1ill11 show up on downloadButton, and likewise for iii1llii11I1 and
        // cancelButton.
        this.lIillii1ill11 = downloadButton;
        this.iii1llii11I1 = cancelButton;
        this.downloadButton = downloadButton;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupDownloadArApkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupDownloadArApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_download_ar_apk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the lookups decides which id is reported. With both cancel_button and
     * progress_bar missing, only cancel_button is named.
     */
    @NonNull
    public static XpopupDownloadArApkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.download_button;
            TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new XpopupDownloadArApkBinding((LinearLayout) rootView, downloadButton, cancelButton, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
