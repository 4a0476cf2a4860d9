package base

typealias BaseMvpPresenter<V> = mvp.BaseMvpPresenter<V>
