/*
 * Binds the activity_dicument_single_detail layout: inflate builds the view tree, bind looks up
 * twelve child views by ID, and a private constructor stores them. Two lookups are each stored in
 * two fields, so viewPager2 holds the same ViewPager2 as viewPager and tvTitle the same TextView
 * as tvIndex, and anything done through one name is seen through the other. Only bind creates
 * instances, and it either returns a fully filled binding or throws a NullPointerException naming
 * the first missing ID.
 */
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
     * Set from the view bind was given, after a cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    /** The view viewPager, under the name the other page reads it by. */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Same object as tvTitle, so setting text through either field changes one on-screen view.
     */
    @NonNull
    public final TextView tvIndex;

    /** The view tvIndex, under the name the other page reads it by. */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView imgSharePlaceholder;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvAlbum;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvPdf;

    @NonNull
    public final TextView tvWord;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvShare;

    /**
     * Typed only as View, so layout-specific methods need a cast.
     */
    @NonNull
    public final View topBar;

    @NonNull
    public final TextView txtNewShare;

    /**
     * Takes twelve views but fills fourteen fields by assigning viewPager and tvIndex twice each;
     * bind does no lookup for the alias names, so both aliases depend on these two arguments.
     */
    private ActivityDicumentSingleDetailBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull TextView tvIndex, @NonNull ImageView imgSharePlaceholder, @NonNull TextView tvCancel, @NonNull TextView tvAlbum, @NonNull TextView tvEdit, @NonNull TextView tvPdf, @NonNull TextView tvWord, @NonNull TextView tvText, @NonNull TextView tvShare, @NonNull View topBar, @NonNull TextView txtNewShare) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        // Same reference as viewPager, not a second view, so the layout needs only one ViewPager2,
        // under view_pager.
        this.viewPager2 = viewPager;
        this.tvIndex = tvIndex;
        // Same reference as tvIndex; tv_index is the only ID looked up for it.
        this.tvTitle = tvIndex;
        this.imgSharePlaceholder = imgSharePlaceholder;
        this.tvCancel = tvCancel;
        this.tvAlbum = tvAlbum;
        this.tvEdit = tvEdit;
        this.tvPdf = tvPdf;
        this.tvWord = tvWord;
        this.tvText = tvText;
        this.tvShare = tvShare;
        this.topBar = topBar;
        this.txtNewShare = txtNewShare;
    }

    /**
     * Returns the stored LinearLayout root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, returning an unattached root.
     */
    @NonNull
    public static ActivityDicumentSingleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDicumentSingleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false; a given parent
        // contributes only layout parameters.
        View root = inflater.inflate(R.layout.activity_dicument_single_detail, parent, false);
        // Attaches by hand; attachToParent true needs a non-null parent or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the twelve lookups in order and stops at the first null, leaving id on that view's ID
     * for the error message; a layout lacking tv_word breaks right after tv_pdf is found, with id
     * equal to R.id.tv_word.
     */
    @NonNull
    public static ActivityDicumentSingleDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }
            id = R.id.img_share_placeholder;
            ImageView imgSharePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (imgSharePlaceholder == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_album;
            TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbum == null) {
                break missingId;
            }
            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }
            id = R.id.tv_pdf;
            TextView tvPdf = ViewBindings.findChildViewById(rootView, id);
            if (tvPdf == null) {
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
            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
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
            // All twelve views were found; the root is cast to LinearLayout, which throws
            // ClassCastException for any other root type.
            return new ActivityDicumentSingleDetailBinding((LinearLayout) rootView, viewPager, tvIndex, imgSharePlaceholder, tvCancel, tvAlbum, tvEdit, tvPdf, tvWord, tvText, tvShare, topBar, txtNewShare);
        }
        // Resolves the failing ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
