/*
 * Binds each row's icon resource, name and VIP mark from its bean.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.bean.CommonItemBean

/** The rows of CommonListBottomXPopup: icon, name, and the VIP mark of a VIP entry. */
class CommonListXPopupAdapter : BaseQuickAdapter<CommonItemBean, BaseViewHolder>(R.layout.item_common_list_bottom) {

    override fun convert(holder: BaseViewHolder, item: CommonItemBean) {
        holder.setImageResource(R.id.iv_icon, item.resId)
        holder.setText(R.id.tv_name, item.name)
        // GONE rather than INVISIBLE, so a non-VIP row keeps no empty space for the mark.
        holder.getView<View>(R.id.tv_vip).visibility = if (item.isVip) View.VISIBLE else View.GONE
    }
}
