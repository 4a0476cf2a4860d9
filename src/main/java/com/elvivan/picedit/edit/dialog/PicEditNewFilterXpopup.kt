/*
 * Shows a bottom popup with a horizontal list of five fixed filters, and sends the chosen filter
 * id, checkbox changes and confirm presses to one listener. The filter beans are built from the
 * two parallel resource lists in the companion object, and each list index becomes the filter id.
 * setSelection stores an id and a visibility flag, and updateSelectionState applies them to the
 * adapter. Until the binding exists, updateSelectionState does nothing, so a selection made before
 * the popup is built is applied at the end of lIiIll1I1li.
 */
package com.elvivan.picedit.edit.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.resource.getString
import com.elvivan.module.common.R
import com.elvivan.picedit.bean.FilterBean
import com.elvivan.picedit.databinding.XpopupPiceditMutipleFilterBinding
import com.elvivan.picedit.edit.adapter.PicEditNewFilterAdapter
import com.lxj.xpopup.core.BottomPopupView

class PicEditNewFilterXpopup(context: Context) : BottomPopupView(context) {

    private var listener: PicEditNewFilterListener? = null
    /**
     * This flag controls only whether the checkbox is visible, never whether it is checked.
     */
    private var isChecked: Boolean = false

    interface PicEditNewFilterListener {
        fun onItemSelected(id: Int)

        fun onCheckChanged(isChecked: Boolean)

        fun onConfirm()
    }

    fun setListener(listener: PicEditNewFilterListener?) {
        this.listener = listener
    }

    private var binding: XpopupPiceditMutipleFilterBinding? = null

    /**
     * The ids run from 0 to 4, so -1 matches no bean and nothing starts out marked.
     */
    private var selectedId: Int = -1

    private val mPicEditNewFilterAdapter by lazy { PicEditNewFilterAdapter() }

    fun setSelection(id: Int, isChecked: Boolean) {
        this.selectedId = id
        this.isChecked = isChecked
        updateSelectionState()
    }

    fun updateSelectionState() {
        binding?.apply {
            checkBox.visibility = if (isChecked) View.VISIBLE else View.GONE
            // The matching bean is selected in the adapter and flagged, and every other bean is
            // cleared, so an unknown id or -1 leaves no item selected.
            mPicEditNewFilterAdapter.data.forEachIndexed { index, bean ->
                if (bean.id == selectedId) {
                    mPicEditNewFilterAdapter.selectPosition(index)
                    bean.selected = true
                } else {
                    bean.selected = false
                }
            }
            // A full refresh is used because the selected flag of any row may have changed.
            mPicEditNewFilterAdapter.notifyDataSetChanged()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.elvivan.picedit.R.layout.xpopup_picedit_mutiple_filter
    }

    companion object {
        /**
         * Both lists are read by the same index, so they must keep the same order and length; the
         * index is also the filter id, so gray_mode at index 3 gets id 3.
         */
        val textResIds =
            arrayListOf(
                R.string.origin_image,
                R.string.add_power_and_ruihua,
                R.string.add_power,
                R.string.gray_mode,
                R.string.blackwhite_mode,
            )
        val iconResIds =
            arrayListOf(
                com.elvivan.picedit.R.mipmap.filter_ic_origin,
                com.elvivan.picedit.R.mipmap.filter_ic_zqandruihua,
                com.elvivan.picedit.R.mipmap.filter_ic_zengqiang,
                com.elvivan.picedit.R.mipmap.filter_ic_gray,
                com.elvivan.picedit.R.mipmap.filter_ic_blackwhite,
            )
    }

    // Binds the popup views and fills the filter list
    override fun lIiIll1I1li() {
        super.lIiIll1I1li()
        binding = XpopupPiceditMutipleFilterBinding.bind(popupImplView)
        binding?.run {
            val list = mutableListOf<FilterBean>()
            // Entry i pairs text i with icon i, and an icon list shorter than the text list would
            // throw an IndexOutOfBoundsException here.
            textResIds.forEachIndexed { index, i ->
                list.add(
                    FilterBean(
                        iconResIds[index],
                        getString(i),
                        index
                    )
                )
            }
            val recyclerView = this.recyclerView
            mPicEditNewFilterAdapter.lll1lII1IIIi1lIi(list)
            // A click selects the row and reports the bean's id, and a null bean skips the
            // callback; selectedId is not changed, so a later updateSelectionState applies the id
            // from setSelection again.
            mPicEditNewFilterAdapter.setOnItemClickListener { _, _, position ->
                mPicEditNewFilterAdapter.selectPosition(position)
                val bean = mPicEditNewFilterAdapter.iiIi1II1ilIli(position)
                if (bean != null) {
                    listener?.onItemSelected(bean.id)
                }
            }
            recyclerView.adapter = mPicEditNewFilterAdapter
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Only the listener learns the new checked state; the isChecked field keeps its
            // earlier value.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                listener?.onCheckChanged(isChecked)
            }
            checkBox.visibility = if (isChecked) View.VISIBLE else View.GONE
            btnConfirm.setOnClickListener {
                // The listener is notified before i1I1lIIIlliili1 runs.
                listener?.onConfirm()
                i1I1lIIIlliili1()
            }
            // Applies any selection stored by setSelection before the binding existed.
            updateSelectionState()
        }
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
