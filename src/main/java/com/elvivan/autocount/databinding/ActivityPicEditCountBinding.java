/*
 * Gives typed access to the root LinearLayout and 12 views of the activity_pic_edit_count layout.
 * The inflate overloads create the tree and pass its root to bind. bind resolves every id beneath
 * the root in field order and returns a holder only if none is missing; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.autocount.R;

/**
 * A view binding for resource R.layout.activity_pic_edit_count
 */
public final class ActivityPicEditCountBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tv_name
     */
    @NonNull
    public final TextView tvName;

    /**
     * A view for resource R.id.tv_all
     */
    @NonNull
    public final TextView tvAll;

    /**
     * A view for resource R.id.cl_top
     */
    @NonNull
    public final ConstraintLayout clTop;

    /**
     * A view for resource R.id.iv_close
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * A view for resource R.id.v_left
     */
    @NonNull
    public final View vLeft;

    /**
     * A view for resource R.id.v_right
     */
    @NonNull
    public final View vRight;

    /**
     * A view for resource R.id.next_step
     */
    @NonNull
    public final View nextStep;

    /**
     * A view for resource R.id.cl_bubble
     */
    @NonNull
    public final ConstraintLayout clBubble;

    /**
     * A view for resource R.id.cl_bottom
     */
    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * A view for resource R.id.vp_editpic
     */
    @NonNull
    public final ViewPager2 vpEditpic;

    /**
     * A view for resource R.id.cl_edit_content
     */
    @NonNull
    public final ConstraintLayout clEditContent;

    /**
     * A view for resource R.id.iv_result
     */
    @NonNull
    public final ImageView ivResult;

    /**
     * Assigns the thirteen arguments to the final fields unchanged. No argument is checked for
     * null, so only bind's results are known to be complete.
     */
    public ActivityPicEditCountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvAll, @NonNull ConstraintLayout clTop, @NonNull ImageView ivClose, @NonNull View vLeft, @NonNull View vRight, @NonNull View nextStep, @NonNull ConstraintLayout clBubble, @NonNull ConstraintLayout clBottom, @NonNull ViewPager2 vpEditpic, @NonNull ConstraintLayout clEditContent, @NonNull ImageView ivResult) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvAll = tvAll;
        this.clTop = clTop;
        this.ivClose = ivClose;
        this.vLeft = vLeft;
        this.vRight = vRight;
        this.nextStep = nextStep;
        this.clBubble = clBubble;
        this.clBottom = clBottom;
        this.vpEditpic = vpEditpic;
        this.clEditContent = clEditContent;
        this.ivResult = ivResult;
    }

    /**
     * The root returned here is the same LinearLayout that bind was given, so every field's view
     * lies beneath it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and attachToParent false.
     */
    @NonNull
    public static ActivityPicEditCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicEditCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. The parent, when
        // given, only supplies layout params; attaching is done by hand just after, and a null
        // parent with attachToParent true fails at that point.
        View root = inflater.inflate(R.layout.activity_pic_edit_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires the layout root as a LinearLayout, because it is cast unchecked when the holder is
     * built.
     */
    @NonNull
    public static ActivityPicEditCountBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the code after this block, where id still holds the
        // failing view's id, because id is assigned just before each search.
        missingId: {
            id = R.id.tv_name;
            // Searches only beneath rootView and yields null when the id is absent. A view of the
            // wrong class under this id throws a cast exception instead.
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.v_left;
            // v_left, v_right and next_step are typed as plain View, so any view class under these
            // ids is accepted.
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            id = R.id.v_right;
            View vRight = ViewBindings.findChildViewById(rootView, id);
            if (vRight == null) {
                break missingId;
            }

            id = R.id.next_step;
            View nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.cl_bubble;
            ConstraintLayout clBubble = ViewBindings.findChildViewById(rootView, id);
            if (clBubble == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.vp_editpic;
            // vp_editpic must be a ViewPager2 in the layout for this typed assignment to succeed.
            ViewPager2 vpEditpic = ViewBindings.findChildViewById(rootView, id);
            if (vpEditpic == null) {
                break missingId;
            }

            id = R.id.cl_edit_content;
            ConstraintLayout clEditContent = ViewBindings.findChildViewById(rootView, id);
            if (clEditContent == null) {
                break missingId;
            }

            id = R.id.iv_result;
            ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            // Only reached once all 12 lookups returned non-null views, passed in constructor
            // order.
            return new ActivityPicEditCountBinding((LinearLayout) rootView, tvName, tvAll, clTop, ivClose, vLeft, vRight, nextStep, clBubble, clBottom, vpEditpic, clEditContent, ivResult);
        }
        // Converts the failing integer id to its full resource name for the message. Example: a
        // missing iv_result leaves id at R.id.iv_result, so that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
