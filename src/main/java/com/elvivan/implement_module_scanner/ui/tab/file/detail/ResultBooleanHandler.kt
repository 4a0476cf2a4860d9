package com.elvivan.implement_module_scanner.ui.tab.file.detail

/**
 * Saves the images locally whenever it is invoked; the boolean result is ignored.
 */
class ResultBooleanHandler(private val activity: DocumentSingleDetailActivity) : (Boolean) -> Unit{
    /**
     * This class can be passed wherever a (Boolean) -> Unit callback is expected.
     */
    override fun invoke(p1: Boolean) {
        activity.forwardSaveImagesLocal()
    }
}
