package cameramode

import android.content.Context
import app.camera.ident.CameraPreviewFragment
import app.camera.ident.ImageToWordFragment
import app.camera.ident.PdfCameraMode
import camera.ui.CameraUiPresenter
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import launcher.ActivityLauncher

// The camera page's modes by number (CameraFragment.setCameraMode; the numbers 0 to 7 are the
// positions of the tab strip: homework, ID, document, count, OCR, area, to Word, to PDF).
// Modes 3, 5 and 99 stand as their own classes (CountCameraMode, Type5CameraMode,
// Type99CameraMode); 6, 7 and 100 are the to-Word, to-PDF and preview modes of app.camera.ident.
// The classes of the others there (CameraGuideFragment for 0, CameraFirstUsePage for 2,
// OcrCameraView for 4; IdentifyFragment and IdentCameraFragment for modes no screen opens yet)
// don't compile yet; until each does and its name here becomes an alias of it, the mode shoots
// with the base's behaviour: single or multiple shots and picks, the settings window, flash.

/** A mode with the base's shooting behaviour. */
open class ShootCameraMode(context: Context, binding: FragmentCameraBinding) :
    CameraUiPresenter(context, binding)

/** Mode 0, homework; it holds the page's result launcher for the editors it opens. */
class Type0CameraMode(
    context: Context,
    binding: FragmentCameraBinding,
    val launcher: ActivityLauncher
) : ShootCameraMode(context, binding)

typealias Type1CameraMode = ShootCameraMode
typealias Type2CameraMode = ShootCameraMode
typealias Type4CameraMode = ShootCameraMode
typealias Type6CameraMode = ImageToWordFragment
typealias Type7CameraMode = PdfCameraMode
typealias Type8CameraMode = ShootCameraMode
typealias Type9CameraMode = ShootCameraMode
typealias Type10CameraMode = ShootCameraMode

/** Mode 100, NormalCameraActivity's plain shot: single shots go back to the caller. */
typealias Type100CameraMode = CameraPreviewFragment
