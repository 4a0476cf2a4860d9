package com.elvivan.implement_module_scanner.utils.leohelp

/** The end of an upload: the file's address, or the failed file. Called on the main thread. */
interface UploadCallback {
    fun onSuccess(url: String)
    fun onFail(file: String?) {}
}
