/*
 * Shows OCR words in two row kinds: a list row that holds a nested horizontal list of the bean's
 * preLineWords, and a single selectable text row. The bean's item type picks the layout registered
 * in init. Selection lives in the bean's isSelected field. toggleSelected and updateSelected
 * change that field and notify with payload 1, so only the selected state is refreshed rather than
 * the whole row. Each full bind of a list row builds a new OcrSelectModeSingleWordAdapter, and
 * clicks inside it toggle words within that nested row.
 */
package com.elvivan.ocr.pack_ocr.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.ocr.R
import com.elvivan.ocr.bean.OCRSelectModeWordBean
import com.elvivan.ocr.databinding.ItemListviewLayoutBinding
import com.elvivan.ocr.databinding.ItemSelectedTextLayout2Binding
import com.dylanc.viewbinding.brvah.getBinding

class OcrSelectModeAdapter:BaseMultiItemQuickAdapter<OCRSelectModeWordBean,BaseViewHolder>(){
    init {
        // 设置加载动画
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        addItemType(TYPE_LIST, R.layout.item_listview_layout)
        addItemType(TYPE_SELECTED_TEXT, R.layout.item_selected_text_layout2)
    }

    companion object {
        /**
         * These values must match the item types the beans report, since init ties each one to its
         * layout.
         */
        val TYPE_LIST=0
        val TYPE_SELECTED_TEXT=1
    }

    /**
     * 切换选中状态
     */
    fun toggleSelected(position: Int){
        val item=getItem(position)
        item.isSelected=!item.isSelected
        // Payload 1 routes the refresh to the payload convert. That method updates text rows only,
        // so a list row notified this way stays as drawn.
        notifyItemChanged(position,1)
    }

    /**
     * 设置选中状态
     */
    fun updateSelected(position: Int,isSelected:Boolean){
        val item=getItem(position)
        // Skips the redraw when nothing changes. For example, updateSelected(3, true) on a row
        // that is already selected does nothing.
        if(item.isSelected!=isSelected){
            item.isSelected=isSelected
            notifyItemChanged(position,1)
        }
    }

    /**
     * BRVAH calls this only when payloads are non-empty. Otherwise it calls the two-argument
     * convert for a full bind.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: OCRSelectModeWordBean,
        payloads: List<Any>
    ) {
        if (TYPE_SELECTED_TEXT==holder.itemViewType){
            val viewBinding = holder.getBinding(ItemSelectedTextLayout2Binding::bind)
            viewBinding.container.isSelected=item.isSelected
        }
    }

    override fun convert(holder: BaseViewHolder, item: OCRSelectModeWordBean) {
        when(holder.itemViewType){
            TYPE_LIST->{
                bindListView(holder,item)
            }
            TYPE_SELECTED_TEXT->{
                bindSelectedText(holder,item)
            }
        }
    }

    fun bindSelectedText(holder: BaseViewHolder, bean: OCRSelectModeWordBean) {
        val viewBinding = holder.getBinding(ItemSelectedTextLayout2Binding::bind)
        viewBinding.container.isSelected=bean.isSelected
        viewBinding.textView.text=bean.word
    }

    fun bindListView(holder: BaseViewHolder, bean: OCRSelectModeWordBean) {
        val viewBinding = holder.getBinding(ItemListviewLayoutBinding::bind)
        // Lays the words out in one line but refuses sideways scrolling, so the row can't be
        // dragged.
        viewBinding.recyclerView.layoutManager=object :LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false){
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        // A new adapter is made on every full bind of the row. Anything kept only by the previous
        // one is dropped.
        val singleWordAdapter=OcrSelectModeSingleWordAdapter()
        singleWordAdapter.lll1lII1IIIi1lIi(bean.preLineWords)
        // The position here is the word's index in the nested list, so a click toggles that word
        // only, not an outer row.
        singleWordAdapter.setOnItemClickListener { _, _, position ->
            singleWordAdapter.toggleSelected(position)
        }
        viewBinding.recyclerView.adapter=singleWordAdapter
    }
}
