/*
 * Logs each accepted task answer under a fixed tag and then finishes the crop task with it,
 * without looking at taskStatus the way ResultDispatcher does.
 */
package com.elvivan.implement_module_scanner.utils

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.bean.GaoQingResultBean
import common.ThreadHelper
import jq3vHEce99yJMgX3FEL0.H0iuvLgaQLjHV9q3Eguu_2

/**
 * Logs the raw task response before dispatching.
 */
class ResultLoggingConsumer<T>(
    private val owner: LifecycleOwner,
    private val threadHelper: ThreadHelper
) : H0iuvLgaQLjHV9q3Eguu_2<T> {

    fun onResult(it: GaoQingResultBean) {
        LogUtils.d("\u4e2d\u53f0\u667a\u80fd\u9ad8\u6e05\u5904\u7406", "1111", it)
        GaoQingUtil.finishCropTask(it, owner, threadHelper)
    }

    override fun accept(it: T) {
        // A value of any other type fails this cast before logging.
        onResult(it as GaoQingResultBean)
    }
}
