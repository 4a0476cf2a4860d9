package com.elvivan.scan.document;

import static com.elvivan.implement_module_function.pack_document.activity.Screens.tapOn;
import static com.elvivan.scan.document.DocumentFragmentTest.item;
import static com.elvivan.scan.document.DocumentFragmentTest.last;
import static com.elvivan.scan.document.DocumentFragmentTest.rowOf;
import static com.elvivan.scan.document.DocumentFragmentTest.texts;
import static com.elvivan.start.AppStartTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.elvivan.implement_module_function.pack_document.activity.DocumentSelectActivity;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.scan.R;
import com.elvivan.scan.entrance.activity.MainActivity;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A document's row in the Documents tab: its check opens the selection screen, which renames and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class DocumentRowTest {
    /** A title long enough to fill the row's width. */
    static final String LETTER = "Letter to the landlord about the heating repairs, the broken kitchen window and the rent for the coming winter months";

    /** At a phone's width, as the user sees it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void renamesAndDeletesADocumentFromItsRow() throws Exception {
        BackendServer.start();
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.copyToRealm(item("d1", LETTER, false, ""));
            r.copyToRealm(item("d2", "Memo", false, "")).setFolderType(2);
        });
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        main.findViewById(R.id.tab_document).performClick();
        settle(2);
        View root = main.getWindow().getDecorView();
        texts(root);

        // Each row shows its name on one line, and its type, count, time and check on the window.
        for (String title : new String[] {LETTER, "Memo"}) {
            View row = rowOf(root, title);
            TextView name = row.findViewById(com.elvivan.module.common.R.id.tv_name);
            assertEquals(1, name.getLineCount());
            for (int id : new int[] {com.elvivan.module.common.R.id.tv_name, com.elvivan.module.common.R.id.tv_fold_type, com.elvivan.module.common.R.id.tv_num,
                    com.elvivan.module.common.R.id.tv_time, com.elvivan.module.common.R.id.view_check}) {
                int[] at = new int[2];
                row.findViewById(id).getLocationInWindow(at);
                assertTrue(row.findViewById(id).getWidth() > 0 && at[0] + row.findViewById(id).getWidth() <= 1080);
            }
        }

        // The row's check, touched where it shows, opens the selection screen with this document selected.
        tapOn(rowOf(root, LETTER).findViewById(com.elvivan.module.common.R.id.view_check));
        settle(1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(DocumentSelectActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("d1", intent.getStringExtra("currentId"));
        Activity select = Robolectric.buildActivity(DocumentSelectActivity.class, intent).setup().get();
        settle(1);
        View selRoot = select.getWindow().getDecorView();
        texts(selRoot);
        assertEquals("已选择1项", ((TextView) select.findViewById(com.elvivan.module.common.R.id.tv_title)).getText().toString());

        // More, rename: the stored title changes.
        select.findViewById(com.elvivan.module.common.R.id.tv_more).performClick();
        settle(1);
        last(selRoot, com.elvivan.module.common.R.id.tv_rename).performClick();
        settle(1);
        ((TextView) last(selRoot, com.elvivan.module.common.R.id.name_input)).setText("Contract");
        last(selRoot, com.elvivan.module.common.R.id.confirm_button).performClick();
        settle(2);
        assertEquals("Contract", Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("id", "d1").findFirst().getTitle());
        assertTrue(texts(selRoot).contains("Contract"));

        // A second rename on the same screen shows in the list too (the reload cleared the selection).
        rowOf(selRoot, "Contract").performClick();
        settle(1);
        select.findViewById(com.elvivan.module.common.R.id.tv_more).performClick();
        settle(1);
        last(selRoot, com.elvivan.module.common.R.id.tv_rename).performClick();
        settle(1);
        ((TextView) last(selRoot, com.elvivan.module.common.R.id.name_input)).setText("Lease");
        last(selRoot, com.elvivan.module.common.R.id.confirm_button).performClick();
        settle(2);
        assertTrue(texts(selRoot).contains("Lease"));

        // Delete, after the confirmation: gone from the store and from both lists.
        // The reload clears the selection: tap the row again to select it.
        rowOf(selRoot, "Lease").performClick();
        settle(1);
        assertEquals("已选择1项", ((TextView) select.findViewById(com.elvivan.module.common.R.id.tv_title)).getText().toString());
        select.findViewById(com.elvivan.module.common.R.id.tv_delete).performClick();
        settle(1);
        last(selRoot, com.elvivan.module.common.R.id.tv_confirm).performClick();
        settle(2);
        assertTrue(Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("id", "d1").findAll().isEmpty());
        assertFalse(texts(selRoot).contains("Lease"));
        assertTrue(texts(selRoot).contains("Memo"));

        mainController.pause().resume();
        settle(2);
        assertFalse(texts(root).contains("Lease"));
        assertTrue(texts(root).contains("Memo"));
    }
}
