/*
 * Drives the identify and ID-photo flows end to end under Robolectric against BackendServer, which
 * each setup starts before logging in a new user and writing a drawn portrait whose path goes into
 * the scanner.cameraImage system property. The first test picks an object category in the camera's
 * tab 9 popup, shoots, and follows the started intents into the result list and its detail page.
 * The second walks tab 10 from template choice through the camera's returned photo, background
 * colour, clothes and save. The last two start the scanner module's IdentifyResultActivity
 * directly, once with the portrait and once with a file that is not an image. Each screen is built
 * from the intent the screen before it started, and backend work is awaited by polling a condition
 * with settleUntil.
 */
package com.elvivan.identify;

import static com.elvivan.implement_module_camera.activity.CameraScreens.awaitStart;
import static com.elvivan.implement_module_camera.activity.CameraScreens.find;
import static com.elvivan.implement_module_camera.activity.CameraScreens.open;
import static com.elvivan.implement_module_camera.activity.CameraScreens.shoot;
import static com.elvivan.picedit.edit.PicEditEraseTest.logIn;
import static com.elvivan.picedit.editocr.OcrJobsTest.onWindow;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.elvivan.identify.result.IdentifyResultActivity;
import com.elvivan.identify.result.detail.IdentifyDetailActivity;
import com.elvivan.identify.result.fragment.ResultListFragment;
import com.elvivan.implement_module_camera.R;
import com.elvivan.implement_module_camera.activity.CameraExActivity;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.implement_module_identification.ui.result.IdentResultActivity;
import com.elvivan.implement_module_identification.ui.result.pop.ColorXpop;
import com.elvivan.implement_module_identification.ui.result.pop.HaveSaveXpop;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.IdentDetailActivity;
import com.elvivan.module.common.bean.IdentifyBean;
import com.elvivan.module.common.widget.dialog.SelectIdentifyObjXpopup;
import com.elvivan.scan.entrance.activity.MainActivity;
import com.elvivan.start.AppStartTest;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Object identify and the ID photo, from the camera's tabs 9 and 10. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyJobsTest {
    /**
     * Static, so it keeps counting across every test this class runs in one JVM, giving each setup
     * its own login number.
     */
    private static int user;

    @Before
    public void picture() throws Exception {
        BackendServer.start();
        // The counter is appended after the prefix, so the first setup logs in as 13800138150, the
        // next as 13800138151, and so on, keeping backend accounts apart between tests.
        logIn("1380013815" + user++);
        // A head and shoulders on a grey wall.
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        // The 300 by 400 canvas is grey. The skin-coloured oval spans x 100 to 200 and y 50 to
        // 190, and the rectangle spans x 40 to 260 from y 220 to the bottom edge. The top corners
        // therefore stay grey, outside the figure.
        photo.eraseColor(Color.GRAY);
        Paint skin = new Paint();
        skin.setColor(Color.rgb(230, 190, 160));
        Canvas canvas = new Canvas(photo);
        canvas.drawOval(100, 50, 200, 190, skin);
        canvas.drawRect(40, 220, 260, 400, skin);
        // Written under target, relative to the working directory. mkdirs makes the folder on a
        // clean checkout, so the stream below can open.
        File file = new File("target/identify-photo.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The tests read this same property back as the shot's path, both for the camera result
        // and for the imagePath extra.
        System.setProperty("scanner.cameraImage", file.getAbsolutePath());
    }

    /**
     * Clicks a RecyclerView row by adapter position without a real window. The list is measured at
     * exactly 1080 px wide and at most 1920 px tall, then laid out, so that view holders exist.
     * findViewHolderForAdapterPosition returns null for a row that was not laid out, so position
     * must fall within the first screenful.
     */
    private static void clickItem(RecyclerView list, int position) throws Exception {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(1);
    }

    /** The result page's answer list, once it shows (the backend identifies the shot on its own thread). */
    private static <T extends Fragment> T answer(androidx.fragment.app.FragmentActivity result, Class<T> type) {
        // Walks every fragment and keeps the last one of the wanted type whose view has been
        // created. It returns null when none has a view yet, which callers use as the condition
        // they poll until the backend's answer arrives.
        T answer = null;
        for (Fragment f : result.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) answer = type.cast(f);
        }
        return answer;
    }

    /**
     * The qualifiers give a 360 by 640 dp xxhdpi screen, which is the phone size the one-line name
     * checks below depend on.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void chosenObjectIsIdentifiedAndItsDetailSaved() throws Exception {
        // The camera strip's 识物 tab; its list of objects comes from the backend.
        CameraExActivity camera = open(new Intent().putExtra("tabPos", 9), 3);
        // A tap before the camera keeps the list asks the backend for it, and its answer shows the object popup.
        cache.CacheManager.setIdentifyListJson("");
        Screens.tapOn(Screens.root(camera).findViewById(R.id.constraint_identify_category));
        // The popup appears only after the backend's list answer comes back, so the test polls the
        // decor view for it before reading it.
        settleUntil(() -> find(camera.getWindow().getDecorView(), SelectIdentifyObjXpopup.class) != null, 60);
        settle(1);
        SelectIdentifyObjXpopup choose = find(camera.getWindow().getDecorView(), SelectIdentifyObjXpopup.class);
        assertNotNull("the object popup shows", choose);
        // At a phone's size each object shows its whole name on one line, and each control is on the window and big enough for a finger.
        View window = Screens.root(camera);
        AppStartTest.writePng(window, new File("target/identify-object-popup.png"));
        // Rows are looked up in the first fragment's recycler_view, so the names checked below
        // must be on that first page of the popup.
        RecyclerView objects = choose.getFragmentList().get(0).requireView().findViewById(com.elvivan.module.common.R.id.recycler_view);
        for (String name : new String[]{"植物识别", "动物识别", "果蔬识别"}) {
            TextView label = (TextView) Screens.withText(window, name);
            assertNotNull(name + " shows", label);
            // The label must wrap to one line, and its measured text must fit the width left after
            // both compound paddings, so a name that is cut off with no ellipsis also fails.
            assertTrue(name + " on one line", label.getLineCount() == 1
                    && label.getPaint().measureText(name) <= label.getWidth() - label.getTotalPaddingLeft() - label.getTotalPaddingRight());
            onWindow(Screens.rowOf(objects, name));
        }
        onWindow(choose.findViewById(com.elvivan.module.common.R.id.btn_close));
        assertEquals("关闭", ((TextView) choose.findViewById(com.elvivan.module.common.R.id.btn_close)).getText().toString());
        // Picking a row only marks it. The camera's label changes only after tv_select is tapped.
        Screens.tapOn(Screens.rowOf(objects, "动物识别"));
        settle(1);
        window = Screens.root(camera);
        AppStartTest.writePng(window, new File("target/identify-object-picked.png"));
        TextView select = choose.findViewById(com.elvivan.module.common.R.id.tv_select);
        assertEquals("选择【动物识别】", select.getText().toString());
        assertTrue("the pick is marked", Screens.rowOf(objects, "动物识别").findViewById(com.elvivan.module.common.R.id.iv_selected).isShown());
        onWindow(select);
        Screens.tapOn(select);
        settle(1);
        assertEquals("动物识别", ((TextView) camera.findViewById(R.id.txt_identify)).getText().toString());

        shoot(camera);
        // awaitStart waits for the result activity to be started before its intent is read off the
        // shadow. The route extra "animal" is what the 动物识别 pick turns into.
        awaitStart(camera, IdentifyResultActivity.class.getName());
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(IdentifyResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("animal", next.getStringExtra("route"));
        // The controller is kept, not just the activity, so the page can be recreated at the end
        // of the test.
        ActivityController<IdentifyResultActivity> shown = Robolectric.buildActivity(IdentifyResultActivity.class, next).setup();
        IdentifyResultActivity result = shown.get();
        // The backend identifies the shot on its own thread.
        settleUntil(() -> answer(result, ResultListFragment.class) != null, 60);
        ResultListFragment answer = answer(result, ResultListFragment.class);
        assertNotNull("the result lists the answer", answer);
        View page = answer.requireView();
        assertEquals("动物", ((TextView) page.findViewById(com.elvivan.identify.R.id.tv_name)).getText().toString());

        // The answer's 查看详情, tapped where it shows on the window.
        Screens.root(result);
        // 查看详情 is found by its text inside the answer fragment's view, not by an id.
        Screens.tapOn(Screens.withText(page, "查看详情"));
        settle(1);
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(IdentifyDetailActivity.class.getName(), detail.getComponent().getClassName());
        IdentifyDetailActivity about = Robolectric.buildActivity(IdentifyDetailActivity.class, detail).setup().get();
        // The description is asked of the backend's chat, then recorded with it.
        settleUntil(() -> ((TextView) about.findViewById(com.elvivan.identify.R.id.tv_description)).getText().toString().equals("请介绍一下动物")
                && BackendServer.identifyRecords().contains("title=动物"), 60);
        assertEquals("请介绍一下动物", ((TextView) about.findViewById(com.elvivan.identify.R.id.tv_description)).getText().toString());
        assertTrue(BackendServer.identifyRecords(), BackendServer.identifyRecords().contains("title=动物"));
        // Turned, the page is made anew with its answer as it was.
        shown.recreate();
        // recreate replaces the activity, so the fragment is looked up again on shown.get(). A
        // null here means the answer was not restored.
        ResultListFragment kept = answer(shown.get(), ResultListFragment.class);
        assertEquals("动物", ((TextView) kept.requireView().findViewById(com.elvivan.identify.R.id.tv_name)).getText().toString());
    }

    @Test
    public void idPhotoIsComposedToTheTemplateWithAChosenBackgroundAndSaved() throws Exception {
        // The main screen stores the backend's ID-photo templates and clothes.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle(3);
        // MainActivity fetches both the ID-photo templates and the clothes categories. The
        // camera's tab 10 list and the clothes fragment read them from AppSettings, so the test
        // waits until both are non-empty.
        settleUntil(() -> !app.util.AppSettings.identBeansJson().isEmpty() && !app.util.AppSettings.INSTANCE.getMClothesCategoryJson().isEmpty(), 60);
        CameraExActivity camera = open(new Intent().putExtra("tabPos", 10), 3);
        // Position 1 is the second template. Its size, shown on the next screen, is the 413*579px
        // that the composed bitmap is checked against.
        clickItem(camera.findViewById(R.id.recyclerView_ident_takepic), 1);
        camera.findViewById(R.id.btn_ident_takepic).performClick();
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(IdentDetailActivity.class.getName(), next.getComponent().getClassName());

        IdentDetailActivity detail = Robolectric.buildActivity(IdentDetailActivity.class, next).setup().get();
        assertEquals("413*579px", ((TextView) detail.findViewById(com.elvivan.implement_module_identification.R.id.tv_size)).getText().toString());
        // The camera hands back the photo (its own shot is NormalCameraActivityTest's).
        detail.findViewById(com.elvivan.implement_module_identification.R.id.btn_from_camera).performClick();
        Intent shoot = shadowOf(detail).getNextStartedActivityForResult().intent;
        ArrayList<String> shot = new ArrayList<>();
        shot.add(System.getProperty("scanner.cameraImage"));
        shadowOf(detail).receiveResult(shoot, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", shot));
        Intent made = shadowOf(detail).getNextStartedActivity();
        assertEquals(IdentResultActivity.class.getName(), made.getComponent().getClassName());

        IdentResultActivity photo = Robolectric.buildActivity(IdentResultActivity.class, made).setup().get();
        ImageView shown = photo.findViewById(com.elvivan.implement_module_identification.R.id.iv_photo);
        // The backend finds the face; then the photo is composed.
        settleUntil(() -> shown.getDrawable() != null, 60);
        Bitmap composed = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals("cut to the template's pixels", 413, composed.getWidth());
        assertEquals(579, composed.getHeight());
        // Pixel (2, 2) lies in the top-left corner, outside both the head and the shoulders, so it
        // shows the background rather than the portrait.
        assertEquals("on the template's first background", Color.WHITE, composed.getPixel(2, 2));

        photo.findViewById(com.elvivan.implement_module_identification.R.id.btn_color).performClick();
        settle(1);
        ColorXpop colors = find(photo.getWindow().getDecorView(), ColorXpop.class);
        // Position 1 of the colour list is the second colour. The test polls the same corner pixel
        // until recomposition turns it to 67, 142, 219.
        clickItem(colors.findViewById(com.elvivan.implement_module_identification.R.id.bg_bitmap), 1);
        settleUntil(() -> ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(2, 2) == Color.rgb(67, 142, 219), 60);
        assertEquals("the blue background", Color.rgb(67, 142, 219), ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(2, 2));

        // Try clothes on: the first piece of the first category is put on and the photo composed again.
        Bitmap dressed = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        Fragment clothes = photo.getSupportFragmentManager().findFragmentById(com.elvivan.implement_module_identification.R.id.fl_clothes);
        // Row 0 of the clothes fragment's list is the first piece of the first category loaded
        // from AppSettings.
        clickItem(clothes.requireView().findViewById(com.elvivan.implement_module_identification.R.id.recycler_view), 0);
        settleUntil(() -> ((BitmapDrawable) shown.getDrawable()).getBitmap() != dressed, 60);
        assertNotSame("the clothes are put on", dressed, ((BitmapDrawable) shown.getDrawable()).getBitmap());

        photo.findViewById(com.elvivan.implement_module_identification.R.id.btn_save).performClick();
        settle(1);
        // Saving is judged only by the HaveSaveXpop popup appearing on the window.
        assertNotNull("saved", find(photo.getWindow().getDecorView(), HaveSaveXpop.class));
    }

    @Test
    public void otherVersionsResultScreenIdentifiesTheShotAsTheChosenCategory() throws Exception {
        // The other version's camera opens /scanner/activity/IdentifyResultActivity with the category and the shot.
        IdentifyBean animal = new IdentifyBean();
        animal.setTitle("动物识别");
        animal.setRouteParamId("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity.class)
                .putExtra("beanType", animal).putExtra("imagePath", System.getProperty("scanner.cameraImage"));
        ActivityController<com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity> shown =
                Robolectric.buildActivity(com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity.class, intent).setup();
        com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity page = shown.get();
        settleUntil(() -> answer(page, com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.list.ResultListFragment.class) != null, 60);
        com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.list.ResultListFragment answer =
                answer(page, com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.list.ResultListFragment.class);
        androidx.viewpager2.widget.ViewPager2 pager = page.findViewById(com.elvivan.implement_module_scanner.R.id.viewpager2);
        // The failure message includes whether the page is finishing and what the pager's adapter
        // is, which tells a closed page apart from one whose answer has not loaded.
        assertNotNull("the result lists the answer (closed: " + page.isFinishing() + ", pages: " + pager.getAdapter() + ")", answer);
        View found = answer.requireView();
        assertEquals("动物", ((TextView) found.findViewById(com.elvivan.implement_module_scanner.R.id.tv_result_check)).getText().toString());
        // The similarity text, 相似度：100.0%, is whatever score the backend returns for this shot,
        // formatted with one decimal.
        assertEquals("相似度：100.0%", ((TextView) found.findViewById(com.elvivan.implement_module_scanner.R.id.tv_similarity)).getText().toString());
        // Turned, the page is made anew with its answer as it was.
        shown.recreate();
        View kept = answer(shown.get(), com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.list.ResultListFragment.class).requireView();
        assertEquals("动物", ((TextView) kept.findViewById(com.elvivan.implement_module_scanner.R.id.tv_result_check)).getText().toString());
    }

    @Test
    public void otherVersionsResultScreenClosesWhenTheServiceRefusesTheShot() throws Exception {
        // A shot that is no picture: the backend refuses it and the page closes with no answer.
        File notPicture = new File("target/identify-not-a-picture.jpg");
        try (FileOutputStream out = new FileOutputStream(notPicture)) {
            out.write("no picture".getBytes());
        }
        IdentifyBean animal = new IdentifyBean();
        // No title is set here. Only the route id and the path reach the page.
        animal.setRouteParamId("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity.class)
                .putExtra("beanType", animal).putExtra("imagePath", notPicture.getAbsolutePath());
        com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity page =
                Robolectric.buildActivity(com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity.class, intent).setup().get();
        // The page is polled until it finishes itself after the backend refuses the shot.
        settleUntil(page::isFinishing, 60);
        assertTrue("the page closes", page.isFinishing());
        // Every fragment left on the page is checked, so a result list that was added before the
        // page closed also fails the test.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            assertFalse("no answer listed", f instanceof com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.list.ResultListFragment);
        }
    }
}
