/*
 * Binds the activity_document_out_file layout, a LinearLayout whose one required child is a
 * RecyclerView carrying the common module's recycler_view id. Both inflate overloads end in bind,
 * which finds the list, gives it a vertical LinearLayoutManager built from the root's context, and
 * wraps root and list in the binding; a missing list ends in a NullPointerException naming the id.
 */
package com.elvivan.implement_module_function.databinding;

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

import com.elvivan.implement_module_function.R;

/**
 * A view binding for resource R.layout.activity_document_out_file
 */
public final class ActivityDocumentOutFileBinding implements ViewBinding {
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

    public ActivityDocumentOutFileBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocumentOutFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentOutFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root; attaching is left to addView and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_document_out_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentOutFileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id constant is the common module's, so the layout's list must carry that
            // module's recycler_view id.
            id = com.elvivan.module.common.R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The layout's app:layoutManager (a vertical list); aapt here has no RecyclerView attrs.
            recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));

            // Each binding made here comes with a new LinearLayoutManager already on its list;
            // setting another one later replaces it.
            return new ActivityDocumentOutFileBinding((LinearLayout) rootView, recyclerView);
        }
        // Reached only when the list was not found; id still holds recycler_view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
