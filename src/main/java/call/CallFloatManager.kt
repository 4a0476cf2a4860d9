/*
 * Holds one process-wide floating call window and the caller details shown in it. showCall builds
 * the window only after init has stored a context, and it attaches the listener only when it
 * builds the window. onIncomingCall keeps the first non-empty name and number until reset clears
 * them.
 */
package call

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.widget.call.FloatingCallShow

class CallFloatManager private constructor() {

    companion object {
        val instance: CallFloatManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {CallFloatManager() }
    }

    private var context: Context? = null
    private var onCallListener: FloatingCallShow.CallActionListener? = null
    fun init(
        context: Context,

        onCallListener: FloatingCallShow.CallActionListener
    ) {
        this.context = context
        this.onCallListener = onCallListener
    }

    private var callShow: FloatingCallShow? = null
    fun showCall() {
        if (context != null && callShow == null) callShow = FloatingCallShow(context!!).apply {
            setOnCallListener(this@CallFloatManager.onCallListener)
        }
        callShow?.show()
    }

    private var callerName: String? = null
    private var callNumber: String? = null

    fun reset() {
        callerName = null
        callNumber = null
        // Hides the window but keeps it, so the next showCall reuses the same instance.
        callShow?.hide()
    }

    fun onIncomingCall(callerName: String?, incomingNumber: String?) {
        if (this.callerName.isNullOrEmpty()) this.callerName = callerName
        if (callNumber.isNullOrEmpty()) callNumber = incomingNumber
        LogUtils.d("来电姓名：${this.callerName}  来电号码：$callNumber")
        // Does nothing if showCall has not built the window yet.
        callShow?.setTexts(this.callerName, callNumber)
    }
}
