package com.elvivan.implement_module_scanner.ui.function.document.single

import android.graphics.Bitmap
import callback.RealmInstance
import extension.show

internal class CropLayoutCallback(
    private val activity: PicEditSingleActivity
) : RealmInstance {
    override fun showAutoCrop() {
        activity.mBinding.autoCropLayout.show()
    }

    /**
     * Sets the image before showing the crop layout, which is the only step showAutoCrop takes.
     */
    override fun onBitmap(bitmap: Bitmap) {
        activity.mBinding.apiManager.setImageBitmap(bitmap)
        activity.mBinding.autoCropLayout.show()
    }
}
