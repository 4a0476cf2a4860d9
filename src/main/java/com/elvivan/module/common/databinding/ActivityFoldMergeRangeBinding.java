/*
 * Wraps the activity_fold_merge_range layout. inflate creates the view tree, bind finds a TextView
 * and a RecyclerView in it by ID, and the result holds them together with the LinearLayout root.
 * Any missing child makes bind throw a NullPointerException that names it.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.activity_fold_merge_range
 */
public final class ActivityFoldMergeRangeBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tv_merge
     */
    @NonNull
    public final TextView tvMerge;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Assigns without null checks; bind is the path that guarantees the views are non-null.
     */
    public ActivityFoldMergeRangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMerge, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.tvMerge = tvMerge;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFoldMergeRangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFoldMergeRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind then casts.
        View root = inflater.inflate(R.layout.activity_fold_merge_range, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFoldMergeRangeBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID being searched so that a break names it. tv_merge is checked first, so
        // it is the one reported if both are missing.
        missingId: {
            id = R.id.tv_merge;
            TextView tvMerge = ViewBindings.findChildViewById(rootView, id);
            if (tvMerge == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // No layout manager is set in bind here, unlike the document results binding, so the
            // recycler has only what the layout or the caller gives it.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityFoldMergeRangeBinding((LinearLayout) rootView, tvMerge, recyclerView);
        }
        // Converts the failed ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
