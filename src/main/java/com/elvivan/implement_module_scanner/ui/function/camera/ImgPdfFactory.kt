/*
 * Returns a fresh ImgPdfFragment each time it is invoked as a no-argument function.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgPdfFragment

object ImgPdfFactory : () -> ImgPdfFragment {
    override fun invoke(): ImgPdfFragment {
        return ImgPdfFragment()
    }

}
