package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_copy_move
 */
public final class ActivityCopyMoveBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.renew_pop
     */
    @NonNull
    public final TextView renewPop;

    /**
     * A view for resource R.id.has_splash_display
     */
    @NonNull
    public final TextView hasSplashDisplay;

    /**
     * A view for resource R.id.resume_flag
     */
    @NonNull
    public final View resumeFlag;

    /**
     * A view for resource R.id.finish_on_back
     */
    @NonNull
    public final View finishOnBack;

    /**
     * A view for resource R.id.move_copy_view
     */
    @NonNull
    public final View moveCopyView;

    /**
     * A view for resource R.id.can_skip_splash
     */
    @NonNull
    public final RecyclerView canSkipSplash;

    /**
     * A view for resource R.id.goods_bean_list
     */
    @NonNull
    public final TextView goodsBeanList;

    /**
     * A view for resource R.id.size
     */
    @NonNull
    public final View size;

    public ActivityCopyMoveBinding(@NonNull LinearLayout rootView, @NonNull TextView renewPop, @NonNull TextView hasSplashDisplay, @NonNull View resumeFlag, @NonNull View finishOnBack, @NonNull View moveCopyView, @NonNull RecyclerView canSkipSplash, @NonNull TextView goodsBeanList, @NonNull View size) {
        this.rootView = rootView;
        this.renewPop = renewPop;
        this.hasSplashDisplay = hasSplashDisplay;
        this.resumeFlag = resumeFlag;
        this.finishOnBack = finishOnBack;
        this.moveCopyView = moveCopyView;
        this.canSkipSplash = canSkipSplash;
        this.goodsBeanList = goodsBeanList;
        this.size = size;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCopyMoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCopyMoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_copy_move, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCopyMoveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView renewPop = ViewBindings.findChildViewById(rootView, id);
            if (renewPop == null) {
                break missingId;
            }

            id = R.id.tv_move_copy;
            TextView hasSplashDisplay = ViewBindings.findChildViewById(rootView, id);
            if (hasSplashDisplay == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            id = R.id.iv_back;
            View finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            id = R.id.tv_new_fold;
            View moveCopyView = ViewBindings.findChildViewById(rootView, id);
            if (moveCopyView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView canSkipSplash = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplash == null) {
                break missingId;
            }

            id = R.id.tv_current_position;
            TextView goodsBeanList = ViewBindings.findChildViewById(rootView, id);
            if (goodsBeanList == null) {
                break missingId;
            }

            id = R.id.size;
            View size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            return new ActivityCopyMoveBinding((LinearLayout) rootView, renewPop, hasSplashDisplay, resumeFlag, finishOnBack, moveCopyView, canSkipSplash, goodsBeanList, size);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
