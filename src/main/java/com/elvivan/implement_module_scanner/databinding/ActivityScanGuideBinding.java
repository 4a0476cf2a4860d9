/*
 * Binds the activity_scan_guide layout, whose root is a FrameLayout, to its ViewPager2 and its
 * GuideIndicatorView. inflate hands the root to bind, which finds both views by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.elvivan.scan.widget.GuideIndicatorView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_scan_guide
 */
public final class ActivityScanGuideBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * A view for resource R.id.view_pager2
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * A view for resource R.id.indicator
     */
    @NonNull
    public final GuideIndicatorView indicator;

    /**
     * Public with no checks; bind is the path that guarantees both views are present.
     */
    public ActivityScanGuideBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager2, @NonNull GuideIndicatorView indicator) {
        this.rootView = rootView;
        this.viewPager2 = viewPager2;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as the return value. When attaching, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_scan_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanGuideBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so the error path reports the missing view.
        int id;
        missingId: {
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            id = R.id.indicator;
            // A view with this id that is not a GuideIndicatorView throws ClassCastException from
            // the generic lookup.
            GuideIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, which getRoot then returns. Any other root type
            // throws ClassCastException.
            return new ActivityScanGuideBinding((FrameLayout) rootView, viewPager2, indicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
