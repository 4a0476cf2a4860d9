/*
 * Routes a task-status answer by its taskStatus: makeSuccess finishes the crop task, makeFailed or
 * canceled reports an error, and any other status schedules another attempt.
 */
package com.elvivan.implement_module_scanner.utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import JvFgY0ekeuj3gC3cEgv0.YVlBLvQ9QJjyggQIPjLi_2
import com.rxjava.rxlife.RxLife
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import common.ThreadHelper
import java.util.concurrent.TimeUnit
import jq3vHEce99yJMgX3FEL0.H0iuvLgaQLjHV9q3Eguu_2

/**
 * Responsible for consuming the task status answer once it arrives.
 */
class ResultDispatcher<T>(
    private val owner: LifecycleOwner,
    private val threadHelper: ThreadHelper,
    private val bean: GaoQingResultBean
) : H0iuvLgaQLjHV9q3Eguu_2<T> {

    fun handleResult(it: GaoQingResultBean) {
        when (it.taskStatus) {
            "makeSuccess" -> {
                GaoQingUtil.finishCropTask(it, owner, threadHelper)
                return
            }
            "makeFailed", "canceled" -> {
                // Failed and canceled share code -1, so the report does not tell them apart.
                threadHelper.reportError(-1, "")
                return
            }
            else -> {
                // still pending; fall through to retry poll below
            }
        }
        // The retry chain gets io and main-thread schedulers and a one-second argument, and
        // RxLife.to(owner) ties it to the owner's lifecycle.
        YVlBLvQ9QJjyggQIPjLi_2.JcLlMIV0FuVg0FPM99eQ(1)
            .yHE0knuQI9k9LgiaBujB(Schedulers.io())
            .ECkXyIPlucyanuy0Q0PV(AndroidSchedulers.mainThread())
            .qPk0F0Yygn9ykgevuuQk(1L, TimeUnit.SECONDS)
            .BJHPkB09BqP3M9QqPgVg(RxLife.to(owner))
            .subscribe(RetryCallback(bean, owner, threadHelper))
    }

    override fun accept(it: T) {
        handleResult(it as GaoQingResultBean)
    }
}
