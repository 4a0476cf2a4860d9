/*
 * Lists image folders from Realm whose "folderType" field is queried with the value 1, and turns a
 * tapped folder's images into a PDF that is saved as a document record. On create, the folder list
 * is loaded into the shared folderBeans field and handed to the adapter once the transaction
 * succeeds. A tap reads the folder at that position from the same list, collects its image paths
 * and asks for a name in a popup. Confirming starts PdfExporter, which shows a loading view while
 * it runs; on success, a RealmWordBean with fileType 2 stores the file path and the chosen name
 * before the results page opens.
 */
package com.elvivan.fileoperation.activity;

import app.resource.RouteNavigator;

import app.util.FileStorage;

import io.realm.RealmResults;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.bar.OnTitleBarListener;
import com.elvivan.fileoperation.adapter.DocumentPdfAdapter;
import com.elvivan.fileoperation.databinding.OpActivityToPdfBinding;
import com.elvivan.fileoperation.widget.dialog.CreatePdfNameXPopup;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.bean.RealmWordBean;
import com.luck.picture.lib.utils.DateUtils;

import export.PdfExporter;

import callback.ExportListener;

import com.lxj.xpopup.XPopup;

import app.document.data.RealmTransactionHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.charity.core.base.activity.BaseBindingActivity;

/**
 * 将文件转为pdf  页面导入
 *
 */
@Route(path = "/operation/OperationToPDFActivity")
public class OperationToPDFActivity extends BaseBindingActivity<OpActivityToPdfBinding> {

    /**
     * Filled by loadFolders and indexed by adapter position in the item click handler, so its
     * order must match the list the adapter was last given.
     */
    public List<RealmFoldBean> folderBeans = new ArrayList<>();
    public DocumentPdfAdapter documentAdapter;
    public CreatePdfNameXPopup createPdfNamePopup;


    /**
     * Inverts the base class's answer, so this page takes the opposite of the default title bar
     * layout setting.
     */
    @Override
    public boolean isTitleBarLayout() {
        return !super.isTitleBarLayout();
    }

    /**
     * Clears the list, then inside a Realm transaction replaces folderBeans with the RealmFoldBean
     * query result passed through realm.lIillll1lI11I. The adapter receives the new list only in
     * the success callback.
     */
    public final void loadFolders() {
        folderBeans.clear();
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults query = realm.lIIi1Ii111(RealmFoldBean.class)
                        .lIiIll1I1li("folderType", 1)
                        .Il11ilIiI11i();
                // Reassigns the field rather than filling the cleared list, so a reference taken
                // before this call still points at the old, emptied list.
                folderBeans = realm.lIillll1lI11I(query);
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d(folderBeans.size());
                // Hands the newly queried folders to the adapter so its rows line up with
                // folderBeans positions.
                documentAdapter.lll1lII1IIIi1lIi(folderBeans);
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).IlIIllIilll11I(com.elvivan.module.common.R.color.transparent).IIl11i1lIi1ll(binding.titleBar).Iil1l11lI1lIl1l1();
        loadFolders();
        documentAdapter = new DocumentPdfAdapter(this);
        binding.recyclerView.setAdapter(documentAdapter);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // Opens the search page, which filters folders by title instead of by folder type.
                RouteNavigator.navigate(OperationToPDFActivity.this, "/operation/OperationToPDFSearchActivity", null,
                        false);
            }
        });

        binding.importButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity("/operation/OperationFromSystemPdfActivity");
            }
        });
        documentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes folderBeans directly, relying on the adapter holding that
                // same list.
                LogUtils.d(folderBeans.get(position));
                ArrayList<String> images = getFoldImagePaths(folderBeans.get(position));
                showNamePopup(images);
            }
        });
    }


    /**
     * Copies each RealmFileBean's image string in the order getImages() returns them, so the PDF
     * pages follow that order. An empty folder yields an empty list, which is still passed on.
     */
    public final ArrayList<String> getFoldImagePaths(RealmFoldBean realmFoldBean) {
        ArrayList<String> realmFileBeans = new ArrayList<>();
        for (RealmFileBean realmFileBean : realmFoldBean.getImages()) {
            realmFileBeans.add(realmFileBean.getImage());
        }
        return realmFileBeans;
    }

    /**
     * Reuses one popup instance across taps but replaces its listener each time, so confirming
     * exports the images of the most recently tapped folder.
     */
    public final void showNamePopup(ArrayList<String> images) {
        if (createPdfNamePopup == null) {
            createPdfNamePopup = new CreatePdfNameXPopup(OperationToPDFActivity.this);
        }
        createPdfNamePopup.setOnMessageClickListener(new CreatePdfNameXPopup.OnMessageClickListener() {
            @Override
            public void onConfirmClick(String pdfName) {
                LogUtils.d(pdfName);
                exportImagesToPdf(images, pdfName);
            }
        });
        // Back presses and outside touches do not dismiss the popup.
        XPopup.Builder builder = new XPopup.Builder(OperationToPDFActivity.this).navigationBarColor(Color.parseColor("#000000")).isDestroyOnDismiss(true);
        builder.dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(createPdfNamePopup).iiI1liIIlIl1111();

    }

    /**
     * Writes to FileStorage.getWallpaperDir() under a name built from a fixed prefix and the
     * current time formatted by DateUtils.getYearDataFormat. The name the user typed is not part
     * of the file name; it is only the saved record's title.
     */
    public final void exportImagesToPdf(ArrayList<String> images, String name) {
        String destinationPath = FileStorage.getWallpaperDir();
        String fileName = "叮叮扫描-" + DateUtils.getYearDataFormat(System.currentTimeMillis());
        PdfExporter exporter = new PdfExporter(this,
                images,
                destinationPath,
                fileName,
                new ExportListener() {

                    @Override
                    public void onExportStart() {
                        showLoading("导出中");
                    }

                    @Override
                    public void onExportComplete(boolean success, String filePath) {
                        // The loading view is dismissed on both outcomes before branching.
                        dismissLoadingView();
                        if (success) {
                            // Stores the path reported by the exporter, not destinationPath.
                            saveExportedPdfRecord(filePath, name);
                        } else {
                            ToastUtils.showShort("导出pdf文件失败");
                        }
                    }
                });

        // Export begins here, and the listener drives the rest of the flow.
        exporter.execute();
    }

    //保存word到数据库中并显示
    public final void saveExportedPdfRecord(final String path, final String title) {
        // Each record is keyed by a fresh random UUID, so exporting the same folder twice produces
        // two separate records.
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmWordBean wordBean = realm.i1liilIl1IiII(RealmWordBean.class, UUID.randomUUID().toString());
                wordBean.setTitle(title);
                // fileType 2 is the value both export pages write for these PDFs.
                wordBean.setFileType(2);
                wordBean.setWordPath(path);
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("导出pdf文件成功");
                // Runs only after the record has committed, then opens the results page and
                // finishes this one.
                startRouteWithFinish("/common/DocumentResultsActivity");
            }
        });
    }
}
