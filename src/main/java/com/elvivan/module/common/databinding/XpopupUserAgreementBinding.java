/*
 * Binds xpopup_user_agreement: inflate creates its views and passes the root to bind, which finds
 * the agreement content text and the agree and disagree texts beneath it and stores them with the
 * LinearLayout root in final fields. All three are required; bind throws a NullPointerException
 * naming the first absent id instead of returning a partial binding.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_user_agreement.
 */
public final class XpopupUserAgreementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvAgreementContent;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDisagree;

    private XpopupUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgreementContent, @NonNull TextView tvAgree, @NonNull TextView tvDisagree) {
        this.rootView = rootView;
        this.tvAgreementContent = tvAgreementContent;
        this.tvAgree = tvAgree;
        this.tvDisagree = tvDisagree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated root comes back for bind; when attachToParent
        // is true, parent must be non-null since addView is then called on it.
        View root = inflater.inflate(R.layout.xpopup_user_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupUserAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go tv_agreement_content, tv_agree, tv_disagree; a break leaves id on the failing
        // entry, so with only tv_disagree missing, the message holds the resource name of
        // R.id.tv_disagree.
        missingId: {
            id = R.id.tv_agreement_content;
            TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementContent == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_disagree;
            TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
            if (tvDisagree == null) {
                break missingId;
            }

            // rootView has to be a LinearLayout or this cast throws.
            return new XpopupUserAgreementBinding((LinearLayout) rootView, tvAgreementContent, tvAgree, tvDisagree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
