/*
 * Reacts to a failed status query by scheduling one new query. It builds a chain on
 * Schedulers.io() and AndroidSchedulers.mainThread() with a 1-second value, ties it to the owner
 * through RxLife, and subscribes a RetryCallback that calls queryTaskStatus for the same bean.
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

class RetryErrorHandler(
    private val owner: LifecycleOwner,
    private val bean: GaoQingResultBean,
    private val helper: ThreadHelper
) : H0iuvLgaQLjHV9q3Eguu_2<Throwable> {

    /**
     * The Throwable is never inspected, so every error type leads to the same retry.
     */
    override fun accept(it: Throwable) {
        // On error, query the task status again bound to the owner's lifecycle
        YVlBLvQ9QJjyggQIPjLi_2.JcLlMIV0FuVg0FPM99eQ(1)
            .yHE0knuQI9k9LgiaBujB(Schedulers.io())
            .ECkXyIPlucyanuy0Q0PV(AndroidSchedulers.mainThread())
            .qPk0F0Yygn9ykgevuuQk(1, TimeUnit.SECONDS)
            .BJHPkB09BqP3M9QqPgVg(RxLife.to(owner))
            .subscribe(RetryCallback(bean, owner, helper))
    }
}
