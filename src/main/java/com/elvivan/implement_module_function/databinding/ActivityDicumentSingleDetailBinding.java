package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_function.R;

/**
 * A view binding for resource R.layout.activity_dicument_single_detail
 */
public final class ActivityDicumentSingleDetailBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.view_pager
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A view for resource R.id.tv_index
     */
    @NonNull
    public final TextView tvIndex;

    /**
     * A view for resource R.id.tv_cancel
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * A view for resource R.id.tv_album
     */
    @NonNull
    public final TextView tvAlbum;

    /**
     * A view for resource R.id.tv_edit
     */
    @NonNull
    public final TextView tvEdit;

    /**
     * A view for resource R.id.tv_pdf
     */
    @NonNull
    public final TextView tvPdf;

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
     * A view for resource R.id.tv_share
     */
    @NonNull
    public final TextView tvShare;

    public ActivityDicumentSingleDetailBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull TextView tvIndex, @NonNull TextView tvCancel, @NonNull TextView tvAlbum, @NonNull TextView tvEdit, @NonNull TextView tvPdf, @NonNull TextView tvWord, @NonNull TextView tvText, @NonNull TextView tvShare) {
        this.tvCancel = tvCancel;
        this.tvAlbum = tvAlbum;
        this.tvEdit = tvEdit;
        this.tvPdf = tvPdf;
        this.tvWord = tvWord;
        this.tvText = tvText;
        this.tvShare = tvShare;
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tvIndex = tvIndex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDicumentSingleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDicumentSingleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dicument_single_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDicumentSingleDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.elvivan.module.common.R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }
            id = com.elvivan.module.common.R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_album;
            TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbum == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_pdf;
            TextView tvPdf = ViewBindings.findChildViewById(rootView, id);
            if (tvPdf == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }


            return new ActivityDicumentSingleDetailBinding((LinearLayout) rootView, viewPager, tvIndex, tvCancel, tvAlbum, tvEdit, tvPdf, tvWord, tvText, tvShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
