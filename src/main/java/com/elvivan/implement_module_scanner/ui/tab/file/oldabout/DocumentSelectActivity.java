/*
 * Multi-select screen over the non-folder entries stored in Realm under the parent foldId, with
 * bulk share, copy/move, merge, delete and "more" actions. loadFolders fills the shared folders
 * list, which is both the adapter's data and the selection state; row clicks toggle isSelected on
 * its items and updateTitle recounts them. hasEnoughSelected gates the actions and, as a side
 * effect, stores the comma-joined selected ids in selectedIds, which the merge and more popups
 * then read. Share and save first copy every selected image to a temp directory off the main
 * thread, then pass the copied paths to the PDF, Word, long-image or share tasks.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.resource.RouteNavigator;

import app.document.data.RealmTransactionHelper;

import dagger.hilt.android.AndroidEntryPoint;

import base.BaseActivity;

import aspect.ClickTrace;

import io.reactivex.Observable;

import io.realm.RealmResults;
import io.realm.Sort;

import kotlin.Unit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.FileStorage;
import app.util.ImageSaver;
import app.util.ShareHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.common.databinding.ActivityDocumentSelectBinding;
import com.elvivan.implement_module_function.pack_document.adapter.DocumentAdapter;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.CommonListBottomXPopup;
import com.elvivan.module.common.widget.dialog.FoldCopyMoveXPopup;
import com.elvivan.module.common.widget.dialog.FoldMergeXPopup;
import com.elvivan.module.common.widget.dialog.FoldOperationMoreXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.elvivan.module.common.bean.CommonItemBean;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.bean.ChangeToWordImageBean;
import com.luck.picture.lib.utils.DateUtils;

import toast.ToastUtil;
import permission.PermissionHelper;

import storage.FoldFileCleaner;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function2;

import callback.MergeCallback;
import callback.PdfTaskCallback;

import utils.FileUtils;

import app.export.ImageMergeTask;
import app.util.ImageToWordConverter;
import task.PdfTask;
import com.lxj.xpopup.XPopup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 文件选择(全部)
 */
@AndroidEntryPoint
@Route(path = "/scanner/fragment/DocumentSelectActivity")
public class DocumentSelectActivity extends BaseActivity<ActivityDocumentSelectBinding> {

    public ChangeToWordXpopup wordPopup;
    public DocumentAdapter adapter;
    public FoldCopyMoveXPopup copyMovePopup;
    public FoldMergeXPopup mergePopup;
    public RenameFolderXPopup renamePopup;
    public FoldOperationMoreXPopup morePopup;
    public CommonListBottomXPopup sharePopup;
    /**
     * Holds the loaded entries and their selection flags; item positions in the adapter are used
     * as indexes into this list.
     */
    public List<RealmFoldBean> folders = new ArrayList<>();
    /**
     * The order matches the indexes of the share category array, so entry i of the share dialog
     * gets icon i (PDF, Word, long picture, picture).
     */
    public int[] iconResIds = {com.elvivan.module.res.R.mipmap.ic_common_document_pdf, com.elvivan.module.res.R.mipmap.ic_common_document_word, com.elvivan.module.res.R.mipmap.ic_common_document_long_picture, com.elvivan.module.res.R.mipmap.ic_common_document_picture};
    /**
     * Tracks only the select-all button's toggle; selecting rows one by one does not change it.
     */
    public boolean allSelected;
    /**
     * Set only by hasEnoughSelected, so it reflects the selection as of the last check and not
     * necessarily the current one.
     */
    public String selectedIds;

    /**
     * 父文件夹id
     */
    @Autowired(name = "foldId")
    public String foldId;
    /**
     * 进入时默认选中的文件id
     */
    @Autowired(name = "currentId")
    public String currentId;


    /**
     * 列表初始滚动位置
     */
    @Autowired(name = "position")
    public int mPosition;

    @Override
    public boolean isCreateBaseTitleBar() {
        // Inverts the base class default, because the layout supplies its own titleBar, which the
        // immersion bar setup below uses.
        return !super.isCreateBaseTitleBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .jBuLjj0cnVMLYvPCQy0u(com.elvivan.implement_module_scanner.R.color.transparent)
                .ji9ga9M9kLvXlkYC9Ce0(true)
                .QYYgCIJPY9nPXgQj3gBQ(com.elvivan.implement_module_scanner.R.color.black)
                .iy9PgBVFYQPcViJyjuJH(getMBinding().titleBar)
                .eH90lnLXEYvYPVyBiYec();

        addOnClickListener(getMBinding().tvShare, getMBinding().tvMoveCopy, getMBinding().tvCombine, getMBinding().tvDelete, getMBinding().tvMore, getMBinding().tvCancel, getMBinding().tvSelectAll);
        getMBinding().refreshLayout.setEnableLoadMore(false);
        getMBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //加载更多时重新加载列表
                reloadFolders();
                getMBinding().refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // The adapter must exist before loadFolders, because onFoldsLoaded hands the list to it
        // and reads its item count.
        setupRecyclerView();
        loadFolders();
        com.blankj.utilcode.util.LogUtils.d("当前index已过来", "0000", mPosition);
        mBinding.recyclerView.scrollToPosition(mPosition);
    }

    @Override
    @ClickTrace
    public void onClick(@NonNull View v) {
        // Each action except "more" is checked before its dialog opens; "more" defers the check to
        // the popup's onSelect, since its options differ with the selection size.
        if (v.getId() == R.id.tv_share) {
            //分享:可多选
            if (hasEnoughSelected(1)) {
                showShareDialog(getSelectedIdList().size());
            } else ToastUtil.show("请至少选择一项！");
        } else if (v.getId() == R.id.tv_move_copy) {
            //复制移动:可多选
            if (hasEnoughSelected(1)) {
                showCopyMoveDialog();
            } else ToastUtil.show("请至少选择一项！");
        } else if (v.getId() == R.id.tv_combine) {
            //合并文件夹:至少选两项
            if (hasEnoughSelected(2)) showMergeDialog();
            else ToastUtil.show("请至少选择两项！");
        } else if (v.getId() == R.id.tv_delete) {
            //删除:可多选
            if (hasEnoughSelected(1)) showDeleteDialog();
            else ToastUtil.show("请至少选择一项！");
        } else if (v.getId() == R.id.tv_more) {
            //更多:可多选
            showMoreDialog();
        } else if (v.getId() == R.id.tv_cancel) {
            finish();
        } else if (v.getId() == R.id.tv_select_all) {
            toggleSelectAll();
        }
    }


    /**
     * Clearing currentId means the entry-time file is preselected only on the first load; later
     * reloads after delete, rename or refresh keep no forced selection.
     */
    public final void updateTitle() {
        currentId = "";
        int count = 0;
        for (RealmFoldBean folder : folders) {
            if (folder.isSelected()) count++;
        }
        getMBinding().tvTitle.setText(String.format("已选择%d项", count));
    }

    public final void setupRecyclerView() {
        adapter = new DocumentAdapter(this);
        getMBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getMBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row position indexes folders directly, which works because the same list was
                // handed to adapter.setList in onFoldsLoaded.
                folders.get(position).setSelected(!folders.get(position).isSelected());
                DocumentSelectActivity.this.adapter.notifyItemChanged(position);
                updateTitle();
            }
        });
    }

    /**
     * 分享
     */
    public final void showShareDialog(int num) {
        ArrayList<CommonItemBean> collector = new ArrayList<>();
        // When more than one item is selected, count drops to 2, so only the first two categories
        // (PDF and Word) are offered. For example, with num = 3 the loop runs for i = 0 and 1.
        // Those first two entries are also the ones flagged with isVip = 1.
        String[] stringArray = getResources().getStringArray(com.elvivan.common.R.array.common_xpopup_share_category);
        //多个只能pdf和word能用
        int count = stringArray.length;
        if (num > 1) count = 2;
        for (int i = 0; i < count; i++) {
            int isVip = 0;
            if (i == 0 || i == 1) isVip = 1;
            collector.add(new CommonItemBean(iconResIds[i], stringArray[i], isVip));
        }
        sharePopup = new CommonListBottomXPopup(this, collector);
        sharePopup.setListener(new CommonListBottomXPopup.OnItemSelectedListener() {
            /**
             * 接收勾选的数据路径执行相关操作
             */
            private void onShare(int type, List<String> selectPaths) {
                // The type is the clicked row position, so it lines up with the order in which
                // collector was filled: 0 PDF, 1 Word, 2 long image, 3 plain file share.
                if (type == 0) exportImagesAsPdf(selectPaths);
                else if (type == 1) convertImagesToWord(selectPaths);
                else if (type == 2) createLongImage(selectPaths);
                else if (type == 3) ShareHelper.shareFiles(DocumentSelectActivity.this, selectPaths);
            }

            @Override
            public void onItemSelected(int position) {
                // The paths are gathered only after a format is chosen, and onShare runs on the
                // main thread once every copy has finished.
                collectSelectedImages(new PathListCallback() {

                    @Override
                    public void onPathsReady(List<String> paths) {
                        onShare(position, paths);
                    }
                });
            }
        });
        sharePopup.setTitle("选择要分享的格式");
        new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
                .hasShadowBg(true).asCustom(sharePopup).show();
    }

    /**
     * 删除
     */
    public final void showDeleteDialog() {
        MessageXPopup messagePopup = new MessageXPopup(this);
        messagePopup.setMessage("提示", "您确定要删除吗？", "取消", "确定");
        messagePopup.setOnMessageClickListener(() -> onDeleteConfirmed());
        new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
                .hasShadowBg(true).asCustom(messagePopup).show();
    }

    private void onDeleteConfirmed() {
        deleteSelected();
    }

    public final void deleteSelected() {
        // The second lambda runs after the transaction, so the list is reloaded from Realm; if
        // nothing is left, onFoldsLoaded closes the screen.
        RealmTransactionHelper.executeTransaction(realm -> deleteSelectedInRealm(realm), () -> reloadFolders());
    }

    private void deleteSelectedInRealm(Realm realm) {
        for (int i = 0; i < folders.size(); i++) {
            // Entries marked as folders are skipped even if they are selected. Local files are
            // removed before the Realm rows, while the query results still hold the records.
            if (folders.get(i).isSelected() && !folders.get(i).isFolder()) {
                RealmResults<RealmFoldBean> results = realm.where(RealmFoldBean.class)
                        .n3JY0MgVIcEjVugFel0B("id", folders.get(i).getId()).PLvIecFMaEICMikCIM9a();
                FoldFileCleaner.deleteLocalFiles(realm.Yvn39ECnQgMulVcLe93c(results));
                results.deleteAllFromRealm();
            }
        }
    }

    /**
     * 合并
     */
    public final void showMergeDialog() {
        // The popup and its listener are built once and reused; the listener reads selectedIds at
        // click time, which onClick's hasEnoughSelected(2) has just refreshed.
        if (mergePopup == null) {
            mergePopup = new FoldMergeXPopup(this);
            mergePopup.setListener(new FoldMergeXPopup.Listener() {
                @Override
                public void onSelect(int position) {
                    Intent foldSelect = new Intent(DocumentSelectActivity.this, FoldMergeRangeActivity.class);
                    foldSelect.putExtra("selectIds", selectedIds);
                    foldSelect.putExtra("position", position);
                    foldSelect.putExtra("parentId", foldId);

                    mStartActivityLauncher.launch(foldSelect, result -> onResult(result));
                }

                private void onResult(ActivityResult result) {
                    // A successful merge ends this screen too, since the selection it was working
                    // on is no longer valid.
                    if (result.getResultCode() == RESULT_OK) {
                        finish();
                    }
                }
            });
        }
        new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
                .hasShadowBg(true).asCustom(mergePopup).show();
    }

    /**
     * 复制移动
     */
    public final void showCopyMoveDialog() {
        if (copyMovePopup == null) {
            copyMovePopup = new FoldCopyMoveXPopup(this);
            copyMovePopup.setListener(new FoldCopyMoveXPopup.Listener() {
                @Override
                public void onSelect(int position) {
                    // Every id gets a leading comma, so ids a and b produce ",a,b"; the string is
                    // passed on unchanged as originId.
                    String originIds = "";
                    for (RealmFoldBean folder : folders) {
                        if (folder.isSelected()) {
                            originIds += ("," + folder.getId());
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isRoot", true);
                    // The popup position picks the mode: position 1 means copy, and any other
                    // position means move.
                    bundle.putBoolean("isCopy", position == 1);
                    bundle.putString("originId", originIds);
                    bundle.putString("currentId", foldId);
                    RouteNavigator.navigate(DocumentSelectActivity.this, "/scanner/fragment/CopyMoveActivity", bundle);
                }
            });
        }
        new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
                .hasShadowBg(true).asCustom(copyMovePopup).show();
    }

    /**
     * 更多
     */
    public final void showMoreDialog() {
        if (morePopup == null) {
            morePopup = new FoldOperationMoreXPopup(this);
            morePopup.setListener(new FoldOperationMoreXPopup.OnOperationListener() {
                @Override
                public void onSelect(int position) {
                    // Calling hasEnoughSelected here also refreshes selectedIds, which the detail
                    // and rename options below depend on.
                    if (!hasEnoughSelected(1)) {
                        ToastUtil.show("请至少选择一项！");
                        return;
                    }
                    if (position == 0) {
                        //保存至本地
                        collectSelectedImages(new PathListCallback() {

                            @Override
                            public void onPathsReady(List<String> paths) {
                                onSelected(paths);
                            }

                            private void onSelected(List<String> paths) {
                                boolean allSaved = true;
                                for (String path : paths) {
                                    if (!ImageSaver.saveToAlbum(DocumentSelectActivity.this, path)) {
                                        allSaved = false;
                                    }
                                }
                                ToastUtil.show(allSaved ? "保存至本地成功" : "图片保存失败");
                            }
                        });
                    } else if (position == 1) {
                        //查看详情
                        Bundle bundle = new Bundle();
                        // With several items selected, this passes the whole comma-joined id
                        // string, not a single id.
                        bundle.putString("currentId", selectedIds);
                        RouteNavigator.navigate(DocumentSelectActivity.this, "/scanner/document/DocumentDetailActivity", bundle);
                    } else {
                        showRenamePopup(selectedIds);
                    }
                }
            });
        }
        // Passing hasEnoughSelected(2) lets the popup switch to its multi-item layout. It also
        // refreshes selectedIds each time the popup is shown.
        morePopup.setMultiUI(hasEnoughSelected(2));
        new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
                .hasShadowBg(true).asCustom(morePopup).show();
    }

    /**
     * 弹出重命名输入框
     *
     * @param foldId 要重命名的文件夹id
     */
    public final void showRenamePopup(String foldId) {
        //避免多次new
        if (renamePopup == null) {
            renamePopup = new RenameFolderXPopup(this);
            renamePopup.setOnMessageClickListener(new RenameFolderXPopup.FolderRenameListener() {
                @Override
                public void onNameConfirmed(String newName) {
                    reloadFolders();
                }
            });
        }
        // The id is set on every call because the popup instance is reused across selections.
        renamePopup.setFoldId(foldId);
        new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
                .hasShadowBg(true).asCustom(renamePopup).show();
    }

    public final void loadFolders() {
        // The list is cleared first so a reload replaces entries instead of appending duplicates;
        // the same list object is kept, so adapter references stay valid.
        folders.clear();
        RealmTransactionHelper.executeTransaction(realm -> queryFolders(realm), () -> onFoldsLoaded());
    }

    /**
     * 查询当前目录下的文件
     */
    private void queryFolders(Realm realm) {
        // The query uses foldId for "folderId", FALSE for both "isCountFolder" and "isFolder", and
        // "updateTime" with Sort.DESCENDING; the results go through realm.Yvn39ECnQgMulVcLe93c
        // before being added to folders.
        RealmResults<RealmFoldBean> childFolds = realm.where(RealmFoldBean.class)
                .n3JY0MgVIcEjVugFel0B("folderId", foldId).BXMCV0lVXaJjBlXqH33H("isCountFolder", Boolean.FALSE).BXMCV0lVXaJjBlXqH33H("isFolder", Boolean.FALSE).lEHPg0H3lkVaPljeL9Pu("updateTime", Sort.DESCENDING).PLvIecFMaEICMikCIM9a();
        folders.addAll(realm.Yvn39ECnQgMulVcLe93c(childFolds));
    }

    private void onFoldsLoaded() {
        //默认选中currentId对应的文件
        for (RealmFoldBean folder : folders) {
            // Called as getId().equals(currentId), so a null currentId simply matches nothing;
            // once updateTitle has cleared it to "", later loads preselect nothing.
            if (folder.getId().equals(currentId)) {
                folder.setSelected(true);
            }
        }
        adapter.setList(folders);
        updateTitle();//刷新标题中已选择的数量
        // An empty directory, including one emptied by a delete, shows a toast and closes the
        // screen, because there is nothing left to select.
        if (adapter.getItemCount() == 0) {
            ToastUtil.show("文件已清空~");
            finish();
        }
    }

    private void reloadFolders() {
        loadFolders();
    }

    public final void toggleSelectAll() {
        allSelected = !allSelected;
        getMBinding().tvSelectAll.setText(allSelected ? "取消全选" : "全选");

        // 只更新数据列表，不立即更新UI
        for (RealmFoldBean folder : folders) {
            // Like delete, select-all leaves folder entries alone; the query already filters them
            // out, so in practice every loaded row changes.
            if (!folder.isFolder()) {
                folder.setSelected(allSelected);
            }
        }

        // 使用adapter来统一更新UI
        adapter.notifyDataSetChanged();
        // A full refresh is used because every row may have changed; updateTitle then recounts
        // from the list instead of assuming all or none.
        updateTitle();

    }


    /**
     * 判断是否有选中项且选中项的个数不小于判断值
     *
     * @param type 判断值
     * @return true 有选中项且个数不小于判断值
     */
    public final boolean hasEnoughSelected(int type) {
        boolean result = false;
        // The local StringBuilder hides the foldId field; the selected ids are joined with a
        // trailing comma, which is trimmed off below.
        StringBuilder foldId = new StringBuilder();
        for (RealmFoldBean folder : folders) {
            if (folder.isSelected()) {
                foldId.append(folder.getId()).append(",");
            }
        }
        if (!TextUtils.isEmpty(foldId.toString())) {
            if (foldId.toString().endsWith(",")) {
                foldId = new StringBuilder(foldId.substring(0, foldId.length() - 1));
            }
            selectedIds = foldId.toString();
            // For example, selecting ids a and b gives "a,b,", which is trimmed to "a,b" and
            // splits into 2 parts, so type 2 passes and type 3 fails. With no selection, the
            // method returns false and leaves selectedIds unchanged.
            result = selectedIds.split(",").length >= type;
        }
        return result;
    }

    /**
     * Receives the temp-dir copies of the selected images on the main thread; the list may be
     * empty if every copy failed or the stream failed.
     */
    public interface PathListCallback {
        void onPathsReady(List<String> paths);
    }

    public final void collectSelectedImages(PathListCallback callback) {
        // The Realm lookups below run on the calling thread before the Rx chain starts; only the
        // file copies move to the io scheduler.
        Realm realm = RealmTransactionHelper.getInstance().getRealm();
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < folders.size(); i++) {
            if (folders.get(i).isSelected() && !folders.get(i).isFolder()) {
                RealmFoldBean bean = realm.where(RealmFoldBean.class).n3JY0MgVIcEjVugFel0B("id", folders.get(i).getId()).jHlIJFH3BJPLc09cHeHL();
                // Entries with folderType 2 contribute just their cover image; other types
                // contribute the original image of every page in getImages().
                if (bean.getFolderType() == 2) {
                    imgList.add(bean.getCoverImage());
                } else {

                    List<RealmFileBean> realmFileBeans = realm.Yvn39ECnQgMulVcLe93c(bean.getImages());
                    for (RealmFileBean realmFileBean : realmFileBeans) {
                        imgList.add(realmFileBean.getOriginalImage());
                    }
                }
            }
        }
        Observable.fromIterable(imgList).subscribeOn(Schedulers.io()).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                String fileName = FileUtils.getFileName(s);
                // The copy keeps the source file name, so two sources with the same name map to
                // the same target path in the temp directory.
                String targetPath = FileStorage.getDocumentTempDir() + fileName;
                //复制到保存目录，失败时返回空路径
                if (!FileUtils.copy(FileUtils.toFile(s), FileUtils.toFile(targetPath)))
                    return "";
                return targetPath;
            }
        }).observeOn(AndroidSchedulers.mainThread()).toList().subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> pathList) throws Exception {
                List<String> copiedList = new ArrayList<>();
                for (String path : pathList) {
                    // Failed copies come back as "" from the map step and are dropped here; for
                    // example, three images with one failed copy deliver two paths.
                    if (!TextUtils.isEmpty(path)) copiedList.add(path);
                }
                callback.onPathsReady(copiedList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a stream error the user sees the throwable's text, and the caller still gets
                // an empty list instead of no callback.
                ToastUtil.show(throwable.toString());
                callback.onPathsReady(new ArrayList<>());
            }
        });
    }

    public final void createLongImage(List<String> imageList) {
        // The output name combines a fixed prefix with the formatted current time, and it is
        // written to the same temp directory the source images were copied into.
        ImageMergeTask longImageTask = new ImageMergeTask(this, "全能手机扫描王-" + DateUtils.getYearDataFormat(System.currentTimeMillis()), FileStorage.getDocumentTempDir(), new MergeCallback() {
            private void onImageCreated(boolean success, String imagePath) {
                hideLoadingView();
                if (success) {
                    ArrayList<String> pathList = new ArrayList<>();
                    pathList.add(imagePath);
                    ShareHelper.shareFiles(DocumentSelectActivity.this, pathList);
                } else {
                    ToastUtil.show("制作异常，请重试");
                }
            }

            @Override
            public void onStart() {
                showLoadingView("制作中");
            }

            @Override
            public void onComplete(boolean success, String imagePath) {
                onImageCreated(success, imagePath);
            }
        });
        // Each collected path becomes one element of the varargs array passed to the task.
        longImageTask.execute(imageList.toArray(new String[0]));
    }

    public final void exportImagesAsPdf(List<String> imageList) {
        PermissionHelper.requestPermission(this, isGranted -> exportImages(imageList, isGranted));

    }

    private void exportImages(List<String> imageList, boolean granted) {
        if (granted) {
            //导出PDF
            PdfTask exportTask = new PdfTask(DocumentSelectActivity.this, (ArrayList<String>) imageList, FileStorage.getDocumentTempDir(), "全能手机扫描王-" + DateUtils.getYearDataFormat(System.currentTimeMillis()), new PdfProgressListener(this));
            exportTask.execute();
        } else PermissionHelper.showPermissionDenied(null, PdfPermissionCallback.INSTANCE);
    }

    public final void convertImagesToWord(List<String> imageList) {
        PermissionHelper.requestPermission(this, isGranted -> handleWordConversion(imageList, isGranted));
    }

    private void handleWordConversion(List<String> imageList, boolean granted) {
        if (granted) {
            // Up to 10 images are converted directly. For example, 12 images open
            // ChangeToWordXpopup, where the user picks which images to convert before
            // createWordFile runs.
            if (imageList.size() <= 10) {
                createWordFile(imageList);
            } else {
                ArrayList<ChangeToWordImageBean> beans = new ArrayList<>();
                for (int i = 0; i < imageList.size(); i++) {
                    String path = imageList.get(i);
                    ChangeToWordImageBean bean = new ChangeToWordImageBean(path, false);
                    beans.add(bean);
                }
                if (wordPopup == null) {
                    wordPopup = new ChangeToWordXpopup(this);
                }
                // The listener and data are reset on each call because the popup instance is
                // reused with a new image list.
                wordPopup.setMListener(filePath -> onWordConvertConfirmed(filePath));
                wordPopup.setData(beans);
                new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000")).asCustom(wordPopup).show();
            }
        } else
            PermissionHelper.showPermissionDenied(null, WordPermissionCallback.INSTANCE);


    }

    private void onWordConvertConfirmed(List<String> filePath) {
        createWordFile(filePath);
    }

    public final void createWordFile(List<String> imageList) {
        ImageToWordConverter imageToWordTask = new ImageToWordConverter(this, imageList);
        imageToWordTask.setCallback(new ImageToWordConverter.ConversionCallback() {
            private void onConversionFinished(String wordPath) {
                // The loading view shown in onStart is hidden on both the success and failure
                // paths, so it cannot stay on screen after the task ends.
                hideLoadingView();
                ShareHelper.shareFile(DocumentSelectActivity.this, wordPath);
            }

            @Override
            public void onStart() {
                showLoadingView("制作中");
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoadingView();
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onSuccess(String wordPath) {
                onConversionFinished(wordPath);
            }
        });
        imageToWordTask.start();

    }

    /**
     * Only its size is used, to decide in showShareDialog whether multi-item share limits apply.
     */
    public final ArrayList<String> getSelectedIdList() {
        ArrayList<String> list = new ArrayList<>();
        for (RealmFoldBean folder : folders) {
            if (folder.isSelected()) {
                list.add(folder.getId());
            }
        }
        return list;
    }

    /**
     * A static class that holds the activity explicitly; it shows the loading view while the PDF
     * is built, then shares the file as "pdf" or shows a retry toast.
     */
    static class PdfProgressListener implements PdfTaskCallback {
        private final DocumentSelectActivity activity;

        PdfProgressListener(DocumentSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart() {
            activity.showLoadingView("制作中");
        }

        @Override
        public void onComplete(boolean success, String pdfPath) {
            activity.hideLoadingView();
            if (success) {
                ShareHelper.shareFile(activity, pdfPath, "pdf");
            } else {
                ToastUtil.show("制作异常，请重试");
            }
        }
    }

    /**
     * A stateless singleton passed to showPermissionDenied so that a denied Word export ignores
     * the dialog's result.
     */
    static class WordPermissionCallback implements Function2<Boolean, String, Unit> {
        static final WordPermissionCallback INSTANCE = new WordPermissionCallback();

        @Override
        public Unit invoke(Boolean aBoolean, String s) {
            // 不处理回调结果
            return null;
        }
    }

    /**
     * The PDF counterpart of WordPermissionCallback; it also returns null and ignores both
     * arguments.
     */
    static class PdfPermissionCallback implements Function2<Boolean, String, Unit> {
        static final PdfPermissionCallback INSTANCE = new PdfPermissionCallback();

        @Override
        public Unit invoke(Boolean aBoolean, String s) {
            // 不处理回调结果
            return null;
        }
    }

}
