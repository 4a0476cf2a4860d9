/*
 * Binds the activity_document_move layout: inflate produces the view tree, bind finds six child
 * views by ID under its root, and the public constructor stores them with the root cast to
 * LinearLayout. The refresh layout and the recycler view are bound as separate fields, and both
 * are required. bind returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.activity_document_move
 */
public final class ActivityDocumentMoveBinding implements ViewBinding {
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
     * A view for resource R.id.tv_cancel
     */
    @NonNull
    public final View tvCancel;

    /**
     * A view for resource R.id.tv_select_all
     */
    @NonNull
    public final TextView tvSelectAll;

    /**
     * A view for resource R.id.btn_move
     */
    @NonNull
    public final TextView btnMove;

    /**
     * A view for resource R.id.refresh_layout
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Public and unchecked, so a caller may build a binding from any views; bind is the path that
     * takes them from this layout.
     */
    public ActivityDocumentMoveBinding(@NonNull LinearLayout rootView, @NonNull View titleBar, @NonNull View tvCancel, @NonNull TextView tvSelectAll, @NonNull TextView btnMove, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvCancel = tvCancel;
        this.tvSelectAll = tvSelectAll;
        this.btnMove = btnMove;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root typed as LinearLayout rather than View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching the result.
     */
    @NonNull
    public static ActivityDocumentMoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentMoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned; with a parent, the inflater
        // also builds its layout parameters.
        View root = inflater.inflate(R.layout.activity_document_move, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentMoveBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing view and break out here with id on that view's ID; if
        // tv_cancel is found but tv_select_all is absent, id is R.id.tv_select_all.
        missingId: {
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            View tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.btn_move;
            TextView btnMove = ViewBindings.findChildViewById(rootView, id);
            if (btnMove == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ActivityDocumentMoveBinding((LinearLayout) rootView, titleBar, tvCancel, tvSelectAll, btnMove, refreshLayout, recyclerView);
        }
        // Turns the numeric ID into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
