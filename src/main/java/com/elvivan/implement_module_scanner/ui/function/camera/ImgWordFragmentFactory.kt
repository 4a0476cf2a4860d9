/*
 * Returns a new ImgWordFragment instance on every call.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgWordFragment

val ImgWordFragmentFactory: () -> ImgWordFragment = {
    ImgWordFragment()
}
