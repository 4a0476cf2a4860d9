package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A document's pages exported as one long image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ImageMergeTaskTest {

    private static String page(Context context, String name, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void stacksThePagesScaledToOneWidth() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String red = page(context, "red", 100, 50, Color.RED);
        String blue = page(context, "blue", 200, 100, Color.BLUE);
        String dir = context.getFilesDir().getAbsolutePath() + "/long/";
        boolean[] result = new boolean[1];
        String[] written = new String[1];
        ImageMergeTask task = new ImageMergeTask(context, "doc", dir, 100, new ImageCallback() {
            @Override public void onStart() {}
            @Override public void onResult(Boolean success, String path) {
                result[0] = success;
                written[0] = path;
            }
        });

        task.onPreExecute();
        task.doInBackground(red, blue);
        task.onPostExecute(null);

        assertTrue(result[0]);
        assertEquals(dir + "doc.jpg", written[0]);
        Bitmap merged = BitmapFactory.decodeFile(written[0]);
        // The 200x100 page is scaled to width 100, so 50 high: 50 + 50 in all.
        assertEquals(100, merged.getWidth());
        assertEquals(100, merged.getHeight());
        assertTrue(Color.red(merged.getPixel(50, 10)) > 200 && Color.blue(merged.getPixel(50, 10)) < 60);
        assertTrue(Color.blue(merged.getPixel(50, 90)) > 200 && Color.red(merged.getPixel(50, 90)) < 60);
    }

    @Test
    public void reportsFailureWhenNoPageLoads() {
        Context context = ApplicationProvider.getApplicationContext();
        Boolean[] result = new Boolean[1];
        ImageMergeTask task = new ImageMergeTask(context, "doc", context.getFilesDir() + "/long/", 100, new ImageCallback() {
            @Override public void onStart() {}
            @Override public void onResult(Boolean success, String path) {
                result[0] = success;
            }
        });

        task.onPreExecute();
        task.doInBackground(new File(context.getCacheDir(), "gone.png").getAbsolutePath());
        task.onPostExecute(null);

        assertEquals(Boolean.FALSE, result[0]);
    }
}
