/*
 * Binds activity_measure_height: a camera PreviewView, a top bar, a back ImageView, type and hint
 * TextViews, and an included control panel held as a nested LayoutHeightControlBinding. bind walks
 * the ids in order. For layout_control, bind finds the include's root view and passes it to
 * LayoutHeightControlBinding.bind, so a failure inside the panel surfaces as that class's own
 * missing-view exception. layoutControl is exposed as a binding object rather than a view, so the
 * panel's children are reached through it, for example layoutControl.ivSave.
 */
package com.elvivan.module.measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.measure.R;

/**
 * A view binding for resource R.layout.activity_measure_height
 */
public final class ActivityMeasureHeightBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.top_bar
     */
    @NonNull
    public final View topBar;

    /**
     * A view for resource R.id.tv_type_land
     */
    @NonNull
    public final TextView tvTypeLand;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * A view for resource R.id.tv_type
     */
    @NonNull
    public final TextView tvType;

    /**
     * A view for resource R.id.iv_tip
     */
    @NonNull
    public final TextView ivTip;

    /**
     * A view for resource R.id.layout_control
     */
    @NonNull
    public final LayoutHeightControlBinding layoutControl;

    /**
     * A view for resource R.id.preview_view
     */
    @NonNull
    public final PreviewView previewView;

    /**
     * A view for resource R.id.tv_hint_bottom
     */
    @NonNull
    public final TextView tvHintBottom;

    /**
     * A view for resource R.id.tv_hint_top
     */
    @NonNull
    public final TextView tvHintTop;

    public ActivityMeasureHeightBinding(@NonNull LinearLayout rootView, @NonNull View topBar, @NonNull TextView tvTypeLand, @NonNull ImageView ivBack, @NonNull TextView tvType, @NonNull TextView ivTip, @NonNull LayoutHeightControlBinding layoutControl, @NonNull PreviewView previewView, @NonNull TextView tvHintBottom, @NonNull TextView tvHintTop) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.tvTypeLand = tvTypeLand;
        this.ivBack = ivBack;
        this.tvType = tvType;
        this.ivTip = ivTip;
        this.layoutControl = layoutControl;
        this.previewView = previewView;
        this.tvHintBottom = tvHintBottom;
        this.tvHintTop = tvHintTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeasureHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeasureHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps only the layout params from parent. The
        // explicit addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_measure_height, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeasureHeightBinding bind(@NonNull View rootView) {
        int id;
        // Ten ids are checked in field order, and the first one missing is the one named in the
        // exception. Later ids are not looked up once a lookup fails.
        missingId: {
            id = R.id.top_bar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_type_land;
            TextView tvTypeLand = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeLand == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            TextView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.layout_control;
            // Only the include's root is found here, typed as a plain View; its own children are
            // resolved by the nested bind on the next step.
            View layoutControl_ = ViewBindings.findChildViewById(rootView, id);
            if (layoutControl_ == null) {
                break missingId;
            }
            // The nested bind casts the include's root to LinearLayout and checks its eight
            // children. A missing child throws from there with that child's id, so the id variable
            // in this method plays no part. This step runs before preview_view is looked up, so a
            // broken panel is reported even when preview_view is also missing.
            LayoutHeightControlBinding layoutControl = LayoutHeightControlBinding.bind(layoutControl_);

            id = R.id.preview_view;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.tv_hint_bottom;
            TextView tvHintBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvHintBottom == null) {
                break missingId;
            }

            id = R.id.tv_hint_top;
            TextView tvHintTop = ViewBindings.findChildViewById(rootView, id);
            if (tvHintTop == null) {
                break missingId;
            }

            // Every lookup succeeded, so only the root cast can still fail, throwing
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityMeasureHeightBinding((LinearLayout) rootView, topBar, tvTypeLand, ivBack, tvType, ivTip, layoutControl, previewView, tvHintBottom, tvHintTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
