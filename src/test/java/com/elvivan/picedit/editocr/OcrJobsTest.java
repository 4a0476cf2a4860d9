/*
 * Drives optical text recognition end to end under Robolectric with native graphics, against a
 * local backend that is started before each test. Before every test a fresh user logs in, and a
 * white 900x300 PNG reading "PAPER SCANNER" is written and its path published as the
 * scanner.cameraImage system property. Five of the nine tests start from recognise, which goes
 * from the camera's OCR tab through the crop screen to the result screen and waits for the
 * reading; they then copy, export, save or proofread. copied reads the clipboard that the copy
 * buttons fill, and onWindow checks that a view is visible and tappable. The two pick-word tests
 * use words and touch to feed CustomSelectTextView directly, with no activity.
 */
package com.elvivan.picedit.editocr;

import static com.elvivan.implement_module_camera.activity.CameraScreens.cameraPage;
import static com.elvivan.implement_module_camera.activity.CameraScreens.open;
import static com.elvivan.implement_module_camera.activity.CameraScreens.shoot;
import static com.elvivan.picedit.edit.PicEditEraseTest.logIn;
import static com.elvivan.implement_module_camera.activity.CameraScreens.awaitStart;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;
import app.camera.ident.OcrCameraView;
import androidx.test.core.app.ApplicationProvider;
import app.document.data.RealmTransactionHelper;
import com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity;
import com.elvivan.module.common.bean.PicEditCropBean;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import backend.BackendServer;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.start.AppStartTest;
import com.elvivan.implement_module_camera.activity.CameraExActivity;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrDetailEditorActivity;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.OcrPaghCopyFragment;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.OcrTextCopyFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.ocr.bean.OCRSelectModeWordBean;
import com.elvivan.ocr.pack_ocr.activity.OCRActivity;
import com.elvivan.ocr.widget.CustomSelectTextView;
import com.elvivan.picedit.R;
import com.elvivan.picedit.edit.PicEditSingleActivity;
import com.elvivan.picedit.editocr.edit.OcrEditNewActivity;
import com.elvivan.picedit.editocr.newresult.OcrNewResultActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Text recognition: a printed page shot in the camera's OCR mode, read by the backend's Tesseract. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrJobsTest {
    /**
     * Appended to the phone prefix and then incremented, so the first login uses 13800138140 and
     * the next uses 13800138141; logins that share this counter never repeat a number.
     */
    private static int user;

    @Before
    public void printedPage() throws Exception {
        // The backend is started before the login and before any screen is opened.
        BackendServer.start();
        logIn("1380013814" + user++);
        // Black text at size 72 on a white page, with its baseline at y=170 and starting at x=40,
        // so the glyphs sit in the middle of the 300-pixel height with a left margin.
        Bitmap page = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);
        ink.setColor(Color.BLACK);
        ink.setTextSize(72);
        new Canvas(page).drawText("PAPER SCANNER", 40, 170, ink);
        // The path is relative to the working directory; mkdirs creates target if it is absent.
        // PNG is lossless, so the quality of 100 has no effect.
        File file = new File("target/ocr-page.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            page.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // pagesAddedToADocumentAreAllStored reads this same property back and uses it as its page
        // image path.
        System.setProperty("scanner.cameraImage", file.getAbsolutePath());
    }

    /** The result screen the OCR camera's shot reaches, through the crop step. */
    private static OcrNewResultActivity recognise() throws Exception {
        // As the Home page's text-recognition tile opens the camera.
        CameraExActivity camera = open(new Intent().putExtra("tabPos", 4));
        // awaitStart waits, by class name, for the camera to start the crop screen, so that the
        // intent taken on the next line is the one the shot produced.
        shoot(camera);
        awaitStart(camera, OcrEditNewActivity.class.getName());
        // The crop screen is built from the intent the camera actually started, so it receives the
        // camera's own extras; setup runs it through create, start and resume.
        OcrEditNewActivity crop = Robolectric.buildActivity(OcrEditNewActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        settle(1);
        // The click only records an intent. The assertion below makes sure it names the result
        // screen before that screen is built from it.
        crop.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(crop).getNextStartedActivity();
        assertEquals(OcrNewResultActivity.class.getName(), next.getComponent().getClassName());
        OcrNewResultActivity result = Robolectric.buildActivity(OcrNewResultActivity.class, next).setup().get();
        // Tesseract reads the page on the backend's thread, in real time: the count shows and the
        // loading popup goes once its answer is in.
        TextView count = result.findViewById(R.id.txt_result_count);
        // Waits for two things together: the count text and the loading popup's ll11i1iliIIi
        // check. The 12 equals the letters of "PAPER SCANNER" with the space left out (5 + 7). The
        // assertion that follows reports the displayed text if the wait ended without it.
        settleUntil(() -> count.getText().toString().equals("识别结果：共12字") && result.getLoadingPopup().ll11i1iliIIi(), 120);
        assertEquals("识别结果：共12字", count.getText().toString());
        return result;
    }

    /** The OCR mode's first-use sample (its offer's 立即体验, the sample's shutter, 完成 in the editor): the text screen shows the page and reads it, and its 复制 copies the text; in 选字模式, 全选 and 复制选中 copy the words. */
    @Test
    public void firstUseSampleIsReadOnTheTextScreen() throws Exception {
        // tabPos 4 is the same entry that recognise uses, but here the first-use offer is taken
        // instead of shooting the drawn page.
        CameraExActivity camera = open(new Intent().putExtra("tabPos", 4));
        // The offer comes with the backend's first-use list, and the sample's shutter goes on once
        // its pictures are downloaded.
        settleUntil(() -> Screens.withText(Screens.root(camera), "立即体验") != null, 60);
        Screens.tapOn(Screens.withText(Screens.root(camera), "立即体验"));
        settle(2);
        // The current camera mode is cast to OcrCameraView so the test can read its first-use
        // bean. The wait that follows ends once the sample's original image path is filled in.
        OcrCameraView mode = (OcrCameraView) cameraPage(camera).currentCameraMode();
        settleUntil(() -> mode.getFirstExperienceBean().getResult_original_image_path() != null, 60);
        // take_photo_3 is the sample's shutter. The picture editor is then built from the intent
        // the camera started.
        Screens.tapOn(camera.findViewById(com.elvivan.implement_module_camera.R.id.take_photo_3));
        settle(1);
        PicEditSingleActivity single = Robolectric.buildActivity(PicEditSingleActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        settle(2);
        // 完成 in the editor starts OCRActivity, which is built from the editor's next intent.
        Screens.tapOn(Screens.withText(Screens.root(single), "完成"));
        settle(1);
        OCRActivity ocr = Robolectric.buildActivity(OCRActivity.class, shadowOf(single).getNextStartedActivity()).setup().get();
        TextView text = ocr.findViewById(com.elvivan.ocr.R.id.ocr_edit);
        // The expected opening "SAMPLE PAGE\nScan any printed page" is the sample's text, not the
        // drawn page's, so this wait proves that the sample was read.
        settleUntil(() -> text.getText().toString().startsWith("SAMPLE PAGE\nScan any printed page"), 120);
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("SAMPLE PAGE\nScan any printed page"));
        View root = Screens.root(ocr);
        View photo = ocr.findViewById(com.elvivan.ocr.R.id.photo_view);
        // Both the photo and the text area must be on the window and at least 40x40 before
        // anything is tapped.
        onWindow(photo);
        assertTrue("the page shows", ((android.widget.ImageView) photo).getDrawable() != null);
        onWindow(text);
        Screens.tapOn(Screens.withText(root, "复制"));
        // The page copies on a worker thread.
        settleUntil(() -> copied() != null && copied().equals(text.getText().toString()), 60);
        assertEquals(text.getText().toString(), copied());

        // 选字模式: its five buttons show on the window; 全选 then 复制选中 copies the page's words.
        Screens.tapOn(Screens.withText(root, "选字模式"));
        settle(1);
        root = Screens.root(ocr);
        // Each of the five mode buttons must pass the on-window and size check.
        for (String word : new String[]{"全选", "复制选中", "导出Word", "导出TXT", "重新识别"}) {
            onWindow(Screens.withText(root, word));
        }
        onWindow(ocr.findViewById(com.elvivan.ocr.R.id.select_scroll_view));
        Screens.tapOn(Screens.withText(root, "全选"));
        settle(1);
        assertNotNull("全选 turns to 取消全选", Screens.withText(Screens.root(ocr), "取消全选"));
        ((ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
        Screens.tapOn(Screens.withText(Screens.root(ocr), "复制选中"));
        settleUntil(() -> copied() != null && copied().contains("SAMPLE"), 60);
        assertTrue(copied(), copied().contains("SAMPLE"));
    }

    /** Shown, inside the 1080x1920 window and big enough for a finger. */
    public static void onWindow(View view) {
        assertNotNull(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String where = view + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
        assertTrue(where, view.isShown() && view.getWidth() >= 40 && view.getHeight() >= 40);
        assertTrue(where, at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= 1080 && at[1] + view.getHeight() <= 1920);
    }

    /**
     * Returns null when there is no primary clip, which is why the waits check for null first. A
     * clip item with no text gives the string "null" through String.valueOf.
     */
    private static String copied() {
        ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()) : null;
    }

    /**
     * No wait comes between the click and the read, so the copy-all button must fill the clipboard
     * on the click itself.
     */
    @Test
    public void ocrShotGoesToTheResultWithThePagesTextToCopy() throws Exception {
        OcrNewResultActivity result = recognise();
        result.findViewById(R.id.btn_copy_all).performClick();
        assertTrue(copied(), copied().contains("PAPER SCANNER"));
    }

    /** 导出Word on the proofread tab: the Word file made from the page goes to the share sheet as a file. */
    @Test
    public void exportToWordSharesTheDocument() throws Exception {
        OcrNewResultActivity result = recognise();
        result.findViewById(R.id.btn_export_word).performClick();
        // A one-element array lets the lambda store the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] chooser = new Intent[1];
        settleUntil(() -> (chooser[0] = Screens.nextStarted(result)) != null, 30);
        // The share intent sits inside the chooser under EXTRA_INTENT. Its EXTRA_STREAM, whatever
        // its type, must print as a path ending in .docx.
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        Object file = share.getExtras().get(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(file), file != null && file.toString().endsWith(".docx"));
    }

    /** The recognised page saved as a document, then its page's 文字 button: the stored text shows again. */
    @Test
    public void aSavedPagesTextShowsAgainFromThePage() throws Exception {
        OcrNewResultActivity result = recognise();
        AppStartTest.routeFromThisApplication();
        // The save starts a screen whose currentId extra is the new document's id; the document is
        // then loaded from Realm by that id.
        result.findViewById(R.id.btn_save).performClick();
        settle(2);
        String id = Screens.nextStarted(result).getStringExtra("currentId");
        RealmFoldBean fold = RealmTransactionHelper.getInstance().getRealm().where(RealmFoldBean.class).equalTo("id", id).findFirst();
        // Opened as the document's page grid opens one page.
        Intent one = new Intent(ApplicationProvider.getApplicationContext(), DocumentSingleDetailActivity.class)
                .putExtra("data", new ArrayList<RealmFileBean>(fold.getImages())).putExtra("pos", 0).putExtra("currentId", id);
        DocumentSingleDetailActivity page = Robolectric.buildActivity(DocumentSingleDetailActivity.class, one).setup().get();
        settle(1);
        // The 文字 button must lead back to OcrNewResultActivity, which is checked before it is
        // built.
        page.findViewById(com.elvivan.implement_module_function.R.id.tv_text).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(OcrNewResultActivity.class.getName(), next.getComponent().getClassName());
        OcrNewResultActivity again = Robolectric.buildActivity(OcrNewResultActivity.class, next).setup().get();
        settle(2);
        // Only a short settle is used here, with no polling, so the stored count must show at
        // once. A null parent means the loading popup has been removed from the view tree.
        assertEquals("识别结果：共12字", ((TextView) again.findViewById(R.id.txt_result_count)).getText().toString());
        assertTrue("the loading popup is gone", again.getLoadingPopup().getParent() == null);
    }

    /**
     * Returns the view of the first attached fragment of the given type. requireView throws if
     * that fragment has no view yet. An AssertionError naming the type is thrown if no such
     * fragment exists.
     */
    private static View tab(OcrNewResultActivity result, Class<? extends Fragment> type) {
        for (Fragment f : result.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void copyTabsCopyTheSelectedWordsAndParagraphs() throws Exception {
        OcrNewResultActivity result = recognise();
        // The pager takes no swipe: the bar's 复制 is the way to the copy tabs.
        Screens.tapOn(result.findViewById(R.id.btn_bar_copy));
        settle(2);
        // Item 1 is the pager's second page, which is the word copy tab.
        assertEquals("the word copy tab shows", 1, ((ViewPager2) result.findViewById(R.id.view_pager2)).getCurrentItem());
        View words = tab(result, OcrTextCopyFragment.class);
        words.findViewById(R.id.btn_select_all).performClick();
        settle(1);
        words.findViewById(R.id.btn_copy_select).performClick();
        // The exact match requires the selected words joined by one space, with nothing before or
        // after.
        assertEquals("PAPER SCANNER", copied());

        // On to the paragraph tab, as its switch on the word tab asks.
        words.findViewById(R.id.btn_pargh_copy).performClick();
        settle(3);
        View paragraphs = tab(result, OcrPaghCopyFragment.class);
        paragraphs.findViewById(R.id.btn_select_all).performClick();
        settle(1);
        ((ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
        paragraphs.findViewById(R.id.btn_copy_select).performClick();
        // trim lets the paragraph copy carry leading or trailing whitespace, such as a line break.
        assertEquals("PAPER SCANNER", copied().trim());
    }

    /** Two pages added to a stored document, the first read and the second not yet: both are stored, the second without text. */
    @Test
    public void pagesAddedToADocumentAreAllStored() throws Exception {
        // A stored document is set up with one existing page, and OCRActivity is given the same
        // image twice, along with two empty crop beans and the document's id.
        String page = System.getProperty("scanner.cameraImage");
        RealmFoldBean doc = new RealmFoldBean();
        doc.setId(UUID.randomUUID().toString());
        RealmFileBean stored = new RealmFileBean();
        stored.setId(UUID.randomUUID().toString());
        stored.setImage(page);
        doc.getImages().add(stored);
        RealmTransactionHelper.executeTransaction(realm -> realm.copyToRealmOrUpdate(doc));
        ArrayList<PicEditCropBean> data = new ArrayList<>(Arrays.asList(new PicEditCropBean(), new PicEditCropBean()));
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), OCRActivity.class)
                .putStringArrayListExtra("imagePaths", new ArrayList<>(Arrays.asList(page, page)))
                .putParcelableArrayListExtra("data", data).putExtra("currentId", doc.getId());
        OCRActivity ocr = Robolectric.buildActivity(OCRActivity.class, open).setup().get();
        TextView text = ocr.findViewById(com.elvivan.ocr.R.id.ocr_edit);
        // The text area shows the first added page's reading; the second page has not been read
        // yet.
        settleUntil(() -> text.getText().toString().contains("PAPER SCANNER"), 120);
        AppStartTest.routeFromThisApplication();
        ocr.findViewById(com.elvivan.ocr.R.id.ocr_complite).performClick();
        settle(1);
        List<RealmFileBean> pages = RealmTransactionHelper.getInstance().getRealm().where(RealmFoldBean.class).equalTo("id", doc.getId()).findFirst().getImages();
        // 3 = the page already stored + the two added. Index 1 is the first added page, which was
        // read, and index 2 is the second, which has no text.
        assertEquals(3, pages.size());
        assertTrue(pages.get(1).getNewRecognizeText(), pages.get(1).getNewRecognizeText().contains("PAPER SCANNER"));
        assertNull(pages.get(2).getNewRecognizeText());
    }

    @Test
    public void proofreadLineEditShowsOnTheResult() throws Exception {
        OcrNewResultActivity result = recognise();
        View detail = result.findViewById(R.id.btn_detail_look);
        // The proofread button must already be visible when recognise returns.
        assertEquals("the count shows, and with it the proofread button", View.VISIBLE, detail.getVisibility());
        detail.performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(OcrDetailEditorActivity.class.getName(), next.getComponent().getClassName());
        OcrDetailEditorActivity editor = Robolectric.buildActivity(OcrDetailEditorActivity.class, next).setup().get();
        settle(1);
        // The user retypes the first line: the editor's page reports its paragraphs after the edit.
        JsonArray paragraphs = new Gson().toJsonTree(editor.getRegions()).getAsJsonArray();
        JsonObject line = paragraphs.get(0).getAsJsonObject().getAsJsonArray("lines").get(0).getAsJsonObject();
        line.addProperty("words", "PROOFREAD LINE");
        // The object registered as "RichBridge" on the WebView is fetched from its shadow. Its
        // onEdit(String) is then called by reflection, made accessible first, with the edited
        // paragraphs, as the page's script would call it.
        Object page = shadowOf((WebView) editor.findViewById(com.elvivan.implement_module_scanner.R.id.rich_Editor)).getJavascriptInterface("RichBridge");
        Method edit = page.getClass().getDeclaredMethod("onEdit", String.class);
        edit.setAccessible(true);
        edit.invoke(page, paragraphs.toString());
        settle(1);
        // The title bar's right view saves; the editor must then be finishing.
        editor.getTitleBar().getRightView().performClick();
        settle(2);
        assertTrue("saved, the editor closes", editor.isFinishing());
        result.findViewById(R.id.btn_copy_all).performClick();
        assertTrue(copied(), copied().startsWith("PROOFREAD LINE"));
    }

    /** 选字模式 shows a page of 40 words, then one of two, the second a line of its own: a tap where the longer page's last word stood hits no word, and a drag from the first word to the second picks both. */
    @Test
    public void pickWordModeTakesAShorterPage() {
        CustomSelectTextView view = new CustomSelectTextView(ApplicationProvider.getApplicationContext());
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ArrayList<OCRSelectModeWordBean> before = words(new int[40]);
        view.setDatas(before);
        view.measure(width, height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The last word's rectangle is copied into a new RectF, so that laying out the shorter
        // page cannot move the tap point.
        RectF gone = new RectF(before.get(39).getRectF());
        ArrayList<OCRSelectModeWordBean> after = words(0, 1);
        view.setDatas(after);
        view.measure(width, height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // A tap at the old 40th word's centre must select neither of the two new words.
        touch(view, MotionEvent.ACTION_DOWN, gone.centerX(), gone.centerY());
        touch(view, MotionEvent.ACTION_UP, gone.centerX(), gone.centerY());
        assertTrue(!after.get(0).isSelected() && !after.get(1).isSelected());
        RectF first = after.get(0).getRectF(), second = after.get(1).getRectF();
        // A drag from the first word's centre to the second's must select both, even though they
        // are on different lines.
        touch(view, MotionEvent.ACTION_DOWN, first.centerX(), first.centerY());
        touch(view, MotionEvent.ACTION_MOVE, second.centerX(), second.centerY());
        touch(view, MotionEvent.ACTION_UP, second.centerX(), second.centerY());
        assertTrue(after.get(0).isSelected() && after.get(1).isSelected());
    }

    /** 选字模式 on a page whose first and second words are each wider than the view: both wrap inside it, in even lines that keep every letter. */
    @Test
    public void pickWordModeWrapsWordsWiderThanTheView() {
        // A view exactly 200 wide gets two words, each made of 60 W letters.
        CustomSelectTextView view = new CustomSelectTextView(ApplicationProvider.getApplicationContext());
        ArrayList<OCRSelectModeWordBean> list = words(0, 1);
        String wide = "W".repeat(60);
        list.forEach(word -> word.setWord(wide));
        view.setDatas(list);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue("the first word stays inside the view", list.get(0).getRectF().right <= 200);
        // The second word's pieces must each be no longer than the first piece, and together they
        // must spell the full 60 letters in order.
        List<OCRSelectModeWordBean> lines = list.get(1).getPreLineWords();
        StringBuilder all = new StringBuilder();
        for (OCRSelectModeWordBean line : lines) {
            assertTrue(line.getWord(), line.getWord().length() <= lines.get(0).getWord().length());
            all.append(line.getWord());
        }
        assertEquals(wide, all.toString());
    }

    /** A word "WORD" for each line number given, indexed in order as the OCR page makes them. */
    private static ArrayList<OCRSelectModeWordBean> words(int... lines) {
        ArrayList<OCRSelectModeWordBean> out = new ArrayList<>();
        for (int line : lines) {
            OCRSelectModeWordBean word = new OCRSelectModeWordBean();
            word.setIndex(out.size());
            word.setId(out.size());
            word.setCid(line);
            word.setWord("WORD");
            out.add(word);
        }
        return out;
    }

    /**
     * Each event has a down time, event time and meta state of zero and is passed straight to
     * onItemTouch, with no dispatch through a window.
     */
    private static void touch(CustomSelectTextView view, int action, float x, float y) {
        view.onItemTouch(MotionEvent.obtain(0, 0, action, x, y, 0), 0);
    }
}
