package com.elvivan.fileoperation.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.fileoperation.R;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.luck.picture.lib.utils.DateUtils;

/** The phone's PDF files that match a search: each row shows the file's name and change time. */
public class SystemPdfSearchAdapter extends BaseQuickAdapter<RealmFoldBean, BaseViewHolder> {
    public final Context context;

    public SystemPdfSearchAdapter(Context context) {
        super(R.layout.op_item_system_pdf);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RealmFoldBean item) {
        bindFile(helper, item);
        helper.getView(R.id.tv_select).setVisibility(View.GONE);
    }

    /** A PDF row: its icon, the file's name (the bean's title) and its change time. */
    static void bindFile(BaseViewHolder helper, RealmFoldBean item) {
        helper.setImageResource(R.id.iv_cover, com.elvivan.module.common.R.mipmap.document_ic_pdf);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, DateUtils.getYearDataFormat(item.getUpdateTime()));
    }
}
