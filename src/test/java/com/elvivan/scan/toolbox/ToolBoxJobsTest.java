/*
 * Runs each utility tool the way a user opens it, from the ToolBox tab tiles that BackendServer's
 * tool list offers: link and video to text, MD5 change, watermark removal, AR measuring, making a
 * PDF and importing one. openTile builds MainActivity, grants STORAGE, taps a tile and hands the
 * intent it started to start, which builds that screen. pick feeds a chosen file to the picker's
 * result callback after a tap has opened the picker, and freshPicker first clears the picker's
 * double-tap guard. Results are checked through Realm, PDFBox, the clipboard and Robolectric's
 * content resolver, and PdfFiles answers media queries for the import list. Methods run in name
 * order, so aFolderOfScansIsMadeIntoANamedPdfListedInTheResults runs first, because its capital F
 * sorts before the lowercase r of arMeasure.
 */
package com.elvivan.scan.toolbox;

import static com.elvivan.picedit.edit.PicEditEraseTest.logIn;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.util.AppSettings;
import backend.BackendServer;
import com.elvivan.ar.activity.ARActivity;
import com.elvivan.ar.arcore.fragment.ArCoreFragment;
import com.elvivan.ar.huwei.fragment.HuaweiDistanceArFragment;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.scan.R;
import com.elvivan.scan.entrance.activity.MainActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * The utility tools, each opened as a user opens it: the ToolBox tab's tile that the
 * backend's tool list offers, then the tool's own screens.
 */
// ARouter keeps the first application of the JVM: the test whose screen opens the results by path
// alone runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolBoxJobsTest {

    /**
     * Granted to the application before any tile is tapped, so a tool that checks them finds them
     * held.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    /** The ToolBox tab's tile with this name tapped: the screen it starts, opened. */
    private static Activity openTile(String name) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        shadowOf(main.getApplication()).grantPermissions(STORAGE);
        main.findViewById(R.id.tab_tools).performClick();
        // The tiles are the backend's tool list.
        settleUntil(() -> Screens.withText(Screens.root(main), name) != null, 60);
        View tile = Screens.withText(Screens.root(main), name);
        assertNotNull(name + " tile shows", tile);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        // The matched view may be a bare label, so the loop climbs to the first ancestor that has
        // a click listener, the view a finger would press.
        tile.performClick();
        // started ignores the album picker, so a tile that only opens the picker would never end
        // this wait.
        settleUntil(() -> started(main), 60);
        return start(Screens.nextStarted(main));
    }

    /**
     * Whether a screen has been started and not yet taken (Robolectric keeps one list for all contexts),
     * other than the album picker, which pick leaves open.
     */
    private static boolean started(Activity from) {
        // peek leaves the intent queued for Screens.nextStarted to take.
        Intent last = shadowOf(from).peekNextStartedActivity();
        // A queued PictureSelectorSupporterActivity intent gives false; any other component, or an
        // intent with no component such as a GET_CONTENT request, gives true.
        return last != null && !(last.getComponent() != null
                && last.getComponent().getClassName().equals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity"));
    }

    /** Whether the app has no request to the backend under way (they all go through OkHttp's shared client). */
    private static boolean noRequestUnderWay() {
        // runningCallsCount counts only the calls the dispatcher is executing, not those still
        // waiting in its queue.
        return app.http.OkHttpHolder.getClient().dispatcher().runningCallsCount() == 0;
    }

    private static Activity start(Intent intent) throws Exception {
        assertNotNull("a screen opens", intent);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the screen through create, start and resume with this intent, so its extras
        // are in place while it starts.
        Activity page = Robolectric.buildActivity(type, intent).setup().get();
        settle(2);
        return page;
    }

    /**
     * PictureSelector ignores a tap within half a second of the last one, by a time it keeps across
     * tests while each test's clock starts anew: the last tap is forgotten.
     */
    private static void freshPicker() throws Exception {
        // lastClickTime is static, so it survives from one test to the next within the JVM;
        // setting it to 0 makes the next tap count as a first tap.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** The gallery picker's result: this file, as PictureSelector hands it back. */
    private static void pick(File file, String mime) throws Exception {
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(LocalMedia.generateLocalMedia(file.getAbsolutePath(), mime));
        // The listener is the one the tool set when it opened the picker, so a tap that opens the
        // picker must come before pick.
        config.onResultCallListener.onResult(result);
        settle(2);
    }

    private static File video(String name, int size) throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        byte[] bytes = new byte[size];
        // Byte i is (byte)(i * 31): 0, 31, 62, 93, 124, then -101 for 155 once wrapped; the same
        // name and size always give the same content.
        for (int i = 0; i < size; i++) bytes[i] = (byte) (i * 31);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder out = new StringBuilder();
        // Each digest byte becomes two uppercase hex digits, so the result is 32 characters, the
        // form the tool's TextViews are compared with.
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) out.append(String.format("%02X", b));
        return out.toString();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void cameraLinkWithModelsButNoTabIdOpensTheCamera() throws Exception {
        BackendServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        shadowOf(main.getApplication()).grantPermissions(STORAGE);
        main.findViewById(R.id.tab_tools).performClick();
        settle(2);
        // The last ToolBoxFragment in the manager's list is kept; handleToolJump is static and
        // takes it as its first argument.
        ToolBoxFragment tools = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ToolBoxFragment) tools = (ToolBoxFragment) f;
        }
        // A tool whose link asks for the model list and names no tab.
        model.ImageItem item = new model.ImageItem();
        // Type 1 with a link that names routePath and jumpModelList but no tabId: the camera opens
        // with needShowModelWindow and without a childId extra.
        item.setType(1);
        item.setUrl("scanner://jump?routePath=/camera/CameraExActivity&jumpModelList=1");
        ToolBoxFragment.handleToolJump(tools, item, null);
        settleUntil(() -> started(main), 60);
        Intent camera = Screens.nextStarted(main);
        assertEquals("com.elvivan.implement_module_camera.activity.CameraExActivity", camera.getComponent().getClassName());
        assertTrue(camera.getBooleanExtra("needShowModelWindow", false));
        assertFalse(camera.hasExtra("childId"));
    }

    @Test
    public void linkAndVideoAreTurnedToTextThatIsShownAndCopied() throws Exception {
        BackendServer.start();
        logIn("13800138181");
        Activity page = openTile("链接转文字");
        assertEquals("com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity", page.getClass().getName());
        int link = com.elvivan.implement_module_scanner.R.id.et_link;
        ((TextView) page.findViewById(link)).setText("好看的视频 https://v.example.com/s/abc");
        // The ids on this screen come from the implement_module_scanner module's R; the typed text
        // is a few words, then a space, then the link.
        page.findViewById(com.elvivan.implement_module_scanner.R.id.tv_next).performClick();
        // The backend turns the link to text; then its page opens.
        settleUntil(() -> started(page), 60);
        Intent shown = Screens.nextStarted(page);
        assertEquals("视频转文字", shown.getStringExtra("title"));
        // The content comes back with the space before the link replaced by a newline.
        assertEquals("好看的视频\nhttps://v.example.com/s/abc", shown.getStringExtra("content"));

        Activity show = start(shown);
        assertTrue(Screens.texts(Screens.root(show)).contains("好看的视频\nhttps://v.example.com/s/abc"));
        assertTrue("the title shows in the title bar", Screens.texts(Screens.root(show)).contains("视频转文字"));
        // Copying puts the whole content in the clipboard's first item and shows 复制成功.
        show.findViewById(com.elvivan.implement_module_scanner.R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) show.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("好看的视频\nhttps://v.example.com/s/abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // A video picked from the gallery: its speech, as the stand-in answers it.
        freshPicker();
        // freshPicker comes before each tap that opens the picker, since the picker ignores a tap
        // within half a second of the last.
        page.findViewById(com.elvivan.implement_module_scanner.R.id.tv_video).performClick();
        settle(1);
        // The opened text names the file and its size: 2048 bytes of talk.mp4 give "talk.mp4（2048
        // 字节）".
        pick(video("talk.mp4", 2048), "video/mp4");
        settleUntil(() -> started(page), 60);
        shown = Screens.nextStarted(page);
        assertNotNull("the video's text opens", shown);
        assertEquals("talk.mp4（2048 字节）", shown.getStringExtra("content"));

        // A picture picked for 图片转文字: nothing converts it, and the loading ends with the failure.
        freshPicker();
        page.findViewById(com.elvivan.implement_module_scanner.R.id.tv_image).performClick();
        settle(1);
        // A 40 by 40 PNG made by PicEditTest; right after pick's own settle, the failure toast has
        // shown and the 正在转换中... text is gone.
        pick(new File(com.elvivan.picedit.edit.PicEditTest.png("words.png", 40, 40)), "image/png");
        assertEquals("转换失败", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.withText(Screens.root(page), "正在转换中..."));
    }

    @Test
    public void md5OfAPickedVideoChangesAndTheCopyIsSaved() throws Exception {
        BackendServer.start();
        Activity page = openTile("MD5修改");
        assertEquals("com.elvivan.scan.toolbox.activity.ToolsMd5Activity", page.getClass().getName());
        // A phone with free space.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // External storage is mounted and 100000 blocks are registered as free for its directory,
        // so the tool finds room for the copy.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        File original = video("clip.mp4", 4096);
        byte[] bytes = Files.readAllBytes(original.toPath());
        freshPicker();
        page.findViewById(R.id.tv_add).performClick();
        settle(1);
        // A picked content URI that nothing resolves to a file is dropped.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(
                new ArrayList<>(List.of(LocalMedia.generateLocalMedia("content://nothing.here/1", "video/mp4"))));
        // A content URI with no provider behind it is dropped, and video_layout stays GONE.
        assertEquals(View.GONE, page.findViewById(R.id.video_layout).getVisibility());
        pick(original, "video/mp4");
        // The copy is made on an IO thread.
        settleUntil(() -> ((com.elvivan.scan.toolbox.activity.ToolsMd5Activity) page).filePath != null, 60);
        // filePath is set only once the copy has been written, so both MD5s can be compared from
        // here on.
        assertEquals(md5(bytes), text(page, R.id.tv_original_md5));
        String copy = ((com.elvivan.scan.toolbox.activity.ToolsMd5Activity) page).filePath;
        byte[] copied = Files.readAllBytes(new File(copy).toPath());
        assertEquals(md5(copied), text(page, R.id.tv_new_md5));
        // The copy's MD5 differs from the original's, yet its first 4096 bytes match the original
        // exactly; the extra bytes come only after them.
        assertNotEquals(md5(bytes), md5(copied));
        // The copy is the video itself with a tail after it, so it plays the same.
        assertArrayEquals(bytes, Arrays.copyOf(copied, bytes.length));

        ContentResolver resolver = page.getContentResolver();
        ShadowContentResolver album = shadowOf(resolver);
        // The insert is given id 1, and that id's URI in the external video collection is tied to
        // a buffer, so the bytes written by saving can be read back.
        album.setNextDatabaseIdForInserts(1);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        album.registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), saved);
        page.findViewById(R.id.tv_save).performClick();
        // Saving finishes inside the click: the toast is read with no settle.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saved to the album as a video.
        assertEquals("video/mp4", album.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertArrayEquals(copied, saved.toByteArray());
    }

    @Test
    public void watermarkRemovalParsesAPastedLinkAndSavesItsPictures() throws Exception {
        // Removing /index.php from the address start returns gives the root that the /files/
        // pictures are served from.
        String base = BackendServer.start().replace("/index.php", "");
        logIn("13800138182");
        Activity page = openTile("去水印");
        // With no link yet the start button is not ready: it opens nothing.
        page.findViewById(R.id.txt_start).performClick();
        // With et_link empty the start button opens nothing.
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        // The paste button pastes the copied link at the first tap.
        ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText(null, "https://v.example.com/s/abc"));
        // Before any tap the button reads 粘贴链接; one tap copies the clipboard's text into et_link.
        assertEquals("粘贴链接", text(page, R.id.txt_copy_clear));
        page.findViewById(R.id.txt_copy_clear).performClick();
        assertEquals("https://v.example.com/s/abc", text(page, R.id.et_link));
        // Removal is for members: anyone else is sent to the VIP centre.
        page.findViewById(R.id.txt_start).performClick();
        settle(1);
        // Not yet a member, so the tap opens VIPCenterActivity with orderFrom "pattern" rather
        // than parsing the link.
        Intent vip = Screens.nextStarted(page);
        assertEquals("com.elvivan.implement_module_function.pack_mine.activity.VIPCenterActivity", vip.getComponent().getClassName());
        assertEquals("pattern", vip.getStringExtra("orderFrom"));
        // A member (payment can't be had here).
        AppSettings.setVip(true);
        assertEquals("com.elvivan.scan.toolbox.activity.ToolsRemoveLogoActivity", page.getClass().getName());
        // A text without a link is refused by the parser.
        ((TextView) page.findViewById(R.id.et_link)).setText("没有链接的分享");
        page.findViewById(R.id.txt_start).performClick();
        // The loading text appears during the click itself, before the backend has answered.
        assertNotNull("the loading shows at the tap", Screens.withText(Screens.root(page), "请稍后"));
        // The backend parses the link.
        settleUntil(() -> "未识别到链接".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("未识别到链接", ShadowToast.getTextOfLatestToast());
        // A refused text leaves txt_result_tip empty.
        assertEquals("", text(page, R.id.txt_result_tip));
        // The words before the two picture URLs become txt_title, and each URL becomes one row of
        // rv_pics.
        String pictures = "两张图 " + base + "/files/icon_blue.png " + base + "/files/icon_green.png";
        ((TextView) page.findViewById(R.id.et_link)).setText(pictures);
        page.findViewById(R.id.txt_start).performClick();
        settleUntil(() -> "图片已去除水印".equals(text(page, R.id.txt_result_tip)), 60);
        assertEquals("图片已去除水印", text(page, R.id.txt_result_tip));
        assertEquals("两张图", text(page, R.id.txt_title));
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.rv_pics);
        assertEquals(2, list.getAdapter().getItemCount());

        // The title shows under its label, the pictures as full-width rows on the window.
        View root = Screens.root(page);
        settle(2);
        // The pictures are fetched from the backend on the image loader's threads.
        settleUntil(() -> {
            Screens.root(page);
            View first = list.getChildAt(0);
            return first != null && ((android.widget.ImageView) first.findViewById(R.id.image_view)).getDrawable() != null;
        }, 60);
        root = Screens.root(page);
        // With GraphicsMode NATIVE the views draw real pixels; a picture of the window is written
        // to target/clear-logo-pictures.png.
        com.elvivan.start.AppStartTest.writePng(root, new File("target/clear-logo-pictures.png"));
        assertTrue(page.findViewById(R.id.layer_title_layout).isShown());
        View row = list.getChildAt(0);
        // The first row is shown, 1080 pixels wide, has some height, and starts inside the list's
        // visible area.
        assertTrue(row.isShown() && row.getWidth() == 1080 && row.getHeight() > 0 && row.getTop() < list.getHeight());
        assertNotNull(((android.widget.ImageView) row.findViewById(R.id.image_view)).getDrawable());

        ShadowContentResolver album = shadowOf(page.getContentResolver());
        // Ids start at 1 and each saved picture is one insert, so the two pictures give two insert
        // statements.
        album.setNextDatabaseIdForInserts(1);
        assertEquals("保存全部图片", text(page, R.id.btn_save));
        Screens.tapOn(page.findViewById(R.id.btn_save));
        settleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, album.getInsertStatements().size());
    }

    @Test
    public void watermarkPicturesViewerFollowsTheSwipedPicture() throws Exception {
        String base = BackendServer.start().replace("/index.php", "");
        logIn("13800138184");
        Activity page = openTile("去水印");
        // Requests still under way, such as the main screen's own, are let finish first, so that
        // no answer lands after setVip below.
        settleUntil(ToolBoxJobsTest::noRequestUnderWay, 60);
        AppSettings.setVip(true);
        ((TextView) page.findViewById(R.id.et_link)).setText("两张图 " + base + "/files/icon_blue.png " + base + "/files/icon_green.png");
        page.findViewById(R.id.txt_start).performClick();
        settleUntil(() -> "图片已去除水印".equals(text(page, R.id.txt_result_tip)), 60);
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.rv_pics);
        Screens.root(page);
        // Tapping the first picture opens the image viewer popup over the window.
        list.getChildAt(0).findViewById(R.id.image_view).performClick();
        // The viewer over the pictures, swiped to the second: it stands on the second row's picture.
        android.view.ViewGroup decor = (android.view.ViewGroup) page.getWindow().getDecorView();
        // The viewer is taken as the decor view's last child, where the popup was added after
        // everything else.
        View viewer = decor.getChildAt(decor.getChildCount() - 1);
        ((androidx.viewpager.widget.ViewPager) field(viewer, "pager")).setCurrentItem(1);
        // pager and srcView are private fields read through field; assertSame checks identity, so
        // after moving to page 1 srcView must be the second row's own image view.
        org.junit.Assert.assertSame(list.getChildAt(1).findViewById(R.id.image_view), field(viewer, "srcView"));
    }

    private static Object field(View viewer, String name) throws Exception {
        // getDeclaredField looks only at ImageViewerPopupView itself, and Field.get throws
        // IllegalArgumentException if viewer is not an instance of that class.
        java.lang.reflect.Field field = com.lxj.xpopup.core.ImageViewerPopupView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(viewer);
    }

    @Test
    public void arMeasureWithoutArCoreOffersItsDownload() throws Exception {
        BackendServer.start();
        logIn("13800138183");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        // The main screen's member info (not a member) comes from the backend on its threads: it must
        // be in before the membership given here.
        settleUntil(ToolBoxJobsTest::noRequestUnderWay, 60);
        // settle(1) after the wait, then membership is given only once the main screen's answers
        // are in.
        settle(1);
        AppSettings.setVip(true);
        shadowOf(main.getApplication()).grantPermissions(STORAGE);
        main.findViewById(R.id.tab_tools).performClick();
        settleUntil(() -> Screens.withText(Screens.root(main), "AR测距") != null, 60);
        View tile = Screens.withText(Screens.root(main), "AR测距");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        // No ARCore here: no AR screen, but the download offer, once the backend has told where ARCore is.
        settleUntil(() -> Screens.texts(Screens.root(main)).stream().anyMatch(t -> t.contains("ARCore")), 60);
        // By the time the ARCore offer shows, nothing has been started.
        assertEquals(null, Screens.nextStarted(main));
        List<String> shown = Screens.texts(Screens.root(main));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("ARCore")));
        // Its download cancelled at once, nothing more comes of it: not even the download's error.
        Screens.last(Screens.root(main), com.elvivan.module.common.R.id.download_button).performClick();
        Screens.last(Screens.root(main), com.elvivan.module.common.R.id.cancel_button).performClick();
        String error = "下载安装包出错，请稍后重试";
        // A short bound of 5: the wait is for something that should not happen, and the assertion
        // after it passes only if the error toast never shows.
        settleUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()), 5);
        assertNotEquals(error, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void arMeasuringComesBackAsItWasWhenTheSystemRecreatesTheScreen() throws Exception {
        BackendServer.start();
        // ArCoreFragment built with 1 and HuaweiDistanceArFragment built with 2 each go through
        // the same build, switch, recreate and check.
        for (ArCoreFragment shown : new ArCoreFragment[] {new ArCoreFragment(1), new HuaweiDistanceArFragment(2)}) {
            // The type extra is the fragment's own renderType, so the activity and the fragment
            // agree on it.
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ARActivity.class).putExtra("type", shown.renderType);
            ActivityController<ARActivity> screen = Robolectric.buildActivity(ARActivity.class, intent).setup();
            // The fragment switchArFragment makes on a device with ARCore or AR Engine (this host has neither).
            screen.get().arFragment = shown;
            screen.get().switchArFragment(shown.renderType);
            settle(1);
            // A rotation: the system restores the fragment on its own.
            screen.recreate();
            // recreate destroys the activity and builds it again as a configuration change does;
            // the fragment manager brings the fragment back from saved state, so its class and
            // fields must survive that.
            settle(1);
            // The restored fragment sits in com.elvivan.ar.R.id.framelayout; measureType is
            // checked only for HuaweiDistanceArFragment, against the 2 it was built with.
            ArCoreFragment back = (ArCoreFragment) screen.get().getSupportFragmentManager().findFragmentById(com.elvivan.ar.R.id.framelayout);
            assertEquals(shown.getClass(), back.getClass());
            assertEquals(shown.renderType, back.renderType);
            if (back instanceof HuaweiDistanceArFragment) assertEquals(2, ((HuaweiDistanceArFragment) back).measureType);
        }
    }

    @Test
    public void aFolderOfScansIsMadeIntoANamedPdfListedInTheResults() throws Exception {
        BackendServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        // A folder document of two 40 by 60 PNG pages, one red and one blue, written to the files
        // dir and listed in its images.
        com.elvivan.module.common.bean.RealmFoldBean doc = new com.elvivan.module.common.bean.RealmFoldBean();
        doc.setId("pdf-source");
        doc.setTitle("合同扫描");
        doc.setFolderType(1);
        for (int i = 0; i < 2; i++) {
            File page = new File(context.getFilesDir(), "contract_" + i + ".png");
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(i == 0 ? android.graphics.Color.RED : android.graphics.Color.BLUE);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(page)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            com.elvivan.module.common.bean.RealmFileBean file = new com.elvivan.module.common.bean.RealmFileBean();
            file.setId("pdf-page-" + i);
            file.setImage(page.getAbsolutePath());
            file.setOriginalImage(page.getAbsolutePath());
            doc.getImages().add(file);
        }
        // Stored in a transaction before the tool opens, so the tool's list can show 合同扫描.
        app.document.data.RealmTransactionHelper.executeTransaction(realm -> realm.copyToRealmOrUpdate(doc));

        Activity page = openTile("PDF工具");
        assertEquals("com.elvivan.fileoperation.activity.OperationToPDFActivity", page.getClass().getName());
        View root = Screens.root(page);
        // Tapping the folder's row opens a naming popup; the name typed there is 季度合同.
        Screens.rowOf(root.findViewById(com.elvivan.fileoperation.R.id.recycler_view), "合同扫描").performClick();
        settle(1);
        root = Screens.root(page);
        ((TextView) Screens.last(root, com.elvivan.fileoperation.R.id.et_name)).setText("季度合同");
        Screens.last(root, com.elvivan.fileoperation.R.id.tv_confirm).performClick();
        // The PDF is made on another thread.
        settleUntil(() -> started(page), 60);
        Intent results = Screens.nextStarted(page);
        assertNotNull("the results open", results);
        assertEquals("com.elvivan.implement_module_function.document_results.DocumentResultsActivity",
                results.getComponent().getClassName());
        List<com.elvivan.module.common.bean.RealmWordBean> made = app.document.data.RealmTransactionHelper.getInstance()
                .getRealm().where(com.elvivan.module.common.bean.RealmWordBean.class).equalTo("title", "季度合同").findAll();
        // The PDF is recorded as exactly one RealmWordBean titled 季度合同 with fileType 2.
        assertEquals(1, made.size());
        assertEquals(2, made.get(0).getFileType());
        // PDFBox opens the file at wordPath; one page per scan gives 2.
        try (org.apache.pdfbox.pdmodel.PDDocument pdf = org.apache.pdfbox.Loader.loadPDF(new File(made.get(0).getWordPath()))) {
            assertEquals("a page a scan", 2, pdf.getNumberOfPages());
        }
        Activity listed = start(results);
        assertTrue(Screens.texts(Screens.root(listed)).toString(), Screens.texts(Screens.root(listed)).contains("季度合同"));
    }

    /** PDF工具 and its 导入 page: each bar shows 返回, its title and 搜索, whose tap opens that page's PDF search; 导入's 微信文件 opens the import guide, which its 返回 closes, 手机文件 the phone's file picker. */
    @Test
    public void pdfPagesOpenTheirSearchFromTheBar() throws Exception {
        // Called before the tiles are opened, as in the Mine tests.
        com.elvivan.start.AppStartTest.routeFromThisApplication();
        Activity tool = openTile("PDF工具");
        View root = Screens.root(tool);
        for (String word : new String[]{"返回", "PDF工具", "搜索"}) assertNotNull(word, Screens.withText(root, word));
        Screens.tapOn(Screens.withText(root, "搜索"));
        settle(1);
        // Each bar's 搜索 opens its own search: OperationToPDFSearchActivity from the tool,
        // OperationSearchPdfActivity from 导入.
        assertEquals("com.elvivan.fileoperation.activity.OperationToPDFSearchActivity", Screens.nextStarted(tool).getComponent().getClassName());

        Screens.tapOn(tool.findViewById(com.elvivan.fileoperation.R.id.import_button));
        settle(1);
        Activity imports = start(Screens.nextStarted(tool));
        root = Screens.root(imports);
        for (String word : new String[]{"返回", "导入", "搜索"}) assertNotNull(word, Screens.withText(root, word));
        Screens.tapOn(Screens.withText(root, "搜索"));
        settle(1);
        assertEquals("com.elvivan.fileoperation.activity.OperationSearchPdfActivity", Screens.nextStarted(imports).getComponent().getClassName());
        Screens.tapOn(imports.findViewById(com.elvivan.fileoperation.R.id.iv_wx));
        settle(1);
        Intent guide = Screens.nextStarted(imports);
        assertEquals("com.elvivan.fileoperation.activity.OperationGuideActivity", guide.getComponent().getClassName());
        Activity guidePage = start(guide);
        // 返回 finishes the guide page.
        Screens.tapOn(Screens.withText(Screens.root(guidePage), "返回"));
        settle(1);
        assertTrue("the guide's 返回 closes it", guidePage.isFinishing());
        Screens.tapOn(imports.findViewById(com.elvivan.fileoperation.R.id.iv_system));
        settle(1);
        // 手机文件 sends ACTION_GET_CONTENT to the system picker rather than to a named screen.
        assertEquals(Intent.ACTION_GET_CONTENT, Screens.nextStarted(imports).getAction());
    }

    /** The phone's media store, as far as the PDF import's list reaches it: the PDFs it files. */
    public static class PdfFiles extends android.content.ContentProvider {
        /**
         * Static and never cleared, so a path added in one test stays for later tests in the JVM.
         */
        static final List<String> paths = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are the caller's projection and each row holds two values, path then
            // file name, so the projection must have exactly two columns; a path ending in 报表.pdf
            // gives the row (path, 报表.pdf), and MatrixCursor.addRow throws
            // IllegalArgumentException if the counts differ.
            android.database.MatrixCursor rows = new android.database.MatrixCursor(projection);
            for (String path : paths) rows.addRow(new Object[]{path, new File(path).getName()});
            return rows;
        }
        /**
         * Only query answers; type lookups, inserts, updates and deletes change nothing and return
         * null or 0.
         */
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
    }

    /** 导入: a ticked PDF of two pages becomes a document of two pages that show them; a picked file that is no PDF ends in 文件异常. */
    @Test
    public void pdfImportMakesADocumentOfThePdfsPages() throws Exception {
        BackendServer.start();
        com.elvivan.start.AppStartTest.routeFromThisApplication();
        Context context = ApplicationProvider.getApplicationContext();
        File pdf = new File(context.getExternalFilesDir(null), "报表.pdf");
        try (org.apache.pdfbox.pdmodel.PDDocument doc = new org.apache.pdfbox.pdmodel.PDDocument()) {
            for (java.awt.Color colour : new java.awt.Color[]{java.awt.Color.RED, java.awt.Color.BLUE}) {
                // Each page is 200 by 300 points; the rectangle from (50, 50), 100 wide and 200
                // high, covers the centre (100, 150) but not x 25.
                org.apache.pdfbox.pdmodel.PDPage page = new org.apache.pdfbox.pdmodel.PDPage(new org.apache.pdfbox.pdmodel.common.PDRectangle(200, 300));
                doc.addPage(page);
                try (org.apache.pdfbox.pdmodel.PDPageContentStream draw = new org.apache.pdfbox.pdmodel.PDPageContentStream(doc, page)) {
                    draw.setNonStrokingColor(colour);
                    draw.addRect(50, 50, 100, 200);
                    draw.fill();
                }
            }
            doc.save(pdf);
        }
        // Added before the provider is set up, so the import list's first query already finds the
        // PDF.
        PdfFiles.paths.add(pdf.getPath());
        // Registered under the authority "media", the one MediaStore URIs use, so the import
        // list's queries reach PdfFiles.
        Robolectric.setupContentProvider(PdfFiles.class, "media");

        Activity tool = openTile("PDF工具");
        Screens.tapOn(tool.findViewById(com.elvivan.fileoperation.R.id.import_button));
        settle(1);
        Activity imports = start(Screens.nextStarted(tool));
        View root = Screens.root(imports);
        // The row of 报表.pdf is ticked, then tv_import opens the naming popup.
        Screens.tapOn(Screens.rowOf(root.findViewById(com.elvivan.fileoperation.R.id.recycler_view), "报表.pdf"));
        Screens.tapOn(imports.findViewById(com.elvivan.fileoperation.R.id.tv_import));
        settle(1);
        root = Screens.root(imports);
        ((TextView) Screens.last(root, com.elvivan.fileoperation.R.id.et_name)).setText("季度报表");
        Screens.tapOn(Screens.last(root, com.elvivan.fileoperation.R.id.tv_confirm));
        // The PDF's pages are drawn on another thread.
        settleUntil(() -> started(imports), 60);
        Intent main = Screens.nextStarted(imports);
        assertNotNull("the new document opens", main);
        com.elvivan.module.common.bean.RealmFoldBean made = app.document.data.RealmTransactionHelper.getInstance().getRealm()
                .where(com.elvivan.module.common.bean.RealmFoldBean.class).equalTo("title", "季度报表").findFirst();
        // The started intent carries the new document's id as currentId.
        assertEquals(made.getId(), main.getStringExtra("currentId"));
        assertEquals("a page a PDF page", 2, made.getImages().size());
        int[] colours = {android.graphics.Color.RED, android.graphics.Color.BLUE};
        for (int i = 0; i < 2; i++) {
            android.graphics.Bitmap shown = android.graphics.BitmapFactory.decodeFile(made.getImages().get(i).getImage());
            // The centre pixel falls inside the rectangle; masking with 0xF0F0F0 keeps the top
            // four bits of each colour channel and drops alpha, so RED compares as 0xF00000
            // despite small rendering shifts.
            assertEquals("the page's shape, at its place", colours[i] & 0xF0F0F0, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) & 0xF0F0F0);
            // x = width / 8 is 25 points of 200, left of the rectangle, so it must be the page's
            // white.
            assertEquals("the page's white margin", 0xF0F0F0, shown.getPixel(shown.getWidth() / 8, shown.getHeight() / 2) & 0xF0F0F0);
        }

        // 手机文件 hands back a file that is no PDF: the page says so and stays.
        File broken = new File(context.getExternalFilesDir(null), "broken.pdf");
        // Nine bytes of text under a .pdf name.
        Files.write(broken.toPath(), "not a PDF".getBytes());
        Screens.tapOn(imports.findViewById(com.elvivan.fileoperation.R.id.iv_system));
        settle(1);
        // receiveResult hands RESULT_OK and the file URI to the page as the answer to the intent
        // it started, which must be that very intent.
        shadowOf(imports).receiveResult(Screens.nextStarted(imports), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(broken)));
        settle(1);
        root = Screens.root(imports);
        ((TextView) Screens.last(root, com.elvivan.fileoperation.R.id.et_name)).setText("坏文件");
        Screens.tapOn(Screens.last(root, com.elvivan.fileoperation.R.id.tv_confirm));
        // The failure shows as a toast, and the page stays open for another choice.
        settleUntil(() -> "文件异常，请重新选择".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("文件异常，请重新选择", ShadowToast.getTextOfLatestToast());
        assertFalse(imports.isFinishing());

        // 手机文件 hands back a PDF that nothing resolves to a file: the page stays.
        Screens.tapOn(imports.findViewById(com.elvivan.fileoperation.R.id.iv_system));
        settle(1);
        // A content URI that no provider answers: the page stays open.
        shadowOf(imports).receiveResult(Screens.nextStarted(imports), Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://nothing.here/1.pdf")));
        assertFalse(imports.isFinishing());
    }
}
