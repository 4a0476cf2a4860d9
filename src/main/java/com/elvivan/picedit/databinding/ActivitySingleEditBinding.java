/*
 * Binds the activity_single_edit layout to typed references for its ConstraintLayout root and
 * twenty-one child views. Among these are two ConstraintLayout Group helpers, a PhotoView, two
 * RecyclerViews and a DashTextView. inflate builds the tree from the layout and hands its root to
 * bind. bind looks up each child by id in a fixed order and either returns a fully filled binding
 * or throws a NullPointerException for the first id it cannot find. Several field names differ
 * from their ids, so a layout id must be matched through the lookup in bind rather than by name.
 */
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

import com.elvivan.module.common.widget.DashTextView;
import com.elvivan.picedit.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ActivitySingleEditBinding implements ViewBinding {
    /**
     * The layout's top view, cast from the view passed to bind. The layout root must therefore be
     * a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, a helper whose visibility settings apply to the views it
     * references. It is stored here like any other child view.
     */
    @NonNull
    public final Group animationGroup;

    @NonNull
    public final AppCompatImageView animationImage;

    @NonNull
    public final AppCompatImageView autoCropImage;

    @NonNull
    public final ConstraintLayout autoCropLayout;

    @NonNull
    public final TextView autoCropText;

    @NonNull
    public final View bottomView;

    @NonNull
    public final View bottomZezhao;

    /**
     * Bound from the id bottom_zezhao_2.
     */
    @NonNull
    public final View bottomZezhao2;

    /**
     * Bound from the id complite.
     */
    @NonNull
    public final TextView completeText;

    /**
     * Bound from the id complite_change.
     */
    @NonNull
    public final TextView completeChangeText;

    @NonNull
    public final TextView desText;

    @NonNull
    public final RecyclerView filterRecyclerView;

    @NonNull
    public final AppCompatImageView firstUseModeComplite;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ImageView ivBack;

    /**
     * The PhotoView from the picture library, found by the id photoView like any plain view.
     */
    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView share;

    @NonNull
    public final DashTextView title;

    @NonNull
    public final View topView;

    @NonNull
    public final Group viewsGroup;

    /**
     * Assigns each argument to its field and does nothing else. Lookups and null checks happen
     * only in bind.
     */
    public ActivitySingleEditBinding(@NonNull ConstraintLayout rootView, @NonNull Group animationGroup,
            @NonNull AppCompatImageView animationImage, @NonNull AppCompatImageView autoCropImage,
            @NonNull ConstraintLayout autoCropLayout, @NonNull TextView autoCropText, @NonNull View bottomView,
            @NonNull View bottomZezhao, @NonNull View bottomZezhao2, @NonNull TextView completeText,
            @NonNull TextView completeChangeText, @NonNull TextView desText,
            @NonNull RecyclerView filterRecyclerView, @NonNull AppCompatImageView firstUseModeComplite,
            @NonNull AppCompatImageView imageView, @NonNull ImageView ivBack, @NonNull PhotoView photoView,
            @NonNull RecyclerView recyclerView, @NonNull TextView share, @NonNull DashTextView title,
            @NonNull View topView, @NonNull Group viewsGroup) {
        this.rootView = rootView;
        this.animationGroup = animationGroup;
        this.animationImage = animationImage;
        this.autoCropImage = autoCropImage;
        this.autoCropLayout = autoCropLayout;
        this.autoCropText = autoCropText;
        this.bottomView = bottomView;
        this.bottomZezhao = bottomZezhao;
        this.bottomZezhao2 = bottomZezhao2;
        this.completeText = completeText;
        this.completeChangeText = completeChangeText;
        this.desText = desText;
        this.filterRecyclerView = filterRecyclerView;
        this.firstUseModeComplite = firstUseModeComplite;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.photoView = photoView;
        this.recyclerView = recyclerView;
        this.share = share;
        this.title = title;
        this.topView = topView;
        this.viewsGroup = viewsGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind, the view a caller places on screen.
        return rootView;
    }

    @NonNull
    public static ActivitySingleEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySingleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout root rather than the
        // parent. The parent, when present, still supplies the root's layout params, and attaching
        // is done by the addView below.
        View root = inflater.inflate(R.layout.activity_single_edit, parent, false);
        if (attachToParent) {
            // Any caller that sets attachToParent to true must pass a non-null parent, since this
            // call is made on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySingleEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the error.
        int id;
        // Every lookup that returns null breaks out of this block with id naming the missing view.
        // Lookups after it are skipped, and the views found before it are discarded. For example,
        // if complite is missing, id holds R.id.complite and the error names that id.
        missingId: {
            id = R.id.animation_group;
            // The generic lookup is cast to the declared type on assignment. A view with the right
            // id but the wrong class therefore throws ClassCastException here instead of breaking
            // out.
            Group animationGroup = ViewBindings.findChildViewById(rootView, id);
            if (animationGroup == null) {
                break missingId;
            }

            id = R.id.animation_image;
            AppCompatImageView animationImage = ViewBindings.findChildViewById(rootView, id);
            if (animationImage == null) {
                break missingId;
            }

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
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.bottom_zezhao;
            View bottomZezhao = ViewBindings.findChildViewById(rootView, id);
            if (bottomZezhao == null) {
                break missingId;
            }

            id = R.id.bottom_zezhao_2;
            View bottomZezhao2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomZezhao2 == null) {
                break missingId;
            }

            id = R.id.complite;
            TextView completeText = ViewBindings.findChildViewById(rootView, id);
            if (completeText == null) {
                break missingId;
            }

            id = R.id.complite_change;
            TextView completeChangeText = ViewBindings.findChildViewById(rootView, id);
            if (completeChangeText == null) {
                break missingId;
            }

            id = R.id.des_text;
            TextView desText = ViewBindings.findChildViewById(rootView, id);
            if (desText == null) {
                break missingId;
            }

            id = R.id.filter_recyclerView;
            RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (filterRecyclerView == null) {
                break missingId;
            }

            id = R.id.first_use_mode_complite;
            AppCompatImageView firstUseModeComplite = ViewBindings.findChildViewById(rootView, id);
            if (firstUseModeComplite == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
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

            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.title;
            // DashTextView is a custom view from the common module, so the view with id title must
            // be of that class or one of its subclasses.
            DashTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.views_group;
            Group viewsGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewsGroup == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeed, so the binding never holds a null
            // view.
            return new ActivitySingleEditBinding((ConstraintLayout) rootView, animationGroup, animationImage,
                    autoCropImage, autoCropLayout, autoCropText, bottomView, bottomZezhao, bottomZezhao2,
                    completeText, completeChangeText, desText, filterRecyclerView, firstUseModeComplite, imageView,
                    ivBack, photoView, recyclerView, share, title, topView, viewsGroup);
        }
        // Turns the id into its full resource name, such as com.elvivan.picedit:id/share.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break. It throws a NullPointerException whose message ends with
        // the resolved id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
