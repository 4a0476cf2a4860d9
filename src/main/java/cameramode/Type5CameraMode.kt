package cameramode

import app.camera.ident.AreaCameraMode

/** Mode 5, area measuring (the camera's 测面积 tab): a shot goes to the area page. */
typealias Type5CameraMode = AreaCameraMode
