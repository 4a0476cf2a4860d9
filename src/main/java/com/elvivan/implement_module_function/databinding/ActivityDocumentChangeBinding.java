/*
 * Binds the activity_document_change layout: a LinearLayout root with a back image, a title, four
 * text views and a ViewPager2. Either inflate overload inflates the layout and passes the root to
 * bind, which can also take a view tree inflated elsewhere. bind walks the seven required ids
 * inside a labelled block and leaves it at the first one missing, so building the binding and
 * throwing the exception are its only two outcomes.
 */
package com.elvivan.implement_module_function.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_function.R;

/**
 * A view binding for resource R.layout.activity_document_change
 */
public final class ActivityDocumentChangeBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.img_back
     */
    @NonNull
    public final ImageView imgBack;

    /**
     * A view for resource R.id.txt_title
     */
    @NonNull
    public final TextView txtTitle;

    /**
     * A view for resource R.id.txt_carm
     */
    @NonNull
    public final TextView txtCarm;

    /**
     * A view for resource R.id.txt_wx
     */
    @NonNull
    public final TextView txtWx;

    /**
     * A view for resource R.id.txt_other_app
     */
    @NonNull
    public final TextView txtOtherApp;

    /**
     * A view for resource R.id.txt_finish
     */
    @NonNull
    public final TextView txtFinish;

    /**
     * A view for resource R.id.view_pager2
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees each is
     * present.
     */
    public ActivityDocumentChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TextView txtTitle, @NonNull TextView txtCarm, @NonNull TextView txtWx, @NonNull TextView txtOtherApp, @NonNull TextView txtFinish, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.txtTitle = txtTitle;
        this.txtCarm = txtCarm;
        this.txtWx = txtWx;
        this.txtOtherApp = txtOtherApp;
        this.txtFinish = txtFinish;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocumentChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned tree is detached and the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated layout rather than parent, which bind needs
        // because it casts that root to LinearLayout.
        View root = inflater.inflate(R.layout.activity_document_change, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentChangeBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, on leaving the block, it names the view that was
        // not found.
        int id;
        // Each break jumps past the return to the exception; for example, if txt_wx is absent, the
        // checks for txt_other_app, txt_finish and view_pager2 never run.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_carm;
            TextView txtCarm = ViewBindings.findChildViewById(rootView, id);
            if (txtCarm == null) {
                break missingId;
            }

            id = R.id.txt_wx;
            TextView txtWx = ViewBindings.findChildViewById(rootView, id);
            if (txtWx == null) {
                break missingId;
            }

            id = R.id.txt_other_app;
            TextView txtOtherApp = ViewBindings.findChildViewById(rootView, id);
            if (txtOtherApp == null) {
                break missingId;
            }

            id = R.id.txt_finish;
            TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
            if (txtFinish == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityDocumentChangeBinding((LinearLayout) rootView, imgBack, txtTitle, txtCarm, txtWx, txtOtherApp, txtFinish, viewPager2);
        }
        // getResourceName turns the failing id into its package:type/entry name, for example one
        // ending in id/view_pager2, for the message; it throws Resources.NotFoundException if the
        // id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
