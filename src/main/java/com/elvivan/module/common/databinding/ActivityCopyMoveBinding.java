/*
 * Binds the activity_copy_move layout to its LinearLayout root and seven typed child views.
 * inflate builds the view tree and passes its root to bind, which looks up the children by id in
 * order and, before the last lookup, gives the RecyclerView a vertical LinearLayoutManager. A
 * missing child stops bind at that point and throws with its resource name, so callers receive
 * either a binding with all views present or an exception.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.activity_copy_move
 */
public final class ActivityCopyMoveBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * A view for resource R.id.tv_new_fold
     */
    @NonNull
    public final TextView tvNewFold;

    /**
     * A view for resource R.id.tv_move_copy
     */
    @NonNull
    public final TextView tvMoveCopy;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.tv_current_position
     */
    @NonNull
    public final TextView tvCurrentPosition;

    /**
     * Four parameters are TextView, so their order here and in bind must agree; a swap would
     * compile and wire the wrong text view.
     */
    public ActivityCopyMoveBinding(@NonNull LinearLayout rootView, @NonNull View titleBar, @NonNull ImageView ivBack, @NonNull TextView tvNewFold, @NonNull TextView tvMoveCopy, @NonNull TextView tvTitle, @NonNull RecyclerView recyclerView, @NonNull TextView tvCurrentPosition) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.ivBack = ivBack;
        this.tvNewFold = tvNewFold;
        this.tvMoveCopy = tvMoveCopy;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.tvCurrentPosition = tvCurrentPosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCopyMoveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the caller to add getRoot() to a view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCopyMoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned root is this layout, not parent; when attachToParent
        // is true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_copy_move, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCopyMoveBinding bind(@NonNull View rootView) {
        int id;
        // Each step records id before its lookup, so on a break the message below names exactly
        // the view that was not found.
        missingId: {
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_new_fold;
            TextView tvNewFold = ViewBindings.findChildViewById(rootView, id);
            if (tvNewFold == null) {
                break missingId;
            }

            id = R.id.tv_move_copy;
            TextView tvMoveCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvMoveCopy == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The layout's app:layoutManager (a vertical list); aapt here has no RecyclerView attrs.
            recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));

            // The layout manager is already set before this lookup, so if tv_current_position is
            // missing the RecyclerView keeps its new manager even though bind throws. Each bind
            // call on the same root also replaces any manager set before.
            id = R.id.tv_current_position;
            TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPosition == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; another root type throws ClassCastException.
            return new ActivityCopyMoveBinding((LinearLayout) rootView, titleBar, ivBack, tvNewFold, tvMoveCopy, tvTitle, recyclerView, tvCurrentPosition);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
