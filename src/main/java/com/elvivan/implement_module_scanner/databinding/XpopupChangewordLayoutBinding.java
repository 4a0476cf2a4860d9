/*
 * Binds a popup layout holding a RecyclerView, two TextViews and two plain views under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which looks up the five
 * children in a fixed order: recycler_view, btn_close, tv_select_all, btn_confirm, tv_select_tip.
 * The first absent one ends the search and is named in the thrown exception, so this order decides
 * which id a broken layout reports.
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
 * A view binding for resource R.layout.xpopup_changeword_layout
 */
public final class XpopupChangewordLayoutBinding implements ViewBinding {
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
     * A view for resource R.id.btn_close
     */
    @NonNull
    public final View btnClose;

    /**
     * A view for resource R.id.tv_select_all
     */
    @NonNull
    public final TextView tvSelectAll;

    /**
     * A view for resource R.id.btn_confirm
     */
    @NonNull
    public final View btnConfirm;

    /**
     * A view for resource R.id.tv_select_tip
     */
    @NonNull
    public final TextView tvSelectTip;

    /**
     * Parameter order matches the order in which bind finds the views. btnClose and btnConfirm
     * share the View type, so a direct caller who swaps them still compiles and gets the views
     * under the wrong names.
     */
    public XpopupChangewordLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View btnClose, @NonNull TextView tvSelectAll, @NonNull View btnConfirm, @NonNull TextView tvSelectTip) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.btnClose = btnClose;
        this.tvSelectAll = tvSelectAll;
        this.btnConfirm = btnConfirm;
        this.tvSelectTip = tvSelectTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupChangewordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupChangewordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_changeword_layout, parent, false);
        if (attachToParent) {
            // Runs before bind, so if a child is absent the exception comes after the root has
            // already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupChangewordLayoutBinding bind(@NonNull View rootView) {
        int id;
        // For example, if tv_select_all and tv_select_tip are both missing, the break at
        // tv_select_all leaves id equal to R.id.tv_select_all and that name is reported.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.btn_close;
            View btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            View btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.tv_select_tip;
            TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTip == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; any other root type fails here with
            // ClassCastException after all five lookups succeed.
            return new XpopupChangewordLayoutBinding((LinearLayout) rootView, recyclerView, btnClose, tvSelectAll, btnConfirm, tvSelectTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
