/*
 * Binds the item_count_demo_layout layout, a LinearLayout root with one ImageView at R.id.iv_demo.
 * inflate produces the tree and defers to bind, which returns a binding only when that ImageView
 * is present below the root.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.item_count_demo_layout
 */
public final class ItemCountDemoLayoutBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.iv_demo
     */
    @NonNull
    public final ImageView ivDemo;

    /**
     * No checks are made here; use bind to get views that are known to exist.
     */
    public ItemCountDemoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDemo) {
        this.rootView = rootView;
        this.ivDemo = ivDemo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountDemoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountDemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_count_demo_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountDemoLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_demo;
            ImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
            // A null result jumps straight to the error path with id already set to R.id.iv_demo.
            if (ivDemo == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout or this cast throws ClassCastException.
            return new ItemCountDemoLayoutBinding((LinearLayout) rootView, ivDemo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
