package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ChangeToWordImageBean;
import com.lxj.xpopup.core.BottomPopupView;

import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks at most MAX_COUNT of the document's images to convert to Word; an image starts checked
 * when its bean says so. Confirm hands the checked paths, in list order, to the listener.
 */
public class ChangeToWordXpopup extends BottomPopupView {
    public static final int MAX_COUNT = 10;

    public interface OnConvertListener {
        void onConvert(ArrayList<String> paths);
    }

    public final ArrayList<ChangeToWordImageBean> data = new ArrayList<>();
    public OnConvertListener mListener;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public ChangeToWordXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_changeword_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_select_all).setOnClickListener(v -> toggleSelectAll());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_word_image, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ChangeToWordImageBean bean = data.get(position);
                ImageLoader.with(getContext()).load(bean.getPath()).into((ImageView) holder.itemView.findViewById(R.id.iv_image));
                holder.itemView.findViewById(R.id.view_check).setSelected(bean.isLongPicture());
                holder.itemView.setOnClickListener(v -> toggle(holder.getBindingAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        };
        recyclerView.setAdapter(adapter);
        updateUI();
    }

    public final void toggle(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        ChangeToWordImageBean bean = data.get(position);
        if (!bean.isLongPicture() && checkedCount() >= MAX_COUNT) {
            ToastUtils.Il11ilIiI11i("最多选择" + MAX_COUNT + "张图片");
            return;
        }
        bean.setLongPicture(!bean.isLongPicture());
        updateUI();
    }

    public final void toggleSelectAll() {
        boolean selectAll = checkedCount() == 0;
        int n = 0;
        for (ChangeToWordImageBean bean : data) {
            boolean check = selectAll && n < MAX_COUNT;
            bean.setLongPicture(check);
            if (check) {
                n++;
            }
        }
        updateUI();
    }

    public final int checkedCount() {
        int n = 0;
        for (ChangeToWordImageBean bean : data) {
            if (bean.isLongPicture()) {
                n++;
            }
        }
        return n;
    }

    public final void confirm() {
        ArrayList<String> paths = new ArrayList<>();
        for (ChangeToWordImageBean bean : data) {
            if (bean.isLongPicture()) {
                paths.add(bean.getPath());
            }
        }
        if (paths.isEmpty()) {
            ToastUtils.Il11ilIiI11i("请选择图片");
            return;
        }
        dismiss();
        if (mListener != null) {
            mListener.onConvert(paths);
        }
    }

    public void setData(List<ChangeToWordImageBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // At most MAX_COUNT images start checked.
        int n = 0;
        for (ChangeToWordImageBean bean : data) {
            if (bean.isLongPicture()) {
                if (n >= MAX_COUNT) {
                    bean.setLongPicture(false);
                } else {
                    n++;
                }
            }
        }
        updateUI();
    }

    public final void updateUI() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        TextView tip = findViewById(R.id.tv_select_tip);
        if (tip != null) {
            tip.setText("已选择" + checkedCount() + "/" + MAX_COUNT);
        }
        TextView selectAll = findViewById(R.id.tv_select_all);
        if (selectAll != null) {
            selectAll.setText(checkedCount() == 0 ? "全选" : "取消全选");
        }
    }

    public void setMListener(OnConvertListener listener) {
        this.mListener = listener;
    }
}
