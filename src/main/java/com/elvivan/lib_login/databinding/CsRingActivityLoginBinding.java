/*
 * Binds the cs_ring_activity_login screen: a back text view, a Lottie loading view and two
 * included layouts with their own bindings, a phone login part and a one-key login part. inflate
 * creates the tree and calls bind. bind checks the root's views in order and builds the nested
 * bindings from the views it finds. Any missing view, at this level or inside an included layout,
 * ends in an exception naming the absent id.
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

/** A view binding for resource R.layout.cs_ring_activity_login */
public final class CsRingActivityLoginBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView back;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loading;

    /**
     * The binding of the view found under phone_login, built by CsRingPhoneLoginBinding.bind.
     */
    @NonNull
    public final com.elvivan.lib_login.databinding.CsRingPhoneLoginBinding phoneLogin;

    @NonNull
    public final com.elvivan.lib_login.databinding.CsOnekeyLoginActivityBinding onekeyLogin;

    public CsRingActivityLoginBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView back, @NonNull com.airbnb.lottie.LottieAnimationView loading, @NonNull com.elvivan.lib_login.databinding.CsRingPhoneLoginBinding phoneLogin, @NonNull com.elvivan.lib_login.databinding.CsOnekeyLoginActivityBinding onekeyLogin) {
        this.rootView = rootView;
        this.back = back;
        this.loading = loading;
        this.phoneLogin = phoneLogin;
        this.onekeyLogin = onekeyLogin;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsRingActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and not attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsRingActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, then added only when attachToParent is true; a null
        // parent in that case makes addView throw.
        View root = inflater.inflate(R.layout.cs_ring_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsRingActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break out of the block leaves the absent view's
        // id for the message.
        missingId: {
            id = R.id.back;
            android.widget.TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.loading;
            com.airbnb.lottie.LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.phone_login;
            View phoneLoginView = ViewBindings.findChildViewById(rootView, id);
            if (phoneLoginView == null) {
                break missingId;
            }
            // The included view is handed to its own binding only after the null check, so a
            // missing phone_login is reported by this method.
            com.elvivan.lib_login.databinding.CsRingPhoneLoginBinding phoneLogin = com.elvivan.lib_login.databinding.CsRingPhoneLoginBinding.bind(phoneLoginView);
            id = R.id.onekey_login;
            View onekeyLoginView = ViewBindings.findChildViewById(rootView, id);
            if (onekeyLoginView == null) {
                break missingId;
            }
            // CsOnekeyLoginActivityBinding.bind then needs its eight views inside onekey_login and
            // throws naming the first one it lacks.
            com.elvivan.lib_login.databinding.CsOnekeyLoginActivityBinding onekeyLogin = com.elvivan.lib_login.databinding.CsOnekeyLoginActivityBinding.bind(onekeyLoginView);
            // The root is cast to LinearLayout and must be one.
            return new CsRingActivityLoginBinding((android.widget.LinearLayout) rootView, back, loading, phoneLogin, onekeyLogin);
        }
        // Resolves the last id tried to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
