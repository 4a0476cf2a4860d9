package com.elvivan.scan.toolbox.activity

import app.http.Request
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

/**
 * A download of a sample picture to a file, as CountDemoImageActivity chains it: the thread it
 * runs on, the thread it answers on, then the path of the saved file or the error.
 */
class SampleDownload(private val source: Observable<String>) {
    fun iIii1l1III1(scheduler: Scheduler): SampleDownload = SampleDownload(source.subscribeOn(scheduler))

    fun IlIII1Iiil(scheduler: Scheduler): SampleDownload = SampleDownload(source.observeOn(scheduler))

    fun ii1liilli1l(onSaved: (String) -> Unit, onError: (Throwable) -> Unit): Disposable =
        source.subscribe({ onSaved(it) }, { onError(it) })
}

/** Saves the answer of this request at [path]. */
fun Request.download(path: String): SampleDownload = SampleDownload(downloadTo(path))
