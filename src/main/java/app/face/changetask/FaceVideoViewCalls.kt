/*
 * Kotlin setters for a BasePagingBean's data and nothing fields, usable as extension calls.
 */
package app.face.changetask

import mvp.BaseView

internal fun <T> me.charity.core.base.mvp.BasePagingBean<T>.setData(items: List<T>?) {
    data = items
}

internal fun <T> me.charity.core.base.mvp.BasePagingBean<T>.setNothing(nothing: Boolean) {
    this.nothing = nothing
}
