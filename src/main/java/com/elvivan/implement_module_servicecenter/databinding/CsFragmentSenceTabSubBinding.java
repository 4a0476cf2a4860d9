/*
 * Binds the cs_fragment_sence_tab_sub layout: a LinearLayout root with a search icon, two
 * TextViews, a nested LinearLayout, a RecyclerView, a SlidingTabExLayout, a ViewPager2 and a
 * TextView under resume_flag. inflate creates the tree and passes it to bind. bind resolves the
 * eight ids in order and either returns a binding with every field set or throws naming the first
 * id it could not find.
 */
package com.elvivan.implement_module_servicecenter.databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.implement_module_servicecenter.R;
import com.elvivan.module.common.widget.SlidingTabExLayout;

/**
 * A view binding for resource R.layout.cs_fragment_sence_tab_sub
 */
public final class CsFragmentSenceTabSubBinding implements ViewBinding {
    /**
     * The root given to bind, which getRoot returns unchanged. It is a different object from
     * searchView, although both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView tabMore;

    @NonNull
    public final TextView collectionMore;

    /**
     * A LinearLayout found under search_view inside the root, distinct from rootView itself.
     */
    @NonNull
    public final LinearLayout searchView;

    @NonNull
    public final RecyclerView reloadingRecyclerView;

    /**
     * The lookup requires a SlidingTabExLayout or a subclass under tab_layout, or the implicit
     * cast throws.
     */
    @NonNull
    public final SlidingTabExLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    @NonNull
    public final TextView resumeFlag;

    /**
     * Stores the nine references in parameter order. Three parameters are TextViews, so a direct
     * caller must keep them in order to avoid swapping fields.
     */
    public CsFragmentSenceTabSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchIcon, @NonNull TextView tabMore, @NonNull TextView collectionMore, @NonNull LinearLayout searchView, @NonNull RecyclerView reloadingRecyclerView, @NonNull SlidingTabExLayout tabLayout, @NonNull ViewPager2 viewPager2, @NonNull TextView resumeFlag) {
        this.rootView = rootView;
        this.searchIcon = searchIcon;
        this.tabMore = tabMore;
        this.collectionMore = collectionMore;
        this.searchView = searchView;
        this.reloadingRecyclerView = reloadingRecyclerView;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
        this.resumeFlag = resumeFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsFragmentSenceTabSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout_* attributes are not
        // turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsFragmentSenceTabSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root itself. When attachToParent is true, addView below
        // does it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.cs_fragment_sence_tab_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsFragmentSenceTabSubBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups run from search_icon to resume_flag. For example, if everything up to
        // tab_layout resolves but view_pager2 is absent, id is R.id.view_pager2 and the exception
        // names it.
        missingId: {
            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.tab_more;
            TextView tabMore = ViewBindings.findChildViewById(rootView, id);
            if (tabMore == null) {
                break missingId;
            }

            id = R.id.collection_more;
            TextView collectionMore = ViewBindings.findChildViewById(rootView, id);
            if (collectionMore == null) {
                break missingId;
            }

            id = R.id.search_view;
            // The generic lookup casts to LinearLayout. Another view class under search_view
            // throws ClassCastException instead of the missing-view exception.
            LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.reloading_recycler_view;
            RecyclerView reloadingRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (reloadingRecyclerView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabExLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The field keeps this id's name and is typed as TextView, so the view under
            // resume_flag must be a TextView or a subclass.
            id = R.id.resume_flag;
            TextView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            // The root cast runs only after all eight children are found; a non-LinearLayout root
            // throws ClassCastException here.
            return new CsFragmentSenceTabSubBinding((LinearLayout) rootView, searchIcon, tabMore, collectionMore, searchView, reloadingRecyclerView, tabLayout, viewPager2, resumeFlag);
        }
        // Reached only through an early exit. id then holds the single failing lookup, so one call
        // reports at most one missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
