/*
 * Provides a live search over stored RealmFoldBean records and opens the matching screen for a
 * tapped row. The first run in onCreate, every change to the search field and the search button
 * all call searchDocuments. That method runs an asynchronous Realm transaction and, on success,
 * puts the result list into both the folds field and the adapter. The click handler reads folds by
 * adapter position, so the two must always be replaced together. setupView must run before any
 * search callback because it creates the adapter.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import io.realm.RealmResults;
import io.realm.Sort;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_function.pack_document.adapter.DocumentAdapter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.databinding.ActivityDocumentSearchBinding;

import app.entrypoint.KeepAnnotation;

import app.document.aspect.DocumentSearchHiltBase;

import app.document.data.RealmTransactionHelper;

import listener.OnItemClickListener;

import app.util.ARouterHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path, so it can be opened by path in the same way this class opens
 * other screens through ARouterHelper.
 */
@Route(path = "/common/document/DocumentSearchActivity")
@KeepAnnotation
public class DocumentSearchActivity extends DocumentSearchHiltBase<ActivityDocumentSearchBinding> {

    /**
     * Created in initRecyclerView, so it stays null until setupView has run; the search success
     * callback uses it directly.
     */
    public DocumentAdapter documentAdapter;
    /**
     * Mirrors the rows given to the adapter. The item click handler indexes it by adapter
     * position, so it is reassigned in the same step as the adapter data.
     */
    public List<RealmFoldBean> folds = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupView runs before the first search because it builds the adapter that the search
        // callback fills. The first search sees an empty field, so its callback clears the results
        // and hides the list.
        setupView();
        searchDocuments();
    }

    /**
     * 修改当前页面是否默认显示TitleBar
     */
    @Override
    public boolean isTitleBarLayout() {
        // Returns the opposite of the base class value, which flips whatever default the base uses
        // for this page.
        return !super.isTitleBarLayout();
    }

    public final void setupView() {
        LogUtils.d(System.currentTimeMillis());
        // Passes the transparent and black colour resources, a true flag and the title layout view
        // to ImmersionBar before the rest of the screen is wired.
        ImmersionBar.with(this)
                .IlIIllIilll11I(R.color.transparent)
                .lllIi1iII1l11ll(true)
                .i1iIIlI1I1lIili1(R.color.black)
                .IIl11i1lIi1ll(getBinding().titleLayout).Iil1l11lI1lIl1l1();
        // Both views send taps to onClick below: the back arrow finishes the screen and the search
        // label reruns the search.
        setOnClickListener(getBinding().ivBack, getBinding().tvSearch);

        initRecyclerView();
        // Opens the keyboard on the search field at once, so typing can start without a tap.
        KeyboardUtils.showSoftInput(getBinding().etSearch);
        getBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, a deletion included, starts a fresh asynchronous search with the
                // current trimmed text.
                searchDocuments();
            }
        });
    }

    public final void initRecyclerView() {
        documentAdapter = new DocumentAdapter(this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(documentAdapter);
        documentAdapter.setCheckVisible(false);
        documentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Hides the keyboard before leaving for the next screen.
                KeyboardUtils.hideSoftInput(DocumentSearchActivity.this);
                RealmFoldBean fold = folds.get(position);
                // The folderType checks, in the order 2, 3, 7, 4, win over isFolder. For example,
                // a record with folderType 3 opens the area photo result even if it is flagged as
                // a folder. Only records that match none of them are split into plain files and
                // folders.
                if (fold.getFolderType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("foldId", fold.getId());
                    ARouterHelper.startActivity("/autocount/CountResultActivity2", bundle);
                } else if (fold.getFolderType() == 3) {
                    Bundle bundle = new Bundle();
                    // Types 3 and 4 read only the first image, so these records are expected to
                    // hold at least one image.
                    bundle.putString("origin_image", fold.getImages().get(0).getOriginalImage());
                    bundle.putString("result_image", fold.getImages().get(0).getImage());
                    bundle.putString("result", fold.getImages().get(0).getContentStr());
                    ARouterHelper.startActivity("/measure/AreaPhotoResultActivity", bundle);
                } else if (fold.getFolderType() == 7) {
                    Bundle bundle = new Bundle();
                    bundle.putString("currentId", fold.getId());
                    ARouterHelper.startActivity("/operation/OperationToExcelResultActivity", bundle);
                } else if (fold.getFolderType() == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putString("imagePath", fold.getImages().get(0).getOriginalImage());
                    // contentStr must hold a decimal number. For example, "1.75" is passed on as
                    // 1.75, while non-numeric text makes parseDouble throw NumberFormatException.
                    bundle.putDouble("height", Double.parseDouble(fold.getImages().get(0).getContentStr()));
                    bundle.putString("foldId", fold.getId());
                    ARouterHelper.startActivity("/measure/CameraMeasureResultActivity", bundle);
                } else if (!fold.isFolder()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("currentId", fold.getId());
                    ARouterHelper.startActivity("/common/document/DocumentDetailActivity", bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("currentId", fold.getId());
                    // The title for the inner folder screen is a fixed prefix followed by the
                    // tapped folder's title.
                    bundle.putString("title", "当前位置：所有文档/" + fold.getTitle());
                    ARouterHelper.startActivity("/common/document/DocumentInnerActivity", bundle);
                }
            }
        });
    }

    @Override
    public void onClick(@NonNull View view) {
        // The base click handling runs first, then the two views registered in setupView are
        // matched by id.
        super.onClick(view);
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_search) {
            searchDocuments();
        }
    }


    /**
     * Folders come first, then files, each newest updateTime first. The async transaction fills a
     * new list, which replaces folds once the search succeeds.
     */
    public final void searchDocuments() {
        // A new list is made on each call; it is filled inside the transaction and read in the
        // success callback. Because folds is only reassigned on success, a search still running
        // never changes the list the adapter shows.
        final List<RealmFoldBean> results = new ArrayList<>();
        RealmTransactionHelper.executeTransactionAsync(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Both queries filter on title with the same trimmed search text and differ only
                // in the isFolder value. Folder matches are added before file matches below.
                RealmResults foldQuery = realm.lIIi1Ii111(RealmFoldBean.class)
                        .lIliI11iili("title", getBinding().etSearch.getText().toString().trim())
                        .i11l11i1I11("isFolder", true)
                        .lIIi1Ii111("updateTime", Sort.DESCENDING).Il11ilIiI11i();
                RealmResults fileQuery = realm.lIIi1Ii111(RealmFoldBean.class)
                        .lIliI11iili("title", getBinding().etSearch.getText().toString().trim())
                        .i11l11i1I11("isFolder", false)
                        .lIIi1Ii111("updateTime", Sort.DESCENDING).Il11ilIiI11i();
                results.addAll(realm.lIillll1lI11I(foldQuery));
                results.addAll(realm.lIillll1lI11I(fileQuery));
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                // Blank or whitespace-only text discards whatever the queries matched, so an empty
                // field always gives an empty, hidden list.
                if (TextUtils.isEmpty(getBinding().etSearch.getText().toString().trim())) {
                    results.clear();
                }
                // folds is replaced by the new list rather than edited, and the same instance goes
                // to the adapter, which keeps click positions in line with the displayed rows.
                folds = results;
                documentAdapter.lll1lII1IIIi1lIi(folds);
                // With zero results the list view is removed from the layout; any match makes it
                // visible again.
                getBinding().recyclerView.setVisibility(folds.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }
}
