/*
 * A bottom popup offering two choices, where each click forwards a fixed index to the listener.
 * The listener may be set before or after the view is created, since the click lambdas read the
 * field at click time, and with no listener set the clicks do nothing.
 */
package com.elvivan.ocr.dialog

import android.content.Context
import android.view.View
import com.elvivan.ocr.R
import com.lxj.xpopup.core.BottomPopupView

/** Bottom sheet of the recognised text's export formats: item 0 Word, item 1 plain text. */
class OcrOutputXPopup(context: Context) : BottomPopupView(context) {

    fun interface Listener {
        fun onItemSelected(index: Int)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_ocr_output

    override fun onCreate() {
        super.onCreate()
        popupImplView?.findViewById<View>(R.id.output_word)?.setOnClickListener { listener?.onItemSelected(0) }
        popupImplView?.findViewById<View>(R.id.output_txt)?.setOnClickListener { listener?.onItemSelected(1) }
        // Cancel calls i1I1lIIIlliili1 and does not notify the listener.
        popupImplView?.findViewById<View>(R.id.output_cancel)?.setOnClickListener { i1I1lIIIlliili1() }
    }
}
