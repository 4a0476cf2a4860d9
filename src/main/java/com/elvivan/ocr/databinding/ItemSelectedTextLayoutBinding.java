/*
 * Gives typed access to item_selected_text_layout: a LinearLayout root holding a container view
 * and a text_view. Both inflate overloads end in bind, the one-argument form passing no parent and
 * not attaching, and bind also works on a view inflated elsewhere. bind checks container first,
 * then text_view, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException with the missing view's resource name.
 */
package com.elvivan.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.ocr.R;

/**
 * A view binding for resource R.layout.item_selected_text_layout
 */
public final class ItemSelectedTextLayoutBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.container
     */
    @NonNull
    public final View container;

    /**
     * A view for resource R.id.text_view
     */
    @NonNull
    public final TextView textView;

    public ItemSelectedTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull View container, @NonNull TextView textView) {
        this.rootView = rootView;
        this.container = container;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the layout root for bind while
        // parent still shapes its layout params; a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.item_selected_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedTextLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // id is reused: if container was found but text_view is not, the error names
            // text_view.
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ItemSelectedTextLayoutBinding((LinearLayout) rootView, container, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
