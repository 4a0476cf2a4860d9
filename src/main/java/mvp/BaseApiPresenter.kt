package mvp

import androidx.lifecycle.LifecycleOwner

/**
 * The base of the other version's request presenters: its owner (the view the answers go to) is
 * set with setOwner or attachView and let go with release, detach or destroy; requests are bound
 * to the owner's lifecycle (owner).
 */
abstract class BaseApiPresenter<V : view.BaseView2> : BaseMvpPresenter<V>() {

    fun setOwner(owner: V) = attachView(owner)

    fun release() = detachView()

    fun detach() = detachView()

    open fun destroy() = detachView()

    protected val owner: LifecycleOwner get() = view.bindLifecycleOwner()
}
