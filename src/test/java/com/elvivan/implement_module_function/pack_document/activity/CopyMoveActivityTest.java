/*
 * Robolectric tests for the folder picker that copies or moves documents, and for the other
 * version's main screen and its documents tab. Each test clears documents through the Documents
 * helper. It builds CopyMoveActivity with the extras its callers pass: currentId, originId as a
 * comma-led list of ids, isCopy, and isRoot or title. It taps the confirm button tv_move_copy and
 * checks the RealmFoldBean records, where a folderId of "" means the top level. The last two tests
 * build the other version's MainActivity and wait until its config holds every served answer. They
 * then open its documents tab and check which screen each button starts.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.start.AppStartTest;
import io.realm.Realm;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The folder picker that copies or moves the selected documents into the chosen folder. The copy
 * runs first: ARouter keeps the JVM's first application, so route-started screens are seen only there.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CopyMoveActivityTest {

    /**
     * Builds the picker from the intent and runs one settle round, so its folder list is loaded
     * before the screen is returned.
     */
    private static Activity start(Intent intent) throws Exception {
        Activity screen = Robolectric.buildActivity(CopyMoveActivity.class, intent).setup().get();
        AppStartTest.settle(1);
        return screen;
    }

    /**
     * Lists documents, not folders, whose parent id equals folderId; the tests pass "" for the top
     * level.
     */
    private static List<RealmFoldBean> in(String folderId) {
        return Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("folderId", folderId)
                .equalTo("isFolder", false).findAll();
    }

    @Test
    public void copyKeepsTheOriginalsAndAddsCopiesWithTheirPages() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean box = Documents.folder("Box");
        RealmFoldBean a = Documents.make("Alpha", 1);
        RealmFoldBean b = Documents.make("Beta", 2);
        // As the selection screen opens it, at the top level.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CopyMoveActivity.class)
                .putExtra("isRoot", true).putExtra("isCopy", true)
                .putExtra("originId", "," + a.getId() + "," + b.getId()).putExtra("currentId", "");
        // originId starts with a comma and joins the ids with commas, the form the selection
        // screen builds; an empty currentId places the picker at the top level.
        Activity root = start(intent);
        ViewGroup folders = Screens.root(root).findViewById(R.id.recycler_view);
        Screens.rowOf(folders, "Box").performClick();
        AppStartTest.settle(1);

        // Tapping a folder starts a new picker instead of changing this one, and the started
        // intent carries the folder's id as currentId.
        Intent level = Screens.nextStarted(root);
        assertNotNull("the folder opens as the next level", level);
        assertEquals(box.getId(), level.getStringExtra("currentId"));
        // The copy keeps every extra of the started intent, so isCopy and originId carry to the
        // next level, and the class is set explicitly before the screen is built.
        Activity inBox = start(new Intent(level).setClass(ApplicationProvider.getApplicationContext(), CopyMoveActivity.class));
        inBox.findViewById(R.id.tv_move_copy).performClick();
        AppStartTest.settle(1);

        // The originals stay at the top level and Alpha keeps its single page, while the two
        // copies land in Box.
        assertEquals(2, in("").size());
        assertEquals(1, Documents.find(a.getId()).getImages().size());
        List<RealmFoldBean> copies = in(box.getId());
        assertEquals(2, copies.size());
        for (RealmFoldBean copy : copies) {
            // Copies are matched to their originals by title because each copy gets its own id.
            RealmFoldBean original = copy.getTitle().equals("Alpha") ? a : b;
            assertEquals(original.getImages().size(), copy.getImages().size());
            assertEquals(original.getImages().get(0).getImage(), copy.getImages().get(0).getImage());
            // A copy's update time may not be earlier than its original's.
            assertTrue("a copy carries the time it was made", copy.getUpdateTime() >= original.getUpdateTime());
        }
    }

    @Test
    public void moveChangesTheParent() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean box = Documents.folder("Box");
        RealmFoldBean a = Documents.make("Alpha", 1);
        RealmFoldBean b = Documents.make("Beta", 1);
        // As the top level opens a folder it shows.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CopyMoveActivity.class)
                .putExtra("currentId", box.getId()).putExtra("originId", "," + a.getId())
                .putExtra("isCopy", false).putExtra("title", "当前位置：所有文档/Box");
        // The picker starts directly inside Box, and only Alpha is named in originId.
        Activity inBox = start(intent);
        // 新建文件夹 twice: each time the box closes and the new folder is listed.
        for (String name : new String[]{"Tax", "Bank"}) {
            // Each pass opens the name box, types the name and saves. Afterwards no save button
            // may still be shown, and the new folder's row is looked up in the refreshed list.
            inBox.findViewById(R.id.tv_new_fold).performClick();
            AppStartTest.settle(1);
            ((TextView) Screens.last(Screens.root(inBox), R.id.name_input)).setText(name);
            Screens.last(Screens.root(inBox), R.id.save_button).performClick();
            AppStartTest.settle(1);
            assertNull(Screens.last(Screens.root(inBox), R.id.save_button));
            // The row lookup's return value is not used.
            Screens.rowOf(Screens.root(inBox).findViewById(R.id.recycler_view), name);
        }
        inBox.findViewById(R.id.tv_move_copy).performClick();
        AppStartTest.settle(1);

        // Only Alpha moves; Beta, not in originId, stays at the top level, so each level ends with
        // one document.
        assertEquals(box.getId(), Documents.find(a.getId()).getFolderId());
        assertEquals("", Documents.find(b.getId()).getFolderId());
        assertEquals(1, in(box.getId()).size());
        assertEquals(1, in("").size());
    }

    @Test
    public void moveIntoTheMovedFolderItselfLeavesItWhereItWas() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean box = Documents.folder("Box");
        RealmFoldBean tax = Documents.folder("Tax");
        // Places Tax inside Box, so Box's list shows it.
        Realm.getDefaultInstance().executeTransaction(r ->
                r.where(RealmFoldBean.class).equalTo("id", tax.getId()).findFirst().setFolderId(box.getId()));
        // A folder's own 移动, as the folder popup opens it: the folder is both origin and current id.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CopyMoveActivity.class)
                .putExtra("currentId", box.getId()).putExtra("originId", tax.getId())
                .putExtra("isCopy", false).putExtra("title", "当前位置：所有文档/Box");
        // The picker opened in Box is expected to list Tax, the folder being moved.
        Screens.rowOf(Screens.root(start(intent)).findViewById(R.id.recycler_view), "Tax");
        // The user opens Tax itself from Box's list and confirms the move there.
        Activity inTax = start(new Intent(intent).putExtra("currentId", tax.getId())
                .putExtra("title", "当前位置：所有文档/Box/Tax"));
        // Confirming inside Tax would make Tax its own parent; afterwards Tax must still be inside
        // Box.
        inTax.findViewById(R.id.tv_move_copy).performClick();
        AppStartTest.settle(1);

        assertEquals(box.getId(), Documents.find(tax.getId()).getFolderId());
    }

    @Test
    public void theOtherVersionsMoveReturnsToItsMainScreenWhoseDocumentsTabListsTheDocuments() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean box = Documents.folder("Box");
        RealmFoldBean a = Documents.make("Alpha", 1);
        Documents.make("Beta", 1);
        // The other version's picker takes the same currentId, originId and isCopy extras as this
        // one.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(),
                com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveActivity.class)
                .putExtra("currentId", box.getId()).putExtra("originId", "," + a.getId()).putExtra("isCopy", false);
        Activity inBox = Robolectric.buildActivity(
                com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveActivity.class, intent).setup().get();
        AppStartTest.settle(1);
        inBox.findViewById(R.id.tv_move_copy).performClick();
        AppStartTest.settle(1);

        // After the move this picker starts the other version's main screen, so the next started
        // intent is checked for that class.
        Intent home = Screens.nextStarted(inBox);
        assertNotNull("the move returns to the main screen", home);
        assertEquals(com.elvivan.implement_module_scanner.ui.MainActivity.class.getName(), home.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(com.elvivan.implement_module_scanner.ui.MainActivity.class, home).setup().get();
        // Its loads are served: it keeps the backend's lists and the HD uses left, and no answer
        // fails into the crash listener, which would start the app afresh at its splash.
        AppStartTest.settleUntil(CopyMoveActivityTest::otherMainLoaded, 60);
        // Each intent the main screen started while loading is taken in turn until none is left,
        // and none may be the splash screen.
        for (Intent started; (started = Screens.nextStarted(main)) != null; ) {
            assertNotEquals(com.elvivan.scan.entrance.SplashNewActivity.class.getName(), started.getComponent().getClassName());
        }
        // The ident list JSON is the failure message, so a wait that ran out before every answer
        // was kept shows what was held.
        assertTrue(config.AppConfig.INSTANCE.getIdentListJson(), otherMainLoaded());
        // The file tab is opened with two settle rounds before the window is laid out.
        main.findViewById(com.elvivan.implement_module_scanner.R.id.tab_file).performClick();
        AppStartTest.settle(2);
        // Laid out at a phone's size, so the list binds its rows.
        View window = main.getWindow().getDecorView();
        // Exact 1080 by 1920 measure specs, then a layout over the same bounds, give the lists a
        // size so they bind rows.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        List<String> texts = Screens.texts(window);
        // Alpha moved into Box, so the tab lists Box and Beta but not Alpha, and the text "(1)"
        // must be shown as well.
        assertTrue(texts.toString(), texts.contains("Box") && texts.contains("Beta") && !texts.contains("Alpha"));
        assertTrue(texts.toString(), texts.contains("(1)"));

        // A folder's row opens the folder.
        ViewGroup docs = null;
        // Takes the recycler view of the DocumentFragment among the activity's fragments; if none
        // matches, docs stays null when the row lookup runs.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment) {
                docs = f.requireView().findViewById(R.id.recycler_view);
            }
        }
        Screens.rowOf(docs, "Box").performClick();
        AppStartTest.settle(1);
        // A folder's row starts DocumentInnerActivity with that folder's id as currentId.
        Intent folder = Screens.nextStarted(main);
        assertEquals(DocumentInnerActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals(box.getId(), folder.getStringExtra("currentId"));

        // Its imported-files button opens the list of the files other apps handed in.
        while (Screens.nextStarted(main) != null) { }
        ((View) docs.getParent().getParent()).findViewById(R.id.layer_outFile).performClick();
        AppStartTest.settle(1);
        // The started intents were drained just before, so the next one comes from the
        // imported-files button, which is found two parents above the list.
        assertEquals(com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentOutFileActivity.class.getName(),
                Screens.nextStarted(main).getComponent().getClassName());
    }

    /** The other version's main screen has kept what its loads answer: each served list, and the free HD uses left. */
    private static boolean otherMainLoaded() {
        // Needs all at once: a marker in each served JSON answer, an exact name, a non-null water
        // description, a non-empty rotation image list and a positive remaining count.
        config.AppConfig c = config.AppConfig.INSTANCE;
        return c.getIdentListJson().contains("bg_image_s") && c.getClothesJson().contains("\"y\":120") && c.getCountJson().contains("钢管")
                && c.getIdentifyJson().contains("植物识别") && "ARCore".equals(c.getArCoreName()) && c.getWaterDes() != null
                && !config.AppConfig.getRotationImages().isEmpty() && c.getRemainderCount() > 0;
    }

    /**
     * Taps the last shown view with the id inside the given root, runs one settle round and
     * returns a fresh root, so a popup the tap opened is included.
     */
    private static View tap(Activity main, View in, int id) throws Exception {
        Screens.last(in, id).performClick();
        AppStartTest.settle(1);
        return Screens.root(main);
    }

    @Test
    public void theOtherVersionsDocumentsTabButtonsDoTheirJobs() throws Exception {
        BackendServer.start();
        AppStartTest.routeFromThisApplication();
        Documents.clear();
        // Beta is made before Alpha, so Alpha is the newest and leads the list before sorting.
        Documents.make("Beta", 1);
        Documents.make("Alpha", 1);
        // The main screen is built without extras and the file tab is opened, giving the root that
        // the taps below start from.
        Activity main = Robolectric.buildActivity(com.elvivan.implement_module_scanner.ui.MainActivity.class).setup().get();
        AppStartTest.settle(1);
        main.findViewById(com.elvivan.implement_module_scanner.R.id.tab_file).performClick();
        AppStartTest.settle(2);
        View root = Screens.root(main);

        // New folder: saved under its given name and listed.
        root = tap(main, tap(main, root, R.id.iv_create_fold), R.id.save_button);
        List<String> texts = Screens.texts(root);
        List<RealmFoldBean> folders = Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("isFolder", true).findAll();
        assertTrue(texts.toString(), folders.size() == 1 && texts.contains(folders.get(0).getTitle()));
        // Again on the same tab: the box closes and the second folder is listed; then its row's
        // menu renames it twice, and the list shows each name.
        root = tap(main, root, R.id.iv_create_fold);
        ((TextView) Screens.last(root, R.id.name_input)).setText("Tax");
        // Saving the second folder closes the name box, so no save button is shown afterwards.
        root = tap(main, root, R.id.save_button);
        assertNull(Screens.last(root, R.id.save_button));
        ViewGroup list = null;
        // Takes the document fragment's list, so rows are looked up in that list and not anywhere
        // else on the screen.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment) {
                list = f.requireView().findViewById(R.id.recycler_view);
            }
        }
        // Each pass opens the row's menu by its check view and renames it through second_operation
        // and confirm; the second pass renames the name the first pass gave, so the list must show
        // Taxes and then Levies.
        for (String[] names : new String[][]{{"Tax", "Taxes"}, {"Taxes", "Levies"}}) {
            Screens.rowOf(list, names[0]).findViewById(R.id.view_check_fold).performClick();
            AppStartTest.settle(1);
            root = tap(main, Screens.root(main), R.id.second_operation);
            ((TextView) Screens.last(root, R.id.name_input)).setText(names[1]);
            root = tap(main, root, R.id.confirm_button);
            Screens.rowOf(list, names[1]);
        }
        // Sort: by name, descending, puts Beta above Alpha (the newest, Alpha, led before).
        assertTrue(texts.indexOf("Alpha") < texts.indexOf("Beta"));
        // texts still holds the list from before the renames; the sort popup's descending-title
        // choice then puts Beta above Alpha in the re-read texts.
        texts = Screens.texts(tap(main, tap(main, root, R.id.iv_order), R.id.tv_title_desc));
        assertTrue(texts.toString(), texts.indexOf("Beta") < texts.indexOf("Alpha"));
        // Import: the picture and file sources are offered.
        assertNotNull(Screens.withText(tap(main, root, R.id.import_image_btn), "从相册导入图片"));
        Screens.last(Screens.root(main), R.id.tv_cancel).performClick();
        assertNotNull(Screens.withText(tap(main, root, R.id.import_file_btn), "从手机导入文件"));
        Screens.last(Screens.root(main), R.id.tv_cancel).performClick();
        while (Screens.nextStarted(main) != null) { }
        // New scan, select, search and VIP open their screens.
        String[] screens = {"com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity",
                "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity",
                DocumentSearchActivity.class.getName(),
                "com.elvivan.implement_module_function.pack_mine.activity.VIPCenterActivity"};
        // buttons[i] pairs with screens[i]; a tap that starts nothing gives null, which cannot
        // equal the expected class name.
        int[] buttons = {R.id.iv_create_file, R.id.iv_select, R.id.top_search, R.id.iv_vip};
        for (int i = 0; i < buttons.length; i++) {
            // Started intents were drained before this loop, so the next intent checked comes from
            // this tap.
            tap(main, root, buttons[i]);
            Intent next = Screens.nextStarted(main);
            assertEquals(screens[i], next == null ? null : next.getComponent().getClassName());
        }
    }
}
