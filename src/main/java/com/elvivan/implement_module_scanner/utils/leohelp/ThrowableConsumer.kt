/*
 * Receives error emissions from the picture crop flow and passes them to ErrorHandler. Each
 * ErrorRetryCallback it builds gets the crop bean, the Realm instance, the position, the enough
 * flag and the error itself.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.common.bean.PicEditCropBean
import io.realm.Realm
import common.ErrorHandler
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

//图片裁剪 异常 Consumer
class ThrowableConsumer(val activity: Activity,
                        val activityRef: Ref.ObjectRef<BaseBindingActivity<*>?>,
                        val bean: PicEditCropBean,
                        val realm: Realm,
                        val position: Int,
                        val enough: Boolean) : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        showError(t)
    }

    // 异常交给 ErrorHandler，回调中带上重试所需的参数
    fun showError(error: Throwable) {
        // The activity must implement LifecycleOwner or this cast throws ClassCastException. The
        // same activity is also handed to the callback.
        ErrorHandler.handleError((activity as LifecycleOwner),error, ErrorRetryCallback(
            activityRef, bean, realm, error, position, activity, enough))
    }
}
