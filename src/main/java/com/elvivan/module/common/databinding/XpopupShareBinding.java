/*
 * Binds xpopup_share, a LinearLayout root that contains a content layout, a title, two option
 * texts and a close text. inflate builds the tree and passes its root to bind, which looks the
 * five children up in order and creates the binding only once all exist. A missing child stops the
 * search at that point with a NullPointerException naming its resource, so later ids are not
 * checked.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_share.
 */
public final class XpopupShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvFirstOption;

    @NonNull
    public final TextView tvSecondOption;

    @NonNull
    public final TextView btnClose;

    private XpopupShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent, @NonNull TextView tvTitle, @NonNull TextView tvFirstOption, @NonNull TextView tvSecondOption, @NonNull TextView btnClose) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.tvTitle = tvTitle;
        this.tvFirstOption = tvFirstOption;
        this.tvSecondOption = tvSecondOption;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the xpopup_share root rather than parent,
        // which is what bind needs; parent then only supplies layout params.
        View root = inflater.inflate(R.layout.xpopup_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupShareBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and left unchanged on a break, so it identifies the first
        // absent view; with layout_content present and tv_title missing, the error names
        // R.id.tv_title and tv_first_option is never looked for.
        missingId: {
            id = R.id.layout_content;
            // layout_content is read as a LinearLayout; another view class at that id throws
            // ClassCastException at this assignment.
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_first_option;
            TextView tvFirstOption = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstOption == null) {
                break missingId;
            }

            id = R.id.tv_second_option;
            TextView tvSecondOption = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondOption == null) {
                break missingId;
            }

            id = R.id.btn_close;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout as well.
            return new XpopupShareBinding((LinearLayout) rootView, layoutContent, tvTitle, tvFirstOption, tvSecondOption, btnClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
