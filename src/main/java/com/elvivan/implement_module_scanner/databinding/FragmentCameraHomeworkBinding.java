package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.fragment_camera_homework
 */
public final class FragmentCameraHomeworkBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.guide_view
     */
    @NonNull
    public final View guideView;

    /**
     * A view for resource R.id.license_recycler_view
     */
    @NonNull
    public final View licenseRecyclerView;

    /**
     * A view for resource R.id.view_cover_black
     */
    @NonNull
    public final View viewCoverBlack;

    public FragmentCameraHomeworkBinding(@NonNull LinearLayout rootView, @NonNull View guideView, @NonNull View licenseRecyclerView, @NonNull View viewCoverBlack) {
        this.rootView = rootView;
        this.guideView = guideView;
        this.licenseRecyclerView = licenseRecyclerView;
        this.viewCoverBlack = viewCoverBlack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraHomeworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_camera_homework, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraHomeworkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.guide_view;
            View guideView = ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.license_recycler_view;
            View licenseRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (licenseRecyclerView == null) {
                break missingId;
            }

            id = R.id.view_cover_black;
            View viewCoverBlack = ViewBindings.findChildViewById(rootView, id);
            if (viewCoverBlack == null) {
                break missingId;
            }

            return new FragmentCameraHomeworkBinding((LinearLayout) rootView, guideView, licenseRecyclerView, viewCoverBlack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
