/*
 * Binds the activity_tools_link_to_text layout to a LinearLayout root, an EditText for the link
 * and six required views kept as plain View. inflate builds the tree and calls bind, which looks
 * up the seven ids in field order. bind either constructs the binding or throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_tools_link_to_text
 */
public final class ActivityToolsLinkToTextBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.title_bar_top
     */
    @NonNull
    public final View titleBarTop;

    /**
     * A view for resource R.id.tv_next
     */
    @NonNull
    public final View tvNext;

    /**
     * A view for resource R.id.tv_image
     */
    @NonNull
    public final View tvImage;

    /**
     * A view for resource R.id.tv_video
     */
    @NonNull
    public final View tvVideo;

    /**
     * A view for resource R.id.tv_audio
     */
    @NonNull
    public final View tvAudio;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final View ivBack;

    /**
     * A view for resource R.id.et_link
     */
    @NonNull
    public final EditText etLink;

    /**
     * Public and unchecked. Six of its seven child arguments share the type View, so argument
     * order alone decides which field gets which view.
     */
    public ActivityToolsLinkToTextBinding(@NonNull LinearLayout rootView, @NonNull View titleBarTop, @NonNull View tvNext, @NonNull View tvImage, @NonNull View tvVideo, @NonNull View tvAudio, @NonNull View ivBack, @NonNull EditText etLink) {
        this.rootView = rootView;
        this.titleBarTop = titleBarTop;
        this.tvNext = tvNext;
        this.tvImage = tvImage;
        this.tvVideo = tvVideo;
        this.tvAudio = tvAudio;
        this.ivBack = ivBack;
        this.etLink = etLink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolsLinkToTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false: nothing is attached, and the root has no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolsLinkToTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root even when a parent is given.
        View root = inflater.inflate(R.layout.activity_tools_link_to_text, parent, false);
        // parent must be non-null when this is true; the root is then added to it after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after any addView, so a missing id throws with the root already attached.
        return bind(root);
    }

    @NonNull
    public static ActivityToolsLinkToTextBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that was not found.
        int id;
        missingId: {
            id = R.id.title_bar_top;
            // Returns null when no descendant of rootView carries this id.
            View titleBarTop = ViewBindings.findChildViewById(rootView, id);
            if (titleBarTop == null) {
                break missingId;
            }

            id = R.id.tv_next;
            View tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_image;
            View tvImage = ViewBindings.findChildViewById(rootView, id);
            if (tvImage == null) {
                break missingId;
            }

            id = R.id.tv_video;
            View tvVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvVideo == null) {
                break missingId;
            }

            id = R.id.tv_audio;
            View tvAudio = ViewBindings.findChildViewById(rootView, id);
            if (tvAudio == null) {
                break missingId;
            }

            id = R.id.iv_back;
            View ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.et_link;
            // Cast to EditText through the generic lookup, so a view with this id of another class
            // throws ClassCastException.
            EditText etLink = ViewBindings.findChildViewById(rootView, id);
            if (etLink == null) {
                break missingId;
            }

            // Only reached when all seven lookups succeeded. The root is cast to LinearLayout.
            return new ActivityToolsLinkToTextBinding((LinearLayout) rootView, titleBarTop, tvNext, tvImage, tvVideo, tvAudio, ivBack, etLink);
        }
        // For example, a missing title_bar_top yields the package name followed by
        // :id/title_bar_top in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
