/*
 * Binds each RealmWordBean to a list row. The row shows an icon chosen by fileType, the title, the
 * update date and the file size in megabytes. It also shows a marker that depends on how recently
 * the record was updated. Share-icon taps are registered here and handled by the owning fragment.
 */
package com.elvivan.implement_module_function.document_change.finish

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.databinding.ItemFileFinishBinding
import com.elvivan.module.common.bean.RealmWordBean
import com.luck.picture.lib.utils.DateUtils

import utils.FileUtils

import java.math.BigDecimal
import java.math.RoundingMode

import ext.setGone

import com.dylanc.viewbinding.getBinding

class FileFinishAdapter :
    BaseQuickAdapter<RealmWordBean, BaseViewHolder>(R.layout.item_file_finish) {
    init {
        ii11IIIIii(R.id.image_share)
    }
    // 固定保留两位小数（decimalPlaces 未使用），结果为0.00时返回0.01
    fun formatMegabytes(megabytes: Double, decimalPlaces: Int): String {
        // The exact binary value of the double is rounded half-up to two places. For example, 1536
        // bytes is about 0.00146 MB, which gives "0.00" and is reported as "0.01". 5242880 bytes
        // gives "5.00".
        val valueMB = BigDecimal(megabytes).setScale(2, RoundingMode.HALF_UP)
        return if (valueMB.toString() == "0.00") "0.01" else valueMB.toString()
    }

    override fun convert(holder: BaseViewHolder, item: RealmWordBean) {
        val viewBinding = holder.itemView.getBinding(ItemFileFinishBinding::class.java)
        // 填充数据到ViewHolder
        when (item.fileType) {
            2 -> viewBinding.image.setImageResource(com.elvivan.module.common.R.mipmap.document_ic_pdf)
            3 -> viewBinding.image.setImageResource(com.elvivan.module.common.R.mipmap.document_ic_excel)
            4 -> viewBinding.image.setImageResource(com.elvivan.module.common.R.mipmap.document_ic_ppt)
            else -> viewBinding.image.setImageResource(com.elvivan.module.common.R.mipmap.document_ic_word)
        }

        viewBinding.txtFileName.text = item.title
        // The size is read from wordPath, converted from bytes to megabytes, and never shown as
        // 0.00.
        val sizeFile = formatMegabytes(FileUtils.getFileLength(item.wordPath).toDouble()/ 1024 / 1024,2)

        // Elapsed time is converted to whole seconds. setGone receives true once more than 20
        // seconds have passed since updateTime, so a record updated 15 seconds ago passes false.
        val longTime = (System.currentTimeMillis() - item.updateTime) / 1000
        viewBinding.imgRightNow.setGone(longTime>20)
        viewBinding.txtTime.text = "修改时间："+ DateUtils.getYearDataFormat(item.updateTime)+"    "+sizeFile+"MB"
    }
}
