/*
 * Asks the presenter for the count-model groups. Each group gets a tab, and the selected group's
 * models fill a three-column grid. groups holds the last answer and is read by showGroup. The
 * adapter keeps a copy of the shown group's items and that group's position, which a tapped model
 * passes on to the camera route. The tab listener is attached before the load, so selecting a tab
 * only ever redraws the grid from the groups list.
 */
package com.elvivan.autocount.count;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.elvivan.autocount.R;
import com.elvivan.autocount.databinding.ActivityCountModelListBinding;
import com.elvivan.module.common.bean.CountNumBean;
import com.elvivan.module.common.bean.CountNumItemBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import countpresenter.CountModelListPresenter;
import app.resource.RouteNavigator;
import ui.count.CountModelListBaseActivity;

/**
 * The counting models, one tab a group. Picking a model opens the camera on its count tab with that
 * model chosen. The "tabId" extra names the group whose tab is shown first.
 */
@Route(path = "/autocount/CountModelListActivity")
public class CountModelListActivity extends CountModelListBaseActivity<ActivityCountModelListBinding,
        CountModelListPresenter.View, CountModelListPresenter<CountModelListPresenter.View>>
        implements CountModelListPresenter.View {

    /** The index of the count tab in the camera's mode strip. */
    private static final int CAMERA_COUNT_TAB = 3;

    @Autowired(name = "tabId")
    public int tabId;

    private final List<CountNumBean> groups = new ArrayList<>();
    private final ModelAdapter adapter = new ModelAdapter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent extra wins over the autowired value. When the extra is absent, getIntExtra
        // falls back to the field's current value, so an injected value, or 0, is kept.
        tabId = getIntent().getIntExtra("tabId", tabId);
        setTitleName("智能计数");
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showGroup(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is already in place, so any tab selected while showCountModels builds the
        // tabs reaches showGroup.
        getPresenter().loadCountModels();
    }

    @Override
    public void showCountModels(List<CountNumBean> list) {
        // A null list is treated as empty, which leaves no tabs and an empty grid.
        groups.clear();
        if (list != null) {
            groups.addAll(list);
        }
        TabLayout tabs = getBinding().tabLayout;
        // Old tabs are removed so that a later result replaces the tabs instead of adding to them,
        // which keeps tab i matched to groups index i.
        tabs.removeAllTabs();
        // The group at position tabId is selected first; an id past the end selects the first.
        int selected = tabId >= 0 && tabId < groups.size() ? tabId : 0;
        for (int i = 0; i < groups.size(); i++) {
            tabs.addTab(tabs.newTab().setText(groups.get(i).getName()), i == selected);
        }
        // This call also covers an empty list, where no tab is added and so none is selected; the
        // grid is then cleared.
        showGroup(selected);
    }

    private void showGroup(int position) {
        List<CountNumItemBean> items = new ArrayList<>();
        // A position outside groups, or a group whose list is null, gives an empty grid. With two
        // groups, position 2 shows nothing.
        if (position >= 0 && position < groups.size() && groups.get(position).getList() != null) {
            items.addAll(groups.get(position).getList());
        }
        adapter.setItems(items, position);
    }

    private void openCamera(CountNumItemBean bean, int groupPosition) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", bean);
        // The camera opens on its count tab. childId carries the group's index in groups, not the
        // tabId extra.
        bundle.putInt("tabPos", CAMERA_COUNT_TAB);
        bundle.putInt("childId", groupPosition);
        RouteNavigator.navigate(this, "/camera/CameraExActivity", bundle);
    }

    private final class ModelAdapter extends RecyclerView.Adapter<ModelHolder> {
        private final List<CountNumItemBean> items = new ArrayList<>();
        private int groupPosition;

        /**
         * The list is copied into the adapter's own list, and the whole grid is redrawn because
         * every item may have changed.
         */
        void setItems(List<CountNumItemBean> list, int group) {
            items.clear();
            items.addAll(list);
            groupPosition = group;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ModelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_count_model_list, parent, false);
            return new ModelHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ModelHolder holder, int position) {
            CountNumItemBean bean = items.get(position);
            holder.name.setText(bean.title);
            // Glide.with(view) ties the load to the view's lifecycle. into() replaces any earlier
            // request on a recycled holder, so an old cover does not land in a reused cell.
            Glide.with(holder.cover).load(bean.icon).into(holder.cover);
            // bean is captured when the cell is bound, but groupPosition is read from the adapter
            // when the cell is clicked. Both come from the same setItems call, because setItems
            // redraws every cell.
            holder.itemView.setOnClickListener(v -> openCamera(bean, groupPosition));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static final class ModelHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;

        ModelHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
