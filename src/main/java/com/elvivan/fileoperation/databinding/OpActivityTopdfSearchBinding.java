/*
 * Gives typed access to the layout op_activity_topdf_search: the root LinearLayout, a title bar
 * held as plain View, a result list, a back image, a search text and the search input field. The
 * inflate methods build the tree, and bind resolves the five children by ID in a fixed order. bind
 * returns the filled object only when every one is present, and otherwise throws naming the first
 * one missing.
 */
package com.elvivan.fileoperation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.fileoperation.R;

/**
 * A view binding for resource R.layout.op_activity_topdf_search
 */
public final class OpActivityTopdfSearchBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * A view for resource R.id.tv_search
     */
    @NonNull
    public final TextView tvSearch;

    /**
     * A view for resource R.id.search_edit
     */
    @NonNull
    public final EditText searchEdit;

    /**
     * Holds the six views as given, with no lookup or check. Objects built this way skip bind's
     * presence tests.
     */
    public OpActivityTopdfSearchBinding(@NonNull LinearLayout rootView, @NonNull View titleBar, @NonNull RecyclerView recyclerView, @NonNull ImageView ivBack, @NonNull TextView tvSearch, @NonNull EditText searchEdit) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.ivBack = ivBack;
        this.tvSearch = tvSearch;
        this.searchEdit = searchEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpActivityTopdfSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpActivityTopdfSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout parameters without adding it; the add happens only
        // when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.op_activity_topdf_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup, id is set to the next ID, so a null result and the break leave it naming
     * that view. Checks stop at the first missing view, so later gaps go unreported.
     */
    @NonNull
    public static OpActivityTopdfSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The input field must be an EditText or a subclass. Another widget with this ID
            // causes ClassCastException rather than the missing-ID error.
            id = R.id.search_edit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            // All five lookups succeeded. The root is cast to LinearLayout, which requires the
            // layout to use that root type.
            return new OpActivityTopdfSearchBinding((LinearLayout) rootView, titleBar, recyclerView, ivBack, tvSearch, searchEdit);
        }
        // The failing ID is turned into its full resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
