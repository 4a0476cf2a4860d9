/*
 * Pairs a result view, which receives a ready bitmap, a save outcome with its file path, an error
 * message with a code, and a completion signal, with a presenter that declares one image-save
 * operation.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import mvp.BasePresenter2
import mvp.BaseView2

import android.graphics.Bitmap

import java.io.File

class IdentifyResultContracts {

    interface ResultView : BaseView2 {
        fun onBitmapReady(bitmap: Bitmap)

        fun onFileSaved(filePath: String, success: Boolean)

        fun onError(message: String?, code: Int)

        fun onComplete()
    }

    interface ResultPresenter : BasePresenter2<ResultView> {
        fun saveImage(savePath: File?, newImageWidth: Int, newImageHeight: Int, topLocation: Int)
    }
}
