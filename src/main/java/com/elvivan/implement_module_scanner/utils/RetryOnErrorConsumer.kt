/*
 * Answers each accepted Throwable by subscribing a nested consumer to an Rx chain built with a
 * one-second argument; when that consumer accepts an Int it calls GaoQingUtil.queryCropResult
 * again. The error is never inspected, and the same bean, owner and callbacks are passed along
 * unchanged.
 */
package com.elvivan.implement_module_scanner.utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import JvFgY0ekeuj3gC3cEgv0.YVlBLvQ9QJjyggQIPjLi_2
import com.rxjava.rxlife.RxLife
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import java.util.concurrent.TimeUnit
import jq3vHEce99yJMgX3FEL0.H0iuvLgaQLjHV9q3Eguu_2

/**
 * On failure, waits one second and then tries to load the crop result again.
 */
class RetryOnErrorConsumer<T>(
    private val owner: LifecycleOwner,
    private val bean: GaoQingResultBean,
    private val onDecoded: (Bitmap) -> Unit,
    private val onGiveUp: () -> Unit
) : H0iuvLgaQLjHV9q3Eguu_2<T> {

    fun onError(it: Throwable) {
        // Scheduled on io, observed on the main thread, and bound by RxLife.to(owner) so the
        // owner's lifecycle can end it.
        YVlBLvQ9QJjyggQIPjLi_2.JcLlMIV0FuVg0FPM99eQ(1)
            .yHE0knuQI9k9LgiaBujB(Schedulers.io())
            .ECkXyIPlucyanuy0Q0PV(AndroidSchedulers.mainThread())
            .qPk0F0Yygn9ykgevuuQk(1L, TimeUnit.SECONDS)
            .BJHPkB09BqP3M9QqPgVg(RxLife.to(owner))
            .subscribe(RetryBitmapCountConsumer<Int>(bean, owner, onDecoded, onGiveUp))
    }

    override fun accept(it: T) {
        onError(it as Throwable)
    }

    /**
     * Works like BitmapRetryCountConsumer: each accepted value must be an Int and triggers one
     * queryCropResult.
     */
    class RetryBitmapCountConsumer<T>(
        private val bean: GaoQingResultBean,
        private val owner: LifecycleOwner,
        private val onDecoded: (Bitmap) -> Unit,
        private val onGiveUp: () -> Unit
    ) : H0iuvLgaQLjHV9q3Eguu_2<T> {
        fun retryLoad(it: Int) {
            GaoQingUtil.queryCropResult(bean, owner, onDecoded, onGiveUp)
        }

        override fun accept(it: T) {
            it as Int
            retryLoad(it)
        }
    }
}
