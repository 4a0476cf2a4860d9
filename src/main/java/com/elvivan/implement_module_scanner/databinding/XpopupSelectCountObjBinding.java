package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.common.widget.PagerTitleTabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.xpopup_select_count_obj
 */
public final class XpopupSelectCountObjBinding implements ViewBinding {
    /** The root view */
    @NonNull
    public final LinearLayout rootView;

    /** A view for resource R.id.tab_layout */
    @NonNull
    public final PagerTitleTabLayout tabLayout;

    /** A view for resource R.id.view_pager2 */
    @NonNull
    public final ViewPager2 viewPager2;

    /** The close button (R.id.btn_close of the layout this version shares with the count camera's popup) */
    @NonNull
    public final View tvCancel;

    /** The choice and confirm text (R.id.tv_select) */
    @NonNull
    public final TextView tvConfirm;

    /** The feedback text (R.id.btn_feedback) */
    @NonNull
    public final TextView tvFeedback;

    public XpopupSelectCountObjBinding(@NonNull LinearLayout rootView, @NonNull PagerTitleTabLayout tabLayout, @NonNull ViewPager2 viewPager2, @NonNull View tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvFeedback) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvFeedback = tvFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupSelectCountObjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupSelectCountObjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_select_count_obj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupSelectCountObjBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab_layout;
            PagerTitleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }
            id = R.id.btn_close;
            View tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_select;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.btn_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }
            return new XpopupSelectCountObjBinding((LinearLayout) rootView, tabLayout, viewPager2, tvCancel, tvConfirm, tvFeedback);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
