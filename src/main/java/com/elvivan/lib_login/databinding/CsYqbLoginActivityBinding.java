/*
 * Binds the cs_yqb_login_activity layout. inflate builds the tree, and bind resolves eleven
 * required children under a FrameLayout root. One of those children is an included layout, which
 * is turned into its own CsOnekeyLoginActivityBinding. The result keeps the background image, the
 * Lottie loading view, the included layout's binding, and the phone and code form with its buttons
 * and agreement views in final fields. Lookups run in a fixed order and stop at the first missing
 * view, which is named in a NullPointerException.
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

/** A view binding for resource R.layout.cs_yqb_login_activity */
public final class CsYqbLoginActivityBinding implements ViewBinding {
    @NonNull
    public final android.widget.FrameLayout rootView;

    @NonNull
    public final android.widget.ImageView imageBg;

    /**
     * The found view must be a LottieAnimationView or a subclass, or the typed assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingView;

    /**
     * Holds a binding, not a View; it is built from the view found under the one_key_layout id.
     */
    @NonNull
    public final com.elvivan.lib_login.databinding.CsOnekeyLoginActivityBinding oneKeyLayout;

    @NonNull
    public final android.widget.LinearLayout loginLayout;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.TextView getCode;

    @NonNull
    public final android.widget.TextView loginButton;

    @NonNull
    public final android.widget.TextView youkeLogin;

    @NonNull
    public final android.widget.ImageView userAgreement;

    @NonNull
    public final android.widget.TextView tvAgreement;

    /**
     * Stores the views bind resolved, in field order; no check is made here.
     */
    public CsYqbLoginActivityBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView imageBg, @NonNull com.airbnb.lottie.LottieAnimationView loadingView, @NonNull com.elvivan.lib_login.databinding.CsOnekeyLoginActivityBinding oneKeyLayout, @NonNull android.widget.LinearLayout loginLayout, @NonNull android.widget.EditText etPhone, @NonNull android.widget.EditText etCode, @NonNull android.widget.TextView getCode, @NonNull android.widget.TextView loginButton, @NonNull android.widget.TextView youkeLogin, @NonNull android.widget.ImageView userAgreement, @NonNull android.widget.TextView tvAgreement) {
        this.rootView = rootView;
        this.imageBg = imageBg;
        this.loadingView = loadingView;
        this.oneKeyLayout = oneKeyLayout;
        this.loginLayout = loginLayout;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.getCode = getCode;
        this.loginButton = loginButton;
        this.youkeLogin = youkeLogin;
        this.userAgreement = userAgreement;
        this.tvAgreement = tvAgreement;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsYqbLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsYqbLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the layout root comes back. addView below then attaches it, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cs_yqb_login_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsYqbLoginActivityBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the first missing view in the
        // order below.
        int id;
        missingId: {
            id = R.id.image_bg;
            android.widget.ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }
            id = R.id.loading_view;
            com.airbnb.lottie.LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.one_key_layout;
            // Fetched as a plain View because the include is bound by its own class rather than
            // cast to a widget type.
            View oneKeyLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (oneKeyLayoutView == null) {
                break missingId;
            }
            // Runs before login_layout is checked, while id still equals one_key_layout. Anything
            // this call throws passes through, since the missingId block reacts only to break.
            com.elvivan.lib_login.databinding.CsOnekeyLoginActivityBinding oneKeyLayout = com.elvivan.lib_login.databinding.CsOnekeyLoginActivityBinding.bind(oneKeyLayoutView);
            id = R.id.login_layout;
            android.widget.LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }
            id = R.id.et_phone;
            android.widget.EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.et_code;
            android.widget.EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }
            id = R.id.get_code;
            // get_code, login_button and user_agreement share names with ids in
            // cs_ring_phone_login. Each binding searches only under its own root, so the two
            // layouts do not clash.
            android.widget.TextView getCode = ViewBindings.findChildViewById(rootView, id);
            if (getCode == null) {
                break missingId;
            }
            id = R.id.login_button;
            android.widget.TextView loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.youke_login;
            android.widget.TextView youkeLogin = ViewBindings.findChildViewById(rootView, id);
            if (youkeLogin == null) {
                break missingId;
            }
            id = R.id.user_agreement;
            android.widget.ImageView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }
            id = R.id.tv_agreement;
            android.widget.TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeed; the root must be a FrameLayout for the
            // cast.
            return new CsYqbLoginActivityBinding((android.widget.FrameLayout) rootView, imageBg, loadingView, oneKeyLayout, loginLayout, etPhone, etCode, getCode, loginButton, youkeLogin, userAgreement, tvAgreement);
        }
        // Example: with et_code absent, the lookups from image_bg through et_phone succeed, id is
        // R.id.et_code, and the exception message ends in id/et_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
