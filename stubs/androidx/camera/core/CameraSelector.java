// Stand-in for CameraX (androidx.camera), whose camera is a device this host lacks; see
// ImageCapture: a shot is the picture file named by the system property "scanner.cameraImage"
// (or a drawn page), as with the scanning SDK's camera view (com.intsig.libcamera).
package androidx.camera.core;

/** Which camera to open. */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
