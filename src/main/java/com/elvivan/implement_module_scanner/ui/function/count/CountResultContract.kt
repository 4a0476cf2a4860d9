package com.elvivan.implement_module_scanner.ui.function.count

import com.elvivan.module.bean.BaseTaksBean
import mvp.BaseView

/** The count result page and its presenter: the picture's objects counted by the server. */
interface CountResultContract {
    interface View : BaseView {
        /** The count's answer (its result a JSON list of CountResult), or null when it failed. */
        fun requestCountCallback(bean: BaseTaksBean?)
    }
}
