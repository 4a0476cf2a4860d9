/*
 * Bottom popup that lists the background colours carried by the given IdentBean and lets the user
 * pick one, share it or save it. Each control only forwards to the Listener: close, share, save,
 * colour choice and dismissal all become callbacks. Until setListener is called, these actions do
 * nothing, because every call goes through a null-safe listener.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.pop

import aspect.ItemClickListener

import android.content.Context

import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_identification.bean.BgColor
import com.elvivan.implement_module_identification.bean.IdentBean
import com.elvivan.implement_module_identification.databinding.XpopLayoutColorBinding
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter.DetailColorAdapter
import com.lxj.xpopup.core.BottomPopupView

class ColorXpop(context: Context, mBean: IdentBean) : BottomPopupView(context) {
    private var binding: XpopLayoutColorBinding? = null
    private var listener: Listener? = null
    /**
     * Created on first use in onCreate; a tapped item is marked as selected before that same item
     * is reported to the listener.
     */
    private val mAdapter by lazy {
        DetailColorAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                setSelectedPosition(position)
                listener?.onColorSelect(getItem(position))
            }
        }

    }
    private var bean: IdentBean? = mBean

    override fun dismissWith(runnable: Runnable?) {
        super.dismissWith(runnable)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_layout_color
    }

    // Click throttling is woven in around methods marked with @ItemClickListener.
    @ItemClickListener
    fun wxShare() {
        listener?.onWxShare()
    }

    @ItemClickListener
    fun save() {
        listener?.onSave()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the view inflated from xpop_layout_color, so binding stays null until onCreate
        // runs.
        binding = XpopLayoutColorBinding.bind(popupImplView)
        binding?.run {
            bgBitmap.adapter = mAdapter
            mAdapter.setList(bean?.bg_color)
            // Close only notifies the listener and does not dismiss the popup itself.
            closeBtn.setOnClickListener { listener?.onCancel() }
            wxShareBtn.setOnClickListener { wxShare() }
            saveBtn.setOnClickListener { save() }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The listener hears of dismissal after the base popup's own dismiss handling has run.
        listener?.onDismiss()
    }

    interface Listener {
        fun onCancel()
        fun onColorSelect(bean: BgColor)
        fun onWxShare()
        fun onSave()
        fun onDismiss()
    }

}
