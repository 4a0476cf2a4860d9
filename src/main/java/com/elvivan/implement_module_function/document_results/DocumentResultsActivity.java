/*
 * Shows the converted Word documents stored in Realm, newest updateTime first, and lets the user
 * open, share or delete them. onCreate builds the adapter and listeners in initView and only then
 * calls loadDocuments, which needs the adapter to exist. The adapter's select callback keeps
 * selectedBeans, keyed by list index, in step with each item's selection and toggles the bottom
 * operation bar. Share and delete both read that map. Opening and sharing first copy the stored
 * file into the temp directory under the document title, then hand the copy on.
 */
package com.elvivan.implement_module_function.document_results;

import documentresults.InjectField;

import contract.DocumentResultsContract;
import presenter.DocumentResultsPresenter;

import app.util.CommonToolUtils;
import app.util.FileStorage;
import app.util.ShareHelper;

import app.document.data.RealmTransactionHelper;

import utils.FileUtils;

import io.realm.RealmResults;
import io.realm.Sort;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.implement_module_function.document_results.adapter.DocumentResultsAdapter;
import com.elvivan.module.common.bean.RealmWordBean;
import com.elvivan.module.common.databinding.ActivityDocumentResultsBinding;

import io.realm.IIi11lil1ll1Illi_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/common/DocumentResultsActivity")
public class DocumentResultsActivity extends InjectField<ActivityDocumentResultsBinding, DocumentResultsContract.View, DocumentResultsPresenter> implements DocumentResultsContract.View {

  public DocumentResultsAdapter adapter;
  public List<RealmWordBean> wordBeans;
  /**
   * Holds only items whose isSelected was true at their last callback; it is cleared after a
   * delete.
   */
  public Map<Integer, RealmWordBean> selectedBeans = new HashMap<>();

  @Override
  public void onClick(View view) {
    if(view.getId() == com.elvivan.module.common.R.id.sharefile) {
      shareSelectedFile();
    } else if(view.getId() == com.elvivan.module.common.R.id.removefile) {
      // Deletion runs only after the user confirms the dialog.
      CommonToolUtils.getInstance().showConfirmDialog(this, "确认要删除吗？删除后的数据不能恢复！", () -> confirmDelete());
    }
  }

  private void confirmDelete() {
    deleteSelectedDocuments();
  }

  /**
   * 分享文件
   */
  public final void shareSelectedFile() {
    // The share button is visible only while exactly one item is selected, so this loop normally
    // picks that single entry.
    RealmWordBean bean = null;
    for (Map.Entry<Integer, RealmWordBean> entry : selectedBeans.entrySet()) {
      bean = entry.getValue();
      if (bean != null) {
        break;
      }
    }
    // The copy runs inside map, and the Consumer receives either the copied path or an empty
    // string when copying failed.
    Observable.just(bean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new Function<RealmWordBean, String>() {
          @Override
          public String apply(RealmWordBean bean) throws Exception {

            LogUtils.d("当前的文件没有问题的啊", "0000", bean.getWordPath());
            // 创建一个新的文件名称
            String name = FileUtils.getFileName(bean.getWordPath());
            // Takes the extension from the first dot. A file named report.v2.docx yields .v2.docx,
            // so the temp path becomes the temp dir, then the title, then .v2.docx.
            String format = name.substring(name.indexOf("."));
            String path = FileStorage.getDocumentTempDir() + bean.getTitle() + format;
            boolean isCopy = FileUtils.copyFile(FileUtils.toFile(bean.getWordPath()), FileUtils.toFile(path));
            LogUtils.d("当前的文件没有问题的啊", "0000", isCopy, path);
            // An empty string signals failure to the subscriber below, which then shows a toast
            // instead of sharing.
            return !isCopy ? "" : path;
          }
        })
        .subscribe(new Consumer<String>() {
          @Override
          public void accept(String s) throws Exception {
            if (TextUtils.isEmpty(s)) {
              ToastUtils.showShort("数据读取失败，请稍后再试");
            } else {
              ShareHelper.shareFile(DocumentResultsActivity.this, s);
            }
          }
        });
  }

  /**
   * Replaces wordBeans with the query result and shows the empty view when there are no rows. The
   * adapter gets the same list, so positions in wordBeans match the adapter positions used by the
   * click listener.
   */
  public final void loadDocuments() {
    IIi11lil1ll1Illi_2 realm = RealmTransactionHelper.getInstance().getRealm();
    realm.llillii1iIliliI(new IIi11lil1ll1Illi_2.ii11IIIIii_2() {
      @Override
      public void il11iiIIl1I(IIi11lil1ll1Illi_2 realm) {
        // 从数据库中加载word文件列表
        RealmResults beans = realm.lIIi1Ii111(RealmWordBean.class).lIIi1Ii111("updateTime", Sort.DESCENDING).Il11ilIiI11i();
        wordBeans = realm.lIillll1lI11I(beans);
        binding.emptyView.setVisibility(wordBeans.size() > 0? View.GONE : View.VISIBLE);
        adapter.lll1lII1IIIi1lIi(wordBeans);
      }
    });
  }

  public final void deleteSelectedDocuments() {
    IIi11lil1ll1Illi_2 realm = RealmTransactionHelper.getInstance().getRealm();
    realm.llillii1iIliliI(new IIi11lil1ll1Illi_2.ii11IIIIii_2() {
      @Override
      public void il11iiIIl1I(IIi11lil1ll1Illi_2 realm) {
        // Each selected entry is looked up again by id inside the callback's realm and removed
        // there.
        for(Map.Entry<Integer, RealmWordBean> entry: selectedBeans.entrySet()) {
          RealmWordBean beans = realm.lIIi1Ii111(RealmWordBean.class).IilI1i111IiI("id", entry.getValue().getId()).l1lI11I1i1I();
          beans.deleteFromRealm();
        }
        // The list is reloaded in the same callback so the adapter, wordBeans and the empty view
        // reflect the deletion. Clearing selectedBeans and hiding the bar stops indices from the
        // old list being reused.
        RealmResults beans = realm.lIIi1Ii111(RealmWordBean.class).lIIi1Ii111("updateTime", Sort.DESCENDING).Il11ilIiI11i();
        List<RealmWordBean> temp = realm.lIillll1lI11I(beans);
        wordBeans = temp;
        binding.emptyView.setVisibility(temp.size() > 0? View.GONE : View.VISIBLE);
        adapter.lll1lII1IIIi1lIi(temp);
        selectedBeans.clear();
        binding.operationLayout.setVisibility(View.GONE);
      }
    });
  }

  public final void initView() {
    setTitleName("文档转换结果");
    setOnClickListeners(binding.sharefile, binding.removefile);
    adapter = new DocumentResultsAdapter();
    binding.recyclerView.setAdapter(this.adapter);
    adapter.setListener(new DocumentResultsAdapter.OnItemSelectListener() {
      @Override
      public void onItemSelected(int index, RealmWordBean bean) {
        if(bean.isSelected()) {
          selectedBeans.put(index, bean);
        } else {
          if (selectedBeans.containsKey(index)) {
            selectedBeans.remove(index);
          }
        }
        binding.operationLayout.setVisibility(selectedBeans.size() > 0? View.VISIBLE : View.GONE);
        // Sharing handles one file, so its button hides as soon as two or more items are selected,
        // while the bar itself stays visible.
        binding.sharefile.setVisibility(selectedBeans.size() > 1? View.GONE : View.VISIBLE);
      }
    });
    this.adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        showLoading("请稍后");
        // The position indexes wordBeans, which loadDocuments and the delete path set to the same
        // list given to the adapter.
        RealmWordBean bean = wordBeans.get(position);
        String name = FileUtils.getFileName(bean.getWordPath());
        String format = name.substring(name.indexOf("."));
        String path = FileStorage.getDocumentTempDir() + bean.getTitle() + format;
        // Uses the same temp-copy naming as shareSelectedFile; here the copy happens
        // synchronously, between showing and dismissing the loading view.
        boolean isCopy = FileUtils.copyFile(FileUtils.toFile(bean.getWordPath()), FileUtils.toFile(path));
        dismissLoadingView();
        if(isCopy) {
          CommonToolUtils.getInstance().openFile(DocumentResultsActivity.this, path, "doc");
        } else {
          ToastUtils.showShort("当前数据异常，请稍后再试");
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
    loadDocuments();
  }
}
