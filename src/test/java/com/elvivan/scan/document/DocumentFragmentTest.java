/*
 * Tests the main screen's Documents tab under Robolectric, with a local backend and Realm's
 * default instance as the store. The test seeds one folder and one document at the top level
 * (empty folderId), opens MainActivity and switches to the tab. It then creates, renames and
 * deletes a folder through the popups, checking both the shown rows and the store after each step.
 * texts lays the window out and collects its texts; rowOf, last and assertRowsShowStore rely on
 * that layout to find rows and popups.
 */
package com.elvivan.scan.document;

import static com.elvivan.implement_module_function.pack_document.activity.Screens.tapOn;
import static com.elvivan.start.AppStartTest.collectTexts;
import static com.elvivan.start.AppStartTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.scan.R;
import com.elvivan.scan.entrance.activity.MainActivity;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Documents tab of the main screen: the root list, new folder, rename and delete. */
@RunWith(RobolectricTestRunner.class)
public class DocumentFragmentTest {

    /**
     * Builds an unmanaged bean for copyToRealm. An empty parent string puts the item at the top
     * level, which is what assertRowsShowStore queries; both times are set to now.
     */
    static RealmFoldBean item(String id, String title, boolean folder, String parent) {
        RealmFoldBean bean = new RealmFoldBean();
        bean.setId(id);
        bean.setTitle(title);
        bean.setFolder(folder);
        bean.setFolderId(parent);
        bean.setCreateTime(System.currentTimeMillis());
        bean.setUpdateTime(System.currentTimeMillis());
        return bean;
    }

    /** Lays the window out at a phone's size, so lists bind their rows. */
    static List<String> texts(View root) {
        // Callers run this again before each lookup, because rowOf and last only see children that
        // the list has already laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    /** The list row (a child of the list) that shows the given text, left where the list laid it out. */
    static View rowOf(View root, String text) {
        // Only children attached to the list are searched. The first row whose texts include the
        // exact string is returned.
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> shown = new ArrayList<>();
            collectTexts(list.getChildAt(i), shown);
            if (shown.contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** The last shown view with this id (the popup on top). */
    static View last(View view, int id) {
        // A depth-first walk in which later matches replace earlier ones, so the last shown match
        // in child order wins. isShown also requires every parent to be visible. Returns null when
        // there is no match.
        View found = view.getId() == id && view.isShown() ? view : null;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = last(g.getChildAt(i), id);
                if (v != null) found = v;
            }
        }
        return found;
    }

    /** The rows show, by name, what the store holds at the top level. */
    static void assertRowsShowStore(View root) {
        // The rows are compared with the store's top-level items by name. Both lists are sorted,
        // so order does not matter but duplicates do.
        texts(root);
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.recycler_view);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(com.elvivan.module.common.R.id.tv_name)).getText().toString());
        }
        List<String> held = new ArrayList<>();
        for (RealmFoldBean b : Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("folderId", "").findAll()) {
            held.add(b.getTitle());
        }
        java.util.Collections.sort(shown);
        java.util.Collections.sort(held);
        assertEquals(held, shown);
    }

    @Test
    public void listsCreatesRenamesAndDeletesFolders() throws Exception {
        BackendServer.start();
        // Both items are stored before MainActivity is built, so the tab's first load already
        // includes them.
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.copyToRealm(item("f1", "Receipts", true, ""));
            r.copyToRealm(item("d1", "Letter", false, ""));
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_document).performClick();
        settle(2);
        // Rows and popup fields are all searched from the decor view, where the dialogs' inputs
        // are found as well.
        View root = main.getWindow().getDecorView();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DocumentFragment) {
                androidx.recyclerview.widget.RecyclerView rv = f.requireView().findViewById(R.id.recycler_view);
                // Prints the document list's adapter count, visibility, child count and heights to
                // the test output.
                texts(root); System.out.println("DBG rv " + rv.getAdapter().getItemCount() + " vis " + rv.getVisibility() + " h " + rv.getHeight() + " children " + rv.getChildCount()+" frag "+f.requireView().getHeight());
            }
        }
        System.out.println("Documents tab: " + texts(root));
        assertTrue(texts(root).contains("Receipts"));
        assertTrue(texts(root).contains("Letter"));

        // New folder: an empty name gives the code's message, a name makes a folder in the list.
        root.findViewById(R.id.iv_create_fold).performClick();
        settle(1);
        TextView name = root.findViewById(com.elvivan.module.common.R.id.name_input);
        name.setText("");
        root.findViewById(com.elvivan.module.common.R.id.save_button).performClick();
        // An empty name must be refused with this toast, before any folder is made.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        name.setText("Invoices");
        // Tapped where the popup shows its word.
        texts(root);
        // The save button is looked up again after layout, and its label is checked before it is
        // tapped at its laid-out place.
        TextView save = root.findViewById(com.elvivan.module.common.R.id.save_button);
        assertEquals("确定", save.getText().toString());
        tapOn(save);
        settle(2);
        assertTrue(texts(root).contains("Invoices"));
        assertRowsShowStore(root);
        // Exactly one stored item may carry the new title, so a double create would fail here.
        assertEquals(1, Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("title", "Invoices").findAll().size());

        // Rename the folder "Receipts" from its row's menu, opened by a touch on the row's 更多;
        // the menu's 关闭 closes it.
        texts(root);
        View row = rowOf(root, "Receipts");
        // The row's view_check_fold opens its menu. last picks the menu's views because it is laid
        // out after the list.
        tapOn(row.findViewById(com.elvivan.module.common.R.id.view_check_fold));
        settle(1);
        texts(root);
        tapOn(last(root, com.elvivan.module.common.R.id.resume_flag));
        settle(1);
        // The menu's rename entry is gone, which shows that resume_flag closed the menu.
        assertNull(last(root, com.elvivan.module.common.R.id.second_operation));
        texts(root);
        tapOn(rowOf(root, "Receipts").findViewById(com.elvivan.module.common.R.id.view_check_fold));
        settle(1);
        // second_operation opens the rename popup. Its name_input and confirm_button are taken
        // with last, so the popup on top is used.
        last(root, com.elvivan.module.common.R.id.second_operation).performClick();
        settle(1);
        TextView rename = (TextView) last(root, com.elvivan.module.common.R.id.name_input);
        rename.setText("Bills");
        texts(root);
        TextView confirm = (TextView) last(root, com.elvivan.module.common.R.id.confirm_button);
        assertEquals("确定", confirm.getText().toString());
        tapOn(confirm);
        settle(2);
        // The folder keeps its id f1; only the title changes in the store.
        assertEquals("Bills", Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("id", "f1").findFirst().getTitle());
        assertTrue(texts(root).contains("Bills"));
        assertRowsShowStore(root);

        // Delete it, after the confirmation.
        tapOn(rowOf(root, "Bills").findViewById(com.elvivan.module.common.R.id.view_check_fold));
        settle(1);
        // finish_on_back starts the delete, and tv_confirm is the confirmation that follows.
        last(root, com.elvivan.module.common.R.id.finish_on_back).performClick();
        settle(1);
        last(root, com.elvivan.module.common.R.id.tv_confirm).performClick();
        settle(2);
        // The folder is gone from the store by its id, and no row shows its name.
        assertTrue(Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("id", "f1").findAll().isEmpty());
        assertFalse(texts(root).contains("Bills"));
    }
}
