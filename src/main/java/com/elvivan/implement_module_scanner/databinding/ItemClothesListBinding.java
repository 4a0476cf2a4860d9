/*
 * Wraps the item_clothes_list layout: a LinearLayout root holding a TextView at R.id.resume_flag,
 * an ImageView at R.id.img and a plain View at R.id.view_select. bind resolves the three children
 * in that order and returns a binding with all of them set, or throws with the first id it could
 * not find; inflate builds the tree and calls bind.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.item_clothes_list
 */
public final class ItemClothesListBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.resume_flag
     */
    @NonNull
    public final TextView resumeFlag;

    /**
     * A view for resource R.id.img
     */
    @NonNull
    public final ImageView img;

    /**
     * A view for resource R.id.view_select
     */
    @NonNull
    public final View viewSelect;

    /**
     * Stores the four views unchecked; bind is the path that guarantees none is null.
     */
    public ItemClothesListBinding(@NonNull LinearLayout rootView, @NonNull TextView resumeFlag, @NonNull ImageView img, @NonNull View viewSelect) {
        this.rootView = rootView;
        this.resumeFlag = resumeFlag;
        this.img = img;
        this.viewSelect = viewSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClothesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClothesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; attaching is left to the addView below, which
        // runs only when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_clothes_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClothesListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.resume_flag;
            TextView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // view_select is typed only as View, so the binding exposes just the View API for it.
            id = R.id.view_select;
            View viewSelect = ViewBindings.findChildViewById(rootView, id);
            if (viewSelect == null) {
                break missingId;
            }

            return new ItemClothesListBinding((LinearLayout) rootView, resumeFlag, img, viewSelect);
        }
        // Example: if img is missing, id still equals R.id.img when the break fires, so that name
        // appears in the message and view_select is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
