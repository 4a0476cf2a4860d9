/*
 * Binds item_document_single_layout, a LinearLayout root with one ImageView, so callers get that
 * image view as a typed field. The layout comes from this module's R, while the image id comes
 * from com.elvivan.module.common.R. inflate creates the tree and calls bind, which either returns
 * the binding or throws a NullPointerException naming the image id when that view is absent.
 */
package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_function.R;

/**
 * A view binding for resource R.layout.item_document_single_layout
 */
public final class ItemDocumentSingleLayoutBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.image
     */
    @NonNull
    public final ImageView image;

    /**
     * Both fields are final and independent, so the assignment order does not matter; the
     * arguments are stored without checks.
     */
    public ItemDocumentSingleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
        this.image = image;
        this.rootView = rootView;
    }

    /**
     * Returns the LinearLayout root stored at construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, leaving the root without parent-derived layout
     * params.
     */
    @NonNull
    public static ItemDocumentSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocumentSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root, which bind must receive; when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_document_single_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The single lookup searches only the children of rootView for the image id.
     */
    @NonNull
    public static ItemDocumentSingleLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one lookup, the error path can only ever report this id.
            id = com.elvivan.module.common.R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Casts the root without a check, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new ItemDocumentSingleLayoutBinding((LinearLayout) rootView, image);
        }
        // getResourceName supplies the readable package:id/name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
