/*
 * Binds the views of the cs_xpopup_login_user_agreement layout to typed fields: the LinearLayout
 * root, two TextViews (ad_timeout_flag, resume_flag) and a plain View (finish_on_back). The
 * inflate overloads inflate that layout and hand its root to bind. bind fills all three child
 * fields or throws, so a built instance holds every view.
 */
package com.elvivan.module.common_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common_new.R;

/**
 * A view binding for resource R.layout.cs_xpopup_login_user_agreement
 */
public final class CsXpopupLoginUserAgreementBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.ad_timeout_flag
     */
    @NonNull
    public final TextView adTimeoutFlag;

    /**
     * A view for resource R.id.finish_on_back
     */
    @NonNull
    public final View finishOnBack;

    /**
     * A view for resource R.id.resume_flag
     */
    @NonNull
    public final TextView resumeFlag;

    public CsXpopupLoginUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView adTimeoutFlag, @NonNull View finishOnBack, @NonNull TextView resumeFlag) {
        this.rootView = rootView;
        this.adTimeoutFlag = adTimeoutFlag;
        this.finishOnBack = finishOnBack;
        this.resumeFlag = resumeFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsXpopupLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsXpopupLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root still gets layout params from parent. When
        // attachToParent is true, parent must be non-null because addView is then called on it
        // directly.
        View root = inflater.inflate(R.layout.cs_xpopup_login_user_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsXpopupLoginUserAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: ad_timeout_flag, finish_on_back, resume_flag. The first null
        // breaks out with id still set to that lookup's id. If only resume_flag is absent, the
        // first two lookups succeed and the message names resume_flag.
        missingId: {
            id = R.id.ad_timeout_flag;
            // The generic result is cast to TextView at assignment, so a view with this id of
            // another class throws ClassCastException rather than the missing-view error.
            TextView adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.finish_on_back;
            View finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            id = R.id.resume_flag;
            TextView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root class
            // throws ClassCastException here.
            return new CsXpopupLoginUserAgreementBinding((LinearLayout) rootView, adTimeoutFlag, finishOnBack, resumeFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
