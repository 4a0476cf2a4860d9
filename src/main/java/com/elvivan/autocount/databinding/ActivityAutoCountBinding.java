/*
 * Binds the activity_auto_count layout, the count result screen, to typed final fields. The layout
 * holds the result image, action buttons, result text and the two action rows. inflate inflates
 * the layout and hands the root to bind. bind looks up all seventeen required views in field order
 * and builds the binding from the LinearLayout root. The first view it cannot find stops the
 * lookup with a NullPointerException naming that view's resource. The fields carry the resource
 * names as they stand, so complite and yuantu are kept as written.
 */
package com.elvivan.autocount.databinding;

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

import com.elvivan.autocount.R;
import com.elvivan.module.common.widget.DashTextView;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * A view binding for resource R.layout.activity_auto_count
 */
public final class ActivityAutoCountBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.finish
     */
    @NonNull
    public final View finish;

    /**
     * A view for resource R.id.complite
     */
    @NonNull
    public final View complite;

    /**
     * A view for resource R.id.count_result
     */
    @NonNull
    public final View countResult;

    /**
     * A view for resource R.id.original_image
     */
    @NonNull
    public final ImageView originalImage;

    /**
     * A view for resource R.id.setting
     */
    @NonNull
    public final View setting;

    /**
     * A view for resource R.id.cancel
     */
    @NonNull
    public final View cancel;

    /**
     * A view for resource R.id.resume
     */
    @NonNull
    public final View resume;

    /**
     * A view for resource R.id.revert
     */
    @NonNull
    public final View revert;

    /**
     * A view for resource R.id.copy_result
     */
    @NonNull
    public final View copyResult;

    /**
     * A view for resource R.id.count_result_text
     */
    @NonNull
    public final TextView countResultText;

    /**
     * A view for resource R.id.share
     */
    @NonNull
    public final View share;

    /**
     * A view for resource R.id.yuantu_share
     */
    @NonNull
    public final View yuantuShare;

    /**
     * A view for resource R.id.yuantu_save
     */
    @NonNull
    public final View yuantuSave;

    /**
     * A view for resource R.id.photo_view
     */
    @NonNull
    public final PhotoView photoView;

    /**
     * A view for resource R.id.title_view
     */
    @NonNull
    public final DashTextView titleView;

    /**
     * A view for resource R.id.count_action_layout
     */
    @NonNull
    public final View countActionLayout;

    /**
     * A view for resource R.id.original_action_layout
     */
    @NonNull
    public final View originalActionLayout;

    /**
     * Assigns each view as given, with no lookup and no null check; bind is the path that finds
     * and checks them.
     */
    public ActivityAutoCountBinding(@NonNull LinearLayout rootView, @NonNull View finish, @NonNull View complite, @NonNull View countResult, @NonNull ImageView originalImage, @NonNull View setting, @NonNull View cancel, @NonNull View resume, @NonNull View revert, @NonNull View copyResult, @NonNull TextView countResultText, @NonNull View share, @NonNull View yuantuShare, @NonNull View yuantuSave, @NonNull PhotoView photoView, @NonNull DashTextView titleView, @NonNull View countActionLayout, @NonNull View originalActionLayout) {
        this.rootView = rootView;
        this.finish = finish;
        this.complite = complite;
        this.countResult = countResult;
        this.originalImage = originalImage;
        this.setting = setting;
        this.cancel = cancel;
        this.resume = resume;
        this.revert = revert;
        this.copyResult = copyResult;
        this.countResultText = countResultText;
        this.share = share;
        this.yuantuShare = yuantuShare;
        this.yuantuSave = yuantuSave;
        this.photoView = photoView;
        this.titleView = titleView;
        this.countActionLayout = countActionLayout;
        this.originalActionLayout = originalActionLayout;
    }

    /**
     * Gives the LinearLayout that bind cast the inflated root to, the top of the layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAutoCountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until code adds it to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAutoCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false builds the root's layout params from parent but
        // leaves it detached, and returns the layout root itself.
        View root = inflater.inflate(R.layout.activity_auto_count, parent, false);
        if (attachToParent) {
            // The root is attached by hand only when asked, so bind always receives the layout's
            // own root, never parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails when any one of the views is missing. Views already found are dropped, and only the
     * first missing id is reported.
     */
    @NonNull
    public static ActivityAutoCountBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that fails breaks out of this labelled block with id still set to the
        // failed id. A full match returns from inside, so the lines after the block run only on
        // failure.
        missingId: {
            id = R.id.finish;
            // findChildViewById searches the views under the root and returns null when none has
            // the id.
            View finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.complite;
            View complite = ViewBindings.findChildViewById(rootView, id);
            if (complite == null) {
                break missingId;
            }

            id = R.id.count_result;
            View countResult = ViewBindings.findChildViewById(rootView, id);
            if (countResult == null) {
                break missingId;
            }

            id = R.id.original_image;
            // The result is cast to ImageView on assignment; a view of another class under
            // original_image raises ClassCastException, not the missing-view error.
            ImageView originalImage = ViewBindings.findChildViewById(rootView, id);
            if (originalImage == null) {
                break missingId;
            }

            id = R.id.setting;
            View setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.cancel;
            View cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.resume;
            View resume = ViewBindings.findChildViewById(rootView, id);
            if (resume == null) {
                break missingId;
            }

            id = R.id.revert;
            View revert = ViewBindings.findChildViewById(rootView, id);
            if (revert == null) {
                break missingId;
            }

            id = R.id.copy_result;
            View copyResult = ViewBindings.findChildViewById(rootView, id);
            if (copyResult == null) {
                break missingId;
            }

            id = R.id.count_result_text;
            // Cast to TextView on assignment, so count_result_text must be a TextView or one of
            // its subclasses.
            TextView countResultText = ViewBindings.findChildViewById(rootView, id);
            if (countResultText == null) {
                break missingId;
            }

            id = R.id.share;
            View share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.yuantu_share;
            View yuantuShare = ViewBindings.findChildViewById(rootView, id);
            if (yuantuShare == null) {
                break missingId;
            }

            id = R.id.yuantu_save;
            View yuantuSave = ViewBindings.findChildViewById(rootView, id);
            if (yuantuSave == null) {
                break missingId;
            }

            id = R.id.photo_view;
            // The lookup must find the photoview library's PhotoView class, or its subclass, under
            // photo_view; any other view class fails the assignment with ClassCastException.
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.title_view;
            // title_view must be the common module's DashTextView, or its subclass, for this
            // assignment to succeed.
            DashTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.count_action_layout;
            View countActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (countActionLayout == null) {
                break missingId;
            }

            id = R.id.original_action_layout;
            // The last lookup. If the order is changed, a layout missing several views reports a
            // different id first.
            View originalActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (originalActionLayout == null) {
                break missingId;
            }

            // All seventeen views are found by this point; the cast requires the layout's root to
            // be a LinearLayout.
            return new ActivityAutoCountBinding((LinearLayout) rootView, finish, complite, countResult, originalImage, setting, cancel, resume, revert, copyResult, countResultText, share, yuantuShare, yuantuSave, photoView, titleView, countActionLayout, originalActionLayout);
        }
        // getResourceName gives the failed id's full name, in the form package:id/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view surfaces as a NullPointerException from bind, and so from both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
