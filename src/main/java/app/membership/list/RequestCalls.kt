package app.membership.list

import app.http.ObservableCall
import app.http.Request
import io.reactivex.Observable

/** A list answer of [clazz] items. */
fun <T : Any> Request.requestList(clazz: Class<T>): ObservableCall<List<T>> = asList(clazz)

/** Downloads the request's file to [path]; the call's one value is that path. */
fun Request.download(path: String): Observable<String> = asDownload(path)
