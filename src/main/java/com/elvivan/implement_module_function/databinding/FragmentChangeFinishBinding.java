/*
 * Wraps the fragment_change_finish layout, a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView, and exposes typed references to those two views. Both inflate overloads end in
 * bind, and a caller holding an already inflated view can call bind directly. bind looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find, so an instance
 * only comes out of bind or inflate when both views are present.
 */
package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_function.R;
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
     * A view for resource R.id.refresh_layout
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Public, so a caller can wrap views it already holds without any lookup; no argument is
     * checked here.
     */
    public FragmentChangeFinishBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, which is the root inflated from the
     * layout when created through inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params are built from a container and nothing is
     * attached.
     */
    @NonNull
    public static FragmentChangeFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The returned binding's root is always the inflated layout root, whether or not it was added
     * to parent.
     */
    @NonNull
    public static FragmentChangeFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater only uses parent to build layout params
        // and returns the layout's own root; with true it would return parent, and bind would then
        // cast and search the wrong view.
        View root = inflater.inflate(R.layout.fragment_change_finish, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both ids come from com.elvivan.module.common.R, while the layout itself comes from this
     * module's R.
     */
    @NonNull
    public static FragmentChangeFinishBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path, and id always
        // holds the id that was just tried, so the message names that view. Lookups run
        // refresh_layout then recycler_view, so if both are missing, refresh_layout is reported.
        missingId: {
            id = com.elvivan.module.common.R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout raises
            // ClassCastException rather than the missing-view error.
            return new FragmentChangeFinishBinding((LinearLayout) rootView, refreshLayout, recyclerView);
        }
        // getResourceName turns the numeric id into its package:id/name form for the message; an
        // id unknown to these resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
