/*
 * A Jetpack App Startup initializer with no dependencies. It starts OneKeyLoginManager with the
 * application and the appId from the service center config. When the SDK reports its init status,
 * the callback logs the code and result and then initializes Realm, so Realm setup waits on that
 * report.
 */
package com.elvivan.implement_module_servicecenter.app

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import com.blankj.utilcode.util.LogUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener

import io.realm.Realm as RealmInstance

import servicecenter.ServiceCenterHolder

class CSShanyanInitialzer : Initializer<Unit> {
    override fun create(context: Context) {
        //在这里进行初始化组件
        init(context)
    }

    fun init(context: Context) {
        // The appId is null when getServiceCenter returns null or has no config, and that null is
        // passed straight to the SDK.
        OneKeyLoginManager.getInstance().init(
            context.applicationContext as Application,
            ServiceCenterHolder.getServiceCenter()?.config?.appId, InitCallback(context)
        )
    }


    override fun dependencies(): List<Class<out Initializer<*>>> {
        //返回的是该初始化器的依赖项的集合，若不依赖其他组件，返回空集合即可
        return emptyList()
    }

    private class InitCallback constructor(private val context: Context) : InitListener {
        override fun getInitStatus(code: Int, result: String?) {
            LogUtils.d("OneKeyLoginManager code:$code  result:$result")
            // Realm is initialized on every status report, whatever the code says, using the
            // context given to the initializer.
            RealmInstance.init(context)
        }
    }
}
