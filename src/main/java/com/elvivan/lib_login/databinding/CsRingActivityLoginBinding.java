package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_login.R;

/**
 * A view binding for resource R.layout.cs_ring_activity_login
 */
public final class CsRingActivityLoginBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.phone_login
     */
    @NonNull
    public final CsRingPhoneLoginBinding phoneLogin;

    /**
     * A view for resource R.id.back
     */
    @NonNull
    public final View back;

    /**
     * A view for resource R.id.onekey_login
     */
    @NonNull
    public final CsOnekeyLoginActivityBinding onekeyLogin;

    /**
     * A view for resource R.id.loading
     */
    @NonNull
    public final View loading;

    public CsRingActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CsRingPhoneLoginBinding phoneLogin, @NonNull View back, @NonNull CsOnekeyLoginActivityBinding onekeyLogin, @NonNull View loading) {
        this.rootView = rootView;
        this.phoneLogin = phoneLogin;
        this.back = back;
        this.onekeyLogin = onekeyLogin;
        this.loading = loading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsRingActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsRingActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_ring_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsRingActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.phone_login;
            View phoneLoginView = ViewBindings.findChildViewById(rootView, id);
            if (phoneLoginView == null) {
                break missingId;
            }
            CsRingPhoneLoginBinding phoneLogin = CsRingPhoneLoginBinding.bind(phoneLoginView);

            id = R.id.back;
            View back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.onekey_login;
            View onekeyLoginView = ViewBindings.findChildViewById(rootView, id);
            if (onekeyLoginView == null) {
                break missingId;
            }
            CsOnekeyLoginActivityBinding onekeyLogin = CsOnekeyLoginActivityBinding.bind(onekeyLoginView);

            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            return new CsRingActivityLoginBinding((LinearLayout) rootView, phoneLogin, back, onekeyLogin, loading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
