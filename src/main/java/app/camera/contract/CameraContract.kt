/*
 * Pairs a callback view, told of a picked path or a close, with a BasePresenter over it that shows
 * options or a path.
 */
package app.camera.contract

import mvp.BasePresenter
import mvp.BaseView

class CameraContract {

    interface ResultCallback : BaseView {

        fun onPathPicked(path: String?)

        fun onClose()
    }

    interface CameraView : BasePresenter<ResultCallback> {

        fun showOptions(path: String, text1: String, text2: String)

        fun showPath(path: String?)
    }
}
