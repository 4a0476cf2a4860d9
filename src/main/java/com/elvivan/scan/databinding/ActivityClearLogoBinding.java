/*
 * Binds the clear-logo layout's fourteen child views under a LinearLayout root. bind looks up each
 * id in a fixed order and builds the binding only when all are found, and both inflate overloads
 * go through bind. Several views are held as plain View, so any view class with that id is
 * accepted; the typed ones must match their class.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.activity_clear_logo
 */
public final class ActivityClearLogoBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.video_player
     */
    @NonNull
    public final View videoPlayer;

    /**
     * A view for resource R.id.rv_pics
     */
    @NonNull
    public final RecyclerView rvPics;

    /**
     * A view for resource R.id.view_background
     */
    @NonNull
    public final View viewBackground;

    /**
     * A view for resource R.id.btn_cover
     */
    @NonNull
    public final ImageView btnCover;

    /**
     * A view for resource R.id.layer_title_layout
     */
    @NonNull
    public final View layerTitleLayout;

    /**
     * A view for resource R.id.txt_title
     */
    @NonNull
    public final TextView txtTitle;

    /**
     * A view for resource R.id.txt_start
     */
    @NonNull
    public final TextView txtStart;

    /**
     * A view for resource R.id.layer_result
     */
    @NonNull
    public final View layerResult;

    /**
     * A view for resource R.id.layer_video
     */
    @NonNull
    public final View layerVideo;

    /**
     * A view for resource R.id.txt_result_tip
     */
    @NonNull
    public final TextView txtResultTip;

    /**
     * A view for resource R.id.btn_save
     */
    @NonNull
    public final TextView btnSave;

    /**
     * A view for resource R.id.et_link
     */
    @NonNull
    public final EditText etLink;

    /**
     * A view for resource R.id.txt_copy_clear
     */
    @NonNull
    public final TextView txtCopyClear;

    /**
     * A view for resource R.id.txt_copy_title
     */
    @NonNull
    public final TextView txtCopyTitle;

    /**
     * Stores the views as given, with no checks; missing views are caught only in bind.
     */
    public ActivityClearLogoBinding(@NonNull LinearLayout rootView, @NonNull View videoPlayer, @NonNull RecyclerView rvPics, @NonNull View viewBackground, @NonNull ImageView btnCover, @NonNull View layerTitleLayout, @NonNull TextView txtTitle, @NonNull TextView txtStart, @NonNull View layerResult, @NonNull View layerVideo, @NonNull TextView txtResultTip, @NonNull TextView btnSave, @NonNull EditText etLink, @NonNull TextView txtCopyClear, @NonNull TextView txtCopyTitle) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
        this.rvPics = rvPics;
        this.viewBackground = viewBackground;
        this.btnCover = btnCover;
        this.layerTitleLayout = layerTitleLayout;
        this.txtTitle = txtTitle;
        this.txtStart = txtStart;
        this.layerResult = layerResult;
        this.layerVideo = layerVideo;
        this.txtResultTip = txtResultTip;
        this.btnSave = btnSave;
        this.etLink = etLink;
        this.txtCopyClear = txtCopyClear;
        this.txtCopyTitle = txtCopyTitle;
    }

    /**
     * Returns the LinearLayout type rather than View, so callers get the root's own class without
     * a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClearLogoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClearLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the root's layout params come from the parent
        // type, while still returning the layout's root for bind.
        View root = inflater.inflate(R.layout.activity_clear_logo, parent, false);
        if (attachToParent) {
            // Adding after inflating keeps a single path into bind; a true attachToParent needs a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClearLogoBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when the block is left early it holds the id that failed.
        int id;
        // Lookups stop at the first missing id: with both rv_pics and et_link absent, the message
        // names rv_pics only.
        missingId: {
            id = R.id.video_player;
            // findChildViewById searches the root's descendants, never the root itself.
            View videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.rv_pics;
            // A view with this id but of another class fails the RecyclerView assignment with a
            // ClassCastException instead of being reported as missing.
            RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
            if (rvPics == null) {
                break missingId;
            }

            id = R.id.view_background;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            id = R.id.btn_cover;
            ImageView btnCover = ViewBindings.findChildViewById(rootView, id);
            if (btnCover == null) {
                break missingId;
            }

            id = R.id.layer_title_layout;
            View layerTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (layerTitleLayout == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_start;
            TextView txtStart = ViewBindings.findChildViewById(rootView, id);
            if (txtStart == null) {
                break missingId;
            }

            id = R.id.layer_result;
            View layerResult = ViewBindings.findChildViewById(rootView, id);
            if (layerResult == null) {
                break missingId;
            }

            id = R.id.layer_video;
            View layerVideo = ViewBindings.findChildViewById(rootView, id);
            if (layerVideo == null) {
                break missingId;
            }

            id = R.id.txt_result_tip;
            TextView txtResultTip = ViewBindings.findChildViewById(rootView, id);
            if (txtResultTip == null) {
                break missingId;
            }

            id = R.id.btn_save;
            // Held as a TextView, so the layout's btn_save view must be a TextView or one of its
            // subclasses.
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_link;
            EditText etLink = ViewBindings.findChildViewById(rootView, id);
            if (etLink == null) {
                break missingId;
            }

            id = R.id.txt_copy_clear;
            TextView txtCopyClear = ViewBindings.findChildViewById(rootView, id);
            if (txtCopyClear == null) {
                break missingId;
            }

            id = R.id.txt_copy_title;
            TextView txtCopyTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCopyTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups have succeeded; the cast expects the layout's
            // root to be a LinearLayout.
            return new ActivityClearLogoBinding((LinearLayout) rootView, videoPlayer, rvPics, viewBackground, btnCover, layerTitleLayout, txtTitle, txtStart, layerResult, layerVideo, txtResultTip, btnSave, etLink, txtCopyClear, txtCopyTitle);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
