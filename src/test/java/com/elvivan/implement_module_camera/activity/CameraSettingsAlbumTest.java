package com.elvivan.implement_module_camera.activity;

import static com.elvivan.start.AppStartTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.elvivan.implement_module_camera.R;
import com.elvivan.implement_module_camera.fragment.CameraFragment;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The camera screen's settings window (the grid switch) and picking pictures from the album. */
@RunWith(RobolectricTestRunner.class)
public class CameraSettingsAlbumTest {

    static CameraFragment cameraPage(CameraExActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CameraFragment) return (CameraFragment) f;
        }
        return null;
    }

    /** Lays the window out at a phone's size, so lists bind their rows. */
    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static CameraExActivity openInPdfMode() throws Exception {
        CameraExActivity page = Robolectric.buildActivity(CameraExActivity.class, new Intent()).setup().get();
        settle(2);
        CameraScreenCallsKt.setPageIndex(cameraPage(page), 7);
        settle(1);
        return page;
    }

    @Test
    public void settingsWindowTogglesTheGrid() throws Exception {
        BackendServer.start();
        CameraExActivity page = openInPdfMode();
        View root = page.getWindow().getDecorView();
        View grid = page.findViewById(R.id.gridLineView);
        assertEquals("no grid at first", View.GONE, grid.getVisibility());

        page.findViewById(R.id.more_text).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.setting_window).getVisibility());
        layOut(root);
        RecyclerView list = page.findViewById(R.id.setting_recycler);
        assertEquals("four settings", 4, list.getChildCount());

        list.getChildAt(3).performClick();
        assertEquals("the grid shows", View.VISIBLE, grid.getVisibility());
        assertTrue(cameraPage(page).currentCameraMode().currentSettings().getGridLines());
        layOut(root);
        list.getChildAt(3).performClick();
        assertEquals("the grid hides again", View.GONE, grid.getVisibility());

        page.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.setting_window).getVisibility());
    }
}
