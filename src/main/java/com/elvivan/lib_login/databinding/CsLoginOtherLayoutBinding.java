package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_login.R;

/**
 * A view binding for resource R.layout.cs_login_other_layout
 */
public final class CsLoginOtherLayoutBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.password_input
     */
    @NonNull
    public final TextView passwordInput;

    /**
     * A view for resource R.id.notice_text
     */
    @NonNull
    public final TextView noticeText;

    /**
     * A view for resource R.id.finish_on_back
     */
    @NonNull
    public final View finishOnBack;

    /**
     * A view for resource R.id.privacy_view
     */
    @NonNull
    public final View privacyView;

    /**
     * A view for resource R.id.switch_account_text
     */
    @NonNull
    public final AppCompatTextView switchAccountText;

    /**
     * A view for resource R.id.agreement_view
     */
    @NonNull
    public final View agreementView;

    /**
     * A view for resource R.id.ad_timeout_flag
     */
    @NonNull
    public final ImageView adTimeoutFlag;

    /**
     * A view for resource R.id.resume_flag
     */
    @NonNull
    public final TextView resumeFlag;

    public CsLoginOtherLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView passwordInput, @NonNull TextView noticeText, @NonNull View finishOnBack, @NonNull View privacyView, @NonNull AppCompatTextView switchAccountText, @NonNull View agreementView, @NonNull ImageView adTimeoutFlag, @NonNull TextView resumeFlag) {
        this.rootView = rootView;
        this.passwordInput = passwordInput;
        this.noticeText = noticeText;
        this.finishOnBack = finishOnBack;
        this.privacyView = privacyView;
        this.switchAccountText = switchAccountText;
        this.agreementView = agreementView;
        this.adTimeoutFlag = adTimeoutFlag;
        this.resumeFlag = resumeFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsLoginOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLoginOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_login_other_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLoginOtherLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.password_input;
            TextView passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.notice_text;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            id = R.id.finish_on_back;
            View finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            id = R.id.privacy_view;
            View privacyView = ViewBindings.findChildViewById(rootView, id);
            if (privacyView == null) {
                break missingId;
            }

            id = R.id.switch_account_text;
            AppCompatTextView switchAccountText = ViewBindings.findChildViewById(rootView, id);
            if (switchAccountText == null) {
                break missingId;
            }

            id = R.id.agreement_view;
            View agreementView = ViewBindings.findChildViewById(rootView, id);
            if (agreementView == null) {
                break missingId;
            }

            id = R.id.ad_timeout_flag;
            ImageView adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.resume_flag;
            TextView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            return new CsLoginOtherLayoutBinding((LinearLayout) rootView, passwordInput, noticeText, finishOnBack, privacyView, switchAccountText, agreementView, adTimeoutFlag, resumeFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
