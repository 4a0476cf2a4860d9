/*
 * Supplies a new ImgExcelFragment on each call, for use wherever a fragment-creating function is
 * expected.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgExcelFragment

object ImgExcelFactory : () -> ImgExcelFragment {
    override fun invoke(): ImgExcelFragment {
        return ImgExcelFragment()
    }

}
