/*
 * Wraps the activity_document_search layout. inflate builds the tree and calls bind, which finds
 * five required child views by ID and returns them in a holder with final fields, or throws naming
 * the first one it could not find. The root must be a LinearLayout, and each child must match its
 * declared type, because the lookup result is cast on assignment.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.activity_document_search
 */
public final class ActivityDocumentSearchBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.title_layout
     */
    @NonNull
    public final View titleLayout;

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
     * A view for resource R.id.et_search
     */
    @NonNull
    public final EditText etSearch;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Assigns the references as given. Nothing here checks for null, so code that calls this
     * directly must keep the non-null contract itself.
     */
    public ActivityDocumentSearchBinding(@NonNull LinearLayout rootView, @NonNull View titleLayout, @NonNull ImageView ivBack, @NonNull TextView tvSearch, @NonNull EditText etSearch, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.ivBack = ivBack;
        this.tvSearch = tvSearch;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocumentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching, as an activity does when
        // it sets the root as its content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed for attachToRoot so that the returned view is always the layout root,
        // which bind needs; the optional attach is done by the next branch.
        View root = inflater.inflate(R.layout.activity_document_search, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but no parent was given.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentSearchBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null, and only that one ID is reported.
        // A layout missing both iv_back and et_search therefore fails on iv_back.
        missingId: {
            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            // findChildViewById is generic, so its result is cast to ImageView here. A view with
            // this ID but of another type throws ClassCastException rather than breaking out.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityDocumentSearchBinding((LinearLayout) rootView, titleLayout, ivBack, tvSearch, etSearch, recyclerView);
        }
        // Runs only after a break, with id still set to the missing view's ID, and turns that ID
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
