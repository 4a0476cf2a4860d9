/*
 * Routes RxJava errors to ErrorHandler with a ResultCallback built from the stored holder, message
 * and info plus the error, so the callback can later toast that error or go on processing a bean.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import document.DocumentInfo
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import common.ErrorHandler
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

//异常处理 Consumer
class ThrowableHandler(val activity: Activity,
                       val activityRef: Ref.ObjectRef<BaseBindingActivity<*>?>,
                       val message: String,
                       val info: DocumentInfo
) : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        showLoadError(t)
    }

    fun showLoadError(error: Throwable){
        // The cast requires the activity to implement LifecycleOwner.
        ErrorHandler.handleError((activity as LifecycleOwner),error, ResultCallback(
            activityRef, message, info, error))
    }
}
