package me.charity.core.base.mvp

/**
 * One page of a list answer: the items and the server's "nothing" flag, which is true when no
 * further page follows.
 */
open class BasePagingBean<T> {

    var data: List<T>? = null

    var nothing: Boolean = false

    fun hasNextPage(): Boolean = !nothing
}
