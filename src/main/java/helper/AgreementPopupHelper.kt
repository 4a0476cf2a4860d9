package helper

import android.app.Activity
import com.elvivan.implement_module_servicecenter.widget.dialog.CSUserRetainXPopup
import com.elvivan.module.basepage.widget.dialog.CSUserAgreementXPopup
import com.lxj.xpopup.XPopup

/**
 * The splash's agreement popups: the user agreement (its links open the agreements; agree or
 * disagree answers), and the retain popup shown after a disagree (agree goes on, exit leaves the
 * app). Neither closes with back or a touch outside.
 */
object AgreementPopupHelper {

    interface OnRetainListener {
        fun onAgree()
        fun onExit()
    }

    @JvmStatic
    fun showAgreementPopup(activity: Activity, onAgreementClick: (Int) -> Unit, onResult: (Boolean) -> Unit) {
        val popup = CSUserAgreementXPopup(activity).apply {
            setOnAgreementClickListener(onAgreementClick)
            setOnXPopupClickListener(onResult)
        }
        builder(activity).asCustom(popup).show()
    }

    @JvmStatic
    fun showAgreementDialog(activity: Activity, onAgreementClick: (Int) -> Unit, onResult: (Boolean) -> Unit) =
        showAgreementPopup(activity, onAgreementClick, onResult)

    /** The retain popup: its start button answers true; its exit button leaves the app itself. */
    @JvmStatic
    fun showRetainPopup(activity: Activity, onResult: (Boolean) -> Unit) {
        val popup = CSUserRetainXPopup(activity).apply { setOnAgreementClickListener { onResult(true) } }
        builder(activity).asCustom(popup).show()
    }

    @JvmStatic
    fun showRetainDialog(activity: Activity, listener: OnRetainListener) =
        showRetainPopup(activity) { agreed -> if (agreed) listener.onAgree() else listener.onExit() }

    private fun builder(activity: Activity) = XPopup.Builder(activity)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
}
