package app.home

import app.guide.contract.GuidePageContract

/**
 * The page events HomePresenter2 reports, in the GuidePageView's own terms: once the switch config
 * has arrived the page leaves the splash (showError routes onward), and once the login method is
 * known the page picks one-key or tourist login (loadPages).
 */
fun GuidePageContract.GuidePageView.onSwitchConfigLoaded() = showError()

fun GuidePageContract.GuidePageView.onLoginMethodLoaded() = loadPages()
