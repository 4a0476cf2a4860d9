/*
 * Binds the activity_call_show_manage layout to typed fields. inflate turns the layout resource
 * into a view tree and passes its root to bind, which looks up each required child by id in a
 * fixed order and builds the binding from them. If a child is missing, bind stops at the first one
 * and throws with that id's resource name, so a caller gets either all five views or an exception.
 * The fields are final and set once in the constructor.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.PagerTitleTabLayout;

/**
 * A view binding for resource R.layout.activity_call_show_manage
 */
public final class ActivityCallShowManageBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.open_call_show
     */
    @NonNull
    public final View openCallShow;

    /**
     * A view for resource R.id.view_pager2
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.page_finish
     */
    @NonNull
    public final View pageFinish;

    /**
     * A view for resource R.id.tab_layout
     */
    @NonNull
    public final PagerTitleTabLayout tabLayout;

    /**
     * Parameters are positional, and openCallShow, titleBar and pageFinish are all plain View, so
     * swapping two of them compiles but binds the wrong view.
     */
    public ActivityCallShowManageBinding(@NonNull LinearLayout rootView, @NonNull View openCallShow, @NonNull ViewPager2 viewPager2, @NonNull View titleBar, @NonNull View pageFinish, @NonNull PagerTitleTabLayout tabLayout) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.tabLayout = tabLayout;
        this.openCallShow = openCallShow;
        this.viewPager2 = viewPager2;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallShowManageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout params are not resolved against any container, and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallShowManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind sees this layout's own root; when attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_call_show_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallShowManageBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so after a break it names the first missing
        // view.
        missingId: {
            id = R.id.open_call_show;
            View openCallShow = ViewBindings.findChildViewById(rootView, id);
            if (openCallShow == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.page_finish;
            View pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            PagerTitleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; another root type throws
            // ClassCastException here.
            return new ActivityCallShowManageBinding((LinearLayout) rootView, openCallShow, viewPager2, titleBar, pageFinish, tabLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
