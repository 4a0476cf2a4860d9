package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.fragment_change_finish
 */
public final class FragmentChangeFinishBinding implements ViewBinding {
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

    public FragmentChangeFinishBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout resumeFlag, @NonNull RecyclerView adTimeoutFlag) {
        this.rootView = rootView;
        this.resumeFlag = resumeFlag;
        this.adTimeoutFlag = adTimeoutFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeFinishBinding bind(@NonNull View rootView) {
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

            return new FragmentChangeFinishBinding((LinearLayout) rootView, resumeFlag, adTimeoutFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
