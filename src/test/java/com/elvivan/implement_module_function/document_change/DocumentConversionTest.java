package com.elvivan.implement_module_function.document_change;

import static com.elvivan.picedit.edit.PicEditEraseTest.logIn;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;
import app.document.data.RealmTransactionHelper;
import app.util.AppSettings;
import backend.BackendServer;
import com.elvivan.implement_module_function.R;
import com.elvivan.implement_module_function.document_change.finish.ChangeFinishFragment;
import com.elvivan.implement_module_function.document_change.fromwx.ChangeFromWxFragment;
import com.elvivan.implement_module_function.document_change.other.ChangeOtherAppFragment;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.module.common.bean.RealmWordBean;
import com.elvivan.scan.entrance.activity.MainActivity;
import com.elvivan.start.AppStartTest;
import event.MessageEvent;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.greenrobot.eventbus.EventBus;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Document conversion: a file handed in by another app, converted and listed. */
@RunWith(RobolectricTestRunner.class)
public class DocumentConversionTest {

    /** A one-page PDF with these lines, as another app would hand it in. */
    static File pdf(String name, String... lines) throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getFilesDir(), name);
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                text.beginText();
                text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14);
                text.setLeading(20);
                text.newLineAtOffset(50, 700);
                for (String line : lines) {
                    text.showText(line);
                    text.newLine();
                }
                text.endText();
            }
            document.save(file);
        }
        return file;
    }

    static Activity open(Intent intent) throws Exception {
        assertNotNull("a screen opens", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity page = Robolectric.buildActivity(type, intent).setup().get();
        settle(2);
        Screens.root(page);
        settle(1);
        return page;
    }

    static <T extends Fragment> T fragment(Activity page, Class<T> type) {
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The conversion page as the main screen opens it for a PDF another app hands in (PDF转Word). */
    static Activity conversionPage(String phone) throws Exception {
        BackendServer.start();
        AppStartTest.routeFromThisApplication();
        logIn(phone);
        File pdf = pdf("report.pdf", "Quarter report", "Sales 12 34");
        // As the scheme entry hands a file on to the main screen.
        Intent handed = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra("out_path", pdf.getAbsolutePath()).putExtra("out_type", "application/pdf")
                .putExtra("out_real_path", pdf.getAbsolutePath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, handed).setup().get();
        // The import popup shows after a delay timed on an RxJava thread.
        settleUntil(() -> Screens.withText(Screens.root(main), "PDF转Word") != null, 60);
        shadowOf(main.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        Screens.withText(Screens.root(main), "PDF转Word").performClick();
        settle(1);
        Intent change = Screens.nextStarted(main);
        assertEquals(DocumentChangeActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(2, change.getIntExtra("type", 0));
        return open(change);
    }

    /**
     * After 扫描件, a tap on 微信 shows the WeChat page. Its registration with EventBus threw while the page's
     * override kept its own @Subscribe: on Android always, here when the JVM lists the base's methods in that order.
     */
    @Test
    public void theWeChatTabOpensAfterTheScans() throws Exception {
        Activity conversion = conversionPage("13800138192");
        Screens.tapOn(conversion.findViewById(R.id.txt_carm));
        settle(1);
        Screens.tapOn(conversion.findViewById(R.id.txt_wx));
        settle(2);
        assertEquals(DocumentChangeActivity.PAGE_WX, ((ViewPager2) conversion.findViewById(R.id.view_pager2)).getCurrentItem());
        assertTrue(fragment(conversion, ChangeFromWxFragment.class).getView().isShown());
    }

    /** 扫描件's list: a folder's 更多 → 重命名 renames it, and again a second time on the same page. */
    @Test
    public void aFolderInTheScansIsRenamedEachTime() throws Exception {
        com.elvivan.module.common.bean.RealmFoldBean folder = new com.elvivan.module.common.bean.RealmFoldBean();
        folder.setId("scan-folder");
        folder.setTitle("Receipts");
        folder.setFolder(true);
        folder.setFolderId("");
        RealmTransactionHelper.executeTransaction(realm -> realm.copyToRealmOrUpdate(folder));
        Activity conversion = conversionPage("13800138194");
        Screens.tapOn(conversion.findViewById(R.id.txt_carm));
        settle(2);
        View list = fragment(conversion, com.elvivan.implement_module_function.document_change.scan.ChangeScanFragment.class)
                .getView().findViewById(com.elvivan.module.common.R.id.recycler_view);
        for (String name : new String[]{"Bills", "Ledger"}) {
            View root = Screens.root(conversion);
            String shown = name.equals("Bills") ? "Receipts" : "Bills";
            Screens.tapOn(Screens.rowOf((ViewGroup) list, shown).findViewById(com.elvivan.module.common.R.id.view_check_fold));
            settle(1);
            Screens.tapOn(Screens.last(Screens.root(conversion), com.elvivan.module.common.R.id.second_operation));
            settle(1);
            ((android.widget.TextView) Screens.last(root, com.elvivan.module.common.R.id.name_input)).setText(name);
            Screens.tapOn(Screens.last(Screens.root(conversion), com.elvivan.module.common.R.id.confirm_button));
            settle(2);
            Screens.root(conversion);
            assertTrue(name, Screens.texts(list).contains(name));
        }
    }

    /**
     * The WeChat page shows its empty view while no WeChat file is stored; files sent back from WeChat's
     * mini program (its event 5) are stored and drawn as rows, chosen.
     */
    @Test
    public void theWeChatTabDrawsItsEmptyViewThenTheFilesSentFromWeChat() throws Exception {
        Activity conversion = conversionPage("13800138193");
        Screens.tapOn(conversion.findViewById(R.id.txt_wx));
        settle(2);
        View page = fragment(conversion, ChangeFromWxFragment.class).getView();
        ViewGroup files = page.findViewById(com.elvivan.module.common.R.id.recycler_view);
        Screens.root(conversion);
        View empty = Screens.withText(files, "导入微信文件");
        assertNotNull(Screens.texts(files).toString(), empty);
        assertTrue(empty.getWidth() > 0 && empty.getHeight() > 0);

        EventBus.getDefault().post(new MessageEvent(5, "{\"data\":[{\"name\":\"wx-report.pdf\",\"url\":\"https://wx.example/wx-report.pdf\",\"size\":\"12KB\"}]}"));
        // The page lists them after a second timed on an RxJava thread.
        settleUntil(() -> {
            Screens.root(conversion);
            return Screens.texts(files).contains("wx-report.pdf");
        }, 60);
        Screens.root(conversion);
        View row = Screens.rowOf(files, "wx-report.pdf");
        assertTrue(row.getWidth() > 0 && row.getHeight() > 0);
        assertNull(Screens.withText(files, "导入微信文件"));
    }

    /**
     * Files sent from WeChat that this page doesn't list (Word files on PDF转Word), or none at all:
     * the import's loading closes and the page goes on.
     */
    @Test
    public void aWeChatImportThisPageDoesNotListClosesItsLoading() throws Exception {
        Activity conversion = conversionPage("13800138196");
        RealmTransactionHelper.executeTransaction(realm -> realm.where(com.elvivan.module.common.bean.RealmOutFileBean.class)
                .equalTo("fromWx", 1).findAll().deleteAllFromRealm());
        Screens.tapOn(conversion.findViewById(R.id.txt_wx));
        settle(2);
        for (String data : new String[]{"[{\"name\":\"wx-notes.docx\",\"url\":\"https://wx.example/wx-notes.docx\",\"size\":\"8KB\"}]", "[]"}) {
            EventBus.getDefault().post(new MessageEvent(5, "{\"data\":" + data + "}"));
            settleUntil(() -> Screens.withText(Screens.root(conversion), "正在导入，请稍后~") == null, 30);
            settle(2);
            assertNull(data, Screens.withText(Screens.root(conversion), "正在导入，请稍后~"));
        }
    }

    /** 导入微信文件 → 去微信选择 closes the popup and asks WeChat for its mini program, which this phone lacks. */
    @Test
    public void goingToWeChatFromTheImportPopupClosesIt() throws Exception {
        Activity conversion = conversionPage("13800138195");
        Screens.tapOn(conversion.findViewById(R.id.txt_wx));
        settle(2);
        ViewGroup files = fragment(conversion, ChangeFromWxFragment.class).getView().findViewById(com.elvivan.module.common.R.id.recycler_view);
        Screens.root(conversion);
        Screens.tapOn(Screens.withText(files, "导入微信文件"));
        settle(1);
        Screens.tapOn(Screens.withText(Screens.root(conversion), "去微信选择"));
        settle(1);
        assertNull(Screens.withText(Screens.root(conversion), "去微信选择"));
    }

    @Test
    public void aPdfHandedInIsConvertedToWordListedAsFinishedAndShared() throws Exception {
        // The other-app page lists the file, chosen; starting converts it on the server.
        Activity conversion = conversionPage("13800138191");
        ChangeOtherAppFragment other = fragment(conversion, ChangeOtherAppFragment.class);
        ViewGroup files = other.getView().findViewById(com.elvivan.module.common.R.id.recycler_view);
        assertTrue(Screens.texts(files).toString(), Screens.texts(files).contains("report.pdf"));
        // 说明 shows the explanation's picture, which a tap closes.
        Screens.tapOn(other.getView().findViewById(R.id.img_pop));
        settle(1);
        View explanation = Screens.last(Screens.root(conversion), R.id.img_close);
        assertTrue("the explanation shows", explanation != null && explanation.getHeight() > 0);
        Screens.tapOn(explanation);
        settle(1);
        assertNull(Screens.last(Screens.root(conversion), R.id.img_close));
        // A member (payment can't be had here); the main screen has loaded the account by now.
        AppSettings.setVip(true);
        other.getView().findViewById(R.id.txt_start).performClick();
        // Done, the conversion page already open shows its finished list; no other page opens.
        ViewPager2 pages = conversion.findViewById(R.id.view_pager2);
        settleUntil(() -> pages.getCurrentItem() == DocumentChangeActivity.PAGE_FINISH, 60);
        assertEquals(DocumentChangeActivity.PAGE_FINISH, pages.getCurrentItem());
        assertNull(Screens.nextStarted(conversion));

        List<RealmWordBean> made = RealmTransactionHelper.getInstance().getRealm().where(RealmWordBean.class)
                .equalTo("title", "report.docx").findAll();
        assertEquals(1, made.size());
        assertEquals(1, made.get(0).getFileType());
        StringBuilder text = new StringBuilder();
        try (XWPFDocument word = new XWPFDocument(new FileInputStream(made.get(0).getWordPath()))) {
            for (XWPFParagraph p : word.getParagraphs()) text.append(p.getText()).append('\n');
        }
        assertEquals("Quarter report\nSales 12 34\n", text.toString());

        // The finished page of the Word conversion lists it; sharing hands the file on.
        settle(1);
        View root = fragment(conversion, ChangeFinishFragment.class).getView();
        assertTrue(Screens.texts(root).toString(), Screens.texts(root).contains("report.docx"));
        Screens.tapOn(Screens.last(root, R.id.image_share));
        settle(1);
        Intent share = Screens.target(Screens.nextStarted(conversion));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(Screens.streams(share).get(0));
    }

    /** The other version's row of a file from another app: its bar shows while the file converts (showProgress 1), and goes once it is done. */
    @Test
    public void theOtherVersionsFileRowShowsItsBarWhileConverting() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.elvivan.implement_module_scanner.ui.function.documentChange.other.FileOtherAppAdapter adapter =
                new com.elvivan.implement_module_scanner.ui.function.documentChange.other.FileOtherAppAdapter(new android.widget.TextView(host));
        com.elvivan.module.common.bean.RealmOutFileBean file = new com.elvivan.module.common.bean.RealmOutFileBean();
        file.setTitle("report.pdf");
        file.setPath(pdf("report.pdf", "Quarter report").getAbsolutePath());
        file.setShowProgress(1);
        adapter.setList(new java.util.ArrayList<>(java.util.Collections.singletonList(file)));
        com.chad.library.adapter.base.viewholder.BaseViewHolder row = adapter.createViewHolder(new android.widget.FrameLayout(host), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        View bar = row.itemView.findViewById(R.id.seek_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Done: the row's progress alone is bound again.
        file.setShowProgress(0);
        adapter.onBindViewHolder(row, 0, new java.util.ArrayList<>(java.util.Collections.singletonList("progress")));
        assertEquals(View.GONE, bar.getVisibility());
    }
}
