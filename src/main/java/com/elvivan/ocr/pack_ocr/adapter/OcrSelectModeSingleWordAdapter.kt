/*
 * Shows one row of OCR words, each bound with its text and its selected state. toggleSelected and
 * setItemSelected change the bean's isSelected and notify with PAYLOAD_SELECT or PAYLOAD_DESELECT.
 * The payload convert then changes only the container's selected flag and leaves the text alone. A
 * full bind reads isSelected from the bean, so a recycled view shows the bean's current state.
 */
package com.elvivan.ocr.pack_ocr.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.ocr.R
import com.elvivan.ocr.bean.OCRSelectModeWordBean
import com.elvivan.ocr.databinding.ItemSelectedTextLayoutBinding
import com.dylanc.viewbinding.brvah.getBinding

class OcrSelectModeSingleWordAdapter:BaseQuickAdapter<OCRSelectModeWordBean,BaseViewHolder>(R.layout.item_selected_text_layout){
    companion object {
        /**
         * Payloads with any other value are ignored by the payload convert.
         */
        val PAYLOAD_SELECT=1
        val PAYLOAD_DESELECT=2
    }

    /**
     * 通过 payload 刷新
     * notifyItemChanged(position, PAYLOAD_SELECT)
     */
    override fun convert(holder: BaseViewHolder, item: OCRSelectModeWordBean, payloads: List<Any>) {
        // RecyclerView can merge several notifications into one list. They are applied in order,
        // so [PAYLOAD_SELECT, PAYLOAD_DESELECT] leaves the word deselected.
        for (pl in payloads){
            // A payload that isn't an Int makes this cast throw ClassCastException.
            pl as Int
            if (PAYLOAD_SELECT==pl){
                val viewBinding = holder.getBinding(ItemSelectedTextLayoutBinding::bind)
                // The bean is also set here, when the payload is applied; toggleSelected and
                // setItemSelected set it first.
                item.isSelected=true
                viewBinding.container.isSelected=true
            } else if (PAYLOAD_DESELECT==pl){
                val viewBinding = holder.getBinding(ItemSelectedTextLayoutBinding::bind)
                item.isSelected=false
                viewBinding.container.isSelected=false
            }
        }
    }

    /**
     * Used for first binds and for notifications without a payload. It sets both the text and the
     * selected state.
     */
    override fun convert(holder: BaseViewHolder, item: OCRSelectModeWordBean) {
        val viewBinding = holder.getBinding(ItemSelectedTextLayoutBinding::bind)
        viewBinding.container.isSelected=item.isSelected
        viewBinding.textView.text=item.word
    }

    /**
     * 切换选中状态
     */
    fun toggleSelected(position: Int){
        // Flips the bean now; the payload convert sets the same value and updates the view.
        val item=getItem(position)
        item.isSelected=!item.isSelected
        // The payload follows the new value: a word going from false to true is sent
        // PAYLOAD_SELECT.
        if(item.isSelected){
            notifyItemChanged(position, PAYLOAD_SELECT)
        }else{
            notifyItemChanged(position, PAYLOAD_DESELECT)
        }
    }

    /**
     * 设置选中状态
     */
    fun setItemSelected(position:Int,isSelected:Boolean){
        val item=getItem(position)
        // No notification is sent when the requested state already holds.
        if(item.isSelected!=isSelected){
            item.isSelected=isSelected
            notifyItemChanged(position, if(isSelected) PAYLOAD_SELECT else PAYLOAD_DESELECT)
        }
    }

}
