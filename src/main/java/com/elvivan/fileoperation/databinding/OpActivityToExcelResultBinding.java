/*
 * Gives typed access to the layout op_activity_to_excel_result: a count area, two image views, a
 * reader container, a tip text, finish and share controls, a dashed fold title and a title bar.
 * The inflate methods create the tree and pass it to bind. bind looks up the nine children in a
 * fixed order and either returns the filled object or throws with the first missing ID.
 * countResult, finish, share and titleBar are held as plain View, so only the View API reaches
 * them without a cast.
 */
package com.elvivan.fileoperation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.fileoperation.R;
import com.elvivan.module.common.widget.DashTextView;

/**
 * A view binding for resource R.layout.op_activity_to_excel_result
 */
public final class OpActivityToExcelResultBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.count_result
     */
    @NonNull
    public final View countResult;

    /**
     * A view for resource R.id.original_image
     */
    @NonNull
    public final ImageView originalImage;

    /**
     * A view for resource R.id.original_image_view
     */
    @NonNull
    public final ImageView originalImageView;

    /**
     * A view for resource R.id.reader_container
     */
    @NonNull
    public final FrameLayout readerContainer;

    /**
     * A view for resource R.id.tip_text
     */
    @NonNull
    public final TextView tipText;

    /**
     * A view for resource R.id.finish
     */
    @NonNull
    public final View finish;

    /**
     * A view for resource R.id.share
     */
    @NonNull
    public final View share;

    /**
     * A view for resource R.id.fold_title
     */
    @NonNull
    public final DashTextView foldTitle;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * Keeps the ten references without checks. Views passed here directly, rather than through
     * bind, are not tested for presence or type.
     */
    public OpActivityToExcelResultBinding(@NonNull LinearLayout rootView, @NonNull View countResult, @NonNull ImageView originalImage, @NonNull ImageView originalImageView, @NonNull FrameLayout readerContainer, @NonNull TextView tipText, @NonNull View finish, @NonNull View share, @NonNull DashTextView foldTitle, @NonNull View titleBar) {
        this.rootView = rootView;
        this.countResult = countResult;
        this.originalImage = originalImage;
        this.originalImageView = originalImageView;
        this.readerContainer = readerContainer;
        this.tipText = tipText;
        this.finish = finish;
        this.share = share;
        this.foldTitle = foldTitle;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpActivityToExcelResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpActivityToExcelResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root layout parameters for that parent without
        // adding it. attachToParent then adds it, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.op_activity_to_excel_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and id is set before each one, so on a break it names the view
     * that was not found. For example, if reader_container and share were both missing, the
     * message would name reader_container alone.
     */
    @NonNull
    public static OpActivityToExcelResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only presence is required here, since the target type is View.
            id = R.id.count_result;
            View countResult = ViewBindings.findChildViewById(rootView, id);
            if (countResult == null) {
                break missingId;
            }

            id = R.id.original_image;
            ImageView originalImage = ViewBindings.findChildViewById(rootView, id);
            if (originalImage == null) {
                break missingId;
            }

            id = R.id.original_image_view;
            ImageView originalImageView = ViewBindings.findChildViewById(rootView, id);
            if (originalImageView == null) {
                break missingId;
            }

            id = R.id.reader_container;
            FrameLayout readerContainer = ViewBindings.findChildViewById(rootView, id);
            if (readerContainer == null) {
                break missingId;
            }

            id = R.id.tip_text;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.finish;
            View finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.share;
            View share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.fold_title;
            // The lookup is cast to DashTextView. A view with this ID of another class would raise
            // ClassCastException instead of reaching the null check.
            DashTextView foldTitle = ViewBindings.findChildViewById(rootView, id);
            if (foldTitle == null) {
                break missingId;
            }

            // Last of the nine checks: a missing title_bar is reported only after all eight views
            // before it were found.
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so bind accepts only a tree whose root is that type.
            return new OpActivityToExcelResultBinding((LinearLayout) rootView, countResult, originalImage, originalImageView, readerContainer, tipText, finish, share, foldTitle, titleBar);
        }
        // Runs only after a break. The numeric ID becomes its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
