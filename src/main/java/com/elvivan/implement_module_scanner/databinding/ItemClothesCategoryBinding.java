/*
 * Binds the item_clothes_category layout, whose LinearLayout root must contain a TextView at
 * R.id.txt_name. inflate creates the tree and delegates to bind, which returns the binding or
 * throws when that TextView is absent.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.item_clothes_category
 */
public final class ItemClothesCategoryBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.txt_name
     */
    @NonNull
    public final TextView txtName;

    /**
     * Performs no lookup or validation; callers outside bind must supply matching views
     * themselves.
     */
    public ItemClothesCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClothesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClothesCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so layout parameters come from
        // parent while the addView branch controls attachment and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_clothes_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClothesCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            return new ItemClothesCategoryBinding((LinearLayout) rootView, txtName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
