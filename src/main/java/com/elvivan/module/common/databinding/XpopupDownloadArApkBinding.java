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

    @NonNull
    public final View lIillii1ill11;

    @NonNull
    public final View iii1llii11I1;

    @NonNull
    public final TextView downloadButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ProgressBar progressBar;

    private XpopupDownloadArApkBinding(@NonNull LinearLayout rootView, @NonNull View lIillii1ill11, @NonNull View iii1llii11I1, @NonNull TextView downloadButton, @NonNull TextView cancelButton, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.lIillii1ill11 = lIillii1ill11;
        this.iii1llii11I1 = iii1llii11I1;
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

    @NonNull
    public static XpopupDownloadArApkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lIillii1ill11;
            View lIillii1ill11 = ViewBindings.findChildViewById(rootView, id);
            if (lIillii1ill11 == null) {
                break missingId;
            }

            id = R.id.iii1llii11I1;
            View iii1llii11I1 = ViewBindings.findChildViewById(rootView, id);
            if (iii1llii11I1 == null) {
                break missingId;
            }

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

            return new XpopupDownloadArApkBinding((LinearLayout) rootView, lIillii1ill11, iii1llii11I1, downloadButton, cancelButton, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
