/*
 * Fills each row of the item_all_function_layout list from an AllFunctionBean, showing its image
 * resource as the icon and its title in resumeFlag.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.bean.AllFunctionBean
import com.elvivan.implement_module_scanner.databinding.ItemAllFunctionLayoutBinding

class AllFunctionAdapter : BaseQuickAdapter<AllFunctionBean, BaseViewHolder>(R.layout.item_all_function_layout) {

    override fun convert(holder: BaseViewHolder, item: AllFunctionBean) {
        // Both views are set on every bind, so a reused row never keeps the previous item's icon
        // or title.
        val binding = holder.getBinding(ItemAllFunctionLayoutBinding::bind)
        with(binding) {
            icon.setImageResource(item.res)
            resumeFlag.setText(item.title)
        }
    }
}
