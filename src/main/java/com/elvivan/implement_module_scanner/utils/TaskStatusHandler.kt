/*
 * Acts on a polled task status. makeSuccess passes the result to decodeResultImage together with
 * onBitmap and onFinish. makeFailed and canceled end the flow by calling onFinish alone. Any other
 * status schedules a later check through BitmapRetryCountConsumer, tied to the owner via RxLife.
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

class TaskStatusHandler(
    private val owner: LifecycleOwner,
    private val onBitmap: (Bitmap) -> Unit,
    private val onFinish: () -> Unit,
    private val bean: GaoQingResultBean
) : H0iuvLgaQLjHV9q3Eguu_2<GaoQingResultBean> {

    override fun accept(it: GaoQingResultBean) {
        // Statuses are matched as exact strings, so a null or unrecognised status falls into the
        // else branch and polling continues.
        when (it.taskStatus) {
            "makeSuccess" -> {
                GaoQingUtil.instance.decodeResultImage(it, owner, onBitmap, onFinish)
            }
            "makeFailed", "canceled" -> {
                onFinish.invoke()
            }
            else -> {
                // Task not finished yet: schedule another check bound to the owner's lifecycle
                YVlBLvQ9QJjyggQIPjLi_2.JcLlMIV0FuVg0FPM99eQ(1)
                    .yHE0knuQI9k9LgiaBujB(Schedulers.io())
                    .ECkXyIPlucyanuy0Q0PV(AndroidSchedulers.mainThread())
                    .qPk0F0Yygn9ykgevuuQk(1, TimeUnit.SECONDS)
                    .BJHPkB09BqP3M9QqPgVg(RxLife.to(owner))
                    .subscribe(BitmapRetryCountConsumer(bean, owner, onBitmap, onFinish))
            }
        }
    }
}
