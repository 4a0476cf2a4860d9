/*
 * Binds the filter_listview_item layout to typed references for its ConstraintLayout root, two
 * images, a spacer view and a label. inflate builds the tree, then bind finds each child by id and
 * either returns the filled binding or throws for the first id missing. The fields are final, so
 * each binding stays tied to one inflated item view.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.picedit.R;

public final class FilterListviewItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Bound from the id iv_edit, not from a name matching the field.
     */
    @NonNull
    public final ImageView editImage;

    @NonNull
    public final View padView;

    @NonNull
    public final TextView text;

    /**
     * Only stores the given views. The null checks live in bind.
     */
    public FilterListviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull ImageView editImage, @NonNull View padView, @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.editImage = editImage;
        this.padView = padView;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterListviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the root, not the parent, reaches bind. Attaching
        // happens through the addView below, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.filter_listview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterListviewItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the error.
        int id;
        // A null lookup breaks out with id naming the missing view. For example, if iv_edit is
        // absent, id is R.id.iv_edit and the image already found is dropped.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView editImage = ViewBindings.findChildViewById(rootView, id);
            if (editImage == null) {
                break missingId;
            }

            id = R.id.pad_view;
            View padView = ViewBindings.findChildViewById(rootView, id);
            if (padView == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast requires the item layout's root to be a ConstraintLayout.
            return new FilterListviewItemBinding((ConstraintLayout) rootView, image, editImage, padView, text);
        }
        // Turns the numeric id into its full resource name so that the message names the layout
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
