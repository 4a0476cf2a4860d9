package observe

import dispose.Cancelable

/** Watches a download: onNext gets the saved file's path, then onComplete; or onError. */
interface DownloadObserver<T> {
    fun onSubscribe(d: Cancelable)
    fun onNext(s: T)
    fun onError(e: Throwable)
    fun onComplete()
}
