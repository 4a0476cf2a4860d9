/*
 * Binds the xpopup_change_face_by_reward_video layout, giving typed fields for its LinearLayout
 * root, the rewardVideoImage ImageView and two TextViews, startChangeButton and cancelButton. The
 * inflate overloads create the view tree and defer to bind. bind looks the three ids up in field
 * order, returns an instance only when all are present, and otherwise throws naming the first
 * absent id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_change_face_by_reward_video.
 */
public final class XpopupChangeFaceByRewardVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView rewardVideoImage;

    @NonNull
    public final TextView startChangeButton;

    @NonNull
    public final TextView cancelButton;

    /**
     * Private constructor; bind is the sole caller and passes only non-null views.
     */
    private XpopupChangeFaceByRewardVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView rewardVideoImage, @NonNull TextView startChangeButton, @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.rewardVideoImage = rewardVideoImage;
        this.startChangeButton = startChangeButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupChangeFaceByRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root is not in any
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupChangeFaceByRewardVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_change_face_by_reward_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupChangeFaceByRewardVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.reward_video_image;
            // The generic lookup infers ImageView from this declaration; a child of another type
            // with this id throws ClassCastException here.
            ImageView rewardVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (rewardVideoImage == null) {
                break missingId;
            }

            id = R.id.start_change_button;
            TextView startChangeButton = ViewBindings.findChildViewById(rootView, id);
            if (startChangeButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            // Reached only when the image and start button were found, so a null here leaves id at
            // R.id.cancel_button.
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            return new XpopupChangeFaceByRewardVideoBinding((LinearLayout) rootView, rewardVideoImage, startChangeButton, cancelButton);
        }
        // Builds the message from the resource name of the id at which the lookup stopped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
