/*
 * Wraps the clothes-list fragment layout: a FrameLayout root holding one list. Both inflate forms
 * end in bind, which finds the list by id and either returns the binding or throws
 * NullPointerException naming the missing view.
 */
package com.elvivan.implement_module_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_identification.R;

/**
 * A view binding for resource R.layout.fragment_clothes_list
 */
public final class FragmentClothesListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentClothesListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClothesListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are left for the caller to resolve.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClothesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflate so the root itself is returned and bound; attachToParent
        // true then adds it and needs a parent.
        View root = inflater.inflate(R.layout.fragment_clothes_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClothesListBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup, but the block keeps the same break-to-error shape: id holds the failed
        // view's id when the error is built.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a FrameLayout or this cast throws.
            return new FragmentClothesListBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
