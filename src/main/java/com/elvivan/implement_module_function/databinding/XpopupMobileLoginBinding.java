/*
 * Binds the xpopup_mobile_login layout, a LinearLayout root with eight child views: a close
 * ImageView, a title TextView, two EditTexts, a send TextView, an ImageView for the agreement, an
 * agreement TextView and a login TextView. The constructor is private, so instances come only from
 * bind, directly or through inflate, and every field is guaranteed non-null. bind resolves the
 * eight ids in field order and throws a NullPointerException naming the first missing one. Ids are
 * split between this module's R and com.elvivan.module.common.R, each lookup naming its own
 * resource class.
 */
package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_function.R;

/**
 * A view binding for resource R.layout.xpopup_mobile_login
 */
public final class XpopupMobileLoginBinding implements ViewBinding {
    /**
     * The inflated root passed to bind, returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /** A view for resource R.id.xpopup_close */
    @NonNull
    public final ImageView xpopupClose;

    /** A view for resource R.id.tv_title */
    @NonNull
    public final TextView tvTitle;

    /** A view for resource R.id.et_mobile */
    @NonNull
    public final EditText etMobile;

    /** A view for resource R.id.et_sms_code */
    @NonNull
    public final EditText etSmsCode;

    /** A view for resource R.id.send_sms_code */
    @NonNull
    public final TextView sendSmsCode;

    /** A view for resource R.id.user_agreement */
    @NonNull
    public final ImageView userAgreement;

    /** A view for resource R.id.tv_agreement */
    @NonNull
    public final TextView tvAgreement;

    /** A view for resource R.id.mobile_login */
    @NonNull
    public final TextView mobileLogin;

    /**
     * Private, so only bind can build an instance, and bind only does so after every lookup
     * succeeded.
     */
    private XpopupMobileLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView xpopupClose, @NonNull TextView tvTitle, @NonNull EditText etMobile, @NonNull EditText etSmsCode, @NonNull TextView sendSmsCode, @NonNull ImageView userAgreement, @NonNull TextView tvAgreement, @NonNull TextView mobileLogin) {
        this.rootView = rootView;
        this.xpopupClose = xpopupClose;
        this.tvTitle = tvTitle;
        this.etMobile = etMobile;
        this.etSmsCode = etSmsCode;
        this.sendSmsCode = sendSmsCode;
        this.userAgreement = userAgreement;
        this.tvAgreement = tvAgreement;
        this.mobileLogin = mobileLogin;
    }

    /**
     * Returns the root view that bind received and cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout params are not resolved against a container.
     */
    @NonNull
    public static XpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static XpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; attaching is done by hand
        // so that root is still what bind searches.
        View root = inflater.inflate(R.layout.xpopup_mobile_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order, from xpopup_close to mobile_login, and stop at the first
     * null, so later views are not even looked up once one is missing.
     */
    @NonNull
    public static XpopupMobileLoginBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and left unchanged by the break, so the code after the
        // block knows which view failed. Example: if et_mobile is absent, xpopup_close and
        // tv_title resolve, id becomes the common module's et_mobile, and the message ends in
        // id/et_mobile.
        missingId: {
            id = R.id.xpopup_close;
            ImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
            if (xpopupClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // et_mobile, et_sms_code and tv_agreement are read from the common module's R; the
            // other five ids come from this module's R.
            id = com.elvivan.module.common.R.id.et_mobile;
            // Assigning to EditText casts inside the generic lookup, so a view with this id of
            // another class throws ClassCastException instead of breaking out.
            EditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.et_sms_code;
            EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (etSmsCode == null) {
                break missingId;
            }

            id = R.id.send_sms_code;
            TextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (sendSmsCode == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            ImageView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.mobile_login;
            TextView mobileLogin = ViewBindings.findChildViewById(rootView, id);
            if (mobileLogin == null) {
                break missingId;
            }

            // All eight views exist; the root must be a LinearLayout for this cast to succeed.
            return new XpopupMobileLoginBinding((LinearLayout) rootView, xpopupClose, tvTitle, etMobile, etSmsCode, sendSmsCode, userAgreement, tvAgreement, mobileLogin);
        }
        // Resolves the failing id to its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
