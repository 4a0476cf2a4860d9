/*
 * Holds the views of the fragment_ocr_real_text layout: a CustomSelectTextView under
 * R.id.recycler_view, a CustomRecyclerView under R.id.custom_recycler_view and an
 * ocr_result_layout view. bind finds the three by id under the root, in that order, and either
 * builds the binding or throws a NullPointerException naming the first id that was absent.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.ocr.widget.CustomRecyclerView;
import com.elvivan.ocr.widget.CustomSelectTextView;
import com.elvivan.picedit.R;

/**
 * A view binding for resource R.layout.fragment_ocr_real_text
 */
public final class FragmentOcrRealTextBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final CustomSelectTextView recyclerView;

    /**
     * A view for resource R.id.custom_recycler_view
     */
    @NonNull
    public final CustomRecyclerView customRecyclerView;

    /**
     * A view for resource R.id.ocr_result_layout
     */
    @NonNull
    public final View ocrResultLayout;

    /**
     * Parameters follow the field order; nothing is checked here, so the non-null guarantee holds
     * only for bindings made by bind.
     */
    public FragmentOcrRealTextBinding(@NonNull LinearLayout rootView, @NonNull CustomSelectTextView recyclerView, @NonNull CustomRecyclerView customRecyclerView, @NonNull View ocrResultLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.customRecyclerView = customRecyclerView;
        this.ocrResultLayout = ocrResultLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOcrRealTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOcrRealTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is what reaches bind; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ocr_real_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOcrRealTextBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out with id still naming the view it looked for, e.g.
        // R.id.ocr_result_layout if the first two were found.
        missingId: {
            id = R.id.recycler_view;
            // The view under recycler_view is fetched as a CustomSelectTextView, so the layout
            // must declare that type at this id for the assignment to succeed.
            CustomSelectTextView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.custom_recycler_view;
            CustomRecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (customRecyclerView == null) {
                break missingId;
            }

            id = R.id.ocr_result_layout;
            View ocrResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (ocrResultLayout == null) {
                break missingId;
            }

            return new FragmentOcrRealTextBinding((LinearLayout) rootView, recyclerView, customRecyclerView, ocrResultLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
