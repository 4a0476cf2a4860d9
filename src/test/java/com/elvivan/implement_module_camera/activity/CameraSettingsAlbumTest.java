package com.elvivan.implement_module_camera.activity;

import static com.elvivan.start.AppStartTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.elvivan.implement_module_camera.R;
import com.elvivan.implement_module_camera.fragment.CameraFragment;
import android.graphics.Bitmap;
import android.graphics.Color;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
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

    @Test
    public void albumPicturesGoOnToTheEditorWithTheirPaths() throws Exception {
        BackendServer.start();
        File picked = new File("target/album-pick.png");
        picked.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CameraExActivity page = openInPdfMode();
        shadowOf(page).clearNextStartedActivities();

        // Single shot: the album button opens the picker for one picture.
        page.findViewById(R.id.input_image).performClick();
        settle(1);
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertNotNull("the picker opens", picker);
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.getComponent().getClassName());
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(1, config.maxSelectNum);

        // The picker hands back the chosen picture.
        LocalMedia media = LocalMedia.generateLocalMedia(picked.getAbsolutePath(), "image/png");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        config.onResultCallListener.onResult(result);
        settle(1);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the editor opens", next);
        assertEquals("com.elvivan.picedit.edit.PicEditActivity", next.getComponent().getClassName());
        ArrayList<String> paths = next.getStringArrayListExtra("imagePaths");
        assertEquals(1, paths.size());
        assertEquals(picked.getAbsolutePath(), paths.get(0));

        // Several shots: up to the mode's maximum, kept on the camera until "next".
        page.findViewById(R.id.multipe).performClick();
        page.findViewById(R.id.input_image).performClick();
        settle(1);
        assertNotNull(shadowOf(page).getNextStartedActivity());
        config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(10, config.maxSelectNum);
        result.add(LocalMedia.generateLocalMedia(picked.getAbsolutePath(), "image/png"));
        config.onResultCallListener.onResult(result);
        settle(1);
        assertEquals("2", ((TextView) page.findViewById(R.id.image_num)).getText().toString());
        assertNull(shadowOf(page).getNextStartedActivity());
        page.findViewById(R.id.next_step).performClick();
        settle(1);
        next = shadowOf(page).getNextStartedActivity();
        assertEquals("com.elvivan.picedit.edit.PicEditMutipleActivity", next.getComponent().getClassName());
        assertEquals(2, next.getStringArrayListExtra("imagePaths").size());
    }
}
