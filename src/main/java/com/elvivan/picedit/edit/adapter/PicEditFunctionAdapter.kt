package com.elvivan.picedit.edit.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.picedit.R
import com.elvivan.picedit.bean.EditFunctionBean
import com.elvivan.picedit.databinding.ItemPiceditFunctionMutiLayoutBinding

/**
 * The tool bar of the multi-page edit screen: each tool's icon above its name, with the member
 * badge on the member-only tools.
 */
class PicEditFunctionAdapter :
    BaseQuickAdapter<EditFunctionBean, BaseViewHolder>(R.layout.item_picedit_function_muti_layout) {

    override fun convert(holder: BaseViewHolder, item: EditFunctionBean) {
        val binding = holder.getBinding(ItemPiceditFunctionMutiLayoutBinding::bind)
        binding.itemText.text = item.title
        binding.itemText.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(item.resId), null, null)
        binding.proText.visibility = if (item.isPro) View.VISIBLE else View.GONE
    }
}
