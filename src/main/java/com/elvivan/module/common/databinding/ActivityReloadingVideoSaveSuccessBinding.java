/*
 * Binds the activity_reloading_video_save_success layout: a root LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and three views typed only as View, one of them title_bar.
 * inflate builds the tree from the layout and delegates to bind, which finds the five children
 * under the root in a fixed order. If one is missing, bind throws an exception naming that view's
 * resource ID, so a binding it returns has every field set.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.activity_reloading_video_save_success
 */
public final class ActivityReloadingVideoSaveSuccessBinding implements ViewBinding {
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
     * A view for resource R.id.smart_refresh_layout
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.page_finish
     */
    @NonNull
    public final View pageFinish;

    /**
     * A view for resource R.id.back_home
     */
    @NonNull
    public final View backHome;

    /**
     * Takes the views as they are, without checking them; the guarantee that none is null comes
     * from bind.
     */
    public ActivityReloadingVideoSaveSuccessBinding(@NonNull LinearLayout rootView, @NonNull View titleBar, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull View pageFinish, @NonNull View backHome) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.pageFinish = pageFinish;
        this.backHome = backHome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReloadingVideoSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root gets no parent layout params and the
        // caller must add it to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReloadingVideoSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so inflation can produce fitting layout params; whether the
        // root is added to it depends on the flag below.
        View root = inflater.inflate(R.layout.activity_reloading_video_save_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReloadingVideoSaveSuccessBinding bind(@NonNull View rootView) {
        int id;
        // The order is title_bar, smart_refresh_layout, recycler_view, page_finish, back_home, and
        // id follows each step. If only back_home is missing, all four earlier lookups succeed and
        // the exception names back_home.
        missingId: {
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.page_finish;
            View pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.back_home;
            View backHome = ViewBindings.findChildViewById(rootView, id);
            if (backHome == null) {
                break missingId;
            }

            // All five children were found; the cast requires the root to be a LinearLayout and
            // throws ClassCastException otherwise.
            return new ActivityReloadingVideoSaveSuccessBinding((LinearLayout) rootView, titleBar, smartRefreshLayout, recyclerView, pageFinish, backHome);
        }
        // The message carries the full resource name of the first missing ID, not its integer
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
