/*
 * Lists the saved Word document records, newest first, and lets the user open, share or delete
 * them. loadData reads the records through RealmTransactionHelper, and updateListView then shows
 * them. The adapter's selection listener keeps selectedItems current, which decides whether the
 * operation bar and the share button are shown. Deleting runs in an async Realm transaction, then
 * clears the selection and reloads the list. Opening and sharing first copy the stored file into
 * FileStorage's document temp directory, named by the record's title, and pass that copied path
 * on.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.document.data.RealmTransactionHelper;

import base.BaseActivity;

import io.reactivex.Observable;

import io.realm.Sort;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.util.CommonToolUtils;
import app.util.FileStorage;
import app.util.ShareHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.common.databinding.ActivityDocumentResultsBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.DocumentResultsAdapter;
import com.elvivan.module.common.bean.RealmWordBean;

import toast.ToastUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import utils.FileUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@AndroidEntryPoint
@Route(path = "/scanner/fragment/DocumentResultsActivity")
public class DocumentResultsActivity extends BaseActivity<ActivityDocumentResultsBinding> {
    
    /**
     * Detached copies from queryWords, replaced on every load; the adapter gets this same list, so
     * click positions index straight into it.
     */
    public List<RealmWordBean> wordList;
    public DocumentResultsAdapter resultAdapter;
    /**
     * Keyed by adapter position, so re-selecting the same position replaces its entry; only a
     * successful delete clears it.
     */
    public Map<Integer,RealmWordBean> selectedItems = new HashMap<Integer, RealmWordBean>();
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before loadData, because updateListView uses resultAdapter and the
        // binding views.
        initView();
        loadData();
    }

    /** 更新列表显示 */
    private void updateListView(){

        // The empty view shows only when the query returned no records.
        mBinding.emptyView.setVisibility(wordList.isEmpty() ? View.VISIBLE : View.GONE);
        resultAdapter.setList(wordList);
    }
    /** 从Realm中按更新时间倒序查询所有已保存的Word文档记录 */
    private void queryWords(Realm realm) {
        // copyFromRealm gives unmanaged in-memory objects that stay usable on the completion
        // callback, outside the Realm passed in here.
        wordList = realm.copyFromRealm(
                realm.where(RealmWordBean.class)
                        .sort("updateTime", Sort.DESCENDING)
                        .findAll()
        );
    }

    private void confirmDelete() {
        deleteSelectedFromRealm();
    }

    /** 从Realm中删除选中的条目 */
    public final void deleteSelectedFromRealm() {
        // Snapshots the selected beans before the async transaction, so later selection changes do
        // not alter what gets deleted.
        final List<RealmWordBean> toDelete = new ArrayList<RealmWordBean>(selectedItems.values());
        RealmTransactionHelper.getInstance().getRealm().executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (RealmWordBean selected : toDelete) {
                            // Each bean is looked up again by id inside the transaction, because
                            // the held beans are unmanaged copies and deleteFromRealm needs a
                            // managed object.
                            RealmWordBean word = realm.where(RealmWordBean.class)
                                    .equalTo("id", selected.getId())
                                    .findFirst();
                            word.deleteFromRealm();
                        }
                    }
                },
                new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Runs after the transaction commits: it drops the selection, hides the
                        // operation bar and re-queries so the list matches the database.
                        selectedItems.clear();
                        mBinding.operationLayout.setVisibility(View.GONE);
                        loadData();
                    }
                }
        );
    }
    public final void shareSelected() {
        // 1. 从 selectedItems 中获取第一个选中项（用于分享）
        RealmWordBean selectedWord = null;
        // HashMap order is unspecified, so "first" is whichever entry comes first in iteration;
        // the share button is hidden when two or more are selected, so normally one entry is here.
        for (Map.Entry<Integer, RealmWordBean> entry : selectedItems.entrySet()) {
            selectedWord = entry.getValue();
            if (selectedWord != null) {
                break;
            }
        }
        // observeOn comes before map, so the copy inside map runs on the main thread, not on io.
        Observable.just(selectedWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<RealmWordBean, String>() {
                    @Override
                    public String apply(RealmWordBean realmWordBean) throws Exception {
                        LogUtils.d("当前的文件没有问题的啊","0000",realmWordBean.getWordPath());

                        FileUtils.getFileName(realmWordBean.getWordPath());
                        // 定义目标路径：根目录/标题
                        String targetPath = FileStorage.getDocumentTempDir()  + realmWordBean.getTitle();

                        // 2. 执行复制（使用toFile将路径转换为File对象）
                        boolean copySuccess = FileUtils.copy(
                                FileUtils.toFile(realmWordBean.getWordPath()),  // 源文件
                                FileUtils.toFile(targetPath)                    // 目标文件
                        );
                        LogUtils.d("当前的文件没有问题的啊","0000",copySuccess,targetPath);
                        // An empty string tells the subscriber the copy failed, which it checks
                        // with TextUtils.isEmpty.
                        if (!copySuccess) {
                            return "";
                        }else {
                            return targetPath;
                        }

                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String filePath) throws Exception {
                        if (TextUtils.isEmpty(filePath)) {
                            ToastUtil.show("数据读取失败，请稍后再试");
                            return;
                        }

                        // Hands the copied path, not the stored original, to the share sheet.
                        ShareHelper.shareFile(DocumentResultsActivity.this, filePath);
                    }
                });


    }
    public final void initView() {
        setBaseTitleName("文档转换结果");
        
        addOnClickListener(mBinding.sharefile,mBinding.removefile);
        resultAdapter = new DocumentResultsAdapter();
        mBinding.recyclerView.setAdapter(resultAdapter);
        resultAdapter.setListener(new DocumentResultsAdapter.ResultsSelectionListener() {
            @Override
            public void onSelectionChanged(int position, RealmWordBean data) {

                // Adds the item while its selected flag is set and removes it otherwise, so the
                // map tracks the adapter's checkbox state by position.
                if(data.isSelected()){
                    selectedItems.put(position, data);
                }else{
                    if(selectedItems.containsKey(position)){
                        selectedItems.remove(position);
                    }
                }

                // The bar is shown for one or more selections; sharing is hidden for two or more,
                // so it only ever acts on a single item.
                mBinding.operationLayout.setVisibility(selectedItems.size()>0?View.VISIBLE:View.GONE);
                mBinding.sharefile.setVisibility(selectedItems.size()>1?View.GONE:View.VISIBLE);
            }
        });
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 复制到根目录后打开文档
                showLoadingView("请稍后");
                RealmWordBean wordBean = wordList.get(position);
                String fileName = FileUtils.getFileName(wordBean.getWordPath());
                // For a stored file named "report.docx", format becomes ".docx" and the target
                // becomes temp directory plus title plus ".docx".
                int index = fileName.lastIndexOf(".");
                String format = fileName.substring(index);
                // 定义目标路径：根目录/标题.扩展名
                String targetPath = FileStorage.getDocumentTempDir()  + wordBean.getTitle() + format;

                // 2. 执行复制（使用toFile将路径转换为File对象）
                boolean copySuccess = FileUtils.copy(
                        FileUtils.toFile(wordBean.getWordPath()),  // 源文件
                        FileUtils.toFile(targetPath)                    // 目标文件
                );

                hideLoadingView();
                if (copySuccess) {
                    // The copied file is opened, with "doc" passed as the type hint.
                    CommonToolUtils.getInstance().openFile(DocumentResultsActivity.this, targetPath, "doc");
                } else {
                    ToastUtil.show("当前数据异常，请稍后再试");
                }

            }
        });


    }
    
    public final void loadData() {
        // The first lambda fills wordList from the Realm; the second refreshes the list once the
        // query finishes.
        RealmTransactionHelper.executeAsync(
                realm -> queryWords(realm),
                () -> updateListView()
        );
    }
    
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sharefile){
            shareSelected();
        } else if (v.getId() == R.id.removefile) {
            // Deletion runs only after the user confirms the dialog; cancelling leaves the
            // selection as it is.
            CommonToolUtils.getInstance().showConfirmDialog(this,"确认要删除吗？删除后的数据不能恢复！",()->{
                confirmDelete();
            });
        }

    }
}
