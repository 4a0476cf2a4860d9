/*
 * Holds two callback interfaces: one reports a changed pair of left and right texts, the other
 * receives a task bean result that may be null.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import mvp.BasePresenter2
import mvp.RealmInstance

import com.elvivan.module.bean.BaseTaksBean

class CountCallbacks {
    interface DualTextCallback : BasePresenter2<TaskBeanCallback> {
        fun onTextPairChanged(leftText: String, rightText: String)
    }

    interface TaskBeanCallback : RealmInstance {
        fun onTaskResult(taskBean: BaseTaksBean?)
    }
}
