package mvp

/**
 * Base of the presenters: holds the page between attachView (in the page's onCreate / onViewCreated)
 * and detachView (in its onDestroy / onDestroyView).
 */
abstract class BaseMvpPresenter<V> : BasePresenter<V> {

    private var attachedView: V? = null

    /** The attached page; throws when read after detachView. */
    val view: V
        get() = attachedView ?: throw IllegalStateException("view is not attached")

    val mView: V
        get() = view

    val mvpView: V
        get() = view

    /** The attached page, for callers that ask for it as getView()/getMvpView(). */
    @JvmName("requireView")
    fun getView(): V = view

    @JvmName("requireMvpView")
    fun getMvpView(): V = view

    val isViewAttached: Boolean
        get() = attachedView != null

    override fun attachView(view: V) {
        attachedView = view
    }

    override fun detachView() {
        attachedView = null
    }
}
