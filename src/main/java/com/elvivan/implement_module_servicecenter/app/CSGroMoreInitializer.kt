/*
 * A Jetpack App Startup initializer with no dependencies, whose create step delegates to an init
 * that does nothing.
 */
package com.elvivan.implement_module_servicecenter.app

import android.content.Context

import androidx.startup.Initializer

class CSGroMoreInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // 初始化
        init(context)
    }

    fun init(context: Context) {
        // Nothing to initialize
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
