/*
 * Lists the device's PDF files from the MediaStore index, filters them by a typed keyword, and
 * turns a tapped PDF into a new saved document. Typing in the search field or tapping the search
 * button refills the shared folders list through loadPdfFiles. Tapping a row stores that PDF's
 * path and opens a name popup. Confirming the popup converts the PDF to images, and
 * createFolderAndOpen saves them in a Realm transaction as one record before starting the main
 * screen with the new record's id.
 */
package com.elvivan.fileoperation.activity;

import app.util.FileUtils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.fileoperation.R;
import com.elvivan.fileoperation.adapter.SystemPdfSearchAdapter;
import com.elvivan.fileoperation.databinding.OpActivityTopdfSearchBinding;
import com.elvivan.fileoperation.widget.dialog.CreatePdfNameXPopup;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;

import com.lxj.xpopup.XPopup;

import app.document.data.RealmTransactionHelper;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import popup.PopupCallbacks;

import me.charity.core.base.activity.BaseBindingActivity;
import me.charity.core.frame.decoration.SpacesItemDecoration;

@Route(path = "/operation/OperationSearchPdfActivity")
public class OperationSearchPdfActivity extends BaseBindingActivity<OpActivityTopdfSearchBinding> {

    /**
     * Rows shown by the adapter; a click position indexes straight into this list, so it must be
     * the same list last handed to the adapter.
     */
    public SystemPdfSearchAdapter pdfAdapter;
    public List<RealmFoldBean> folders = new ArrayList<>();
    /**
     * Written inside the Realm transaction and read by its success callback to pass the new
     * record's id on.
     */
    public String folderId;
    public CreatePdfNameXPopup popup;
    /**
     * Image paths produced by the most recent successful conversion.
     */
    public List<String> selectedPaths = new ArrayList<>();
    public String searchKeyword = "";
    /**
     * Path of the PDF the popup will convert; it is kept in a field because the popup's listener
     * is built only once.
     */
    private String pendingPdfPath;

    @Override
    public boolean isTitleBarLayout() {
        // Returns the opposite of the base class's answer.
        return !super.isTitleBarLayout();
    }

    // Returns paths of files ending with one of the given suffixes, most recently modified first.
    public static ArrayList<String> queryPdfPaths(Context context, String[] type) {
        ArrayList<String> paths = new ArrayList<>();
        Uri fileUri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE
        };
        String selection = "";
        // One LIKE clause and one argument per suffix, joined with OR. For {".pdf", ".doc"} this
        // gives "DATA LIKE ? OR DATA LIKE ?" with the arguments "%.pdf" and "%.doc".
        String[] selectionArgs = new String[type.length];
        for (int i = 0; i < type.length; i++) {
            if (i != 0) {
                selection = selection + " OR ";
            }
            selection += MediaStore.Files.FileColumns.DATA + " LIKE ?";
            selectionArgs[i] = "%" + type[i];
        }
        Cursor query = context.getContentResolver().query(
                fileUri,
                projection,
                selection,
                selectionArgs,
                MediaStore.Files.FileColumns.DATE_MODIFIED
        );
        if (query == null) {
            return null;
        }

        // Column 0 is DATA, the first entry in the projection.
        int index = 0;
        // The query sorts by modification time ascending, so walking from the last row back to the
        // first yields the newest files first.
        if (query.moveToLast()) {
            do {
                String path = query.getString(index);
                paths.add(path);
            } while (query.moveToPrevious());
        }
        query.close();
        return paths;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .IlIIllIilll11I(com.elvivan.module.common.R.color.transparent)
                .IIl11i1lIi1ll(binding.titleBar)
                .Iil1l11lI1lIl1l1();
        pdfAdapter = new SystemPdfSearchAdapter(this);

        binding.recyclerView.setAdapter(pdfAdapter);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(this, 1);
        itemDecoration.setColorAndSize(com.elvivan.module.common.R.color.white, me.charity.core.R.dimen.dp_8);
        getBinding().recyclerView.addItemDecoration(itemDecoration);
        setOnClickListeners(getBinding().ivBack, getBinding().tvSearch);
        // Opens the keyboard on the search field as soon as the screen appears.
        KeyboardUtils.showSoftInput(getBinding().searchEdit);
        pdfAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RealmFoldBean bean = folders.get(position);
                // The cover image field of each row holds the PDF path set in loadPdfFiles.
                showCreatePdfNameDialog(bean.getCoverImage());
            }
        });
        getBinding().searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reruns the whole MediaStore query with the trimmed text.
                searchKeyword = getBinding().searchEdit.getText().toString().trim();
                loadPdfFiles();
            }
        });
        loadPdfFiles();
    }

    public final void loadPdfFiles() {
        // Clearing and refilling the same list keeps the adapter's data and the click lookups in
        // step.
        folders.clear();
        ArrayList<String> pdfList = queryPdfPaths(this, new String[]{".pdf"});
        for (String path : pdfList) {
            // An empty keyword keeps every file. Otherwise the match is a case-sensitive substring
            // test on the full path, so "scan" also matches any file inside a folder whose name
            // contains "scan".
            if ((!TextUtils.isEmpty(searchKeyword) && path.contains(searchKeyword)) || TextUtils.isEmpty(searchKeyword)) {
                File file = new File(path);
                // Index rows whose file is no longer on disk are skipped.
                if (!file.exists()) {
                    continue;
                }
                long lastModified = file.lastModified();
                String name = file.getName();
                RealmFoldBean bean = new RealmFoldBean();
                bean.setTitle(name);
                bean.setUpdateTime(lastModified);
                // The PDF path is stored as the cover image so the click handler can read it back.
                bean.setCoverImage(path);
                folders.add(bean);
            }
        }
        pdfAdapter.lll1lII1IIIi1lIi(folders);
    }

    public final void showCreatePdfNameDialog(String filePath) {
        // Set before the popup is shown, so confirming always converts the most recently tapped
        // PDF even when the popup and its listener are reused.
        pendingPdfPath = filePath;
        if (popup == null) {
            popup = new CreatePdfNameXPopup(this);
            popup.setOnMessageClickListener(new CreatePdfNameXPopup.OnMessageClickListener() {
                @Override
                public void onConfirm(String text) {
                    // The loading view stays up until the conversion reports back; both the error
                    // and success callbacks dismiss it.
                    showLoading("");
                    File file = new File(pendingPdfPath);
                    ArrayList<File> convertPdfs = new ArrayList<>();
                    convertPdfs.add(file);
                    FileUtils.convertPdfToImages(convertPdfs, OperationSearchPdfActivity.this,
                            new FileUtils.PdfCallback() {
                                @Override
                                public void onError() {
                                    dismissLoadingView();
                                    ToastUtils.showShort("文件异常，请重新选择");
                                }

                                @Override
                                public void onSuccess(ArrayList<String> imagePaths) {
                                    selectedPaths.clear();
                                    selectedPaths.addAll(imagePaths);
                                    // The name typed into the popup becomes the new record's
                                    // title.
                                    createFolderAndOpen(selectedPaths, text);
                                    dismissLoadingView();
                                }
                            });
                }

                @Override
                public void onCancel() {
                    PopupCallbacks.dismissPopup(this);
                }
            });
        }
        XPopup.Builder builder = new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true);
        // Back presses and outside touches are disabled, so the popup closes only through its own
        // confirm or cancel actions.
        builder.dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .iiI1liIIlIl1111();
    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_search) {
            // Reruns the search with the current keyword, which the text watcher has already
            // stored.
            loadPdfFiles();
        }
    }

    /**
     * Builds one non-folder record that holds one file entry per image, and stores it with
     * realm.i11Iiil1i1iiIiI inside a transaction.
     */
    public final void createFolderAndOpen(List<String> imagePaths, String folderName) {
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                RealmFoldBean currentPdf = new RealmFoldBean();
                // Assigned to the field rather than a local so the success callback can send the
                // same id.
                folderId = UUID.randomUUID().toString();
                currentPdf.setId(folderId);
                currentPdf.setTitle(folderName);
                currentPdf.setFolder(false);
                for (int i = 0; i < imagePaths.size(); i++) {
                    RealmFileBean bean = new RealmFileBean();
                    bean.setId(UUID.randomUUID().toString());
                    bean.setOriginalImage(imagePaths.get(i));
                    // The original and the working image start out as the same converted path.
                    bean.setImage(imagePaths.get(i));
                    currentPdf.getImages().add(bean);
                }
                // The cover is the last image. With three images, the cover is the third path.
                RealmFileBean lastFileBean = currentPdf.getImages().get(currentPdf.getImages().size() - 1);
                currentPdf.setCoverImage(lastFileBean.getImage());
                realm.i11Iiil1i1iiIiI(currentPdf);
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                // After the save succeeds, the main screen opens with the new record's id under
                // "currentId".
                Bundle bundle = new Bundle();
                bundle.putString("currentId", folderId);
                startActivity("/app/entrance/MainActivity", bundle);
            }
        });

    }

}
