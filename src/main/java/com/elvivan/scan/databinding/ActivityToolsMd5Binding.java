/*
 * Binds the MD5 tool screen: a LinearLayout root with a title bar, a back icon, three action
 * texts, a video player and its layout, and two texts for the original and new MD5 values. inflate
 * builds the tree from the layout and passes it to bind. bind resolves the nine children by id in
 * a fixed order and builds the binding only when all are present. The field types come from the
 * lookups, so a view of another class under one of these ids surfaces as a ClassCastException at
 * the assignment.
 */
package com.elvivan.scan.databinding;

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

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.activity_tools_md5
 */
public final class ActivityToolsMd5Binding implements ViewBinding {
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
     * A view for resource R.id.tv_add
     */
    @NonNull
    public final TextView tvAdd;

    /**
     * A view for resource R.id.tv_replace
     */
    @NonNull
    public final TextView tvReplace;

    /**
     * A view for resource R.id.tv_save
     */
    @NonNull
    public final TextView tvSave;

    /**
     * A view for resource R.id.video_player
     */
    @NonNull
    public final View videoPlayer;

    /**
     * A view for resource R.id.tv_new_md5
     */
    @NonNull
    public final TextView tvNewMd5;

    /**
     * A view for resource R.id.video_layout
     */
    @NonNull
    public final View videoLayout;

    /**
     * A view for resource R.id.tv_original_md5
     */
    @NonNull
    public final TextView tvOriginalMd5;

    /**
     * Takes the views in the same order bind finds them. Nothing is checked here, so direct
     * callers must pass non-null views from the expected layout.
     */
    public ActivityToolsMd5Binding(@NonNull LinearLayout rootView, @NonNull View titleBar, @NonNull ImageView ivBack, @NonNull TextView tvAdd, @NonNull TextView tvReplace, @NonNull TextView tvSave, @NonNull View videoPlayer, @NonNull TextView tvNewMd5, @NonNull View videoLayout, @NonNull TextView tvOriginalMd5) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.ivBack = ivBack;
        this.tvAdd = tvAdd;
        this.tvReplace = tvReplace;
        this.tvSave = tvSave;
        this.videoPlayer = videoPlayer;
        this.tvNewMd5 = tvNewMd5;
        this.videoLayout = videoLayout;
        this.tvOriginalMd5 = tvOriginalMd5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolsMd5Binding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolsMd5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Adding the view is a separate step below,
        // so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_tools_md5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToolsMd5Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure exit: every null lookup breaks to the shared
        // throw, with id left at the view that failed.
        missingId: {
            // Lookups run top to bottom and stop at the first missing id. If title_bar is present
            // and iv_back is absent, iv_back is reported and the rest are not searched.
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

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_replace;
            TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
            if (tvReplace == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // video_player and video_layout are bound as plain View, so no widget-specific cast is
            // applied to them.
            id = R.id.video_player;
            View videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.tv_new_md5;
            TextView tvNewMd5 = ViewBindings.findChildViewById(rootView, id);
            if (tvNewMd5 == null) {
                break missingId;
            }

            id = R.id.video_layout;
            View videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.tv_original_md5;
            TextView tvOriginalMd5 = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalMd5 == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is not a LinearLayout,
            // even though every child was found.
            return new ActivityToolsMd5Binding((LinearLayout) rootView, titleBar, ivBack, tvAdd, tvReplace, tvSave, videoPlayer, tvNewMd5, videoLayout, tvOriginalMd5);
        }
        // Builds the error text from the resource name of whichever id broke out, then throws
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
