/*
 * Binds the views of the cs_permission_item layout: a LinearLayout root with the TextViews tvName
 * and tvStatus and a plain View called line. Each inflate overload inflates the layout and hands
 * its root to bind. bind looks up the three children in a fixed order and returns a binding only
 * when all three exist. Otherwise it throws a NullPointerException that names the first id not
 * found.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;

/**
 * A view binding for resource R.layout.cs_permission_item
 */
public final class CsPermissionItemBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tv_name
     */
    @NonNull
    public final TextView tvName;

    /**
     * A view for resource R.id.tv_status
     */
    @NonNull
    public final TextView tvStatus;

    /**
     * A view for resource R.id.line
     */
    @NonNull
    public final View line;

    /**
     * Stores the references as given; nothing here checks that they belong to rootView.
     */
    public CsPermissionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull View line) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.line = line;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root stays detached and has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a parent only supplies layout params here. Attaching
        // happens through addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.cs_permission_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsPermissionItemBinding bind(@NonNull View rootView) {
        int id;
        // The order of the lookups decides which id is reported: if tv_status and line are both
        // absent, the message names tv_status.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.line;
            // line is looked up as a plain View, so any view type with that id is accepted.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this unchecked cast with ClassCastException.
            return new CsPermissionItemBinding((LinearLayout) rootView, tvName, tvStatus, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
