/*
 * Binds the cs_activity_guide_page layout: a FrameLayout root over an image, a ViewPager2, four
 * TextViews, a plain mask View and a RecyclerView indicator. inflate creates the tree and hands
 * its root to bind. bind resolves all eight children by id in declaration order and stops at the
 * first one it cannot find. Callers get either a binding with every field set or a
 * NullPointerException naming the missing id.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.implement_module_servicecenter.R;

/**
 * A view binding for resource R.layout.cs_activity_guide_page
 */
public final class CsActivityGuidePageBinding implements ViewBinding {
    /**
     * This is the same FrameLayout instance passed to bind, and getRoot returns it unchanged.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView guideTitleImage;

    @NonNull
    public final ViewPager2 viewPager2;

    @NonNull
    public final TextView startUse;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final TextView startLearn;

    @NonNull
    public final TextView skipGuidePage;

    /**
     * Typed as plain View, so any widget class placed under guide_mask satisfies the lookup with
     * no narrower cast.
     */
    @NonNull
    public final View guideMask;

    @NonNull
    public final RecyclerView guideIndicator;

    /**
     * Assigns all nine references in parameter order. A direct caller must pass them in this
     * order, because several share the TextView type and would be silently swapped otherwise.
     */
    public CsActivityGuidePageBinding(@NonNull FrameLayout rootView, @NonNull ImageView guideTitleImage, @NonNull ViewPager2 viewPager2, @NonNull TextView startUse, @NonNull TextView nextStep, @NonNull TextView startLearn, @NonNull TextView skipGuidePage, @NonNull View guideMask, @NonNull RecyclerView guideIndicator) {
        this.rootView = rootView;
        this.guideTitleImage = guideTitleImage;
        this.viewPager2 = viewPager2;
        this.startUse = startUse;
        this.nextStep = nextStep;
        this.startLearn = startLearn;
        this.skipGuidePage = skipGuidePage;
        this.guideMask = guideMask;
        this.guideIndicator = guideIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). With no parent, the root's layout_* attributes
        // are not turned into layout parameters, and the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root itself. When attachToParent is true, the addView call
        // below does it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.cs_activity_guide_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityGuidePageBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups run in order from guide_title_image to guide_indicator. If, say,
        // view_pager2 and start_use are both absent, only view_pager2 is named because the block
        // exits at the first null.
        missingId: {
            id = R.id.guide_title_image;
            ImageView guideTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (guideTitleImage == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            // findChildViewById is generic, so the assignment casts. A view under view_pager2 that
            // is not a ViewPager2 throws ClassCastException here instead of reaching the
            // missing-view path.
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            id = R.id.start_use;
            TextView startUse = ViewBindings.findChildViewById(rootView, id);
            if (startUse == null) {
                break missingId;
            }

            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.start_learn;
            TextView startLearn = ViewBindings.findChildViewById(rootView, id);
            if (startLearn == null) {
                break missingId;
            }

            id = R.id.skip_guide_page;
            TextView skipGuidePage = ViewBindings.findChildViewById(rootView, id);
            if (skipGuidePage == null) {
                break missingId;
            }

            id = R.id.guide_mask;
            View guideMask = ViewBindings.findChildViewById(rootView, id);
            if (guideMask == null) {
                break missingId;
            }

            id = R.id.guide_indicator;
            RecyclerView guideIndicator = ViewBindings.findChildViewById(rootView, id);
            if (guideIndicator == null) {
                break missingId;
            }

            // The root cast happens last, after every child is found, so a non-FrameLayout root is
            // only detected once all eight ids resolve.
            return new CsActivityGuidePageBinding((FrameLayout) rootView, guideTitleImage, viewPager2, startUse, nextStep, startLearn, skipGuidePage, guideMask, guideIndicator);
        }
        // id still holds whichever lookup failed, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
