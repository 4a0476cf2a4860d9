package com.elvivan.picedit.editocr.newresult.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.picedit.R
import com.elvivan.picedit.bean.ParghBean

/**
 * The paragraphs of the paragraph-copy page: each row shows one paragraph's text and is marked
 * selected while its paragraph is ticked.
 */
class OcrParghAdapter : BaseQuickAdapter<ParghBean, BaseViewHolder>(R.layout.item_ocr_pargh) {

    override fun convert(holder: BaseViewHolder, item: ParghBean) {
        holder.setText(R.id.tv_pargh_content, item.content)
        holder.itemView.isSelected = item.isSelect
    }

    /** The list runs top to bottom when its layout sets no layout manager. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
    }

    /** Redraws the row at [position] (its tick changed). */
    fun iIlI1ilIlIiiil(position: Int) = notifyItemChanged(position)

    /** Redraws every row (all ticks changed). */
    fun lI1illl1liI1il() = notifyDataSetChanged()
}
