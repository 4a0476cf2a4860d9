/*
 * Binds the views of the cs_item_filing_info layout: a LinearLayout root holding the TextViews
 * tvName and resumeFlag. Both inflate overloads end in bind, which looks up each child by id, in
 * order, and builds the binding only when every view is found. An instance only keeps the
 * references it was given, and getRoot returns the same root that bind received.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;

/**
 * A view binding for resource R.layout.cs_item_filing_info
 */
public final class CsItemFilingInfoBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tv_name
     */
    @NonNull
    public final TextView tvName;

    /**
     * A view for resource R.id.resume_flag
     */
    @NonNull
    public final TextView resumeFlag;

    /**
     * The constructor checks nothing; only bind ensures that the views belong to this root.
     */
    public CsItemFilingInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView resumeFlag) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.resumeFlag = resumeFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsItemFilingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsItemFilingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called without attaching, so a given parent only supplies layout
        // params. When attachToParent is true, addView does the attaching, and a null parent then
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.cs_item_filing_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsItemFilingInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left at the first id whose view is absent, and id still holds that
        // id. The message below therefore names the first missing view, for example resume_flag
        // when tv_name is found but resume_flag is not.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.resume_flag;
            TextView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new CsItemFilingInfoBinding((LinearLayout) rootView, tvName, resumeFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
