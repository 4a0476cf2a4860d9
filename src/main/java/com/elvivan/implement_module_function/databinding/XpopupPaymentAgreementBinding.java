/*
 * Binds the xpopup_payment_agreement layout, a LinearLayout root holding a close ImageView, a
 * ProgressBar, a WebView and an AppCompatTextView for the next step, into typed fields. The
 * private constructor means instances only come from bind, called directly or by inflate after the
 * layout is built. bind looks up the four ids in order and throws a NullPointerException naming
 * the first one that is absent. iv_close and progress_bar come from com.elvivan.module.common.R;
 * web_view, start_next_step and the layout come from this module's R.
 */
package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_function.R;

/**
 * A view binding for resource R.layout.xpopup_payment_agreement
 */
public final class XpopupPaymentAgreementBinding implements ViewBinding {
    /**
     * The layout root handed to bind and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /** A view for resource R.id.iv_close */
    @NonNull
    public final ImageView ivClose;

    /** A view for resource R.id.progress_bar */
    @NonNull
    public final ProgressBar progressBar;

    /** A view for resource R.id.web_view */
    @NonNull
    public final WebView webView;

    /** A view for resource R.id.start_next_step */
    @NonNull
    public final AppCompatTextView startNextStep;

    /**
     * Private, so every field is known to be non-null because bind checked it before calling.
     */
    private XpopupPaymentAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ProgressBar progressBar, @NonNull WebView webView, @NonNull AppCompatTextView startNextStep) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.webView = webView;
        this.startNextStep = startNextStep;
    }

    /**
     * Returns the root stored at construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, nothing is attached and no container supplies layout params.
     */
    @NonNull
    public static XpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false.
     */
    @NonNull
    public static XpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root instead of parent, which
        // bind needs to search and cast.
        View root = inflater.inflate(R.layout.xpopup_payment_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout root: its children are searched and it is then cast to
     * LinearLayout.
     */
    @NonNull
    public static XpopupPaymentAgreementBinding bind(@NonNull View rootView) {
        int id;
        // The block gives all four lookups one error exit, and id holds the failing value when the
        // block is left. Example: if web_view is missing, the close view and progress bar are
        // found first, and the message names web_view.
        missingId: {
            id = com.elvivan.module.common.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            // The WebView is only located here; nothing in this binding configures or loads it.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.start_next_step;
            // The lookup casts to AppCompatTextView, so a view under this id that is a plain
            // TextView throws ClassCastException.
            AppCompatTextView startNextStep = ViewBindings.findChildViewById(rootView, id);
            if (startNextStep == null) {
                break missingId;
            }

            // Reached only when all four views were found; the root must be a LinearLayout.
            return new XpopupPaymentAgreementBinding((LinearLayout) rootView, ivClose, progressBar, webView, startNextStep);
        }
        // Produces a package:id/name string for the failing id so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
