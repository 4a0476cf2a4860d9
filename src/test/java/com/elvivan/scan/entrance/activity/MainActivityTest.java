/*
 * Tests MainActivity and the HomeFragment it hosts: tab switching, the scan tab's camera
 * permission path, home banners and tiles served by BackendServer, the home popup, link jumps, the
 * first-use overlay, the tracking upload queue and the PDF import popup. Most tests build
 * MainActivity, settle, and then read fragments by their tag, "f" plus the tab index, and started
 * screens from Robolectric's shadow. Anything that depends on a backend answer is polled with
 * settleUntil. The tracking test replaces AspectInterceptor's request hook so that every request
 * fails.
 */
package com.elvivan.scan.entrance.activity;

import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import app.http.AspectInterceptor;
import app.track.TrackExtKt;
import androidx.fragment.app.Fragment;
import backend.BackendServer;
import com.elvivan.module.common.fileimport.pop.ImportPdfXpopup;
import com.elvivan.scan.R;
import com.elvivan.scan.home.HomeFragment;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import model.ImageItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each tab's fragment is found under the tag "f" + currentTab, so tab 0 gives "f0", the
     * HomeFragment that later tests fetch directly.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + main.currentTab);
    }

    @Test
    public void tabsShowTheirPagesAndScanAsksForTheCamera() throws Exception {
        BackendServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        assertEquals("HomeFragment", shown(main).getClass().getSimpleName());
        main.findViewById(R.id.tab_document).performClick();
        assertEquals("DocumentFragment", shown(main).getClass().getSimpleName());
        main.findViewById(R.id.tab_tools).performClick();
        assertEquals("ToolBoxFragment", shown(main).getClass().getSimpleName());
        main.findViewById(R.id.tab_mine).performClick();
        assertEquals("MineFragment", shown(main).getClass().getSimpleName());
        main.findViewById(R.id.tab_home).performClick();
        // Home is tab index 0, which matches its "f0" tag.
        assertEquals(0, main.currentTab);
        // Clears the intents started so far, so that what scan starts is the next intent read.
        shadowOf(main).clearNextStartedActivities();

        // Refused: no camera.
        main.findViewById(R.id.tab_scan).performClick();
        settle(1);
        // The scan tab asks for CAMERA, and Robolectric records the request code and the
        // permissions asked for.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", asked.requestedPermissions[0]);
        // Delivering PERMISSION_DENIED plays back a refusal for that same request code.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        settle(1);
        // The only intent recorded is the permission request itself; the null after it proves no
        // camera screen opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Granted: the camera screen.
        shadowOf(main.getApplication()).grantPermissions("android.permission.CAMERA");
        main.findViewById(R.id.tab_scan).performClick();
        settle(1);
        // With CAMERA already granted, the next started screen is the camera itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("com.elvivan.implement_module_camera.activity.CameraExActivity", next.getComponent().getClassName());
    }

    @Test
    public void homeShowsTheServedBannersAndTilesAndATileOpensItsScreen() throws Exception {
        BackendServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(3);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // The banners and tiles, as the backend serves them.
        settleUntil(() -> home.getBinding().banner.getData().size() == 2 && home.bigImageAdapter.getItemCount() == 2
                && home.commonImageAdapter.getItemCount() > 0, 60);
        // These are repeated after the wait, so a list that never reached its size fails here: 2
        // banners, 2 big tiles and at least one common tile.
        assertEquals(2, home.getBinding().banner.getData().size());
        assertEquals(2, home.bigImageAdapter.getItemCount());
        assertTrue(home.commonImageAdapter.getItemCount() > 0);
        shadowOf(main).clearNextStartedActivities();

        // The first big tile (document scan) opens the camera with its type.
        home.getBinding().rvBigImage.getChildAt(0).performClick();
        settle(1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("com.elvivan.implement_module_camera.activity.CameraExActivity", next.getComponent().getClassName());
        // The extra is read with a default of 0, so a missing type fails; the first big tile
        // passes 1.
        assertEquals(1, next.getIntExtra("type", 0));
    }

    // Runs after the tabs test (JUnit's name-hash order): ARouter keeps the first test's application.
    @Test
    public void theHomePopupShowsTheServedPictureAndClosesLoggedOut() throws Exception {
        BackendServer.start();
        // The first start stores the backend's common info; the next one shows its popup.
        Robolectric.buildActivity(MainActivity.class).setup();
        // This first activity serves only to store the common info; the wait ends once AppSettings
        // holds a non-empty JSON.
        settleUntil(() -> !android.text.TextUtils.isEmpty(app.util.AppSettings.getCommonInfoJson()), 60);
        // The second MainActivity starts with the stored info and shows mainPopup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(3);
        // The popup's picture is fetched from the backend on the image loader's threads.
        settleUntil(() -> main.mainPopup != null && main.mainPopup.isShow() && main.mainPopup.binding.vipButton.getDrawable() != null, 60);
        // The wait required three things: that mainPopup exists, that it is showing, and that
        // vipButton has a drawable, which comes only after the image loader's fetch.
        assertTrue("the home popup shows", main.mainPopup.isShow());
        assertNotNull("with the served picture", main.mainPopup.binding.vipButton.getDrawable());
        // No settle is needed: isShow is already false right after the close click.
        main.mainPopup.binding.closeButton.performClick();
        assertFalse(main.mainPopup.isShow());
    }

    /** A camera link with a model list but no tabId opens the camera with its model window. */
    @Test
    public void aCameraLinkWithAModelListButNoTabIdOpensTheCamera() throws Exception {
        BackendServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        shadowOf(main).clearNextStartedActivities();
        // needJump 1 and a routePath with jumpModelList=1 but no tabId; the intent is read with no
        // settle, so jumpToItem starts the camera within the call.
        ImageItem item = new ImageItem();
        item.setNeedJump(1);
        item.setUrl("scanner://app?routePath=/camera/CameraExActivity&jumpModelList=1");
        home.jumpToItem(item, false, false);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("com.elvivan.implement_module_camera.activity.CameraExActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("needShowModelWindow", false));
    }

    /** The tool lists that the home page's presenter delivers reach its tool adapters. */
    @Test
    public void homeTakesTheToolListsItsPresenterDelivers() throws Exception {
        BackendServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // Both presenter loads are called directly; their answers fill the two tool adapters.
        home.getPresenter().loadToolRecommend();
        home.getPresenter().loadToolFeaturedList();
        // toolsAdapter is checked for null first, since it may still be unset when polling begins;
        // the served lists give 3 and 4 items.
        settleUntil(() -> home.toolsAdapter != null && home.toolsAdapter.getItemCount() == 3
                && home.shortcutToolsAdapter.getItemCount() == 4, 60);
        assertEquals(3, home.toolsAdapter.getItemCount());
        assertEquals(4, home.shortcutToolsAdapter.getItemCount());
    }

    /** The first-use overlay, once faded out, is gone and takes no more touches. */
    @Test
    public void theFadedOverlayIsGone() throws Exception {
        BackendServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1);
        // The overlay is forced visible first, so hideOverlay starts from a shown overlay whatever
        // state startup left.
        main.getBinding().flOverlay.setVisibility(View.VISIBLE);
        main.hideOverlay();
        // settle(1) lets the fade end before visibility is read.
        settle(1);
        assertEquals(View.GONE, main.getBinding().flOverlay.getVisibility());
    }

    /** Events queued past 50 while an upload is on its way wait for it; a failed one is sent again. */
    @Test
    public void eventsQueuedDuringAnUploadStartNoSecondOne() throws Exception {
        // A copy-on-write list, because the hook runs on whichever thread sends the upload.
        List<String> sent = new CopyOnWriteArrayList<>();
        // The hook records each request's URL and then throws, so every upload fails.
        AspectInterceptor.INSTANCE.setRequestHook(request -> {
            sent.add(request.getUrl());
            throw new IllegalStateException("offline");
        });
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // Within these 52 events the queue passes 50 and one upload starts; the events queued
        // while it is under way start no second one, so one URL is recorded.
        for (int i = 1; i <= 52; i++) TrackExtKt.addActivityTrack(page, "click", "event" + i);
        settle(1);
        assertEquals(1, sent.size());
        // One more event after the failed upload sends again, which takes the count to 2.
        TrackExtKt.addActivityTrack(page, "click", "event53");
        settle(1);
        assertEquals(2, sent.size());
    }

    /** A PDF handed to the main screen is offered, and recorded, on the main thread. */
    @Test
    public void anImportedFilesPopupIsSetUpOnTheMainThread() throws Exception {
        BackendServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        List<Thread> threads = new CopyOnWriteArrayList<>();
        // The subclass records the thread of every getFileType call and leaves its result
        // unchanged.
        main.pdfImportPopup = new ImportPdfXpopup(main) {
            @Override
            public int getFileType() {
                threads.add(Thread.currentThread());
                return super.getFileType();
            }
        };
        // out_path, out_type and out_real_path carry the shared PDF's path and MIME type into
        // handleIntent.
        main.handleIntent(new Intent().putExtra("out_path", "/sdcard/Download/a.pdf")
                .putExtra("out_type", "application/pdf").putExtra("out_real_path", "/sdcard/Download/a.pdf"));
        settleUntil(() -> !threads.isEmpty() && main.pdfImportPopup.isShow(), 10);
        assertTrue("the PDF import popup shows", main.pdfImportPopup.isShow());
        // Equality with a one-element list proves getFileType ran exactly once, on the main
        // looper's thread.
        assertEquals(List.of(Looper.getMainLooper().getThread()), threads);
    }
}
