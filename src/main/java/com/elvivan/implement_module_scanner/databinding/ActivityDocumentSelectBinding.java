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
 * A view binding for resource R.layout.activity_document_select
 */
public final class ActivityDocumentSelectBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.tv_share
     */
    @NonNull
    public final View tvShare;

    /**
     * A view for resource R.id.tv_move_copy
     */
    @NonNull
    public final View tvMoveCopy;

    /**
     * A view for resource R.id.tv_combine
     */
    @NonNull
    public final View tvCombine;

    /**
     * A view for resource R.id.tv_delete
     */
    @NonNull
    public final View tvDelete;

    /**
     * A view for resource R.id.tv_more
     */
    @NonNull
    public final View tvMore;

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
     * A view for resource R.id.refresh_layout
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    public ActivityDocumentSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View titleBar, @NonNull View tvShare, @NonNull View tvMoveCopy, @NonNull View tvCombine, @NonNull View tvDelete, @NonNull View tvMore, @NonNull View tvCancel, @NonNull TextView tvSelectAll, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvShare = tvShare;
        this.tvMoveCopy = tvMoveCopy;
        this.tvCombine = tvCombine;
        this.tvDelete = tvDelete;
        this.tvMore = tvMore;
        this.tvCancel = tvCancel;
        this.tvSelectAll = tvSelectAll;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocumentSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_document_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_share;
            View tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_move_copy;
            View tvMoveCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvMoveCopy == null) {
                break missingId;
            }

            id = R.id.tv_combine;
            View tvCombine = ViewBindings.findChildViewById(rootView, id);
            if (tvCombine == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            View tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_more;
            View tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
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

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityDocumentSelectBinding((LinearLayout) rootView, recyclerView, titleBar, tvShare, tvMoveCopy, tvCombine, tvDelete, tvMore, tvCancel, tvSelectAll, refreshLayout, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
