/*
 * Holds the views of the activity_ocr_edit_new layout: a LinearLayout root, a ViewPager2 and three
 * TextView buttons. inflate builds the view tree and passes it to bind, which casts the root to
 * LinearLayout and hands it to the private constructor, where each child is looked up by id with
 * findViewById.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.picedit.R;

/**
 * A view binding for resource R.layout.activity_ocr_edit_new
 */
public final class ActivityOcrEditNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ViewPager2 viewPager2;
    @NonNull
    public final TextView btnRotate;
    @NonNull
    public final TextView btnAllPart;
    @NonNull
    public final TextView btnNext;

    /**
     * Only bind calls this, so the root arrives already cast; the four child lookups run here,
     * once.
     */
    private ActivityOcrEditNewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.viewPager2 = rootView.findViewById(R.id.view_pager2);
        this.btnRotate = rootView.findViewById(R.id.btn_rotate);
        this.btnAllPart = rootView.findViewById(R.id.btn_all_part);
        this.btnNext = rootView.findViewById(R.id.btn_next);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOcrEditNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOcrEditNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater give the root layout params
        // from parent while still returning the root itself rather than parent; when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_ocr_edit_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOcrEditNewBinding bind(@NonNull View rootView) {
        return new ActivityOcrEditNewBinding((LinearLayout) rootView);
    }
}
