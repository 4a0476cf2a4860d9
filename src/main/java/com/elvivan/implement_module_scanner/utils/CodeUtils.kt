package com.elvivan.implement_module_scanner.utils

/** The answer codes of the image task service: done, still queued, still working. */
object CodeUtils {
    const val CODE_SUCCESS = "0000"
    const val CODE_DEFAULT = "0001"
    const val CODE_ERROR = "0002"
}

/** The state of a card crop task that queryCropResult keeps in the task bean's code. */
enum class CropStatus(val code: String) {
    CROPPING("cropping"),
    CROPPED("cropped")
}
