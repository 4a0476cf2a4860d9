package me.charity.core.base.mvp

/** The common envelope of the server's answers: a code, a message and the payload. */
open class BaseBean {

    var code: Int = 0

    var msg: String? = null

    var data: Any? = null
}
