package app.ui.base

<<<<<<< HEAD
/** The view side of the guide and info contracts. */
=======
>>>>>>> core3
typealias BaseView = mvp.BaseView
