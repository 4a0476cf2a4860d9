package app.mvp

/** The view side of the app's MVP contracts. */
typealias BaseView = mvp.BaseView
