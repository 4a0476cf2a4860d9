/*
 * Binds each RealmWordBean to one row of a finished-file list. The row shows an icon picked by
 * fileType, the title, a modification time with the size in MB, and a second image whose
 * visibility depends on the item's age. The share image is registered as a child click view, so
 * taps on it go to the adapter's owner. formatDecimal turns the computed size into a two-decimal
 * string.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.finish

import ext.setVisible
import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_function.databinding.ItemFileFinishBinding
import com.elvivan.module.common.bean.RealmWordBean
import com.luck.picture.lib.utils.DateUtils

import java.math.BigDecimal
import java.math.RoundingMode

import utils.FileUtils

class FileFinishAdapter : BaseQuickAdapter<RealmWordBean, BaseViewHolder>(
    R.layout.item_file_finish) {
    init {
        addChildClickViewIds(R.id.image_share)
    }

    override fun convert(holder: BaseViewHolder, item: RealmWordBean) {
        val binding = holder.itemView.getBinding(ItemFileFinishBinding::class.java)
        // fileType 2, 3 and 4 select the pdf, excel and ppt icons. Any other value, including
        // unknown codes, falls back to the word icon.
        binding.image.setImageResource(when (item.fileType) {
            2 -> com.elvivan.module.res.R.mipmap.document_ic_pdf
            3 -> com.elvivan.module.res.R.mipmap.document_ic_excel
            4 -> com.elvivan.module.res.R.mipmap.document_ic_ppt
            else -> com.elvivan.module.res.R.mipmap.document_ic_word
        })
        binding.txtFileName.text = item.title
        // The size is divided by 1024 twice, the second time as a Double. For example, 1,572,864
        // bytes gives 1536, then 1.5, shown as "1.50".
        val value = formatDecimal(FileUtils.getFileSize(item.wordPath) / 1024 / 1024.0, 2)
        binding.txtTime.text = "修改时间：${DateUtils.getYearDataFormat(item.updateTime)}    ${value}MB"

        // The age is taken as the millisecond difference from now, divided into seconds. At 25,000
        // ms the age is 25 and the image shows; at 20,000 ms the age is exactly 20 and it stays
        // hidden.
        binding.imgRightNow.setVisible((System.currentTimeMillis() - item.updateTime) / 1000 > 20)
    }

    // 四舍五入保留两位小数，结果为 0.00 时返回 0.01
    fun formatDecimal(number: Double, scale: Int): String {
        val bigDecimal = BigDecimal(number).setScale(2, RoundingMode.HALF_UP)
        // A size below 0.005 MB, including zero, rounds to "0.00", so no row ever reads 0.00MB.
        return if (bigDecimal.toString() == "0.00") "0.01" else bigDecimal.toString()
    }
}
