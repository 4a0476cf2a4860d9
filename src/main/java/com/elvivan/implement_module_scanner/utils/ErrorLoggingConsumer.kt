/*
 * Receives a Throwable, logs its code and message through NavigationHelper, then either resumes
 * task status querying or reports the error through ThreadHelper; accepting anything but a
 * Throwable fails the cast.
 */
package com.elvivan.implement_module_scanner.utils

import errors.NavigationHelper
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.bean.GaoQingResultBean
import common.ThreadHelper
import jq3vHEce99yJMgX3FEL0.H0iuvLgaQLjHV9q3Eguu_2

/**
 * Logs failures and short-circuits to polling when business code 60001 is detected.
 */
class ErrorLoggingConsumer<T>(
    private val owner: LifecycleOwner,
    private val threadHelper: ThreadHelper
) : H0iuvLgaQLjHV9q3Eguu_2<T> {

    fun onFailure(it: Throwable) {
        LogUtils.d(
            "\u4e2d\u53f0\u667a\u80fd\u9ad8\u6e05\u5904\u7406", "1111Error",
            NavigationHelper.getErrorCode(it), NavigationHelper.getErrorMessage(it), it.toString()
        )
        // Code 60001 carries a GaoQingResultBean in its error data, which goes to queryTaskStatus
        // with the same owner and threadHelper; the cast fails if the data is another type.
        when (NavigationHelper.getErrorCode(it)) {
            60001 -> {
                GaoQingUtil.queryTaskStatus(NavigationHelper.getErrorData(it) as GaoQingResultBean, owner, threadHelper)
            }
            else -> {
                // Every other code ends the flow here by reporting the original code and message.
                threadHelper.reportError(NavigationHelper.getErrorCode(it), NavigationHelper.getErrorMessage(it))
            }
        }
    }

    override fun accept(it: T) {
        onFailure(it as Throwable)
    }
}
