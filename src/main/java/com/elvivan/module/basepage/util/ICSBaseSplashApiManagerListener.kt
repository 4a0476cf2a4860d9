package com.elvivan.module.basepage.util

/** Hears the splash's login finish (the MVP splash's form of CSBaseSplashApiManager's listener). */
fun interface ICSBaseSplashApiManagerListener {
    fun loginSuccess()
}
