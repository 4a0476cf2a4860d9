/*
 * Pairs a presenter that starts identification for an image path and route parameter with a view
 * that receives either a message or the returned task bean.
 */
package com.elvivan.implement_module_scanner.ui.function.identify

import mvp.BasePresenter2
import mvp.BaseView2
import com.elvivan.module.bean.BaseTaksBean

class IdentifyContracts {
    interface IdentifyView : BaseView2 {
        fun onMessage(message: String?)
        fun requestSuccess(bean: BaseTaksBean?)
    }

    interface IdentifyPresenter : BasePresenter2<IdentifyView> {
        fun startIdentify(path: String, routeParamId: String)
    }
}
