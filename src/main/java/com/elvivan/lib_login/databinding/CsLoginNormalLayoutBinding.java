/*
 * Binds the cs_login_normal_layout views to typed fields: logo, title, account and password
 * inputs, a password toggle image, the login button and several text links. inflate creates the
 * tree from the layout and passes it to bind. bind finds each of the twelve required children by
 * id in a fixed order, or throws naming the first missing id. The result is reused as a nested
 * binding by CsActivityLoginBinding under normal_login.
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

/** A view binding for resource R.layout.cs_login_normal_layout */
public final class CsLoginNormalLayoutBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView normalLogo;

    @NonNull
    public final android.widget.TextView normalTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginText;

    @NonNull
    public final android.widget.LinearLayout finishOnBack;

    @NonNull
    public final android.widget.EditText accountInput;

    @NonNull
    public final android.widget.EditText passwordInput;

    @NonNull
    public final android.widget.ImageView passwordCheck;

    @NonNull
    public final android.widget.TextView loginButton;

    @NonNull
    public final android.widget.TextView passwordLogin;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView registerText;

    /**
     * A TextView in this layout, while cs_activity_login and cs_login_other_layout bind an
     * ImageView under the same id.
     */
    @NonNull
    public final android.widget.TextView adTimeoutFlag;

    @NonNull
    public final android.widget.TextView customerService;

    /**
     * Stores the views as given without checking them; bind is the path that verifies each view
     * exists before building an instance.
     */
    public CsLoginNormalLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView normalLogo, @NonNull android.widget.TextView normalTitle, @NonNull androidx.appcompat.widget.AppCompatTextView loginText, @NonNull android.widget.LinearLayout finishOnBack, @NonNull android.widget.EditText accountInput, @NonNull android.widget.EditText passwordInput, @NonNull android.widget.ImageView passwordCheck, @NonNull android.widget.TextView loginButton, @NonNull android.widget.TextView passwordLogin, @NonNull androidx.appcompat.widget.AppCompatTextView registerText, @NonNull android.widget.TextView adTimeoutFlag, @NonNull android.widget.TextView customerService) {
        this.rootView = rootView;
        this.normalLogo = normalLogo;
        this.normalTitle = normalTitle;
        this.loginText = loginText;
        this.finishOnBack = finishOnBack;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.passwordCheck = passwordCheck;
        this.loginButton = loginButton;
        this.passwordLogin = passwordLogin;
        this.registerText = registerText;
        this.adTimeoutFlag = adTimeoutFlag;
        this.customerService = customerService;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsLoginNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLoginNormalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the root take layout params from the
        // parent while this method decides on attaching. attachToParent true with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.cs_login_normal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLoginNormalLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left by break as soon as a view is absent. id still holds that
        // view's id, which the code after the block turns into the error message.
        missingId: {
            id = R.id.normal_logo;
            // The generic lookup casts to the declared type, so a view of another class under this
            // id throws ClassCastException instead of yielding null.
            android.widget.ImageView normalLogo = ViewBindings.findChildViewById(rootView, id);
            if (normalLogo == null) {
                break missingId;
            }
            id = R.id.normal_title;
            android.widget.TextView normalTitle = ViewBindings.findChildViewById(rootView, id);
            if (normalTitle == null) {
                break missingId;
            }
            id = R.id.login_text;
            androidx.appcompat.widget.AppCompatTextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }
            id = R.id.finish_on_back;
            // finish_on_back is a LinearLayout here but a TextView in cs_login_other_layout; each
            // binding casts to its own layout's type.
            android.widget.LinearLayout finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }
            id = R.id.account_input;
            android.widget.EditText accountInput = ViewBindings.findChildViewById(rootView, id);
            if (accountInput == null) {
                break missingId;
            }
            id = R.id.password_input;
            android.widget.EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.password_check;
            android.widget.ImageView passwordCheck = ViewBindings.findChildViewById(rootView, id);
            if (passwordCheck == null) {
                break missingId;
            }
            id = R.id.login_button;
            // The checks run in field order, so when several views are absent only the first
            // missing id is reported.
            android.widget.TextView loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.password_login;
            android.widget.TextView passwordLogin = ViewBindings.findChildViewById(rootView, id);
            if (passwordLogin == null) {
                break missingId;
            }
            id = R.id.register_text;
            androidx.appcompat.widget.AppCompatTextView registerText = ViewBindings.findChildViewById(rootView, id);
            if (registerText == null) {
                break missingId;
            }
            id = R.id.ad_timeout_flag;
            android.widget.TextView adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }
            id = R.id.customer_service;
            android.widget.TextView customerService = ViewBindings.findChildViewById(rootView, id);
            if (customerService == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeed; the root itself must be a LinearLayout
            // or this cast throws.
            return new CsLoginNormalLayoutBinding((android.widget.LinearLayout) rootView, normalLogo, normalTitle, loginText, finishOnBack, accountInput, passwordInput, passwordCheck, loginButton, passwordLogin, registerText, adTimeoutFlag, customerService);
        }
        // getResourceName turns the stored numeric id into its full resource name, so the
        // exception names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
