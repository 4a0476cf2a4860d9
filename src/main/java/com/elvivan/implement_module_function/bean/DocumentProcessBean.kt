package com.elvivan.implement_module_function.bean

/**
 * A document conversion task as the server reports it: state 1 is done (file is the url of the
 * converted document), a negative state has failed, anything else is still running.
 */
data class DocumentProcessBean(
    var state: Int = 0,
    var file: String = ""
)
