package app.mvp

typealias BaseMvpPresenter<V> = mvp.BaseMvpPresenter<V>
