/*
 * Gives typed access to the views of the fragment_picture_singing layout: a SlidingTabExLayout tab
 * strip, the tab_more view, a RecyclerView and a ViewPager2 under a LinearLayout root. Both
 * inflate overloads produce a root view and hand it to bind. bind finds each child by ID and
 * builds the binding only when all four are present; otherwise it throws, naming the first ID it
 * could not find. An instance holds only these references, so it stays tied to the root it was
 * built from.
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
 * A view binding for resource R.layout.fragment_picture_singing
 */
public final class FragmentPictureSingingBinding implements ViewBinding {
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
     * A view for resource R.id.tab_more
     */
    @NonNull
    public final View tabMore;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.view_pager2
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Stores the views exactly as given and checks nothing; bind is the path that confirms each
     * one exists under the root.
     */
    public FragmentPictureSingingBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabExLayout tabLayout, @NonNull View tabMore, @NonNull RecyclerView recyclerView, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tabMore = tabMore;
        this.recyclerView = recyclerView;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false), so the root gets no parent layout params and the
     * caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentPictureSingingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPictureSingingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create layout params for the root, while
        // attaching is left to the addView below. For that reason, attachToParent set to true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_picture_singing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPictureSingingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that it still holds the ID that was not found when
            // the break happens. For example, if tab_layout is found but tab_more is not, the
            // message ends with the resource name of tab_more.
            id = R.id.tab_layout;
            SlidingTabExLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_more;
            View tabMore = ViewBindings.findChildViewById(rootView, id);
            if (tabMore == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, which is the type getRoot
            // returns.
            return new FragmentPictureSingingBinding((LinearLayout) rootView, tabLayout, tabMore, recyclerView, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
