/*
 * Lists the device's PDF files in a selectable list and turns the chosen PDFs into a new image
 * fold. loadSystemPdfs fills the shared folds list from a MediaStore query, and that list backs
 * both the adapter and the selection state. The import button or the system picker opens a single
 * name popup; on confirm, the PDFs are passed to FileUtils.convertPdfToImages.
 * createFoldFromImages then stores the resulting image paths as one RealmFoldBean inside a Realm
 * transaction and opens MainActivity with the new fold's id. pickMode and pendingFolds must be set
 * before the popup is shown, because its one listener reads them.
 */
package com.elvivan.fileoperation.activity;

import app.util.FileUtils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.elvivan.fileoperation.R;
import com.elvivan.fileoperation.adapter.SystemPdfAdapter;
import com.elvivan.fileoperation.databinding.OpActivityFromSystemPdfBinding;
import com.elvivan.fileoperation.widget.dialog.CreatePdfNameXPopup;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;

import utils.UriFileUtils;

import popup.PopupFactory;

import app.document.data.RealmTransactionHelper;

import titlebar.TitleBarListener;

import listener.ItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.charity.core.base.activity.BaseBindingActivity;
import me.charity.core.frame.decoration.SpacesItemDecoration;

@Route(path = "/operation/OperationFromSystemPdfActivity")
public class OperationFromSystemPdfActivity extends BaseBindingActivity<OpActivityFromSystemPdfBinding> {
    private SystemPdfAdapter pdfAdapter;

    /**
     * Builds one "DATA LIKE ?" clause per suffix, joined with OR; for {".pdf"} the selection is
     * "_data LIKE ?" with the argument "%.pdf", which matches any path ending in .pdf. Returns
     * null if the resolver returns no cursor; otherwise returns paths with the newest first.
     */
    public static ArrayList<String> queryFilePaths(Context context, String[] types) {
        ArrayList<String> pathList = new ArrayList<>();
        Uri externalUri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE};

        // With an empty types array the selection stays empty and the argument array has length
        // zero.
        String SELECTION = "";
        String[] selectionArgs = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            if (i != 0) {
                SELECTION += " OR ";
            }
            SELECTION += MediaStore.Files.FileColumns.DATA + " LIKE ?";
            selectionArgs[i] = "%" + types[i];
        }

        // Rows come back in ascending DATE_MODIFIED order, which the backwards walk below
        // reverses.
        Cursor cursor = context.getContentResolver().query(externalUri, projection, SELECTION, selectionArgs, MediaStore.Files.FileColumns.DATE_MODIFIED);
        if (cursor == null) {
            return null;
        }
        // Walk the cursor backwards so the most recently modified files come first
        if (cursor.moveToLast()) {
            do {
                // Index 0 is DATA because it is first in the projection.
                String path = cursor.getString(0);
                pathList.add(path);
            } while (cursor.moveToPrevious());
        }
        cursor.close();
        return pathList;
    }

    /**
     * Backs the adapter, so item positions index this list directly; each item's selected flag is
     * the selection state.
     */
    List<RealmFoldBean> folds = new ArrayList<>();
    /**
     * Set inside the transaction and read in its success callback to tell MainActivity which fold
     * was created.
     */
    private String currentId;

    /**
     * Each path becomes one RealmFileBean, so three images give three beans, and the last image
     * becomes the cover. result must not be empty, because the cover is read at index size-1.
     */
    private void createFoldFromImages(List<String> result, String fileName) {
        RealmTransactionHelper.execute(realm -> {
            RealmFoldBean fold = new RealmFoldBean();
            currentId = UUID.randomUUID().toString();
            fold.setId(currentId);
            fold.setTitle(fileName);
            fold.setFolder(false);

            for (int i = 0; i < result.size(); i++) {
                RealmFileBean fileBean = new RealmFileBean();
                fileBean.setId(UUID.randomUUID().toString());
                // The converted image serves as both the original and the working image.
                fileBean.setOriginalImage(result.get(i));
                fileBean.setImage(result.get(i));
                fold.getImages().add(fileBean);
            }
            fold.setCoverImage(fold.getImages().get(fold.getImages().size() - 1).getImage());
            realm.i11Iiil1i1iiIiI(fold);
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                // Navigation happens only after the transaction reports success.
                Bundle bundle = new Bundle();
                bundle.putString("currentId", currentId);
                startActivity("/app/entrance/MainActivity", bundle);
            }
        });
    }

    /**
     * The import button is both enabled and shown as selected only while at least one fold is
     * selected.
     */
    private void updateSelectState() {
        boolean isAnySelected = folds.stream().anyMatch(RealmFoldBean::isSelected);
        binding.tvImport.setSelected(isAnySelected);
        binding.tvImport.setEnabled(isAnySelected);
    }

    @Override
    public boolean isTitleBarLayout() {
        // Inverts the base class's answer, as OperationGuideActivity does.
        return !super.isTitleBarLayout();
    }

    /**
     * Created lazily on the first dialog and reused for every later one.
     */
    CreatePdfNameXPopup namePopup;
    /**
     * Cleared on each dialog open, then filled with the converted image paths; this same list is
     * passed to createFoldFromImages.
     */
    List<String> selectedPaths = new ArrayList<>();
    // The popup and its listener are created once, so the files to convert are read from these fields
    private boolean pickMode;
    private List<RealmFoldBean> pendingFolds;

    /**
     * In pick mode only the first entry of foldList is converted; otherwise every selected entry
     * is converted. For example, with five listed PDFs of which two are selected, two files are
     * passed to the converter.
     */
    private void showCreatePdfDialog(boolean isPickMode, List<RealmFoldBean> foldList) {
        selectedPaths.clear();
        pickMode = isPickMode;
        pendingFolds = foldList;
        if (namePopup == null) {
            namePopup = new CreatePdfNameXPopup(this);
            namePopup.setOnMessageClickListener(new CreatePdfNameXPopup.OnMessageClickListener() {
                @Override
                public void onConfirm(String content) {
                    showLoading("");

                    ArrayList<File> importFiles = new ArrayList<>();
                    if (pickMode) {
                        importFiles.add(new File(pendingFolds.get(0).getCoverImage()));
                    } else {
                        for (RealmFoldBean item : pendingFolds) {
                            if (item.isSelected()) {
                                importFiles.add(new File(item.getCoverImage()));
                            }
                        }
                    }

                    // The loading view is dismissed on both error and success; on success, content
                    // is the name typed into the popup and becomes the fold title.
                    FileUtils.convertPdfToImages(importFiles, OperationFromSystemPdfActivity.this, new FileUtils.PdfCallback() {
                        @Override
                        public void onError() {
                            dismissLoadingView();
                            ToastUtils.showShort("文件异常，请重新选择");
                        }

                        @Override
                        public void onSuccess(ArrayList<String> result) {
                            selectedPaths.addAll(result);
                            createFoldFromImages(selectedPaths, content);
                            dismissLoadingView();
                        }
                    });
                }
            });
        }

        // The popup can't be dismissed with back or an outside touch, so it closes only through
        // its own controls; the keyboard opens at once for the name.
        new PopupFactory.PopupBuilder(this)
                .color(Color.parseColor("#000000"))
                .autoOpenSoftInput(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(namePopup)
                .show();
    }

    /**
     * Opens the system content picker filtered to application/pdf. A cancelled pick, a URI whose
     * path doesn't end in ".pdf", or a URI that can't be turned into a File is silently ignored. A
     * valid pick is wrapped in a throwaway fold whose cover holds the file path and is passed in
     * pick mode.
     */
    private void pickPdfFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        startActivityLauncher.launch(intent, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (data == null || data.getData() == null) {
                    return;
                }
                Uri fileUri = data.getData();
                if (fileUri.getPath().endsWith(".pdf")) {
                    File file = UriFileUtils.uriToFile(fileUri);
                    if (file == null) {
                        return;
                    }
                    List<RealmFoldBean> foldList = new ArrayList<>();
                    RealmFoldBean fold = new RealmFoldBean();
                    fold.setCoverImage(file.getPath());
                    foldList.add(fold);
                    showCreatePdfDialog(true, foldList);
                }
            }
        });
    }

    /**
     * Rebuilds folds from the query, keeping its newest-first order and skipping paths whose file
     * no longer exists on disk. Each fold carries the file name, its modification time, and the
     * PDF path stored as the cover.
     */
    private void loadSystemPdfs() {
        folds.clear();
        ArrayList<String> pdfPathList = queryFilePaths(this, new String[]{".pdf"});
        for (String path : pdfPathList) {
            File file = new File(path);
            if (!file.exists()) {
                continue;
            }
            long fileModifyTime = file.lastModified();
            String name = file.getName();
            RealmFoldBean fold = new RealmFoldBean();
            fold.setTitle(name);
            fold.setUpdateTime(fileModifyTime);
            fold.setCoverImage(path);
            folds.add(fold);
        }

        // Item clicks index folds by adapter position, so the adapter must receive this same list
        // in this order.
        pdfAdapter.lll1lII1IIIi1lIi(folds);
    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_import) {
            showCreatePdfDialog(false, folds);
        } else if (id == R.id.tv_wx || id == R.id.tv_qq || id == R.id.iv_wx || id == R.id.iv_qq) {
            startActivity("/operation/OperationGuideActivity");
        } else if (id == R.id.iv_system || id == R.id.tv_system_manager) {
            pickPdfFile();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).IlIIllIilll11I(com.elvivan.module.common.R.color.transparent).IIl11i1lIi1ll(binding.titleBar).Iil1l11lI1lIl1l1();
        pdfAdapter = new SystemPdfAdapter(this);
        binding.recyclerView.setAdapter(pdfAdapter);
        // Separates rows with a white divider of the dp_8 dimension.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(this, 1);
        itemDecoration.setDivider(com.elvivan.module.common.R.color.white, me.charity.core.R.dimen.dp_8);
        getBinding().recyclerView.addItemDecoration(itemDecoration);
        binding.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                startActivity("/operation/OperationSearchPdfActivity");
            }
        });

        setOnClickListeners(binding.tvImport, binding.ivWx, binding.ivQq, binding.ivSystem, binding.tvSystemManager);
        pdfAdapter.setOnItemChildClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Toggles the tapped item, redraws only that row, then recomputes the import
                // button's state.
                folds.get(position).setSelected(!folds.get(position).isSelected());
                pdfAdapter.notifyItemChanged(position);
                updateSelectState();
            }
        });
        // Runs after the adapter is created and attached, because loadSystemPdfs hands the list to
        // pdfAdapter.
        loadSystemPdfs();
    }
}
