/*
 * Shows each RealmFileBean page as one image in item_document_single_layout. For each row, convert
 * asks the holder for a view binding built by DocumentSingleBinder and loads the bean's image into
 * it.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter

import ext.loadImage
import com.dylanc.viewbinding.brvah.getBinding
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_function.databinding.ItemDocumentSingleLayoutBinding
import com.elvivan.module.common.bean.RealmFileBean

/**
 * 查看单页Adapter
 */
class DocumentSingleAdapter : BaseQuickAdapter<RealmFileBean, BaseViewHolder>(R.layout.item_document_single_layout) {
    /**
     * A stateless singleton, so every holder is handed the same factory; it only binds the row
     * view to its generated binding class.
     */
    object DocumentSingleBinder : (View) -> ItemDocumentSingleLayoutBinding {
        override fun invoke(p1: View): ItemDocumentSingleLayoutBinding = ItemDocumentSingleLayoutBinding.bind(p1)
    }
    override fun convert(holder: BaseViewHolder, item: RealmFileBean) {
        val viewBinding = holder.getBinding(DocumentSingleBinder)
        viewBinding.image.loadImage(item.image)
    }
}
