/*
 * Gives typed access to the layout op_activity_to_pdf: the root LinearLayout, a title bar, a list
 * and an import button shown as a TextView. inflate creates the tree and bind resolves the three
 * children by ID in a fixed order. bind returns the object only when all three exist, and
 * otherwise throws naming the first missing ID.
 */
package com.elvivan.fileoperation.databinding;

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

import com.elvivan.fileoperation.R;
import com.hjq.bar.TitleBar;

/**
 * A view binding for resource R.layout.op_activity_to_pdf
 */
public final class OpActivityToPdfBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.import_button
     */
    @NonNull
    public final TextView importButton;

    /**
     * Assigns the views without checks. bind is the path that verifies they exist.
     */
    public OpActivityToPdfBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull RecyclerView recyclerView, @NonNull TextView importButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.importButton = importButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpActivityToPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpActivityToPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters here. Adding it is left to the
        // attachToParent check, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.op_activity_to_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before every lookup, so after a break it holds the ID that was not found. With
     * both recycler_view and import_button absent, only recycler_view is named.
     */
    @NonNull
    public static OpActivityToPdfBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A view with this ID must be a TextView or a subclass, or the assignment fails with
            // ClassCastException.
            id = R.id.import_button;
            TextView importButton = ViewBindings.findChildViewById(rootView, id);
            if (importButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new OpActivityToPdfBinding((LinearLayout) rootView, titleBar, recyclerView, importButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
