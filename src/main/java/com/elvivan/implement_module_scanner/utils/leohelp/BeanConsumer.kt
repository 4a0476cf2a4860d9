/*
 * Forwards each BaseTaksBean this RxJava Consumer receives to DocumentHelpUtil.handleBean,
 * together with the stored message and listener.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import document.DocumentListener
import com.elvivan.module.bean.BaseTaksBean
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

//result 解析
class BeanConsumer(val activityRef: Ref.ObjectRef<BaseBindingActivity<*>?>,
                   val message: String,
                   val listener: DocumentListener) : Consumer<BaseTaksBean> {
    override fun accept(bean: BaseTaksBean) {
        // The activity is read from the shared holder when a bean arrives, so it may be null if
        // the holder was never set or was cleared.
        DocumentHelpUtil.handleBean(activityRef.element, bean, message, listener)
    }
}
