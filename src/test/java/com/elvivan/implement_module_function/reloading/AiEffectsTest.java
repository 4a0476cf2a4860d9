package com.elvivan.implement_module_function.reloading;

import static com.elvivan.implement_module_function.pack_document.activity.Screens.last;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.nextStarted;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.root;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.tapOn;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.texts;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.withText;
import static com.elvivan.picedit.edit.PicEditEraseTest.logIn;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaFormat;
import android.view.View;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.test.core.app.ApplicationProvider;
import app.util.AppSettings;
import app.util.FileStorage;
import com.elvivan.implement_module_function.service.wallpager.FaceWallPagerService;
import backend.BackendServer;
import com.elvivan.implement_module_function.pack_mine.activity.VIPCenterActivity;
import com.elvivan.module.common.bean.ReloadingBean;
import com.elvivan.module.common.widget.dialog.ChangeFaceExperienceMessageXPopup;
import com.elvivan.module.common.widget.dialog.ChangeFaceScrollGuideXPopup;
import com.elvivan.module.common.widget.dialog.ImmersivePreviewGuideXPopup;
import com.elvivan.module.common.widget.video.VideoView;
import com.elvivan.scan.R;
import com.elvivan.scan.entrance.activity.MainActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import io.reactivex.plugins.RxJavaPlugins;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The AI effects, each reached as the program reaches it: the ToolBox tab's AI tiles and the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class AiEffectsTest {
    private static final int RECYCLER = com.elvivan.module.common.R.id.recycler_view;

    /**
     * Statics that outlive a test: ARouter keeps the JVM's first application (pages it opens without
     * a context start from this test's instead), and the album picker's double-click guard keeps the
     * last test's clock, which starts again at each test.
     */
    @Before
    public void forgetTheLastTest() throws Exception {
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", ApplicationProvider.getApplicationContext());
        setStatic("com.luck.picture.lib.utils.DoubleUtils", "lastClickTime", 0L);
    }

    private static void setStatic(String type, String name, Object value) throws Exception {
        Field field = Class.forName(type).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** The screen that the tab's entry (a text in the ToolBox, or a view id) opens from the main screen. */
    static Activity fromMain(int tab, Object entry) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        main.findViewById(tab).performClick();
        settle(2);
        // The ToolBox's groups are the backend's tool list.
        if (entry instanceof String) {
            settleUntil(() -> withText(root(main), "扫描识别") != null || withText(root(main), (String) entry) != null, 60);
        }
        View item = entry instanceof String ? withText(root(main), (String) entry) : main.findViewById((Integer) entry);
        if (item == null && entry instanceof String) {
            // A phone's window holds the ToolBox's first groups; its list scrolls on to the entry.
            RecyclerView tools = (RecyclerView) withText(root(main), "扫描识别").getParent().getParent();
            for (int i = 0; i < 5 && item == null; i++) {
                tools.scrollBy(0, tools.getHeight() / 2);
                item = withText(root(main), (String) entry);
            }
        }
        assertNotNull("the tab offers " + entry, item);
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        settle(1);
        return open(main);
    }

    /** The screen started from this one, opened and settled. */
    static Activity open(Activity from) throws Exception {
        // Many screens open once the backend has answered, on its threads.
        settleUntil(() -> opened(from) != null, 60);
        Intent next = nextStarted(from);
        assertNotNull("a screen opens from " + from.getClass().getSimpleName(), next);
        Activity page = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        settle(3);
        root(page);
        settle(1);
        return page;
    }

    /**
     * The screen started last and not yet taken (Robolectric keeps one list for all contexts), unless it
     * is the album picker, which pick leaves open; null if none.
     */
    static Intent opened(Activity from) {
        Intent last = shadowOf(from).peekNextStartedActivity();
        return last == null || picker(last) ? null : last;
    }

    static boolean picker(Intent started) {
        return started.getComponent() != null
                && started.getComponent().getClassName().equals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity");
    }

    /** The shown list with this id that has rows. */
    static RecyclerView rows(View view, int id) {
        if (view instanceof RecyclerView && view.getId() == id && view.isShown() && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = rows(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The preview of the first template on the face-swap entrance's first tab. */
    static Activity preview(Activity entrance) throws Exception {
        // The templates, as the backend lists them.
        settleUntil(() -> rows(root(entrance), RECYCLER) != null, 60);
        rows(root(entrance), RECYCLER).getChildAt(0).performClick();
        settle(1);
        Activity preview = open(entrance);
        assertEquals("ReloadingPreviewActivity", preview.getClass().getSimpleName());
        return preview;
    }

    @Test
    public void browsesTheFaceSwapTemplatesTopicsAndEffectAvatars() throws Exception {
        BackendServer.start();
        logIn("13800138160");
        Activity entrance = fromMain(R.id.tab_tools, "AI换脸");
        assertEquals("ReloadingEntranceActivity", entrance.getClass().getSimpleName());
        settleUntil(() -> texts(root(entrance)).containsAll(List.of("推荐", "热门", "最新", "模板3", "模板6"))
                && rows(root(entrance), com.elvivan.module.common.R.id.special_recycler_view) != null, 60);
        List<String> shown = texts(root(entrance));
        assertTrue(shown.toString(), shown.containsAll(List.of("推荐", "热门", "最新", "模板3", "模板6")));

        // A topic of the banner row opens with its own videos.
        rows(root(entrance), com.elvivan.module.common.R.id.special_recycler_view).getChildAt(0).performClick();
        settle(1);
        Activity topic = open(entrance);
        assertEquals("ReloadingSpecialDetailsActivity", topic.getClass().getSimpleName());
        settleUntil(() -> texts(root(topic)).containsAll(List.of("热门模板", "视频1", "视频2")), 60);
        assertTrue(texts(root(topic)).containsAll(List.of("热门模板", "视频1", "视频2")));

        // The picture tab lists its own templates.
        entrance.findViewById(com.elvivan.module.common.R.id.tab_picture_face).performClick();
        settleUntil(() -> texts(root(entrance)).contains("模板2"), 60);
        assertTrue(texts(root(entrance)).contains("模板2"));

        Activity avatars = fromMain(R.id.tab_tools, "AI头像");
        assertEquals("EffectEntranceActivity", avatars.getClass().getSimpleName());
        settleUntil(() -> texts(root(avatars)).containsAll(List.of("推荐", "头像1", "头像2")), 60);
        assertTrue(texts(root(avatars)).containsAll(List.of("推荐", "头像1", "头像2")));
    }

    /** With the server unreachable, AI头像 is handed an empty tab list and opens with no tabs. */
    @Test
    public void effectAvatarsOpenWithNoTabsWhenTheServerIsUnreachable() throws Exception {
        BackendServer.start();
        int closedPort;
        try (ServerSocket probe = new ServerSocket(0)) {
            closedPort = probe.getLocalPort();
        }
        System.setProperty(BackendServer.BASE_URL_PROPERTY, "http://127.0.0.1:" + closedPort + "/index.php");
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        Activity avatars = Robolectric.buildActivity(EffectEntranceActivity.class).setup().get();
        // The refused connection is found on the HTTP client's threads.
        settleUntil(() -> ((ViewPager2) avatars.findViewById(com.elvivan.module.common.R.id.view_pager2)).getAdapter() != null, 60);
        settle(1);
        RxJavaPlugins.setErrorHandler(null);
        assertTrue("the page takes the empty tab list: " + errors, errors.isEmpty());
        assertEquals(0, ((ViewPager2) avatars.findViewById(com.elvivan.module.common.R.id.view_pager2)).getAdapter().getItemCount());
    }

    /** A picture on disk, as the album hands it over. */
    static File photo() throws Exception {
        File picked = new File("target/face.png");
        picked.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(230, 190, 160));
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picked;
    }

    /** Picks the file in the album picker that the screen has just opened. */
    static void pick(File file) throws Exception {
        ArrayList<LocalMedia> result = new ArrayList<>();
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
        media.setRealPath(file.getAbsolutePath());
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        settle(2);
    }

    /** The making page of a face-swap video that the logged-in user starts from an album face. */
    static Activity makingVideo() throws Exception {
        for (File face : FileStorage.listFaceImages()) face.delete();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Activity preview = preview(fromMain(R.id.tab_tools, "AI换脸"));

        // With no face yet, making asks for one: from the album, after the warning.
        last(root(preview), com.elvivan.module.common.R.id.action_button).performClick();
        settle(1);
        last(root(preview), com.elvivan.module.common.R.id.tv_gallery).performClick();
        settle(1);
        last(root(preview), com.elvivan.module.common.R.id.lIillll1lI11I).performClick();
        settle(1);
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", nextStarted(preview).getComponent().getClassName());
        pick(photo());

        // The free use makes the task; the making page waits on it, then the result opens.
        last(root(preview), com.elvivan.module.common.R.id.action_button).performClick();
        settle(5);
        Activity making = open(preview);
        assertEquals("ReloadingVideoMakingActivity", making.getClass().getSimpleName());
        return making;
    }

    /** The result page of a face-swap video that the logged-in user makes from an album face. */
    static Activity madeVideo() throws Exception {
        Activity making = makingVideo();
        settle(20);
        Activity success = open(making);
        assertEquals("ReloadingVideoMakeSuccessActivity", success.getClass().getSimpleName());
        return success;
    }

    /** Back on the making page asks first: the popup's 关闭 keeps the page, its 确定 leaves it (touches at 360dp). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void backOnTheMakingPageAsksAndItsCloseStaysWhileItsConfirmLeaves() throws Exception {
        BackendServer.start();
        logIn("13800138172");
        Activity making = makingVideo();
        making.onBackPressed();
        settle(1);
        assertNotNull(shown(making, ChangeFaceExperienceMessageXPopup.class));
        tapOn(last(root(making), com.elvivan.module.common.R.id.iii1llii11I1));
        settle(1);
        assertNull("关闭 closes the popup", shown(making, ChangeFaceExperienceMessageXPopup.class));
        assertTrue(!making.isFinishing());

        making.onBackPressed();
        settle(1);
        TextView confirm = (TextView) last(root(making), com.elvivan.module.common.R.id.lIillll1lI11I);
        assertEquals("确定", confirm.getText().toString());
        tapOn(confirm);
        settle(1);
        assertTrue("确定 leaves the page", making.isFinishing());
    }

    @Test
    public void makesAFaceSwapVideoFromAnAlbumFaceAndReachesItsResult() throws Exception {
        BackendServer.start();
        logIn("13800138161");
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        Activity success = madeVideo();
        RxJavaPlugins.setErrorHandler(null);
        assertTrue("the page reads the backend's unlock state: " + errors, errors.isEmpty());
        String made = success.getIntent().getStringExtra("videoUrl");
        assertTrue(made.endsWith("/files/template.mp4"));
        assertTrue(texts(root(success)).containsAll(List.of("保存视频", "设为来电秀", "设为壁纸")));

        // The page plays the made video; saving, call show and wallpaper are for members, and the
        // unpaid user is sent to the VIP centre (call show and wallpaper through their reminder).
        VideoView player = success.findViewById(com.elvivan.module.common.R.id.video_view);
        assertEquals(made, player.getVodPlayer().getPath());
        assertTrue(player.getVodPlayer().isPlaying());
        success.findViewById(com.elvivan.module.common.R.id.save_video).performClick();
        // The VIP centre opens once the backend has told the membership.
        settleUntil(() -> opened(success) != null, 60);
        assertEquals(VIPCenterActivity.class.getName(), nextStarted(success).getComponent().getClassName());
        for (int button : new int[]{com.elvivan.module.common.R.id.set_call_show, com.elvivan.module.common.R.id.set_wall_pager}) {
            success.findViewById(button).performClick();
            settle(2);
            Activity remind = open(success);
            assertTrue(texts(root(remind)).toString(), texts(root(remind)).containsAll(List.of(
                    button == com.elvivan.module.common.R.id.set_call_show ? "开通会员可设置来电秀" : "开通会员可设置壁纸", "开通会员")));
            withText(root(remind), "开通会员").performClick();
            settle(1);
            assertEquals(VIPCenterActivity.class.getName(), nextStarted(remind).getComponent().getClassName());
        }
    }

    /** The popup of this type shown over the screen, or null. */
    static BasePopupView shown(Activity screen, Class<? extends BasePopupView> type) {
        ViewGroup decor = (ViewGroup) root(screen);
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View child = decor.getChildAt(i);
            if (type.isInstance(child) && ((BasePopupView) child).isShow()) return (BasePopupView) child;
        }
        return null;
    }

    /** The last view with this id that shows on the window (the preview's current page, the popup on top). */
    static View onWindow(View view, int id) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        View found = view.getId() == id && view.isShown() && x > 0 && x < 1080 && y > 0 && y < 1920 ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = onWindow(((ViewGroup) view).getChildAt(i), id);
                if (v != null) found = v;
            }
        }
        return found;
    }

    @Test
    public void makesAFaceSwapVideoByTouchesFromTheToolBoxPastItsGuidesAndCourse() throws Exception {
        BackendServer.start();
        logIn("13800138170");
        for (File face : FileStorage.listFaceImages()) face.delete();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        AppSettings.setScrollGuideShown(true);
        AppSettings.setShowImmersiveGuide(true);
        AppSettings.setShowChangeFaceCourse(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        tapOn(root(main).findViewById(R.id.tab_tools));
        settle(2);
        settleUntil(() -> withText(root(main), "AI换脸") != null, 60);
        tapOn(withText(root(main), "AI换脸"));
        settle(1);
        Activity entrance = open(main);

        // The entrance's scroll guide shows once and goes on a tap; then a template is touched.
        BasePopupView guide = shown(entrance, ChangeFaceScrollGuideXPopup.class);
        assertNotNull("the scroll guide shows", guide);
        tapOn(guide.getPopupImplView());
        settle(1);
        assertNull(shown(entrance, ChangeFaceScrollGuideXPopup.class));
        settleUntil(() -> rows(root(entrance), RECYCLER) != null, 60);
        tapOn(rows(root(entrance), RECYCLER).getChildAt(0));
        settle(1);
        Activity preview = open(entrance);
        assertEquals("ReloadingPreviewActivity", preview.getClass().getSimpleName());

        // The course closes by its close and is not shown again; the preview guide goes on a tap.
        tapOn(onWindow(root(preview), com.elvivan.module.common.R.id.lIillll1lI11I));
        settle(1);
        assertTrue(!AppSettings.isShowChangeFaceCourse());
        tapOn(shown(preview, ImmersivePreviewGuideXPopup.class).getPopupImplView());
        settle(1);
        assertNull(shown(preview, ImmersivePreviewGuideXPopup.class));

        // The video template's page plays the template's own video.
        VideoView template = (VideoView) onWindow(root(preview), com.elvivan.module.common.R.id.video_view);
        assertNotNull("the video template shows its video", template);
        assertTrue(template.getVodPlayer().getPath().endsWith("/files/template.mp4"));
        assertTrue(template.getVodPlayer().isPlaying());

        // 立即制作 with no face yet: 从相册选择, the warning's 确定, and the album opens.
        tapOn(onWindow(root(preview), com.elvivan.module.common.R.id.action_button));
        settle(1);
        tapOn(withText(root(preview), "从相册选择"));
        settle(1);
        tapOn(onWindow(root(preview), com.elvivan.module.common.R.id.lIillll1lI11I));
        settle(1);
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", nextStarted(preview).getComponent().getClassName());
        // A picked content URI that nothing resolves to a file fails with 添加失败.
        ArrayList<LocalMedia> unresolved = new ArrayList<>(List.of(LocalMedia.generateLocalMedia("content://nothing.here/1", "image/png")));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(unresolved);
        assertEquals("添加失败", ShadowToast.getTextOfLatestToast());
        pick(photo());

        // Making: 开通会员，无需等待 shows while the wait runs; then the made video's page.
        tapOn(onWindow(root(preview), com.elvivan.module.common.R.id.action_button));
        settle(5);
        Activity making = open(preview);
        assertEquals("ReloadingVideoMakingActivity", making.getClass().getSimpleName());
        assertNotNull(onWindow(root(making), com.elvivan.module.common.R.id.start_vip_center));
        settle(20);
        Activity success = open(making);
        assertEquals("ReloadingVideoMakeSuccessActivity", success.getClass().getSimpleName());

        // 保存视频, 设为来电秀 and 设为壁纸 take their touches: the unpaid user is sent on to pay.
        // Each opens its screen once the backend has told the membership.
        tapOn(withText(root(success), "保存视频"));
        settleUntil(() -> opened(success) != null, 60);
        assertEquals(VIPCenterActivity.class.getName(), nextStarted(success).getComponent().getClassName());
        tapOn(withText(root(success), "设为来电秀"));
        settleUntil(() -> opened(success) != null, 60);
        assertTrue(nextStarted(success).getComponent().getClassName().endsWith("SetCallShowVIPRemindActivity"));
        tapOn(withText(root(success), "设为壁纸"));
        settleUntil(() -> opened(success) != null, 60);
        assertTrue(nextStarted(success).getComponent().getClassName().endsWith("SetWallPagerVIPRemindActivity"));
        // Its close asks before leaving the unsaved video.
        tapOn(onWindow(root(success), com.elvivan.module.common.R.id.page_finish));
        settle(1);
        assertNotNull(withText(root(success), "视频还未保存，确定离开吗？"));
    }

    @Test
    public void aMemberSavesTheMadeVideoToTheAlbumAndReachesTheSavedPage() throws Exception {
        BackendServer.start();
        logIn("13800138171");
        Activity success = madeVideo();
        BackendServer.memberByTest("13800138171");
        tapOn(withText(root(success), "保存视频"));
        settle(5);
        assertEquals("ReloadingVideoSaveSuccessActivity", open(success).getClass().getSimpleName());
        // The downloaded video stays; its copy in the save folder goes to the album.
        long size = new File(FileStorage.getVideoDir() + "template.mp4").length();
        assertTrue(size > 0);
        assertEquals(size, new File(FileStorage.videoDir + "/Save/template.mp4").length());
        ShadowContentResolver.InsertStatement album = shadowOf(success.getContentResolver()).getInsertStatements().get(0);
        assertEquals(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, album.getUri());
        assertEquals("template.mp4", album.getContentValues().getAsString("_display_name"));
    }

    /** The view with this id on the preview's page of the template with this title. */
    static View onPage(Activity preview, String title, int id) {
        View page = withText(root(preview), title);
        while (!(page.getParent() instanceof RecyclerView)) page = (View) page.getParent();
        return last(page, id);
    }

    @Test
    public void makesAPictureWithTwoFacesThroughTheMultiFacePopup() throws Exception {
        BackendServer.start();
        for (File face : FileStorage.listFaceImages()) face.delete();
        logIn("13800138162");
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Activity entrance = fromMain(R.id.tab_tools, "AI换脸");
        entrance.findViewById(com.elvivan.module.common.R.id.tab_picture_face).performClick();
        settleUntil(() -> withText(root(entrance), "模板2") != null, 60);
        View template = withText(root(entrance), "模板2");
        while (!template.isClickable()) template = (View) template.getParent();
        template.performClick();
        settle(1);
        Activity preview = open(entrance);

        // A face from the album first, then the template's two faces are offered in the popup.
        onPage(preview, "模板2", com.elvivan.module.common.R.id.action_button).performClick();
        settle(1);
        last(root(preview), com.elvivan.module.common.R.id.tv_gallery).performClick();
        settle(1);
        last(root(preview), com.elvivan.module.common.R.id.lIillll1lI11I).performClick();
        settle(1);
        pick(photo());
        onPage(preview, "模板2", com.elvivan.module.common.R.id.action_button).performClick();
        settle(1);
        settleUntil(() -> last(root(preview), com.elvivan.module.common.R.id.start_change_button) != null, 60);
        View start = last(root(preview), com.elvivan.module.common.R.id.start_change_button);
        assertNotNull("the multi-face popup shows", start);
        assertEquals(2, ((RecyclerView) last(root(preview), com.elvivan.module.common.R.id.multiple_face_recycler_view)).getAdapter().getItemCount());
        assertTrue(!start.isEnabled());
        ((RecyclerView) last(root(preview), com.elvivan.module.common.R.id.user_face_recycler_view)).getChildAt(0).performClick();
        settle(1);
        assertTrue(start.isEnabled());
        start.performClick();
        settle(5);
        Activity making = open(preview);
        assertEquals("ReloadingPictureMakingActivity", making.getClass().getSimpleName());
        assertNull(last(root(making), com.elvivan.module.common.R.id.start_vip_center));
        settle(10);
        assertEquals("ReloadingPictureMakeSuccessActivity", open(making).getClass().getSimpleName());
    }

    /** On its second page, the preview takes a shorter list of templates and shows it. */
    @Test
    public void thePreviewOnItsSecondPageTakesAShorterList() throws Exception {
        BackendServer.start();
        logIn("13800138173");
        Activity preview = preview(fromMain(R.id.tab_tools, "AI换脸"));
        ViewPager2 pager = preview.findViewById(com.elvivan.module.common.R.id.view_pager);
        com.elvivan.implement_module_function.reloading.common.adapter.ReloadingPreviewAdapter adapter =
                (com.elvivan.implement_module_function.reloading.common.adapter.ReloadingPreviewAdapter) pager.getAdapter();
        assertTrue(adapter.getItemCount() > 1);
        pager.setCurrentItem(1, false);
        settle(2);
        adapter.setPreviewList(List.of(adapter.getItem(0)));
        settle(1);
        assertEquals(1, ((RecyclerView) pager.getChildAt(0)).getChildCount());
        assertTrue(texts(root(preview)).contains(adapter.getItem(0).getReloadingBean().getTitle()));
    }

    /** With a page put before it, a template's favourite still refreshes that template's own row. */
    @Test
    public void aFavouriteAfterAPageIsPutBeforeItRefreshesItsOwnRow() throws Exception {
        BackendServer.start();
        logIn("13800138177");
        Activity preview = preview(fromMain(R.id.tab_tools, "AI换脸"));
        ViewPager2 pager = preview.findViewById(com.elvivan.module.common.R.id.view_pager);
        com.elvivan.implement_module_function.reloading.common.adapter.ReloadingPreviewAdapter adapter =
                (com.elvivan.implement_module_function.reloading.common.adapter.ReloadingPreviewAdapter) pager.getAdapter();
        adapter.addPageData(List.of(adapter.getItem(adapter.getItemCount() - 1)), true);
        settle(1);
        List<Integer> refreshed = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                refreshed.add(start);
            }
        });
        onPage(preview, "模板3", com.elvivan.module.common.R.id.video_collection).performClick();
        settleUntil(() -> shown(preview, LoadingPopupView.class) == null, 60);
        assertEquals(List.of(1), refreshed);
    }

    @Test
    public void collectsATemplateFindsItInMyCollectionsAndUncollectsIt() throws Exception {
        BackendServer.start();
        logIn("13800138163");
        Activity preview = preview(fromMain(R.id.tab_tools, "AI换脸"));
        onPage(preview, "模板3", com.elvivan.module.common.R.id.video_collection).performClick();
        // The collection is sent to the backend under a loading view, which goes once it has answered.
        settleUntil(() -> shown(preview, LoadingPopupView.class) == null, 60);
        // The video template is listed on the collections' video page, and opens from there.
        Activity collections = fromMain(R.id.tab_mine, R.id.bar_face_collect);
        assertEquals("MyCollectionActivity", collections.getClass().getSimpleName());
        settleUntil(() -> rows(root(collections), com.elvivan.module.common.R.id.recycler_view) != null, 60);
        RecyclerView listed = rows(root(collections), com.elvivan.module.common.R.id.recycler_view);
        assertEquals(List.of("模板3"), texts(listed));
        listed.getChildAt(0).performClick();
        settle(2);
        Activity again = open(collections);
        onPage(again, "模板3", com.elvivan.module.common.R.id.video_collection).performClick();
        settleUntil(() -> shown(again, LoadingPopupView.class) == null, 60);
        assertNull(rows(root(fromMain(R.id.tab_mine, R.id.bar_face_collect)), com.elvivan.module.common.R.id.recycler_view));
    }

    @Test
    public void photoEffectsSendAnUnpaidUserToTheVipCentre() throws Exception {
        BackendServer.start();
        logIn("13800138164");
        Activity effect = fromMain(R.id.tab_tools, "照片修复");
        assertEquals("EffectPictureVideoActivity", effect.getClass().getSimpleName());
        assertTrue(texts(root(effect)).contains("开始修复"));
        effect.findViewById(com.elvivan.module.common.R.id.start_change).performClick();
        // The VIP centre opens once the backend has told the membership.
        settleUntil(() -> opened(effect) != null, 60);
        assertEquals(VIPCenterActivity.class.getName(), nextStarted(effect).getComponent().getClassName());
    }

    @Test
    public void callShowAndWallpaperPagesHoldNothingBeforeOneIsMade() throws Exception {
        BackendServer.start();
        logIn("13800138165");
        Activity callShows = fromMain(R.id.tab_mine, R.id.bar_phone_call);
        assertEquals("CallShowManageActivity", callShows.getClass().getSimpleName());
        callShows.findViewById(com.elvivan.module.common.R.id.open_call_show).performClick();
        settle(1);
        assertEquals("请先生成你的来电秀视频", ShadowToast.getTextOfLatestToast());
        assertTrue(!callShows.findViewById(com.elvivan.module.common.R.id.open_call_show).isSelected());

        // A ringing call with no call show set brings no floating call show.
        Application app = ApplicationProvider.getApplicationContext();
        int windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews().size();
        ring(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(windows, ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews().size());

        Activity wallpapers = fromMain(R.id.tab_mine, R.id.bar_phone_paper);
        assertEquals("WallPagerManageActivity", wallpapers.getClass().getSimpleName());
        assertNull(rows(root(wallpapers), com.elvivan.module.common.R.id.recycler_view));
    }

    /** The phone's media store as far as a new ringtone reaches it: it files the sound and tells its type. */
    public static class MediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }
        @Override public String getType(Uri uri) { return "audio/mp4"; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    }

    @Test
    public void setsABoughtVideoAsCallShowWhichShowsOnARingingCallAndGoesOnHangUp() throws Exception {
        BackendServer.start();
        logIn("13800138166");
        Activity success = madeVideo();
        ReloadingBean made = (ReloadingBean) success.getIntent().getSerializableExtra("changeFaceBean");
        BackendServer.boughtByTest("13800138166", String.valueOf(made.getCustomBusinessId()));
        // The phone lets the app draw over others and change the ringtone, and its media framework
        // reads a sound track from the downloaded video.
        Application app = ApplicationProvider.getApplicationContext();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions("android.permission.WRITE_SETTINGS");
        Robolectric.setupContentProvider(MediaStore.class, "media");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(FileStorage.getRingtoneVideoPath(made.getCustomBusinessId())),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), new byte[4096]);
        success.findViewById(com.elvivan.module.common.R.id.set_call_show).performClick();
        // The video is downloaded and its sound made a ringtone on other threads.
        settleUntil(() -> "来电显示设置成功".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("来电显示设置成功", ShadowToast.getTextOfLatestToast());

        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        int before = windows.getViews().size();
        ring(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(before + 1, windows.getViews().size());
        ring(TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(before, windows.getViews().size());

        // My call shows lists it, switched on; a tap on it (its video is on the phone) plays it.
        Activity callShows = fromMain(R.id.tab_mine, R.id.bar_phone_call);
        View on = callShows.findViewById(com.elvivan.module.common.R.id.open_call_show);
        assertTrue(on.isSelected());
        settleUntil(() -> rows(root(callShows), RECYCLER) != null, 60);
        RecyclerView listed = rows(root(callShows), RECYCLER);
        assertEquals(List.of(made.getTitle()), texts(listed));
        tapOn(listed.getChildAt(0));
        Activity shown = open(callShows);
        assertEquals("MyCallShowPreviewActivity", shown.getClass().getSimpleName());
        VideoView playing = shown.findViewById(com.elvivan.module.common.R.id.video_view);
        assertEquals(FileStorage.getRingtoneVideoPath(made.getCustomBusinessId()), playing.getVodPlayer().getPath());
        assertTrue(playing.getVodPlayer().isPlaying());
        // Switched off there, a ringing call brings nothing.
        on.performClick();
        settle(1);
        assertTrue(!on.isSelected());
        before = windows.getViews().size();
        ring(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(before, windows.getViews().size());
    }

    @Test
    public void aMemberWhoHasNotBoughtTheCallShowGetsItsPayPageWhichAsksForALoginFirst() throws Exception {
        BackendServer.start();
        logIn("13800138169");
        Activity success = madeVideo();
        BackendServer.memberByTest("13800138169");
        success.findViewById(com.elvivan.module.common.R.id.set_call_show).performClick();
        settle(2);
        Activity pay = open(success);
        assertEquals("SetCallShowPayActivity", pay.getClass().getSimpleName());
        // Unpaid, the page offers the pay choices, not 设为来电秀.
        assertTrue(texts(root(pay)).containsAll(List.of("微信支付", "支付宝支付")));
        assertNull(withText(root(pay), "设为来电秀"));
        tapOn(withText(root(pay), "支付6.00元，设为来电显示"));
        settle(1);
        assertEquals("LoginActivity", nextStarted(pay).getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    /** The phone's call state changes, with a caller. */
    static void ring(String state) throws Exception {
        ApplicationProvider.getApplicationContext().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13800138000"));
        settle(1);
    }

    @Test
    public void setsABoughtVideoAsLiveWallpaperAndListsItInMyWallpapers() throws Exception {
        BackendServer.start();
        logIn("13800138167");
        Activity success = madeVideo();
        ReloadingBean made = (ReloadingBean) success.getIntent().getSerializableExtra("changeFaceBean");
        BackendServer.boughtByTest("13800138167", String.valueOf(made.getCustomBusinessId()));
        success.findViewById(com.elvivan.module.common.R.id.set_wall_pager).performClick();
        settleUntil(() -> withText(root(success), "无声模式") != null, 60);
        // The sound mode is asked first; then the video is fetched and the system picker offers the
        // app's live wallpaper.
        withText(root(success), "无声模式").performClick();
        // The video is downloaded on other threads; then the system picker opens.
        settleUntil(() -> opened(success) != null, 60);
        Intent picker = nextStarted(success);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(FaceWallPagerService.class.getName(), ((ComponentName) picker.getParcelableExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)).getClassName());
        assertTrue(!AppSettings.isSoundOn());
        // Once the picker sets it, the success page opens.
        shadowOf(success).receiveResult(picker, Activity.RESULT_OK, null);
        settle(1);
        Activity done = open(success);
        assertEquals("SetWallPagerSuccessActivity", done.getClass().getSimpleName());
        assertNotNull(withText(root(done), "壁纸设置成功"));

        Activity wallpapers = fromMain(R.id.tab_mine, R.id.bar_phone_paper);
        settleUntil(() -> rows(root(wallpapers), com.elvivan.module.common.R.id.recycler_view) != null, 60);
        assertEquals(1, rows(root(wallpapers), com.elvivan.module.common.R.id.recycler_view).getChildCount());
    }

    @Test
    public void restoresAPhotoForAMemberShowsTheResultAndSavesIt() throws Exception {
        BackendServer.start();
        logIn("13800138168");
        BackendServer.memberByTest("13800138168");
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Activity effect = fromMain(R.id.tab_tools, "照片修复");
        effect.findViewById(com.elvivan.module.common.R.id.start_change).performClick();
        // The album opens once the backend has told the membership.
        settleUntil(() -> shadowOf(effect).peekNextStartedActivity() != null && picker(shadowOf(effect).peekNextStartedActivity()), 60);
        pick(photo());
        settle(5);
        Activity result = open(effect);
        assertEquals("EffectPictureMakeResultActivity", result.getClass().getSimpleName());
        result.findViewById(com.elvivan.module.common.R.id.save_image).performClick();
        // The picture is fetched and saved on other threads.
        settleUntil(() -> "已保存到系统相册".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("已保存到系统相册", ShadowToast.getTextOfLatestToast());
    }
}
