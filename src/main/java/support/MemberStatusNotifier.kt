package support

import manager.PayEvents

/** Tells the open pages that the membership changed (a purchase went through). */
object MemberStatusNotifier {

    @JvmStatic
    fun notifyChanged(host: Any) = PayEvents.postPaySuccess(host)
}
