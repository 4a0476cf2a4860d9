package com.elvivan.implement_module_scanner.utils.leohelp

/** Hears how a picture upload ends: the uploaded file's URL, or the failure's message. */
interface NavigationHelper {
    fun onSuccess(url: String)
    fun onFailure(msg: String?)
}
