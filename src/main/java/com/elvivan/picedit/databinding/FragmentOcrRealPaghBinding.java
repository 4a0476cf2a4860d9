/*
 * Holds the views of the fragment_ocr_real_pagh layout: a result_layout view and a RecyclerView.
 * bind looks them up by id under the root in that order and either builds the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.picedit.R;

/**
 * A view binding for resource R.layout.fragment_ocr_real_pagh
 */
public final class FragmentOcrRealPaghBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.result_layout
     */
    @NonNull
    public final View resultLayout;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views unchecked; the non-null guarantee comes only from bind.
     */
    public FragmentOcrRealPaghBinding(@NonNull LinearLayout rootView, @NonNull View resultLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.resultLayout = resultLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOcrRealPaghBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOcrRealPaghBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the root rather than parent because attachment is left to the next
        // step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ocr_real_pagh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOcrRealPaghBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the absent id, e.g.
        // R.id.recycler_view when only result_layout exists.
        missingId: {
            id = R.id.result_layout;
            View resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentOcrRealPaghBinding((LinearLayout) rootView, resultLayout, recyclerView);
        }
        // getResourceName expands the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
