package base

typealias BaseView = mvp.BaseView
