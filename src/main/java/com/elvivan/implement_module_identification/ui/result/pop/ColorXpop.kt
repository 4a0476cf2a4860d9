/*
 * Shows a bottom popup that lists the background colors of an IdentBean and forwards every user
 * action to a Listener. The caller creates it with the bean and registers a Listener with
 * setListener. In onCreate the popup binds its layout and gives bean.bg_color to a lazily built
 * adapter. A color tap, the close, share and save buttons, and the popup's own dismissal each
 * become one Listener call.
 */
package com.elvivan.implement_module_identification.ui.result.pop

import aop.SingleClick
import android.content.Context
import com.elvivan.implement_module_identification.R
import com.elvivan.implement_module_identification.bean.BgColor
import com.elvivan.implement_module_identification.bean.IdentBean
import com.elvivan.implement_module_identification.databinding.XpopLayoutColorBinding
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter.DetailColorAdapter
import com.lxj.xpopup.core.BottomPopupView

class ColorXpop(context: Context, mBean: IdentBean) : BottomPopupView(context) {
    private var bean: IdentBean? = mBean
    private var binding: XpopLayoutColorBinding? = null
    /**
     * Stays null until setListener is called, and every forwarding call uses ?., so events before
     * that are dropped.
     */
    private var listener: Listener? = null
    override fun getImplLayoutId(): Int = R.layout.xpop_layout_color

    override fun dismissWith(runnable: Runnable?) {
        super.dismissWith(runnable)

    }

    override fun onDismiss() {
        super.onDismiss()
        listener?.onDismiss()
    }

    private val mAdapter by lazy {
        DetailColorAdapter().apply {
            // Tapping position 2 first marks that row as selected in the adapter, then passes the
            // BgColor at index 2 to onColorSelected.
            setOnItemClickListener { _, _, position ->
                setSelectedPosition(position)
                listener?.onColorSelected(getItem(position))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the view inflated from getImplLayoutId, and binding it gives typed
        // access to the list and buttons.
        binding = XpopLayoutColorBinding.bind(popupImplView)
        binding?.run {
            bgBitmap.adapter = mAdapter
            mAdapter.setList(bean?.bg_color)
            closeBtn.setOnClickListener { listener?.onClose() }
            wxShareBtn.setOnClickListener { wxShare() }
            saveBtn.setOnClickListener { save() }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    @SingleClick
    fun wxShare() {
        listener?.onWxShare()
    }

    @SingleClick
    fun save() {
        listener?.onSave()
    }

    interface Listener {
        fun onClose()
        fun onWxShare()
        fun onSave()
        fun onColorSelected(color: BgColor)
        fun onDismiss()
    }
}
