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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.fragment_document
 */
public final class FragmentDocumentBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.layer_outFile
     */
    @NonNull
    public final View layerOutFile;

    /**
     * A view for resource R.id.iv_create_file
     */
    @NonNull
    public final View ivCreateFile;

    /**
     * A view for resource R.id.iv_create_fold
     */
    @NonNull
    public final View ivCreateFold;

    /**
     * A view for resource R.id.iv_order
     */
    @NonNull
    public final View ivOrder;

    /**
     * A view for resource R.id.import_image_btn
     */
    @NonNull
    public final View importImageBtn;

    /**
     * A view for resource R.id.import_file_btn
     */
    @NonNull
    public final View importFileBtn;

    /**
     * A view for resource R.id.iv_select
     */
    @NonNull
    public final View ivSelect;

    /**
     * A view for resource R.id.iv_vip
     */
    @NonNull
    public final View ivVip;

    /**
     * A view for resource R.id.top_search
     */
    @NonNull
    public final View topSearch;

    /**
     * A view for resource R.id.refresh_layout
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.empty_view
     */
    @NonNull
    public final View emptyView;

    /**
     * A view for resource R.id.tv_count
     */
    @NonNull
    public final TextView tvCount;

    public FragmentDocumentBinding(@NonNull LinearLayout rootView, @NonNull View layerOutFile, @NonNull View ivCreateFile, @NonNull View ivCreateFold, @NonNull View ivOrder, @NonNull View importImageBtn, @NonNull View importFileBtn, @NonNull View ivSelect, @NonNull View ivVip, @NonNull View topSearch, @NonNull SmartRefreshLayout refreshLayout, @NonNull View titleBar, @NonNull RecyclerView recyclerView, @NonNull View emptyView, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.layerOutFile = layerOutFile;
        this.ivCreateFile = ivCreateFile;
        this.ivCreateFold = ivCreateFold;
        this.ivOrder = ivOrder;
        this.importImageBtn = importImageBtn;
        this.importFileBtn = importFileBtn;
        this.ivSelect = ivSelect;
        this.ivVip = ivVip;
        this.topSearch = topSearch;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layer_outFile;
            View layerOutFile = ViewBindings.findChildViewById(rootView, id);
            if (layerOutFile == null) {
                break missingId;
            }

            id = R.id.iv_create_file;
            View ivCreateFile = ViewBindings.findChildViewById(rootView, id);
            if (ivCreateFile == null) {
                break missingId;
            }

            id = R.id.iv_create_fold;
            View ivCreateFold = ViewBindings.findChildViewById(rootView, id);
            if (ivCreateFold == null) {
                break missingId;
            }

            id = R.id.iv_order;
            View ivOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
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

            id = R.id.iv_select;
            View ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            View ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.top_search;
            View topSearch = ViewBindings.findChildViewById(rootView, id);
            if (topSearch == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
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

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            return new FragmentDocumentBinding((LinearLayout) rootView, layerOutFile, ivCreateFile, ivCreateFold, ivOrder, importImageBtn, importFileBtn, ivSelect, ivVip, topSearch, refreshLayout, titleBar, recyclerView, emptyView, tvCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
