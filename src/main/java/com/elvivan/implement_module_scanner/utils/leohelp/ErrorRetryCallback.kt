package com.elvivan.implement_module_scanner.utils.leohelp

import android.app.Activity
import com.elvivan.module.bean.BaseTaksBean
import com.elvivan.module.common.bean.PicEditCropBean
import common.ErrorHandler
import errors.ErrorMessages
import io.realm.Realm
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity
import toast.ToastUtil

/**
 * The end of a page's failed picture request (ThrowableConsumer): the error's message shown, or
 * the answer that the error carries taken as the page's picture.
 */
class ErrorRetryCallback(
    val activityRef: Ref.ObjectRef<BaseBindingActivity<*>?>,
    val bean: PicEditCropBean,
    val realm: Realm,
    val error: Throwable,
    val position: Int,
    val activity: Activity,
    val enough: Boolean
) : ErrorHandler.Callback {
    override fun onError() {
        activityRef.element?.hideLoadingView()
        ToastUtil.show(ErrorMessages.messageOf(error))
    }

    override fun onSuccess(bean: BaseTaksBean) =
        DocumentHelpUtil.processBean(activityRef.element, bean, ErrorMessages.messageOf(error)) { this.bean.filterPath = it }
}
