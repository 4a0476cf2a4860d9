/*
 * Drives the document screens end to end under Robolectric against a started backend. The first
 * test seeds a folder holding one document and one document outside it, opens the folder from the
 * main screen's Documents tab, and follows each started intent: first into the folder screen, then
 * into the detail screen. The second test opens the folder screen directly with the extras the tab
 * uses, and checks that creating a folder and renaming a subfolder each work on repeated tries.
 * Both helpers force a layout before reading views, because a list's rows only exist once the
 * RecyclerView has been measured and laid out.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import static com.elvivan.start.AppStartTest.collectTexts;
import static com.elvivan.start.AppStartTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.scan.entrance.activity.MainActivity;
import com.elvivan.start.AppStartTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A folder opened from the Documents tab: it lists its documents, and a document opens its pages. */
@RunWith(RobolectricTestRunner.class)
public class DocumentInnerActivityTest {

    /** Lays the window out at a phone's size, so lists bind their rows, and returns its texts. */
    static List<String> texts(View root) {
        // Exact 1080x1920 specs give the RecyclerView a fixed height, so it binds as many rows as
        // fit; without this measure and layout pass, getChildCount would be zero.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    /** Taps the row of the list that shows the given text. */
    static void tapRow(Activity screen, String text) throws Exception {
        View root = screen.getWindow().getDecorView();
        // The returned texts are ignored; the call is made only for its layout pass, so the list
        // has child rows to scan.
        texts(root);
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // Only attached children are scanned, so a row lying below the 1920-pixel window is not
        // found and the method throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                // The click goes to the row's container child, not to the row view itself.
                row.findViewById(R.id.container).performClick();
                // Callers look for a started activity right after this, so the click's follow-up
                // work is settled first.
                settle(1);
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(root));
    }

    static Intent next(Activity screen) {
        // getNextStartedActivity removes the intent it returns. The intent may be recorded on the
        // application's shadow or on the activity's shadow, depending on which context started it,
        // so the application is asked first; the result is null if neither holds one.
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        return next != null ? next : shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void folderFromTheDocumentsTabListsItsDocumentsAndOpensOne() throws Exception {
        BackendServer.start();
        AppStartTest.routeFromThisApplication();
        Documents.clear();
        RealmFoldBean folder = Documents.folder("Receipts");
        // Letter is made with the folder's id and Outside without one, so the folder screen must
        // list the first and not the second.
        RealmFoldBean letter = Documents.make("Letter", 2, folder.getId());
        Documents.make("Outside", 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.elvivan.scan.R.id.tab_document).performClick();
        settle(2);
        tapRow(main, "Receipts");
        Intent open = next(main);
        assertNotNull(open);
        assertEquals(DocumentInnerActivity.class.getName(), open.getComponent().getClassName());

        Activity inner = Robolectric.buildActivity(DocumentInnerActivity.class, open).setup().get();
        settle(1);
        List<String> shown = texts(inner.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Letter"));
        assertTrue(shown.toString(), !shown.contains("Outside"));
        // Receipts is not a document in the folder, so its text comes from the folder screen's own
        // heading.
        assertTrue(shown.toString(), shown.contains("Receipts"));

        tapRow(inner, "Letter");
        Intent detail = next(inner);
        assertNotNull(detail);
        assertEquals(DocumentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the document's id under currentId, the same key the folder
        // intent uses for the folder's id.
        assertEquals(letter.getId(), detail.getStringExtra("currentId"));
    }

    @Test
    public void newFolderAndRenameInAFolderWorkEachTime() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean folder = Documents.folder("Receipts");
        // As the Documents tab opens a folder.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), DocumentInnerActivity.class)
                .putExtra("currentId", folder.getId()).putExtra("title", "当前位置：所有文档/Receipts");
        Activity inner = Robolectric.buildActivity(DocumentInnerActivity.class, open).setup().get();
        settle(1);
        View root = inner.getWindow().getDecorView();
        // 新建文件夹 twice: each time the box closes and the new folder is listed.
        for (String name : new String[]{"Tax", "Bank"}) {
            // Each pass reopens the create box, so a box that opens only once would fail on Bank.
            inner.findViewById(R.id.iv_create_fold).performClick();
            settle(1);
            ((TextView) Screens.last(root, R.id.name_input)).setText(name);
            Screens.last(root, R.id.save_button).performClick();
            settle(1);
            // A null lookup means no save button is left in the window, which shows the box closed
            // after saving.
            assertNull(Screens.last(root, R.id.save_button));
            // The lookup's result is unused; finding the row by its name is the check.
            Screens.rowOf(Screens.root(inner).findViewById(R.id.recycler_view), name);
        }
        // A subfolder's menu renames it, twice: the list shows each new name.
        for (String[] names : new String[][]{{"Tax", "Taxes"}, {"Taxes", "Levies"}}) {
            // The second pass starts from Taxes, the first pass's new name, so it passes only if
            // the first rename reached the list.
            Screens.rowOf(Screens.root(inner).findViewById(R.id.recycler_view), names[0])
                    .findViewById(R.id.view_check_fold).performClick();
            settle(1);
            // Opens the rename box from the subfolder's menu.
            Screens.last(root, R.id.second_operation).performClick();
            settle(1);
            ((TextView) Screens.last(root, R.id.name_input)).setText(names[1]);
            Screens.last(root, R.id.confirm_button).performClick();
            settle(1);
            Screens.rowOf(Screens.root(inner).findViewById(R.id.recycler_view), names[1]);
        }
    }
}
