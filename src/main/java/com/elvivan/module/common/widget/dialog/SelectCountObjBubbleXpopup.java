/*
 * A bubble popup that lists, in one column, the counting objects gathered from a list of groups;
 * tapping a row closes the bubble and passes that object to the listener. setData flattens the
 * groups into the shared items list. It refreshes the adapter only if onCreate has already built
 * one; otherwise onCreate's adapter reads items when it is created. So setData and setListener
 * work whether they are called before or after the bubble is shown.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.CountNumBean;
import com.elvivan.module.common.bean.CountNumItemBean;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bubble under the page's top bar listing every counting object of every group; a tap reports
 * the object and closes the bubble.
 */
public class SelectCountObjBubbleXpopup extends BubbleAttachPopupView {

    public interface OnSelectListener {
        void onSelected(CountNumItemBean bean);
    }

    /**
     * Groups are flattened in order: groups A (2 objects), B (null list) and C (1 object) give 3
     * rows, A's two followed by C's.
     */
    private final List<CountNumItemBean> items = new ArrayList<>();
    private OnSelectListener listener;

    public SelectCountObjBubbleXpopup(@NonNull Context context) {
        super(context);
    }

    public void setData(List<CountNumBean> groups) {
        items.clear();
        // A null groups argument or a group with a null list adds no rows, leaving an empty bubble
        // in the first case.
        if (groups != null) {
            for (CountNumBean group : groups) {
                if (group.getList() != null) {
                    items.addAll(group.getList());
                }
            }
        }
        // Before onCreate there is no list or adapter, so this refresh is skipped and the adapter
        // made later picks up items.
        RecyclerView list = findViewById(R.id.rv_count_obj);
        if (list != null && list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_select_count_obj_bubble;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView list = findViewById(R.id.rv_count_obj);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The platform's one-line item layout has a TextView as its root, which the cast
                // in onBindViewHolder relies on.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CountNumItemBean bean = items.get(position);
                ((TextView) holder.itemView).setText(bean.title);
                // The bean is captured per bind. The listener is read at tap time, so one set
                // after binding still hears the tap. The bubble closes before the listener runs.
                holder.itemView.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onSelected(bean);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }
}
