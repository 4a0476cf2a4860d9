package cameramode

import app.camera.ident.CameraPickView

/**
 * Mode 99, the ID-photo shot (NormalCameraActivity from "identPhoto"): each shot or pick goes
 * straight back to the caller.
 */
typealias Type99CameraMode = CameraPickView
