package app.mvp

<<<<<<< HEAD
/** The presenter side of the app's MVP contracts. */
=======
>>>>>>> core3
typealias BasePresenter<V> = mvp.BasePresenter<V>
