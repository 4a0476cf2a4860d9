/*
 * Binds the views of the cs_vipcenter_fragment layout to typed fields, so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or hands an already inflated root to bind directly. bind looks
 * up eight ids in a fixed order. It stops at the first one it cannot find and throws with that
 * id's resource name. Only when all eight are found does it build the binding, whose fields are
 * then final and non-null.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

/** A view binding for resource R.layout.cs_vipcenter_fragment */
public final class CsVipcenterFragmentBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout. getRoot returns it.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.view.View resumeFlag;

    @NonNull
    public final android.widget.ImageView activityLazy;

    @NonNull
    public final android.widget.TextView launchComplete;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView canSkipSplash;

    @NonNull
    public final android.widget.TextView backupAdHolder;

    @NonNull
    public final android.widget.TextView hasSplashDisplay;

    @NonNull
    public final android.view.View renewPop;

    @NonNull
    public final android.view.View goodsBeanList;

    public CsVipcenterFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View resumeFlag, @NonNull android.widget.ImageView activityLazy, @NonNull android.widget.TextView launchComplete, @NonNull androidx.recyclerview.widget.RecyclerView canSkipSplash, @NonNull android.widget.TextView backupAdHolder, @NonNull android.widget.TextView hasSplashDisplay, @NonNull android.view.View renewPop, @NonNull android.view.View goodsBeanList) {
        this.rootView = rootView;
        this.resumeFlag = resumeFlag;
        this.activityLazy = activityLazy;
        this.launchComplete = launchComplete;
        this.canSkipSplash = canSkipSplash;
        this.backupAdHolder = backupAdHolder;
        this.hasSplashDisplay = hasSplashDisplay;
        this.renewPop = renewPop;
        this.goodsBeanList = goodsBeanList;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This passes no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static CsVipcenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsVipcenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent false lets the parent supply layout params only. inflate then
        // returns the layout's own root, which is what bind needs, and attaching is left to the
        // next step.
        View root = inflater.inflate(R.layout.cs_vipcenter_fragment, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This throws a NullPointerException naming the first missing id. It throws a
     * ClassCastException if rootView is not a LinearLayout.
     */
    @NonNull
    public static CsVipcenterFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to the single error path after it. id
        // is set before each lookup, so on the jump it holds the id that was not found.
        missingId: {
            // Lookups run in field order. If resume_flag is found but activity_lazy is not, id is
            // R.id.activity_lazy at the break and the message names activity_lazy; the six later
            // ids are never looked up.
            id = R.id.resume_flag;
            android.view.View resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }
            id = R.id.activity_lazy;
            android.widget.ImageView activityLazy = ViewBindings.findChildViewById(rootView, id);
            if (activityLazy == null) {
                break missingId;
            }
            id = R.id.launch_complete;
            android.widget.TextView launchComplete = ViewBindings.findChildViewById(rootView, id);
            if (launchComplete == null) {
                break missingId;
            }
            id = R.id.can_skip_splash;
            androidx.recyclerview.widget.RecyclerView canSkipSplash = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplash == null) {
                break missingId;
            }
            id = R.id.backup_ad_holder;
            android.widget.TextView backupAdHolder = ViewBindings.findChildViewById(rootView, id);
            if (backupAdHolder == null) {
                break missingId;
            }
            id = R.id.has_splash_display;
            android.widget.TextView hasSplashDisplay = ViewBindings.findChildViewById(rootView, id);
            if (hasSplashDisplay == null) {
                break missingId;
            }
            id = R.id.renew_pop;
            android.view.View renewPop = ViewBindings.findChildViewById(rootView, id);
            if (renewPop == null) {
                break missingId;
            }
            id = R.id.goods_bean_list;
            android.view.View goodsBeanList = ViewBindings.findChildViewById(rootView, id);
            if (goodsBeanList == null) {
                break missingId;
            }
            return new CsVipcenterFragmentBinding((android.widget.LinearLayout) rootView, resumeFlag, activityLazy, launchComplete, canSkipSplash, backupAdHolder, hasSplashDisplay, renewPop, goodsBeanList);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
