/*
 * Opens the selection screen on one stored document and checks the move/copy control. The control
 * opens a sheet, and the sheet's choices start CopyMoveActivity with isCopy and originId extras.
 * The first pass chooses 复制 and checks the started intent's target and extras. The same screen
 * then opens the sheet again, dismisses it with 取消, and reopens it to choose 移动. The screen is
 * never rebuilt between passes, so the second pass also proves the sheet still answers after it
 * has been closed once.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.start.AppStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Copy or move from the selection screen. Its own class: ARouter keeps the first test's application,
 * so a route-started screen is only seen in the JVM's first test.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentSelectCopyMoveTest {

    /**
     * Builds the screen with an empty foldId and the one document as currentId. After setup it
     * settles once, so the screen's first pending work has run before anything is clicked.
     */
    private Activity open(String currentId) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocumentSelectActivity.class)
                .putExtra("foldId", "").putExtra("currentId", currentId);
        Activity screen = Robolectric.buildActivity(DocumentSelectActivity.class, intent).setup().get();
        AppStartTest.settle(1);
        return screen;
    }

    /**
     * Clicks the view with this id in the window's view tree, then settles so the click's effects
     * are in place before the next step.
     */
    private static void click(Activity screen, int id) throws Exception {
        screen.getWindow().getDecorView().findViewById(id).performClick();
        AppStartTest.settle(1);
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void copyAndMoveOpenTheFolderPickerWithTheSelection() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean a = Documents.make("Alpha", 1);
        Activity screen = open(a.getId());
        click(screen, R.id.tv_move_copy);
        // Lays out the window at phone size first. tapOn only reaches a view that has a size and
        // lies on top at that point.
        View sheet = Screens.root(screen);
        Screens.tapOn(Screens.withText(sheet, "复制"));
        AppStartTest.settle(1);
        // The picker may be started by the application (route navigation) or by the screen itself,
        // so both shadows are asked, the application first.
        Intent next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .getNextStartedActivity();
        if (next == null) next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CopyMoveActivity.class.getName(), next.getComponent().getClassName());
        // The default is false, so this passes only if the extra is present and true.
        assertEquals(true, next.getBooleanExtra("isCopy", false));
        // originId is the selected ids, each with a comma in front: one document with id X gives
        // ",X".
        assertEquals("," + a.getId(), next.getStringExtra("originId"));

        // Back on the same screen, 复制/移动 works again: 取消 closes it, then 移动 opens the picker.
        click(screen, R.id.tv_move_copy);
        Screens.tapOn(Screens.withText(Screens.root(screen), "取消"));
        AppStartTest.settle(1);
        click(screen, R.id.tv_move_copy);
        Screens.tapOn(Screens.withText(Screens.root(screen), "移动"));
        AppStartTest.settle(1);
        // getNextStartedActivity takes the intent it returns, so the copy intent found above is
        // gone and this one is the move's.
        next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        if (next == null) next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        // The default here is true, so only an explicit false extra passes.
        assertEquals(false, next.getBooleanExtra("isCopy", true));
    }
}
