package app.membership.list

import androidx.lifecycle.LifecycleOwner
import mvp.BaseMvpPresenter
import mvp.BaseView

/** The owner that a list page's requests are bound to, under the names these presenters read. */
val BaseView.lifecycleOwner: LifecycleOwner
    get() = getLifecycleOwner()

fun BaseView.lifecycleProvider(): LifecycleOwner = getLifecycleOwner()

/** The attached view of a presenter. */
val <V> BaseMvpPresenter<V>.attachedView: V
    get() = view
