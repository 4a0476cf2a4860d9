package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.implement_module_servicecenter.R;

/**
 * A view binding for resource R.layout.cs_activity_guide_page
 */
public final class CsActivityGuidePageBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.guide_title_image
     */
    @NonNull
    public final ImageView guideTitleImage;

    /**
     * A view for resource R.id.view_pager2
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * A view for resource R.id.start_use
     */
    @NonNull
    public final View startUse;

    /**
     * A view for resource R.id.next_step
     */
    @NonNull
    public final View nextStep;

    /**
     * A view for resource R.id.guide_mask
     */
    @NonNull
    public final View guideMask;

    /**
     * A view for resource R.id.guide_indicator
     */
    @NonNull
    public final View guideIndicator;

    public CsActivityGuidePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView guideTitleImage, @NonNull ViewPager2 viewPager2, @NonNull View startUse, @NonNull View nextStep, @NonNull View guideMask, @NonNull View guideIndicator) {
        this.rootView = rootView;
        this.guideTitleImage = guideTitleImage;
        this.viewPager2 = viewPager2;
        this.startUse = startUse;
        this.nextStep = nextStep;
        this.guideMask = guideMask;
        this.guideIndicator = guideIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_activity_guide_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityGuidePageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.guide_title_image;
            ImageView guideTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (guideTitleImage == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            id = R.id.start_use;
            View startUse = ViewBindings.findChildViewById(rootView, id);
            if (startUse == null) {
                break missingId;
            }

            id = R.id.next_step;
            View nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.guide_mask;
            View guideMask = ViewBindings.findChildViewById(rootView, id);
            if (guideMask == null) {
                break missingId;
            }

            id = R.id.guide_indicator;
            View guideIndicator = ViewBindings.findChildViewById(rootView, id);
            if (guideIndicator == null) {
                break missingId;
            }

            return new CsActivityGuidePageBinding((LinearLayout) rootView, guideTitleImage, viewPager2, startUse, nextStep, guideMask, guideIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
