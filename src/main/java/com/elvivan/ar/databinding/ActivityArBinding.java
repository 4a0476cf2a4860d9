/*
 * Binds the views of the activity_ar layout to typed final fields, so AR screen code can reach
 * them without its own lookups. Both inflate methods inflate the layout and hand the root to bind.
 * bind looks up the twelve required views in field order and builds the binding from the
 * LinearLayout root. The first view it cannot find stops the lookup and raises a
 * NullPointerException that names that view's resource. The field names do not follow the ids, so
 * each field's doc gives the id it holds.
 */
package com.elvivan.ar.databinding;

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
import com.elvivan.module.res.R;

/**
 * A view binding for resource R.layout.activity_ar
 */
public final class ActivityArBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.finish
     */
    @NonNull
    public final View topBar;

    /**
     * A view for resource R.id.add_point
     */
    @NonNull
    public final View bottomPanel;

    /**
     * A view for resource R.id.rollback
     */
    @NonNull
    public final View toolbar;

    /**
     * A view for resource R.id.take_photo
     */
    @NonNull
    public final ImageView takePhotoButton;

    /**
     * A view for resource R.id.removeAll
     */
    @NonNull
    public final View leftPanel;

    /**
     * A view for resource R.id.help
     */
    @NonNull
    public final View rightPanel;

    /**
     * A view for resource R.id.guide_image
     */
    @NonNull
    public final ImageView guideImage;

    /**
     * A view for resource R.id.guide_label
     */
    @NonNull
    public final TextView guideLabel;

    /**
     * A view for resource R.id.distance_result_text
     */
    @NonNull
    public final TextView distanceResultText;

    /**
     * A view for resource R.id.length_result_text
     */
    @NonNull
    public final TextView lengthResultText;

    /**
     * A view for resource R.id.tishi_layout
     */
    @NonNull
    public final View hintLayout;

    /**
     * A view for resource R.id.hint_text
     */
    @NonNull
    public final TextView hintText;

    /**
     * Stores the views exactly as given; bind is the path that looks them up and checks them, and
     * a caller of this constructor takes on that check.
     */
    public ActivityArBinding(@NonNull LinearLayout rootView, @NonNull View topBar, @NonNull View bottomPanel, @NonNull View toolbar, @NonNull ImageView takePhotoButton, @NonNull View leftPanel, @NonNull View rightPanel, @NonNull ImageView guideImage, @NonNull TextView guideLabel, @NonNull TextView distanceResultText, @NonNull TextView lengthResultText, @NonNull View hintLayout, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.bottomPanel = bottomPanel;
        this.toolbar = toolbar;
        this.takePhotoButton = takePhotoButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.guideImage = guideImage;
        this.guideLabel = guideLabel;
        this.distanceResultText = distanceResultText;
        this.lengthResultText = lengthResultText;
        this.hintLayout = hintLayout;
        this.hintText = hintText;
    }

    /**
     * Returns the same LinearLayout that bind cast the root to, which is the top view of the
     * inflated layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root's
     * layout_ attributes take effect only once it is added to a container.
     */
    @NonNull
    public static ActivityArBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false while still passing parent gives the root its layout
        // params from parent, and returns the layout's own root rather than parent. That is the
        // view bind expects.
        View root = inflater.inflate(R.layout.activity_ar, parent, false);
        if (attachToParent) {
            // The root is attached here by hand, after inflating, so the returned binding always
            // wraps the layout root whichever way attachToParent is set.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // failed. A full match returns from inside the block, so the code after it runs only when
        // a view is missing.
        missingId: {
            id = R.id.finish;
            // ViewBindings.findChildViewById searches the views under the root, and returns null
            // when no view there has the id.
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.add_point;
            View bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.rollback;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.take_photo;
            // The generic result is cast to ImageView on assignment, so a view of another class
            // under take_photo raises ClassCastException rather than the missing-view error.
            ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoButton == null) {
                break missingId;
            }

            id = R.id.removeAll;
            View leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = R.id.help;
            View rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = R.id.guide_image;
            ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            id = R.id.guide_label;
            TextView guideLabel = ViewBindings.findChildViewById(rootView, id);
            if (guideLabel == null) {
                break missingId;
            }

            id = R.id.distance_result_text;
            TextView distanceResultText = ViewBindings.findChildViewById(rootView, id);
            if (distanceResultText == null) {
                break missingId;
            }

            id = R.id.length_result_text;
            TextView lengthResultText = ViewBindings.findChildViewById(rootView, id);
            if (lengthResultText == null) {
                break missingId;
            }

            id = R.id.tishi_layout;
            View hintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root class makes
            // bind fail with ClassCastException.
            return new ActivityArBinding((LinearLayout) rootView, topBar, bottomPanel, toolbar, takePhotoButton, leftPanel, rightPanel, guideImage, guideLabel, distanceResultText, lengthResultText, hintLayout, hintText);
        }
        // getResourceName turns the failed id into its full name, in the form package:id/entry, so
        // the message says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
