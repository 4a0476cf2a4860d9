// Stand-in for CameraX (androidx.camera), whose camera is a device this host lacks; see
// ImageCapture: a shot is the picture file named by the system property "scanner.cameraImage"
// (or a drawn page), as with the scanning SDK's camera view (com.intsig.libcamera).
package androidx.camera.core;

/** A shot that could not be saved. */
public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
