/*
 * Binds the activity_ocr_result layout, a ConstraintLayout root plus seven child views, to typed
 * fields. The inflate overloads produce the root and delegate to bind, and bind also works on a
 * root inflated elsewhere. Children are searched by id in a fixed order, and the constructor runs
 * only once all seven are found. The first missing id raises a NullPointerException carrying its
 * resource name.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.picedit.R;

/**
 * A view binding for resource R.layout.activity_ocr_result
 */
public final class ActivityOcrResultBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A view for resource R.id.btn_finish
     */
    @NonNull
    public final ImageFilterView btnFinish;

    /**
     * A view for resource R.id.btn_last_button
     */
    @NonNull
    public final ImageFilterView btnLastButton;

    /**
     * A view for resource R.id.btn_next_button
     */
    @NonNull
    public final ImageFilterView btnNextButton;

    /**
     * A view for resource R.id.constraint_title_top
     */
    @NonNull
    public final ConstraintLayout constraintTitleTop;

    /**
     * A view for resource R.id.txt_title_center
     */
    @NonNull
    public final TextView txtTitleCenter;

    /**
     * A view for resource R.id.view_bottom
     */
    @NonNull
    public final View viewBottom;

    /**
     * A view for resource R.id.view_pager2
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Plain field copies with no argument checked, so only bind guarantees that every field is
     * non-null.
     */
    public ActivityOcrResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView btnFinish, @NonNull ImageFilterView btnLastButton,
            @NonNull ImageFilterView btnNextButton, @NonNull ConstraintLayout constraintTitleTop,
            @NonNull TextView txtTitleCenter, @NonNull View viewBottom,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.btnLastButton = btnLastButton;
        this.btnNextButton = btnNextButton;
        this.constraintTitleTop = constraintTitleTop;
        this.txtTitleCenter = txtTitleCenter;
        this.viewBottom = viewBottom;
        this.viewPager2 = viewPager2;
    }

    /**
     * Returns the same root object that bind received, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the root later; until then, its
        // layout_ attributes have no effect.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOcrResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root and not parent.
        View root = inflater.inflate(R.layout.activity_ocr_result, parent, false);
        if (attachToParent) {
            // parent must be non-null here. The root is added before bind runs, so parent keeps it
            // even if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOcrResultBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves the block with id naming the view that was not found, skipping the
        // return.
        missingId: {
            id = R.id.btn_finish;
            ImageFilterView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.btn_last_button;
            ImageFilterView btnLastButton = ViewBindings.findChildViewById(rootView, id);
            if (btnLastButton == null) {
                break missingId;
            }

            id = R.id.btn_next_button;
            // btnLastButton and btnNextButton use separate ids; both must exist, or bind throws at
            // whichever is missing first.
            ImageFilterView btnNextButton = ViewBindings.findChildViewById(rootView, id);
            if (btnNextButton == null) {
                break missingId;
            }

            id = R.id.constraint_title_top;
            ConstraintLayout constraintTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTitleTop == null) {
                break missingId;
            }

            id = R.id.txt_title_center;
            TextView txtTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleCenter == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // All seven locals are non-null here, but a root that is not a ConstraintLayout still
            // fails with ClassCastException at this cast.
            return new ActivityOcrResultBinding((ConstraintLayout) rootView, btnFinish,
                    btnLastButton, btnNextButton, constraintTitleTop, txtTitleCenter, viewBottom,
                    viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message reads "Missing required view with ID: " followed by a name such as
        // package:id/view_bottom.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
