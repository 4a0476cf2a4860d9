package com.elvivan.implement_module_function.pack_document.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.elvivan.implement_module_function.R;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.bean.RealmWordBean;
import com.elvivan.start.AppStartTest;
import io.realm.Realm;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One page of a document, opened from the page grid: share it, or save it as a PDF under a name (the rename popup). */
@RunWith(RobolectricTestRunner.class)
public class DocumentSingleDetailActivityTest {

    /** Opened as DocumentDetailActivity opens it: the document's pages, the tapped position, the document id. */
    private Activity open(RealmFoldBean fold, int pos) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocumentSingleDetailActivity.class)
                .putExtra("data", new ArrayList<RealmFileBean>(fold.getImages()))
                .putExtra("pos", pos)
                .putExtra("currentId", fold.getId());
        Activity screen = Robolectric.buildActivity(DocumentSingleDetailActivity.class, intent).setup().get();
        AppStartTest.settle(1);
        return screen;
    }

    @Test
    public void shareSendsTheShownPage() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean fold = Documents.make("Alpha", 2);
        Activity screen = open(fold, 1);
        assertEquals("02", ((TextView) screen.findViewById(com.elvivan.module.common.R.id.tv_index)).getText().toString());

        screen.findViewById(R.id.tv_share).performClick();
        AppStartTest.settle(1);
        View root = Screens.root(screen);
        assertNotNull(Screens.withText(root, "选择要分享的格式"));
        // The third choice is the page itself ("原图").
        ViewGroup choices = (ViewGroup) Screens.last(root, com.elvivan.module.common.R.id.recycler_view);
        Screens.rowOf(choices, "原图").performClick();
        AppStartTest.settle(1);

        Intent share = Screens.target(Screens.nextStarted(screen));
        assertNotNull("a share sheet opens", share);
        List<Uri> streams = Screens.streams(share);
        assertEquals(1, streams.size());
        assertEquals(new File(fold.getImages().get(1).getImage()).getName(), streams.get(0).getLastPathSegment());
    }

    @Test
    public void pdfIsStoredUnderTheGivenName() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean fold = Documents.make("Beta", 1);
        Activity screen = open(fold, 0);

        screen.findViewById(R.id.tv_pdf).performClick();
        AppStartTest.settle(3);
        View root = Screens.root(screen);
        EditText name = (EditText) Screens.last(root, com.elvivan.module.common.R.id.name_edit);
        assertNotNull("the name popup opens", name);
        name.setText("Contract");
        Screens.last(root, com.elvivan.module.common.R.id.save_button).performClick();
        AppStartTest.settle(3);

        RealmWordBean saved = Realm.getDefaultInstance().where(RealmWordBean.class)
                .equalTo("title", "Contract").findFirst();
        assertNotNull("the PDF is stored under the new name", saved);
        assertEquals(2, saved.getFileType());
        assertTrue(saved.getWordPath().endsWith(".pdf"));
        assertTrue(new File(saved.getWordPath()).length() > 0);
    }
}
