package manager

import event.MessageEvent
import org.greenrobot.eventbus.EventBus

/** Tells the open pages that a membership was bought. */
object PayEvents {

    const val PAY_SUCCESS = "pay_success"

    @JvmStatic
    fun postPaySuccess(host: Any) {
        EventBus.getDefault().post(MessageEvent(PAY_SUCCESS, host.javaClass.name))
    }
}
