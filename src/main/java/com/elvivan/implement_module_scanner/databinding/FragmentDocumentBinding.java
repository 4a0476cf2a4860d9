/*
 * Gives typed access to the LinearLayout root and fifteen child views of the fragment_document
 * layout, including a ConstraintLayout, five ImageViews, a SmartRefreshLayout wrapping a
 * RecyclerView, and several plain View fields. Instances come only from bind, which inflate calls
 * after building the tree from the layout resource. bind looks up each child by id in declaration
 * order and throws a NullPointerException naming the first missing id. Any binding it returns has
 * every field set, and since the fields are final they stay tied to that one tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.fragment_document
 */
public final class FragmentDocumentBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout; a different root class fails that cast.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View titleBar;

    @NonNull
    public final View layerOutFile;

    @NonNull
    public final ConstraintLayout consChange;

    @NonNull
    public final ImageView ivCreateFile;

    @NonNull
    public final ImageView ivCreateFold;

    @NonNull
    public final ImageView ivOrder;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final View topSearch;

    /**
     * Typed as the SmartRefreshLayout library class, so bind fails with ClassCastException if the
     * view under R.id.refresh_layout is of any other class.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as plain View, so any view class with this id is accepted; only its presence is
     * checked.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final View importImageBtn;

    @NonNull
    public final View importFileBtn;

    @NonNull
    public final TextView tvCount;

    /**
     * Private, so bind is the only way to get an instance, and every instance has passed all
     * fifteen lookups.
     */
    private FragmentDocumentBinding(@NonNull LinearLayout rootView, @NonNull View titleBar, @NonNull View layerOutFile, @NonNull ConstraintLayout consChange, @NonNull ImageView ivCreateFile, @NonNull ImageView ivCreateFold, @NonNull ImageView ivOrder, @NonNull ImageView ivSelect, @NonNull ImageView ivVip, @NonNull View topSearch, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull View emptyView, @NonNull View importImageBtn, @NonNull View importFileBtn, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.layerOutFile = layerOutFile;
        this.consChange = consChange;
        this.ivCreateFile = ivCreateFile;
        this.ivCreateFold = ivCreateFold;
        this.ivOrder = ivOrder;
        this.ivSelect = ivSelect;
        this.ivVip = ivVip;
        this.topSearch = topSearch;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.importImageBtn = importImageBtn;
        this.importFileBtn = importFileBtn;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root as the LinearLayout that bind cast it to.
        return rootView;
    }

    @NonNull
    public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is returned detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching at inflation keeps the returned view equal to the layout's root, while a
        // given parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_document, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the missing
        // view.
        int id;
        missingId: {
            // Lookups follow field order; with several views missing, only the earliest in this
            // sequence is reported.
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.layer_outFile;
            View layerOutFile = ViewBindings.findChildViewById(rootView, id);
            if (layerOutFile == null) {
                break missingId;
            }
            id = R.id.cons_change;
            ConstraintLayout consChange = ViewBindings.findChildViewById(rootView, id);
            if (consChange == null) {
                break missingId;
            }
            id = R.id.iv_create_file;
            ImageView ivCreateFile = ViewBindings.findChildViewById(rootView, id);
            if (ivCreateFile == null) {
                break missingId;
            }
            id = R.id.iv_create_fold;
            ImageView ivCreateFold = ViewBindings.findChildViewById(rootView, id);
            if (ivCreateFold == null) {
                break missingId;
            }
            id = R.id.iv_order;
            ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
                break missingId;
            }
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }
            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }
            id = R.id.top_search;
            View topSearch = ViewBindings.findChildViewById(rootView, id);
            if (topSearch == null) {
                break missingId;
            }
            // The lookup's generic result is cast on assignment, so a view of the wrong class here
            // throws ClassCastException instead of taking the missing-id path.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.import_image_btn;
            View importImageBtn = ViewBindings.findChildViewById(rootView, id);
            if (importImageBtn == null) {
                break missingId;
            }
            id = R.id.import_file_btn;
            View importFileBtn = ViewBindings.findChildViewById(rootView, id);
            if (importFileBtn == null) {
                break missingId;
            }
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            // Reached only when all fifteen children were found; this is the only call to the
            // private constructor.
            return new FragmentDocumentBinding((LinearLayout) rootView, titleBar, layerOutFile, consChange, ivCreateFile, ivCreateFold, ivOrder, ivSelect, ivVip, topSearch, refreshLayout, recyclerView, emptyView, importImageBtn, importFileBtn, tvCount);
        }
        // Example: if empty_view is missing, the first eleven lookups pass, id equals
        // R.id.empty_view at the break, and getResourceName turns it into the
        // package:id/empty_view name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a null return, so a caller either gets a fully bound object or
        // none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
