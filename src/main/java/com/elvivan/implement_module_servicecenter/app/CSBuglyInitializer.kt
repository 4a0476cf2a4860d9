/*
 * Registers a Jetpack App Startup initializer with no dependencies. Its create step calls init,
 * which does nothing.
 */
package com.elvivan.implement_module_servicecenter.app

import android.content.Context

import androidx.startup.Initializer

class CSBuglyInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        //在这里进行初始化组件
        init(context)
    }

    fun init(context: Context) {
        // Nothing to initialize
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        //返回的是该初始化器的依赖项的集合，
        //若不依赖其他组件，返回空集合即可
        return emptyList()
    }
}
