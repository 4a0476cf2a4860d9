/*
 * Gives typed references to the ConstraintLayout root and eight child views of the
 * activity_newocr_result layout. Either inflate overload inflates that layout and passes its root
 * to bind, and bind can also wrap a view inflated by other code. bind finds the children by id in
 * a fixed order and builds the binding only after all eight are present, so no field of a returned
 * binding is null. The first id not found stops the search and raises a NullPointerException that
 * names it.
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
 * A view binding for resource R.layout.activity_newocr_result
 */
public final class ActivityNewocrResultBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A view for resource R.id.btn_bar_copy
     */
    @NonNull
    public final TextView btnBarCopy;

    /**
     * A view for resource R.id.btn_bar_edit
     */
    @NonNull
    public final TextView btnBarEdit;

    /**
     * A view for resource R.id.btn_detail_look
     */
    @NonNull
    public final ImageFilterView btnDetailLook;

    /**
     * A view for resource R.id.btn_finish
     */
    @NonNull
    public final ImageFilterView btnFinish;

    /**
     * A view for resource R.id.constraint_title_top
     */
    @NonNull
    public final ConstraintLayout constraintTitleTop;

    /**
     * A view for resource R.id.txt_result_count
     */
    @NonNull
    public final TextView txtResultCount;

    /**
     * A view for resource R.id.view_container_bar
     */
    @NonNull
    public final View viewContainerBar;

    /**
     * A view for resource R.id.view_pager2
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Copies each argument into the field of the same name with no checks. Code that calls it
     * directly, instead of going through bind, must supply non-null views itself.
     */
    public ActivityNewocrResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnBarCopy, @NonNull TextView btnBarEdit,
            @NonNull ImageFilterView btnDetailLook, @NonNull ImageFilterView btnFinish,
            @NonNull ConstraintLayout constraintTitleTop, @NonNull TextView txtResultCount,
            @NonNull View viewContainerBar, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.btnBarCopy = btnBarCopy;
        this.btnBarEdit = btnBarEdit;
        this.btnDetailLook = btnDetailLook;
        this.btnFinish = btnFinish;
        this.constraintTitleTop = constraintTitleTop;
        this.txtResultCount = txtResultCount;
        this.viewContainerBar = viewContainerBar;
        this.viewPager2 = viewPager2;
    }

    /**
     * Covariant override, so callers get the root as a ConstraintLayout without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewocrResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root's layout_ attributes are ignored until the
        // root is added to some parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewocrResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. A parent, when given, only supplies LayoutParams, and
        // the call returns the layout root that bind needs.
        View root = inflater.inflate(R.layout.activity_newocr_result, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewocrResultBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last value tried, so after a break it names the view that was missing.
        missingId: {
            id = R.id.btn_bar_copy;
            TextView btnBarCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnBarCopy == null) {
                break missingId;
            }

            id = R.id.btn_bar_edit;
            TextView btnBarEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnBarEdit == null) {
                break missingId;
            }

            id = R.id.btn_detail_look;
            // The lookup's result is cast to ImageFilterView at this assignment, so a view of
            // another class under this id throws ClassCastException instead of the missing-view
            // error.
            ImageFilterView btnDetailLook = ViewBindings.findChildViewById(rootView, id);
            if (btnDetailLook == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            ImageFilterView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.constraint_title_top;
            ConstraintLayout constraintTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTitleTop == null) {
                break missingId;
            }

            id = R.id.txt_result_count;
            TextView txtResultCount = ViewBindings.findChildViewById(rootView, id);
            if (txtResultCount == null) {
                break missingId;
            }

            id = R.id.view_container_bar;
            View viewContainerBar = ViewBindings.findChildViewById(rootView, id);
            if (viewContainerBar == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The root cast comes after every child is found, so a root that is not a
            // ConstraintLayout fails only at this point.
            return new ActivityNewocrResultBinding((ConstraintLayout) rootView, btnBarCopy,
                    btnBarEdit, btnDetailLook, btnFinish, constraintTitleTop, txtResultCount,
                    viewContainerBar, viewPager2);
        }
        // getResourceName gives the full name, such as package:id/btn_finish, which is appended to
        // the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
