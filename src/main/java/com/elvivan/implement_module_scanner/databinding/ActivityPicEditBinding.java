package com.elvivan.implement_module_scanner.databinding;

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
import com.elvivan.implement_module_scanner.R;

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
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.btn_last_button
     */
    @NonNull
    public final View btnLastButton;

    /**
     * A view for resource R.id.btn_next_button
     */
    @NonNull
    public final View btnNextButton;

    /**
     * A view for resource R.id.btn_finish
     */
    @NonNull
    public final View btnFinish;

    /**
     * A view for resource R.id.takephoto
     */
    @NonNull
    public final View takephoto;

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
     * A view for resource R.id.auto
     */
    @NonNull
    public final TextView auto;

    /**
     * A view for resource R.id.next_step
     */
    @NonNull
    public final View nextStep;

    /**
     * A view for resource R.id.view_pager
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A view for resource R.id.bottom_bar
     */
    @NonNull
    public final View bottomBar;

    /**
     * A view for resource R.id.page_indicator
     */
    @NonNull
    public final View pageIndicator;

    /**
     * A view for resource R.id.menu_bar
     */
    @NonNull
    public final View menuBar;

    /**
     * A view for resource R.id.tv_page_number
     */
    @NonNull
    public final TextView tvPageNumber;

    public ActivityPicEditBinding(@NonNull LinearLayout rootView, @NonNull View titleBar, @NonNull View btnLastButton, @NonNull View btnNextButton, @NonNull View btnFinish, @NonNull View takephoto, @NonNull View turnLeft, @NonNull View turnRight, @NonNull TextView auto, @NonNull View nextStep, @NonNull ViewPager2 viewPager, @NonNull View bottomBar, @NonNull View pageIndicator, @NonNull View menuBar, @NonNull TextView tvPageNumber) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.btnLastButton = btnLastButton;
        this.btnNextButton = btnNextButton;
        this.btnFinish = btnFinish;
        this.takephoto = takephoto;
        this.turnLeft = turnLeft;
        this.turnRight = turnRight;
        this.auto = auto;
        this.nextStep = nextStep;
        this.viewPager = viewPager;
        this.bottomBar = bottomBar;
        this.pageIndicator = pageIndicator;
        this.menuBar = menuBar;
        this.tvPageNumber = tvPageNumber;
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
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.btn_last_button;
            View btnLastButton = ViewBindings.findChildViewById(rootView, id);
            if (btnLastButton == null) {
                break missingId;
            }

            id = R.id.btn_next_button;
            View btnNextButton = ViewBindings.findChildViewById(rootView, id);
            if (btnNextButton == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            View btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.takephoto;
            View takephoto = ViewBindings.findChildViewById(rootView, id);
            if (takephoto == null) {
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

            id = R.id.auto;
            TextView auto = ViewBindings.findChildViewById(rootView, id);
            if (auto == null) {
                break missingId;
            }

            id = R.id.next_step;
            View nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.page_indicator;
            View pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.menu_bar;
            View menuBar = ViewBindings.findChildViewById(rootView, id);
            if (menuBar == null) {
                break missingId;
            }

            id = R.id.tv_page_number;
            TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPageNumber == null) {
                break missingId;
            }

            return new ActivityPicEditBinding((LinearLayout) rootView, titleBar, btnLastButton, btnNextButton, btnFinish, takephoto, turnLeft, turnRight, auto, nextStep, viewPager, bottomBar, pageIndicator, menuBar, tvPageNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
