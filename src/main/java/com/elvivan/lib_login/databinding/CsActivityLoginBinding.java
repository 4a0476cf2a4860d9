/*
 * Holds typed references to the views of the cs_activity_login layout: a LinearLayout root with an
 * image flag, a Lottie animation view and two included sub-layouts, each wrapped in its own
 * binding. inflate builds the view tree and passes it to bind. bind looks up each required child
 * by id and throws with the resource name of the first one absent.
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

/** A view binding for resource R.layout.cs_activity_login */
public final class CsActivityLoginBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView adTimeoutFlag;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView resumeFlag;

    /**
     * The binding of the included layout found under can_skip_splash; its views are reached
     * through this object.
     */
    @NonNull
    public final com.elvivan.lib_login.databinding.CsLoginOtherLayoutBinding canSkipSplash;

    @NonNull
    public final com.elvivan.lib_login.databinding.CsLoginNormalLayoutBinding normalLogin;

    public CsActivityLoginBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView adTimeoutFlag, @NonNull com.airbnb.lottie.LottieAnimationView resumeFlag, @NonNull com.elvivan.lib_login.databinding.CsLoginOtherLayoutBinding canSkipSplash, @NonNull com.elvivan.lib_login.databinding.CsLoginNormalLayoutBinding normalLogin) {
        this.rootView = rootView;
        this.adTimeoutFlag = adTimeoutFlag;
        this.resumeFlag = resumeFlag;
        this.canSkipSplash = canSkipSplash;
        this.normalLogin = normalLogin;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to resolve against, and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand. A null parent with
        // attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.cs_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a failed lookup leaves id naming exactly
        // that view for the message after the block.
        missingId: {
            id = R.id.ad_timeout_flag;
            // The lookup searches the root's children and their subtrees in order. ad_timeout_flag
            // and resume_flag also occur inside the included layouts, so the match returned is the
            // first in that order.
            android.widget.ImageView adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }
            id = R.id.resume_flag;
            com.airbnb.lottie.LottieAnimationView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }
            id = R.id.can_skip_splash;
            View canSkipSplashView = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplashView == null) {
                break missingId;
            }
            // The nested bind repeats the same checks inside the included view and throws with its
            // own missing id.
            com.elvivan.lib_login.databinding.CsLoginOtherLayoutBinding canSkipSplash = com.elvivan.lib_login.databinding.CsLoginOtherLayoutBinding.bind(canSkipSplashView);
            id = R.id.normal_login;
            View normalLoginView = ViewBindings.findChildViewById(rootView, id);
            if (normalLoginView == null) {
                break missingId;
            }
            com.elvivan.lib_login.databinding.CsLoginNormalLayoutBinding normalLogin = com.elvivan.lib_login.databinding.CsLoginNormalLayoutBinding.bind(normalLoginView);
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new CsActivityLoginBinding((android.widget.LinearLayout) rootView, adTimeoutFlag, resumeFlag, canSkipSplash, normalLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
