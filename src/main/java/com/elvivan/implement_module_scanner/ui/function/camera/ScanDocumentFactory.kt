/*
 * Builds a new ScanDocumentFragment on each call, matching the no-argument fragment factory
 * function type.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ScanDocumentFragment

object ScanDocumentFactory : () -> ScanDocumentFragment {
    override fun invoke(): ScanDocumentFragment {
        return ScanDocumentFragment()
    }

}
