/*
 * Binds the activity_pic_preview layout to a LinearLayout root and six required child views,
 * including a RecyclerView and a title TextView, kept in public final fields. inflate builds the
 * view tree and calls bind. bind looks up each id in declaration order and either constructs the
 * binding with all six views or throws a NullPointerException naming the first missing id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_pic_preview
 */
public final class ActivityPicPreviewBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.iv_select
     */
    @NonNull
    public final View ivSelect;

    /**
     * A view for resource R.id.txt_new_share
     */
    @NonNull
    public final View txtNewShare;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final View ivBack;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.txt_title
     */
    @NonNull
    public final TextView txtTitle;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Public, so callers can build a binding without bind's lookups. Nothing here checks the
     * arguments, so the NonNull annotations hold only if the caller keeps that rule.
     */
    public ActivityPicPreviewBinding(@NonNull LinearLayout rootView, @NonNull View ivSelect, @NonNull View txtNewShare, @NonNull View ivBack, @NonNull View titleBar, @NonNull TextView txtTitle, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.txtNewShare = txtNewShare;
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.txtTitle = txtTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attaching, so the root carries no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever attachToParent is. The parent only supplies layout
        // parameters, and the returned view is the layout root itself.
        View root = inflater.inflate(R.layout.activity_pic_preview, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPicPreviewBinding bind(@NonNull View rootView) {
        // Updated before every search so that, after a break, it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.iv_select;
            // Returns null when no descendant of rootView has this id, which sends control to the
            // error path.
            View ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.txt_new_share;
            View txtNewShare = ViewBindings.findChildViewById(rootView, id);
            if (txtNewShare == null) {
                break missingId;
            }

            id = R.id.iv_back;
            View ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // Assigned through the generic lookup, so a view with this id that is not a
            // RecyclerView throws ClassCastException here.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root itself is cast, not searched, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new ActivityPicPreviewBinding((LinearLayout) rootView, ivSelect, txtNewShare, ivBack, titleBar, txtTitle, recyclerView);
        }
        // For example, if iv_select is absent, the message ends with the package name followed by
        // :id/iv_select.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
