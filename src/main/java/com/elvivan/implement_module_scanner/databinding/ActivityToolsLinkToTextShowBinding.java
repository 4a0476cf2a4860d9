/*
 * Gives the activity_tools_link_to_text_show layout typed fields. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up four required child views by
 * id and gives them to the private constructor. The constructor stores each of the four views
 * under two field names, so each pair of fields holds one view instance, and a change made through
 * either name shows through both. If a required view is absent, binding stops with a
 * NullPointerException that names the id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_tools_link_to_text_show
 */
public final class ActivityToolsLinkToTextShowBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's root
     * must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleBar;

    /** The view titleBar, under the name the other page reads it by. */
    @NonNull
    public final View topBar;

    /** The view titleBar, under the name the other page reads it by. */
    @NonNull
    public final TextView canSkipSplash;

    @NonNull
    public final ImageView ivBack;

    /** The view ivBack, under the name the other page reads it by. */
    @NonNull
    public final View launchComplete;

    @NonNull
    public final TextView tvCopy;

    /** The view tvCopy, under the name the other page reads it by. */
    @NonNull
    public final View finishOnBack;

    @NonNull
    public final TextView tvContent;

    /** The view tvContent, under the name the other page reads it by. */
    @NonNull
    public final TextView resumeFlag;

    /**
     * Private, so bind is the only way to get an instance; each assignment pair below stores one
     * argument in two fields.
     */
    private ActivityToolsLinkToTextShowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleBar, @NonNull ImageView ivBack, @NonNull TextView tvCopy, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.topBar = titleBar;
        this.canSkipSplash = titleBar;
        this.ivBack = ivBack;
        this.launchComplete = ivBack;
        this.tvCopy = tvCopy;
        this.finishOnBack = tvCopy;
        this.tvContent = tvContent;
        this.resumeFlag = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolsLinkToTextShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolsLinkToTextShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the parent only supplies layout params for the root;
        // attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_tools_link_to_text_show, parent, false);
        // When this is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToolsLinkToTextShowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first missing view in
        // this order; for example, with tv_copy absent, title_bar and iv_back are found and id
        // holds R.id.tv_copy when the break runs.
        missingId: {
            id = R.id.title_bar;
            TextView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            // The cast runs only after all four lookups succeed, and it throws ClassCastException
            // if the root is not a LinearLayout.
            return new ActivityToolsLinkToTextShowBinding((LinearLayout) rootView, titleBar, ivBack, tvCopy, tvContent);
        }
        // getResourceName returns a package:type/name string, so in the example above the message
        // ends in id/tv_copy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
