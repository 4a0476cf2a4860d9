package com.elvivan.implement_module_camera.base

import camera.contract.CountView

// The current mode follows the camera page's resume and pause (BaseCameraFragment).

/** Back on screen: the mode pushes its settings to the camera again. */
internal fun CountView.resume() = updateTimer()

/** Leaving the screen: the mode's settings window closes. */
internal fun CountView.pause() = resetState()
