/*
 * Seeds two documents, opens the search screen, and checks four things: an empty query hides the
 * list, a word in one title gives exactly that hit, tapping the hit starts the detail screen, and
 * a query matching nothing empties the results and hides the list again.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.elvivan.module.common.R;
import com.elvivan.start.AppStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching documents by name, on documents made from small PNGs. */
@RunWith(RobolectricTestRunner.class)
public class DocumentSearchActivityTest {

    @Test
    public void searchFindsDocumentsByName() throws Exception {
        BackendServer.start();
        Documents.make("Invoice March", 1);
        Documents.make("Receipt", 1);
        DocumentSearchActivity screen = Robolectric.buildActivity(DocumentSearchActivity.class).setup().get();
        AppStartTest.settle(1);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Before any text is typed, the list is hidden.
        assertEquals("an empty search shows nothing", View.GONE, list.getVisibility());

        ((EditText) screen.findViewById(R.id.et_search)).setText("Invoice");
        // The search runs off the text change, so work is settled before folds is read.
        AppStartTest.settle(1);
        assertEquals(View.VISIBLE, list.getVisibility());
        // folds is the screen's own result list. It holds one entry because Receipt does not
        // contain Invoice.
        assertEquals(1, screen.folds.size());
        assertEquals("Invoice March", screen.folds.get(0).getTitle());
        // The adapter's count matches folds, so the hit is bound as a row.
        assertEquals(1, list.getAdapter().getItemCount());
        // The hit shows as a row and opens its document.
        Screens.rowOf((RecyclerView) Screens.root(screen).findViewById(R.id.recycler_view), "Invoice March").performClick();
        AppStartTest.settle(1);
        android.content.Intent open = Screens.nextStarted(screen);
        assertEquals(DocumentDetailActivity.class.getName(), open.getComponent().getClassName());

        ((EditText) screen.findViewById(R.id.et_search)).setText("nothing like it");
        AppStartTest.settle(1);
        // Both the data and the list's visibility go back to the empty state.
        assertTrue(screen.folds.isEmpty());
        assertEquals(View.GONE, list.getVisibility());
    }
}
