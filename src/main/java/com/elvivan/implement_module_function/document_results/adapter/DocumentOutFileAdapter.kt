/*
 * Shows each out-file record as one list row, with its title, its update time formatted by
 * DateUtils, and an icon picked from its numeric file type.
 */
package com.elvivan.implement_module_function.document_results.adapter

import com.dylanc.viewbinding.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.RealmOutFileBean
import com.elvivan.module.common.databinding.DocumentOutfileListviewItemBinding
import com.luck.picture.lib.utils.DateUtils

class DocumentOutFileAdapter : BaseQuickAdapter<RealmOutFileBean, BaseViewHolder>(
    R.layout.document_outfile_listview_item
) {

    override fun convert(holder: BaseViewHolder, item: RealmOutFileBean) {
        holder.itemView.getBinding(DocumentOutfileListviewItemBinding::class.java).apply {
            title.text = item.title
            time.text = DateUtils.getYearDataFormat(item.updateTime)
            icon.setImageResource(
                when {
                    item.fileType == 1 -> R.mipmap.document_ic_word
                    item.fileType == 2 -> R.mipmap.document_ic_pdf
                    item.fileType == 3 -> R.mipmap.document_ic_excel
                    else -> R.mipmap.document_ic_ppt
                }
            )
        }
    }

}
