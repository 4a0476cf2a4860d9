/*
 * Wraps fragment_picture_face, a LinearLayout root holding a SlidingTabExLayout, a ViewPager2, a
 * special_recycler RecyclerView and a tab_more View. inflate creates the tree and hands its root
 * to bind, which resolves these four ids in that order. bind returns a binding or throws naming
 * the first absent id. The fields match FragmentEffectAvatarBinding in type and id, but the
 * lookups run in a different order.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.SlidingTabExLayout;

/**
 * A view binding for resource R.layout.fragment_picture_face
 */
public final class FragmentPictureFaceBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tab_layout
     */
    @NonNull
    public final SlidingTabExLayout tabLayout;

    /**
     * A view for resource R.id.view_pager2
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * A view for resource R.id.special_recycler
     */
    @NonNull
    public final RecyclerView specialRecycler;

    /**
     * A view for resource R.id.tab_more
     */
    @NonNull
    public final View tabMore;

    public FragmentPictureFaceBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabExLayout tabLayout, @NonNull ViewPager2 viewPager2, @NonNull RecyclerView specialRecycler, @NonNull View tabMore) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
        this.specialRecycler = specialRecycler;
        this.tabMore = tabMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPictureFaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree; without a parent the inflater has nothing to build root
        // LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPictureFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the layout root is returned. The attachToParent
        // flag is honoured by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_picture_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPictureFaceBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out leaves id at the view that was not found.
        missingId: {
            id = R.id.tab_layout;
            SlidingTabExLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            // A view with id view_pager2 of another type makes this assignment throw
            // ClassCastException rather than break.
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            id = R.id.special_recycler;
            RecyclerView specialRecycler = ViewBindings.findChildViewById(rootView, id);
            if (specialRecycler == null) {
                break missingId;
            }

            id = R.id.tab_more;
            View tabMore = ViewBindings.findChildViewById(rootView, id);
            if (tabMore == null) {
                break missingId;
            }

            return new FragmentPictureFaceBinding((LinearLayout) rootView, tabLayout, viewPager2, specialRecycler, tabMore);
        }
        // With tab_layout and tab_more both absent, tab_layout is checked first and named, whereas
        // FragmentEffectAvatarBinding would name tab_more for the same layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
