package com.elvivan.implement_module_scanner.databinding;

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
import com.elvivan.implement_module_scanner.R;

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
    public final View playerVideo;

    /**
     * A view for resource R.id.rv_pics
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.txt_start
     */
    @NonNull
    public final View txtStart;

    /**
     * A view for resource R.id.layer_result
     */
    @NonNull
    public final View layoutResult;

    /**
     * A view for resource R.id.layer_video
     */
    @NonNull
    public final View layoutVideo;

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
     * A view for resource R.id.view_background
     */
    @NonNull
    public final View viewTitleBg;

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
    public final View txtCopyTitle;

    public ActivityClearLogoBinding(@NonNull LinearLayout rootView, @NonNull View playerVideo, @NonNull RecyclerView recyclerView, @NonNull View txtStart, @NonNull View layoutResult, @NonNull View layoutVideo, @NonNull TextView txtResultTip, @NonNull TextView btnSave, @NonNull View viewTitleBg, @NonNull ImageView btnCover, @NonNull View layerTitleLayout, @NonNull TextView txtTitle, @NonNull EditText etLink, @NonNull TextView txtCopyClear, @NonNull View txtCopyTitle) {
        this.rootView = rootView;
        this.playerVideo = playerVideo;
        this.recyclerView = recyclerView;
        this.txtStart = txtStart;
        this.layoutResult = layoutResult;
        this.layoutVideo = layoutVideo;
        this.txtResultTip = txtResultTip;
        this.btnSave = btnSave;
        this.viewTitleBg = viewTitleBg;
        this.btnCover = btnCover;
        this.layerTitleLayout = layerTitleLayout;
        this.txtTitle = txtTitle;
        this.etLink = etLink;
        this.txtCopyClear = txtCopyClear;
        this.txtCopyTitle = txtCopyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClearLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClearLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_clear_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClearLogoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.video_player;
            View playerVideo = ViewBindings.findChildViewById(rootView, id);
            if (playerVideo == null) {
                break missingId;
            }

            id = R.id.rv_pics;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txt_start;
            View txtStart = ViewBindings.findChildViewById(rootView, id);
            if (txtStart == null) {
                break missingId;
            }

            id = R.id.layer_result;
            View layoutResult = ViewBindings.findChildViewById(rootView, id);
            if (layoutResult == null) {
                break missingId;
            }

            id = R.id.layer_video;
            View layoutVideo = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideo == null) {
                break missingId;
            }

            id = R.id.txt_result_tip;
            TextView txtResultTip = ViewBindings.findChildViewById(rootView, id);
            if (txtResultTip == null) {
                break missingId;
            }

            id = R.id.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.view_background;
            View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleBg == null) {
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
            View txtCopyTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCopyTitle == null) {
                break missingId;
            }

            return new ActivityClearLogoBinding((LinearLayout) rootView, playerVideo, recyclerView, txtStart, layoutResult, layoutVideo, txtResultTip, btnSave, viewTitleBg, btnCover, layerTitleLayout, txtTitle, etLink, txtCopyClear, txtCopyTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
