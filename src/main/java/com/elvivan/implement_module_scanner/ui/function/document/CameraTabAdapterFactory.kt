package com.elvivan.implement_module_scanner.ui.function.document

import com.elvivan.implement_module_scanner.ui.function.camera.adapter.CameraTabAdapter

/**
 * 创建 CameraTabAdapter 实例的 Lambda
 */
val CameraTabAdapterFactory: () -> CameraTabAdapter = {
    CameraTabAdapter()
}
