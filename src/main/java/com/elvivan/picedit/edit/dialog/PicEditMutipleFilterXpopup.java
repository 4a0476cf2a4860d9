/*
 * Shows a bottom popup with a horizontal RecyclerView of PicEditCropBean items, each carrying a
 * PicEditFilterBean, plus a confirm button and a checkbox. setDataAndIndex derives the selected
 * index from the bean's filter type and refills cropItems. refreshSelection then pushes the list
 * and that index into the adapter and scrolls to it. Because binding and adapter only exist after
 * lIiIll1I1li, data given earlier waits in the fields until lIiIll1I1li calls refreshSelection at
 * its end. Item taps, the checkbox and confirm each report to the FilterSelectListener.
 */
package com.elvivan.picedit.edit.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.PicEditCropBean;
import com.elvivan.module.common.bean.PicEditFilterBean;
import com.elvivan.picedit.R;
import com.elvivan.picedit.databinding.XpopupPiceditMutipleFilterBinding;
import com.elvivan.picedit.edit.adapter.PicEditFilterListViewAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import listener.OnItemClickListener;

import java.util.ArrayList;

public class PicEditMutipleFilterXpopup extends BottomPopupView {

    public PicEditFilterListViewAdapter adapter;
    /**
     * Zero-based adapter position of the highlighted item. It is set only by setDataAndIndex, not
     * by taps.
     */
    public int selectedIndex = 0;

    /**
     * Set on every tap, whether or not the item was already selected.
     */
    public PicEditFilterBean selectedFilter;

    /**
     * onFilterChecked fires when a tap selects a new item, and onFilterReselected fires when the
     * tapped item's filter is already marked selected. onCheckedChanged2 relays the checkbox.
     */
    public interface FilterSelectListener {
        void onCheckedChanged2(boolean checked);
        void onFilterChecked(int position, PicEditFilterBean filterBean);
        void onFilterReselected(int position, PicEditFilterBean filterBean);
        void onConfirm();
    }

    public XpopupPiceditMutipleFilterBinding binding;
    public ArrayList<PicEditCropBean> cropItems = new ArrayList<>();
    public FilterSelectListener listener;

    public PicEditMutipleFilterXpopup(@NonNull Context context) {
        super(context);
    }

    public void setDataAndIndex(PicEditCropBean pieditBean) {
        // The filter type is treated as one-based, so type 3 gives index 2. A type of 0 or below
        // gives a negative index, which is replaced by 1; for example, type 0 becomes -1 and then
        // 1.
        this.selectedIndex = pieditBean.getFilterType() - 1;
        if (selectedIndex < 0) {
            selectedIndex = 1;
        }
        ArrayList<PicEditCropBean> items = createItems(pieditBean);

        // The list is cleared before refilling, so repeated calls replace the items instead of
        // appending to them.
        cropItems.clear();
        cropItems.addAll(items);
        refreshSelection();
    }

    public final ArrayList<PicEditCropBean> createItems(PicEditCropBean bean) {
        return new ArrayList<>();
    }

    /**
     * This needs both binding and adapter, which lIiIll1I1li creates. Before then it does nothing,
     * and the call at the end of lIiIll1I1li applies the stored state.
     */
    public final void refreshSelection() {
        if (binding == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        adapter.selectedItem = null;
        adapter.setList(cropItems);
        adapter.setSelectedPosition(selectedIndex);
        // Keeps the selected item in view in the horizontal list.
        binding.filterList.scrollToPosition(selectedIndex);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_picedit_mutiple_filter;
    }

    @Override
    public void lIiIll1I1li() {
        super.lIiIll1I1li();
        binding = XpopupPiceditMutipleFilterBinding.bind(getPopupImplView());

        adapter = new PicEditFilterListViewAdapter();
        binding.filterList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.filterList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The branch depends on the tapped bean's isSelected flag, not on selectedIndex.
                PicEditCropBean pieditBean = adapter.getItem(position);
                selectedFilter = pieditBean.picEditFilterBean;
                if (pieditBean.picEditFilterBean.isSelected) {
                    if (listener != null) {
                        listener.onFilterReselected(position, pieditBean.picEditFilterBean);
                    }
                } else {
                    // Only a newly chosen item is pushed to the adapter. A reselect leaves the
                    // adapter unchanged.
                    adapter.setSelectedPosition(position);
                    if (listener != null) {
                        listener.onFilterChecked(position, pieditBean.picEditFilterBean);
                    }
                }
            }
        });

        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i1I1lIIIlliili1 runs before onConfirm, in the same order as the other popup's
                // buttons.
                i1I1lIIIlliili1();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        // Every change is forwarded, including changes made in code, because the flag is passed
        // through unchecked.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged2(isChecked);
                }
            }
        });

        // Called last, once the adapter and listeners exist, so items and an index set before
        // binding are shown.
        refreshSelection();
    }

    public void setOnMutipleFilterXpopupListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }
}
