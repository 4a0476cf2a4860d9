/*
 * Holds typed references into the login layout: eighteen child references plus the LinearLayout
 * root. bind, reached directly or from either inflate method, looks up the children by ID in a
 * fixed order and builds the instance only when every lookup succeeds. Several fields share a
 * view: phoneNumber and etPhone both come from et_phone, and verificationCode and etCode both come
 * from et_code. btnSendCode is the sendSmsCode object, and cbAgreement is the userAgreement object
 * cast to CheckBox. So a change made through one name of such a pair shows through the other.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.activity_login
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * A view for resource R.id.send_sms_code
     */
    @NonNull
    public final TextView sendSmsCode;

    /**
     * A view for resource R.id.mobile_login
     */
    @NonNull
    public final View mobileLogin;

    /**
     * A view for resource R.id.user_agreement
     */
    @NonNull
    public final View userAgreement;

    /**
     * A view for resource R.id.law_tip
     */
    @NonNull
    public final TextView lawTip;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.agreement_text
     */
    @NonNull
    public final TextView agreementText;

    /**
     * A view for resource R.id.phone_number
     */
    @NonNull
    public final TextView phoneNumber;

    /**
     * A view for resource R.id.verification_code
     */
    @NonNull
    public final TextView verificationCode;

    /**
     * A view for resource R.id.mobile_login_layout
     */
    @NonNull
    public final View mobileLoginLayout;

    /**
     * A view for resource R.id.loading_view
     */
    @NonNull
    public final LottieAnimationView loadingView;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.et_phone
     */
    @NonNull
    public final TextView etPhone;

    /**
     * A view for resource R.id.et_code
     */
    @NonNull
    public final TextView etCode;

    /**
     * The send-code view (R.id.send_sms_code) under the name LoginActivity uses
     */
    @NonNull
    public final TextView btnSendCode;

    /**
     * The agreement check (R.id.user_agreement) under the name LoginActivity uses
     */
    @NonNull
    public final CheckBox cbAgreement;

    /**
     * A view for resource R.id.lottie_loading
     */
    @NonNull
    public final LottieAnimationView lottieLoading;

    /**
     * A view for resource R.id.tv_agreement
     */
    @NonNull
    public final TextView tvAgreement;

    /**
     * Assigns all nineteen arguments as given; it does not check that aliased pairs match, so code
     * calling it directly decides which objects are shared.
     */
    public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView sendSmsCode, @NonNull View mobileLogin, @NonNull View userAgreement, @NonNull TextView lawTip, @NonNull TextView tvTitle, @NonNull TextView agreementText, @NonNull TextView phoneNumber, @NonNull TextView verificationCode, @NonNull View mobileLoginLayout, @NonNull LottieAnimationView loadingView, @NonNull View titleBar, @NonNull TextView etPhone, @NonNull TextView etCode, @NonNull TextView btnSendCode, @NonNull CheckBox cbAgreement, @NonNull LottieAnimationView lottieLoading, @NonNull TextView tvAgreement) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.sendSmsCode = sendSmsCode;
        this.mobileLogin = mobileLogin;
        this.userAgreement = userAgreement;
        this.lawTip = lawTip;
        this.tvTitle = tvTitle;
        this.agreementText = agreementText;
        this.phoneNumber = phoneNumber;
        this.verificationCode = verificationCode;
        this.mobileLoginLayout = mobileLoginLayout;
        this.loadingView = loadingView;
        this.titleBar = titleBar;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.btnSendCode = btnSendCode;
        this.cbAgreement = cbAgreement;
        this.lottieLoading = lottieLoading;
        this.tvAgreement = tvAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout parameters from a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching by addView keeps the inflated root as the value bind
        // receives; inflating with true would return the parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_back, send_sms_code, mobile_login, user_agreement, law_tip, tv_title and
            // agreement_text are looked up first, in that order; the first one absent stops the
            // search and is the one reported.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.send_sms_code;
            TextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (sendSmsCode == null) {
                break missingId;
            }

            id = R.id.mobile_login;
            View mobileLogin = ViewBindings.findChildViewById(rootView, id);
            if (mobileLogin == null) {
                break missingId;
            }

            // user_agreement is fetched as a plain View here and only later required to be a
            // CheckBox, so a missing view and a view of the wrong type fail at different steps.
            id = R.id.user_agreement;
            View userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            // law_tip, tv_title and agreement_text are each required TextViews with no alias.
            id = R.id.law_tip;
            TextView lawTip = ViewBindings.findChildViewById(rootView, id);
            if (lawTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.agreement_text;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            // The bind page reads the number and code from these: the login page's inputs, which
            // the two screens share in this layout (phone_number/verification_code are labels).
            id = R.id.et_phone;
            TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.et_code;
            TextView verificationCode = ViewBindings.findChildViewById(rootView, id);
            if (verificationCode == null) {
                break missingId;
            }

            id = R.id.mobile_login_layout;
            View mobileLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (mobileLoginLayout == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // title_bar is kept as a plain View here, so any view class with that ID is accepted.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Looked up again under the same ID as phoneNumber, so etPhone is the same view
            // object; likewise etCode below repeats the et_code lookup that gave verificationCode.
            id = R.id.et_phone;
            TextView etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_code;
            TextView etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            // No lookup: btnSendCode reuses the send_sms_code view found earlier, so it cannot be
            // missing at this step.
            TextView btnSendCode = sendSmsCode;
            // id is set before the type check so that, if the user_agreement view exists but is
            // not a CheckBox, the exception below names user_agreement and reports it as missing.
            id = R.id.user_agreement;
            if (!(userAgreement instanceof CheckBox)) {
                break missingId;
            }
            CheckBox cbAgreement = (CheckBox) userAgreement;

            // lottie_loading is a separate lookup from loading_view; both are LottieAnimationView
            // fields, and each must be present.
            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list exactly, since many
            // neighbouring parameters share a type and a swap would still compile.
            return new ActivityLoginBinding((LinearLayout) rootView, ivBack, sendSmsCode, mobileLogin, userAgreement, lawTip, tvTitle, agreementText, phoneNumber, verificationCode, mobileLoginLayout, loadingView, titleBar, etPhone, etCode, btnSendCode, cbAgreement, lottieLoading, tvAgreement);
        }
        // id holds the ID of the step that broke out; for example, a missing tv_agreement gives a
        // message ending in its package:id/tv_agreement name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
