/*
 * Binds each EditFunctionBean into one row of item_picedit_function_layout for a BaseQuickAdapter
 * list. The title becomes the row text, the bean's drawable is drawn above that text, and the pro
 * marker shows only for pro entries.
 */
package com.elvivan.implement_module_scanner.ui.function.document.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemPiceditFunctionLayoutBinding
import com.elvivan.picedit.bean.EditFunctionBean

class PicEditFunctionAdapter :
    BaseQuickAdapter<EditFunctionBean, BaseViewHolder>(
        R.layout.item_picedit_function_layout
    ) {
    override fun convert(holder: BaseViewHolder, bean: EditFunctionBean) {
        with(ItemPiceditFunctionLayoutBinding.bind(holder.itemView)) {
            function.text = bean.title
            // The four slots are left, top, right and bottom, so only the top slot holds the
            // bean.resId icon, at its intrinsic size.
            function.setCompoundDrawablesWithIntrinsicBounds(
                null,
                context.getDrawable(bean.resId),
                null,
                null
            )
            pro.isVisible = bean.isPro
        }
    }
}
