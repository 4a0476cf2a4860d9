// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview): a RecyclerView adapter
// over the banner's data; subclasses name the item layout and bind each page.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    private val items = ArrayList<T>()

    internal var pageClickListener: BannerViewPager.OnPageClickListener? = null

    val data: List<T> get() = items

    fun setData(list: List<T>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    abstract fun getLayoutId(viewType: Int): Int

    /** Binds one page; by default hands on to [onBind]. */
    protected open fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int) {
        onBind(holder, data, position, pageSize)
    }

    protected open fun onBind(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int) {
    }

    open fun createViewHolder(parent: ViewGroup, itemView: android.view.View, viewType: Int): BaseViewHolder<T> =
        BaseViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return createViewHolder(parent, view, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.itemView.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) pageClickListener?.onPageClick(v, pos)
        }
        bindData(holder, items[position], position, items.size)
    }

    /**
     * This stub always gives the data size, unlike the library's adapter, which reports a larger
     * virtual count when looping over more than one page and maps positions back onto the data.
     */
    override fun getItemCount(): Int = items.size
}
