/*
 * Gives typed access to the LinearLayout root and eleven child views of the fragment_camera_card
 * layout, among them a CameraGuideView, a RecyclerView and several plain View fields. inflate
 * builds the tree from that layout and hands it to bind; bind can also be called directly on a
 * tree built elsewhere. bind looks up each child by id in declaration order, stops at the first
 * missing one and reports its resource name in a NullPointerException. Any instance it returns has
 * all twelve fields filled, and because they are final they stay tied to one tree.
 */
package com.elvivan.implement_module_scanner.databinding;

import com.elvivan.implement_module_scanner.widget.CameraGuideView;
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
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.fragment_camera_card
 */
public final class FragmentCameraCardBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.guide_view
     */
    @NonNull
    public final CameraGuideView guideView;

    /**
     * A view for resource R.id.view_cover_black
     */
    @NonNull
    public final View viewCoverBlack;

    /**
     * A view for resource R.id.license_recycler_view
     */
    @NonNull
    public final RecyclerView licenseRecyclerView;

    /**
     * A view for resource R.id.recycler_view_bg
     */
    @NonNull
    public final View recyclerViewBg;

    /**
     * A view for resource R.id.constraint_cover
     */
    @NonNull
    public final View constraintCover;

    /**
     * A view for resource R.id.focus_image
     */
    @NonNull
    public final ImageView focusImage;

    /**
     * A view for resource R.id.focus_hint
     */
    @NonNull
    public final TextView focusHint;

    /**
     * A view for resource R.id.license_focus_mode_retake
     */
    @NonNull
    public final View licenseFocusModeRetake;

    /**
     * A view for resource R.id.guochang_center_image
     */
    @NonNull
    public final ImageView guochangCenterImage;

    /**
     * A view for resource R.id.scan_title
     */
    @NonNull
    public final TextView scanTitle;

    /**
     * A view for resource R.id.scan_hint
     */
    @NonNull
    public final View scanHint;

    /**
     * Public, so code outside bind can build a binding; it does no lookups or checks and stores
     * each argument as given.
     */
    public FragmentCameraCardBinding(@NonNull LinearLayout rootView, @NonNull CameraGuideView guideView, @NonNull View viewCoverBlack, @NonNull RecyclerView licenseRecyclerView, @NonNull View recyclerViewBg, @NonNull View constraintCover, @NonNull ImageView focusImage, @NonNull TextView focusHint, @NonNull View licenseFocusModeRetake, @NonNull ImageView guochangCenterImage, @NonNull TextView scanTitle, @NonNull View scanHint) {
        this.rootView = rootView;
        this.guideView = guideView;
        this.viewCoverBlack = viewCoverBlack;
        this.licenseRecyclerView = licenseRecyclerView;
        this.recyclerViewBg = recyclerViewBg;
        this.constraintCover = constraintCover;
        this.focusImage = focusImage;
        this.focusHint = focusHint;
        this.licenseFocusModeRetake = licenseFocusModeRetake;
        this.guochangCenterImage = guochangCenterImage;
        this.scanTitle = scanTitle;
        this.scanHint = scanHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from its argument, typed more narrowly than
        // the View that the ViewBinding interface declares.
        return rootView;
    }

    @NonNull
    public static FragmentCameraCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the layout's root;
        // parent is used only for layout params.
        View root = inflater.inflate(R.layout.fragment_camera_card, parent, false);
        if (attachToParent) {
            // Attaching by hand requires a non-null parent; with attachToParent true and a null
            // parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraCardBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when a lookup fails and the code breaks out, this
        // variable still holds the failing id.
        int id;
        missingId: {
            id = R.id.guide_view;
            // The lookup's generic result is cast when it is assigned, so a view of another class
            // under R.id.guide_view throws ClassCastException rather than taking the missing-view
            // path.
            CameraGuideView guideView = ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.view_cover_black;
            // Fields typed as plain View accept any view class, so for these ids only presence is
            // checked.
            View viewCoverBlack = ViewBindings.findChildViewById(rootView, id);
            if (viewCoverBlack == null) {
                break missingId;
            }

            id = R.id.license_recycler_view;
            RecyclerView licenseRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (licenseRecyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_bg;
            View recyclerViewBg = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBg == null) {
                break missingId;
            }

            id = R.id.constraint_cover;
            View constraintCover = ViewBindings.findChildViewById(rootView, id);
            if (constraintCover == null) {
                break missingId;
            }

            id = R.id.focus_image;
            ImageView focusImage = ViewBindings.findChildViewById(rootView, id);
            if (focusImage == null) {
                break missingId;
            }

            id = R.id.focus_hint;
            TextView focusHint = ViewBindings.findChildViewById(rootView, id);
            if (focusHint == null) {
                break missingId;
            }

            id = R.id.license_focus_mode_retake;
            View licenseFocusModeRetake = ViewBindings.findChildViewById(rootView, id);
            if (licenseFocusModeRetake == null) {
                break missingId;
            }

            id = R.id.guochang_center_image;
            ImageView guochangCenterImage = ViewBindings.findChildViewById(rootView, id);
            if (guochangCenterImage == null) {
                break missingId;
            }

            id = R.id.scan_title;
            TextView scanTitle = ViewBindings.findChildViewById(rootView, id);
            if (scanTitle == null) {
                break missingId;
            }

            id = R.id.scan_hint;
            View scanHint = ViewBindings.findChildViewById(rootView, id);
            if (scanHint == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the cast requires the layout root to
            // be a LinearLayout.
            return new FragmentCameraCardBinding((LinearLayout) rootView, guideView, viewCoverBlack, licenseRecyclerView, recyclerViewBg, constraintCover, focusImage, focusHint, licenseFocusModeRetake, guochangCenterImage, scanTitle, scanHint);
        }
        // Example: if only scan_hint is absent, ten lookups pass, id holds R.id.scan_hint when the
        // break fires, and getResourceName turns it into the package:id/scan_hint name that ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a binding with an
        // unfilled field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
