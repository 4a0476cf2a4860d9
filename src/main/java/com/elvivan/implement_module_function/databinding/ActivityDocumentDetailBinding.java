/*
 * Binds the activity_document_detail layout, a LinearLayout root with 22 required children: title
 * and selection bars, text actions such as edit, word, text, album, share and PDF, a folder title,
 * a list and a selected-count label. bind finds them one by one in the order of the constructor's
 * parameters, taking five ids from the common module's R class and the rest from this module's. It
 * returns a binding only when every lookup succeeds and otherwise throws a NullPointerException
 * naming the first view it missed.
 */
package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_function.R;
import com.elvivan.module.common.widget.DashTextView;

/**
 * A view binding for resource R.layout.activity_document_detail
 */
public final class ActivityDocumentDetailBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.select_yindao
     */
    @NonNull
    public final View selectYindao;

    /**
     * A view for resource R.id.title_layout
     */
    @NonNull
    public final View titleLayout;

    /**
     * A view for resource R.id.select_title_bar
     */
    @NonNull
    public final View selectTitleBar;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * A view for resource R.id.iv_select
     */
    @NonNull
    public final ImageView ivSelect;

    /**
     * A view for resource R.id.tv_cancel
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * A view for resource R.id.tv_select_all
     */
    @NonNull
    public final TextView tvSelectAll;

    /**
     * A view for resource R.id.tv_edit
     */
    @NonNull
    public final TextView tvEdit;

    /**
     * A view for resource R.id.tv_word
     */
    @NonNull
    public final TextView tvWord;

    /**
     * A view for resource R.id.tv_text
     */
    @NonNull
    public final TextView tvText;

    /**
     * A view for resource R.id.tv_album
     */
    @NonNull
    public final TextView tvAlbum;

    /**
     * A view for resource R.id.tv_share
     */
    @NonNull
    public final TextView tvShare;

    /**
     * A view for resource R.id.add_photo
     */
    @NonNull
    public final View addPhoto;

    /**
     * A view for resource R.id.select_tv_text
     */
    @NonNull
    public final TextView selectTvText;

    /**
     * A view for resource R.id.select_tv_album
     */
    @NonNull
    public final View selectTvAlbum;

    /**
     * A view for resource R.id.select_tv_share
     */
    @NonNull
    public final View selectTvShare;

    /**
     * A view for resource R.id.select_tv_delete
     */
    @NonNull
    public final View selectTvDelete;

    /**
     * A view for resource R.id.tv_pdf
     */
    @NonNull
    public final TextView tvPdf;

    /**
     * A view for resource R.id.fold_title
     */
    @NonNull
    public final DashTextView foldTitle;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.tv_select_count
     */
    @NonNull
    public final TextView tvSelectCount;

    /**
     * A view for resource R.id.select_bottom_bar
     */
    @NonNull
    public final View selectBottomBar;

    /**
     * Takes the 22 child views in the order bind finds them, copying references without checking
     * any of them.
     */
    public ActivityDocumentDetailBinding(@NonNull LinearLayout rootView, @NonNull View selectYindao, @NonNull View titleLayout, @NonNull View selectTitleBar, @NonNull ImageView ivBack, @NonNull ImageView ivSelect, @NonNull TextView tvCancel, @NonNull TextView tvSelectAll, @NonNull TextView tvEdit, @NonNull TextView tvWord, @NonNull TextView tvText, @NonNull TextView tvAlbum, @NonNull TextView tvShare, @NonNull View addPhoto, @NonNull TextView selectTvText, @NonNull View selectTvAlbum, @NonNull View selectTvShare, @NonNull View selectTvDelete, @NonNull TextView tvPdf, @NonNull DashTextView foldTitle, @NonNull RecyclerView recyclerView, @NonNull TextView tvSelectCount, @NonNull View selectBottomBar) {
        this.rootView = rootView;
        this.selectYindao = selectYindao;
        this.titleLayout = titleLayout;
        this.selectTitleBar = selectTitleBar;
        this.ivBack = ivBack;
        this.ivSelect = ivSelect;
        this.tvCancel = tvCancel;
        this.tvSelectAll = tvSelectAll;
        this.tvEdit = tvEdit;
        this.tvWord = tvWord;
        this.tvText = tvText;
        this.tvAlbum = tvAlbum;
        this.tvShare = tvShare;
        this.addPhoto = addPhoto;
        this.selectTvText = selectTvText;
        this.selectTvAlbum = selectTvAlbum;
        this.selectTvShare = selectTvShare;
        this.selectTvDelete = selectTvDelete;
        this.tvPdf = tvPdf;
        this.foldTitle = foldTitle;
        this.recyclerView = recyclerView;
        this.tvSelectCount = tvSelectCount;
        this.selectBottomBar = selectBottomBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received as rootView; this is the view to set as
        // content or add to a container.
        return rootView;
    }

    @NonNull
    public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the result is detached, and its root's XML layout parameters are not
        // applied until a container supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root that bind casts; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_document_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentDetailBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after the block it holds the id of the lookup that
        // failed.
        int id;
        // Leaving this block by break skips the return and falls through to the exception; all 22
        // checks must pass for the return to run.
        missingId: {
            // select_yindao is looked up first, so a tree missing every view reports
            // select_yindao.
            id = R.id.select_yindao;
            // Kept as a plain View, so any subclass API needs a cast by the caller; the same holds
            // for titleLayout, selectTitleBar, addPhoto, selectTvAlbum, selectTvShare,
            // selectTvDelete and selectBottomBar.
            View selectYindao = ViewBindings.findChildViewById(rootView, id);
            if (selectYindao == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // This id constant comes from com.elvivan.module.common.R rather than this module's R,
            // as do fold_title, recycler_view, tv_select_count and select_bottom_bar; the view is
            // still searched for under rootView like the others.
            id = com.elvivan.module.common.R.id.select_title_bar;
            View selectTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (selectTitleBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            // The generic lookup casts to the declared type at this assignment, so a view of
            // another class with this id throws ClassCastException rather than a
            // NullPointerException.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_album;
            TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbum == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.add_photo;
            View addPhoto = ViewBindings.findChildViewById(rootView, id);
            if (addPhoto == null) {
                break missingId;
            }

            id = R.id.select_tv_text;
            // Unlike the other select_tv_ views, this one is typed TextView, so its id must sit on
            // a TextView or a subclass.
            TextView selectTvText = ViewBindings.findChildViewById(rootView, id);
            if (selectTvText == null) {
                break missingId;
            }

            id = R.id.select_tv_album;
            View selectTvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (selectTvAlbum == null) {
                break missingId;
            }

            id = R.id.select_tv_share;
            View selectTvShare = ViewBindings.findChildViewById(rootView, id);
            if (selectTvShare == null) {
                break missingId;
            }

            id = R.id.select_tv_delete;
            View selectTvDelete = ViewBindings.findChildViewById(rootView, id);
            if (selectTvDelete == null) {
                break missingId;
            }

            id = R.id.tv_pdf;
            TextView tvPdf = ViewBindings.findChildViewById(rootView, id);
            if (tvPdf == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.fold_title;
            // Must be a DashTextView or a subclass of it.
            DashTextView foldTitle = ViewBindings.findChildViewById(rootView, id);
            if (foldTitle == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.recycler_view;
            // Returned as found: bind sets nothing on it, so the caller supplies its layout
            // manager and adapter.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_select_count;
            TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCount == null) {
                break missingId;
            }

            // Last of the 22 checks; a tree lacking only this view fails after all the others were
            // found, with select_bottom_bar in the message.
            id = com.elvivan.module.common.R.id.select_bottom_bar;
            View selectBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (selectBottomBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityDocumentDetailBinding((LinearLayout) rootView, selectYindao, titleLayout, selectTitleBar, ivBack, ivSelect, tvCancel, tvSelectAll, tvEdit, tvWord, tvText, tvAlbum, tvShare, addPhoto, selectTvText, selectTvAlbum, selectTvShare, selectTvDelete, tvPdf, foldTitle, recyclerView, tvSelectCount, selectBottomBar);
        }
        // Only the first missing view is named, whichever of the 22 it is, even when several are
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
