/*
 * Binds the cs_fragment_home layout, a LinearLayout root holding one RecyclerView under
 * rv_function. inflate creates the tree and passes it to bind. bind returns a binding only if that
 * RecyclerView exists, and throws naming the id otherwise.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;

/**
 * A view binding for resource R.layout.cs_fragment_home
 */
public final class CsFragmentHomeBinding implements ViewBinding {
    /**
     * The root given to bind, returned as is by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvFunction;

    /**
     * Stores the two references; no lookup or validation happens in the constructor.
     */
    public CsFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFunction) {
        this.rootView = rootView;
        this.rvFunction = rvFunction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflation never adds the root to parent. The addView
        // below does that only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.cs_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsFragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, an early exit always leaves id at rv_function, so that is the only
        // view the exception can name.
        missingId: {
            id = R.id.rv_function;
            RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
            if (rvFunction == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here after the child was
            // found.
            return new CsFragmentHomeBinding((LinearLayout) rootView, rvFunction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
