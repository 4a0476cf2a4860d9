/*
 * Drives the merge screen the way the selection screen opens it. The intent carries comma-joined
 * document ids, a merge choice and an empty parent id. merge taps 合并, names the result in the
 * popup, confirms, and then looks up the new document by that name in the default Realm. pages
 * reads the merged pages in the order the grid shows them. The first case checks that cancelling
 * the naming popup leaves the screen usable, and then checks the screen's result and finishing. It
 * also checks page order, the cover, and that choice 0 leaves the sources in place. The other
 * cases merge a document that has no pages and use choice 1, which removes the sources.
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
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.start.AppStartTest;
import io.realm.Realm;
import io.realm.Sort;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Merging the selected documents, in the order shown, into a new document. */
@RunWith(RobolectricTestRunner.class)
public class FoldMergeRangeActivityTest {

    private static Activity open(String selectIds, int position) throws Exception {
        // As the selection screen opens it: the selected ids, the merge choice, the current folder.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FoldMergeRangeActivity.class)
                .putExtra("selectIds", selectIds).putExtra("position", position).putExtra("parentId", "");
        Activity screen = Robolectric.buildActivity(FoldMergeRangeActivity.class, intent).setup().get();
        AppStartTest.settle(1);
        return screen;
    }

    /**
     * Returns null when nothing was stored under the name, so callers assert non-null first. The
     * name is typed into the last shown name_input, the popup on top.
     */
    private static RealmFoldBean merge(Activity screen, String name) throws Exception {
        screen.findViewById(R.id.tv_merge).performClick();
        AppStartTest.settle(1);
        View root = Screens.root(screen);
        ((EditText) Screens.last(root, R.id.name_input)).setText(name);
        Screens.last(root, R.id.confirm_button).performClick();
        AppStartTest.settle(2);
        return Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("title", name).findFirst();
    }

    /** The merged document's pages as the page grid shows them (by updateTime). */
    private static List<String> pages(RealmFoldBean fold) {
        List<String> out = new ArrayList<>();
        // Realm's sort returns new sorted results and leaves the stored page list order unchanged.
        for (RealmFileBean page : fold.getImages().sort("updateTime", Sort.ASCENDING)) out.add(page.getImage());
        return out;
    }

    @Test
    public void mergeMakesOneDocumentWithAllPagesInOrder() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean a = Documents.make("Alpha", 1);
        RealmFoldBean b = Documents.make("Beta", 2);
        // Alpha is listed first and Beta second; merge choice 0.
        Activity screen = open(a.getId() + "," + b.getId(), 0);
        // Exactly two shown texts are "Alpha" or "Beta", the two selected documents.
        assertEquals(2, Screens.texts(Screens.root(screen)).stream()
                .filter(t -> t.equals("Alpha") || t.equals("Beta")).count());

        // 取消 closes the naming box; 合并 opens it again, and its 确定 merges.
        screen.findViewById(R.id.tv_merge).performClick();
        AppStartTest.settle(1);
        Screens.last(Screens.root(screen), R.id.cancel_button).performClick();
        AppStartTest.settle(1);
        // After 取消 no cancel_button is shown anywhere in the window, so the popup is closed and
        // not just covered.
        assertNull(Screens.last(Screens.root(screen), R.id.cancel_button));
        RealmFoldBean merged = merge(screen, "Both");
        assertNotNull("the merged document is stored", merged);
        // The screen reports RESULT_OK and finishes, so its caller can act on the merge.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        // The document shown last comes first: Beta's pages, then Alpha's.
        List<String> expected = new ArrayList<>();
        // For Beta with 2 pages and Alpha with 1, the expected order is Beta_0.png, Beta_1.png,
        // Alpha_0.png.
        for (RealmFileBean page : b.getImages()) expected.add(page.getImage());
        expected.add(a.getImages().get(0).getImage());
        assertEquals(expected, pages(merged));
        // The cover is still Alpha's first page, even though Alpha's page comes last in the merged
        // order.
        assertEquals(a.getImages().get(0).getImage(), merged.getCoverImage());
        // Merge choice 0 keeps the sources with their pages.
        assertEquals(2, Documents.find(b.getId()).getImages().size());
    }

    /** The document shown first has no pages: the merge still stores the other's pages. */
    @Test
    public void mergeWithAnEmptyFirstDocument() throws Exception {
        BackendServer.start();
        Documents.clear();
        // A document made with zero pages has no images and no cover.
        RealmFoldBean a = Documents.make("Empty", 0);
        RealmFoldBean b = Documents.make("Beta", 2);
        Activity screen = open(a.getId() + "," + b.getId(), 0);
        RealmFoldBean merged = merge(screen, "Both");
        assertNotNull("the merged document is stored", merged);
        // The merged document holds only Beta's two pages.
        assertEquals(2, merged.getImages().size());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mergeChoiceOneRemovesTheSources() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean a = Documents.make("Alpha", 1);
        RealmFoldBean b = Documents.make("Beta", 1);
        // Merge choice 1, with one page in each source.
        Activity screen = open(a.getId() + "," + b.getId(), 1);
        RealmFoldBean merged = merge(screen, "Joined");
        // Both one-page sources together give two pages.
        assertEquals(2, merged.getImages().size());
        // Documents.find returns null once a document is gone from the store, so both sources were
        // removed.
        assertNull(Documents.find(a.getId()));
        assertNull(Documents.find(b.getId()));
    }
}
