// Stand-in for the Intsig camera library's (com.intsig.libcamera) camera callback: the camera is a
// device, so LegacyCameraView here calls these with a picture file instead of a sensor.
package com.intsig.libcamera;

import android.graphics.Canvas;
import android.hardware.Camera;

public interface CameraStatusCallback {
    void onConnect(Camera.Size previewSize, Camera.Size pictureSize);

    void onError(int error);

    void onClose();

    Size getPreviewSize();

    Size getPictureSize();

    void onPreview(byte[] data, int width, int height);

    void onRender(Canvas canvas);

    void onPicture(byte[] data);

    default void setFacing(boolean front) {
    }

    class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
