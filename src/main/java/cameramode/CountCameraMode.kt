package cameramode

import app.camera.ident.CountModeView

/**
 * Mode 3, counting (the camera's 计数 tab): a shot goes to the count crop page with the chosen
 * counting object; the callback opens the object picker.
 */
typealias CountCameraMode = CountModeView
