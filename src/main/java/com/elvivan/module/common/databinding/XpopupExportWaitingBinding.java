/*
 * Binds the xpopup_export_waiting layout under a LinearLayout root: a message TextView, a
 * ProgressBar with a companion progress TextView, and a FrameLayout container. inflate builds the
 * tree and calls bind, which checks four ids in a fixed order and returns a holder only when each
 * one resolves. The first failure throws a NullPointerException with that id's resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Typed handles to the views of xpopup_export_waiting.
 */
public final class XpopupExportWaitingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView waitingMessage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    /**
     * A FrameLayout, which is a ViewGroup, so callers can add child views into it at runtime.
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Private, so instances come only from bind, which has found every view before it calls this
     * constructor.
     */
    private XpopupExportWaitingBinding(@NonNull LinearLayout rootView, @NonNull TextView waitingMessage, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.waitingMessage = waitingMessage;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to the check below, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.xpopup_export_waiting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupExportWaitingBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw below names the view that failed. A missing
        // progress_text reports progress_text and leaves ad_container unchecked.
        int id;
        missingId: {
            id = R.id.waiting_message;
            TextView waitingMessage = ViewBindings.findChildViewById(rootView, id);
            if (waitingMessage == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            return new XpopupExportWaitingBinding((LinearLayout) rootView, waitingMessage, progressBar, progressText, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
