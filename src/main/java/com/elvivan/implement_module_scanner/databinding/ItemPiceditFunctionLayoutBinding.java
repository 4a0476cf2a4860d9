/*
 * Binds an item layout with a TextView and a second view under a LinearLayout root. The inflate
 * overloads inflate the layout and call bind, which looks up function and then pro, and throws
 * naming the first one it cannot find.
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
 * A view binding for resource R.layout.item_picedit_function_layout
 */
public final class ItemPiceditFunctionLayoutBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.function: the function's name, its icon above it
     */
    @NonNull
    public final TextView function;

    /**
     * A view for resource R.id.pro: the mark of a VIP function
     */
    @NonNull
    public final View pro;

    /**
     * Stores the given views without checks; bind is the path that guarantees they exist.
     */
    public ItemPiceditFunctionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView function, @NonNull View pro) {
        this.rootView = rootView;
        this.function = function;
        this.pro = pro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPiceditFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPiceditFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_picedit_function_layout, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, where parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPiceditFunctionLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.function;
            TextView function = ViewBindings.findChildViewById(rootView, id);
            if (function == null) {
                break missingId;
            }
            id = R.id.pro;
            View pro = ViewBindings.findChildViewById(rootView, id);
            if (pro == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; on any other root this throws
            // ClassCastException even when both ids are found.
            return new ItemPiceditFunctionLayoutBinding((LinearLayout) rootView, function, pro);
        }
        // Example: if pro is absent, id equals R.id.pro here and the message ends in id/pro.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
