/*
 * Binds the xpopup_function_guide layout to seven child views: a VideoView from the module's own
 * widget package, two CheckBox handles, three TextViews and an ImageView. inflate builds the tree
 * and hands its root to bind, which resolves the ids in declaration order. bind returns a holder
 * only when every id is found; the first missing one ends the lookup with a NullPointerException
 * naming it. The root is kept as a plain View with no cast, so any root type in the layout is
 * accepted.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

/**
 * A view binding for resource R.layout.xpopup_function_guide
 */
public final class XpopupFunctionGuideBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final View rootView;

    /**
     * A view for resource R.id.video_view
     */
    @NonNull
    public final VideoView videoView;

    /**
     * A view for resource R.id.check_box_layout
     */
    @NonNull
    public final CheckBox checkBoxLayout;

    /**
     * A view for resource R.id.check_box
     */
    @NonNull
    public final CheckBox checkBox;

    /**
     * A view for resource R.id.action_button
     */
    @NonNull
    public final TextView actionButton;

    /**
     * A view for resource R.id.content_text
     */
    @NonNull
    public final TextView contentText;

    /**
     * A view for resource R.id.title_text
     */
    @NonNull
    public final TextView titleText;

    /**
     * A view for resource R.id.count_background
     */
    @NonNull
    public final ImageView countBackground;

    public XpopupFunctionGuideBinding(@NonNull View rootView, @NonNull VideoView videoView, @NonNull CheckBox checkBoxLayout, @NonNull CheckBox checkBox, @NonNull TextView actionButton, @NonNull TextView contentText, @NonNull TextView titleText, @NonNull ImageView countBackground) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.checkBoxLayout = checkBoxLayout;
        this.checkBox = checkBox;
        this.actionButton = actionButton;
        this.contentText = contentText;
        this.titleText = titleText;
        this.countBackground = countBackground;
    }

    /**
     * Returns View rather than LinearLayout because the root is stored without a cast.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupFunctionGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupFunctionGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done by the branch below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.xpopup_function_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupFunctionGuideBinding bind(@NonNull View rootView) {
        // id follows each lookup so the thrown message names the one that failed. For example, if
        // only count_background is missing, all six earlier lookups succeed and the message names
        // count_background.
        int id;
        missingId: {
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.check_box_layout;
            // The view carrying check_box_layout must be a CheckBox or a subclass; any other type
            // fails with ClassCastException at this assignment.
            CheckBox checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxLayout == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.action_button;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.count_background;
            ImageView countBackground = ViewBindings.findChildViewById(rootView, id);
            if (countBackground == null) {
                break missingId;
            }

            // There is no cast on rootView, so this succeeds whatever the type of the layout root.
            return new XpopupFunctionGuideBinding(rootView, videoView, checkBoxLayout, checkBox, actionButton, contentText, titleText, countBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
