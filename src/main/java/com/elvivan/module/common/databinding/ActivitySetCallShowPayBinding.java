/*
 * Gives typed access to the activity_set_call_show_pay layout: the root LinearLayout, a VideoView
 * from this module's widget package, a TextView for start_pay, a FrameLayout for pay_container and
 * four views typed only as View. Both inflate overloads build the tree from the layout and hand
 * its root to bind. bind resolves the seven children in a fixed order and calls the constructor
 * only once all of them are found. The first missing child stops binding with an exception that
 * names its resource ID, so callers never get a binding with a child missing.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

/**
 * A view binding for resource R.layout.activity_set_call_show_pay
 */
public final class ActivitySetCallShowPayBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.page_finish
     */
    @NonNull
    public final View pageFinish;

    /**
     * A view for resource R.id.wx_pay_layout
     */
    @NonNull
    public final View wxPayLayout;

    /**
     * A view for resource R.id.ali_pay_layout
     */
    @NonNull
    public final View aliPayLayout;

    /**
     * A view for resource R.id.start_pay
     */
    @NonNull
    public final TextView startPay;

    /**
     * A view for resource R.id.set_call_show
     */
    @NonNull
    public final View setCallShow;

    /**
     * A view for resource R.id.video_view
     */
    @NonNull
    public final VideoView videoView;

    /**
     * A view for resource R.id.pay_container
     */
    @NonNull
    public final FrameLayout payContainer;

    /**
     * Stores the eight views with no null checks; passing views here directly skips the lookup
     * guarantees bind provides.
     */
    public ActivitySetCallShowPayBinding(@NonNull LinearLayout rootView, @NonNull View pageFinish, @NonNull View wxPayLayout, @NonNull View aliPayLayout, @NonNull TextView startPay, @NonNull View setCallShow, @NonNull VideoView videoView, @NonNull FrameLayout payContainer) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.wxPayLayout = wxPayLayout;
        this.aliPayLayout = aliPayLayout;
        this.startPay = startPay;
        this.setCallShow = setCallShow;
        this.videoView = videoView;
        this.payContainer = payContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetCallShowPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created without parent layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetCallShowPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only; the root is added to it in the next
        // step and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_set_call_show_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetCallShowPayBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go page_finish, wx_pay_layout, ali_pay_layout, start_pay, set_call_show,
        // video_view, pay_container, each setting id first. Example: if the first four resolve but
        // set_call_show is missing, the exception names set_call_show, and video_view and
        // pay_container are never searched.
        missingId: {
            id = R.id.page_finish;
            View pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.wx_pay_layout;
            View wxPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxPayLayout == null) {
                break missingId;
            }

            id = R.id.ali_pay_layout;
            View aliPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (aliPayLayout == null) {
                break missingId;
            }

            id = R.id.start_pay;
            TextView startPay = ViewBindings.findChildViewById(rootView, id);
            if (startPay == null) {
                break missingId;
            }

            id = R.id.set_call_show;
            View setCallShow = ViewBindings.findChildViewById(rootView, id);
            if (setCallShow == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.pay_container;
            FrameLayout payContainer = ViewBindings.findChildViewById(rootView, id);
            if (payContainer == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast throws ClassCastException if
            // the root element is not a LinearLayout.
            return new ActivitySetCallShowPayBinding((LinearLayout) rootView, pageFinish, wxPayLayout, aliPayLayout, startPay, setCallShow, videoView, payContainer);
        }
        // The full resource name from getResourceName identifies the first view that could not be
        // found, rather than a bare integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
