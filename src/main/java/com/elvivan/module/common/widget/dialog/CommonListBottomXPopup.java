package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.CommonItemBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom list of choices (icon, name, a VIP mark when the item's type is 1). A tap closes the
 * popup and reports the row's position.
 */
public class CommonListBottomXPopup extends BottomPopupView {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemSelectListener extends OnItemClickListener {
        void onSelect(int position);

        @Override
        default void onItemClick(int position) {
            onSelect(position);
        }
    }

    public final ArrayList<CommonItemBean> items = new ArrayList<>();
    public String title;
    public OnItemClickListener listener;

    public CommonListBottomXPopup(@NonNull Context context) {
        super(context);
    }

    public CommonListBottomXPopup(@NonNull Context context, List<CommonItemBean> items) {
        super(context);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_common_list_bottom;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.close_button).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_list_bottom, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CommonItemBean item = items.get(position);
                ((ImageView) holder.itemView.findViewById(R.id.iv_icon)).setImageResource(item.getResId());
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.getName());
                holder.itemView.findViewById(R.id.tv_vip).setVisibility(item.getType() == 1 ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(v -> {
                    int pos = holder.getBindingAdapterPosition();
                    dismiss();
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onItemClick(pos);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        applyTitle();
    }

    public final void applyTitle() {
        TextView titleView = findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        applyTitle();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
