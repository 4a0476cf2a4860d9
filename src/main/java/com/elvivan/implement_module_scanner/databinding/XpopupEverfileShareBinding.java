/*
 * Binds a share popup layout of a RecyclerView, three TextViews and nine plain views under a
 * LinearLayout root. inflate builds the tree, and bind looks up all thirteen children by id in
 * field order, from recycler_view to constraint_vipshow, throwing at the first absent one with its
 * resource name. Unlike the folder and fold-operation bindings in this package, the constructor is
 * public, so callers can also assemble an instance from views they already hold, without any
 * checks.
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

/**
 * A view binding for resource R.layout.xpopup_everfile_share
 */
public final class XpopupEverfileShareBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.btn_delete
     */
    @NonNull
    public final View btnDelete;

    /**
     * A view for resource R.id.btn_save
     */
    @NonNull
    public final View btnSave;

    /**
     * A view for resource R.id.btn_convert
     */
    @NonNull
    public final View btnConvert;

    /**
     * A view for resource R.id.btn_share
     */
    @NonNull
    public final View btnShare;

    /**
     * A view for resource R.id.btn_print
     */
    @NonNull
    public final View btnPrint;

    /**
     * A view for resource R.id.btn_upgrade
     */
    @NonNull
    public final View btnUpgrade;

    /**
     * A view for resource R.id.btn_close
     */
    @NonNull
    public final View btnClose;

    /**
     * These five are looked up last, after btn_close, by tv_title, tv_subtitle, tv_selected_count,
     * constraint_delmask and constraint_vipshow.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvSelectedCount;

    /**
     * Typed as plain View, so only the id is required, not a particular widget class.
     */
    @NonNull
    public final View constraintDelmask;

    @NonNull
    public final View constraintVipshow;

    /**
     * Assignment order differs from parameter order but has no effect, since no field is read
     * before all are set. Nine parameters share the View type, so a direct caller who swaps two of
     * them, such as btnSave and btnShare, compiles without error and gets views under the wrong
     * names.
     */
    public XpopupEverfileShareBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View btnDelete, @NonNull View btnSave, @NonNull View btnConvert, @NonNull View btnShare, @NonNull View btnPrint, @NonNull View btnUpgrade, @NonNull View btnClose, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvSelectedCount, @NonNull View constraintDelmask, @NonNull View constraintVipshow) {
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvSelectedCount = tvSelectedCount;
        this.constraintDelmask = constraintDelmask;
        this.constraintVipshow = constraintVipshow;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.btnConvert = btnConvert;
        this.btnShare = btnShare;
        this.btnPrint = btnPrint;
        this.btnUpgrade = btnUpgrade;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupEverfileShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupEverfileShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent, the inflater uses it for layout params only; attachToRoot false means
        // nothing is attached until the check below.
        View root = inflater.inflate(R.layout.xpopup_everfile_share, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, and the view is added before bind
            // checks its children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupEverfileShareBinding bind(@NonNull View rootView) {
        int id;
        // All thirteen lookups share this block: each null breaks out with id naming the view just
        // sought, and only a layout that passes every check reaches the return.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            View btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_save;
            View btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_convert;
            View btnConvert = ViewBindings.findChildViewById(rootView, id);
            if (btnConvert == null) {
                break missingId;
            }

            id = R.id.btn_share;
            View btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btn_print;
            View btnPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnPrint == null) {
                break missingId;
            }

            id = R.id.btn_upgrade;
            View btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.btn_close;
            View btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_selected_count;
            TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedCount == null) {
                break missingId;
            }

            id = R.id.constraint_delmask;
            View constraintDelmask = ViewBindings.findChildViewById(rootView, id);
            if (constraintDelmask == null) {
                break missingId;
            }

            // Last lookup: if only constraint_vipshow is missing, twelve lookups succeed and the
            // message names constraint_vipshow.
            id = R.id.constraint_vipshow;
            View constraintVipshow = ViewBindings.findChildViewById(rootView, id);
            if (constraintVipshow == null) {
                break missingId;
            }

            // Argument order here must match the constructor's; the root cast fails with
            // ClassCastException if the layout root is not a LinearLayout.
            return new XpopupEverfileShareBinding((LinearLayout) rootView, recyclerView, btnDelete, btnSave, btnConvert, btnShare, btnPrint, btnUpgrade, btnClose, tvTitle, tvSubtitle, tvSelectedCount, constraintDelmask, constraintVipshow);
        }
        // getResourceName yields the package:type/entry form, for example ending in id/btn_print
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
