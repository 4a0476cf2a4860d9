package presenter

import app.home.HomePresenter2

/**
 * The splash page's presenter: HomePresenter2 (cashier info, guide pages, device number, tourist and
 * one-key login, login method and switch config). The Dagger graph creates
 * entrancepresenter.SplashPresenter, a subclass of this one.
 */
open class SplashPresenter : HomePresenter2() {

    /**
     * After a login the splash reloads what depends on the account (the common info) before it asks
     * for the switch config and routes again.
     */
    fun reload() {
        retryLoad()
    }
}
