/*
 * Shows a bottom sheet with a horizontal list of eight filters, built from two parallel resource
 * arrays when the popup is created. A click on an unselected item is accepted only while canClick
 * is true and more than 500 ms after the last accepted click; it then marks the item selected and
 * reports the mapped filter to the listener. Callers set a selection with selectFilter, which
 * stores the index and redraws through updateSelection. Because updateSelection also runs at the
 * end of onCreate, an index set before creation is still applied.
 */
package com.elvivan.picedit.edit.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.module.common.R
import com.elvivan.picedit.bean.FilterBean
import com.elvivan.picedit.databinding.XpopupPiceditMutipleFilterBinding
import com.elvivan.picedit.edit.adapter.PicEditNewFilterAdapter
import com.lxj.xpopup.core.BottomPopupView
import toast.ToastUtils2
import ext.getResString

class CardFilterXpopup(context: Context) : BottomPopupView(context) {
    private val filterAdapter by lazy { PicEditNewFilterAdapter() }
    /**
     * Time of the last accepted click in milliseconds; starting at 0 lets the first click through.
     */
    private var lastClickTime = 0L
    /**
     * Null until onCreate binds the inflated layout, so updateSelection does nothing before that.
     */
    private var filterBinding: XpopupPiceditMutipleFilterBinding? = null
    var listener: FilterListener? = null
    /**
     * Filter index last passed to selectFilter, -1 before that; it is converted to a list position
     * with filterindex.filterToPosition wherever it is used.
     */
    private var selectedIndex = -1
    private var isAdjustable = false
    /**
     * When false, item clicks only show a toast and the selection does not change.
     */
    var canClick: Boolean = true

    companion object {
        /**
         * Must keep the same length and order as iconResIds, because onCreate looks up each icon
         * by the title's index.
         */
        val titleResIds =
            arrayListOf<Int>(
                R.string.origin_image,
                R.string.origin_gaoqing,
                R.string.add_power_and_ruihua,
                R.string.add_power,
                R.string.add_power_light,
                R.string.gray_mode,
                R.string.blackwhite_mode,
                R.string.shengmo
            )
        val iconResIds =
            arrayListOf<Int>(
                com.elvivan.picedit.R.mipmap.filter_ic_origin,
                com.elvivan.picedit.R.mipmap.filter_ic_gaoqing,
                com.elvivan.picedit.R.mipmap.filter_ic_zqandruihua,
                com.elvivan.picedit.R.mipmap.filter_ic_zengqiang,
                com.elvivan.picedit.R.mipmap.filter_ic_light,
                com.elvivan.picedit.R.mipmap.filter_ic_gray,
                com.elvivan.picedit.R.mipmap.filter_ic_blackwhite,
                com.elvivan.picedit.R.mipmap.filter_ic_shengmo
            )
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return com.elvivan.picedit.R.layout.xpopup_picedit_mutiple_filter
    }

    override fun onCreate() {
        super.onCreate()
        filterBinding = XpopupPiceditMutipleFilterBinding.bind(popupImplView)

        filterBinding?.run {
            val dataList = mutableListOf<FilterBean>()
            val recyclerView = filterRecyclerView
            titleResIds.forEachIndexed { index, i ->
                val item = FilterBean(iconResIds[index], getResString(i), index)
                dataList.add(item)
            }
            filterAdapter.IiI1llI1IIli(dataList)
            filterAdapter.setOnItemClickListener { adapter, view, position ->
                if (canClick) {
                    // Example: if the last accepted click was at 10,000 ms, a click at 10,400 ms
                    // is ignored and one at 10,600 ms is accepted. A click on the item that is
                    // already selected is always ignored.
                    if (filterAdapter.selectedPosition != position && System.currentTimeMillis() - lastClickTime > 500) {
                        lastClickTime = System.currentTimeMillis()
                        filterAdapter.selectedPosition = position
                        val filter = filterAdapter.getItemOrNull(position)
                        if (filter != null) {
                            // Reports the filter index mapped from the list position, not the raw
                            // position.
                            listener?.onFilterSelected(filterindex.positionToFilter(position))
                        }
                        filterSwitch.visibility = View.GONE
                    }
                } else {
                    ToastUtils2.show("高清图生成中，请稍后再操作")
                }


            }
            recyclerView.adapter = filterAdapter
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            filterSwitch.setOnCheckedChangeListener { _, isChecked ->
                listener?.onCheckedChanged(isChecked)
            }
            filterSwitch.visibility = View.GONE
            confirmView.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
            closeView.setOnClickListener {
                dismiss()
            }
        }
        updateSelection()
    }

    /**
     * Only stores the index and redraws; if the popup is not created yet the redraw is skipped and
     * onCreate applies it later.
     */
    fun selectFilter(index: Int, isAdjustable: Boolean) {
        selectedIndex = index
        this.isAdjustable = (index != 7)
        updateSelection()
    }

    fun updateSelection() {
        filterBinding?.run {
            filterSwitch.visibility = View.GONE
            val dataList = filterAdapter.data
            dataList.forEachIndexed ({ index, filterBean ->
                if (filterBean.id == filterindex.filterToPosition(selectedIndex)) {
                    filterAdapter.selectedPosition = filterindex.filterToPosition(selectedIndex)
                    filterBean.selected =true
                } else {
                    filterBean.selected = false
                }
            })
            // A full refresh is needed because the selected flag may change on every bean, not
            // just one.
            filterAdapter.notifyDataSetChanged()
            // Scrolls only for positions above 4; for example, position 6 is scrolled to and
            // position 3 is not.
            if (filterindex.filterToPosition(selectedIndex) > 4) {
                filterRecyclerView.scrollToPosition(filterindex.filterToPosition(selectedIndex))
            }
        }
    }

    interface FilterListener {
        fun onFilterSelected(filterIndex: Int)
        fun onCheckedChanged(isChecked: Boolean)
        fun onConfirm()
    }
}
