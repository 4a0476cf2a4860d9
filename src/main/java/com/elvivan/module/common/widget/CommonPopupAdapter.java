/*
 * Backs a list of CommonItemBean rows that appears endless: it reports Integer.MAX_VALUE items and
 * maps each position onto the list by modulo. An item whose type is 1 is drawn selected;
 * selectItem makes that the only selected one. Row taps go to one OnItemClickListener with the raw
 * adapter position.
 */
package com.elvivan.module.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.CommonItemBean;

import java.util.List;

public class CommonPopupAdapter extends RecyclerView.Adapter<CommonPopupAdapter.ItemViewHolder> {

    public final Context context;
    /**
     * The caller's list, held and returned as is; it must not be empty, since every lookup divides
     * by its size.
     */
    public final List<CommonItemBean> items;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public OnItemClickListener itemClickListener;

    public CommonPopupAdapter(Context context, List<CommonItemBean> list) {
        this.context = context;
        this.items = list;
    }

    public List<CommonItemBean> getData() {
        return this.items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xpopup_common_list_bottom_item2, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Example: with 4 items, position 10 shows item 10 % 4 = 2.
        CommonItemBean commonItem = items.get(position % items.size());
        holder.nameView.setText(commonItem.getName());

        // Type 1 marks the selected item; every other value shows unselected.
        holder.nameView.setSelected(commonItem.getType() == 1);

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the unwrapped position, so the receiver must take it modulo the item
                // count; the listener must be set before rows are tapped.
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    public void selectItem(int position) {
        // Clears every flag first so at most one item stays selected.
        for (CommonItemBean commonItemBean : items) {
            commonItemBean.setType(0);
        }
        notifyDataSetChanged();

        // Sets the flag on the wrapped index but refreshes the raw position.
        items.get(position % items.size()).setType(1);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // Makes the list scroll as if endless; positions wrap in onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            container = itemView.findViewById(R.id.container);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

}
