// Stand-in for CameraX (androidx.camera), whose camera is a device this host lacks; see
// ImageCapture: a shot is the picture file named by the system property "scanner.cameraImage"
// (or a drawn page), as with the scanning SDK's camera view (com.intsig.libcamera).
package androidx.camera.core;

/** The live preview, of which this host shows none. */
public final class Preview extends UseCase {

    /** Where the preview is drawn. */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
