package app.mvp

<<<<<<< HEAD
/** The view side of the app's MVP contracts. */
=======
>>>>>>> core3
typealias BaseView = mvp.BaseView
