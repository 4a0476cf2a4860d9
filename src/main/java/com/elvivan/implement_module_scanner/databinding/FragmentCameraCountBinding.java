/*
 * Gives typed access to the LinearLayout root and eight child views of the fragment_camera_count
 * layout, including a RecyclerView, three TextViews and a CameraGuideView. inflate creates the
 * tree and passes it to bind; bind can also take a tree that already exists. bind resolves every
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Any binding it returns has no null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.widget.CameraGuideView;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.fragment_camera_count
 */
public final class FragmentCameraCountBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.shili_recycler
     */
    @NonNull
    public final RecyclerView shiliRecycler;

    /**
     * A view for resource R.id.count_text2
     */
    @NonNull
    public final TextView countText2;

    /**
     * A view for resource R.id.count_text
     */
    @NonNull
    public final TextView countText;

    /**
     * A view for resource R.id.view_cover_black
     */
    @NonNull
    public final View viewCoverBlack;

    /**
     * A view for resource R.id.guide_view
     */
    @NonNull
    public final CameraGuideView guideView;

    /**
     * A view for resource R.id.guochang_center_image
     */
    @NonNull
    public final ImageView guochangCenterImage;

    /**
     * A view for resource R.id.guochang_text
     */
    @NonNull
    public final TextView guochangText;

    /**
     * A view for resource R.id.hint_view
     */
    @NonNull
    public final View hintView;

    /**
     * Public and unchecked: it copies each argument into its final field, so the caller is
     * responsible for passing found, correctly typed views.
     */
    public FragmentCameraCountBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView shiliRecycler, @NonNull TextView countText2, @NonNull TextView countText, @NonNull View viewCoverBlack, @NonNull CameraGuideView guideView, @NonNull ImageView guochangCenterImage, @NonNull TextView guochangText, @NonNull View hintView) {
        this.rootView = rootView;
        this.shiliRecycler = shiliRecycler;
        this.countText2 = countText2;
        this.countText = countText;
        this.viewCoverBlack = viewCoverBlack;
        this.guideView = guideView;
        this.guochangCenterImage = guochangCenterImage;
        this.guochangText = guochangText;
        this.hintView = hintView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Gives back the root that bind cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static FragmentCameraCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached and no
        // container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only shapes the layout params, and attaching is
        // left to the next step.
        View root = inflater.inflate(R.layout.fragment_camera_count, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraCountBinding bind(@NonNull View rootView) {
        // Records which id is being looked up, so the message after a failed lookup can name it.
        int id;
        missingId: {
            // Lookups run in field order, and this order decides which id is reported: if
            // count_text2 and hint_view are both missing, the break happens at count_text2 and
            // hint_view is never checked.
            id = R.id.shili_recycler;
            RecyclerView shiliRecycler = ViewBindings.findChildViewById(rootView, id);
            if (shiliRecycler == null) {
                break missingId;
            }

            // count_text2 and count_text are separate ids and each must be present on its own.
            id = R.id.count_text2;
            TextView countText2 = ViewBindings.findChildViewById(rootView, id);
            if (countText2 == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.view_cover_black;
            View viewCoverBlack = ViewBindings.findChildViewById(rootView, id);
            if (viewCoverBlack == null) {
                break missingId;
            }

            id = R.id.guide_view;
            CameraGuideView guideView = ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.guochang_center_image;
            ImageView guochangCenterImage = ViewBindings.findChildViewById(rootView, id);
            if (guochangCenterImage == null) {
                break missingId;
            }

            id = R.id.guochang_text;
            TextView guochangText = ViewBindings.findChildViewById(rootView, id);
            if (guochangText == null) {
                break missingId;
            }

            id = R.id.hint_view;
            View hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            // Reached only when all eight children were found; the cast requires the layout root
            // to be a LinearLayout.
            return new FragmentCameraCountBinding((LinearLayout) rootView, shiliRecycler, countText2, countText, viewCoverBlack, guideView, guochangCenterImage, guochangText, hintView);
        }
        // getResourceName turns the saved int id into its full package:type/entry name, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
