/*
 * Shows a two-button message popup before a purchase. On confirm it routes to the bind page and
 * waits for its result, and the optional block hears whether that page returned RESULT_OK. On
 * cancel, block hears false.
 */
package dialog

import android.app.Activity
import com.elvivan.module.common.widget.dialog.MessageXPopup
import me.charity.core.base.activity.BaseBindingActivity
import popup.PopupLauncher
import app.resource.RouteNavigator

/**
 * Asks the user to bind a phone number before buying; agreed, the bind page opens, and [block]
 * hears whether the number got bound (false when declined).
 */
object BindPhoneDialog {

    const val BIND_PAGE = "/app/entrance/LoginBindActivity"

    @JvmStatic
    fun show(activity: Activity, type: Int, block: ((Boolean) -> Unit)?) {
        val popup = MessageXPopup(activity).apply {
            setContent("提示", "为了避免权益丢失，请先绑定手机号", "取消", "去绑定")
            setOnMessageClickListener(object : MessageXPopup.MessageClickListener {
                override fun onConfirm() {
                    // The result launcher comes only from a BaseBindingActivity. For any other
                    // activity, or a null launcher, the flow ends here with false and the bind
                    // page never opens.
                    val launcher = (activity as? BaseBindingActivity<*>)?.mStartActivityLauncher
                    if (launcher == null) {
                        block?.invoke(false)
                        return
                    }
                    // Any result code other than RESULT_OK is reported as false.
                    RouteNavigator.navigateForResult(activity, BIND_PAGE, launcher) { resultCode, _ ->
                        block?.invoke(resultCode == Activity.RESULT_OK)
                    }
                }

                override fun onCancel() {
                    block?.invoke(false)
                }
            })
        }
        PopupLauncher.launchByActivity(activity, popup)
    }
}
