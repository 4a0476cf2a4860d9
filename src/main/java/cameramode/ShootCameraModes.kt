package cameramode

import app.camera.ident.CameraFirstUsePage
import app.camera.ident.CameraGuideFragment
import app.camera.ident.CameraPreviewFragment
import app.camera.ident.IdentCameraFragment
import app.camera.ident.IdentifyFragment
import app.camera.ident.ImageToWordFragment
import app.camera.ident.OcrCameraView
import app.camera.ident.PdfCameraMode

// The camera page's modes by number (CameraFragment.setCameraMode; the numbers 0 to 10 are the
// positions of the tab strip: homework, ID, document, count, OCR, area, to Word, to PDF, to Excel,
// identify, ID photo).
// Modes 1 (the certificate scan), 3, 5, 8 and 99 stand as their own classes (Type1CameraMode,
// CountCameraMode, Type5CameraMode, Type8CameraMode, Type99CameraMode); 6, 7 and 100 are the
// to-Word, to-PDF and preview modes of app.camera.ident, 0 its homework mode (CameraGuideFragment),
// 2 its document mode with the first-use sample (CameraFirstUsePage) and 4 its text-recognition
// mode (OcrCameraView), 9 its object identify mode (IdentifyFragment) and 10 its ID-photo mode
// (IdentCameraFragment).

/** Mode 0, homework (book, test paper, de-handwrite tabs); it holds the page's result launcher. */
typealias Type0CameraMode = CameraGuideFragment

typealias Type2CameraMode = CameraFirstUsePage
typealias Type4CameraMode = OcrCameraView
typealias Type6CameraMode = ImageToWordFragment
typealias Type7CameraMode = PdfCameraMode
typealias Type9CameraMode = IdentifyFragment
typealias Type10CameraMode = IdentCameraFragment

/** Mode 100, NormalCameraActivity's plain shot: single shots go back to the caller. */
typealias Type100CameraMode = CameraPreviewFragment
