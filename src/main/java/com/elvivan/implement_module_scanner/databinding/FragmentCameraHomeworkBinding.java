/*
 * Gives typed access to the FrameLayout root and seven child views of the fragment_camera_homework
 * layout, including a CameraGuideView, two LinearLayouts and a RecyclerView. inflate builds the
 * tree and hands it to bind; bind can also be used on a tree that already exists. bind checks for
 * each child in a fixed order and throws a NullPointerException naming the first missing id, so a
 * returned binding always has every field set.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elvivan.implement_module_scanner.widget.CameraGuideView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.fragment_camera_homework
 */
public final class FragmentCameraHomeworkBinding implements ViewBinding {
    /** The root view */
    @NonNull
    public final FrameLayout rootView;

    /** A view for resource R.id.guide_view */
    @NonNull
    public final CameraGuideView guideView;

    /** A view for resource R.id.view_cover_black */
    @NonNull
    public final View viewCoverBlack;

    /** A view for resource R.id.homework_layout */
    @NonNull
    public final LinearLayout homeworkLayout;

    /** A view for resource R.id.license_focus_mode_title */
    @NonNull
    public final TextView licenseFocusModeTitle;

    /** A view for resource R.id.recycler_view_bg */
    @NonNull
    public final View recyclerViewBg;

    /** A view for resource R.id.license_recycler_view */
    @NonNull
    public final RecyclerView licenseRecyclerView;

    /** A view for resource R.id.signle_or_multipe_gourp */
    @NonNull
    public final LinearLayout signleOrMultipeGourp;

    /**
     * Public and unchecked; it stores the given views directly, so only instances built by bind
     * carry the guarantee that each view was found.
     */
    public FragmentCameraHomeworkBinding(@NonNull FrameLayout rootView, @NonNull CameraGuideView guideView, @NonNull View viewCoverBlack, @NonNull LinearLayout homeworkLayout, @NonNull TextView licenseFocusModeTitle, @NonNull View recyclerViewBg, @NonNull RecyclerView licenseRecyclerView, @NonNull LinearLayout signleOrMultipeGourp) {
        this.rootView = rootView;
        this.guideView = guideView;
        this.viewCoverBlack = viewCoverBlack;
        this.homeworkLayout = homeworkLayout;
        this.licenseFocusModeTitle = licenseFocusModeTitle;
        this.recyclerViewBg = recyclerViewBg;
        this.licenseRecyclerView = licenseRecyclerView;
        this.signleOrMultipeGourp = signleOrMultipeGourp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root as the FrameLayout that bind cast it to, not as a plain View.
        return rootView;
    }

    @NonNull
    public static FragmentCameraHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root is returned detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result equal to the layout's own root; parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_camera_homework, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraHomeworkBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds the id whose view was not
        // found.
        int id;
        missingId: {
            // A view found under this id but not of class CameraGuideView fails with
            // ClassCastException on assignment, not through the missing-view path.
            id = R.id.guide_view;
            CameraGuideView guideView = ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) {
                break missingId;
            }
            id = R.id.view_cover_black;
            View viewCoverBlack = ViewBindings.findChildViewById(rootView, id);
            if (viewCoverBlack == null) {
                break missingId;
            }
            id = R.id.homework_layout;
            LinearLayout homeworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeworkLayout == null) {
                break missingId;
            }
            id = R.id.license_focus_mode_title;
            TextView licenseFocusModeTitle = ViewBindings.findChildViewById(rootView, id);
            if (licenseFocusModeTitle == null) {
                break missingId;
            }
            id = R.id.recycler_view_bg;
            View recyclerViewBg = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBg == null) {
                break missingId;
            }
            id = R.id.license_recycler_view;
            RecyclerView licenseRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (licenseRecyclerView == null) {
                break missingId;
            }
            id = R.id.signle_or_multipe_gourp;
            LinearLayout signleOrMultipeGourp = ViewBindings.findChildViewById(rootView, id);
            if (signleOrMultipeGourp == null) {
                break missingId;
            }
            // Reached only if all seven lookups succeeded; the cast needs the layout root to be a
            // FrameLayout, so a different root class fails with ClassCastException.
            return new FragmentCameraHomeworkBinding((FrameLayout) rootView, guideView, viewCoverBlack, homeworkLayout, licenseFocusModeTitle, recyclerViewBg, licenseRecyclerView, signleOrMultipeGourp);
        }
        // Example: if license_recycler_view is missing, the first five lookups pass, id is
        // R.id.license_recycler_view at the break, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
