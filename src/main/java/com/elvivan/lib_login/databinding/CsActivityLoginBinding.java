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
 * A view binding for resource R.layout.cs_activity_login
 */
public final class CsActivityLoginBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.can_skip_splash
     */
    @NonNull
    public final CsLoginOtherLayoutBinding canSkipSplash;

    /**
     * A view for resource R.id.normal_login
     */
    @NonNull
    public final CsLoginNormalLayoutBinding normalLogin;

    /**
     * A view for resource R.id.ad_timeout_flag
     */
    @NonNull
    public final View adTimeoutFlag;

    /**
     * A view for resource R.id.resume_flag
     */
    @NonNull
    public final View resumeFlag;

    public CsActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CsLoginOtherLayoutBinding canSkipSplash, @NonNull CsLoginNormalLayoutBinding normalLogin, @NonNull View adTimeoutFlag, @NonNull View resumeFlag) {
        this.rootView = rootView;
        this.canSkipSplash = canSkipSplash;
        this.normalLogin = normalLogin;
        this.adTimeoutFlag = adTimeoutFlag;
        this.resumeFlag = resumeFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.can_skip_splash;
            View canSkipSplashView = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplashView == null) {
                break missingId;
            }
            CsLoginOtherLayoutBinding canSkipSplash = CsLoginOtherLayoutBinding.bind(canSkipSplashView);

            id = R.id.normal_login;
            View normalLoginView = ViewBindings.findChildViewById(rootView, id);
            if (normalLoginView == null) {
                break missingId;
            }
            CsLoginNormalLayoutBinding normalLogin = CsLoginNormalLayoutBinding.bind(normalLoginView);

            id = R.id.ad_timeout_flag;
            View adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.resume_flag;
            View resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            return new CsActivityLoginBinding((LinearLayout) rootView, canSkipSplash, normalLogin, adTimeoutFlag, resumeFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
