package util

import android.app.Activity
import cn.jiguang.verifysdk.api.JVerificationInterface

/** What a page does once a login made from it has succeeded: the login pages over it close. */
object LoginRouter {

    @JvmStatic
    fun openHome(activity: Activity) {
        JVerificationInterface.dismissLoginAuthActivity()
    }
}
