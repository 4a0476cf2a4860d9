/*
 * Holds typed references to the ID-photo detail layout's root and its eight child views, looked up
 * once so callers need no lookups of their own. Both inflate forms end in bind, which finds each
 * child by id in a fixed order and builds the binding only if all are found. A missing child stops
 * the search at that view and raises NullPointerException naming its resource; a root that is not
 * a LinearLayout fails the cast.
 */
package com.elvivan.implement_module_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_identification.R;

/**
 * A view binding for resource R.layout.activity_ident_detail
 */
public final class ActivityIdentDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivMaterial;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvHighSize;

    @NonNull
    public final TextView tvFileMaxSize;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView btnFromImage;

    @NonNull
    public final TextView btnFromCamera;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only bind calls this, after every view has been found, so each field is non-null.
     */
    private ActivityIdentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMaterial, @NonNull TextView tvSize, @NonNull TextView tvHighSize, @NonNull TextView tvFileMaxSize, @NonNull TextView tvDescription, @NonNull TextView btnFromImage, @NonNull TextView btnFromCamera, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivMaterial = ivMaterial;
        this.tvSize = tvSize;
        this.tvHighSize = tvHighSize;
        this.tvFileMaxSize = tvFileMaxSize;
        this.tvDescription = tvDescription;
        this.btnFromImage = btnFromImage;
        this.btnFromCamera = btnFromCamera;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the call returns this layout's root rather than the
        // parent; attaching is then done by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ident_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error with id still
        // holding that view's id; passing every check returns from inside it.
        missingId: {
            id = R.id.iv_material;
            // Searches the views below the root, not the root itself.
            ImageView ivMaterial = ViewBindings.findChildViewById(rootView, id);
            if (ivMaterial == null) {
                break missingId;
            }
            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }
            id = R.id.tv_high_size;
            TextView tvHighSize = ViewBindings.findChildViewById(rootView, id);
            if (tvHighSize == null) {
                break missingId;
            }
            id = R.id.tv_file_max_size;
            TextView tvFileMaxSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileMaxSize == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.btn_from_image;
            TextView btnFromImage = ViewBindings.findChildViewById(rootView, id);
            if (btnFromImage == null) {
                break missingId;
            }
            id = R.id.btn_from_camera;
            TextView btnFromCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnFromCamera == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root throws
            // ClassCastException here.
            return new ActivityIdentDetailBinding((LinearLayout) rootView, ivMaterial, tvSize, tvHighSize, tvFileMaxSize, tvDescription, btnFromImage, btnFromCamera, recyclerView);
        }
        // Reached only from a break; getResourceName turns the failed id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
