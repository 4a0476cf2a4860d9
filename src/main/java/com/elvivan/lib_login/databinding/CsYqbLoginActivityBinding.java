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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_login.R;

/**
 * A view binding for resource R.layout.cs_yqb_login_activity
 */
public final class CsYqbLoginActivityBinding implements ViewBinding {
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
     * A view for resource R.id.image_bg
     */
    @NonNull
    public final ImageView imageBg;

    /**
     * A view for resource R.id.tv_agreement
     */
    @NonNull
    public final TextView tvAgreement;

    /**
     * A view for resource R.id.user_agreement
     */
    @NonNull
    public final View userAgreement;

    /**
     * A view for resource R.id.one_key_layout
     */
    @NonNull
    public final CsOnekeyLoginActivityBinding oneKeyLayout;

    /**
     * A view for resource R.id.et_phone
     */
    @NonNull
    public final EditText etPhone;

    /**
     * A view for resource R.id.et_code
     */
    @NonNull
    public final EditText etCode;

    /**
     * A view for resource R.id.loading_view
     */
    @NonNull
    public final View loadingView;

    /**
     * A view for resource R.id.login_layout
     */
    @NonNull
    public final View loginLayout;

    /**
     * A view for resource R.id.check_view
     */
    @NonNull
    public final View checkView;

    public CsYqbLoginActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView getCode, @NonNull ImageView imageBg, @NonNull TextView tvAgreement, @NonNull View userAgreement, @NonNull CsOnekeyLoginActivityBinding oneKeyLayout, @NonNull EditText etPhone, @NonNull EditText etCode, @NonNull View loadingView, @NonNull View loginLayout, @NonNull View checkView) {
        this.rootView = rootView;
        this.getCode = getCode;
        this.imageBg = imageBg;
        this.tvAgreement = tvAgreement;
        this.userAgreement = userAgreement;
        this.oneKeyLayout = oneKeyLayout;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.loadingView = loadingView;
        this.loginLayout = loginLayout;
        this.checkView = checkView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsYqbLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsYqbLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_yqb_login_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsYqbLoginActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.get_code;
            TextView getCode = ViewBindings.findChildViewById(rootView, id);
            if (getCode == null) {
                break missingId;
            }

            id = R.id.image_bg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            View userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            id = R.id.one_key_layout;
            View oneKeyLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (oneKeyLayoutView == null) {
                break missingId;
            }
            CsOnekeyLoginActivityBinding oneKeyLayout = CsOnekeyLoginActivityBinding.bind(oneKeyLayoutView);

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.loading_view;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.login_layout;
            View loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }

            id = R.id.check_view;
            View checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            return new CsYqbLoginActivityBinding((LinearLayout) rootView, getCode, imageBg, tvAgreement, userAgreement, oneKeyLayout, etPhone, etCode, loadingView, loginLayout, checkView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
