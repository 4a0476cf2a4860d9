package com.elvivan.implement_module_function.bean

import java.io.Serializable

/**
 * State of a document conversion task on the server: [state] 1 done (the result is at [file]),
 * below 0 failed, anything else still running.
 */
data class DocumentProcessBean(
    var state: Int = 0,
    var file: String = ""
) : Serializable
