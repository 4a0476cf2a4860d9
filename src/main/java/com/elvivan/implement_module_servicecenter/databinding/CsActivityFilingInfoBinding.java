/*
 * Binds the cs_activity_filing_info layout, a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView found by id. inflate builds the tree and passes its root to bind. bind resolves
 * both children in a fixed order and either returns a complete binding or throws naming the first
 * id it could not find.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.cs_activity_filing_info
 */
public final class CsActivityFilingInfoBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.smart_refresh_layout
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Keeps references to the views only; the binding adds no listeners and changes no view state.
     */
    public CsActivityFilingInfoBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityFilingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityFilingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive the root's layout
        // parameters without adding it. The explicit addView below attaches it only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.cs_activity_filing_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityFilingInfoBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run smart_refresh_layout first, then recycler_view, so when both are absent
        // only smart_refresh_layout is reported.
        missingId: {
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The LinearLayout cast is unchecked until here, so a root of another class fails with
            // ClassCastException rather than the missing-view exception.
            return new CsActivityFilingInfoBinding((LinearLayout) rootView, smartRefreshLayout, recyclerView);
        }
        // getResourceName turns the numeric id left in id into its full package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
