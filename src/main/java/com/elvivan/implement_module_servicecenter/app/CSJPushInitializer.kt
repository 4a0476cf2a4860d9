/*
 * A Jetpack App Startup initializer with no dependencies. It sets up ClassMarker on the
 * application in three steps: init with true, disable it, then start it.
 */
package com.elvivan.implement_module_servicecenter.app

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import sdk.ClassMarker

class CSJPushInitializer : Initializer<Unit>{
    override fun create(context: Context) {
        //在这里进行初始化组件
        init(context)
    }


    fun init(context: Context) {
        // The cast relies on applicationContext being the Application, which init and start take.
        val application = context.applicationContext as Application
        ClassMarker.init(application, true)
        ClassMarker.setEnabled(false)
        ClassMarker.start(application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        //返回的是该初始化器的依赖项的集合，
        //若不依赖其他组件，返回空集合即可
        return emptyList()    }
}
