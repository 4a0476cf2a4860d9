/*
 * Drives the detail activity's loading view while a PDF is made, toasts and stops on failure, and
 * on success passes the new PDF path on for sharing.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

import pdf.PdfCreateListener
import toast.ToastUtil

import java.util.ArrayList

class PdfMergeCallback(private val activity: DocumentSingleDetailActivity) : PdfCreateListener {
    override fun onStart() {
        activity.showLoadingView("制作中", false)
    }

    override fun onResult(isSuccess: Boolean, pdfPath: String) {
        activity.hideLoadingView()
        if (!isSuccess) {
            ToastUtil.show("制作失败")
            return
        }
        val paths: ArrayList<String> =
            ArrayList<String>()
        paths.add(pdfPath)
        // The share popup must be non-null here, and the app chooser opens only after its
        // dismissal finishes, with a one-item list and the argument 2.
        activity.everFileSharePopup!!.dismissWith { activity.forwardShowAppChooser(paths, 2) }
    }
}
