/*
 * Handles a failed task step by its error code: code 60001 restarts status polling with the
 * GaoQingResultBean carried in the error, and any other code is reported through ThreadHelper.
 */
package com.elvivan.implement_module_scanner.utils

import errors.NavigationHelper
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import common.ThreadHelper
import jq3vHEce99yJMgX3FEL0.H0iuvLgaQLjHV9q3Eguu_2

class ErrorCallback(
    private val owner: LifecycleOwner,
    private val helper: ThreadHelper
) : H0iuvLgaQLjHV9q3Eguu_2<Throwable> {

    override fun accept(it: Throwable) {
        // Code 60001 carries the task result as the error data
        if (NavigationHelper.errorCode(it) == 60001) {
            // The error data is cast to GaoQingResultBean, and the same owner and helper are
            // passed on unchanged.
            GaoQingUtil.instance.queryTaskStatus(
                NavigationHelper.errorData(
                    it
                ) as GaoQingResultBean, owner, helper
            )
        } else {
            helper.reportError(
                NavigationHelper.errorCode(it),
                NavigationHelper.errorMessage(it)
            )
        }
    }
}
