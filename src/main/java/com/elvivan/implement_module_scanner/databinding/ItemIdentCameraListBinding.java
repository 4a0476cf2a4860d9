/*
 * Wraps an item layout whose LinearLayout root holds one TextView, so callers reach that view
 * through a field instead of repeated lookups. Both inflate overloads build the tree and pass it
 * to bind, which finds the child by id and throws if it is absent. The root is cast to
 * LinearLayout, so a layout with another root type fails with ClassCastException.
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
 * A view binding for resource R.layout.item_ident_camera_list
 */
public final class ItemIdentCameraListBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.content
     */
    @NonNull
    public final TextView content;

    public ItemIdentCameraListBinding(@NonNull LinearLayout rootView, @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIdentCameraListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIdentCameraListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false lets the inflater apply parent's layout params,
        // while the attach step is left to the caller's flag.
        View root = inflater.inflate(R.layout.item_ident_camera_list, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here, so that combination needs a real
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIdentCameraListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            return new ItemIdentCameraListBinding((LinearLayout) rootView, content);
        }
        // id still holds R.id.content, the lookup that failed, so the message ends with that
        // resource name, such as id/content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
