package app.base

typealias BaseView = mvp.BaseView
