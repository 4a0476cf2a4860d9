package app.ui.base

<<<<<<< HEAD
/** The presenter side of the guide and info contracts. */
=======
>>>>>>> core3
typealias BasePresenter<V> = mvp.BasePresenter<V>
