/*
 * Runs the scanner SDK on a camera picture, away from the main thread. The decoded image is cut to
 * its detected border only when the page's needCropImage flag is set, then saved as a JPEG in the
 * app's files folder and released. The saved file is shown in the container and set as the host's
 * result. The SDK thread context is kept on the page and made only once.
 */
package picture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.intsig.scanner.ScannerSDK;

import java.io.File;

import preview.AutoCropPreviewActivity;

/**
 * The auto-crop preview's shot: the page found on the picture is cut out (when the page asks for
 * a crop), saved, shown over the preview and handed back as the page's result ("path").
 */
public class PictureProcessor {

    private final AutoCropPreviewActivity page;
    private final RelativeLayout container;

    public PictureProcessor(AutoCropPreviewActivity page, RelativeLayout container) {
        this.page = page;
        this.container = container;
    }

    public void process(final byte[] picture, final Activity host) {
        // Decoding, border detection and saving run on a new thread so the camera screen is not
        // blocked.
        new Thread(() -> {
            ScannerSDK sdk = AutoCropPreviewActivity.getScannerSdk(page);
            // A context of 0 means none has been made yet; the value setThreadContext returns is
            // used, so later shots reuse it.
            int context = page.threadContext != 0 ? page.threadContext
                    : AutoCropPreviewActivity.setThreadContext(page, sdk.initThreadContext());
            int image = sdk.decodeImageSData(picture);
            if (page.needCropImage) {
                sdk.trimImage(context, image, sdk.detectBorder(context, image), 0);
            }
            // The millisecond timestamp keeps each shot's file name distinct, e.g.
            // 1700000000000autocrop.jpg.
            String path = host.getFilesDir() + File.separator + System.currentTimeMillis() + "autocrop.jpg";
            sdk.saveImage(image, path, 90);
            sdk.releaseImage(image);
            // Views and the activity result may only be touched on the UI thread, so the rest is
            // posted back to it.
            host.runOnUiThread(() -> {
                ImageView shown = new ImageView(host);
                shown.setImageBitmap(BitmapFactory.decodeFile(path));
                container.addView(shown, new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                host.setResult(Activity.RESULT_OK, new Intent().putExtra("path", path));
            });
        }).start();
    }
}
