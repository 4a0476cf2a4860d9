package com.elvivan.implement_module_function.pack_document.activity;

import static com.elvivan.implement_module_function.pack_document.activity.DocumentInnerActivityTest.texts;
import static com.elvivan.start.AppStartTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.elvivan.implement_module_function.R;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import io.realm.Realm;
import io.realm.Sort;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A document's pages: reorder, delete, save to the album and export. */
@RunWith(RobolectricTestRunner.class)
public class DocumentDetailActivityTest {

    /** A document whose pages are numbered 1..n, as the app titles the pages it stores. */
    static RealmFoldBean document(String title, int pages) throws Exception {
        RealmFoldBean fold = Documents.make(title, pages);
        Realm.getDefaultInstance().executeTransaction(r -> {
            RealmFoldBean stored = r.where(RealmFoldBean.class).equalTo("id", fold.getId()).findFirst();
            for (int i = 0; i < stored.getImages().size(); i++) {
                stored.getImages().get(i).setTitle(String.valueOf(i + 1));
                stored.getImages().get(i).setUpdateTime(1000L + i);
            }
        });
        return fold;
    }

    /** Opens the pages as the folder screen does, with the document's id. */
    static DocumentDetailActivity open(String id) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocumentDetailActivity.class)
                .putExtra("currentId", id);
        DocumentDetailActivity screen = Robolectric.buildActivity(DocumentDetailActivity.class, intent).setup().get();
        settle(1);
        texts(screen.getWindow().getDecorView());
        return screen;
    }

    static void click(View root, int id) throws Exception {
        last(root, id).performClick();
        settle(1);
    }

    /** The last shown view with this id (a popup on top of the screen). */
    static View last(View view, int id) {
        View found = view.getId() == id && view.isShown() ? view : null;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = last(g.getChildAt(i), id);
                if (v != null) found = v;
            }
        }
        return found;
    }

    /** The stored pages' image files, in the order the screen loads them. */
    static List<String> storedPages(String id) {
        List<String> out = new ArrayList<>();
        RealmFoldBean fold = Documents.find(id);
        for (RealmFileBean page : fold.getImages().sort("updateTime", Sort.ASCENDING)) out.add(page.getImage());
        return out;
    }

    @Test
    public void dragReordersThePagesAndSavesTheOrder() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean doc = document("Report", 3);
        List<String> before = storedPages(doc.getId());
        DocumentDetailActivity screen = open(doc.getId());
        View root = screen.getWindow().getDecorView();
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("01") && shown.contains("02") && shown.contains("03"));

        click(root, R.id.iv_select);
        assertEquals("长按图片拖动可调整图片顺序", ShadowToast.getTextOfLatestToast());
        texts(root);
        // Drag the first page onto the last: the touch helper's move callback, as a drag calls it.
        RecyclerView list = screen.findViewById(com.elvivan.module.common.R.id.recycler_view);
        screen.itemTouchHelper.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));
        click(root, R.id.tv_cancel);

        List<String> after = storedPages(doc.getId());
        assertEquals(before.get(1), after.get(0));
        assertEquals(before.get(2), after.get(1));
        assertEquals(before.get(0), after.get(2));
        assertEquals(View.GONE, screen.findViewById(com.elvivan.module.common.R.id.select_bottom_bar).getVisibility());
    }

    @Test
    public void deletesTheSelectedPage() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean doc = document("Report", 3);
        List<String> before = storedPages(doc.getId());
        DocumentDetailActivity screen = open(doc.getId());
        View root = screen.getWindow().getDecorView();
        click(root, R.id.iv_select);

        // Nothing selected: the code asks for a selection and deletes nothing.
        click(root, R.id.select_tv_delete);
        assertEquals("请先选择要删除的图片", ShadowToast.getTextOfLatestToast());

        texts(root);
        RecyclerView list = screen.findViewById(com.elvivan.module.common.R.id.recycler_view);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.elvivan.module.common.R.id.view_check).performClick();
        settle(1);
        assertTrue(texts(root).contains("已选择1项"));
        click(root, R.id.select_tv_delete);
        click(root, com.elvivan.module.common.R.id.tv_confirm);

        List<String> after = storedPages(doc.getId());
        assertEquals(2, after.size());
        assertEquals(before.get(0), after.get(0));
        assertEquals(before.get(2), after.get(1));
        assertEquals(2, Realm.getDefaultInstance().where(RealmFileBean.class).findAll().size());
        assertTrue(screen.documentList.size() == 2);
    }
}
