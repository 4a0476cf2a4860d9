/*
 * Maps the cs_onekey_login_activity layout to typed fields: two image views and seven text views
 * under a LinearLayout root. inflate builds the tree and hands it to bind. bind verifies the eight
 * required children in field order and throws naming the first one absent.
 * CsRingActivityLoginBinding binds this layout as a nested part found under onekey_login.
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

/** A view binding for resource R.layout.cs_onekey_login_activity */
public final class CsOnekeyLoginActivityBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView logo;

    @NonNull
    public final android.widget.TextView subtitle;

    @NonNull
    public final android.widget.TextView phoneNumber;

    @NonNull
    public final android.widget.TextView telecomName;

    @NonNull
    public final android.widget.TextView okeyLogin;

    @NonNull
    public final android.widget.TextView otherLogin;

    @NonNull
    public final android.widget.ImageView checkView;

    @NonNull
    public final android.widget.TextView protocolText;

    /**
     * Keeps the references as passed; only bind checks that each view exists and has the expected
     * type.
     */
    public CsOnekeyLoginActivityBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView logo, @NonNull android.widget.TextView subtitle, @NonNull android.widget.TextView phoneNumber, @NonNull android.widget.TextView telecomName, @NonNull android.widget.TextView okeyLogin, @NonNull android.widget.TextView otherLogin, @NonNull android.widget.ImageView checkView, @NonNull android.widget.TextView protocolText) {
        this.rootView = rootView;
        this.logo = logo;
        this.subtitle = subtitle;
        this.phoneNumber = phoneNumber;
        this.telecomName = telecomName;
        this.okeyLogin = okeyLogin;
        this.otherLogin = otherLogin;
        this.checkView = checkView;
        this.protocolText = protocolText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsOnekeyLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout_ attributes have nothing to resolve
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsOnekeyLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; attaching happens below only on request, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.cs_onekey_login_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsOnekeyLoginActivityBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the id just tried. The code after the
        // block reports it, so the order here decides which absent view is named first.
        missingId: {
            id = R.id.logo;
            // findChildViewById looks in the root's child subtrees, not at the root itself, and
            // its result is cast to the declared type. A view of a different class under this id
            // throws.
            android.widget.ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.subtitle;
            android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.phone_number;
            android.widget.TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }
            id = R.id.telecom_name;
            android.widget.TextView telecomName = ViewBindings.findChildViewById(rootView, id);
            if (telecomName == null) {
                break missingId;
            }
            id = R.id.okey_login;
            android.widget.TextView okeyLogin = ViewBindings.findChildViewById(rootView, id);
            if (okeyLogin == null) {
                break missingId;
            }
            id = R.id.other_login;
            android.widget.TextView otherLogin = ViewBindings.findChildViewById(rootView, id);
            if (otherLogin == null) {
                break missingId;
            }
            id = R.id.check_view;
            android.widget.ImageView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }
            id = R.id.protocol_text;
            android.widget.TextView protocolText = ViewBindings.findChildViewById(rootView, id);
            if (protocolText == null) {
                break missingId;
            }
            // All eight views were found. When this runs from CsRingActivityLoginBinding, rootView
            // is the onekey_login view, which must be a LinearLayout.
            return new CsOnekeyLoginActivityBinding((android.widget.LinearLayout) rootView, logo, subtitle, phoneNumber, telecomName, okeyLogin, otherLogin, checkView, protocolText);
        }
        // The name of the id that failed replaces the bare number in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
