package com.elvivan.fileoperation.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.fileoperation.R;
import com.elvivan.module.common.bean.RealmFoldBean;

/**
 * The phone's PDF files offered for import: each row shows the file's name and change time, and
 * whether it is chosen; a tap on the row (a child click) chooses it.
 */
public class SystemPdfAdapter extends BaseQuickAdapter<RealmFoldBean, BaseViewHolder> {
    public final Context context;

    public SystemPdfAdapter(Context context) {
        super(R.layout.op_item_system_pdf);
        this.context = context;
        addChildClickViewIds(R.id.layout_pdf);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RealmFoldBean item) {
        SystemPdfSearchAdapter.bindFile(helper, item);
        helper.getView(R.id.tv_select).setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
