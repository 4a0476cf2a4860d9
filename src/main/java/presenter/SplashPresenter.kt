package presenter

/**
 * The splash screen's presenter: it loads the guide pages of GuidePageContract, which HomePresenter2
 * implements.
 */
typealias SplashPresenter = app.home.HomePresenter2
