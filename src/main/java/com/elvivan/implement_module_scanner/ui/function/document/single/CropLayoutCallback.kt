/*
 * Shows a delivered bitmap in the activity's result view, then reveals the auto-crop layout.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import android.graphics.Bitmap
import callbacks.BitmapCallback
import ext.show

internal class CropLayoutCallback(
    private val activity: PicEditSingleActivity
) : BitmapCallback {
    /**
     * Reveals the auto-crop layout alone and leaves the current result image unchanged.
     */
    fun showAutoCrop() {
        activity.binding.autoCropLayout.show()
    }

    override fun onBitmap(bitmap: Bitmap) {
        activity.binding.ivResult.setImageBitmap(bitmap)
        activity.binding.autoCropLayout.show()
    }
}
