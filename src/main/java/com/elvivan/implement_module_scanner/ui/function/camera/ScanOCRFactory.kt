/*
 * Creates a fresh ScanOCRFragment every time this function object is invoked.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.ScanOCRFragment

object ScanOCRFactory : () -> ScanOCRFragment {
    override fun invoke(): ScanOCRFragment {
        return ScanOCRFragment()
    }

}
