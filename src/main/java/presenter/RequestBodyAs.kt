package presenter

import app.http.ObservableCall
import app.http.Request

/**
 * The request's answer parsed as the given bean (the backend's data envelope unwrapped).
 */
fun <T : Any> Request.bodyAs(clazz: Class<T>): ObservableCall<T> = asClass(clazz)
