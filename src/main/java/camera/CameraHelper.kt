package camera

/** The camera a screen shares with its camera page, under the name the one-card screen uses. */
typealias CameraHelper = camera.contract.CameraController
