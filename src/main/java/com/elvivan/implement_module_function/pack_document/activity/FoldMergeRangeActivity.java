/*
 * Shows a set of chosen folders in a drag-reorderable list and merges their images into one target
 * folder. onCreate splits the comma-separated selectIds, loads each record synchronously into
 * selectedFolds, and hands that same list to the adapter and the touch helper. The merge button
 * opens a folder popup, and the string it reports is used by performMerge as the target folder id.
 * performMerge copies the images in an asynchronous transaction, sets the cover, deletes the
 * sources when position is 1, and finishes with RESULT_OK.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import javax.inject.Inject;

import io.realm.RealmResults;
import io.realm.Sort;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.bar.TitleBar;
import com.elvivan.implement_module_function.pack_document.adapter.FoldMergeRangeAdapter;
import com.elvivan.implement_module_function.pack_document.adapter.MyItemTouchHelper;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.databinding.ActivityFoldMergeRangeBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.CreateFileFolderXPopup;

import app.entrypoint.KeepAnnotation;

import app.document.aspect.DocumentBindingActivity;

import app.document.data.RealmTransactionHelper;

import com.hjq.bar.OnTitleBarListener;

import popup.XPopup;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import me.charity.core.frame.decoration.SpacesItemDecoration;

@Route(path = "/common/document/FoldMergeRangeActivity")
@KeepAnnotation
public class FoldMergeRangeActivity extends DocumentBindingActivity<ActivityFoldMergeRangeBinding> {
    public FoldMergeRangeAdapter mergeAdapter;

    /**
     * Shared by the adapter, the touch helper and mergeFoldImages. The merge reverses it in place,
     * so its row order directly decides the image timestamps and the cover.
     */
    public ArrayList<RealmFoldBean> selectedFolds = new ArrayList<>();

    public CreateFileFolderXPopup createFolderPopup;

    @Inject
    @Autowired(name = "selectIds")
    public String selectIds = "";

    /**
     * Only the value 1 makes the merge delete the source folders; any other value keeps them.
     */
    @Inject
    @Autowired(name = "position")
    public int position;

    @Inject
    @Autowired(name = "parentId")
    public String parentId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The left title button becomes a cancel action that closes the screen without merging.
        getTitleBar().setLeftTitle("取消");
        getTitleBar().setLeftIcon(null);
        getTitleBar().setTitle("合并排序");
        getTitleBar().setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        getBinding().tvMerge.setOnClickListener(view -> {
            showCreatePopup();
        });
        // Each comma-separated id is looked up in turn, so the list starts in selectIds order. For
        // example, "a,b" yields a's records and then b's.
        String[] ids = selectIds.split(",");
        selectedFolds.clear();
        for (String id : ids) {
            loadSelectedFold(id);
        }

        setupRecycler();
    }

    public final void showCreatePopup() {
        // The popup is built once and reused, but its listener and folder id are set again on
        // every open.
        if (createFolderPopup == null) {
            createFolderPopup = new CreateFileFolderXPopup(this);
        }
        createFolderPopup.setOnMessageClickListener(new CreateFileFolderXPopup.FolderNameListener() {
            @Override
            public void onFolderCreated(String title) {
                LogUtils.d(title);
                // The string the popup reports is passed on and used as the id of the merge
                // target.
                performMerge(title);
            }
        });
        createFolderPopup.setFoldId(parentId);
        new XPopup.Builder(this)
                .iii1llii11I1(Color.parseColor("#000000"))
                .IlIilll11lllI111(true)
                .lIlilIlIlIiIil(false)
                .llIlilIIil(false)
                .iIIIl11i1ii(createFolderPopup)
                .iiI1liIIlIl1111();
    }

    public final void setupRecycler() {
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(this, 1);
        spacesItemDecoration.setDivider(R.color.c_fafafa, me.charity.core.R.dimen.dp_6);

        getBinding().recyclerView.addItemDecoration(spacesItemDecoration);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mergeAdapter = new FoldMergeRangeAdapter(this);
        getBinding().recyclerView.setAdapter(mergeAdapter);
        // The same selectedFolds instance is given to both the adapter and the touch helper.
        mergeAdapter.lll1lII1IIIi1lIi(selectedFolds);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchHelper<RealmFoldBean>(selectedFolds, mergeAdapter));
        itemTouchHelper.attachToRecyclerView(getBinding().recyclerView);
    }

    public final void performMerge(String foldId) {
        RealmTransactionHelper.executeTransactionAsync(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                mergeFoldImages(foldId, realm);
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                // RESULT_OK is set only after the transaction succeeds, so the caller gets it only
                // once the merge has been written.
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    public final void loadSelectedFold(String id) {
        // Unlike the merge, this lookup runs on the calling thread with the helper's Realm, so all
        // folds are loaded before setupRecycler runs in onCreate.
        Realm realm = RealmTransactionHelper.getInstance().getRealm();
        RealmResults folderQuery = realm.lIIi1Ii111(RealmFoldBean.class)
                .IilI1i111IiI("id", id)
                .Il11ilIiI11i();
        List<RealmFoldBean> data = realm.lIillll1lI11I(folderQuery);
        // All matches are appended, so an id repeated in selectIds adds the same folder twice.
        selectedFolds.addAll(data);
    }

    public final void mergeFoldImages(String foldId, Realm realm) {
        ArrayList<RealmFileBean> cacheImages = new ArrayList<>();
        // Reversing first means the last row's images get the earliest timestamps, and each image
        // gets now plus another 20 ms. With now at 1000, the list [A with one image, B with two]
        // becomes [B, A]. B's images get 1020 and 1040, and A's image gets 1060.
        Collections.reverse(selectedFolds);
        long now = System.currentTimeMillis();
        for (RealmFoldBean aCacheFold : selectedFolds) {
            for (RealmFileBean image : aCacheFold.getImages()) {
                // Every copied image gets a fresh random id, which the lookup below uses to find
                // the stored copy.
                image.setId(UUID.randomUUID().toString());
                now += 20;
                image.setUpdateTime(now);
                realm.Iil1l11lI1lIl1l1(image);
                cacheImages.add(image);
            }
        }
        RealmFoldBean fold = realm.lIIi1Ii111(RealmFoldBean.class).IilI1i111IiI("id", foldId).l1lI11I1i1I();
        for (RealmFileBean image : cacheImages) {
            RealmFileBean managedImage = realm.lIIi1Ii111(RealmFileBean.class)
                    .IilI1i111IiI("id", image.getId())
                    .l1lI11I1i1I();
            fold.getImages().add(realm.lllII1li1iI1lll(managedImage));
        }
        // After the reversal, the last element is the folder that was first in the list. The cover
        // becomes that folder's image with the newest updateTime, and a folder without images
        // leaves the cover unchanged.
        String coverId = selectedFolds.get(selectedFolds.size() - 1).getId();
        RealmFoldBean coverFold = realm.lIIi1Ii111(RealmFoldBean.class).IilI1i111IiI("id", coverId).l1lI11I1i1I();
        if (!coverFold.getImages().isEmpty()) {
            fold.setCoverImage(coverFold.getImages().sort("updateTime", Sort.DESCENDING).get(0).getImage());
        }
        for (RealmFoldBean aCacheFold : selectedFolds) {
            // position is checked for each folder but never changes inside the loop, so either all
            // source folders are removed or none are.
            if (position == 1) {
                RealmFoldBean realmFoldBean = realm.lIIi1Ii111(RealmFoldBean.class).IilI1i111IiI("id", aCacheFold.getId()).l1lI11I1i1I();
                realmFoldBean.getImages().i1I1lIIIlliili1();
                realmFoldBean.deleteFromRealm();
            }
        }
    }
}
