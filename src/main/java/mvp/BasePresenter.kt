package mvp

/** A presenter that a page attaches itself to while it lives. */
interface BasePresenter<V> {

    fun attachView(view: V)

    fun detachView()
}
