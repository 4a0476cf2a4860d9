/*
 * Shows the pages of a document in a multi-type list. Type 0 is a plain page tile, type 2 is a
 * selectable tile with a check mark and an overlay, and type 1 (the add tile) is left as inflated,
 * with no data binding. Page tiles are labelled with their list position rather than with data
 * from the item. The host handles taps and long presses through the registered child view ids.
 */
package com.elvivan.implement_module_function.pack_document.adapter;

import android.widget.ImageView;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFileBean;

import imageloader.ImageLoader;

public class DocumentDetailAdapter extends BaseMultiItemQuickAdapter<RealmFileBean, BaseViewHolder> {

    public final Context context;
    public int selectedCount;

    public DocumentDetailAdapter(Context context) {
        this.context = context;

        addItemType(0, R.layout.item_common_document_detail); // 普通样式的页数
        addItemType(1, R.layout.item_common_document_detail_add); // 添加
        addItemType(2, R.layout.item_common_document_detail_select); // 可选样式的页数
        // The container is registered for both click and long click, so the host can tell a tap
        // from a long press on the same view.
        addChildClickViewIds(R.id.view_check, R.id.container_select, R.id.iv_add, R.id.container);
        addChildLongClickViewIds(R.id.container);
    }

    @Override
    public void convert(BaseViewHolder helper, RealmFileBean item) {
        if (helper.getItemViewType() == 0) {
            bindPage(helper, item);
        } else if (helper.getItemViewType() == 2) {
            bindSelectableItem(helper, item);
        }
    }

    /**
     * 绑定页数
     */
    public final void bindPage(BaseViewHolder helper, RealmFileBean item) {
        // The number is the page's place in the grid (pages are titled with the document's title).
        // The number is padded to at least two digits: 3 gives "03", 12 gives "12", 123 gives
        // "123".
        int i = helper.getBindingAdapterPosition() + 1;
        String num = String.format("%02d", i);
        helper.setText(R.id.tv_name, num);
        ImageLoader.with(context).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_file));
    }

    /**
     * 绑定可选的合辑
     */
    public final void bindSelectableItem(BaseViewHolder helper, RealmFileBean item) {
        // The overlay and the check state both follow selectType == 1. They are set on every bind
        // so recycled holders do not keep an old selection.
        helper.getView(R.id.view_bg).setVisibility(item.getSelectType() == 1 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.view_check).setSelected(item.getSelectType() == 1);
        // Numbered the same way as bindPage: position 0 shows "01".
        int i = helper.getBindingAdapterPosition() + 1;
        String num = String.format("%02d", i);
        helper.setText(R.id.tv_name, num);
        ImageLoader.with(context).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_file));
    }
}
