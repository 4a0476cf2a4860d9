package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.widget.DashTextView;
import com.elvivan.picedit.R;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * A view binding for resource R.layout.activity_mutiple_edit
 */
public final class ActivityMutipleEditBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A view for resource R.id.auto_crop_image
     */
    @NonNull
    public final AppCompatImageView autoCropImage;

    /**
     * A view for resource R.id.auto_crop_layout
     */
    @NonNull
    public final ConstraintLayout autoCropLayout;

    /**
     * A view for resource R.id.auto_crop_text
     */
    @NonNull
    public final TextView autoCropText;

    /**
     * A view for resource R.id.bottom_view
     */
    @NonNull
    public final ConstraintLayout bottomView;

    /**
     * A view for resource R.id.bottom_view_line
     */
    @NonNull
    public final View bottomViewLine;

    /**
     * A view for resource R.id.complite
     */
    @NonNull
    public final TextView complite;

    /**
     * A view for resource R.id.function_group
     */
    @NonNull
    public final Group functionGroup;

    /**
     * A view for resource R.id.image_num
     */
    @NonNull
    public final TextView imageNum;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * A view for resource R.id.left_btn
     */
    @NonNull
    public final ImageView leftBtn;

    /**
     * A view for resource R.id.next_step
     */
    @NonNull
    public final TextView nextStep;

    /**
     * A view for resource R.id.output_pdf
     */
    @NonNull
    public final TextView outputPdf;

    /**
     * A view for resource R.id.output_word
     */
    @NonNull
    public final TextView outputWord;

    /**
     * A view for resource R.id.photoView
     */
    @NonNull
    public final PhotoView photoView;

    /**
     * A view for resource R.id.recyclerView
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.recyclerView_line
     */
    @NonNull
    public final View recyclerViewLine;

    /**
     * A view for resource R.id.right_btn
     */
    @NonNull
    public final ImageView rightBtn;

    /**
     * A view for resource R.id.title
     */
    @NonNull
    public final DashTextView title;

    /**
     * A view for resource R.id.to_fanyi
     */
    @NonNull
    public final TextView toFanyi;

    /**
     * A view for resource R.id.to_hanzi
     */
    @NonNull
    public final TextView toHanzi;

    /**
     * A view for resource R.id.top_selectview
     */
    @NonNull
    public final ConstraintLayout topSelectview;

    /**
     * A view for resource R.id.top_view
     */
    @NonNull
    public final View topView;

    /**
     * A view for resource R.id.view_pager
     */
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityMutipleEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView autoCropImage,
            @NonNull ConstraintLayout autoCropLayout, @NonNull TextView autoCropText,
            @NonNull ConstraintLayout bottomView, @NonNull View bottomViewLine,
            @NonNull TextView complite, @NonNull Group functionGroup, @NonNull TextView imageNum,
            @NonNull ImageView ivBack, @NonNull ImageView leftBtn, @NonNull TextView nextStep,
            @NonNull TextView outputPdf, @NonNull TextView outputWord,
            @NonNull PhotoView photoView, @NonNull RecyclerView recyclerView,
            @NonNull View recyclerViewLine, @NonNull ImageView rightBtn, @NonNull DashTextView title,
            @NonNull TextView toFanyi, @NonNull TextView toHanzi,
            @NonNull ConstraintLayout topSelectview, @NonNull View topView,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.autoCropImage = autoCropImage;
        this.autoCropLayout = autoCropLayout;
        this.autoCropText = autoCropText;
        this.bottomView = bottomView;
        this.bottomViewLine = bottomViewLine;
        this.complite = complite;
        this.functionGroup = functionGroup;
        this.imageNum = imageNum;
        this.ivBack = ivBack;
        this.leftBtn = leftBtn;
        this.nextStep = nextStep;
        this.outputPdf = outputPdf;
        this.outputWord = outputWord;
        this.photoView = photoView;
        this.recyclerView = recyclerView;
        this.recyclerViewLine = recyclerViewLine;
        this.rightBtn = rightBtn;
        this.title = title;
        this.toFanyi = toFanyi;
        this.toHanzi = toHanzi;
        this.topSelectview = topSelectview;
        this.topView = topView;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMutipleEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, so its layout_
        // attributes have nothing to apply to until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMutipleEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent only supplies layout params, and
        // attaching happens in the next step, so bind sees the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_mutiple_edit, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMutipleEditBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching. Breaking out of this block therefore
        // leaves id naming the first view, in this order, that was not found, and later lookups
        // are skipped.
        missingId: {
            id = R.id.auto_crop_image;
            AppCompatImageView autoCropImage = ViewBindings.findChildViewById(rootView, id);
            if (autoCropImage == null) {
                break missingId;
            }

            id = R.id.auto_crop_layout;
            ConstraintLayout autoCropLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoCropLayout == null) {
                break missingId;
            }

            id = R.id.auto_crop_text;
            TextView autoCropText = ViewBindings.findChildViewById(rootView, id);
            if (autoCropText == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.bottom_view_line;
            View bottomViewLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomViewLine == null) {
                break missingId;
            }

            id = R.id.complite;
            TextView complite = ViewBindings.findChildViewById(rootView, id);
            if (complite == null) {
                break missingId;
            }

            // function_group is a ConstraintLayout Group. It is still a View with an ID, so it is
            // found and required like the others.
            id = R.id.function_group;
            Group functionGroup = ViewBindings.findChildViewById(rootView, id);
            if (functionGroup == null) {
                break missingId;
            }

            id = R.id.image_num;
            TextView imageNum = ViewBindings.findChildViewById(rootView, id);
            if (imageNum == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.left_btn;
            ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.output_pdf;
            TextView outputPdf = ViewBindings.findChildViewById(rootView, id);
            if (outputPdf == null) {
                break missingId;
            }

            id = R.id.output_word;
            TextView outputWord = ViewBindings.findChildViewById(rootView, id);
            if (outputWord == null) {
                break missingId;
            }

            id = R.id.photoView;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerView_line;
            View recyclerViewLine = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLine == null) {
                break missingId;
            }

            id = R.id.right_btn;
            ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.title;
            DashTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.to_fanyi;
            TextView toFanyi = ViewBindings.findChildViewById(rootView, id);
            if (toFanyi == null) {
                break missingId;
            }

            id = R.id.to_hanzi;
            TextView toHanzi = ViewBindings.findChildViewById(rootView, id);
            if (toHanzi == null) {
                break missingId;
            }

            id = R.id.top_selectview;
            ConstraintLayout topSelectview = ViewBindings.findChildViewById(rootView, id);
            if (topSelectview == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only after all 23 children are found. A root of another type fails
            // here with ClassCastException, not with the missing-view error.
            return new ActivityMutipleEditBinding((ConstraintLayout) rootView, autoCropImage,
                    autoCropLayout, autoCropText, bottomView, bottomViewLine, complite,
                    functionGroup, imageNum, ivBack, leftBtn, nextStep, outputPdf, outputWord,
                    photoView, recyclerView, recyclerViewLine, rightBtn, title, toFanyi, toHanzi,
                    topSelectview, topView, viewPager);
        }
        // getResourceName needs the ID in the resource table of rootView's Resources. Otherwise it
        // throws Resources.NotFoundException before the intended exception.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, with the full resource name appended to the fixed
        // message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
