package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.implement_module_scanner.R;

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
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.img_share_placeholder
     */
    @NonNull
    public final ImageView imgSharePlaceholder;

    /**
     * A view for resource R.id.view_pager2
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * A view for resource R.id.tv_album
     */
    @NonNull
    public final View tvAlbum;

    @NonNull
    public final View tvCancel;

    @NonNull
    public final View tvEdit;

    @NonNull
    public final View tvPdf;

    @NonNull
    public final View tvWord;

    @NonNull
    public final View tvText;

    @NonNull
    public final View topBar;

    @NonNull
    public final TextView txtNewShare;

    public ActivityDicumentSingleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView imgSharePlaceholder, @NonNull ViewPager2 viewPager2, @NonNull View tvAlbum, @NonNull View tvCancel, @NonNull View tvEdit, @NonNull View tvPdf, @NonNull View tvWord, @NonNull View tvText, @NonNull View topBar, @NonNull TextView txtNewShare) {
        this.topBar = topBar;
        this.txtNewShare = txtNewShare;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.tvPdf = tvPdf;
        this.tvWord = tvWord;
        this.tvText = tvText;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.imgSharePlaceholder = imgSharePlaceholder;
        this.viewPager2 = viewPager2;
        this.tvAlbum = tvAlbum;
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
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.img_share_placeholder;
            ImageView imgSharePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (imgSharePlaceholder == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            id = R.id.tv_album;
            View tvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbum == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            View tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            View tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_pdf;
            View tvPdf = ViewBindings.findChildViewById(rootView, id);
            if (tvPdf == null) {
                break missingId;
            }

            id = R.id.tv_word;
            View tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            id = R.id.tv_text;
            View tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.top_bar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.txt_new_share;
            TextView txtNewShare = ViewBindings.findChildViewById(rootView, id);
            if (txtNewShare == null) {
                break missingId;
            }

            return new ActivityDicumentSingleDetailBinding((LinearLayout) rootView, tvTitle, imgSharePlaceholder, viewPager2, tvAlbum, tvCancel, tvEdit, tvPdf, tvWord, tvText, topBar, txtNewShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
