/*
 * Binds the activity_piceditor_new layout to typed references for its root and fifteen child
 * views, so callers reach each view through a field instead of looking it up by id. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds every required child below
 * that root and throws a NullPointerException naming the first id it cannot find. The resulting
 * object holds only final references, so it always reflects the one tree it was built from.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.picedit.R;

public final class ActivityPiceditorNewBinding implements ViewBinding {
    /**
     * The top view of the inflated layout. bind casts the view it receives to ConstraintLayout and
     * stores it here, so the layout's root must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAuto;

    @NonNull
    public final ImageFilterView btnFinish;

    @NonNull
    public final ImageFilterView btnLastButton;

    @NonNull
    public final ImageFilterView btnNextButton;

    @NonNull
    public final TextView btnStart;

    @NonNull
    public final TextView btnTurnLeft;

    @NonNull
    public final TextView btnTurnRight;

    @NonNull
    public final TextView btnWriteOn;

    @NonNull
    public final ConstraintLayout constraintTitleTop;

    @NonNull
    public final ImageView desClose;

    @NonNull
    public final TextView desText;

    @NonNull
    public final ConstraintLayout topDesView;

    @NonNull
    public final TextView txtTitleCenter;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Only stores the given views, with no lookups and no null checks of its own. Those checks
     * live in bind, so views passed here directly are taken as given.
     */
    public ActivityPiceditorNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAuto,
            @NonNull ImageFilterView btnFinish, @NonNull ImageFilterView btnLastButton,
            @NonNull ImageFilterView btnNextButton, @NonNull TextView btnStart, @NonNull TextView btnTurnLeft,
            @NonNull TextView btnTurnRight, @NonNull TextView btnWriteOn,
            @NonNull ConstraintLayout constraintTitleTop, @NonNull ImageView desClose, @NonNull TextView desText,
            @NonNull ConstraintLayout topDesView, @NonNull TextView txtTitleCenter, @NonNull View viewBottom,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.btnAuto = btnAuto;
        this.btnFinish = btnFinish;
        this.btnLastButton = btnLastButton;
        this.btnNextButton = btnNextButton;
        this.btnStart = btnStart;
        this.btnTurnLeft = btnTurnLeft;
        this.btnTurnRight = btnTurnRight;
        this.btnWriteOn = btnWriteOn;
        this.constraintTitleTop = constraintTitleTop;
        this.desClose = desClose;
        this.desText = desText;
        this.topDesView = topDesView;
        this.txtTitleCenter = txtTitleCenter;
        this.viewBottom = viewBottom;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view bind was given, which is the view a caller places on screen.
        return rootView;
    }

    @NonNull
    public static ActivityPiceditorNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The root's layout attributes therefore get no
        // parent to resolve against, and the caller must add the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPiceditorNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is wanted. Passing parent
        // still lets the inflater build the root's layout params, and adding the root separately
        // below keeps the root, not the parent, as the view bind receives.
        View root = inflater.inflate(R.layout.activity_piceditor_new, parent, false);
        if (attachToParent) {
            // Any caller that sets attachToParent to true must also pass a non-null parent, since
            // this call is made on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPiceditorNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the error.
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view's id,
        // which skips the return and falls through to the error. For example, if btn_auto is found
        // but btn_finish is not, id is left as R.id.btn_finish and the btnAuto already found is
        // discarded.
        missingId: {
            id = R.id.btn_auto;
            // findChildViewById searches the views below rootView, so the root itself never
            // matches. A null result means no descendant carries this id, and the lookups run in
            // this fixed order.
            TextView btnAuto = ViewBindings.findChildViewById(rootView, id);
            if (btnAuto == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            ImageFilterView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.btn_last_button;
            ImageFilterView btnLastButton = ViewBindings.findChildViewById(rootView, id);
            if (btnLastButton == null) {
                break missingId;
            }

            id = R.id.btn_next_button;
            ImageFilterView btnNextButton = ViewBindings.findChildViewById(rootView, id);
            if (btnNextButton == null) {
                break missingId;
            }

            id = R.id.btn_start;
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btn_turn_left;
            TextView btnTurnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnTurnLeft == null) {
                break missingId;
            }

            id = R.id.btn_turn_right;
            TextView btnTurnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnTurnRight == null) {
                break missingId;
            }

            id = R.id.btn_write_on;
            TextView btnWriteOn = ViewBindings.findChildViewById(rootView, id);
            if (btnWriteOn == null) {
                break missingId;
            }

            id = R.id.constraint_title_top;
            ConstraintLayout constraintTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTitleTop == null) {
                break missingId;
            }

            id = R.id.des_close;
            ImageView desClose = ViewBindings.findChildViewById(rootView, id);
            if (desClose == null) {
                break missingId;
            }

            id = R.id.des_text;
            TextView desText = ViewBindings.findChildViewById(rootView, id);
            if (desText == null) {
                break missingId;
            }

            id = R.id.top_des_view;
            ConstraintLayout topDesView = ViewBindings.findChildViewById(rootView, id);
            if (topDesView == null) {
                break missingId;
            }

            id = R.id.txt_title_center;
            TextView txtTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleCenter == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed, so no field is ever null. The cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityPiceditorNewBinding((ConstraintLayout) rootView, btnAuto, btnFinish, btnLastButton,
                    btnNextButton, btnStart, btnTurnLeft, btnTurnRight, btnWriteOn, constraintTitleTop, desClose,
                    desText, topDesView, txtTitleCenter, viewBottom, viewPager2);
        }
        // Resolves the numeric id to its full name, such as com.elvivan.picedit:id/btn_auto, so the
        // message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so it reports exactly one id: the first missing view in
        // lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
