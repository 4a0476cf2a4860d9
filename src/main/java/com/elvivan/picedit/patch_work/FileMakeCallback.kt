/*
 * Receives a save result and reacts on the UI thread: an empty or missing path refreshes the
 * activity with a failure toast, otherwise confirmFun gets the path.
 */
package com.elvivan.picedit.patch_work

import member.MemberManager
import toast.ToastHelper

class FileMakeCallback(private val activity: LicenseResultActivity,
                       private val confirmFun: (String) -> Unit) : MemberManager.SaveCallback {

    override fun onSuccess(filePath: String?) {
        activity.runOnUiThread {
            if (filePath == null || filePath.isEmpty()) {
                LicenseResultActivity.invokeRefresh(activity)
                ToastHelper.show("制作失败，请稍后重试")
            } else {
                confirmFun(filePath)
            }
        }
    }
}
