/*
 * Single-method callback that hands a produced Bitmap to its receiver.
 */
package callbacks;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
