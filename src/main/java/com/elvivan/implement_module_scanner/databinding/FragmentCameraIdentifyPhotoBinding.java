/*
 * Gives typed access to the LinearLayout root, a ViewPager2, a plain View and a RecyclerView from
 * the fragment_camera_identify_photo layout. inflate builds the tree and passes it to bind, which
 * looks up the three children by id in order and throws a NullPointerException naming the first
 * missing one. Any binding returned has all four fields set.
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
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.fragment_camera_identify_photo
 */
public final class FragmentCameraIdentifyPhotoBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.view_pager2_ident
     */
    @NonNull
    public final ViewPager2 viewPager2Ident;

    /**
     * A view for resource R.id.btn_detail
     */
    @NonNull
    public final View btnDetail;

    /**
     * A view for resource R.id.recycler_view_ident
     */
    @NonNull
    public final RecyclerView recyclerViewIdent;

    /**
     * Public and unchecked; it stores the views as given, so direct callers must pass found views
     * of the declared types.
     */
    public FragmentCameraIdentifyPhotoBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager2Ident, @NonNull View btnDetail, @NonNull RecyclerView recyclerViewIdent) {
        this.rootView = rootView;
        this.viewPager2Ident = viewPager2Ident;
        this.btnDetail = btnDetail;
        this.recyclerViewIdent = recyclerViewIdent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraIdentifyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned on its own, without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraIdentifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned root is the layout's own root; parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.fragment_camera_identify_photo, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraIdentifyPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters: if view_pager2_ident and btn_detail are both missing, only
            // view_pager2_ident is reported, because the break happens before the second lookup.
            id = R.id.view_pager2_ident;
            ViewPager2 viewPager2Ident = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2Ident == null) {
                break missingId;
            }

            id = R.id.btn_detail;
            View btnDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.recycler_view_ident;
            RecyclerView recyclerViewIdent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewIdent == null) {
                break missingId;
            }

            // Reached only when all three children exist; the cast requires a LinearLayout root.
            return new FragmentCameraIdentifyPhotoBinding((LinearLayout) rootView, viewPager2Ident, btnDetail, recyclerViewIdent);
        }
        // id still holds the id of the failed lookup, and getResourceName converts it into a
        // readable package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
