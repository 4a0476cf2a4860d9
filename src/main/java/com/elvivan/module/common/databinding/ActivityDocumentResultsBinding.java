/*
 * Gives typed access to the views of the activity_document_results layout. The inflate overloads
 * create the view tree and hand its root to bind. bind looks up five required children by ID, fits
 * the recycler with a layout manager, and wraps everything in one holder whose fields are all
 * final. bind can also be called on its own for a tree inflated elsewhere, and callers then read
 * the views directly instead of calling findViewById again.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.activity_document_results
 */
public final class ActivityDocumentResultsBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.empty_view
     */
    @NonNull
    public final View emptyView;

    /**
     * A view for resource R.id.operation_layout
     */
    @NonNull
    public final View operationLayout;

    /**
     * A view for resource R.id.sharefile
     */
    @NonNull
    public final View sharefile;

    /**
     * A view for resource R.id.removefile
     */
    @NonNull
    public final View removefile;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityDocumentResultsBinding(@NonNull LinearLayout rootView, @NonNull View emptyView, @NonNull View operationLayout, @NonNull View sharefile, @NonNull View removefile, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.operationLayout = operationLayout;
        this.sharefile = sharefile;
        this.removefile = removefile;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root as the LinearLayout it was cast to in bind, which a caller can set as
        // an activity's content view.
        return rootView;
    }

    @NonNull
    public static ActivityDocumentResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout parameters from the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent, which is what bind needs; attaching is done by hand below. The parent
        // is still passed so the root's layout_ attributes are resolved.
        View root = inflater.inflate(R.layout.activity_document_results, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must not be null, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentResultsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID looked up last, so breaking out of this labeled block leaves it
        // naming the first required view that was not found.
        missingId: {
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.operation_layout;
            View operationLayout = ViewBindings.findChildViewById(rootView, id);
            if (operationLayout == null) {
                break missingId;
            }

            id = R.id.sharefile;
            View sharefile = ViewBindings.findChildViewById(rootView, id);
            if (sharefile == null) {
                break missingId;
            }

            id = R.id.removefile;
            View removefile = ViewBindings.findChildViewById(rootView, id);
            if (removefile == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The layout's app:layoutManager (a vertical list); aapt here has no RecyclerView attrs.
            recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));

            // The cast throws ClassCastException if the view passed in is not a LinearLayout, for
            // example when bind is handed a child instead of the layout's root.
            return new ActivityDocumentResultsBinding((LinearLayout) rootView, emptyView, operationLayout, sharefile, removefile, recyclerView);
        }
        // getResourceName gives the full package:type/name form, so the message names the exact
        // ID. For example, a layout without recycler_view fails with a name ending in
        // id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
