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
 * A view binding for resource R.layout.fragment_change_other_app
 */
public final class FragmentChangeOtherAppBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.txt_start
     */
    @NonNull
    public final TextView txtStart;

    /**
     * A view for resource R.id.img_pop
     */
    @NonNull
    public final View imgPop;

    /**
     * A view for resource R.id.resume_flag
     */
    @NonNull
    public final RecyclerView resumeFlag;

    /**
     * A view for resource R.id.finish_on_back
     */
    @NonNull
    public final SmartRefreshLayout finishOnBack;

    public FragmentChangeOtherAppBinding(@NonNull LinearLayout rootView, @NonNull TextView txtStart, @NonNull View imgPop, @NonNull RecyclerView resumeFlag, @NonNull SmartRefreshLayout finishOnBack) {
        this.rootView = rootView;
        this.txtStart = txtStart;
        this.imgPop = imgPop;
        this.resumeFlag = resumeFlag;
        this.finishOnBack = finishOnBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeOtherAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeOtherAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_other_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeOtherAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txt_start;
            TextView txtStart = ViewBindings.findChildViewById(rootView, id);
            if (txtStart == null) {
                break missingId;
            }

            id = R.id.img_pop;
            View imgPop = ViewBindings.findChildViewById(rootView, id);
            if (imgPop == null) {
                break missingId;
            }

            id = R.id.resume_flag;
            RecyclerView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            id = R.id.finish_on_back;
            SmartRefreshLayout finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            return new FragmentChangeOtherAppBinding((LinearLayout) rootView, txtStart, imgPop, resumeFlag, finishOnBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
