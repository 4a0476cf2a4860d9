package com.elvivan.implement_module_scanner.ui.vipcenter.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.adapter.BasePackageAdapter

/**
 * The scanner VIP centre's packages; a package of the joint membership (its name carries "联合")
 * shows the joint membership's picture while it is chosen.
 */
class LoveVipAdapter : BasePackageAdapter<BaseViewHolder>(R.layout.cs_vip_item_package, R.id.package_root) {

    private var renewPop: View? = null

    /** The picture of the joint membership. */
    fun setRenewPop(view: View) {
        renewPop = view
    }

    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        holder.setText(R.id.package_name, item.memberName ?: "${item.duration}${item.showTimeUnit ?: ""}")
        holder.setText(R.id.package_price, "¥${item.realPrice.stripTrailingZeros().toPlainString()}")
        holder.getView<View>(R.id.package_root).isSelected = item.is_check == 1
        if (item.is_check == 1) renewPop?.visibility = if (item.memberName?.contains("联合") == true) View.VISIBLE else View.GONE
    }
}
