package app.mvp

typealias BasePresenter<V> = mvp.BasePresenter<V>
