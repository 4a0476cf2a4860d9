/*
 * Binds the filter_new_item layout to typed references for its ConstraintLayout root, an image, a
 * spacer view and a label. inflate builds the tree and passes the root to bind. bind finds each
 * child by id in a fixed order and returns the filled binding, or throws a NullPointerException
 * naming the first missing id.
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

public final class FilterNewItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View padView;

    @NonNull
    public final TextView text;

    public FilterNewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull View padView, @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.padView = padView;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the item root. Any attaching is
        // done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.filter_new_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterNewItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the error.
        int id;
        // Each null lookup breaks out with id left as the missing view's id. For example, if
        // pad_view is missing, id is R.id.pad_view and text is never looked up.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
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

            // Reached only after all three lookups succeed. The cast requires the layout root to
            // be a ConstraintLayout.
            return new FilterNewItemBinding((ConstraintLayout) rootView, image, padView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing id, the one whose lookup broke out of the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
