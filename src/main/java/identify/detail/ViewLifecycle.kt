package identify.detail

import androidx.lifecycle.LifecycleOwner
import mvp.BaseView

/** The owner that the detail presenter's requests are bound to (the view's lifecycleProvider). */
fun BaseView.getLifecycleProvider(): LifecycleOwner = lifecycleProvider
