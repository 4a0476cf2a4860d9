package app.mvp

/** The presenter side of the app's MVP contracts. */
typealias BasePresenter<V> = mvp.BasePresenter<V>
