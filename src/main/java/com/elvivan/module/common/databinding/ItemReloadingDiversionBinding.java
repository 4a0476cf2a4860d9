/*
 * Binds the item_reloading_diversion layout, a LinearLayout root holding one image and one name
 * text, to typed fields. inflate builds the tree and passes it to bind, which finds both children
 * by ID and constructs the object only if both exist.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.item_reloading_diversion
 */
public final class ItemReloadingDiversionBinding implements ViewBinding {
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
     * A view for resource R.id.name_text
     */
    @NonNull
    public final TextView nameText;

    public ItemReloadingDiversionBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.image = image;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReloadingDiversionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToRoot false to the inflater so parent only supplies layout params; attaching
     * is a separate addView step done here when requested.
     */
    @NonNull
    public static ItemReloadingDiversionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reloading_diversion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReloadingDiversionBinding bind(@NonNull View rootView) {
        // Records the ID under lookup so the error path can name it: if image is found but
        // name_text is not, id still equals R.id.name_text when the block exits.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // Both lookups succeeded here; the cast assumes the layout root is a LinearLayout and
            // throws ClassCastException otherwise.
            return new ItemReloadingDiversionBinding((LinearLayout) rootView, image, nameText);
        }
        // Failure path, reached only by a break: resolves the ID to its resource name and throws
        // NullPointerException carrying it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
