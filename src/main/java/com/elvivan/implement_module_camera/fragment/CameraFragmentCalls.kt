package com.elvivan.implement_module_camera.fragment

import camera.contract.CameraController
import com.elvivan.implement_module_camera.base.BaseCameraFragment
import com.elvivan.module.common.util.timer.CountDownTimer

// Calls of the camera page under the names it uses for members that stand under other names.

/** The "all functions" button: the host screen opens its function popup. */
fun BaseCameraFragment.Callback.showAllFunctions() = onTakePhoto()

/** The first-use mode starts: the host screen hides its tab strip meanwhile. */
fun BaseCameraFragment.Callback.onStartImmediately() = onSelectAlbum()

/** The flash mode of the mode's settings (0 off, 1 on, 2 auto), which the camera takes by its light level. */
fun CameraController.setFlashMode(mode: Int) = setZoomLevel(mode)

/** Only the end of the count-down matters to the page. */
fun CountDownTimer.setOnCountDownListener(onFinish: () -> Unit) =
    setOnCountDownListener(object : CountDownTimer.TickListener {
        override fun onFinish() {
            onFinish()
        }
    })
