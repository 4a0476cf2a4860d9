// Stand-in for CameraX (androidx.camera), whose camera is a device this host lacks; see
// ImageCapture: a shot is the picture file named by the system property "scanner.cameraImage"
// (or a drawn page), as with the scanning SDK's camera view (com.intsig.libcamera).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** The process's cameras: ready at once; binding records nothing, as there is no device. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        return new Camera() {
        };
    }

    public void unbindAll() {
    }
}
