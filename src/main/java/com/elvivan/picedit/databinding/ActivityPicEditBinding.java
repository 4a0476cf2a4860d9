package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.picedit.R;

/**
 * A view binding for resource R.layout.activity_pic_edit
 */
public final class ActivityPicEditBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.top_des
     */
    @NonNull
    public final TextView topDes;

    /**
     * A view for resource R.id.next_step
     */
    @NonNull
    public final View nextStep;

    /**
     * A view for resource R.id.auto
     */
    @NonNull
    public final TextView auto;

    /**
     * A view for resource R.id.turn_left
     */
    @NonNull
    public final View turnLeft;

    /**
     * A view for resource R.id.turn_right
     */
    @NonNull
    public final View turnRight;

    /**
     * A view for resource R.id.des_close
     */
    @NonNull
    public final View desClose;

    /**
     * A view for resource R.id.left_btn
     */
    @NonNull
    public final TextView leftBtn;

    /**
     * A view for resource R.id.right_btn
     */
    @NonNull
    public final TextView rightBtn;

    /**
     * A view for resource R.id.action_button
     */
    @NonNull
    public final TextView actionButton;

    /**
     * A view for resource R.id.page_bar
     */
    @NonNull
    public final View pageBar;

    /**
     * A view for resource R.id.page_indicator
     */
    @NonNull
    public final TextView pageIndicator;

    /**
     * A view for resource R.id.view_pager
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A view for resource R.id.des_layout
     */
    @NonNull
    public final View desLayout;

    public ActivityPicEditBinding(@NonNull LinearLayout rootView, @NonNull TextView topDes, @NonNull View nextStep, @NonNull TextView auto, @NonNull View turnLeft, @NonNull View turnRight, @NonNull View desClose, @NonNull TextView leftBtn, @NonNull TextView rightBtn, @NonNull TextView actionButton, @NonNull View pageBar, @NonNull TextView pageIndicator, @NonNull ViewPager2 viewPager, @NonNull View desLayout) {
        this.rootView = rootView;
        this.topDes = topDes;
        this.nextStep = nextStep;
        this.auto = auto;
        this.turnLeft = turnLeft;
        this.turnRight = turnRight;
        this.desClose = desClose;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.actionButton = actionButton;
        this.pageBar = pageBar;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
        this.desLayout = desLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPicEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pic_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPicEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.top_des;
            TextView topDes = ViewBindings.findChildViewById(rootView, id);
            if (topDes == null) {
                break missingId;
            }

            id = R.id.next_step;
            View nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.auto;
            TextView auto = ViewBindings.findChildViewById(rootView, id);
            if (auto == null) {
                break missingId;
            }

            id = R.id.turn_left;
            View turnLeft = ViewBindings.findChildViewById(rootView, id);
            if (turnLeft == null) {
                break missingId;
            }

            id = R.id.turn_right;
            View turnRight = ViewBindings.findChildViewById(rootView, id);
            if (turnRight == null) {
                break missingId;
            }

            id = R.id.des_close;
            View desClose = ViewBindings.findChildViewById(rootView, id);
            if (desClose == null) {
                break missingId;
            }

            id = R.id.left_btn;
            TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.right_btn;
            TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.action_button;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.page_bar;
            View pageBar = ViewBindings.findChildViewById(rootView, id);
            if (pageBar == null) {
                break missingId;
            }

            id = R.id.page_indicator;
            TextView pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.des_layout;
            View desLayout = ViewBindings.findChildViewById(rootView, id);
            if (desLayout == null) {
                break missingId;
            }

            return new ActivityPicEditBinding((LinearLayout) rootView, topDes, nextStep, auto, turnLeft, turnRight, desClose, leftBtn, rightBtn, actionButton, pageBar, pageIndicator, viewPager, desLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
