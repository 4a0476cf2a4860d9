/*
 * Binds the cs_ring_phone_login layout to typed fields. inflate builds the view tree through a
 * LayoutInflater and hands its root to bind. bind looks up seven required children by id and
 * stores them, with the root, in final fields. bind can also be called directly on a view inflated
 * elsewhere. Each field is set once in the constructor, so a binding keeps pointing at the tree it
 * was made from.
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

/** A view binding for resource R.layout.cs_ring_phone_login */
public final class CsRingPhoneLoginBinding implements ViewBinding {
    /**
     * The layout root itself, cast from the View given to bind; getRoot returns it.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.EditText phoneInput;

    @NonNull
    public final android.widget.EditText codeInput;

    @NonNull
    public final android.widget.TextView getCode;

    @NonNull
    public final android.widget.TextView loginButton;

    @NonNull
    public final android.widget.ImageView userAgreement;

    @NonNull
    public final android.widget.TextView agreementText;

    /**
     * Takes views that bind has already resolved; nothing here checks that they are children of
     * rootView.
     */
    public CsRingPhoneLoginBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView titleText, @NonNull android.widget.EditText phoneInput, @NonNull android.widget.EditText codeInput, @NonNull android.widget.TextView getCode, @NonNull android.widget.TextView loginButton, @NonNull android.widget.ImageView userAgreement, @NonNull android.widget.TextView agreementText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.getCode = getCode;
        this.loginButton = loginButton;
        this.userAgreement = userAgreement;
        this.agreementText = agreementText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsRingPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsRingPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so the parent only supplies layout
        // params and the returned View is the layout root rather than the parent. The root is
        // added by hand below, and with attachToParent true, parent must not be null or addView
        // throws.
        View root = inflater.inflate(R.layout.cs_ring_phone_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsRingPhoneLoginBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a lookup breaks out of the block, id still
        // holds the id that failed.
        int id;
        missingId: {
            id = R.id.title_text;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when nothing matches.
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.phone_input;
            android.widget.EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.code_input;
            android.widget.EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }
            id = R.id.get_code;
            android.widget.TextView getCode = ViewBindings.findChildViewById(rootView, id);
            if (getCode == null) {
                break missingId;
            }
            id = R.id.login_button;
            android.widget.TextView loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.user_agreement;
            android.widget.ImageView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }
            id = R.id.agreement_text;
            android.widget.TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new CsRingPhoneLoginBinding((android.widget.LinearLayout) rootView, titleText, phoneInput, codeInput, getCode, loginButton, userAgreement, agreementText);
        }
        // Example: if phone_input is absent, title_text was found, id equals R.id.phone_input
        // here, and getResourceName gives a name of the form package:id/phone_input for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
