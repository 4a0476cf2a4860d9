package app.convert

import androidx.lifecycle.LifecycleOwner
import mvp.BaseView

/** The owner that the conversion requests are bound to: the page's own lifecycle owner. */
val BaseView.lifecycleOwner: LifecycleOwner
    get() = getLifecycleOwner()
