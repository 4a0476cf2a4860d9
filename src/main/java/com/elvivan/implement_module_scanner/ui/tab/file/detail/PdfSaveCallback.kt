/*
 * Shows the same loading view while a PDF is made, and on failure toasts and stops; on success it
 * sends the new PDF path to the activity's rename step with the argument 6.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

import pdf.PdfCreateListener
import toast.ToastUtil

class PdfSaveCallback(private val activity: DocumentSingleDetailActivity) : PdfCreateListener {
    override fun onStart() {
        activity.showLoadingView("制作中", false)
    }

    override fun onResult(isSuccess: Boolean, pdfPath: String) {
        activity.hideLoadingView()
        if (!isSuccess) {
            ToastUtil.show("制作失败")
            return
        }
        activity.forwardRenameFormat(pdfPath, 6)
    }
}
