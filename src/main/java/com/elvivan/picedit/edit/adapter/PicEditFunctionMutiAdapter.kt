/*
 * Binds each EditFunctionBean into the multi-function item layout: the title becomes the label,
 * the resId drawable is placed above the label, and a pro badge appears only on pro items.
 */
package com.elvivan.picedit.edit.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.picedit.R
import com.elvivan.picedit.bean.EditFunctionBean
import com.elvivan.picedit.databinding.ItemPiceditFunctionMutiLayoutBinding

class PicEditFunctionMutiAdapter : BaseQuickAdapter<EditFunctionBean, BaseViewHolder>(R.layout.item_picedit_function_muti_layout) {
    override fun convert(holder: BaseViewHolder, item: EditFunctionBean) {
        val binding = holder.getBinding(ItemPiceditFunctionMutiLayoutBinding::bind)
        binding.itemText.text = item.title
        binding.itemText.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(item.resId), null, null)
        // Set in both branches because item views are recycled; GONE also frees the badge's space.
        binding.proText.visibility = if (item.isPro) View.VISIBLE else View.GONE

    }
}
