/*
 * Binds the cs_activity_permission layout: a LinearLayout root with a RecyclerView and three
 * children kept only as plain View. inflate creates the tree and calls bind. bind looks up the
 * four ids in order, and either builds a binding with every reference set or throws naming the
 * first absent id.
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
 * A view binding for resource R.layout.cs_activity_permission
 */
public final class CsActivityPermissionBinding implements ViewBinding {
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
     * A view for resource R.id.jiantieban_layout
     */
    @NonNull
    public final View jiantiebanLayout;

    /**
     * A view for resource R.id.check_view
     */
    @NonNull
    public final View checkView;

    /**
     * A view for resource R.id.back
     */
    @NonNull
    public final View back;

    /**
     * Only stores the references. Because three parameters share the View type, a direct caller
     * must keep their order or the fields will point at the wrong views.
     */
    public CsActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View jiantiebanLayout, @NonNull View checkView, @NonNull View back) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.jiantiebanLayout = jiantiebanLayout;
        this.checkView = checkView;
        this.back = back;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflation never attaches the root. parent only shapes the
        // root's layout parameters, and addView below attaches it when requested, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.cs_activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityPermissionBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after an early exit it names the failing view.
        // For example, if recycler_view and jiantieban_layout resolve but check_view does not, the
        // message names check_view.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.jiantieban_layout;
            // Stored as plain View, so whatever widget sits under jiantieban_layout is accepted,
            // and a caller needing a specific type must cast it.
            View jiantiebanLayout = ViewBindings.findChildViewById(rootView, id);
            if (jiantiebanLayout == null) {
                break missingId;
            }

            id = R.id.check_view;
            View checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.back;
            View back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // Only the root needs a cast here. The three View children need none, and the
            // RecyclerView was already cast by the generic lookup.
            return new CsActivityPermissionBinding((LinearLayout) rootView, recyclerView, jiantiebanLayout, checkView, back);
        }
        // This is reached only by an early exit from the labelled block; a successful bind returns
        // before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
