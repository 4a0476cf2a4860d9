package app.face.changetask

import mvp.BaseView

/** The owner that the face-video requests are bound to. */
internal fun BaseView.getLifecycleProvider() = lifecycleProvider
