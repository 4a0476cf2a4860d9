package app.router

/** The app's ARouter access (router.ServiceLocator) under the name some pages import. */
object ServiceLocator {

    @JvmStatic
    fun getInstance(): router.ServiceLocator = router.ServiceLocator.getInstance()
}
