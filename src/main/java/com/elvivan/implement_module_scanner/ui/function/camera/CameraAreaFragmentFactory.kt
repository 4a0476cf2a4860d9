/*
 * A singleton function object that builds a new CameraAreaFragment on every call.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.area.CameraAreaFragment

object CameraAreaFragmentFactory : () -> CameraAreaFragment {
    override fun invoke() = CameraAreaFragment()
}
