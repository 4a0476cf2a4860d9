/*
 * Wraps fragment_count_select, a LinearLayout root holding two RecyclerViews, recycler_view and
 * rv_select_count_obj. The inflate overloads build the tree and call bind, which resolves both ids
 * in that order and returns a binding or throws for the first absent one.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.fragment_count_select
 */
public final class FragmentCountSelectBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.rv_select_count_obj
     */
    @NonNull
    public final RecyclerView rvSelectCountObj;

    public FragmentCountSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvSelectCountObj) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvSelectCountObj = rvSelectCountObj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCountSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCountSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, is returned for bind.
        // Attachment happens only through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_count_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCountSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            // The two lists are told apart only by id, so swapping their ids in the layout would
            // swap the fields without any error here.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rv_select_count_obj;
            RecyclerView rvSelectCountObj = ViewBindings.findChildViewById(rootView, id);
            // Reached after recycler_view was found; a break from here leaves id at
            // rv_select_count_obj, so that resource is named.
            if (rvSelectCountObj == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new FragmentCountSelectBinding((LinearLayout) rootView, recyclerView, rvSelectCountObj);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
