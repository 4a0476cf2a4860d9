/*
 * Lets the user pick root-level records (folderId empty) of four Realm record kinds and move them
 * into the folder whose id is currentId. loadData runs queryDocuments through
 * RealmTransactionHelper, which converts and merges the records into loadedBeans; the completion
 * callback copies them into documentBeans, the list the adapter shows. Row taps and select-all
 * flip the selected flag on those shared beans, and updateMoveButton recounts them. On move,
 * collectSelected encodes the selection as two parallel comma strings, and moveSelected decodes
 * them inside a transaction, dispatching by item type to one of four move methods.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.document.data.RealmTransactionHelper;

import dagger.hilt.android.AndroidEntryPoint;

import base.BaseActivity;

import io.realm.RealmResults;
import io.realm.Sort;

import aspect.ItemClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityDocumentMoveBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentNewAdapter;
import com.elvivan.module.bean.DocumentNewBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.bean.arealm.RealmMyImportBean;
import com.elvivan.module.common.bean.RealmOutFileBean;
import com.elvivan.module.common.bean.RealmWordBean;

import listener.ItemChildClickListener;

import toast.ToastUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@AndroidEntryPoint
@Route(path = "/scanner/fragment/DocumentMoveActivity")
public class DocumentMoveActivity extends BaseActivity<ActivityDocumentMoveBinding> {
    /**
     * Holds the same list object as documentBeans after each load, so adapter positions index
     * documentBeans directly.
     */
    public DocumentNewAdapter adapter;
    public boolean allSelected = false;
    /**
     * Beans on screen; their selected flags are the only selection state, read by updateMoveButton
     * and collectSelected.
     */
    public List<DocumentNewBean> documentBeans = new ArrayList<>();
    /**
     * Filled by queryDocuments and read in the load callback; volatile so the reference written
     * there is visible if the callback runs on another thread.
     */
    private volatile List<DocumentNewBean> loadedBeans = new ArrayList<>();

    /**
     * Destination folder id written into each moved record's folderId; the injector sets it from
     * the "currentId" extra.
     */
    @Autowired(name = "currentId")
    @Inject
    public String currentId;

    /**
     * Comma-joined ids and item types built by collectSelected, index-aligned and each starting
     * with a comma, e.g. ",a,b" and ",2,4".
     */
    public String selectedIds = "";
    public String selectedTypes = "";

    @Override
    public boolean isCreateBaseTitleBar() {
        return !super.isCreateBaseTitleBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.JJ93vg3JF30HJeJnCnPl(this).jBuLjj0cnVMLYvPCQy0u(R.color.transparent)
                .ji9ga9M9kLvXlkYC9Ce0(true).QYYgCIJPY9nPXgQj3gBQ(R.color.black)
                .iy9PgBVFYQPcViJyjuJH(getMBinding().titleBar).eH90lnLXEYvYPVyBiYec();

        // Clicks on these three views arrive in onClick.
        addOnClickListener(getMBinding().tvCancel,
                getMBinding().tvSelectAll,
                getMBinding().btnMove
        );

        // Only pull-to-refresh is used; the load-more callback is empty.
        getMBinding().refreshLayout.setEnableLoadMore(false);
        getMBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
                // Called right after loadData returns, without waiting for its completion
                // callback.
                getMBinding().refreshLayout.finishRefresh();
            }
        });

        // The adapter must exist before loadData, since the load callback calls adapter.setList.
        initRecyclerView();
        loadData();
    }

    public final void initRecyclerView() {
        adapter = new DocumentNewAdapter(this);
        getMBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getMBinding().recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // The adapter was given documentBeans itself, so position i is a valid index into
                // it.
                DocumentNewBean bean = documentBeans.get(i);
                bean.setSelected(!bean.isSelected());
                DocumentMoveActivity.this.adapter.notifyItemChanged(i);
                updateMoveButton();
            }
        });
    }

    public final void loadData() {
        RealmTransactionHelper.executeAsync(
                realm -> {
                    // Builds the merged, sorted list and stores it in loadedBeans for the callback
                    // below.
                    queryDocuments(realm);
                }, () -> {
                    // Cleared here so that a refresh does not append a second copy of every item.
                    documentBeans.clear();
                    documentBeans.addAll(loadedBeans);
                    adapter.setList(documentBeans);
                    updateMoveButton();

                    // An empty result means nothing at root level can be moved, so the screen
                    // shows a toast and closes.
                    if (adapter.getItemCount() == 0) {
                        ToastUtil.show("应用内暂无可移动文档~");
                        finish();
                    }
                }
        );
    }

    private void queryDocuments(Realm realm) {
        // Only root-level fold records that are neither count folders nor folders are listed; the
        // other three kinds are filtered on folderId alone.
        RealmResults<RealmFoldBean> foldBeans = realm.where(RealmFoldBean.class).equalTo("folderId", "")
                .equalTo("isCountFolder", false).equalTo("isFolder", false)
                .sort("updateTime", Sort.DESCENDING).findAll();

        RealmResults<RealmMyImportBean> myImportBeans = realm.where(RealmMyImportBean.class).equalTo("folderId", "")
                .findAll();

        RealmResults<RealmWordBean> wordBeans = realm.where(RealmWordBean.class).equalTo("folderId", "")
                .findAll();

        RealmResults<RealmOutFileBean> outBeans = realm.where(RealmOutFileBean.class).equalTo("folderId", "").findAll();

        List<DocumentNewBean> documentBeans1 = new ArrayList<>();
        // copyFromRealm yields unmanaged copies, so the built beans do not depend on the realm
        // staying open.
        for (RealmFoldBean realmRecordBean : realm.copyFromRealm(foldBeans)) {
            DocumentNewBean documentBean = new DocumentNewBean();
            documentBean.setId(realmRecordBean.getId());
            documentBean.setFolderType(realmRecordBean.getFolderType());
            documentBean.setImages(realmRecordBean.getImages());
            documentBean.setTitle(realmRecordBean.getTitle());
            documentBean.setCoverImage(realmRecordBean.getCoverImage());
            // Fold and word entries take their stored selected flag, so a persisted flag shows as
            // preselected; import and out-file entries do not copy one.
            documentBean.setSelected(realmRecordBean.isSelected());
            documentBean.setCreateTime(realmRecordBean.getCreateTime());
            documentBean.setUpdateTime(realmRecordBean.getUpdateTime());
            documentBean.setFolder(realmRecordBean.isFolder());
            // Fold entries keep their stored item type, and moveSelected moves them only when that
            // type is 2; the other kinds get fixed codes 3, 4 and 6 that match its dispatch.
            documentBean.setItemType(realmRecordBean.getItemType());
            documentBeans1.add(documentBean);
        }

        List<DocumentNewBean> documentBeans2 = new ArrayList<>();
        for (RealmMyImportBean realmRecordBean : realm.copyFromRealm(myImportBeans)) {
            DocumentNewBean documentBean = new DocumentNewBean();
            documentBean.setId(realmRecordBean.getId());
            documentBean.setTitle(realmRecordBean.getTitle());
            documentBean.setCreateTime(realmRecordBean.getCreateTime());
            documentBean.setUpdateTime(realmRecordBean.getUpdateTime());
            documentBean.setFileType(realmRecordBean.getFileType());
            documentBean.setPath(realmRecordBean.getPath());
            documentBean.setProgress(realmRecordBean.getProgress());
            documentBean.setItemType(3);
            documentBeans2.add(documentBean);
        }

        List<DocumentNewBean> documentBeans3 = new ArrayList<>();
        for (RealmWordBean realmRecordBean : realm.copyFromRealm(wordBeans)) {
            DocumentNewBean documentBean = new DocumentNewBean();
            documentBean.setId(realmRecordBean.getId());
            documentBean.setTitle(realmRecordBean.getTitle());
            documentBean.setSelected(realmRecordBean.isSelected());
            documentBean.setCreateTime(realmRecordBean.getCreateTime());
            documentBean.setUpdateTime(realmRecordBean.getUpdateTime());
            documentBean.setFileType(realmRecordBean.getFileType());
            documentBean.setPath(realmRecordBean.getWordPath());
            documentBean.setItemType(4);
            documentBeans3.add(documentBean);
        }

        List<DocumentNewBean> documentBeans4 = new ArrayList<>();
        for (RealmOutFileBean realmRecordBean : realm.copyFromRealm(outBeans)) {
            DocumentNewBean documentBean = new DocumentNewBean();
            documentBean.setId(realmRecordBean.getId());
            documentBean.setTitle(realmRecordBean.getTitle());
            documentBean.setCreateTime(realmRecordBean.getCreateTime());
            documentBean.setUpdateTime(realmRecordBean.getUpdateTime());
            documentBean.setFileType(realmRecordBean.getFileType());
            documentBean.setPath(realmRecordBean.getPath());
            documentBean.setItemType(6);
            documentBeans4.add(documentBean);
        }

        Comparator<DocumentNewBean> comparator = (d1, d2) -> compareByUpdateTime(d1, d2);


        List<DocumentNewBean> documentBeans0 = new ArrayList<>();
        documentBeans0.addAll(documentBeans1);
        documentBeans0.addAll(documentBeans2);
        documentBeans0.addAll(documentBeans3);
        documentBeans0.addAll(documentBeans4);

        // Collections.sort is stable, so entries with equal updateTime keep merge order: fold,
        // import, word, out-file; a sort failure is only logged and the list is still published.
        try {
            // 按更新时间降序排序
            Collections.sort(documentBeans0, comparator);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Assigned only once the list is complete, so the callback never sees a half-built list.
        loadedBeans = documentBeans0;

    }

    /**
     * Arguments are swapped for descending order: d1 at 100 and d2 at 200 gives a positive result,
     * placing d1 after d2.
     */
    public static int compareByUpdateTime(DocumentNewBean d1, DocumentNewBean d2) {
        // 使用 Long.compare(b.getUpdateTime(), a.getUpdateTime()) 来实现降序排序
        return Long.compare(d2.getUpdateTime(), d1.getUpdateTime());
    }

    /**
     * Flips allSelected and applies it to every entry whose isFolder is false, overwriting
     * selections made by tapping rows; the label switches between the select-all and cancel texts.
     */
    public final void toggleSelectAll() {
        allSelected = !allSelected;
        getMBinding().tvSelectAll.setText(allSelected ? "取消全选" : "全选");
        for (DocumentNewBean bean : documentBeans) {
            if (!bean.isFolder()) {
                bean.setSelected(allSelected);
            }
        }
        adapter.notifyDataSetChanged();
        updateMoveButton();
    }

    /**
     * Counts selected beans; e.g. three selected gives 移入(3), none gives the bare label.
     */
    public final void updateMoveButton() {
        int selectedCount = 0;
        for (DocumentNewBean bean : documentBeans) {
            if (bean.isSelected()) {
                selectedCount++;
            }
        }
        if (selectedCount == 0) {
            getMBinding().btnMove.setText("移入");
        } else {
            getMBinding().btnMove.setText(String.format("移入(%d)", selectedCount));
        }
    }

    public final void moveSelected() {
        // Rebuilds the id and type strings from the current selection before the transaction reads
        // them.
        collectSelected();
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                // 两个字符串按下标一一对应：ids[i] 的类型为 types[i]
                String[] types = selectedTypes.split(",");
                String[] ids = selectedIds.split(",");
                for (int i = 0; i < ids.length; i++) {
                    if (ids[i] == null || "".equals(ids[i])) {
                        continue;
                    }
                    // Type codes match the itemType values set in queryDocuments; any other code
                    // is ignored.
                    if ("2".equals(types[i])) {
                        moveFolder(ids[i], realm);
                    } else if ("3".equals(types[i])) {
                        moveImport(ids[i], realm);
                    } else if ("4".equals(types[i])) {
                        moveWord(ids[i], realm);
                    } else if ("6".equals(types[i])) {
                        moveOutFile(ids[i], realm);
                    }
                }

                // The toast and finish are posted to the main thread since they touch the UI.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show("移动成功");
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Clears both strings, then appends ",id" and ",type" for each selected bean in list order,
     * keeping the two strings index-aligned.
     */
    public final void collectSelected() {
        selectedIds = "";
        selectedTypes = "";
        for (DocumentNewBean bean : documentBeans) {
            if (bean.isSelected()) {
                selectedIds = selectedIds + "," + bean.getId();
                selectedTypes = selectedTypes + "," + bean.getItemType();
            }
        }
    }

    /**
     * Sets the matching fold record's folderId to currentId; writing a managed Realm object
     * requires the caller's open write transaction, as moveSelected provides.
     */
    public final void moveFolder(String id, Realm realm) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        realm.where(RealmFoldBean.class).equalTo("id", id).findFirst().setFolderId(currentId);
    }

    /**
     * Same as moveFolder, for import records.
     */
    public final void moveImport(String id, Realm realm) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        realm.where(RealmMyImportBean.class).equalTo("id", id).findFirst().setFolderId(currentId);
    }

    /**
     * Same as moveFolder, for word records.
     */
    public final void moveWord(String id, Realm realm) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        realm.where(RealmWordBean.class).equalTo("id", id).findFirst().setFolderId(currentId);
    }

    /**
     * Same as moveFolder, for out-file records.
     */
    public final void moveOutFile(String id, Realm realm) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        realm.where(RealmOutFileBean.class).equalTo("id", id).findFirst().setFolderId(currentId);
    }

    @ItemClickListener
    @Override
    public void onClick(@NonNull View view) {
        // Cancel closes without moving; select-all and move delegate to their methods.
        if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (view.getId() == R.id.tv_select_all) {
            toggleSelectAll();
        } else if (view.getId() == R.id.btn_move) {
            moveSelected();
        }
    }
}
