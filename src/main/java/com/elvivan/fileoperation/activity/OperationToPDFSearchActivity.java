/*
 * Search version of the folder-to-PDF page: it lists folders queried by "title" with the trimmed
 * search text, and exports a tapped folder to PDF and records it the same way as the main page.
 * Every edit to the search field, and the search button, reruns loadFolders. That method replaces
 * the shared folderBeans list inside a Realm transaction and refreshes the adapter on success. The
 * keyboard is shown when the page opens and hidden once the exported record is saved, just before
 * navigating to the results page.
 */
package com.elvivan.fileoperation.activity;

import app.resource.RouteNavigator;

import app.util.FileStorage;

import io.realm.RealmResults;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.fileoperation.adapter.DocumentPdfAdapter;
import com.elvivan.fileoperation.databinding.OpActivityTopdfSearchBinding;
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
 * 将文件转为pdf  搜索页面导入
 *
 */
@Route(path = "/operation/OperationToPDFSearchActivity")
public class OperationToPDFSearchActivity extends BaseBindingActivity<OpActivityTopdfSearchBinding> {
    /**
     * Created on the first tap and reused afterwards, with its confirm listener swapped on each
     * tap.
     */
    public CreatePdfNameXPopup createPdfNamePopup;
    public List<RealmFoldBean> folderBeans = new ArrayList<>();
    public DocumentPdfAdapter documentAdapter;

    @Override
    public boolean isTitleBarLayout() {
        return !super.isTitleBarLayout();
    }

    /**
     * The search text is read inside the transaction body, so the query uses whatever the field
     * holds when the transaction runs. An empty field after trimming is still passed as the
     * "title" value.
     */
    public final void loadFolders() {
        folderBeans.clear();
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults query = realm.lIIi1Ii111(RealmFoldBean.class)
                        .lIliI11iili("title", getBinding().searchEdit.getText().toString().trim())
                        .Il11ilIiI11i();
                // Reassigning folderBeans makes the item click handler index the latest result,
                // which must be the same list handed to the adapter below.
                folderBeans = realm.lIillll1lI11I(query);
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d(folderBeans.size());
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
        // Routes taps on the back icon and the search button to onClick below.
        setOnClickListeners(getBinding().ivBack, getBinding().tvSearch);
        // Opens the keyboard on the search field as soon as the page starts.
        KeyboardUtils.showSoftInput(getBinding().searchEdit);
        getBinding().searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reloads after every edit, so typing each character starts a new Realm
                // transaction and adapter refresh.
                loadFolders();
            }
        });

        documentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the current search result, which changes whenever the text
                // changes.
                LogUtils.d(folderBeans.get(position));
                ArrayList<String> images = getFoldImagePaths(folderBeans.get(position));
                showNamePopup(images);
            }
        });
    }

    /**
     * Collects image strings in the order getImages() returns them. An empty folder gives an empty
     * list, which is still exported.
     */
    public final ArrayList<String> getFoldImagePaths(RealmFoldBean realmFoldBean) {
        ArrayList<String> realmFileBeans = new ArrayList<>();
        for (RealmFileBean realmFileBean : realmFoldBean.getImages()) {
            realmFileBeans.add(realmFileBean.getImage());
        }
        return realmFileBeans;
    }

    public final void showNamePopup(ArrayList<String> images) {
        if (createPdfNamePopup == null) {
            createPdfNamePopup = new CreatePdfNameXPopup(OperationToPDFSearchActivity.this);
        }
        // Replacing the listener on each tap ties the confirm action to this tap's images.
        createPdfNamePopup.setOnMessageClickListener(new CreatePdfNameXPopup.OnMessageClickListener() {
            @Override
            public void onConfirmClick(String pdfName) {
                LogUtils.d(pdfName);
                exportImagesToPdf(images, pdfName);
            }
        });
        // Back presses and outside touches do not dismiss the popup.
        XPopup.Builder builder = new XPopup.Builder(OperationToPDFSearchActivity.this).navigationBarColor(Color.parseColor("#000000")).isDestroyOnDismiss(true);
        builder.dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(createPdfNamePopup).iiI1liIIlIl1111();

    }

    /**
     * The file name is a fixed prefix plus the current time. The name the user typed becomes only
     * the record title in saveExportedPdfRecord.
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
                        // Dismissed before the result is checked, so the loading view closes on
                        // both failure and success.
                        dismissLoadingView();
                        // On failure, this shows a toast and returns early, and no record is
                        // written.
                        if (!success) {
                            ToastUtils.showShort("导出pdf文件失败");
                            return;
                        }
                        saveExportedPdfRecord(filePath, name);
                    }
                });

        exporter.execute();
    }

    //保存word到数据库中并显示
    public final void saveExportedPdfRecord(final String path, final String title) {
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                // A random UUID key means each export adds a new record rather than overwriting an
                // earlier one.
                RealmWordBean wordBean = realm.i1liilIl1IiII(RealmWordBean.class, UUID.randomUUID().toString());
                wordBean.setTitle(title);
                wordBean.setFileType(2);
                wordBean.setWordPath(path);
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("导出pdf文件成功");
                // Hides the keyboard before leaving so it does not remain open over the results
                // page.
                KeyboardUtils.hideSoftInput(OperationToPDFSearchActivity.this);
                // Runs only after the record has committed successfully.
                RouteNavigator.navigate(OperationToPDFSearchActivity.this, "/common/DocumentResultsActivity", null, true);
            }
        });
    }

    /**
     * Lets the base class handle the click first, then dispatches on the view id for the two views
     * registered in onCreate.
     */
    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        if (view.getId() == com.elvivan.fileoperation.R.id.iv_back) {
            finish();
        } else if (view.getId() == com.elvivan.fileoperation.R.id.tv_search) {
            // Reruns the same query the text watcher already runs, so it only changes the list
            // when the stored data changed since the last load.
            loadFolders();
        }
    }
}
