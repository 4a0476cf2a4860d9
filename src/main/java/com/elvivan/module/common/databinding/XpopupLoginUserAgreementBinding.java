/*
 * Binds the xpopup_login_user_agreement layout: inflate builds the view tree, optionally adds it
 * to a parent, then bind looks up the agreement text and the two buttons under the root and keeps
 * them in final fields. Every handle is required, so a layout lacking any of the three ids fails
 * in bind with a NullPointerException naming that id, and no partial binding is ever returned.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_login_user_agreement.
 */
public final class XpopupLoginUserAgreementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView startLoginButton;

    private XpopupLoginUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementText, @NonNull TextView closeButton, @NonNull TextView startLoginButton) {
        this.rootView = rootView;
        this.agreementText = agreementText;
        this.closeButton = closeButton;
        this.startLoginButton = startLoginButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the call returns the inflated root itself; when attachToParent
        // is true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.xpopup_login_user_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupLoginUserAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and each break leaves id set to the one not found; for example, if
        // close_button is absent, id holds R.id.close_button when the exception is built.
        missingId: {
            id = R.id.agreement_text;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.close_button;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.start_login_button;
            TextView startLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (startLoginButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new XpopupLoginUserAgreementBinding((LinearLayout) rootView, agreementText, closeButton, startLoginButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
