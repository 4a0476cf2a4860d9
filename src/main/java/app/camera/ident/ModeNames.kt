package app.camera.ident

import app.support.ImageListConverter
import camera.config.CameraConfigBean
import camera.ui.CameraUiPresenter

// The modes read their base's settings and gathered paths under these names
fun CameraUiPresenter.getCameraConfig(): CameraConfigBean = cameraConfig

/** A copy: the modes hand it to the next screen, then clear their own list. */
fun CameraUiPresenter.getPaths(): ArrayList<String> = ArrayList(paths)

/** The picture that stands for the gathered shots in a mode's preview: the latest one. */
fun ImageListConverter.Companion.previewOf(paths: List<String>): String? = paths.lastOrNull()
