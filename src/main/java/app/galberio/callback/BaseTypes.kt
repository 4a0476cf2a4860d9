package app.galberio.callback

/** The MVP bases under the names these callback interfaces use. */
typealias BasePresenter<V> = mvp.BasePresenter<V>

typealias BaseView = mvp.BaseView
