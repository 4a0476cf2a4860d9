/*
 * Declares a routable provider whose one method starts third-party SDKs with a Context.
 */
package com.elvivan.export_module_servicecenter.interfaces

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ICSTtGySdkService : IProvider{
    /**
     * 初始化第三方sdk
     */
    fun initThirdPartySdk(context: Context)
}
