/*
 * Binds the item_all_function_layout layout: a LinearLayout root holding an ImageView at R.id.icon
 * and a TextView at R.id.resume_flag. Instances come from inflate or bind, and bind only returns
 * once both children are found, so neither field is null afterwards.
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
 * A view binding for resource R.layout.item_all_function_layout
 */
public final class ItemAllFunctionLayoutBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.icon
     */
    @NonNull
    public final ImageView icon;

    /**
     * A view for resource R.id.resume_flag
     */
    @NonNull
    public final TextView resumeFlag;

    /**
     * Assumes its arguments were resolved by bind; nothing here checks them.
     */
    public ItemAllFunctionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView resumeFlag) {
        this.rootView = rootView;
        this.icon = icon;
        this.resumeFlag = resumeFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container: no parent layout parameters and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_all_function_layout, parent, false);
        // When true, parent has to be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllFunctionLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before the lookup keeps it pointing at the view being searched for, which
            // the error path below relies on.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.resume_flag;
            TextView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            return new ItemAllFunctionLayoutBinding((LinearLayout) rootView, icon, resumeFlag);
        }
        // If both children were absent, only R.id.icon is reported, because the lookups stop at
        // the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
