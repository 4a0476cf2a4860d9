/*
 * Shows the documents stored under one folder as a selectable list and runs batch actions on the
 * selected entries: share in several formats, copy or move, merge, delete, rename and open
 * details. Folders, imports, Word files and output files are read from Realm into the shared
 * documentList and sorted newest first. Every action reads the selection flags on that list.
 * hasMinSelection both checks the selection and writes the comma-joined selectedIds that later
 * steps read. Sharing starts by copying the selected images to the temp directory, then hands the
 * copies to a PDF, Word, merge or plain image step, and some of these finish in an app chooser.
 * Clicks and the save-to-local step pass through AspectJ around-advice before their bodies run.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.document.data.RealmTransactionHelper;

import dagger.hilt.android.AndroidEntryPoint;

import base.BaseActivity;
import base.OnClickClosure;
import base.SaveLocalDocumentClosure;

import io.reactivex.Flowable;

import io.realm.RealmResults;
import io.realm.Sort;

import permission.PermissionAspect;
import aspect.SingleClickAspect;
import aspect.RequestPermission;
import aspect.SingleClick;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.FileStorage;
import app.util.ShareHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityDocumentSelectNewBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentNewAdapter;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.BottomAllAppsXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.CommonListBottomXPopup;
import com.elvivan.module.common.widget.dialog.FoldCopyMoveXPopup;
import com.elvivan.module.common.widget.dialog.FoldMergeXPopup;
import com.elvivan.module.common.widget.dialog.FoldOperationMoreXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.elvivan.module.bean.AppInfo;
import com.elvivan.module.common.bean.CommonItemBean;
import com.elvivan.module.bean.DocumentNewBean;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.bean.arealm.RealmMyImportBean;
import com.elvivan.module.common.bean.RealmOutFileBean;
import com.elvivan.module.common.bean.RealmWordBean;
import com.elvivan.module.common.bean.ChangeToWordImageBean;
import com.luck.picture.lib.utils.DateUtils;

import permission.PermissionHelper;
import toast.ToastUtil;

import tools.AppResolver;
import storage.FoldFileCleaner;

import listener.ItemChildClickListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import callback.ExportCallback;

import popup.PopupFactory.Builder;

import app.resource.RouteNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.realm.Realm;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import utils.FileUtils;

import app.export.ImageMergeTask;
import app.util.ImageToWordConverter;
import callback.MergeCallback;
import export.PdfExportTask;

/**
 * 文档选择界面
 */
@Route(path = "/scanner/fragment/DocumentSelectNewActivity")
@AndroidEntryPoint
public class DocumentSelectNewActivity extends BaseActivity<ActivityDocumentSelectNewBinding> {
    /**
     * Holds every row shown in the list, in display order. Adapter positions index straight into
     * it. Selection state lives on these beans, so each batch action reads it from here.
     */
    public List<DocumentNewBean> documentList = new ArrayList<>();
    public DocumentNewAdapter adapter;
    public FoldCopyMoveXPopup copyMovePopup;
    public ChangeToWordXpopup changeToWordPopup;
    public FoldOperationMoreXPopup moreOperationPopup;
    public FoldMergeXPopup foldMergePopup;
    /**
     * Tracks whether every non-folder row is selected. toggleSelectAll flips it without looking at
     * the rows, and the item click handler recomputes it from the rows.
     */
    public boolean allSelected;
    /**
     * Icon for each share option, in the same index order as the share category strings used in
     * showShareOptions: PDF, Word, long picture, picture.
     */
    public int[] shareIcons = new int[]{com.elvivan.module.res.R.mipmap.ic_common_document_pdf
                                         , com.elvivan.module.res.R.mipmap.ic_common_document_word
                                         , com.elvivan.module.res.R.mipmap.ic_common_document_long_picture
            , com.elvivan.module.res.R.mipmap.ic_common_document_picture};
    /**
     * Folder whose contents are queried. Every Realm query in loadDocumentsFromRealm filters on
     * this id.
     */
    @Autowired(name = "foldId")
    public String foldId;
    /**
     * Id of a row to preselect when the list is first shown. updateBottomButtons resets it to an
     * empty string, so later reloads no longer preselect that row.
     */
    @Autowired(name = "currentId")
    public String currentId;
    /**
     * Row index the list scrolls to right after the first load is requested.
     */
    @Autowired(name = "position")
    public int mPosition;
    public CommonListBottomXPopup sharePopup;
    public BottomAllAppsXPopup appsPopup = null;
    /*重命名的弹窗选项*/
    public RenameFolderXPopup renamePopup;
    /**
     * Comma-joined ids of the selected rows, for example "a,b". Only hasMinSelection writes it.
     * Detail, rename and merge read it, so each of those runs only after a fresh hasMinSelection
     * call.
     */
    public String selectedIds;
    /**
     * The three chooser lists are static, so they are shared by every instance of this screen and
     * refilled in place by loadShareApps.
     */
    public static ArrayList<AppInfo> shareAppsImage;
    public static ArrayList<AppInfo> shareAppsPdf;
    public static ArrayList<AppInfo> shareAppsWord;
    @Override
    public boolean isCreateBaseTitleBar() {
        // Returns the opposite of the base class default, so this screen's choice about the base
        // title bar is always the reverse of the parent's.
        return !super.isCreateBaseTitleBar();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .jBuLjj0cnVMLYvPCQy0u(R.color.transparent)
                .ji9ga9M9kLvXlkYC9Ce0(true)
                .QYYgCIJPY9nPXgQj3gBQ(R.color.black)
                .iy9PgBVFYQPcViJyjuJH(getMBinding().adTimeoutFlag)
                .eH90lnLXEYvYPVyBiYec();
        // All seven bottom and top buttons route through onClick, which dispatches by view id in
        // onClick_aroundBody2.
        addOnClickListener(getMBinding().backgroundTimer, getMBinding().renewPop, getMBinding().goodsBeanList, getMBinding().hasSplashDisplay, getMBinding().moreView, getMBinding().launchComplete, getMBinding().hotTimer);
        getMBinding().canSkipSplash.setEnableLoadMore(false);//设置不支持上拉
        getMBinding().canSkipSplash.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            //下拉刷新
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh rebuilds the list from Realm and stops the spinner straight
                // away, without waiting for the reload to finish.
                reloadDocuments();
                getMBinding().canSkipSplash.finishRefresh();
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

        initRecyclerView();
        reloadDocuments();
        LogUtils.d("当前index已过来","0000",mPosition);
        getMBinding().finishOnBack.scrollToPosition(mPosition);

        // Queries installed apps off the main thread, because resolving apps by MIME type can take
        // a while. The chooser lists stay empty or stale until this run ends.
        ThreadUtils.getFixedPool(10).execute(new Runnable() {
            @Override
            public void run() {
                loadShareApps();
            }
        });
    }
    /**
     * Rebuilds the image, PDF and Word chooser lists. Each list gets the resolved apps plus one
     * local-save entry whose package name is a marker ("scan", "scanpdf", "scanword") that
     * onShareAppChosen checks for.
     */
    public final void loadShareApps() {
        // 1. 获取图像处理应用并添加 "保存至相册" 项
        shareAppsImage.clear();
        List<AppInfo> apps = AppResolver.getAppsForMime(this,"image/*");
        shareAppsImage.addAll(apps);
        AppInfo appInfo = new AppInfo(
                "保存至相册",
                ContextCompat.getDrawable(this, com.elvivan.module.res.R.mipmap.ic_save_imglogo),
                "scan", ""
        );
        // The local save entry is inserted as the third item in the list, or last when fewer
        // apps are found.
        shareAppsImage.add(Math.min(2, shareAppsImage.size()), appInfo);

        // 2. 获取可处理PDF的应用并添加 "保存至本地" 项
        shareAppsPdf.clear();
        List<AppInfo> pdfApps = AppResolver.getAppsForMime(this, "application/pdf");
        shareAppsPdf.addAll(pdfApps);
        AppInfo appInfoPdf = new AppInfo(
                "保存至本地",
                ContextCompat.getDrawable(this, com.elvivan.module.res.R.mipmap.ic_save_imglogo),
                "scanpdf", ""
        );
        shareAppsPdf.add(Math.min(2, shareAppsPdf.size()), appInfoPdf);

        // 3. 获取可处理Word的应用并添加 "保存至本地" 项
        shareAppsWord.clear();
        List<AppInfo> wordApps = AppResolver.getAppsForMime(this, "application/msword");
        shareAppsWord.addAll(wordApps);
        AppInfo appInfoWord = new AppInfo(
                "保存至本地",
                ContextCompat.getDrawable(this, com.elvivan.module.res.R.mipmap.ic_save_imglogo),
                "scanword", ""
        );
        shareAppsWord.add(Math.min(2, shareAppsWord.size()), appInfoWord);
    }

    /**
     * Runs inside a Realm transaction and fills documentList by appending. Callers must clear the
     * list first, or rows would be duplicated. Each record type is read with its own folderId
     * query and turned into a detached DocumentNewBean.
     */
    private void loadDocumentsFromRealm(Realm realm) {
        // 查询并转换顶层文件夹
        RealmResults<RealmFoldBean> folds = realm.where(RealmFoldBean.class)
                .equalTo("folderId", foldId)
                .equalTo("isCountFolder", false)
                .equalTo("isFolder", false)
                .sort("updateTime", Sort.DESCENDING)
                .findAll();

        // 查询其他文档类型
        RealmResults<RealmMyImportBean> myImports = realm.where(RealmMyImportBean.class)
                .equalTo("folderId", foldId)
                .findAll();

        RealmResults<RealmWordBean> words = realm.where(RealmWordBean.class)
                .equalTo("folderId", foldId)
                .findAll();

        RealmResults<RealmOutFileBean> outFiles = realm.where(RealmOutFileBean.class)
                .equalTo("folderId", foldId)
                .findAll();

        // 转换为 DocumentNewBean 列表
        List<DocumentNewBean> folds1s = new ArrayList<>();
        // copyFromRealm detaches the records, so the beans can be read after the transaction
        // without a live Realm. Folder records keep their own itemType, while the other three
        // sources set a fixed type.
        for (RealmFoldBean item : realm.copyFromRealm(folds)) {
            DocumentNewBean bean = new DocumentNewBean();
            bean.setId(item.getId());
            bean.setFolderType(item.getFolderType());
            bean.setImages(item.getImages());
            bean.setTitle(item.getTitle());
            bean.setCoverImage(item.getCoverImage());
            bean.setSelected(item.isSelected());
            bean.setCreateTime(item.getCreateTime());
            bean.setUpdateTime(item.getUpdateTime());
            bean.setFolder(item.isFolder());
            bean.setItemType(item.getItemType());
            folds1s.add(bean);
        }

        List<DocumentNewBean> beans = new ArrayList<>();
        for (RealmMyImportBean realmMyImportBean : realm.copyFromRealm(myImports)) {
            DocumentNewBean bean = new DocumentNewBean();
            bean.setId(realmMyImportBean.getId());
            bean.setTitle(realmMyImportBean.getTitle());
            bean.setCreateTime(realmMyImportBean.getCreateTime());
            bean.setUpdateTime(realmMyImportBean.getUpdateTime());
            bean.setFileType(realmMyImportBean.getFileType());
            bean.setPath(realmMyImportBean.getPath());
            bean.setProgress(realmMyImportBean.getProgress());
            // Fixed item types tell later steps which Realm class to delete: 3 for imports, 4 for
            // Word files and 6 for output files.
            bean.setItemType(3);
            beans.add(bean);
        }

        List<DocumentNewBean> beans1 = new ArrayList<>();
        for (RealmWordBean wordEach : realm.copyFromRealm(words)) {
            DocumentNewBean bean = new DocumentNewBean();
            bean.setId(wordEach.getId());
            bean.setTitle(wordEach.getTitle());
            bean.setSelected(wordEach.isSelected());
            bean.setCreateTime(wordEach.getCreateTime());
            bean.setUpdateTime(wordEach.getUpdateTime());
            bean.setFileType(wordEach.getFileType());
            bean.setPath(wordEach.getWordPath());
            bean.setItemType(4);
            beans1.add(bean);
        }

        List<DocumentNewBean> beans2 = new ArrayList<>();
        for (RealmOutFileBean outFileEach : realm.copyFromRealm(outFiles)) {
            DocumentNewBean bean = new DocumentNewBean();
            bean.setId(outFileEach.getId());
            bean.setTitle(outFileEach.getTitle());
            bean.setCreateTime(outFileEach.getCreateTime());
            bean.setUpdateTime(outFileEach.getUpdateTime());
            bean.setFileType(outFileEach.getFileType());
            bean.setPath(outFileEach.getPath());
            bean.setItemType(6);
            beans2.add(bean);
        }

        // 合并所有数据并按 updateTime 降序排序
        Comparator<DocumentNewBean> comparator =(o1, o2) -> compareByUpdateTimeDesc(o1, o2);
        // The four groups are concatenated before sorting. Collections.sort is stable, so entries
        // with equal updateTime keep the order folds, imports, Word files, output files.
        List<DocumentNewBean> allDocuments = new ArrayList<>();
        allDocuments.addAll(folds1s);
        allDocuments.addAll(beans);
        allDocuments.addAll(beans1);
        allDocuments.addAll(beans2);
        try {
            // If sorting throws, the exception is only logged and the unsorted list is still
            // appended below.
            Collections.sort(allDocuments, comparator);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 添加到总列表
        documentList.addAll(allDocuments);
    }
    /**
     * Runs after the load transaction. It marks the preselected id, pushes the list to the adapter
     * and refreshes the buttons. An empty result shows a toast and closes the screen.
     */
    private void onDocumentsLoaded() {
        // 处理特定ID的文档选中
        for (DocumentNewBean bean : documentList) {
            // The id is compared on the bean side, so a null currentId matches nothing.
            if (bean.getId().equals(currentId)) {
                bean.setSelected(true);
            }
        }
        // 更新适配器并处理空列表逻辑
        adapter.setList(documentList);
        // This call also clears currentId, which limits the preselection above to the first load.
        updateBottomButtons();
        if (adapter.getItemCount() == 0) {
            ToastUtil.show("文件已清空~");
            finish();
        }
    }
    /**
     * Sets a vertical list bound to documentList. A tap on an item's child view toggles that row's
     * selection.
     */
    public final void initRecyclerView() {
        adapter = new DocumentNewAdapter(this);
        getMBinding().finishOnBack.setLayoutManager(new LinearLayoutManager(this));
        getMBinding().finishOnBack.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter position is used as an index into documentList, so the two must stay
                // in the same order.
                DocumentNewBean bean = documentList.get(position);
                bean.setSelected(!bean.isSelected());
                DocumentSelectNewActivity.this.adapter.notifyItemChanged(position);
                updateBottomButtons();
                int count = 0;
                int selectCount = 0;
                for (DocumentNewBean bean1 : documentList) {
                    if (bean1.isFolder()) {
                        continue;
                    }
                    count++;
                    if (bean1.isSelected()) {
                        selectCount++;
                    }
                }
                // The select-all label counts only non-folder rows. Example: three files all
                // selected gives count 3 and selectCount 3, so the label reads "取消全选". With no
                // files at all, count is 0 and the label stays "全选".
                if (count > 0 && selectCount == count) {
                    allSelected = true;
                } else {
                    allSelected = false;
                }
                getMBinding().hotTimer.setText(allSelected ? "取消全选" : "全选");
            }
        });
    }
    /**
     * Turns the selected non-folder rows into image paths and copies each one into the document
     * temp directory on the IO scheduler. The callback receives only the copies that succeeded, on
     * the main thread.
     */
    @SuppressLint("CheckResult")
    public final void collectSelectedPaths(PathsCallback callback) {
        Realm realm = RealmTransactionHelper.getInstance().getRealm();
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < documentList.size(); i++) {
            if (documentList.get(i).isSelected() && !documentList.get(i).isFolder()) {
                // Every selected non-folder row is looked up as a RealmFoldBean by its id,
                // whatever its itemType.
                RealmFoldBean findFile = realm.where(RealmFoldBean.class).equalTo("id", documentList.get(i).getId()).findFirst();
                // Folder type 2 contributes only its cover image. Other types contribute the
                // original image of every page, so a three-page document adds three paths.
                if (findFile.getFolderType() == 2) {
                    lists.add(findFile.getCoverImage());
                } else {
                    List<RealmFileBean> images = realm.copyFromRealm(findFile.getImages());
                    for (RealmFileBean image : images) {
                        /*此处获取原图地址*/
                        lists.add(image.getOriginalImage());
                    }
                }
            }
        }
        // Each path is copied to the temp directory under its own file name. toList collects them
        // in the original order before the callback runs.
        Flowable.fromIterable(lists)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
            @Override
            public String apply(String file) throws Exception {
                String fileName = FileUtils.getFileName(file);
                String destPath = FileStorage.getDocumentTempDir() + fileName;
                if (FileUtils.copyFile(FileUtils.toFile(file), FileUtils.toFile(destPath))) {
                    return destPath;
                } else {
                    // A failed copy yields an empty entry, which is left out of the result.
                    return "";
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).toList().subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> dataList) throws Exception {
                // Drops the empty strings that mark failed copies. Example: five inputs with one
                // failed copy give four paths.
                List<String> copiedList = new ArrayList<>();
                for (String path : dataList) {
                    if (!TextUtils.isEmpty(path)) copiedList.add(path);
                }
                callback.onPathsReady(copiedList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On any stream error the message is shown as a toast and the callback still fires
                // with an empty list, so callers continue with no files.
                ToastUtil.show(throwable.toString());
                callback.onPathsReady(new ArrayList<>());
            }
        });
    }
    /**
     * The boolean is the permission result. When it is granted, the images become a PDF in the
     * temp directory named fileName. When it is denied, a storage request is made with a listener
     * bound to this screen.
     */
    private void exportPdfDocument(List<String> imageFileList, String fileName, boolean isGlanted){
        if (isGlanted) {
            PdfExportTask task = new PdfExportTask(this
                    , (ArrayList<String>) imageFileList
                    , FileStorage.getDocumentTempDir(), fileName
                    , new DocumentSelectNewActivity$PdfExportCallback(this));
            task.execute();
        } else {
            // No PDF is made on this path. The export only runs again when the user chooses it
            // again.
            PermissionHelper.requestStorage(null, new DocumentSelectNewActivity$PdfPermissionDeniedListener(this));
        }
    }
    /**
     * Merges the images with ImageMergeTask into the temp directory, showing a loading view while
     * it runs. On success the one output path is shared through the image share sheet.
     */
    public final void exportWordDocument(List<String> files, String fileName) {
        ImageMergeTask exportTask = new ImageMergeTask(this
                , fileName
                , FileStorage.getDocumentTempDir(),new MergeCallback() {
            @Override
            public void onStart() {
                DocumentSelectNewActivity.this.showLoadingView("制作中");
            }

            @Override
            public void onComplete(boolean success, String path) {
                DocumentSelectNewActivity.this.hideLoadingView();
                // Success is judged only by the task's flag. The returned path is shared as given.
                if (success) {
                    ArrayList<String> filelist = new ArrayList<>();
                    filelist.add(path);
                    ShareHelper.shareImages(DocumentSelectNewActivity.this,filelist);
                } else {
                    ToastUtil.show("制作异常，请重试");
                }
            }
        });

        // 执行导出任务
        exportTask.execute(files.toArray(new String[0]));
    }
    /**
     * Asks for permission first, then handleImageExport decides between direct Word conversion and
     * the picker popup.
     */
    public final void exportImageFiles(List<String> imagePaths, String docTitle) {
        PermissionHelper.requestPermission(this, items -> handleImageExport(imagePaths, docTitle, items));
    }
    /**
     * Picks the MIME type and chooser list from type: 2 gives PDF, 3 gives Word, any other value
     * gives images. The popup is created once and reused.
     */
    public final void showShareDialog(List<String> shareFiles, int type) {
        String mimeType;
        if (type == 2) {
            mimeType = "application/pdf";
        } else if (type == 3) {
            mimeType = "application/msword";
        } else {
            mimeType = "image/*";
        }
        if (appsPopup == null) {
            appsPopup = new BottomAllAppsXPopup(this);
        }
        // The listener is replaced on every call, so it always holds the current files and MIME
        // type and never those of an earlier share.
        appsPopup.setListener(appInfo -> onShareAppChosen(shareFiles, mimeType, appInfo));
        if (type == 2) {
            appsPopup.setList(shareAppsPdf);
        } else if (type == 3) {
            appsPopup.setList(shareAppsWord);
        } else {
            appsPopup.setList(shareAppsImage);
        }
        new Builder(this).asCustom(appsPopup).show();
    }
    /**
     * Opens the delete, details and rename menu. The popup and its listener are created only once,
     * and the listener reads selectedIds when it fires.
     */
    public final void showMoreOperations() {
        if (moreOperationPopup == null) {
            moreOperationPopup = new FoldOperationMoreXPopup(this);
            moreOperationPopup.setListener(new FoldOperationMoreXPopup.OnOperationListener() {
                @Override
                public void onSelect(int item) {
                    // This check also rewrites selectedIds, so the details and rename branches
                    // below get the current selection.
                    if (!hasMinSelection(1)) {
                        ToastUtil.show("请至少选择一项！");
                        return;
                    }
                    // Item 0 goes through deleteSelectedFiles, which copies the selected images
                    // and runs the save task. It does not remove Realm records; that only happens
                    // through confirmDelete.
                    if (item == 0) {
                        deleteSelectedFiles();
                    } else if (item == 1) {//详情
                        Bundle bundle = new Bundle();
                        bundle.putString("currentId", selectedIds);
                        RouteNavigator.navigate(DocumentSelectNewActivity.this,"/scanner/document/DocumentDetailActivity",bundle);
                    } else {//重命名
                        showRenamePopup(selectedIds);
                    }
                }
            });
        }
        // Switches the menu layout when two or more rows are selected. As a side effect it
        // refreshes selectedIds before the popup opens.
        moreOperationPopup.setMultiUI(hasMinSelection(2));
        Builder builder = new Builder(this);
        builder.setBackgroundColor(Color.parseColor("#000000"));
        builder.setDismissOnTouchOutside(true);
        builder.asCustom(moreOperationPopup).show();
    }

    /**
     * Flips allSelected and applies it to every non-folder row. Folder rows keep their current
     * flag.
     */
    public final void toggleSelectAll() {
        allSelected = !allSelected;
        getMBinding().hotTimer.setText(allSelected ? "取消全选" : "全选");
        for (DocumentNewBean item : documentList) {
            if (item.isFolder()) {
                continue;
            }
            item.setSelected(allSelected);
        }
        adapter.notifyDataSetChanged();
        updateBottomButtons();
    }
    /**
     * Opens the copy-or-move chooser. The chosen direction (1 means copy) is sent, with the
     * selected ids and item types, to the copy/move screen.
     */
    public final void showCopyMoveDialog() {
        if (copyMovePopup == null) {
            copyMovePopup = new FoldCopyMoveXPopup(this);
            copyMovePopup.setListener(direction -> {
                String resultId = "";
                String itemTypes = "";
                for (DocumentNewBean each : documentList) {
                    if (each.isSelected()) {
                        // Both strings start with a leading comma. Example: rows "a" of type 2 and
                        // "b" of type 3 give ",a,b" and ",2,3", with matching positions.
                        resultId += ("," + each.getId());
                        itemTypes += ("," + each.getItemType());
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isRoot", true);
                bundle.putBoolean("isCopy", direction == 1); // 是否是复制
                bundle.putString("originId", resultId); // 原始Id
                bundle.putString("itemTypes", itemTypes); // itemTypes
                bundle.putString("currentId", foldId); // 当前id
                RouteNavigator.navigate(DocumentSelectNewActivity.this,"/scanner/fragment/CopyMoveNewActivity",bundle);
            });
        }
        Builder builder = new Builder(this);
        builder.setBackgroundColor(Color.parseColor("#000000"));
        builder.setDismissOnTouchOutside(true);
        builder.asCustom(copyMovePopup).show();
    }
    /**
     * Builds the share format list from the string array. When more than one row is selected, only
     * the first two formats (PDF and Word) are offered.
     */
    public final void showShareOptions(int numSelected) {
        ArrayList<CommonItemBean> listNews = new ArrayList<>();
        String[] optionTexts = getResources().getStringArray(com.elvivan.common.R.array.common_xpopup_share_category);
        // 选中超过一项时只显示前两种格式
        int optionSize = numSelected > 1 ? 2 : optionTexts.length;
        // Example: a single selection with four strings shows all four options, while two
        // selections show options 0 and 1 only.
        for (int index = 0; index < optionSize; index++) {
            // Only the first two options get status 1. The others get 0.
            int status = index == 0 || index == 1 ? 1 : 0;
            listNews.add(new CommonItemBean(shareIcons[index], optionTexts[index], status));
        }
        sharePopup = new CommonListBottomXPopup(this, listNews);
        sharePopup.setListener(new CommonListBottomXPopup.OnItemSelectedListener() {
            // Picks the output name and sends the copied paths to the step for the chosen index: 0
            // makes a PDF, 1 goes to Word conversion, 2 merges images and shares the result, 3
            // shares the images directly.
            private void exportWithType(int index, List<String> fileList) {
                List<String> folderNames = new ArrayList<>();
                int fileSum = 0;
                for (DocumentNewBean document : documentList) {
                    if (document.isSelected()) {
                        fileSum++;
                        folderNames.add(document.getTitle());
                    }
                }
                String fileName;
                // Several selected rows get a fixed prefix plus the formatted current time. A
                // single row uses its own title.
                if (fileSum > 1) {
                    fileName = "全能手机扫描王-" + DateUtils.getYearDataFormat(System.currentTimeMillis());
                } else {
                    fileName = folderNames.get(0);
                }

                if (index == 0) {
                    exportWithPermission(fileList, fileName);
                } else if (index == 1) {
                    exportImageFiles(fileList, fileName);
                } else if (index == 2) {
                    exportWordDocument(fileList, fileName);
                } else if (index == 3) {
                    ShareHelper.shareImages(DocumentSelectNewActivity.this,fileList);
                }
            }
            @Override
            public void onItemSelected(int index) {
                // The image copies are made first, and only then is the chosen export run on the
                // list that comes back.
                collectSelectedPaths(list -> exportWithType(index, list));
            }
        });
        sharePopup.setTitle("选择要分享的格式");
        Builder builder = new Builder(this);
        builder.setBackgroundColor(Color.parseColor("#000000"));
        builder.setDismissOnTouchOutside(true);
        builder.asCustom(sharePopup).show();
    }
    /**
     * Asks for confirmation. Confirming deletes the selected records through deleteSelected.
     */
    public final void confirmDelete() {
        MessageXPopup smsg = new MessageXPopup(this);
        smsg.setMessage("提示", "您确定要删除吗？", "取消", "确定");
        smsg.setOnMessageClickListener(() -> onDeleteConfirmed());
        Builder builder = new Builder(this);
        builder.setBackgroundColor(Color.parseColor("#000000"));
        builder.setDismissOnTouchOutside(true);
        builder.asCustom(smsg).show();
    }
    /**
     * The popup is created once. Each call points it at the given id, which here is the
     * comma-joined selectedIds, and a confirmed name reloads the list.
     */
    public final void showRenamePopup(String foldId) {
        if (renamePopup == null) {
            renamePopup = new RenameFolderXPopup(this);
            renamePopup.setOnMessageClickListener(new RenameFolderXPopup.FolderRenameListener() {
                @Override
                public void onNameConfirmed(String newName) {
                    // The new name itself is not used here. The reload picks up whatever the popup
                    // stored.
                    reloadDocuments();
                }
            });
        }
        renamePopup.setFoldId(foldId);
        Builder builder = new Builder(this);
        builder.setBackgroundColor(Color.parseColor("#000000"));
        builder.setDismissOnTouchOutside(true);
        builder.asCustom(renamePopup).show();
    }
    /**
     * Returns true when at least num rows are selected, counting folders too. While counting it
     * writes selectedIds, so callers rely on it to refresh that field.
     */
    public final boolean hasMinSelection(int num) {//选框中至少选择num个
        StringBuilder builder = new StringBuilder();
        for (DocumentNewBean fileListBean : documentList) {
            if (fileListBean.isSelected()) {
                builder.append(fileListBean.getId()).append(",");
            }
        }
        // With nothing selected it returns false and leaves selectedIds as it was.
        if (TextUtils.isEmpty(builder.toString())) {
            return false;
        }
        // Trims the trailing comma. Example: ids "a" and "b" build "a,b,", giving selectedIds
        // "a,b" and two parts, so hasMinSelection(2) is true.
        if (builder.toString().endsWith(",")) {
            selectedIds = builder.substring(0, builder.length() - 1);
        } else {
            selectedIds = builder.toString();
        }
        // An id that itself contains a comma would be counted as more than one entry here.
        String[] select = selectedIds.split(",");
        if (select.length >= num) return true;
        return false;
    }
    /**
     * Refreshes the selected count and the five bottom buttons. There are three states: nothing
     * selected, only itemType 2 rows selected, or a mix. It also clears currentId.
     */
    public final void updateBottomButtons() {
        // Clearing currentId here means the preselection in onDocumentsLoaded happens only on the
        // first load.
        currentId = "";
        int selectionCount = 0;
        boolean photoMode = true;
        List<Integer> types = new ArrayList<>();
        for (DocumentNewBean each : documentList) {
            if (each.isSelected()) {
                selectionCount++;
                types.add(each.getItemType());
            }
        }
        getMBinding().fallbackTimer.setText(String.format("已选择%d项", selectionCount));
        boolean status = selectionCount > 0;
        // photoMode stays true only when every selected row has itemType 2. Any other or null type
        // ends the scan as mixed.
        if (status) {
            for (Integer type : types) {
                if (type != null && type == 2) {
                    continue;
                }
                photoMode = false;
                break;
            }
        }
        // With nothing selected, all five actions are greyed and disabled. With only type-2 rows,
        // all are enabled.
        if (!status) {
            setDrawableTopEnabled(getMBinding().backgroundTimer, com.elvivan.module.res.R.mipmap.ic_common_share_gray, false);
            setDrawableTopEnabled(getMBinding().renewPop, com.elvivan.module.res.R.mipmap.ic_common_document_copy_gray, false);
            setDrawableTopEnabled(getMBinding().goodsBeanList, com.elvivan.module.res.R.mipmap.ic_common_document_combine_gray, false);
            setDrawableTopEnabled(getMBinding().hasSplashDisplay, com.elvivan.module.res.R.mipmap.ic_common_document_rubbish_bin_gray, false);
            setDrawableTopEnabled(getMBinding().moreView, com.elvivan.module.res.R.mipmap.ic_common_more_dot_gray, false);
        } else if (photoMode) {
                setDrawableTopEnabled(getMBinding().backgroundTimer, com.elvivan.module.res.R.mipmap.ic_common_share, true);
                setDrawableTopEnabled(getMBinding().renewPop, com.elvivan.module.res.R.mipmap.ic_common_document_copy, true);
                setDrawableTopEnabled(getMBinding().goodsBeanList, com.elvivan.module.res.R.mipmap.ic_common_document_combine, true);
                setDrawableTopEnabled(getMBinding().hasSplashDisplay, com.elvivan.module.res.R.mipmap.ic_common_document_rubbish_bin, true);
                setDrawableTopEnabled(getMBinding().moreView, com.elvivan.module.res.R.mipmap.ic_common_more_dot, true);
        } else {
            // Mixed selection, for example a type-2 row plus a type-4 Word row, leaves only
            // copy/move and delete enabled. Share, merge and more are greyed out.
            setDrawableTopEnabled(getMBinding().backgroundTimer, com.elvivan.module.res.R.mipmap.ic_common_share_gray, false);
            setDrawableTopEnabled(getMBinding().renewPop, com.elvivan.module.res.R.mipmap.ic_common_document_copy, true);
            setDrawableTopEnabled(getMBinding().goodsBeanList, com.elvivan.module.res.R.mipmap.ic_common_document_combine_gray, false);
            setDrawableTopEnabled(getMBinding().hasSplashDisplay, com.elvivan.module.res.R.mipmap.ic_common_document_rubbish_bin, true);
            setDrawableTopEnabled(getMBinding().moreView, com.elvivan.module.res.R.mipmap.ic_common_more_dot_gray, false);
        }
    }
    /**
     * Sets the grey or coloured icon together with both the enabled and clickable flags, so the
     * icon always matches whether the button responds.
     */
    public final void setDrawableTopEnabled(TextView button, int drawableResId, boolean enabled) {
        setDrawableTop(button, drawableResId);
        button.setEnabled(enabled);
        button.setClickable(enabled);
    }
    public final void setDrawableTop(TextView textView, int drawableTopResId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawableTopResId, 0, 0);
    }
    /**
     * Returns the ids of all selected rows, folders included, in list order. Its size is used as
     * the selection count for the share options.
     */
    public final ArrayList<String> getSelectedIdList() {
        ArrayList<String> foldIds = new ArrayList<>();
        for (DocumentNewBean document : documentList) {
            if (document.isSelected()) {
                foldIds.add(document.getId());
            }
        }
        return foldIds;
    }
    /**
     * Shows a loading view that cannot be dismissed, copies the selected images, and passes the
     * copies to the background task.
     */
    public final void deleteSelectedFiles() {
        showLoadingView("请稍后", false);
        collectSelectedPaths(list -> deleteFilesInBackground(list));
    }

    /**
     * Clears the list before the transaction, because loadDocumentsFromRealm appends to it.
     */
    public final void reloadDocuments() {
        documentList.clear();
        // The load runs as the transaction body. onDocumentsLoaded is passed as the completion
        // step that refreshes the adapter.
        RealmTransactionHelper.executeTransaction(realm -> loadDocumentsFromRealm(realm), () -> {
            onDocumentsLoaded();
        });
    }
    /**
     * Asks for permission, and exportPdfDocument acts on the granted flag.
     */
    public final void exportWithPermission(List<String> images, String docTitle) {
        PermissionHelper.requestPermission(this, items -> exportPdfDocument(images, docTitle, items));
    }
    /**
     * Converts the given images into one Word file, with a loading view while it runs. On success
     * it copies the file to the temp directory and opens the Word chooser.
     */
    public final void generateWordDocument(List<String> imagePaths, String title) {
        ImageToWordConverter wordTask = new ImageToWordConverter(DocumentSelectNewActivity.this, imagePaths);
        wordTask.setCallback(new ImageToWordConverter.ConversionCallback() {
            @Override
            public void onStart() {
                DocumentSelectNewActivity.this.showLoadingView("制作中");
            }

            @Override
            public void onSuccess(String wordPath) {
                DocumentSelectNewActivity.this.hideLoadingView();
                // The copy is named after the title with a ".doc" extension, so a title of "Notes"
                // gives "Notes.doc" in the temp directory.
                String newPath = FileStorage.getDocumentTempDir() + title + ".doc";
                FileUtils.copyFile(FileUtils.toFile(wordPath), FileUtils.toFile(newPath));
                List<String> fileList = new ArrayList<>();
                fileList.add(newPath);
                // Type 3 selects the Word MIME type and the Word app list.
                showShareDialog(fileList, 3);
            }

            @Override
            public void onFailed(String error) {
                DocumentSelectNewActivity.this.hideLoadingView();
                ToastUtil.show(error);
            }
        });
        wordTask.start();
    }
    /**
     * Acts on the permission result. If it is granted, at most ten images are converted straight
     * away, and more are shown in a picker first. If it is denied, storage access is requested.
     */
    private void handleImageExport(List<String> imagePaths, String docTitle, boolean items) {
        if (items) {
            // Example: 10 images convert directly, while 12 open the picker with all 12 listed and
            // none preselected.
            if (imagePaths.size() <= 10) {
                generateWordDocument(imagePaths, docTitle);
            } else {
                ArrayList<ChangeToWordImageBean> imageBeans = new ArrayList<>();
                for (int i = 0; i < imagePaths.size(); i++) {
                    String imagePath = imagePaths.get(i);
                    imageBeans.add(new ChangeToWordImageBean(imagePath, false));
                }
                if (changeToWordPopup == null) {
                    changeToWordPopup = new ChangeToWordXpopup(this);
                }
                // The listener is replaced on each call, so the picked files are converted under
                // the current document title.
                changeToWordPopup.setMListener(files -> generateWordFromList(docTitle, files));
                changeToWordPopup.setData(imageBeans);
                Builder builder = new Builder(DocumentSelectNewActivity.this);
                builder.setBackgroundColor(Color.parseColor("#000000"));
                builder.asCustom(changeToWordPopup).show();
            }
        } else {
            // No conversion happens when permission is denied. The user has to start the export
            // again.
            PermissionHelper.requestStorage(null, new DocumentSelectNewActivity$WordPermissionDeniedListener(this));
        }
    }
    /**
     * Runs the picked chooser entry. The marker package names from loadShareApps select a local
     * action, and any other package receives the files through ShareHelper with the given MIME
     * type. The popup is dismissed in every case.
     */
    private void onShareAppChosen(List<String> saveFileList, String shareType, AppInfo application) {
        // The image "保存至相册" entry goes through deleteSelectedFiles, which re-copies the current
        // selection rather than using saveFileList.
        if (application.getPackageName() == "scan") {
            deleteSelectedFiles();
        } else if (application.getPackageName() == "scanpdf") {
            saveLocalDocument(saveFileList);
        } else if (application.getPackageName() == "scanword") {
            saveLocalDocument(saveFileList);
        } else {
            ShareHelper.shareToApp(DocumentSelectNewActivity.this, saveFileList, shareType, application.getPackageName(), application.getAppInfoName());
        }
        // Dismissal comes after the action has been started, whichever branch ran.
        appsPopup.dismiss();
    }

    /**
     * Static join-point descriptors, created in ajc$preClinit, that describe onClick and
     * saveLocalDocument to the around-advice.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static JoinPoint.StaticPart ajc$tjp_1;
    public static Annotation ajc$anno$0;
    public static Annotation ajc$anno$1;

    /**
     * Passes the call through PermissionAspect's around-advice with this method's
     * RequestPermission annotation. The closure holds this screen, the path list and the join
     * point.
     */
    @RequestPermission("android.permission.MANAGE_EXTERNAL_STORAGE")
    private void saveLocalDocument(List<String> newPathList) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, newPathList);
            PermissionAspect monitor = PermissionAspect.aspectOf();
            SaveLocalDocumentClosure saveLocalDocumentClosure = new SaveLocalDocumentClosure(new Object[]{this, newPathList, joinPoint});
            ProceedingJoinPoint paj = saveLocalDocumentClosure.linkClosureAndJoinPoint(69648);
            // The annotation is found by reflection on the first call, then cached in a static
            // field for later calls.
            Annotation array = ajc$anno$1;
            if (array == null) {
                array = DocumentSelectNewActivity.class.getDeclaredMethod("saveLocalDocument", List.class).getAnnotation(RequestPermission.class);
                ajc$anno$1 = array;
            }
            monitor.aroundPermission(paj, (RequestPermission) array);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Passes each click through SingleClickAspect's around-advice, built the same way as
     * saveLocalDocument. The annotation is found once by reflection and then cached.
     */
    @Override
    @SingleClick
    public void onClick(@NonNull View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect monitor = SingleClickAspect.aspectOf();
            OnClickClosure onClickClosure = new OnClickClosure(new Object[]{this, v, joinPoint});
            ProceedingJoinPoint paj = onClickClosure.linkClosureAndJoinPoint(69648);
            Annotation array = ajc$anno$0;
            if (array == null) {
                array = DocumentSelectNewActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = array;
            }
            monitor.aroundSingleClick(paj, (SingleClick) array);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static {
        // The join-point descriptors are built before the chooser lists, so both exist before any
        // instance is created.
        ajc$preClinit();
        shareAppsImage = new ArrayList<>();
        shareAppsPdf = new ArrayList<>();
        shareAppsWord = new ArrayList<>();
    }

    /**
     * Receives the copied image paths from collectSelectedPaths. The list may be empty after
     * failed copies or an error.
     */
    public interface PathsCallback {
        void onPathsReady(List<String> paths);
    }

    /**
     * Runs the save task on the IO pool with this screen and the copied paths.
     */
    private void deleteFilesInBackground(List<String> imagePathList) {
        ThreadUtils.executeByIo(new DocumentSelectNewActivity$SaveToAlbumTask(this, imagePathList));
    }

    /**
     * Removes the selected records inside one transaction. onDeleteSucceeded is passed as the
     * completion step, which shows a toast and reloads the list.
     */
    public final void deleteSelected() {
        RealmTransactionHelper.executeTransaction(DocumentSelectNewActivity.this::deleteSelectedRecords, () -> {
            onDeleteSucceeded();
        });
    }

    /**
     * Deletes each selected row from the Realm class that matches its itemType: 2 folder, 3
     * import, 4 Word, 6 output file. Rows of any other type are skipped.
     */
    private void deleteSelectedRecords(Realm realm) {
        for (int i = 0; i < documentList.size(); i++) {
            if (documentList.get(i).isSelected()) {
                if (documentList.get(i).getItemType() == 2) {
                    RealmResults<RealmFoldBean> findAll = realm.where(RealmFoldBean.class).equalTo("id", documentList.get(i).getId()).findAll();
                    // The records are copied out before deleteAllFromRealm, because that call
                    // invalidates the managed objects. The cleaner removes the folder's local
                    // files from the detached copy.
                    FoldFileCleaner.deleteLocalFiles(realm.copyFromRealm(findAll));
                    findAll.deleteAllFromRealm();
                } else if (documentList.get(i).getItemType() == 3) {
                    realm.where(RealmMyImportBean.class).equalTo("id", documentList.get(i).getId()).findAll().deleteAllFromRealm();
                } else if (documentList.get(i).getItemType() == 4) {
                    realm.where(RealmWordBean.class).equalTo("id", documentList.get(i).getId()).findAll().deleteAllFromRealm();
                }else if(documentList.get(i).getItemType() == 6){
                    realm.where(RealmOutFileBean.class).equalTo("id", documentList.get(i).getId()).findAll().deleteAllFromRealm();
                }
            }
        }
    }

    /**
     * Opens the merge chooser. The picked option starts FoldMergeRangeActivity with the selected
     * ids, the option index and this folder as parent.
     */
    public final void combineFolds () {
        if (foldMergePopup == null) {
            foldMergePopup = new FoldMergeXPopup(DocumentSelectNewActivity.this);
            foldMergePopup.setListener(new FoldMergeXPopup.Listener() {
                // This screen closes only when the merge screen returns RESULT_OK. Any other
                // result leaves the list as it is.
                private void onMergeResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                         finish();
                    }
                }
                @Override
                public void onSelect(int item) {
                    Intent intent = new Intent(DocumentSelectNewActivity.this, FoldMergeRangeActivity.class);
                    // selectedIds was refreshed by the hasMinSelection(2) check that came before
                    // this popup.
                    intent.putExtra("selectIds", selectedIds);
                    intent.putExtra("position", item);
                    intent.putExtra("parentId", foldId);
                    mStartActivityLauncher.launch(intent, result -> onMergeResult(result));
                }
            });
        }
        Builder builder = new Builder(DocumentSelectNewActivity.this);
        builder.setBackgroundColor(Color.parseColor("#000000"));
        builder.setDismissOnTouchOutside(true);
        builder.asCustom(foldMergePopup).show();
    }

    /**
     * Confirmation target of the delete dialog.
     */
    private void onDeleteConfirmed() {
        deleteSelected();
    }

    /**
     * Reloads after deletion so the list and buttons match Realm. If nothing remains,
     * onDocumentsLoaded closes the screen.
     */
    private void onDeleteSucceeded() {
        ToastUtil.show("删除成功");
        reloadDocuments();
    }

    /**
     * Argument order is swapped to match generateWordDocument.
     */
    private void generateWordFromList(String nameTitle, List<String> filtered) {
        generateWordDocument(filtered, nameTitle);
    }

    /**
     * Builds the static join-point descriptors for onClick and saveLocalDocument that the
     * around-advice receives.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("DocumentSelectNewActivity.java", DocumentSelectNewActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity", "android.view.View", "v", "", "void"), 382);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveLocalDocument", "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity", "java.util.List", "newPathList", "", "void"), 955);
    }

    /**
     * Long.compare avoids the overflow a subtraction could cause. Example: update times 200 and
     * 100 sort as 200 first.
     */
    public static int compareByUpdateTimeDesc(DocumentNewBean o1, DocumentNewBean o2) {
        return Long.compare(o2.getUpdateTime(), o1.getUpdateTime());
    }

    /**
     * Copies only the first path in the list into the document temp directory under its own file
     * name, and shows the destination or a failure toast.
     */
    public static final void saveLocalCopy_aroundBody0(DocumentSelectNewActivity documentSelectNewActivity, List list, JoinPoint joinPoint) {
        // An empty list would throw here, since the first element is read without a size check.
        String sourcePath = (String) list.get(0);
        String removePath = FileUtils.getFileName(sourcePath);
        String newPath = FileStorage.getDocumentTempDir() + removePath;
        if (FileUtils.copy(sourcePath, newPath)) {
            ToastUtil.show("保存至" + newPath);
        } else {
            ToastUtil.show("保存失败，请稍后再试");
        }
    }

    /**
     * Dispatches a click by view id. Share, copy/move and delete need one selected row, merge
     * needs two, and more, cancel and select-all have no check.
     */
    public static final void onClick_aroundBody2(DocumentSelectNewActivity documentSelectNewActivity, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.tv_share) {//点击分享文件
            if (documentSelectNewActivity.hasMinSelection(1)) {
                documentSelectNewActivity.showShareOptions(documentSelectNewActivity.getSelectedIdList().size());
            } else {
                ToastUtil.show("请至少选择一项！");
            }
        } else if (v.getId() == R.id.tv_move_copy) {//点击移动和复制
            if (documentSelectNewActivity.hasMinSelection(1)) {
                documentSelectNewActivity.showCopyMoveDialog();
            } else {
                ToastUtil.show("请至少选择一项！");
            }
        } else if (v.getId() == R.id.tv_combine) {//合并项目
            if (documentSelectNewActivity.hasMinSelection(2)) {
                documentSelectNewActivity.combineFolds ();
            } else {
                ToastUtil.show("请至少选择两项！");
            }
        } else if (v.getId() == R.id.tv_delete) {//点击删除
            if (documentSelectNewActivity.hasMinSelection(1)) {
                documentSelectNewActivity.confirmDelete();
            } else {
                ToastUtil.show("请至少选择一项！");
            }
        } else if (v.getId() == R.id.tv_more) {//点击更多
            documentSelectNewActivity.showMoreOperations();
        } else if (v.getId() == R.id.tv_cancel) {//点击取消
            documentSelectNewActivity.finish();
        } else if (v.getId() == R.id.tv_select_all) {//点击全选
            documentSelectNewActivity.toggleSelectAll();
        }
    }

    // 原样抛出任意异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions pass through unwrapped. The RuntimeException
        // return type only lets callers write "throw rethrow$(t)". The method never returns
        // normally.
        throw (T) thrown;
    }
}
