/*
 * Binds the activity_document_select_new layout: inflate builds the tree, bind looks up eleven
 * child views by ID, and the public constructor stores them with the LinearLayout root. Field
 * names do not follow the IDs they are bound to, so the mapping is kept in bind and the field
 * docs; for instance adTimeoutFlag holds the title_bar view and finishOnBack the recycler_view
 * view. bind yields a complete binding or throws a NullPointerException naming the first absent
 * ID.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.activity_document_select_new
 */
public final class ActivityDocumentSelectNewBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View adTimeoutFlag;

    /**
     * A view for resource R.id.tv_share
     */
    @NonNull
    public final TextView backgroundTimer;

    /**
     * A view for resource R.id.tv_move_copy
     */
    @NonNull
    public final TextView renewPop;

    /**
     * A view for resource R.id.tv_combine
     */
    @NonNull
    public final TextView goodsBeanList;

    /**
     * A view for resource R.id.tv_delete
     */
    @NonNull
    public final TextView hasSplashDisplay;

    /**
     * A view for resource R.id.tv_more
     */
    @NonNull
    public final TextView moreView;

    /**
     * A view for resource R.id.tv_cancel
     */
    @NonNull
    public final TextView launchComplete;

    /**
     * A view for resource R.id.tv_select_all
     */
    @NonNull
    public final TextView hotTimer;

    /**
     * A view for resource R.id.refresh_layout
     */
    @NonNull
    public final SmartRefreshLayout canSkipSplash;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView finishOnBack;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView fallbackTimer;

    /**
     * Stores each argument in the field of the same name without checks; argument order must match
     * bind's call, since many parameters share the TextView type and the compiler would not catch
     * a swap.
     */
    public ActivityDocumentSelectNewBinding(@NonNull LinearLayout rootView, @NonNull View adTimeoutFlag, @NonNull TextView backgroundTimer, @NonNull TextView renewPop, @NonNull TextView goodsBeanList, @NonNull TextView hasSplashDisplay, @NonNull TextView moreView, @NonNull TextView launchComplete, @NonNull TextView hotTimer, @NonNull SmartRefreshLayout canSkipSplash, @NonNull RecyclerView finishOnBack, @NonNull TextView fallbackTimer) {
        this.rootView = rootView;
        this.adTimeoutFlag = adTimeoutFlag;
        this.backgroundTimer = backgroundTimer;
        this.renewPop = renewPop;
        this.goodsBeanList = goodsBeanList;
        this.hasSplashDisplay = hasSplashDisplay;
        this.moreView = moreView;
        this.launchComplete = launchComplete;
        this.hotTimer = hotTimer;
        this.canSkipSplash = canSkipSplash;
        this.finishOnBack = finishOnBack;
        this.fallbackTimer = fallbackTimer;
    }

    /**
     * Returns the LinearLayout root given at construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment.
     */
    @NonNull
    public static ActivityDocumentSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentSelectNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false the inflater returns the layout root; a non-null parent
        // lends only layout parameters.
        View root = inflater.inflate(R.layout.activity_document_select_new, parent, false);
        // When attaching, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the eleven IDs in a fixed order, from title_bar to tv_title; the first null breaks
     * out of the block with id still on that ID, so later lookups are skipped and only that one is
     * reported.
     */
    @NonNull
    public static ActivityDocumentSelectNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_bar;
            View adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView backgroundTimer = ViewBindings.findChildViewById(rootView, id);
            if (backgroundTimer == null) {
                break missingId;
            }

            id = R.id.tv_move_copy;
            TextView renewPop = ViewBindings.findChildViewById(rootView, id);
            if (renewPop == null) {
                break missingId;
            }

            id = R.id.tv_combine;
            TextView goodsBeanList = ViewBindings.findChildViewById(rootView, id);
            if (goodsBeanList == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView hasSplashDisplay = ViewBindings.findChildViewById(rootView, id);
            if (hasSplashDisplay == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView moreView = ViewBindings.findChildViewById(rootView, id);
            if (moreView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView launchComplete = ViewBindings.findChildViewById(rootView, id);
            if (launchComplete == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView hotTimer = ViewBindings.findChildViewById(rootView, id);
            if (hotTimer == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // The refresh layout is stored under canSkipSplash and typed as SmartRefreshLayout, so
            // code reading the field gets that class without a cast.
            SmartRefreshLayout canSkipSplash = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplash == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            // tv_title is checked last, so a layout missing both tv_more and tv_title reports only
            // tv_more.
            id = R.id.tv_title;
            TextView fallbackTimer = ViewBindings.findChildViewById(rootView, id);
            if (fallbackTimer == null) {
                break missingId;
            }

            // Reached only after all eleven views were found; the cast to LinearLayout throws
            // ClassCastException for another root type.
            return new ActivityDocumentSelectNewBinding((LinearLayout) rootView, adTimeoutFlag, backgroundTimer, renewPop, goodsBeanList, hasSplashDisplay, moreView, launchComplete, hotTimer, canSkipSplash, finishOnBack, fallbackTimer);
        }
        // Converts the failing ID to its package:type/entry name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
