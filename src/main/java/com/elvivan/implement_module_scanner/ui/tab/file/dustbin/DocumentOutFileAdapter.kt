/*
 * Binds each out-file record to a list row, showing its title, its update time formatted by
 * DateUtils.getYearDataFormat, and an icon chosen from its fileType.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin

import com.dylanc.viewbinding.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.databinding.DocumentOutfileListviewItemBinding
import com.elvivan.module.common.bean.RealmOutFileBean
import com.luck.picture.lib.utils.DateUtils

class DocumentOutFileAdapter: BaseQuickAdapter<RealmOutFileBean, BaseViewHolder>(R.layout.document_outfile_listview_item) {
    override fun convert(holder: BaseViewHolder, item: RealmOutFileBean) {
        // The row binding is fetched from the item view through the viewbinding helper instead of
        // being stored in the holder.
        val bind = holder.itemView.getBinding(DocumentOutfileListviewItemBinding::class.java)
        bind.title.text = item.title
        bind.time.text = DateUtils.getYearDataFormat(item.updateTime)
        // A fileType of 1 uses document_ic_word, 2 uses document_ic_pdf and 3 uses
        // document_ic_excel. Every other value, including 0 or negative numbers, falls back to
        // document_ic_ppt.
        val typeRes = if (item.fileType == 1) {
            com.elvivan.module.res.R.mipmap.document_ic_word
        } else if (item.fileType == 2) {
            com.elvivan.module.res.R.mipmap.document_ic_pdf
        } else if (item.fileType == 3) {
            com.elvivan.module.res.R.mipmap.document_ic_excel
        } else {
            com.elvivan.module.res.R.mipmap.document_ic_ppt
        }
        bind.icon.setImageResource(typeRes)
    }
}
