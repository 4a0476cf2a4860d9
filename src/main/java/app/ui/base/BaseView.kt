package app.ui.base

/** The view side of the guide and info contracts. */
typealias BaseView = mvp.BaseView
