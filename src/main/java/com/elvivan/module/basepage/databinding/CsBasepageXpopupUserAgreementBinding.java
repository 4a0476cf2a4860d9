/*
 * Binds the cs_basepage_xpopup_user_agreement layout's root and its three text views to typed
 * fields. Both inflate methods pass the inflated root to bind. bind finds tv_content, start_app
 * and exit_app in that order and throws with the first missing id's resource name. Fields
 * finishOnBack, resumeFlag and adTimeoutFlag hold those three views respectively, all non-null.
 */
package com.elvivan.module.basepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.basepage.R;

/**
 * A view binding for resource R.layout.cs_basepage_xpopup_user_agreement
 */
public final class CsBasepageXpopupUserAgreementBinding implements ViewBinding {
    /**
     * This is the view passed to bind; it must be a LinearLayout or the cast in bind throws.
     */
    @NonNull
    public final LinearLayout rootView;

    /** The view R.id.tv_content. */
    @NonNull
    public final TextView finishOnBack;

    /** The view R.id.start_app. */
    @NonNull
    public final TextView resumeFlag;

    /** The view R.id.exit_app. */
    @NonNull
    public final TextView adTimeoutFlag;

    public CsBasepageXpopupUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView finishOnBack, @NonNull TextView resumeFlag, @NonNull TextView adTimeoutFlag) {
        this.rootView = rootView;
        this.finishOnBack = finishOnBack;
        this.resumeFlag = resumeFlag;
        this.adTimeoutFlag = adTimeoutFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsBasepageXpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes no parent, so no layout params are derived and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsBasepageXpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps inflate returning the layout's own root. The parent only
        // lends layout params.
        View root = inflater.inflate(R.layout.cs_basepage_xpopup_user_agreement, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsBasepageXpopupUserAgreementBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the missing id in it. For example, with
        // tv_content and start_app found but exit_app absent, the message names exit_app.
        missingId: {
            id = R.id.tv_content;
            TextView finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            id = R.id.start_app;
            TextView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            id = R.id.exit_app;
            TextView adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            return new CsBasepageXpopupUserAgreementBinding((LinearLayout) rootView, finishOnBack, resumeFlag, adTimeoutFlag);
        }
        // The numeric id is turned into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
