/*
 * A singleton function object that creates a new IdentifyPhotoFragment each time it is invoked.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto.IdentifyPhotoFragment

object IdentifyPhotoFragmentFactory : () -> IdentifyPhotoFragment {
    override fun invoke() = IdentifyPhotoFragment()
}
