package app.membership.list

import app.http.ObservableCall
import app.http.Request
import androidx.lifecycle.LifecycleOwner
import lifecycle.BoundObservable
import lifecycle.bind
import reactive.ApiCall

/** A list answer of [clazz] items. */
fun <T : Any> Request.requestList(clazz: Class<T>): ObservableCall<List<T>> = asList(clazz)

/** Downloads the request's file to [path]; the call's one value is that path. */
fun Request.download(path: String): ApiCall<String> = ApiCall.from(asDownload(path))

/** A call bound to [owner]'s lifecycle, as requests are. */
fun <T : Any> ApiCall<T>.bind(owner: LifecycleOwner): BoundObservable<T> = toObservable().bind(owner)
