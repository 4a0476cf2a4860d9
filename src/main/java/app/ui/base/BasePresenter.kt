package app.ui.base

/** The presenter side of the guide and info contracts. */
typealias BasePresenter<V> = mvp.BasePresenter<V>
