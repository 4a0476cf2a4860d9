package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.empty_change_finish
 */
public final class EmptyChangeFinishBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.resume_flag
     */
    @NonNull
    public final SmartRefreshLayout resumeFlag;

    /**
     * A view for resource R.id.ad_timeout_flag
     */
    @NonNull
    public final RecyclerView adTimeoutFlag;

    /**
     * A view for resource R.id.finish_on_back
     */
    @NonNull
    public final TextView finishOnBack;

    /**
     * A view for resource R.id.goods_bean_list
     */
    @NonNull
    public final View goodsBeanList;

    /**
     * A view for resource R.id.has_splash_display
     */
    @NonNull
    public final View hasSplashDisplay;

    public EmptyChangeFinishBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout resumeFlag, @NonNull RecyclerView adTimeoutFlag, @NonNull TextView finishOnBack, @NonNull View goodsBeanList, @NonNull View hasSplashDisplay) {
        this.rootView = rootView;
        this.resumeFlag = resumeFlag;
        this.adTimeoutFlag = adTimeoutFlag;
        this.finishOnBack = finishOnBack;
        this.goodsBeanList = goodsBeanList;
        this.hasSplashDisplay = hasSplashDisplay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyChangeFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyChangeFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_change_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyChangeFinishBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.resume_flag;
            SmartRefreshLayout resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            id = R.id.ad_timeout_flag;
            RecyclerView adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.finish_on_back;
            TextView finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            id = R.id.goods_bean_list;
            View goodsBeanList = ViewBindings.findChildViewById(rootView, id);
            if (goodsBeanList == null) {
                break missingId;
            }

            id = R.id.has_splash_display;
            View hasSplashDisplay = ViewBindings.findChildViewById(rootView, id);
            if (hasSplashDisplay == null) {
                break missingId;
            }

            return new EmptyChangeFinishBinding((LinearLayout) rootView, resumeFlag, adTimeoutFlag, finishOnBack, goodsBeanList, hasSplashDisplay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
