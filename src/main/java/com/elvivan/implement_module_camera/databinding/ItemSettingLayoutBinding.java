/*
 * Binds one row of the settings list: a LinearLayout root with an icon, a title and a selection
 * mark. inflate creates the row detached, adds it to the parent only when attachToParent is true,
 * and then calls bind. bind finds the three children by id in order and either returns the binding
 * or throws NullPointerException naming the first missing id.
 */
package com.elvivan.implement_module_camera.databinding;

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

import com.elvivan.implement_module_camera.R;

/**
 * A view binding for resource R.layout.item_setting_layout
 */
public final class ItemSettingLayoutBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.iv_icon
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.iv_select
     */
    @NonNull
    public final ImageView ivSelect;

    /**
     * Keeps the views as passed; bind calls it only after all three lookups succeeded.
     */
    public ItemSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull ImageView ivSelect) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.ivSelect = ivSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row is returned detached, for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out here to the error after the block; success returns from
        // inside it.
        missingId: {
            id = R.id.iv_icon;
            // Null when no view under rootView has this id; a view of another type with the id
            // fails the cast with ClassCastException.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            return new ItemSettingLayoutBinding((LinearLayout) rootView, ivIcon, tvTitle, ivSelect);
        }
        // Example: a row without iv_select reaches this with id set to R.id.iv_select, so the
        // message shows that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
