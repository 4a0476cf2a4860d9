/*
 * Lets the user pick a target folder for moving or copying items, one folder level per activity
 * instance. Tapping a listed folder opens another instance for that folder, carrying the same item
 * ids and a longer breadcrumb. Every onResume runs an async Realm query that fills loadedFolders,
 * then hands the result to the adapter. At a non-root level it also posts UpdateViewsRunnable to
 * update the title and list visibility. The confirm button runs moveOrCopy in a single Realm
 * transaction over all item ids, then navigates to the main activity.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.resource.RouteNavigator;

import app.document.data.RealmTransactionHelper;

import dagger.hilt.android.AndroidEntryPoint;

import base.BaseBindingActivity2;

import io.realm.RealmResults;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.common.databinding.ActivityCopyMoveBinding;
import com.elvivan.module.common.widget.dialog.CreateFolderXPopup;
import com.elvivan.implement_module_function.pack_document.adapter.DocumentAdapter;
import com.elvivan.module.common.bean.RealmFoldBean;

import listener.ItemClickListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import util.ColorHelper;

import popup.XPopup;

@AndroidEntryPoint
@Route(path = "/scanner/fragment/CopyMoveActivity")
public class CopyMoveActivity extends BaseBindingActivity2<ActivityCopyMoveBinding> {
    /**
     * Holds one or more item ids joined by commas, and is passed unchanged to each deeper level.
     */
    @Autowired(name = "originId")
    @Inject
    public String originId;
    /**
     * The folder being browsed, which is also the destination of a move or copy.
     */
    @Autowired(name = "currentId")
    @Inject
    public String currentId;

    /**
     * Only the starting screen can set this, since the bundle built for deeper levels omits it and
     * the field keeps its false default there.
     */
    @Autowired(name = "isRoot")
    @Inject
    public boolean isRoot = false;
    @Autowired(name = "isCopy")
    @Inject
    public boolean isCopy = false;
    /**
     * Breadcrumb text that each deeper level extends with "/" plus the tapped folder's title.
     */
    @Autowired(name = "title")
    @Inject
    public String currentTitle;

    /**
     * The list the adapter shows and taps read. Each load fills loadedFolders afresh, and
     * showFolders swaps it in on the main thread.
     */
    public List<RealmFoldBean> folders = new ArrayList<>();
    /**
     * Written by loadFolders inside the async transaction and read by UI-thread code, hence
     * volatile.
     */
    private volatile List<RealmFoldBean> loadedFolders = new ArrayList<>();

    public DocumentAdapter adapter;
    /**
     * Built lazily on first use, then reused for later dialogs.
     */
    public CreateFolderXPopup createFolderPopup;

    // Accessors used by UpdateViewsRunnable; getFolders gives the list the latest load found
    public static List getFolders(CopyMoveActivity activity) {
        return activity.loadedFolders;
    }

    public static ViewBinding getRootBinding(CopyMoveActivity activity) {
        return activity.getMBinding();
    }

    public static ViewBinding getPathBinding(CopyMoveActivity activity) {
        return activity.mBinding;
    }

    /**
     * Looks up the target folder once and transfers every comma-separated id into it, all within
     * one transaction. For example "a,b" calls transferFolder for "a" and then for "b". Navigation
     * is posted to the UI thread rather than run directly.
     */
    public final void moveOrCopy() {
        RealmTransactionHelper.executeTransaction(realm -> { //移动复制文件
            RealmFoldBean currentFoldBean = realm.where(RealmFoldBean.class).equalTo("id", currentId).findFirst();
            for (String s : originId.split(",")) {
                transferFolder(currentFoldBean, s, realm);
            }
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RouteNavigator.navigate(CopyMoveActivity.this, "/scanner/activity/MainActivity", null);
                }
            });
        });
    }

    public final void refreshFolders() {
        RealmTransactionHelper.executeAsync(realm -> loadFolders(realm), () -> showFolders());
    }

    public final void initView(){
        ImmersionBar.with(this)
                .jBuLjj0cnVMLYvPCQy0u(R.color.transparent)
                .ji9ga9M9kLvXlkYC9Ce0(true)
                .QYYgCIJPY9nPXgQj3gBQ(R.color.black)
                .iy9PgBVFYQPcViJyjuJH(getMBinding().titleBar)
                .init();
        addOnClickListener(getMBinding().ivBack,getMBinding().tvNewFold,getMBinding().tvMoveCopy);
        if(isRoot){
            mBinding.tvTitle.setText("所有文档");
        }
        // The selected state marks whether confirming is possible, and onClick also ignores
        // confirm at the root.
        mBinding.tvMoveCopy.setSelected(!isRoot);
        initAdapter();
        setTitle();
        getMBinding().tvMoveCopy.setText(isCopy?"复制":"移动");
    }

    /**
     * Does nothing when the id is empty or the target folder was not found.
     */
    public final void transferFolder(RealmFoldBean currentFoldBean,String originId,Realm realm) {
        if (TextUtils.isEmpty(originId) || currentFoldBean == null) {
            return;
        }
        RealmFoldBean originFoldBean = realm.where(RealmFoldBean.class).equalTo("id", originId).findFirst();
        if (!isCopy) {
            // Skipping an item that is the target itself keeps a folder from being made its own
            // parent.
            if (!originId.equals(currentId)) {
                originFoldBean.setFolderId(currentId); //移动文档
            }
        } else {
            // A copy is a new row with a fresh random UUID key, holding the source's type, title,
            // images and cover and placed under currentId.
            RealmFoldBean copyFolder = realm.createObject(RealmFoldBean.class, UUID.randomUUID().toString());
            copyFolder.setFolderType(originFoldBean.getFolderType());
            copyFolder.setTitle(originFoldBean.getTitle());
            copyFolder.setFolderId(currentId);
            copyFolder.setImages(originFoldBean.getImages());
            copyFolder.setCoverImage(originFoldBean.getCoverImage());
        }
    }

    public final void initAdapter() {
        adapter = new DocumentAdapter(this);
        adapter.setDisplayMode(1);
        getMBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                com.blankj.utilcode.util.LogUtils.d(position);
                Bundle bundle = new Bundle();
                // folders is the list last swapped into the adapter, so the position maps to the
                // row that was tapped. For example, currentTitle "A" plus folder "B" gives the
                // breadcrumb "A/B" on the next level.
                bundle.putString("currentId", folders.get(position).getId());
                bundle.putString("originId", originId);
                bundle.putBoolean("isCopy", isCopy);
                bundle.putString("title", currentTitle + "/" + folders.get(position).getTitle());
                RouteNavigator.navigate(CopyMoveActivity.this, "/scanner/fragment/CopyMoveActivity", bundle);
            }
        });
    }

    /**
     * An empty breadcrumb gets a default text. Otherwise the text is split at the last "/": for
     * "A/B/C" the part "A/B" is drawn in c_999999 and "/C" in c_333333.
     */
    public final void setTitle() {
        if (TextUtils.isEmpty(currentTitle)) {
            currentTitle = "当前位置：所有文档";
            getMBinding().tvCurrentPosition.setText(currentTitle);
            return;
        }
        int i = currentTitle.lastIndexOf("/");
        String before = currentTitle.substring(0, i);
        String after = currentTitle.substring(i, currentTitle.length());
        SpanUtils.with(getMBinding().tvCurrentPosition).append(before).setForegroundColor(ColorHelper.getColor(R.color.c_999999))
                .append(after).setForegroundColor(ColorHelper.getColor(R.color.c_333333)).create();
    }

    @Override
    public boolean isCreateBaseTitleBar() {
        return !super.isCreateBaseTitleBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up folders created through the popup or changed
        // elsewhere.
        refreshFolders();
    }

    // At the root the top-level folders are listed, otherwise the sub-folders of the current folder
    private void loadFolders(Realm realm) {
        if (isRoot) {
            // Stays empty unless currentId equals originId, in which case it holds that id, and it
            // is used with "id" as one of the query conditions.
            String folderId = "";
            if (currentId.equals(originId)) {
                folderId = currentId;
            }
            loadedFolders = realm.copyFromRealm(realm.where(RealmFoldBean.class)
                    .equalTo("folderId", "")
                    .BcJVXkFEi0FijPnHVXeB("id", folderId).equalTo("isFolder", true)
                    .findAll());
        } else {
            // Copied out of Realm so that UpdateViewsRunnable can read its title on the UI thread
            // after the transaction ends.
            RealmFoldBean currentFoldBean = realm.copyFromRealm(realm.where(RealmFoldBean.class).equalTo("id", currentId).findFirst());
            RealmResults<RealmFoldBean> queryFolder = realm.where(RealmFoldBean.class)
                    .equalTo("folderId", currentId)
                    .equalTo("isFolder", true)
                    .findAll();
            loadedFolders = realm.copyFromRealm(queryFolder);
            // Scheduled after the load so the size check sees the loaded sub-folders.
            ThreadUtils.runOnUiThread(new UpdateViewsRunnable(this,currentFoldBean));
        }
    }

    private void showFolders() {
        folders = loadedFolders;
        // Replacing the reference rather than the contents keeps the tap handler and the adapter
        // on the same list.
        adapter.setList(folders);
    }

    public final void showCreateFolderDialog(){
        if (createFolderPopup == null) {
            createFolderPopup = new CreateFolderXPopup(this);
            createFolderPopup.setOnMessageClickListener(new CreateFolderXPopup.FolderListener() {
                @Override
                public void onCancel() {
                    refreshFolders();
                }

                @Override
                public void onConfirm() {
                }
            });
            // At the root no parent id is set, so the popup gets none from this screen.
            if (!isRoot) {
                createFolderPopup.setFoldId(currentId);
            }
        }
        new XPopup.Builder(this).popupColor(Color.parseColor("#000000"))
                .dismissOnTouchOutside(true).hasShadowBg(false)
                .isDarkTheme(false)
                .asCustom(createFolderPopup).show();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
       int id = view.getId();
       // Back closes only this level, returning to the previous folder's instance.
       if (id == R.id.iv_back){
           finish();
       }else if (id == R.id.tv_new_fold){
           showCreateFolderDialog();
       }else if (id == R.id.tv_move_copy){
           if (isRoot){
               return;
           }
           moveOrCopy();
       }
    }
}
