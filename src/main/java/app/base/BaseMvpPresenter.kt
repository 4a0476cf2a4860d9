package app.base

typealias BaseMvpPresenter<V> = mvp.BaseMvpPresenter<V>
