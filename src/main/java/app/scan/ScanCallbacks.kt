/*
 * Presenter/view callback pair: the presenter takes single string values, its view receives two
 * optional strings.
 */
package app.scan

import mvp.BasePresenter
import mvp.BaseView

class ScanCallbacks {
    interface ValueCallback : BasePresenter<PairCallback> {
        fun onValue(value: String)
    }

    interface PairCallback : BaseView {
        fun onPair(first: String?, second: String?)
    }
}
