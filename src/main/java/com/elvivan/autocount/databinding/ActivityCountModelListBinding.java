/*
 * Binds the activity_count_model_list layout: a LinearLayout root holding a TabLayout and a
 * RecyclerView, the two views the count model list uses. Unlike the labelled-block bindings, bind
 * looks up both views first and checks them together.
 */
package com.elvivan.autocount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.autocount.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for resource R.layout.activity_count_model_list
 */
public final class ActivityCountModelListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so bind is the only way to build a binding, and only after both lookups succeed.
     */
    private ActivityCountModelListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountModelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountModelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root is returned, with layout params
        // taken from parent when one is given.
        View root = inflater.inflate(R.layout.activity_count_model_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountModelListBinding bind(@NonNull View rootView) {
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        // Both lookups run before the check, so the recycler is looked up even when the tab layout
        // is already missing.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (tabLayout == null || recyclerView == null) {
            // When both views are missing, the message names tab_layout, because the tab layout is
            // tested first.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(tabLayout == null ? R.id.tab_layout : R.id.recycler_view));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityCountModelListBinding((LinearLayout) rootView, tabLayout, recyclerView);
    }
}
