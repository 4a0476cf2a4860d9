/*
 * Shows a titled bottom sheet that lists CommonItemBean rows and closes through a close button or
 * a row tap. The items are copied into the popup's own list when it is built and handed to a
 * CommonListXPopupAdapter in onCreate. The title can be set before or after onCreate. A row tap
 * reports its adapter position to the optional OnItemSelectedListener, then dismisses the popup.
 * The listener is dropped in onDestroy.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupCommonListBottomBinding;
import com.elvivan.module.common.bean.CommonItemBean;
import com.lxj.xpopup.core.BottomPopupView;

import listener.ItemClickListener;

import java.util.ArrayList;

import me.charity.core.frame.decoration.SpacesItemDecoration;

public class CommonListBottomXPopup extends BottomPopupView {

    public XpopupCommonListBottomBinding binding;
    public String title;
    /**
     * The popup's own list. It must hold every row before onCreate, because it is passed to the
     * adapter only there.
     */
    public ArrayList<CommonItemBean> items = new ArrayList<>();
    public OnItemSelectedListener listener;

    public CommonListBottomXPopup(@NonNull Context context) {
        super(context);
    }

    public CommonListBottomXPopup(@NonNull Context context, java.util.List<CommonItemBean> items) {
        super(context);
        // Copies the caller's elements, so later changes to the caller's list do not reach the
        // popup. A null list throws NullPointerException here.
        this.items.addAll(items);
    }

    /**
     * Static accessor that the row click callback uses to read the current listener.
     */
    public static OnItemSelectedListener getListener(CommonListBottomXPopup popup) {
        return popup.listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_common_list_bottom;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // binding stays null until this line runs. setTitle checks it to tell whether the view
        // exists yet.
        binding = XpopupCommonListBottomBinding.bind(getPopupImplView());
        // Applies a title that was stored by setTitle before the view was created.
        binding.title.setText(title);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        final SpacesItemDecoration itemDecoration = new SpacesItemDecoration(binding.recyclerView.getContext(), 1);
        itemDecoration.setDivider(R.color.c_f1f1f1, me.charity.core.R.dimen.dp_1);
        binding.recyclerView.addItemDecoration(itemDecoration);
        final BaseQuickAdapter<CommonItemBean, BaseViewHolder> adapter = new CommonListXPopupAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Rows appear in the order of items, so a reported position is an index into that list.
        adapter.setList(items);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener is optional and is cleared in onDestroy, so it is checked before
                // each call.
                if (CommonListBottomXPopup.getListener(CommonListBottomXPopup.this) != null) {
                    CommonListBottomXPopup.getListener(CommonListBottomXPopup.this).onItemSelected(position);
                }
                // Dismisses whether or not a listener is set, so every row tap closes the sheet.
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the caller's callback so a destroyed popup keeps no reference to it.
        this.listener = null;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    // 设置标题
    public void setTitle(String title) {
        this.title = title;
        // Before onCreate only the field is set. onCreate then shows it. After onCreate the text
        // view is updated at once.
        if (binding != null) {
            binding.title.setText(title);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }
}
