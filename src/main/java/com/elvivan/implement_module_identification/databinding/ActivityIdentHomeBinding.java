/*
 * Gives the ID-photo home layout's root, its list and its empty-state text as typed fields.
 * inflate always ends in bind, which looks up the list and then the text and throws
 * NullPointerException naming the first one missing.
 */
package com.elvivan.implement_module_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_identification.R;

/**
 * A view binding for resource R.layout.activity_ident_home
 */
public final class ActivityIdentHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEmpty;

    private ActivityIdentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes wait until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attached by hand after inflating so the layout's own root is what gets bound and
        // returned; attachToParent true needs a parent.
        View root = inflater.inflate(R.layout.activity_ident_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentHomeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id naming that view, so the error reports the exact
        // missing child.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }
            // Casts the root, so a layout whose root is not a LinearLayout fails here.
            return new ActivityIdentHomeBinding((LinearLayout) rootView, recyclerView, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
