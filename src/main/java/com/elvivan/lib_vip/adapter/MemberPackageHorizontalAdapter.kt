package com.elvivan.lib_vip.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_vip.R

/** The VIP centre's packages side by side: each one's name, period and price; the chosen one stands out. */
class MemberPackageHorizontalAdapter :
    BasePackageAdapter<BaseViewHolder>(R.layout.cs_vip_item_package, R.id.package_root) {

    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        holder.setText(R.id.package_name, item.memberName ?: "${item.duration}${item.showTimeUnit ?: ""}")
        holder.setText(R.id.package_price, "¥${item.realPrice.stripTrailingZeros().toPlainString()}")
        holder.getView<android.view.View>(R.id.package_root).isSelected = item.is_check == 1
    }
}
