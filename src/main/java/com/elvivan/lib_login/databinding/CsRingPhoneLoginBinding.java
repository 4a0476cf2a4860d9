package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_login.R;

/**
 * A view binding for resource R.layout.cs_ring_phone_login
 */
public final class CsRingPhoneLoginBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.get_code
     */
    @NonNull
    public final TextView getCode;

    /**
     * A view for resource R.id.login_button
     */
    @NonNull
    public final View loginButton;

    /**
     * A view for resource R.id.user_agreement
     */
    @NonNull
    public final View userAgreement;

    /**
     * A view for resource R.id.phone_input
     */
    @NonNull
    public final EditText phoneInput;

    /**
     * A view for resource R.id.code_input
     */
    @NonNull
    public final EditText codeInput;

    public CsRingPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView getCode, @NonNull View loginButton, @NonNull View userAgreement, @NonNull EditText phoneInput, @NonNull EditText codeInput) {
        this.rootView = rootView;
        this.getCode = getCode;
        this.loginButton = loginButton;
        this.userAgreement = userAgreement;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsRingPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsRingPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_ring_phone_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsRingPhoneLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.get_code;
            TextView getCode = ViewBindings.findChildViewById(rootView, id);
            if (getCode == null) {
                break missingId;
            }

            id = R.id.login_button;
            View loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            View userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            id = R.id.phone_input;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.code_input;
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            return new CsRingPhoneLoginBinding((LinearLayout) rootView, getCode, loginButton, userAgreement, phoneInput, codeInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
