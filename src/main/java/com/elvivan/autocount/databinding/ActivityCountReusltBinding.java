/*
 * Holds typed references to the root LinearLayout and 22 views of the activity_count_reuslt
 * layout, so callers read fields instead of looking views up by id. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up each view beneath that root in a fixed
 * order and constructs the holder only when every one is found. The first id that is not found
 * ends the lookups and is reported by name in a NullPointerException. All fields are final and set
 * once by the constructor, so the references never change after bind returns.
 */
package com.elvivan.autocount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.autocount.R;
import com.elvivan.module.common.widget.DashTextView;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * A view binding for resource R.layout.activity_count_reuslt
 */
public final class ActivityCountReusltBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tv_count_name
     */
    @NonNull
    public final TextView tvCountName;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.tv_count_num
     */
    @NonNull
    public final TextView tvCountNum;

    /**
     * A view for resource R.id.photo_view
     */
    @NonNull
    public final PhotoView photoView;

    /**
     * A view for resource R.id.et_title
     */
    @NonNull
    public final DashTextView etTitle;

    /**
     * A view for resource R.id.tv_repeat_camera
     */
    @NonNull
    public final TextView tvRepeatCamera;

    /**
     * A view for resource R.id.iv_finish
     */
    @NonNull
    public final ImageView ivFinish;

    /**
     * A view for resource R.id.tv_change_mode
     */
    @NonNull
    public final TextView tvChangeMode;

    /**
     * A view for resource R.id.tv_manual_change
     */
    @NonNull
    public final TextView tvManualChange;

    /**
     * A view for resource R.id.tv_save_temp
     */
    @NonNull
    public final TextView tvSaveTemp;

    /**
     * A view for resource R.id.iv_feedback
     */
    @NonNull
    public final ImageView ivFeedback;

    /**
     * A view for resource R.id.tv_current_pre
     */
    @NonNull
    public final TextView tvCurrentPre;

    /**
     * A view for resource R.id.tv_save
     */
    @NonNull
    public final TextView tvSave;

    /**
     * A view for resource R.id.iv_satisfaction_left
     */
    @NonNull
    public final ImageView ivSatisfactionLeft;

    /**
     * A view for resource R.id.iv_satisfaction_right
     */
    @NonNull
    public final ImageView ivSatisfactionRight;

    /**
     * A view for resource R.id.seek_bar
     */
    @NonNull
    public final SeekBar seekBar;

    /**
     * A view for resource R.id.tv_sensitive_num
     */
    @NonNull
    public final TextView tvSensitiveNum;

    /**
     * A view for resource R.id.ll_bottom_menu
     */
    @NonNull
    public final LinearLayout llBottomMenu;

    /**
     * A view for resource R.id.ll_login_tip
     */
    @NonNull
    public final TextView llLoginTip;

    /**
     * A view for resource R.id.tv_app_name
     */
    @NonNull
    public final TextView tvAppName;

    /**
     * A view for resource R.id.tv_date
     */
    @NonNull
    public final TextView tvDate;

    /**
     * A view for resource R.id.ll_satisfaction
     */
    @NonNull
    public final LinearLayout llSatisfaction;

    /**
     * Stores each view as given and checks nothing for null. A caller other than bind must pass
     * the views themselves, in this parameter order, which follows the field order.
     */
    public ActivityCountReusltBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCountName, @NonNull View titleBar, @NonNull TextView tvCountNum, @NonNull PhotoView photoView, @NonNull DashTextView etTitle, @NonNull TextView tvRepeatCamera, @NonNull ImageView ivFinish, @NonNull TextView tvChangeMode, @NonNull TextView tvManualChange, @NonNull TextView tvSaveTemp, @NonNull ImageView ivFeedback, @NonNull TextView tvCurrentPre, @NonNull TextView tvSave, @NonNull ImageView ivSatisfactionLeft, @NonNull ImageView ivSatisfactionRight, @NonNull SeekBar seekBar, @NonNull TextView tvSensitiveNum, @NonNull LinearLayout llBottomMenu, @NonNull TextView llLoginTip, @NonNull TextView tvAppName, @NonNull TextView tvDate, @NonNull LinearLayout llSatisfaction) {
        this.rootView = rootView;
        this.tvCountName = tvCountName;
        this.titleBar = titleBar;
        this.tvCountNum = tvCountNum;
        this.photoView = photoView;
        this.etTitle = etTitle;
        this.tvRepeatCamera = tvRepeatCamera;
        this.ivFinish = ivFinish;
        this.tvChangeMode = tvChangeMode;
        this.tvManualChange = tvManualChange;
        this.tvSaveTemp = tvSaveTemp;
        this.ivFeedback = ivFeedback;
        this.tvCurrentPre = tvCurrentPre;
        this.tvSave = tvSave;
        this.ivSatisfactionLeft = ivSatisfactionLeft;
        this.ivSatisfactionRight = ivSatisfactionRight;
        this.seekBar = seekBar;
        this.tvSensitiveNum = tvSensitiveNum;
        this.llBottomMenu = llBottomMenu;
        this.llLoginTip = llLoginTip;
        this.tvAppName = tvAppName;
        this.tvDate = tvDate;
        this.llSatisfaction = llSatisfaction;
    }

    /**
     * Returns the LinearLayout that bind received and cast, the top of the tree that holds every
     * other field's view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent
     * and the caller places the returned root itself.
     */
    @NonNull
    public static ActivityCountReusltBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because it is used directly to add the
     * root.
     */
    @NonNull
    public static ActivityCountReusltBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent still supplies
        // layout params for the root, and the returned view is the layout's own root rather than
        // the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_count_reuslt, parent, false);
        if (attachToParent) {
            // The view is added only after inflation, so bind below still receives the layout's
            // root and searches beneath it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's root LinearLayout, because it is cast without a check when the
     * holder is built.
     */
    @NonNull
    public static ActivityCountReusltBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is set before each search, so after a failed
        // search it still names the view that was not found once the block is left.
        int id;
        // Labelled block used as the single failure exit. Every null result breaks out of it to
        // the reporting code below, and only a run in which all lookups succeed reaches the return
        // inside it.
        missingId: {
            id = R.id.tv_count_name;
            // findChildViewById searches the views beneath rootView, not rootView itself, and
            // returns null when no view has this id. The result is typed by the assignment, so a
            // view of another class under this id fails with a cast exception rather than a null.
            TextView tvCountName = ViewBindings.findChildViewById(rootView, id);
            if (tvCountName == null) {
                // Example: if tv_count_name is absent, id still equals R.id.tv_count_name here, so
                // the exception below names that resource and no later view is looked up.
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_count_num;
            TextView tvCountNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCountNum == null) {
                break missingId;
            }

            id = R.id.photo_view;
            // The layout must declare PhotoView here, and DashTextView for et_title next, under
            // these exact ids for the typed assignments to hold.
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.et_title;
            DashTextView etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.tv_repeat_camera;
            TextView tvRepeatCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeatCamera == null) {
                break missingId;
            }

            id = R.id.iv_finish;
            ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.tv_change_mode;
            TextView tvChangeMode = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeMode == null) {
                break missingId;
            }

            id = R.id.tv_manual_change;
            TextView tvManualChange = ViewBindings.findChildViewById(rootView, id);
            if (tvManualChange == null) {
                break missingId;
            }

            id = R.id.tv_save_temp;
            TextView tvSaveTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveTemp == null) {
                break missingId;
            }

            id = R.id.iv_feedback;
            ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedback == null) {
                break missingId;
            }

            id = R.id.tv_current_pre;
            TextView tvCurrentPre = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPre == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.iv_satisfaction_left;
            ImageView ivSatisfactionLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivSatisfactionLeft == null) {
                break missingId;
            }

            id = R.id.iv_satisfaction_right;
            ImageView ivSatisfactionRight = ViewBindings.findChildViewById(rootView, id);
            if (ivSatisfactionRight == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            // The same seek_bar id is also looked up in the display setting popup's layout. Each
            // lookup stays within its own root, so the two never find each other's view.
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_sensitive_num;
            TextView tvSensitiveNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSensitiveNum == null) {
                break missingId;
            }

            id = R.id.ll_bottom_menu;
            LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (llBottomMenu == null) {
                break missingId;
            }

            id = R.id.ll_login_tip;
            // ll_login_tip is typed as a TextView here, so the layout's view under that id must be
            // a TextView or a subclass of it.
            TextView llLoginTip = ViewBindings.findChildViewById(rootView, id);
            if (llLoginTip == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.ll_satisfaction;
            LinearLayout llSatisfaction = ViewBindings.findChildViewById(rootView, id);
            if (llSatisfaction == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded, so every argument is non-null. The
            // arguments follow the constructor's parameter order.
            return new ActivityCountReusltBinding((LinearLayout) rootView, tvCountName, titleBar, tvCountNum, photoView, etTitle, tvRepeatCamera, ivFinish, tvChangeMode, tvManualChange, tvSaveTemp, ivFeedback, tvCurrentPre, tvSave, ivSatisfactionLeft, ivSatisfactionRight, seekBar, tvSensitiveNum, llBottomMenu, llLoginTip, tvAppName, tvDate, llSatisfaction);
        }
        // getResourceName turns the failing id into its full resource name (package:type/entry),
        // using the root's own Resources, so the message shows the layout's id name rather than a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported only by this exception, and no partly filled holder is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
