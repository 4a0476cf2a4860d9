package presenter

import app.home.HomePresenter2

/**
 * The splash page's presenter: HomePresenter2 (cashier info, guide pages, device number, tourist and
 * one-key login, login method and switch config). The Dagger graph creates
 * presenter.SplashPresenter, a subclass of this one.
 */
open class SplashPresenter : HomePresenter2() {

    /**
     * A page that is not logged in loads the common info and starts the login chain: device number,
     * tourist login, login method, then the page's own redirect.
     */
    override fun retryLoad() {
        super.retryLoad()
        onPageClick()
    }

    /**
     * After a login the splash reloads what depends on the account (the common info) before it asks
     * for the switch config and routes again.
     */
    fun reload() {
        super.retryLoad()
    }
}
