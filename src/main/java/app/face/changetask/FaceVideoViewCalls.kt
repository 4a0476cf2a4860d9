package app.face.changetask

import mvp.BaseView

/** The owner that the face-video requests are bound to. */
internal fun BaseView.getLifecycleProvider() = lifecycleProvider

internal fun <T> me.charity.core.base.mvp.BasePagingBean<T>.setData(items: List<T>?) {
    data = items
}

internal fun <T> me.charity.core.base.mvp.BasePagingBean<T>.setNothing(nothing: Boolean) {
    this.nothing = nothing
}
