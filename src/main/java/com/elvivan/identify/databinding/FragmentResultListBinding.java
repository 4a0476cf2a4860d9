/*
 * Gives typed access to the layout fragment_result_list: the root LinearLayout, a success layer,
 * name and similarity texts, and cover and image views. inflate builds the tree and calls bind,
 * which resolves the five children by ID in a fixed order. bind returns the object only when all
 * are present, and otherwise throws naming the first absent ID.
 */
package com.elvivan.identify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.identify.R;

/**
 * A view binding for resource R.layout.fragment_result_list
 */
public final class FragmentResultListBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.layer_success
     */
    @NonNull
    public final View layerSuccess;

    /**
     * A view for resource R.id.tv_name
     */
    @NonNull
    public final TextView tvName;

    /**
     * A view for resource R.id.tv_similarity
     */
    @NonNull
    public final TextView tvSimilarity;

    /**
     * A view for resource R.id.iv_cover
     */
    @NonNull
    public final ImageView ivCover;

    /**
     * A view for resource R.id.iv_image
     */
    @NonNull
    public final ImageView ivImage;

    /**
     * Stores the views without checks, so instances made here directly skip the presence tests
     * that bind performs.
     */
    public FragmentResultListBinding(@NonNull LinearLayout rootView, @NonNull View layerSuccess, @NonNull TextView tvName, @NonNull TextView tvSimilarity, @NonNull ImageView ivCover, @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.layerSuccess = layerSuccess;
        this.tvName = tvName;
        this.tvSimilarity = tvSimilarity;
        this.ivCover = ivCover;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResultListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResultListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters for it. The add is left to
        // attachToParent, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.fragment_result_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the ID being looked up, so a break leaves it on the view that was not found.
     * Lookups stop at the first gap; for example, with tv_similarity and iv_image both absent,
     * only tv_similarity is reported.
     */
    @NonNull
    public static FragmentResultListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The layer is typed as View, so any widget with this ID passes; only its presence is
            // required.
            id = R.id.layer_success;
            View layerSuccess = ViewBindings.findChildViewById(rootView, id);
            if (layerSuccess == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_similarity;
            TextView tvSimilarity = ViewBindings.findChildViewById(rootView, id);
            if (tvSimilarity == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // Every lookup succeeded. The root must be a LinearLayout for the cast to hold.
            return new FragmentResultListBinding((LinearLayout) rootView, layerSuccess, tvName, tvSimilarity, ivCover, ivImage);
        }
        // The numeric ID becomes its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
