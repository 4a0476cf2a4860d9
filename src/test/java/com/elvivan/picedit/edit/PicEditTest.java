/*
 * Tests the crop screen, the single editor and the multi-page editor in Robolectric with native
 * graphics, and holds helpers that the other editor tests import statically. Test pictures are
 * PNGs in the app's files directory with a coloured block over the middle half. Later checks can
 * then tell a turn by the page's proportions, a grey filter by comparing red with green, and a
 * crop by its size. The screens load, turn, filter and crop on worker threads, so each step is
 * followed by settle or by a loaded or settleUntil poll. Results between screens are handed over
 * by hand with receiveResult. Saved work is read back from the Realm store by document id or by
 * folder type.
 */
package com.elvivan.picedit.edit;

import static com.elvivan.implement_module_camera.activity.CameraScreens.awaitStart;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.test.core.app.ApplicationProvider;
import app.document.data.RealmTransactionHelper;
import backend.BackendServer;
import camera.ui.CameraUiPresenter;
import com.elvivan.implement_module_camera.activity.CameraExActivity;
import com.elvivan.implement_module_camera.activity.CameraScreens;
import com.elvivan.implement_module_camera.dialog.FirstExperienceXpopup;
import com.elvivan.module.common.bean.PicEditCropBean;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.bean.RealmWordBean;
import com.elvivan.implement_module_function.document_results.DocumentResultsActivity;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.module.common.widget.CropImageView;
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
import org.robolectric.shadows.ShadowActivity;

/** Image edit: crop and rotate, the single editor, the page-by-page editor and saving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicEditTest {

    /**
     * A dark grey block, for pages whose colour only needs to differ from the white around it.
     */
    public static String png(String name, int w, int h) throws Exception {
        return png(name, w, h, Color.DKGRAY);
    }

    /**
     * Fills the page white, then colours x in [w/4, 3w/4) and y in [h/4, 3h/4) with integer
     * division. For 80x40 that is x 20..59 and y 10..29: a block half the size each way, in the
     * middle. Returns the absolute path that the intents' imagePaths carry.
     */
    static String png(String name, int w, int h, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int x = w / 4; x < w * 3 / 4; x++) for (int y = h / 4; y < h * 3 / 4; y++) bitmap.setPixel(x, y, color);
        return save(name, bitmap);
    }

    /** A white page (a PNG file of the app's files) with these lines of large black print. */
    public static String textPage(String name, String... lines) throws Exception {
        // 1000 wide, and 100 high plus 120 per line. Line i has its baseline at 130 + 120·i, 40
        // from the left, in 72 px text. Two lines make a 1000x340 page with baselines at 130 and
        // 250. Each new Canvas draws onto the same bitmap, so the lines accumulate.
        Bitmap page = Bitmap.createBitmap(1000, 100 + 120 * lines.length, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        android.graphics.Paint ink = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        ink.setTextSize(72);
        for (int i = 0; i < lines.length; i++) new android.graphics.Canvas(page).drawText(lines[i], 40, 130 + 120 * i, ink);
        return save(name, page);
    }

    /**
     * Writes at PNG quality 100 into the files directory. A file of the same name from an earlier
     * test is truncated and overwritten, since FileOutputStream opens without append.
     */
    private static String save(String name, Bitmap bitmap) throws Exception {
        File file = new File(((Application) ApplicationProvider.getApplicationContext()).getFilesDir(), name);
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
        // currentPageType 3 with comeWhere 1 is how the camera starts the crop screen for one
        // document-scan picture; next_step then opens the single editor.
        PicEditActivity crop = Robolectric.buildActivity(PicEditActivity.class, intent).setup().get();
        settle(2);
        loaded(crop);
        // One path gives exactly one pager page.
        assertEquals(1, crop.viewPagerAdapter.getData().size());
        crop.findViewById(R.id.turn_right).performClick();
        settle(1);
        crop.findViewById(R.id.next_step).performClick();
        awaitStart(crop, PicEditSingleActivity.class.getName());
        Intent next = shadowOf(crop).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PicEditSingleActivity.class.getName(), next.getComponent().getClassName());
        // The crop screen passes the page to the single editor as a PicEditCropBean under data; a
        // single right turn is recorded as 90 degrees.
        PicEditCropBean bean = next.getParcelableExtra("data");
        assertEquals(90, bean.degree);

        PicEditSingleActivity single = Robolectric.buildActivity(PicEditSingleActivity.class, next).setup().get();
        settle(1);
        // The cropped file is looked for only after the single editor has started and settled.
        File cropped = new File(bean.getCropFilePath(single));
        assertTrue(cropped.exists());
        Bitmap out = BitmapFactory.decodeFile(cropped.getPath());
        // The 80x40 source turned by 90 degrees is 40x80.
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
        loaded(edit);
        edit.onFunctionSelected(1); // rotate the first page
        settle(2);
        // The turn runs on a worker thread, so loaded waits for it again before next_step saves.
        loaded(edit);
        edit.findViewById(R.id.next_step).performClick();
        awaitStart(edit, "com.elvivan.scan.entrance.activity.MainActivity");
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.elvivan.scan.entrance.activity.MainActivity", next.getComponent().getClassName());

        // Looked up by the id the editor kept; exactly one match shows the document was saved
        // once.
        List<RealmFoldBean> docs = RealmTransactionHelper.getInstance().getRealm().where(RealmFoldBean.class).equalTo("id", edit.currentId).findAll();
        assertEquals(1, docs.size());
        RealmFoldBean doc = docs.get(0);
        // The saved title need only begin with the title given.
        assertTrue(doc.getTitle().startsWith("票据"));
        assertEquals(2, doc.getImages().size());
        RealmFileBean first = doc.getImages().get(0);
        Bitmap page = BitmapFactory.decodeFile(first.getImage());
        assertNotNull(page);
        // Only the first page was turned: 80x40 becomes taller than wide.
        assertTrue("rotated page is taller than wide", page.getHeight() > page.getWidth());
    }

    @Test
    public void multiPageEditorFiltersAPageAndDeletesAnother() throws Exception {
        BackendServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        // Two 40x40 pages, one with a red block and one with a dark grey block, each at 10..29
        // both ways.
        paths.add(png("red.png", 40, 40, Color.RED));
        paths.add(png("c.png", 40, 40));
        Intent intent = new Intent(app, PicEditMutipleActivity.class)
                .putExtra("imagePaths", paths).putExtra("nextType", 3);
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, intent).setup().get();
        settle(2);
        loaded(edit);
        edit.onFunctionSelected(2); // the filter popup
        settle(1);
        // Applies the grey enhancement directly, as the popup's choice would. The poll below reads
        // the shown bitmap's middle pixel, since no loading view marks the end.
        edit.applyFilterType(com.intsig.scanner.ScannerSDK.ENHANCE_GRAY); // as the popup's pick does
        // The filter is applied on a worker thread, with no loading view; then the page shows it.
        settleUntil(() -> shows(edit, pixel -> Math.abs(Color.red(pixel) - Color.green(pixel)) < 8), 60);
        // Index 1 is the second, dark grey page; only the filtered red page is left, so the
        // counter reads 1/1.
        edit.removeImage(1);
        settle(1);
        assertEquals("1/1", ((android.widget.TextView) edit.findViewById(R.id.image_num)).getText().toString());
        edit.findViewById(R.id.next_step).performClick();
        awaitStart(edit, "com.elvivan.scan.entrance.activity.MainActivity");

        List<RealmFoldBean> docs = RealmTransactionHelper.getInstance().getRealm().where(RealmFoldBean.class).equalTo("id", edit.currentId).findAll();
        assertEquals(1, docs.size());
        assertEquals(1, docs.get(0).getImages().size());
        Bitmap page = BitmapFactory.decodeFile(docs.get(0).getImages().get(0).getImage());
        // (20, 20) is inside the red page's block, so a grey sample there shows the filter was
        // saved.
        int pixel = page.getPixel(20, 20);
        assertTrue("grey filter applied", Math.abs(Color.red(pixel) - Color.green(pixel)) < 8);
    }

    /** Lays the window out at a phone's size, so pagers and lists bind their pages. */
    static View layout(android.app.Activity activity) {
        // Exact 1080x1920 specs make the measure independent of the window's own size, and layout
        // follows at the same size. Callers settle and lay out again when the first pass only made
        // a list or pager bind new items.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Whether a loading view is still over the screen. */
    public static boolean loading(android.app.Activity page) {
        // Only the decor view's direct children are checked, where a loading popup attaches over
        // the screen.
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof com.lxj.xpopup.impl.LoadingPopupView) return true;
        }
        return false;
    }

    /**
     * Lets the editor run until it shows its pages and no loading view is over it, or a minute of
     * real time has passed: it starts its scanner and reads, turns and filters pages on worker threads.
     */
    static void loaded(PicEditMutipleActivity edit) throws Exception {
        // All three must hold at once: the adapter exists, it has a page, and no loading popup is
        // attached. Returns at the first poll where they do, or when settleUntil gives up.
        settleUntil(() -> edit.mutipleAdapter != null && !edit.mutipleAdapter.getData().isEmpty() && !loading(edit), 60);
    }

    /** The same for the crop screen. */
    static void loaded(PicEditActivity crop) throws Exception {
        // The same three conditions, on the crop screen's pager adapter.
        settleUntil(() -> crop.viewPagerAdapter != null && !crop.viewPagerAdapter.getData().isEmpty() && !loading(crop), 60);
    }

    /** Whether the page the editor shows has this middle pixel. */
    static boolean shows(PicEditMutipleActivity edit, java.util.function.IntPredicate middle) {
        // Only a BitmapDrawable can be read pixel by pixel. Anything else, including null while
        // nothing is shown, counts as not showing, so a poll keeps waiting.
        android.graphics.drawable.Drawable shown = ((android.widget.ImageView) edit.findViewById(R.id.photoView)).getDrawable();
        if (!(shown instanceof android.graphics.drawable.BitmapDrawable)) return false;
        Bitmap page = ((android.graphics.drawable.BitmapDrawable) shown).getBitmap();
        // The middle pixel, for a 40x40 page (20, 20), lies inside the coloured block.
        return middle.test(page.getPixel(page.getWidth() / 2, page.getHeight() / 2));
    }

    /** The first shown view with this id. */
    static View shown(View view, int id) {
        // Depth first, in child order. A matching id on a hidden view is passed over, but its
        // children are still searched; isShown also needs every parent to be visible.
        if (view.getId() == id && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = shown(g.getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Drags a corner of the crop frame from one image point to another, as a finger does. */
    /** The crop screen laid out at a phone's size once its picture is shown: its crop frame. */
    static CropImageView cropFrame(PicEditActivity crop) throws Exception {
        // Waits for the crop screen's page and lays out. It then settles, so views bound on that
        // pass can update, and lays out again before looking up the frame. Null if cropimage is
        // not shown.
        settle(2);
        loaded(crop);
        View root = layout(crop);
        settle(1);
        layout(crop);
        return (CropImageView) shown(root, R.id.cropimage);
    }

    static void drag(CropImageView view, int fromX, int fromY, int toX, int toY) {
        // Points are given in picture pixels. The image matrix maps them to view coordinates, and
        // the padding shifts them into the view, so (80, 40) is the picture's bottom-right corner
        // whatever the scale.
        float[] pts = {fromX, fromY, toX, toY};
        view.getImageMatrix().mapPoints(pts);
        float dx = view.getPaddingLeft(), dy = view.getPaddingTop();
        // Down, one move and up, 20 ms apart and sharing a down time, so the view sees one gesture
        // carrying the corner to its new place.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pts[0] + dx, pts[1] + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, pts[2] + dx, pts[3] + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, pts[2] + dx, pts[3] + dy, 0));
    }

    /**
     * Fails unless exactly one document has this id, then returns it.
     */
    static RealmFoldBean savedDocument(String id) {
        List<RealmFoldBean> docs = RealmTransactionHelper.getInstance().getRealm().where(RealmFoldBean.class).equalTo("id", id).findAll();
        assertEquals(1, docs.size());
        return docs.get(0);
    }

    @Test
    public void addButtonTakesAPictureThroughTheCameraServiceAndAddsItAsAPage() throws Exception {
        BackendServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png("first.png", 80, 40));
        Intent intent = new Intent(app, PicEditMutipleActivity.class)
                .putExtra("imagePaths", paths).putExtra("nextType", 3);
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, intent).setup().get();
        settle(2);
        loaded(edit);
        // Go to the last page (the add tile) and tap it.
        edit.findViewById(R.id.right_btn).performClick();
        settle(1);
        // Laid out twice with a settle between, so the pager binds the add tile and it counts as
        // shown before the search.
        View root = layout(edit);
        settle(1);
        layout(edit);
        View add = shown(root, R.id.add_layout);
        assertNotNull("the add tile is shown", add);
        add.performClick();
        settle(1);
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        assertNotNull("the camera opens", camera);
        // The add tile starts the multi-shot camera for a result.
        assertEquals("com.elvivan.implement_module_camera.activity.NormalCameraActivity", camera.intent.getComponent().getClassName());
        // The default of true makes the check fail if the extra is missing.
        assertEquals(false, camera.intent.getBooleanExtra("isSingle", true));

        // The camera screen takes the stand-in camera's picture and hands it back.
        System.setProperty("scanner.cameraImage", png("shot.png", 50, 70));
        // CAMERA is granted before the camera screen is built, so it starts with the permission
        // already held.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        android.app.Activity shooter = Robolectric.buildActivity(
                com.elvivan.implement_module_camera.activity.NormalCameraActivity.class, camera.intent).setup().get();
        settle(2);
        assertTrue("the camera shoots several pages",
                shooter.findViewById(com.elvivan.implement_module_camera.R.id.multipe).isSelected());
        com.elvivan.implement_module_camera.activity.CameraScreens.shoot(shooter);
        // The stand-in camera reads and saves the shot on a worker thread; then the camera counts it.
        android.widget.TextView shots = shooter.findViewById(com.elvivan.implement_module_camera.R.id.image_num);
        // The shot counter reading 1 is the sign that the shot was saved.
        settleUntil(() -> shots.getText().toString().equals("1"), 60);
        assertTrue("the camera waits for more shots", !shooter.isFinishing());
        Thread.sleep(600); // the single-click guard
        shooter.findViewById(com.elvivan.implement_module_camera.R.id.next_step).performClick();
        settle(1);
        assertTrue("the camera goes back with its shot", shooter.isFinishing());
        // The result carries the shot's path under data: one shot, one path.
        ArrayList<String> taken = shadowOf(shooter).getResultIntent().getStringArrayListExtra("data");
        assertEquals(1, taken.size());
        Bitmap shot = BitmapFactory.decodeFile(taken.get(0));
        // Handed back by hand, as in the crop tests; the editor then adds the page and counts 2/2.
        shadowOf(edit).receiveResult(camera.intent, shadowOf(shooter).getResultCode(), shadowOf(shooter).getResultIntent());
        settle(2);
        loaded(edit);
        assertEquals("2/2", ((android.widget.TextView) edit.findViewById(R.id.image_num)).getText().toString());

        edit.findViewById(R.id.next_step).performClick();
        awaitStart(edit, "com.elvivan.scan.entrance.activity.MainActivity");
        RealmFoldBean doc = savedDocument(edit.currentId);
        assertEquals(2, doc.getImages().size());
        // The added page is second, after the one the editor started with.
        Bitmap added = BitmapFactory.decodeFile(doc.getImages().get(1).getImage());
        // The stand-in's border detection frames the whole picture (its last pixel row and column
        // are the frame's edge).
        assertEquals(shot.getWidth(), added.getWidth(), 1);
        assertEquals(shot.getHeight(), added.getHeight(), 1);
    }

    @Test
    public void cropByHandGivesThePageTheFrameDrawn() throws Exception {
        BackendServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        // An 80x40 page whose dark block covers x 20..59 and y 10..29.
        paths.add(png("wide.png", 80, 40));
        Intent intent = new Intent(app, PicEditMutipleActivity.class)
                .putExtra("imagePaths", paths).putExtra("nextType", 3);
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, intent).setup().get();
        settle(2);
        loaded(edit);
        edit.onFunctionSelected(3); // the crop tool
        settle(1);
        ShadowActivity.IntentForResult cropStart = shadowOf(edit).getNextStartedActivityForResult();
        assertNotNull(cropStart);
        assertEquals(PicEditActivity.class.getName(), cropStart.intent.getComponent().getClassName());

        PicEditActivity crop = Robolectric.buildActivity(PicEditActivity.class, cropStart.intent).setup().get();
        // cropFrame waits for the picture and lays the screen out, so the frame has an image
        // matrix for the drags.
        CropImageView frame = cropFrame(crop);
        assertNotNull("the crop frame is shown", frame);
        // The frame starts on the whole picture; its corners are dragged onto the dark middle.
        drag(frame, 0, 0, 20, 10);
        // With the drag above, the corners end at (20,10), (60,10), (60,30) and (20,30): a 40x20
        // frame over the dark block.
        drag(frame, 80, 0, 60, 10);
        drag(frame, 80, 40, 60, 30);
        drag(frame, 0, 40, 20, 30);
        crop.findViewById(R.id.next_step).performClick();
        // The crop screen crops the page on a worker thread, then closes with it.
        settleUntil(crop::isFinishing, 60);
        assertTrue(crop.isFinishing());
        shadowOf(edit).receiveResult(cropStart.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        settle(2);
        loaded(edit);

        edit.findViewById(R.id.next_step).performClick();
        awaitStart(edit, "com.elvivan.scan.entrance.activity.MainActivity");
        RealmFoldBean doc = savedDocument(edit.currentId);
        Bitmap page = BitmapFactory.decodeFile(doc.getImages().get(0).getImage());
        // 40x20 within one pixel, the frame drawn; (20, 10) below is its middle.
        assertEquals(40, page.getWidth(), 1);
        assertEquals(20, page.getHeight(), 1);
        int pixel = page.getPixel(20, 10);
        // Dark grey has red 0x44 (68) and white 255, so a red value below 128 means the dark block
        // was kept.
        assertTrue("the dark middle is kept", Color.red(pixel) < 128);
    }

    @Test
    public void aTurnEndingAfterTheNextPageIsShownStaysOnTheTurnedPage() throws Exception {
        BackendServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png("turned.png", 80, 40));
        paths.add(png("unturned.png", 80, 40));
        Intent intent = new Intent(app, PicEditMutipleActivity.class)
                .putExtra("imagePaths", paths).putExtra("nextType", 3);
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, intent).setup().get();
        settle(2);
        loaded(edit);
        edit.onFunctionSelected(3); // the crop tool
        settle(1);
        ShadowActivity.IntentForResult cropStart = shadowOf(edit).getNextStartedActivityForResult();
        PicEditActivity crop = Robolectric.buildActivity(PicEditActivity.class, cropStart.intent).setup().get();
        settle(2);
        loaded(crop);
        // The turn is started, and right_btn moves on before it ends. The 90 degrees must still
        // land on the first page, not on the page shown when the turn completes.
        crop.findViewById(R.id.turn_right).performClick();
        crop.findViewById(R.id.right_btn).performClick(); // within the 500 ms turn
        settle(1);
        crop.findViewById(R.id.next_step).performClick();
        settleUntil(crop::isFinishing, 60);
        // The crop result carries one bean per page, in page order, in the data list of the
        // cropData bundle.
        ArrayList<PicEditCropBean> pages = shadowOf(crop).getResultIntent().getBundleExtra("cropData").getParcelableArrayList("data");
        assertEquals(90, pages.get(0).degree);
        assertEquals(0, pages.get(1).degree);
    }

    @Test
    public void aPageAddedWithTheCameraCanBeDeletedAgain() throws Exception {
        BackendServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png("kept.png", 80, 40));
        Intent intent = new Intent(app, PicEditMutipleActivity.class)
                .putExtra("imagePaths", paths).putExtra("nextType", 3);
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, intent).setup().get();
        settle(2);
        loaded(edit);
        edit.takePhoto(); // as the add tile does
        settle(1);
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        ArrayList<String> shot = new ArrayList<>();
        shot.add(png("added.png", 50, 70));
        // The camera's answer is given directly: RESULT_OK with the data path list the camera
        // screen returns.
        shadowOf(edit).receiveResult(camera.intent, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", shot));
        settle(2);
        loaded(edit);
        assertEquals("2/2", ((android.widget.TextView) edit.findViewById(R.id.image_num)).getText().toString());
        // Removes the page just added; deletion must also work for a page that came from the
        // camera.
        edit.removeImage(1);
        settle(1);
        assertEquals("1/1", ((android.widget.TextView) edit.findViewById(R.id.image_num)).getText().toString());
    }

    @Test
    public void savedDocumentIsListedInTheDocumentsTab() throws Exception {
        BackendServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png("contract.png", 60, 80));
        Intent intent = new Intent(app, PicEditMutipleActivity.class)
                .putExtra("imagePaths", paths).putExtra("nextType", 3).putExtra("title", "合同");
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, intent).setup().get();
        settle(2);
        loaded(edit);
        edit.findViewById(R.id.next_step).performClick();
        awaitStart(edit, "com.elvivan.scan.entrance.activity.MainActivity");
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertNotNull(next);
        // The title is read from the store, as the listed title is the saved one.
        String title = savedDocument(edit.currentId).getTitle();

        List<String> texts = documentsTabTexts(next);
        assertTrue("Documents tab lists " + title + ": " + texts, texts.contains(title));
    }

    /** The texts of the Documents tab of the main screen that this intent opens. */
    static List<String> documentsTabTexts(Intent home) throws Exception {
        // Builds the main screen from the intent that saving started, then switches to
        // tab_document. It lays out, settles and lays out again so the list binds, then gathers
        // every text with AppStartTest.collectTexts.
        android.app.Activity main = Robolectric.buildActivity(
                com.elvivan.scan.entrance.activity.MainActivity.class, home).setup().get();
        settle(2);
        main.findViewById(com.elvivan.scan.R.id.tab_document).performClick();
        settle(2);
        layout(main);
        settle(1);
        List<String> texts = new ArrayList<>();
        com.elvivan.start.AppStartTest.collectTexts(layout(main), texts);
        return texts;
    }

    /** The list row (a child of a list) that shows exactly this text. */
    static View rowWithText(View view, String text) {
        // Depth first, in child order. A match is a shown TextView whose text equals the given
        // text exactly.
        if (view instanceof android.widget.TextView && view.isShown()
                && text.contentEquals(((android.widget.TextView) view).getText())) {
            // From the match it climbs to the direct child of the nearest RecyclerView above it:
            // the row, whose own click handler takes the tap.
            View row = view;
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
            return row;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = rowWithText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void filterListEnhancesAPageAndHandwritingRemovalStaysAMemberFeature() throws Exception {
        BackendServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png("dim.png", 40, 40));
        Intent intent = new Intent(app, PicEditMutipleActivity.class)
                .putExtra("imagePaths", paths).putExtra("nextType", 3);
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, intent).setup().get();
        settle(2);
        loaded(edit);
        edit.onFunctionSelected(2); // the filter list
        settle(1);
        View enhance = rowWithText(layout(edit), "增强");
        assertNotNull("the filter list shows 增强", enhance);
        // Success is the middle pixel's red rising more than 20 above dark grey's 68, so above 88.
        enhance.performClick();
        // The filter is applied on a worker thread, with no loading view; then the page shows it.
        settleUntil(() -> shows(edit, pixel -> Color.red(pixel) > Color.red(Color.DKGRAY) + 20), 60);

        // Handwriting removal on a scanned document asks an unpaid user to become a member first.
        edit.onFunctionSelected(5);
        settle(1);
        // On this nextType 3 page, function 5 starts the VIP centre instead of erasing, and the
        // editor can still save afterwards.
        Intent vip = shadowOf(edit).getNextStartedActivity();
        assertNotNull(vip);
        assertEquals("com.elvivan.implement_module_function.pack_mine.activity.VIPCenterActivity", vip.getComponent().getClassName());

        edit.findViewById(R.id.next_step).performClick();
        awaitStart(edit, "com.elvivan.scan.entrance.activity.MainActivity");
        Bitmap page = BitmapFactory.decodeFile(savedDocument(edit.currentId).getImages().get(0).getImage());
        // (20, 20) is inside the block, so the saved page keeps the enhancement shown before.
        assertTrue("the dark middle is lightened", Color.red(page.getPixel(20, 20)) > Color.red(Color.DKGRAY) + 20);
    }

    @Test
    public void arrowsPreviewThePagesInTurn() throws Exception {
        BackendServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        // Three shapes (wide, tall, square), so the page shown can be told by its proportions.
        paths.add(png("p1.png", 80, 40));
        paths.add(png("p2.png", 40, 80));
        paths.add(png("p3.png", 60, 60));
        Intent intent = new Intent(app, PicEditMutipleActivity.class)
                .putExtra("imagePaths", paths).putExtra("nextType", 3);
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, intent).setup().get();
        settle(2);
        loaded(edit);
        android.widget.TextView number = edit.findViewById(R.id.image_num);
        androidx.viewpager2.widget.ViewPager2 pager = edit.findViewById(R.id.view_pager);
        assertEquals("1/3", number.getText().toString());
        // On the first page the left arrow is disabled.
        assertTrue(edit.findViewById(R.id.left_btn).isEnabled() == false);

        edit.findViewById(R.id.right_btn).performClick();
        settle(1);
        assertEquals("2/3", number.getText().toString());
        // The counter and the pager's current item move together; item 1 is the second page.
        assertEquals(1, pager.getCurrentItem());
        View root = layout(edit);
        settle(1);
        layout(edit);
        // getViewByPosition finds the item only once it is bound after layout; position 1 should
        // show the 40x80 page.
        android.widget.ImageView shownPage = (android.widget.ImageView) edit.mutipleAdapter.getViewByPosition(1, R.id.image);
        assertNotNull(shownPage);
        assertTrue("the second page is the tall one",
                shownPage.getDrawable().getIntrinsicHeight() > shownPage.getDrawable().getIntrinsicWidth());

        edit.findViewById(R.id.right_btn).performClick();
        settle(1);
        assertEquals("3/3", number.getText().toString());
        edit.findViewById(R.id.left_btn).performClick();
        // Two lefts from the third page reach the first, and one settle after both is enough.
        edit.findViewById(R.id.left_btn).performClick();
        settle(1);
        assertEquals("1/3", number.getText().toString());
        assertEquals(0, pager.getCurrentItem());
    }

    /** The newest document saved under this function (the single editor's folder type). */
    public static RealmFoldBean newestDocument(int function) {
        // Fails if no document has this folder type. Otherwise it keeps the one with the largest
        // createTime; with >=, the later one in list order wins a tie.
        List<RealmFoldBean> docs = RealmTransactionHelper.getInstance().getRealm().where(RealmFoldBean.class).equalTo("folderType", function).findAll();
        assertTrue("a document is saved", docs.size() > 0);
        RealmFoldBean newest = docs.get(0);
        for (RealmFoldBean doc : docs) if (doc.getCreateTime() >= newest.getCreateTime()) newest = doc;
        return newest;
    }

    /**
     * First page of the newest document of that folder type.
     */
    static RealmFileBean savedPage(int function) {
        return newestDocument(function).getImages().get(0);
    }

    /** The single editor as the crop screen opens it for one picture of a document scan. */
    public static PicEditSingleActivity singleEditor(String picture) throws Exception {
        // null means no sample extra is passed.
        return singleEditor(picture, null);
    }

    /** The same, with a first-use sample handed to the crop screen as the camera's first-use page does (null: none). */
    static PicEditSingleActivity singleEditor(String picture, java.io.Serializable sample) throws Exception {
        // Starts the crop screen as the camera does for one document-scan picture, with page type
        // 3 and exper_data. It taps next_step, waits for the single editor's start and builds the
        // editor from that intent.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PicEditActivity.class)
                .putExtra("imagePaths", paths).putExtra("currentPageType", 3).putExtra("comeWhere", 1).putExtra("exper_data", sample);
        PicEditActivity crop = Robolectric.buildActivity(PicEditActivity.class, intent).setup().get();
        settle(2);
        loaded(crop);
        crop.findViewById(R.id.next_step).performClick();
        awaitStart(crop, PicEditSingleActivity.class.getName());
        PicEditSingleActivity single = Robolectric.buildActivity(PicEditSingleActivity.class, shadowOf(crop).getNextStartedActivity()).setup().get();
        settle(3);
        return single;
    }

    /** Taps the single editor's list entry with this text, then its finish button: the page is saved as a document scan (1). */
    static RealmFileBean tapAndFinish(PicEditSingleActivity single, String entry) throws Exception {
        rowWithText(layout(single), entry).performClick();
        // 高清 is the backend's: its loading view shows until the picture comes back.
        settleUntil(() -> !loading(single), 60);
        single.findViewById(R.id.complite).performClick();
        // The page goes through the backend's scan, then is saved and the main screen opens.
        awaitStart(single, "com.elvivan.scan.entrance.activity.MainActivity");
        // The newest folder type 1 document's first page is the one just saved.
        return savedPage(1);
    }

    @Test
    public void singleEditorKeepsATurnInTheHdPictureItSaves() throws Exception {
        BackendServer.start();
        PicEditEraseTest.logIn("13800138075");
        // An 80x40 red page, turned from the list by the entry's label before 高清.
        PicEditSingleActivity single = singleEditor(png("hd.png", 80, 40, Color.RED));
        rowWithText(layout(single), "旋转").performClick();
        settle(1);
        Bitmap page = BitmapFactory.decodeFile(tapAndFinish(single, "高清").getImage());
        // 80x40 turned is taller than wide; holding after 高清 shows the turn was kept in the
        // service's picture.
        assertTrue("the turned page is taller than wide", page.getHeight() > page.getWidth());
        int pixel = page.getPixel(page.getWidth() / 2, page.getHeight() / 2);
        assertTrue("the HD service's grey picture", Math.abs(Color.red(pixel) - Color.green(pixel)) < 8);
    }

    @Test
    public void singleEditorGreysThePageAndTheMainScreenListsItsDocument() throws Exception {
        BackendServer.start();
        PicEditEraseTest.logIn("13800138074"); // the page scan is a signed-in user's
        PicEditSingleActivity single = singleEditor(png("filter.png", 40, 40, Color.RED));
        rowWithText(layout(single), "灰度").performClick();
        settle(1);
        android.widget.ImageView shown = single.findViewById(R.id.photoView);
        // (20, 20) on the 40x40 page is inside the red block, so grey here shows the filter is
        // displayed before saving.
        int pixel = ((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(20, 20);
        assertTrue("the page shown is grey", Math.abs(Color.red(pixel) - Color.green(pixel)) < 8);
        single.findViewById(R.id.complite).performClick();
        awaitStart(single, com.elvivan.scan.entrance.activity.MainActivity.class.getName());
        // isFile: the saved path points at an actual file.
        assertTrue("the scanned page is saved", new File(savedPage(1).getImage()).isFile());

        Intent home = shadowOf(single).getNextStartedActivity();
        assertEquals(com.elvivan.scan.entrance.activity.MainActivity.class.getName(), home.getComponent().getClassName());
        List<String> texts = documentsTabTexts(home);
        assertTrue(texts.toString(), texts.contains(newestDocument(1).getTitle()));
    }

    @Test
    public void firstUseSampleIsEditedAndSavedAsAPage() throws Exception {
        BackendServer.start();
        PicEditEraseTest.logIn("13800138076");
        String picture = png("sample.png", 60, 40);
        com.elvivan.export_module_camera.bean.FirstExperienceBean sample = new com.elvivan.export_module_camera.bean.FirstExperienceBean();
        sample.setCamera_image_path(picture);
        // The sample's camera path is the same picture the crop screen gets, so the two agree.
        PicEditSingleActivity single = singleEditor(picture, sample);
        single.findViewById(R.id.complite).performClick();
        awaitStart(single, "com.elvivan.scan.entrance.activity.MainActivity");
        Bitmap page = BitmapFactory.decodeFile(savedPage(1).getImage());
        // 60x40 within one pixel: neither a crop nor a turn changed the page.
        assertEquals(60, page.getWidth(), 1);
        assertEquals(40, page.getHeight(), 1);
    }

    @Test
    public void cameraFirstUseDeHandwriteSampleIsErasedIntoAHomeworkDocumentAndTheMainScreenOpens() throws Exception {
        BackendServer.start();
        PicEditEraseTest.logIn("13800138073"); // the erase is a signed-in user's
        // The homework mode's sample: its popup's try button, the start button, then the first-use shutter.
        CameraExActivity camera = CameraScreens.open(new Intent());
        // Picks the mode by its label 作业, whose first-use popup is awaited below.
        CameraScreens.pickMode(camera, "作业");
        settle(1);
        // The popup comes with the backend's list of first-use samples.
        settleUntil(() -> CameraScreens.findAttached(camera.getWindow().getDecorView(), FirstExperienceXpopup.class) != null, 60);
        CameraScreens.findAttached(camera.getWindow().getDecorView(), FirstExperienceXpopup.class)
                .findViewById(com.elvivan.implement_module_camera.R.id.next_step).performClick();
        settle(2);
        camera.findViewById(com.elvivan.implement_module_camera.R.id.start_immediately).performClick();
        settle(1);
        // The editor takes the sample's picture once it is downloaded.
        CameraUiPresenter mode = (CameraUiPresenter) CameraScreens.cameraPage(camera).currentCameraMode();
        // The shutter is tapped only once the sample's picture path is set, as the editor needs a
        // downloaded file.
        settleUntil(() -> mode.getFirstExperienceBean().getCamera_image_path() != null, 60);
        // take_photo_3 is the first-use shutter; it starts the single editor directly, without the
        // crop screen.
        camera.findViewById(com.elvivan.implement_module_camera.R.id.take_photo_3).performClick();
        settle(1);
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(PicEditSingleActivity.class.getName(), next.getComponent().getClassName());
        PicEditSingleActivity single = Robolectric.buildActivity(PicEditSingleActivity.class, next).setup().get();
        settle(3);
        single.findViewById(R.id.complite).performClick();
        // The backend erases the handwriting; the page is downloaded and saved, then the main screen opens.
        awaitStart(single, "com.elvivan.scan.entrance.activity.MainActivity");
        Bitmap page = BitmapFactory.decodeFile(savedPage(8).getImage());
        // 480x640 is the backend's sample, not any picture this test wrote.
        assertEquals("the backend's sample picture", 480, page.getWidth());
        assertEquals(640, page.getHeight());
        // nextStarted reads the start that followed saving: the main screen.
        Intent home = com.elvivan.implement_module_function.pack_document.activity.Screens.nextStarted(single);
        assertEquals(com.elvivan.scan.entrance.activity.MainActivity.class.getName(), home.getComponent().getClassName());
    }

    /** The paragraphs of a .docx file. */
    public static List<String> paragraphs(String docx) throws Exception {
        // Opens the .docx with Apache POI's XWPFDocument and returns every paragraph's text in
        // order, empty ones included; try-with-resources closes the document.
        List<String> out = new ArrayList<>();
        try (org.apache.poi.xwpf.usermodel.XWPFDocument word = new org.apache.poi.xwpf.usermodel.XWPFDocument(new java.io.FileInputStream(docx))) {
            for (org.apache.poi.xwpf.usermodel.XWPFParagraph p : word.getParagraphs()) out.add(p.getText());
        }
        return out;
    }

    /**
     * The camera's 转Word and 转PDF modes: one shot of a printed page, cropped, 完成 in the single
     * editor, named in the popup, then listed in 转换结果 (the main screen's jump): a .docx of the
     * page's lines, a PDF of one page.
     */
    @Test
    public void singleShotToWordOrPdfIsNamedAndListedInTheConversionResults() throws Exception {
        BackendServer.start();
        PicEditEraseTest.logIn("13800138078"); // the Word service is a signed-in user's
        // The scanner.cameraImage property names the picture the camera's shots return: two
        // printed lines for the Word service to read.
        System.setProperty("scanner.cameraImage", textPage("printed.png", "SCAN TO WORD", "SECOND LINE"));
        Intent home = null;
        // Both modes take the same path: camera, crop screen, single editor, naming popup, main
        // screen. home keeps the last jump for the check after the loop.
        for (String mode : new String[]{"转Word", "转PDF"}) {
            CameraExActivity camera = CameraScreens.open(new Intent());
            CameraScreens.pickMode(camera, mode);
            CameraScreens.shoot(camera);
            awaitStart(camera, PicEditActivity.class.getName());
            PicEditActivity crop = Robolectric.buildActivity(PicEditActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
            settle(2);
            loaded(crop);
            Bitmap shot = crop.viewPagerAdapter.getData().get(0).sourceBitmap;
            // The printed page is 1000x340, so wider than high shows the crop screen shows it
            // unturned.
            assertTrue("the page shows as it lies, wider than high", shot.getWidth() > shot.getHeight());
            crop.findViewById(R.id.next_step).performClick();
            awaitStart(crop, PicEditSingleActivity.class.getName());
            PicEditSingleActivity single = Robolectric.buildActivity(PicEditSingleActivity.class, shadowOf(crop).getNextStartedActivity()).setup().get();
            settle(2);
            single.findViewById(R.id.complite).performClick();
            // The page is converted (Word: by the backend) before the naming box opens.
            settleUntil(() -> crop.renameFolderPopup != null, 60);
            settle(1);
            View root = layout(crop);
            // For PDF the popup is cancelled once, to show that a second next_step and complite
            // reopen it. The second wait is on isShow, since the popup object already exists.
            if (mode.equals("转PDF")) {
                // 取消 closes the naming box; 下一步 and 完成 again open it, and its 确定 names the file.
                Screens.last(root, com.elvivan.module.common.R.id.cancel_button).performClick();
                settle(1);
                crop.findViewById(R.id.next_step).performClick();
                awaitStart(crop, PicEditSingleActivity.class.getName());
                single = Robolectric.buildActivity(PicEditSingleActivity.class, shadowOf(crop).getNextStartedActivity()).setup().get();
                settle(2);
                single.findViewById(R.id.complite).performClick();
                settleUntil(() -> crop.renameFolderPopup.isShow(), 60);
                root = layout(crop);
            }
            ((android.widget.EditText) Screens.last(root, com.elvivan.module.common.R.id.name_input)).setText(mode + "结果");
            // The name given is the mode followed by 结果; the store queries after the loop look for
            // it.
            Screens.last(root, com.elvivan.module.common.R.id.confirm_button).performClick();
            // The file is copied to the documents on a worker thread and recorded; then the main screen opens.
            awaitStart(crop, "com.elvivan.scan.entrance.activity.MainActivity");
            home = Screens.nextStarted(crop);
            // The jump asks the main screen to open its tab 1.
            assertEquals(1, home.getIntExtra("tabPos", -1));
        }
        // fileType is 1 for the .docx and 2 for the PDF. The Word file's paragraphs must be the
        // two printed lines, in order.
        RealmWordBean word = RealmTransactionHelper.getInstance().getRealm().where(RealmWordBean.class).equalTo("title", "转Word结果").findFirst();
        assertEquals(1, word.getFileType());
        assertEquals(java.util.Arrays.asList("SCAN TO WORD", "SECOND LINE"), paragraphs(word.getWordPath()));
        RealmWordBean pdf = RealmTransactionHelper.getInstance().getRealm().where(RealmWordBean.class).equalTo("title", "转PDF结果").findFirst();
        assertEquals(2, pdf.getFileType());
        // PDFBox loads the file and counts its pages: one shot, one page.
        try (org.apache.pdfbox.pdmodel.PDDocument document = org.apache.pdfbox.Loader.loadPDF(new File(pdf.getWordPath()))) {
            assertEquals(1, document.getNumberOfPages());
        }

        // The open main screen takes the jump and opens 转换结果, which lists both.
        org.robolectric.android.controller.ActivityController<com.elvivan.scan.entrance.activity.MainActivity> main =
                Robolectric.buildActivity(com.elvivan.scan.entrance.activity.MainActivity.class).setup();
        settle(2);
        // Each call consumes one start, so the loop drains everything the main screen opened on
        // its own; the next start read is the jump's.
        while (Screens.nextStarted(main.get()) != null) {
            // what the main screen opened at its start
        }
        // newIntent hands the last jump to the main screen that is already open.
        main.newIntent(home);
        settle(1);
        Intent results = Screens.nextStarted(main.get());
        // The jump opens the conversion results list, which must show both names.
        assertEquals(DocumentResultsActivity.class.getName(), results.getComponent().getClassName());
        android.app.Activity list = Robolectric.buildActivity(DocumentResultsActivity.class, results).setup().get();
        settle(1);
        List<String> shown = Screens.texts(Screens.root(list));
        assertTrue(shown.toString(), shown.contains("转Word结果") && shown.contains("转PDF结果"));
    }
}
