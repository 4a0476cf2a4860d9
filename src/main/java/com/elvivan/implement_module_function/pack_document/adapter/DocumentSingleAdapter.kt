/*
 * Shows each file record as a single image row by loading the record's image into the row's image
 * view through ImageLoader.
 */
package com.elvivan.implement_module_function.pack_document.adapter

import imageloader.ImageLoader
import com.dylanc.viewbinding.brvah.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.databinding.ItemDocumentSingleLayoutBinding
import com.elvivan.module.common.bean.RealmFileBean
import app.annotation.Keep

class DocumentSingleAdapter @Keep constructor() :
    BaseQuickAdapter<RealmFileBean, BaseViewHolder>(R.layout.item_document_single_layout) {
    override fun convert(holder: BaseViewHolder, item: RealmFileBean) {
        // The row binding is taken from the holder through the bind function. Only the record's
        // image field is used, so changes to other fields do not change the row.
        with(holder.getBinding(ItemDocumentSingleLayoutBinding::bind)) {
            ImageLoader.load(image,item.image)
        }
    }
}
