package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * A view binding for resource R.layout.cs_login_normal_layout
 */
public final class CsLoginNormalLayoutBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.password_login
     */
    @NonNull
    public final View passwordLogin;

    /**
     * A view for resource R.id.ad_timeout_flag
     */
    @NonNull
    public final View adTimeoutFlag;

    /**
     * A view for resource R.id.customer_service
     */
    @NonNull
    public final View customerService;

    /**
     * A view for resource R.id.password_check
     */
    @NonNull
    public final View passwordCheck;

    /**
     * A view for resource R.id.login_button
     */
    @NonNull
    public final View loginButton;

    /**
     * A view for resource R.id.account_input
     */
    @NonNull
    public final EditText accountInput;

    /**
     * A view for resource R.id.password_input
     */
    @NonNull
    public final EditText passwordInput;

    /**
     * A view for resource R.id.finish_on_back
     */
    @NonNull
    public final View finishOnBack;

    /**
     * A view for resource R.id.register_text
     */
    @NonNull
    public final AppCompatTextView registerText;

    /**
     * A view for resource R.id.login_text
     */
    @NonNull
    public final AppCompatTextView loginText;

    /**
     * A view for resource R.id.normal_logo
     */
    @NonNull
    public final ImageView normalLogo;

    /**
     * A view for resource R.id.normal_title
     */
    @NonNull
    public final TextView normalTitle;

    public CsLoginNormalLayoutBinding(@NonNull LinearLayout rootView, @NonNull View passwordLogin, @NonNull View adTimeoutFlag, @NonNull View customerService, @NonNull View passwordCheck, @NonNull View loginButton, @NonNull EditText accountInput, @NonNull EditText passwordInput, @NonNull View finishOnBack, @NonNull AppCompatTextView registerText, @NonNull AppCompatTextView loginText, @NonNull ImageView normalLogo, @NonNull TextView normalTitle) {
        this.rootView = rootView;
        this.passwordLogin = passwordLogin;
        this.adTimeoutFlag = adTimeoutFlag;
        this.customerService = customerService;
        this.passwordCheck = passwordCheck;
        this.loginButton = loginButton;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.finishOnBack = finishOnBack;
        this.registerText = registerText;
        this.loginText = loginText;
        this.normalLogo = normalLogo;
        this.normalTitle = normalTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsLoginNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLoginNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_login_normal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLoginNormalLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.password_login;
            View passwordLogin = ViewBindings.findChildViewById(rootView, id);
            if (passwordLogin == null) {
                break missingId;
            }

            id = R.id.ad_timeout_flag;
            View adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.customer_service;
            View customerService = ViewBindings.findChildViewById(rootView, id);
            if (customerService == null) {
                break missingId;
            }

            id = R.id.password_check;
            View passwordCheck = ViewBindings.findChildViewById(rootView, id);
            if (passwordCheck == null) {
                break missingId;
            }

            id = R.id.login_button;
            View loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.account_input;
            EditText accountInput = ViewBindings.findChildViewById(rootView, id);
            if (accountInput == null) {
                break missingId;
            }

            id = R.id.password_input;
            EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.finish_on_back;
            View finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            id = R.id.register_text;
            AppCompatTextView registerText = ViewBindings.findChildViewById(rootView, id);
            if (registerText == null) {
                break missingId;
            }

            id = R.id.login_text;
            AppCompatTextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.normal_logo;
            ImageView normalLogo = ViewBindings.findChildViewById(rootView, id);
            if (normalLogo == null) {
                break missingId;
            }

            id = R.id.normal_title;
            TextView normalTitle = ViewBindings.findChildViewById(rootView, id);
            if (normalTitle == null) {
                break missingId;
            }

            return new CsLoginNormalLayoutBinding((LinearLayout) rootView, passwordLogin, adTimeoutFlag, customerService, passwordCheck, loginButton, accountInput, passwordInput, finishOnBack, registerText, loginText, normalLogo, normalTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
