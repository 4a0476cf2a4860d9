/*
 * Gives typed access to the FrameLayout root and six child views of the fragment_camera_son
 * layout: two LinearLayouts, three TextViews and an ImageView. inflate builds the tree and hands
 * it to bind; bind can also wrap a tree that already exists. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Every binding
 * it returns therefore has all seven fields filled.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.fragment_camera_son
 */
public final class FragmentCameraSonBinding implements ViewBinding {
    /** The root view */
    @NonNull
    public final FrameLayout rootView;

    /** A view for resource R.id.signle_or_multipe_gourp */
    @NonNull
    public final LinearLayout signleOrMultipeGourp;

    /** A view for resource R.id.single_mode */
    @NonNull
    public final TextView singleMode;

    /** A view for resource R.id.multiple_mode */
    @NonNull
    public final TextView multipleMode;

    /** A view for resource R.id.area_view */
    @NonNull
    public final LinearLayout areaView;

    /** A view for resource R.id.guochang_center_image */
    @NonNull
    public final ImageView guochangCenterImage;

    /** A view for resource R.id.hint_text */
    @NonNull
    public final TextView hintText;

    /**
     * Public and does no checking: each argument goes straight into its final field, so the caller
     * must make sure the views exist and have the right types.
     */
    public FragmentCameraSonBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout signleOrMultipeGourp, @NonNull TextView singleMode, @NonNull TextView multipleMode, @NonNull LinearLayout areaView, @NonNull ImageView guochangCenterImage, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.signleOrMultipeGourp = signleOrMultipeGourp;
        this.singleMode = singleMode;
        this.multipleMode = multipleMode;
        this.areaView = areaView;
        this.guochangCenterImage = guochangCenterImage;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraSonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and has
        // no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraSonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the result is the layout's root; parent
        // only affects layout params.
        View root = inflater.inflate(R.layout.fragment_camera_son, parent, false);
        if (attachToParent) {
            // Calls addView on parent, so attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraSonBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it identifies the view that is missing.
        int id;
        missingId: {
            // The two TextViews checked next are only looked up if this group is found first; the
            // first missing id ends the search.
            id = R.id.signle_or_multipe_gourp;
            LinearLayout signleOrMultipeGourp = ViewBindings.findChildViewById(rootView, id);
            if (signleOrMultipeGourp == null) {
                break missingId;
            }
            id = R.id.single_mode;
            TextView singleMode = ViewBindings.findChildViewById(rootView, id);
            if (singleMode == null) {
                break missingId;
            }
            id = R.id.multiple_mode;
            TextView multipleMode = ViewBindings.findChildViewById(rootView, id);
            if (multipleMode == null) {
                break missingId;
            }
            id = R.id.area_view;
            LinearLayout areaView = ViewBindings.findChildViewById(rootView, id);
            if (areaView == null) {
                break missingId;
            }
            id = R.id.guochang_center_image;
            ImageView guochangCenterImage = ViewBindings.findChildViewById(rootView, id);
            if (guochangCenterImage == null) {
                break missingId;
            }
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            // Reached only after all six lookups succeed; the cast requires the layout root to be
            // a FrameLayout.
            return new FragmentCameraSonBinding((FrameLayout) rootView, signleOrMultipeGourp, singleMode, multipleMode, areaView, guochangCenterImage, hintText);
        }
        // Example: if only hint_text is missing, five lookups pass, id equals R.id.hint_text at
        // the break, and its package:id/hint_text name is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
