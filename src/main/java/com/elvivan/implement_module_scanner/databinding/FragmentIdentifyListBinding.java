/*
 * Binds five required children of the fragment_identify_list layout, a plain View, two TextViews
 * and two ImageViews, under a LinearLayout root. inflate creates the view tree and passes its root
 * to bind, which can also take a root inflated elsewhere. bind searches for each child in a fixed
 * order. It returns a binding only when all five exist, and otherwise throws naming the first
 * absent ID.
 */
package com.elvivan.implement_module_scanner.databinding;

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
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.fragment_identify_list
 */
public final class FragmentIdentifyListBinding implements ViewBinding {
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
     * A view for resource R.id.tv_result_check
     */
    @NonNull
    public final TextView tvResultCheck;

    /**
     * A view for resource R.id.tv_similarity
     */
    @NonNull
    public final TextView tvSimilarity;

    /**
     * A view for resource R.id.iv_result_flag_check
     */
    @NonNull
    public final ImageView ivResultFlagCheck;

    /**
     * A view for resource R.id.iv_thumbnail_check
     */
    @NonNull
    public final ImageView ivThumbnailCheck;

    /**
     * Assigns the views without any check; bind is what ensures each one was found under the same
     * root.
     */
    public FragmentIdentifyListBinding(@NonNull LinearLayout rootView, @NonNull View layerSuccess, @NonNull TextView tvResultCheck, @NonNull TextView tvSimilarity, @NonNull ImageView ivResultFlagCheck, @NonNull ImageView ivThumbnailCheck) {
        this.rootView = rootView;
        this.layerSuccess = layerSuccess;
        this.tvResultCheck = tvResultCheck;
        this.tvSimilarity = tvSimilarity;
        this.ivResultFlagCheck = ivResultFlagCheck;
        this.ivThumbnailCheck = ivThumbnailCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIdentifyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached with no parent layout params; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIdentifyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; attachToParent true
        // then adds it with addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_identify_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIdentifyListBinding bind(@NonNull View rootView) {
        int id;
        // Setting id just before each lookup means a break leaves the unfound ID in id for the
        // error below. With several IDs absent, the first in this order, starting at
        // layer_success, is the one reported.
        missingId: {
            id = R.id.layer_success;
            // Held as a plain View, so only View methods are reachable without a cast.
            View layerSuccess = ViewBindings.findChildViewById(rootView, id);
            if (layerSuccess == null) {
                break missingId;
            }

            id = R.id.tv_result_check;
            TextView tvResultCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvResultCheck == null) {
                break missingId;
            }

            id = R.id.tv_similarity;
            TextView tvSimilarity = ViewBindings.findChildViewById(rootView, id);
            if (tvSimilarity == null) {
                break missingId;
            }

            id = R.id.iv_result_flag_check;
            // The generic lookup is cast to ImageView on assignment, so a view of another class
            // with this ID throws ClassCastException instead of the missing-ID message.
            ImageView ivResultFlagCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivResultFlagCheck == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail_check;
            ImageView ivThumbnailCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnailCheck == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentIdentifyListBinding((LinearLayout) rootView, layerSuccess, tvResultCheck, tvSimilarity, ivResultFlagCheck, ivThumbnailCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing tv_similarity gives a message ending in id/tv_similarity, since
        // getResourceName returns package:type/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
