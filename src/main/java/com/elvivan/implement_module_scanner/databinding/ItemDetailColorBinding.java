/*
 * Binds the item_detail_color layout: a FrameLayout root holding two ImageViews at R.id.img and
 * R.id.img_sel. bind fetches them in that order and returns the binding or throws with the first
 * missing id, and the inflate overloads reach bind after building the tree.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.item_detail_color
 */
public final class ItemDetailColorBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * A view for resource R.id.img
     */
    @NonNull
    public final ImageView img;

    /**
     * A view for resource R.id.img_sel
     */
    @NonNull
    public final ImageView imgSel;

    /**
     * Stores the views as given; no lookup happens here.
     */
    public ItemDetailColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView img, @NonNull ImageView imgSel) {
        this.rootView = rootView;
        this.img = img;
        this.imgSel = imgSel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached and no
        // container layout parameters apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_detail_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailColorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // Reached only after img was found, so a failure here reports R.id.img_sel.
            id = R.id.img_sel;
            ImageView imgSel = ViewBindings.findChildViewById(rootView, id);
            if (imgSel == null) {
                break missingId;
            }

            // bind requires the root itself to be a FrameLayout; any other root type throws
            // ClassCastException at this cast.
            return new ItemDetailColorBinding((FrameLayout) rootView, img, imgSel);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
