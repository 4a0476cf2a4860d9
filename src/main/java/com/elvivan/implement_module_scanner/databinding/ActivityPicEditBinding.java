/*
 * Binds the views of the activity_pic_edit layout to public final fields so callers can reach them
 * without their own lookups. Either inflate overload turns the layout resource into a view tree
 * and hands its root to bind. bind finds twenty-one required descendants by id in a fixed order
 * and builds the binding only when every one is present. The first id that cannot be found is
 * turned into its resource name and reported in a NullPointerException, so a binding that bind
 * returns never holds a null view. getRoot exposes the LinearLayout root that bind was given.
 */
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
     * Root of the layout. bind gets it by casting the view it receives, not by searching, so any
     * other root type fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView topDes;

    /**
     * Declared only as View, so code that needs a widget-specific API has to cast it. The same
     * holds for every other View-typed field here.
     */
    @NonNull
    public final View nextStep;

    @NonNull
    public final TextView auto;

    @NonNull
    public final View turnLeft;

    @NonNull
    public final View turnRight;

    @NonNull
    public final View desClose;

    @NonNull
    public final TextView leftBtn;

    @NonNull
    public final TextView rightBtn;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final View pageBar;

    @NonNull
    public final TextView pageIndicator;

    /**
     * Looked up with its ViewPager2 type, so a view with this id of another class fails the
     * implicit cast in bind instead of being stored.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final View desLayout;

    @NonNull
    public final View titleBar;

    @NonNull
    public final View btnLastButton;

    @NonNull
    public final View btnNextButton;

    @NonNull
    public final View btnFinish;

    @NonNull
    public final View takephoto;

    @NonNull
    public final View bottomBar;

    @NonNull
    public final View menuBar;

    @NonNull
    public final TextView tvPageNumber;

    /**
     * Private, so bind is the only way to build a binding. Every argument has already passed
     * bind's null check, which is what lets each field carry NonNull.
     */
    private ActivityPicEditBinding(@NonNull LinearLayout rootView, @NonNull TextView topDes, @NonNull View nextStep, @NonNull TextView auto, @NonNull View turnLeft, @NonNull View turnRight, @NonNull View desClose, @NonNull TextView leftBtn, @NonNull TextView rightBtn, @NonNull TextView actionButton, @NonNull View pageBar, @NonNull TextView pageIndicator, @NonNull ViewPager2 viewPager, @NonNull View desLayout, @NonNull View titleBar, @NonNull View btnLastButton, @NonNull View btnNextButton, @NonNull View btnFinish, @NonNull View takephoto, @NonNull View bottomBar, @NonNull View menuBar, @NonNull TextView tvPageNumber) {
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
        this.titleBar = titleBar;
        this.btnLastButton = btnLastButton;
        this.btnNextButton = btnNextButton;
        this.btnFinish = btnFinish;
        this.takephoto = takephoto;
        this.bottomBar = bottomBar;
        this.menuBar = menuBar;
        this.tvPageNumber = tvPageNumber;
    }

    /**
     * Returns the view passed to bind, the same instance on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * container until someone adds it.
     */
    @NonNull
    public static ActivityPicEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. The parent only supplies
        // fitting layout parameters, and the layout root, not the parent, comes back for bind.
        View root = inflater.inflate(R.layout.activity_pic_edit, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever this flag is
        // true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws only after the root has already
        // been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPicEditBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Because it is set before each search, it still
        // names the missing view when control breaks out of the block.
        int id;
        // Labelled block used as an early exit. Any failed lookup breaks to the error path below,
        // and the return at its end is the block's only normal exit.
        missingId: {
            id = R.id.top_des;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id. Its generic result is cast to the local's type, so a view of the wrong
            // class throws ClassCastException rather than returning null.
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
            id = R.id.bottom_bar;
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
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
            // Reached only when all twenty-one lookups succeeded. The arguments are matched by
            // position, and many share the type View, so their order must follow the constructor's
            // parameters exactly.
            return new ActivityPicEditBinding((LinearLayout) rootView, topDes, nextStep, auto, turnLeft, turnRight, desClose, leftBtn, rightBtn, actionButton, pageBar, pageIndicator, viewPager, desLayout, titleBar, btnLastButton, btnNextButton, btnFinish, takephoto, bottomBar, menuBar, tvPageNumber);
        }
        // Turns the numeric id into its full resource name for the message. For example, if the
        // first lookup fails, the name is the package followed by :id/top_des.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so a caller that does not catch it crashes with the missing id
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
