/*
 * Binds a popup layout with a RecyclerView and a close view under a LinearLayout root. inflate
 * builds the tree, and bind finds recycler_view and then close_view by id, building the binding
 * only if both exist.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.xpopup_camera_moreset
 */
public final class XpopupCameraMoresetBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.close_view
     */
    @NonNull
    public final View closeView;

    /**
     * Public constructor: callers may pass their own views and so skip the checks done in bind.
     */
    public XpopupCameraMoresetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View closeView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.closeView = closeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupCameraMoresetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupCameraMoresetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if any, only informs layout params here; attaching is left to the flag below.
        View root = inflater.inflate(R.layout.xpopup_camera_moreset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when a child view is absent the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static XpopupCameraMoresetBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this block with id naming the failed lookup; reaching the
        // return means both views were found.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.close_view;
            View closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            return new XpopupCameraMoresetBinding((LinearLayout) rootView, recyclerView, closeView);
        }
        // getResourceName gives the package:type/entry form, for example ending in
        // id/recycler_view when the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
