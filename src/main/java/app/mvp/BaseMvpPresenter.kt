package app.mvp

/**
 * The mvp.BaseMvpPresenter that the app's presenters extend (so the Dagger graph can hand them to
 * BaseMvpActivity/BaseMvpFragment), with the attached page also reachable as getView()/getMvpView().
 */
abstract class BaseMvpPresenter<V> : mvp.BaseMvpPresenter<V>() {

    @JvmName("requireView")
    fun getView(): V = view

    @JvmName("requireMvpView")
    fun getMvpView(): V = view
}
