package app.mvp

typealias BaseView = mvp.BaseView
