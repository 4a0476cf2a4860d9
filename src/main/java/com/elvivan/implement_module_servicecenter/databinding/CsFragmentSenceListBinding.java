/*
 * Binds the cs_fragment_sence_list layout: a FrameLayout root with a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and calls bind. bind looks up the RecyclerView
 * first and the SmartRefreshLayout second, returning a full binding or throwing at the first id
 * not found.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.cs_fragment_sence_list
 */
public final class CsFragmentSenceListBinding implements ViewBinding {
    /**
     * The FrameLayout given to bind. getRoot returns it with the narrower FrameLayout type instead
     * of View.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Parameter order is recycler view then refresh layout. Other bindings in the package with the
     * same two views take them the other way round.
     */
    public CsFragmentSenceListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsFragmentSenceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsFragmentSenceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout parameters because attachToRoot is false. The addView
        // below attaches the root when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.cs_fragment_sence_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsFragmentSenceListBinding bind(@NonNull View rootView) {
        int id;
        // recycler_view is resolved before smart_refresh_layout, so if both are missing the
        // exception names recycler_view.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The FrameLayout cast is the final check; any other root class fails with
            // ClassCastException instead of producing a binding.
            return new CsFragmentSenceListBinding((FrameLayout) rootView, recyclerView, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
