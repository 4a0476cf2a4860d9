/*
 * Exercises document multi-selection. The select screen is opened with an empty foldId and with
 * one document's id as currentId; that document starts selected, and the title counts the
 * selection. Tests cover deleting everything selected, the two-document minimum for merging and
 * the merge sheet's cancel and choice, a preview screen's select-and-delete, and the share lists
 * another select screen builds on a worker thread. The helpers settle after each open and click,
 * so each assertion sees the screen after its effects.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.implement_module_scanner.ui.function.scanpreview.PicPreViewActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity;
import com.elvivan.module.bean.AppInfo;
import java.util.List;
import com.elvivan.start.AppStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Selecting several documents to delete, copy or move, or merge them. */
@RunWith(RobolectricTestRunner.class)
public class DocumentSelectActivityTest {

    /**
     * The empty foldId and the given currentId are the extras these tests pass; the document named
     * by currentId is the one that starts selected.
     */
    private Activity open(String currentId) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocumentSelectActivity.class)
                .putExtra("foldId", "").putExtra("currentId", currentId);
        Activity screen = Robolectric.buildActivity(DocumentSelectActivity.class, intent).setup().get();
        AppStartTest.settle(1);
        return screen;
    }

    private static void click(Activity screen, int id) throws Exception {
        screen.getWindow().getDecorView().findViewById(id).performClick();
        AppStartTest.settle(1);
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void selectAllThenDeleteRemovesTheDocuments() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean a = Documents.make("Alpha", 1);
        RealmFoldBean b = Documents.make("Beta", 2);
        Activity screen = open(a.getId());
        // Only the document passed as currentId is selected at first, so the count is 1.
        assertEquals("已选择1项", title(screen));

        Screens.tapOn(Screens.withText(Screens.root(screen), "全选"));
        AppStartTest.settle(1);
        // Select all takes in both seeded documents; the count is exactly 2 because clear emptied
        // the store first.
        assertEquals("已选择2项", title(screen));
        click(screen, R.id.tv_delete);
        // Delete asks for confirmation first, so nothing is removed until tv_confirm is clicked.
        click(screen, R.id.tv_confirm);
        assertNull(Documents.find(a.getId()));
        assertNull(Documents.find(b.getId()));
        // After deletion the counter drops to 0.
        assertEquals("已选择0项", title(screen));
    }

    @Test
    public void mergeNeedsTwoDocuments() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean a = Documents.make("Alpha", 1);
        Documents.make("Beta", 1);
        Activity screen = open(a.getId());
        // With one document selected, merge is refused with a toast and starts no screen.
        click(screen, R.id.tv_combine);
        assertEquals("请至少选择两项！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Selecting all brings the selection to two documents, which merge accepts.
        click(screen, R.id.tv_select_all);
        // 取消 closes the sheet; 合并 opens it again, and its choice works.
        click(screen, R.id.tv_combine);
        Screens.tapOn(Screens.withText(Screens.root(screen), "取消"));
        AppStartTest.settle(1);
        // Cancel dismisses the sheet, so its merge option's text is no longer found in the window.
        assertNull(Screens.withText(Screens.root(screen), "合并并删除原文档"));
        click(screen, R.id.tv_combine);
        View sheet = Screens.root(screen);
        Screens.tapOn(Screens.withText(sheet, "合并并删除原文档"));
        AppStartTest.settle(1);
        Intent merge = shadowOf(screen).getNextStartedActivity();
        assertNotNull(merge);
        assertEquals(FoldMergeRangeActivity.class.getName(), merge.getComponent().getClassName());
        // The selected ids travel as one comma-joined string; two selections give two parts.
        assertEquals(2, merge.getStringExtra("selectIds").split(",").length);
        // With a default of 0, reading 1 shows the position extra was really set.
        assertEquals(1, merge.getIntExtra("position", 0));
    }

    @Test
    public void folderPreviewShowsTheFoldersPagesAndDeletesIt() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean fold = Documents.make("Gamma", 3);
        // This screen is keyed by the document's create time under folderId, not by its id.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PicPreViewActivity.class)
                .putExtra("folderId", fold.getCreateTime());
        Activity screen = Robolectric.buildActivity(PicPreViewActivity.class, intent).setup().get();
        AppStartTest.settle(1);
        assertEquals("Gamma", ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());
        // The preview lists three items for the document made with a count of 3.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        click(screen, R.id.iv_select);
        // Select mode, then the dialog's right button: this deletes the document and finishes the
        // preview.
        click(screen, R.id.smart_msg_right);
        assertNull(Documents.find(fold.getId()));
        assertTrue(screen.isFinishing());
    }

    /** The other version's select screen, on a phone with no app to share pictures, PDFs or Word files with: each share list still offers saving here. */
    @Test
    public void shareListsOfferSavingWhenNoAppTakesTheFile() throws Exception {
        BackendServer.start();
        Documents.clear();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocumentSelectNewActivity.class).putExtra("foldId", "");
        Robolectric.buildActivity(DocumentSelectNewActivity.class, intent).setup();
        // The lists are made on a worker thread as the screen opens.
        AppStartTest.settleUntil(() -> !DocumentSelectNewActivity.shareAppsWord.isEmpty(), 10);
        // Each list is still expected to hold its save entry even though no app on the test device
        // takes the file.
        assertTrue(names(DocumentSelectNewActivity.shareAppsImage).contains("保存至相册"));
        assertTrue(names(DocumentSelectNewActivity.shareAppsPdf).contains("保存至本地"));
        assertTrue(names(DocumentSelectNewActivity.shareAppsWord).contains("保存至本地"));
    }

    /**
     * Maps each entry to its display name, so the save entries can be checked by text.
     */
    private static List<String> names(List<AppInfo> apps) {
        List<String> out = new java.util.ArrayList<>();
        for (AppInfo app : apps) out.add(app.getAppName());
        return out;
    }
}
