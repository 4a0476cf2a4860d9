package com.elvivan.scan.entrance.activity

import app.http.ObservableCall
import com.elvivan.module.common.util.timer.CountDownTimer
import io.reactivex.disposables.Disposable

/** Sets the listener that the guide's page countdown calls. */
fun CountDownTimer.setListener(listener: CountDownTimer.TickListener?) {
    this.listener = listener
}

/** Runs the request and hands its result to block; a failed request is dropped. */
fun <T : Any> ObservableCall<T>.onSuccess(block: (T) -> Unit): Disposable =
    subscribe({ block(it) }, { })
