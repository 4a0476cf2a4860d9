package app.ui.base

typealias BaseView = mvp.BaseView
