/*
 * Holds typed references into the guide page layout: a ViewPager2 and the app's GuideIndicatorView
 * under a LinearLayout root. Callers get an instance through bind, directly or via inflate, and
 * bind returns only once both views are found; otherwise it throws, naming the missing ID.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.scan.R;
import com.elvivan.scan.widget.GuideIndicatorView;

/**
 * A view binding for resource R.layout.activity_guide_page
 */
public final class ActivityGuidePageBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.view_pager
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A view for resource R.id.indicator
     */
    @NonNull
    public final GuideIndicatorView indicator;

    public ActivityGuidePageBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull GuideIndicatorView indicator) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then adding the root keeps the inflated root as the
        // value handed to bind; with attachToParent true, a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuidePageBinding bind(@NonNull View rootView) {
        int id;
        // view_pager is searched first, then indicator; the first not found leaves its ID in id
        // and breaks out, so a layout lacking both reports view_pager.
        missingId: {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.indicator;
            GuideIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the tree's top view is not a
            // LinearLayout.
            return new ActivityGuidePageBinding((LinearLayout) rootView, viewPager, indicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
