/*
 * Binds the cs_login_other_layout views: two image views, several text views and an
 * AppCompatTextView under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind checks the eight required children in declaration order and throws with the first missing
 * one's resource name. CsActivityLoginBinding uses this binding for its included can_skip_splash
 * view.
 */
package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_login.R;

/** A view binding for resource R.layout.cs_login_other_layout */
public final class CsLoginOtherLayoutBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView adTimeoutFlag;

    /**
     * A TextView here, while cs_activity_login binds a LottieAnimationView under resume_flag.
     */
    @NonNull
    public final android.widget.TextView resumeFlag;

    /**
     * A plain TextView in this layout, unlike the EditText bound under password_input in
     * cs_login_normal_layout.
     */
    @NonNull
    public final android.widget.TextView passwordInput;

    @NonNull
    public final android.widget.TextView noticeText;

    @NonNull
    public final android.widget.TextView finishOnBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView switchAccountText;

    @NonNull
    public final android.widget.ImageView agreementView;

    @NonNull
    public final android.widget.TextView privacyView;

    public CsLoginOtherLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView adTimeoutFlag, @NonNull android.widget.TextView resumeFlag, @NonNull android.widget.TextView passwordInput, @NonNull android.widget.TextView noticeText, @NonNull android.widget.TextView finishOnBack, @NonNull androidx.appcompat.widget.AppCompatTextView switchAccountText, @NonNull android.widget.ImageView agreementView, @NonNull android.widget.TextView privacyView) {
        this.rootView = rootView;
        this.adTimeoutFlag = adTimeoutFlag;
        this.resumeFlag = resumeFlag;
        this.passwordInput = passwordInput;
        this.noticeText = noticeText;
        this.finishOnBack = finishOnBack;
        this.switchAccountText = switchAccountText;
        this.agreementView = agreementView;
        this.privacyView = privacyView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsLoginOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the returned root is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLoginOtherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and only added to parent when asked. attachToParent true
        // with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.cs_login_other_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLoginOtherLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.ad_timeout_flag;
            // The found view is cast to the field's type on assignment, so a view of another class
            // under this id throws ClassCastException rather than counting as missing.
            android.widget.ImageView adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }
            id = R.id.resume_flag;
            android.widget.TextView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }
            id = R.id.password_input;
            android.widget.TextView passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.notice_text;
            android.widget.TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }
            id = R.id.finish_on_back;
            // finish_on_back is a TextView here, but a LinearLayout in cs_login_normal_layout.
            android.widget.TextView finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }
            id = R.id.switch_account_text;
            androidx.appcompat.widget.AppCompatTextView switchAccountText = ViewBindings.findChildViewById(rootView, id);
            if (switchAccountText == null) {
                break missingId;
            }
            id = R.id.agreement_view;
            android.widget.ImageView agreementView = ViewBindings.findChildViewById(rootView, id);
            if (agreementView == null) {
                break missingId;
            }
            id = R.id.privacy_view;
            android.widget.TextView privacyView = ViewBindings.findChildViewById(rootView, id);
            if (privacyView == null) {
                break missingId;
            }
            // Reached only after all eight lookups succeed. The cast requires the passed view, for
            // example the can_skip_splash include, to be a LinearLayout.
            return new CsLoginOtherLayoutBinding((android.widget.LinearLayout) rootView, adTimeoutFlag, resumeFlag, passwordInput, noticeText, finishOnBack, switchAccountText, agreementView, privacyView);
        }
        // Converts the last id tried into its resource name, so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
