/*
 * Acts as the callback ErrorHandler uses to finish a failure. onError hides the loading view and
 * toasts the text ErrorMessages derives from the captured throwable. onSuccess hands the bean that
 * ErrorHandler supplies to DocumentHelpUtil.processBean.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import document.DocumentInfo
import com.elvivan.module.bean.BaseTaksBean
import common.ErrorHandler
import toast.ToastUtil
import errors.ErrorMessages
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

//ErrorHandler 回调：失败时提示错误信息，成功时继续处理结果
class ResultCallback(val activityRef: Ref.ObjectRef<BaseBindingActivity<*>?>,
                     val message: String,
                     val info: DocumentInfo,
                     val throable: Throwable) : ErrorHandler.Callback{
    override fun onError() {
        activityRef.element!!.hideLoadingView()
        // This uses the throwable captured at construction, because onError receives no argument.
        ToastUtil.show(ErrorMessages.messageOf(throable))
    }

    override fun onSuccess(bean: BaseTaksBean) {
        DocumentHelpUtil.processBean(activityRef.element, bean, message, info)
    }
}
