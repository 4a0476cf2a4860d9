/*
 * Binds the activity_scan_countresult layout to a LinearLayout root and nineteen required
 * descendants, kept in public final fields. Among them are a CountView, an ImageView, a SeekBar
 * and several TextViews. Either inflate overload inflates the layout and passes the root to bind,
 * which searches for each id in field order. Every lookup must succeed before the constructor
 * runs. The first failure is reported as a NullPointerException carrying that id's resource name,
 * so bind never leaves a field null.
 */
package com.elvivan.implement_module_scanner.databinding;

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
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.CountView;

/**
 * A view binding for resource R.layout.activity_scan_countresult
 */
public final class ActivityScanCountresultBinding implements ViewBinding {
    /**
     * Root view. bind gets it by casting the view it receives rather than by lookup, so it must be
     * the layout's top-level LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.finish
     */
    @NonNull
    public final View finish;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.iv_feedback
     */
    @NonNull
    public final View ivFeedback;

    /**
     * A view for resource R.id.group_result
     */
    @NonNull
    public final View groupResult;

    /**
     * A view for resource R.id.tv_model
     */
    @NonNull
    public final TextView tvModel;

    /**
     * A view for resource R.id.tv_count
     */
    @NonNull
    public final TextView tvCount;

    /**
     * A view for resource R.id.tv_time
     */
    @NonNull
    public final TextView tvTime;

    /**
     * A view for resource R.id.cons_middle
     */
    @NonNull
    public final View consMiddle;

    /**
     * A view for resource R.id.iv_image
     */
    @NonNull
    public final ImageView ivImage;

    /**
     * A view for resource R.id.count_view
     */
    @NonNull
    public final CountView countView;

    /**
     * A view for resource R.id.tv_current_pre
     */
    @NonNull
    public final View tvCurrentPre;

    /**
     * A view for resource R.id.tv_progress
     */
    @NonNull
    public final TextView tvProgress;

    /**
     * A view for resource R.id.seek_bar
     */
    @NonNull
    public final SeekBar seekBar;

    /**
     * A view for resource R.id.group_bottom
     */
    @NonNull
    public final View groupBottom;

    /**
     * A view for resource R.id.tv_repeat_camera
     */
    @NonNull
    public final View tvRepeatCamera;

    /**
     * A view for resource R.id.tv_change_mode
     */
    @NonNull
    public final View tvChangeMode;

    /**
     * A view for resource R.id.tv_manual_change
     */
    @NonNull
    public final View tvManualChange;

    /**
     * A view for resource R.id.tv_save
     */
    @NonNull
    public final View tvSave;

    /**
     * Public and unchecked: the NonNull annotations are guaranteed only when the arguments come
     * from bind.
     */
    public ActivityScanCountresultBinding(@NonNull LinearLayout rootView, @NonNull View titleBar, @NonNull View finish, @NonNull TextView tvTitle, @NonNull View ivFeedback, @NonNull View groupResult, @NonNull TextView tvModel, @NonNull TextView tvCount, @NonNull TextView tvTime, @NonNull View consMiddle, @NonNull ImageView ivImage, @NonNull CountView countView, @NonNull View tvCurrentPre, @NonNull TextView tvProgress, @NonNull SeekBar seekBar, @NonNull View groupBottom, @NonNull View tvRepeatCamera, @NonNull View tvChangeMode, @NonNull View tvManualChange, @NonNull View tvSave) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.finish = finish;
        this.tvTitle = tvTitle;
        this.ivFeedback = ivFeedback;
        this.groupResult = groupResult;
        this.tvModel = tvModel;
        this.tvCount = tvCount;
        this.tvTime = tvTime;
        this.consMiddle = consMiddle;
        this.ivImage = ivImage;
        this.countView = countView;
        this.tvCurrentPre = tvCurrentPre;
        this.tvProgress = tvProgress;
        this.seekBar = seekBar;
        this.groupBottom = groupBottom;
        this.tvRepeatCamera = tvRepeatCamera;
        this.tvChangeMode = tvChangeMode;
        this.tvManualChange = tvManualChange;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root stored at construction, the same object on every call.
        return rootView;
    }

    @NonNull
    public static ActivityScanCountresultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, the only combination in which a null parent is allowed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanCountresultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the method always gets back the layout root, which
        // bind needs. The parent, when given, only shapes the layout parameters.
        View root = inflater.inflate(R.layout.activity_scan_countresult, parent, false);
        // Attaches by hand after inflation, so parent has to be non-null whenever this flag is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so a missing view throws after the root has already joined the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityScanCountresultBinding bind(@NonNull View rootView) {
        // Tracks the id being searched. Because it is assigned before each lookup, the error path
        // below reads the one that failed.
        int id;
        // Each failed lookup breaks out of this labelled block. The return at its end is the only
        // normal way to leave it.
        missingId: {
            id = R.id.title_bar;
            // Searches the descendants of rootView. A null result means no view with this id
            // exists under the root.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.finish;
            View finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.iv_feedback;
            View ivFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedback == null) {
                break missingId;
            }

            id = R.id.group_result;
            View groupResult = ViewBindings.findChildViewById(rootView, id);
            if (groupResult == null) {
                break missingId;
            }

            id = R.id.tv_model;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.cons_middle;
            View consMiddle = ViewBindings.findChildViewById(rootView, id);
            if (consMiddle == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.count_view;
            // The lookup's generic result is cast to CountView, so a view with this id of another
            // class throws ClassCastException rather than breaking out.
            CountView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = R.id.tv_current_pre;
            View tvCurrentPre = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPre == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            // Typed as SeekBar, so its progress methods are available without a cast. The same
            // type check applies as for countView.
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.group_bottom;
            View groupBottom = ViewBindings.findChildViewById(rootView, id);
            if (groupBottom == null) {
                break missingId;
            }

            id = R.id.tv_repeat_camera;
            View tvRepeatCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeatCamera == null) {
                break missingId;
            }

            id = R.id.tv_change_mode;
            View tvChangeMode = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeMode == null) {
                break missingId;
            }

            id = R.id.tv_manual_change;
            View tvManualChange = ViewBindings.findChildViewById(rootView, id);
            if (tvManualChange == null) {
                break missingId;
            }

            id = R.id.tv_save;
            View tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The arguments are positional, and eleven of them share the type View. Swapping two
            // of those would still compile but bind the wrong views.
            return new ActivityScanCountresultBinding((LinearLayout) rootView, titleBar, finish, tvTitle, ivFeedback, groupResult, tvModel, tvCount, tvTime, consMiddle, ivImage, countView, tvCurrentPre, tvProgress, seekBar, groupBottom, tvRepeatCamera, tvChangeMode, tvManualChange, tvSave);
        }
        // getResourceName gives the full name, for example the package followed by :id/title_bar
        // when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so a layout missing any required id crashes the caller unless it
        // catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

