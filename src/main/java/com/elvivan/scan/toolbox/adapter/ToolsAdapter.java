/*
 * Turns a list of ToolGroup into rows: setData replaces the outer list, and convert fills each
 * row's title and its nested RecyclerView. Each row gets a fresh ToolItemAdapter over the group's
 * ImageItem list. Every inner adapter gets the same OnToolClickListener, loads pictures through
 * ImageLoader and reports a tap with the tapped item.
 */
package com.elvivan.scan.toolbox.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.scan.R;

import java.util.List;

import model.ImageItem;
import bean.ToolGroup;

import imageloader.ImageLoader;

/**
 * The toolbox's groups: each row shows the group's name over a four-column grid of its tools, and
 * a tap on a tool goes to the listener.
 */
public class ToolsAdapter extends BaseQuickAdapter<ToolGroup, BaseViewHolder> {

    public interface OnToolClickListener {
        void onToolClick(ImageItem item);
    }

    /**
     * A group of six tools fills one grid row of four and a second row of two.
     */
    private static final int SPAN_COUNT = 4;

    public final Context context;
    public final OnToolClickListener listener;

    public ToolsAdapter(Context context, OnToolClickListener listener) {
        super(R.layout.item_toolbox_group);
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<ToolGroup> toolGroups) {
        setList(toolGroups);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ToolGroup item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // The outer list reuses row views, so a reused row keeps the grid manager from its first
        // bind and only a new row gets one.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        }
        ToolItemAdapter itemAdapter = new ToolItemAdapter(listener);
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setList(item.getItems());
    }

    /** The tools of one group: picture and name. */
    public static class ToolItemAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
        private final OnToolClickListener listener;

        public ToolItemAdapter(OnToolClickListener listener) {
            super(R.layout.item_toolbox_tool);
            this.listener = listener;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ImageItem item) {
            ImageLoader.with(getContext())
                    .load(item.getImageUrl())
                    .into((ImageView) helper.getView(R.id.image));
            helper.setText(R.id.tv_name, item.getName());
            // A view holds one click listener, so a reused tool view reports the item of its
            // latest bind; a null listener throws on the first tap.
            helper.getView(R.id.content).setOnClickListener(view -> listener.onToolClick(item));
        }
    }
}
