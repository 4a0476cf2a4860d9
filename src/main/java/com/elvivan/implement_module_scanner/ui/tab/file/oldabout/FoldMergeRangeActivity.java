/*
 * Lets the user reorder a set of folders chosen by id and merge all their images into a newly
 * created folder. onCreate splits the comma-separated selectIds, loads detached copies of each
 * folder from Realm into foldList, and shows that list in a drag-reorderable RecyclerView. Tapping
 * merge opens a create-folder popup, and its callback runs a Realm transaction that adds every
 * image to the new folder and sets its cover. When position is 1 the source folders are then
 * deleted; when it is 0 each image file is first copied on disk so the merged records point at
 * their own files.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.document.data.RealmTransactionHelper;

import dagger.hilt.android.AndroidEntryPoint;

import base.BaseActivity;

import io.realm.Sort;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.FileStorage;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.bar.TitleBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.common.databinding.ActivityFoldMergeRangeBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.CreateFileFolderXPopup;
import com.elvivan.implement_module_function.pack_document.adapter.FoldMergeRangeAdapter;
import com.elvivan.implement_module_function.pack_document.adapter.MyItemTouchHelper;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import me.charity.core.frame.decoration.SpacesItemDecoration;

import javax.inject.Inject;

import utils.FileUtils;

import popup.Popups;

import com.hjq.bar.OnTitleBarListener;

/**
 * 目录，合并排序
 */
@AndroidEntryPoint
@Route(path = "/scanner/fragment/FoldMergeRangeActivity")
public class FoldMergeRangeActivity extends BaseActivity<ActivityFoldMergeRangeBinding> {
    /**
     * Comma-separated folder ids; for example "a,b" loads two folders in that order.
     */
    @Inject
    @Autowired(name = "selectIds")
    public String selectIds = "";
    /**
     * Mode flag read in mergeFoldsInto: 0 copies image files for the merged records, 1 deletes the
     * source folders afterwards, and any other value does neither.
     */
    @Inject
    @Autowired(name = "position")
    public int position;
    /**
     * Handed to the create-folder popup each time it is shown.
     */
    @Inject
    @Autowired(name = "parentId")
    public String parentId;
    public FoldMergeRangeAdapter adapter;

    public CreateFileFolderXPopup popup;
    /**
     * Detached folder copies in display order; this same list instance is given to the drag helper
     * and is later reversed and read by mergeFoldsInto.
     */
    public ArrayList<RealmFoldBean> foldList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        getBaseTitleBar().setLeftTitle("取消");
        getBaseTitleBar().setLeftIcon(null);
        getBaseTitleBar().setTitle("合并排序");
        getBaseTitleBar().setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        getMBinding().tvMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreateFolderDialog();
            }
        });

        // Each id is queried separately, so foldList follows the order of ids in selectIds, and an
        // id with no matching folder adds nothing.
        String[] folderIds = selectIds.split(",");
        foldList.clear();
        for (String folderId : folderIds) {
            loadFoldById(folderId);
        }
        setupRecyclerView();
    }

    /**
     * 复制 RealmFileBean 中所有图片文件，复制成功则替换为新路径
     */
    public final void copyBeanImages(RealmFileBean bean) {
        String newImage = copyFileToMergeDir(bean.getImage());
        if (newImage != null) bean.setImage(newImage);
        String newOriginal = copyFileToMergeDir(bean.getOriginalImage());
        if (newOriginal != null) bean.setOriginalImage(newOriginal);
        String newCutOriginal = copyFileToMergeDir(bean.getCutOriginalImage());
        if (newCutOriginal != null) bean.setCutOriginalImage(newCutOriginal);
        String newSourceFilter = copyFileToMergeDir(bean.getSourceFilterPath());
        if (newSourceFilter != null) bean.setSourceFilterPath(newSourceFilter);
        String newSourceTwo = copyFileToMergeDir(bean.getSourceTwo());
        if (newSourceTwo != null) bean.setSourceTwo(newSourceTwo);
        String newCutOriginalTwo = copyFileToMergeDir(bean.getCutOriginalTwoImage());
        if (newCutOriginalTwo != null) bean.setCutOriginalTwoImage(newCutOriginalTwo);
        String newSourceTwoFilter = copyFileToMergeDir(bean.getSourceTwoFilterPath());
        if (newSourceTwoFilter != null) bean.setSourceTwoFilterPath(newSourceTwoFilter);
    }

    /**
     * 将文件复制为新文件名，返回新路径；路径为空、文件不存在或复制失败时返回 null
     */
    public final String copyFileToMergeDir(String sourcePath) {
        if (TextUtils.isEmpty(sourcePath)) return null;
        File sourceFile = new File(sourcePath);
        if (!sourceFile.exists()) return null;
        String extension = FileUtils.getFileExtension(sourcePath);
        // Milliseconds plus the first 8 characters of a random UUID keep names distinct when
        // several files are copied within one millisecond, giving for example merge_<millis>_<8
        // chars>.jpg for a .jpg source; a source without an extension gets no suffix.
        String newName = "merge_" + System.currentTimeMillis() + "_" + java.util.UUID.randomUUID().toString().substring(0, 8);
        if (!TextUtils.isEmpty(extension)) {
            newName += "." + extension;
        }
        // Joined by plain concatenation, so the directory string must already end with a separator
        // for the copy to land inside it.
        String destPath = FileStorage.getScanDocumentDir() + newName;
        File destFile = new File(destPath);
        if (FileUtils.copy(sourceFile, destFile)) {
            LogUtils.d("文件合并", "复制文件成功", sourcePath, "->", destPath);
            return destPath;
        } else {
            LogUtils.d("文件合并", "复制文件失败", sourcePath);
            return null;
        }
    }

    public final void loadFoldById(String folderId) {
        Realm realm = RealmTransactionHelper.getInstance().getRealm();
        // copyFromRealm returns unmanaged copies, so the id and path edits made later in
        // mergeFoldsInto do not touch the stored source records.
        List<RealmFoldBean> allTasks = realm.copyFromRealm(realm.where(RealmFoldBean.class)
                .equalTo("id", folderId)
                .findAll());
        foldList.addAll(allTasks);
    }

    public final void setupRecyclerView() {
        SpacesItemDecoration decoration = new SpacesItemDecoration(this, 1);
        decoration.setDivider(R.color.c_fafafa, me.charity.core.R.dimen.dp_6);
        getMBinding().recyclerView.addItemDecoration(decoration);
        getMBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new FoldMergeRangeAdapter(this);
        getMBinding().recyclerView.setAdapter(adapter);
        adapter.setList(foldList);
        // The touch helper gets foldList itself, so any reorder it applies to that list is the
        // order mergeFoldsInto later uses.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchHelper<>(foldList, adapter));
        itemTouchHelper.attachToRecyclerView(getMBinding().recyclerView);
    }

    public final void showCreateFolderDialog() {
        // Built once and reused, so the folder-created listener is registered only once, while
        // parentId is reapplied on every show.
        if (popup == null) {
            popup = new CreateFileFolderXPopup(this);
            popup.setOnMessageClickListener(new CreateFileFolderXPopup.FolderNameListener() {
                @Override
                public void onFolderCreated(String id) {
                    LogUtils.d(id);
                    // id is the new folder's id and becomes the merge target.
                    saveMergedFolds(id);
                }
            });
        }
        popup.setFoldId(parentId);
        new Popups.Builder(this)
                .setBackgroundColor(Color.parseColor("#000000"))
                .setHasShadowBg(true)
                .setHasStatusBar(false)
                .setHasNavigationBar(false)
                .asCustom(popup)
                .show();
    }

    public final void saveMergedFolds(String folderId) {
        // The whole merge runs inside one transaction, and only its success callback sets
        // RESULT_OK and closes the screen.
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                mergeFoldsInto(folderId, realm);
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                FoldMergeRangeActivity.this.setResult(RESULT_OK);
                finish();
            }
        });
    }

    public final void mergeFoldsInto(String foldId, Realm mRealm) {
        ArrayList<RealmFileBean> imageList = new ArrayList<>();
        // 合并文件
        Collections.reverse(foldList);
        // 获取当前时间戳，用于后续递增
        long maxTimestamp = System.currentTimeMillis();
        // Because foldList was reversed, folders are processed from last to first in the user's
        // order, and timestamps rise in that processing order.
        for (RealmFoldBean item : foldList) {
            // 为每个文件生成新的时间戳（确保每个文件都有唯一的递增时间戳）
            for (RealmFileBean imageBean : item.getImages()) {
                // A fresh id separates each copy from the source image record it was loaded from,
                // and it is the key used to find the written record again below.
                imageBean.setId(java.util.UUID.randomUUID().toString());
                // 每个文件的时间戳递增，确保唯一性
                maxTimestamp += 20; // 每个文件增加20毫秒，避免时间戳重复
                // Starting from now = T, a first folder with two images gets T+20 and T+40, and
                // the next folder continues at T+60; the step comes before the assignment, so no
                // image gets T itself.
                imageBean.setUpdateTime(maxTimestamp);

                // position 为 0 时复制图片文件
                if (position == 0) {
                    copyBeanImages(imageBean);
                }
                mRealm.Bekj9XYgkuHuViBIL3V3(imageBean);
                imageList.add(imageBean);
            }

        }
        // 将文件添加到目标文件夹中
        RealmFoldBean mainFolder = mRealm.where(RealmFoldBean.class).equalTo("id", foldId).findFirst();
        for (RealmFileBean item : imageList) {
            // Each written image is looked up again by its new id, so the object passed on and
            // appended to mainFolder is read from this Realm rather than being the detached copy.
            RealmFileBean mRealmFileBean = mRealm.where(RealmFileBean.class).equalTo("id", item.getId()).findFirst();
            RealmFileBean addedBean = mRealm.ylVnnjuelPcJ9yFg09cn(mRealmFileBean);
            mainFolder.getImages().add(addedBean);
        }
        // 设置目标文件夹的封面
        String folderId = foldList.get(foldList.size() - 1).getId();
        // After the reverse, the last entry is the fold that was first in the user's order. Its
        // newest stored image by updateTime becomes the cover, if it holds any image.
        RealmFoldBean lastFold = mRealm.where(RealmFoldBean.class).equalTo("id", folderId).findFirst();
        // When the first-chosen folder has no stored images, no cover is set and mainFolder keeps
        // its existing one. This runs before the deletions below, so that folder can still be read
        // when position is 1.
        if (!lastFold.getImages().isEmpty()) {
            String coverImage = lastFold.getImages().sort("updateTime", Sort.DESCENDING).get(0).getImage();
            mainFolder.setCoverImage(coverImage);
        }

        // With position 1 each source folder is fetched again by id and its image records are
        // deleted before the folder itself, so they are removed along with it.
        for (RealmFoldBean item : foldList) {
            if (position == 1) {
                RealmFoldBean fold = mRealm.where(RealmFoldBean.class)
                        .equalTo("id", item.getId())
                        .findFirst();
                fold.getImages().deleteAllFromRealm();
                fold.deleteFromRealm();
            }
        }
    }
}
