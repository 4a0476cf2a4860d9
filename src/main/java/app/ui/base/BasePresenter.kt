package app.ui.base

typealias BasePresenter<V> = mvp.BasePresenter<V>
