/*
 * A singleton no-argument function object; each invocation returns a fresh CameraCycleTabAdapter
 * instance.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.adapter.CameraCycleTabAdapter

object CameraCycleTabAdapterFactory : () -> CameraCycleTabAdapter {
    override fun invoke(): CameraCycleTabAdapter = CameraCycleTabAdapter()
}
