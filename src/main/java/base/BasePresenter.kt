package base

typealias BasePresenter<V> = mvp.BasePresenter<V>
