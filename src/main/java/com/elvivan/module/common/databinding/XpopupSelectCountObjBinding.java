/*
 * Binds xpopup_select_count_obj, whose root holds a PagerTitleTabLayout, a close image, a
 * ViewPager2, a feedback button and a selection text. inflate creates the views and forwards the
 * root to bind, which resolves the five children one after another through nested checks and
 * builds the binding only when all are found. Any gap ends in a NullPointerException naming the id
 * that failed.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.PagerTitleTabLayout;

/**
 * A view binding for resource R.layout.xpopup_select_count_obj
 */
public final class XpopupSelectCountObjBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PagerTitleTabLayout tabLayout;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ViewPager2 viewPager2;

    @NonNull
    public final TextView btnFeedback;

    @NonNull
    public final TextView tvSelect;

    private XpopupSelectCountObjBinding(@NonNull LinearLayout rootView, @NonNull PagerTitleTabLayout tabLayout,
            @NonNull ImageView btnClose, @NonNull ViewPager2 viewPager2, @NonNull TextView btnFeedback,
            @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.btnClose = btnClose;
        this.viewPager2 = viewPager2;
        this.btnFeedback = btnFeedback;
        this.tvSelect = tvSelect;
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
    public static XpopupSelectCountObjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout's own root; parent must be non-null
        // whenever attachToParent is true, as addView is called on it.
        View root = inflater.inflate(R.layout.xpopup_select_count_obj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupSelectCountObjBinding bind(@NonNull View rootView) {
        // Each nested level reassigns id before its lookup, so id always names the latest view
        // searched; e.g. with tab_layout and btn_close present but view_pager2 absent, id is
        // R.id.view_pager2 when the throw runs.
        int id = R.id.tab_layout;
        // The generic lookup casts to PagerTitleTabLayout at this assignment, so a different
        // widget under tab_layout raises ClassCastException.
        PagerTitleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
                id = R.id.view_pager2;
                ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
                if (viewPager2 != null) {
                    id = R.id.btn_feedback;
                    TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
                    if (btnFeedback != null) {
                        id = R.id.tv_select;
                        TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
                        if (tvSelect != null) {
                            // Returning here skips the throw; the root cast requires a
                            // LinearLayout.
                            return new XpopupSelectCountObjBinding((LinearLayout) rootView, tabLayout, btnClose,
                                    viewPager2, btnFeedback, tvSelect);
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null, because every success path returns above.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
