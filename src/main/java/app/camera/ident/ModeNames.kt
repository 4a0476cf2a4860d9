package app.camera.ident

import camera.config.CameraConfigBean
import camera.ui.CameraUiPresenter

// The modes read their base's settings and gathered paths under these names
fun CameraUiPresenter.getCameraConfig(): CameraConfigBean = cameraConfig

fun CameraUiPresenter.getPaths(): ArrayList<String> = paths
