package com.elvivan.picedit.edit;

import static com.elvivan.start.AppStartTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import androidx.test.core.app.ApplicationProvider;
import app.document.data.RealmTransactionHelper;
import backend.BackendServer;
import com.elvivan.module.common.bean.PicEditCropBean;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.picedit.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Image edit (issue 7): crop and rotate, the single editor, the page-by-page editor and saving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicEditTest {

    static String png(String name, int w, int h) throws Exception {
        return png(name, w, h, Color.DKGRAY);
    }

    static String png(String name, int w, int h, int color) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File file = new File(app.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int x = w / 4; x < w * 3 / 4; x++) for (int y = h / 4; y < h * 3 / 4; y++) bitmap.setPixel(x, y, color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void cropScreenRotatesAndOpensTheSingleEditor() throws Exception {
        BackendServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png("one.png", 80, 40));
        // As the camera screen starts it for one picture.
        Intent intent = new Intent(app, PicEditActivity.class)
                .putExtra("imagePaths", paths).putExtra("currentPageType", 3).putExtra("comeWhere", 1);
        PicEditActivity crop = Robolectric.buildActivity(PicEditActivity.class, intent).setup().get();
        settle(2);
        assertEquals(1, crop.viewPagerAdapter.getData().size());
        crop.findViewById(R.id.turn_right).performClick();
        settle(1);
        crop.findViewById(R.id.next_step).performClick();
        settle(1);
        Intent next = shadowOf(crop).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PicEditSingleActivity.class.getName(), next.getComponent().getClassName());
        PicEditCropBean bean = next.getParcelableExtra("data");
        assertEquals(90, bean.degree);

        PicEditSingleActivity single = Robolectric.buildActivity(PicEditSingleActivity.class, next).setup().get();
        settle(1);
        File cropped = new File(bean.getCropFilePath(single));
        assertTrue(cropped.exists());
        Bitmap out = BitmapFactory.decodeFile(cropped.getPath());
        assertTrue("rotated: taller than wide", out.getHeight() > out.getWidth());
    }

    @Test
    public void multiPageEditorRotatesAndSavesADocument() throws Exception {
        BackendServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png("a.png", 80, 40));
        paths.add(png("b.png", 60, 30));
        Intent intent = new Intent(app, PicEditMutipleActivity.class)
                .putExtra("imagePaths", paths).putExtra("nextType", 3).putExtra("title", "票据");
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, intent).setup().get();
        settle(2);
        edit.onFunctionSelected(1); // rotate the first page
        settle(2);
        edit.findViewById(R.id.next_step).performClick();
        settle(2);
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.elvivan.scan.entrance.activity.MainActivity", next.getComponent().getClassName());

        List<RealmFoldBean> docs = RealmTransactionHelper.getInstance().getRealm().where(RealmFoldBean.class).equalTo("id", edit.currentId).findAll();
        assertEquals(1, docs.size());
        RealmFoldBean doc = docs.get(0);
        assertTrue(doc.getTitle().startsWith("票据"));
        assertEquals(2, doc.getImages().size());
        RealmFileBean first = doc.getImages().get(0);
        Bitmap page = BitmapFactory.decodeFile(first.getImage());
        assertNotNull(page);
        assertTrue("rotated page is taller than wide", page.getHeight() > page.getWidth());
    }

    @Test
    public void multiPageEditorFiltersAPageAndDeletesAnother() throws Exception {
        BackendServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png("red.png", 40, 40, Color.RED));
        paths.add(png("c.png", 40, 40));
        Intent intent = new Intent(app, PicEditMutipleActivity.class)
                .putExtra("imagePaths", paths).putExtra("nextType", 3);
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, intent).setup().get();
        settle(2);
        edit.onFunctionSelected(2); // the filter popup
        settle(1);
        edit.applyFilterType(com.intsig.scanner.ScannerSDK.ENHANCE_GRAY); // as the popup's pick does
        settle(1);
        edit.removeImage(1);
        settle(1);
        assertEquals("1/1", ((android.widget.TextView) edit.findViewById(R.id.image_num)).getText().toString());
        edit.findViewById(R.id.next_step).performClick();
        settle(2);

        List<RealmFoldBean> docs = RealmTransactionHelper.getInstance().getRealm().where(RealmFoldBean.class).equalTo("id", edit.currentId).findAll();
        assertEquals(1, docs.size());
        assertEquals(1, docs.get(0).getImages().size());
        Bitmap page = BitmapFactory.decodeFile(docs.get(0).getImages().get(0).getImage());
        int pixel = page.getPixel(20, 20);
        assertTrue("grey filter applied", Math.abs(Color.red(pixel) - Color.green(pixel)) < 8);
    }
}
