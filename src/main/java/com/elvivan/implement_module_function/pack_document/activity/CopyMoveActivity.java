/*
 * Lets the user pick a destination folder for moving or copying the items whose ids arrive in
 * originId, one screen per folder level. Each instance lists the subfolders of its level, and
 * loadFolders reloads them on every resume. Tapping a folder starts another instance one level
 * deeper and extends the path kept in currentTitle. The action button works only below the root
 * level: it runs moveOrCopyItems over every comma-separated id in one Realm transaction and then
 * routes to the main screen. The new-folder button opens a popup that creates a folder.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import javax.inject.Inject;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_function.pack_document.adapter.DocumentAdapter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.databinding.ActivityCopyMoveBinding;
import com.elvivan.module.common.widget.dialog.CreateFolderXPopup;

import app.util.ARouterHelper;

import app.entrypoint.KeepAnnotation;

import app.document.aspect.CopyMoveHiltBase;

import app.document.data.RealmTransactionHelper;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.realm.Realm;

import util.ColorHelper;

import com.lxj.xpopup.XPopup;

import io.realm.RealmResults;

import popup.aspect.PopupDismissHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@Route(path = "/common/document/CopyMoveActivity")
@KeepAnnotation
public class CopyMoveActivity extends CopyMoveHiltBase<ActivityCopyMoveBinding> {

    /**
     * The ARouter injector fills these five fields from Intent extras, and the extra named title
     * lands in currentTitle.
     */
    @Inject
    @Autowired(name = "isRoot")
    public boolean isRoot = false;
    @Inject
    @Autowired(name = "isCopy")
    public boolean isCopy = false;
    @Inject
    @Autowired(name = "currentId")
    public String currentId;
    @Inject
    @Autowired(name = "originId")
    public String originId;
    @Inject
    @Autowired(name = "title")
    public String currentTitle;

    /**
     * folderList must stay in step with the adapter's data, because item clicks index it by
     * adapter position.
     */
    public DocumentAdapter adapter;
    public List<RealmFoldBean> folderList = new ArrayList<>();

    @Override
    public boolean isTitleBarLayout() {
        // Returns the opposite of the base class's value.
        return !super.isTitleBarLayout();
    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_move_copy) {
            // At the root level the action is ignored, and initView also leaves the button
            // unselected there.
            if (!isRoot) {
                moveOrCopyItems();
            }
        } else if (id == R.id.tv_new_fold) {
            showCreateFolderDialog();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, and not only in onCreate, refreshes the list when returning from a
        // deeper level.
        loadFolders();
    }

    private void initView() {
        ImmersionBar.with(this)
                .IlIIllIilll11I(R.color.transparent)
                .lllIi1iII1l11ll(true)
                .i1iIIlI1I1lIili1(R.color.black)
                .IIl11i1lIi1ll(getBinding().titleBar)
                .Iil1l11lI1lIl1l1();
        setOnClickListeners(getBinding().ivBack, getBinding().tvNewFold, getBinding().tvMoveCopy);
        if (isRoot) {
            binding.tvTitle.setText("所有文档");
        }
        // The selected look shows the action as available, which matches the isRoot check in
        // onClick.
        binding.tvMoveCopy.setSelected(!isRoot);
        initAdapter();
        updateTitleSpan();
        getBinding().tvMoveCopy.setText(isCopy ? "复制" : "移动");
    }


    private void initAdapter() {
        adapter = new DocumentAdapter(this);
        adapter.setDisplayMode(1);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                com.blankj.utilcode.util.LogUtils.d(position);
                // Opens the tapped folder as the next target level
                Bundle bundle = new Bundle();
                // The next level gets the tapped folder as currentId, while originId and isCopy
                // pass through unchanged. isRoot is not sent, so it stays false there. For
                // example, currentTitle "Docs" and folder "Work" give the title "Docs/Work".
                bundle.putString("currentId", folderList.get(position).getId());
                bundle.putString("originId", originId);
                bundle.putBoolean("isCopy", isCopy);
                bundle.putString("title", currentTitle + "/" + folderList.get(position).getTitle());
                ARouterHelper.startActivity("/common/document/CopyMoveActivity", bundle);
            }
        });

    }


    /**
     * A fresh list is filled inside an async transaction. It replaces folderList and reaches the
     * adapter only in the success callback.
     */
    private void loadFolders() {
        final List<RealmFoldBean> loaded = new ArrayList<>();
        RealmTransactionHelper.executeTransactionAsync(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (isRoot) {
                    // For example, currentId "a" with originId "a" queries by "a", while any other
                    // originId queries by an empty id.
                    String targetId = currentId.equals(originId) ? currentId : "";
                    RealmResults<RealmFoldBean> subQuery = realm.where(RealmFoldBean.class)
                            .IilI1i111IiI("folderId", "")
                            .I1I1l11i11lllIii("id", targetId)
                            .i11l11i1I11("isFolder", true)
                            .Il11ilIiI11i();
                    // Every level adds into the fresh list of this load.
                    loaded.addAll(realm.lIillll1lI11I(subQuery));
                } else {
                    // The current folder is read for its title. The list visibility and title
                    // change are posted to the UI thread from inside the transaction callback.
                    RealmFoldBean bean = realm.lllII1li1iI1lll(realm.where(RealmFoldBean.class).IilI1i111IiI("id", currentId).l1lI11I1i1I());
                    RealmResults<RealmFoldBean> subQuery = realm.where(RealmFoldBean.class)
                            .IilI1i111IiI("folderId", currentId)
                            .i11l11i1I11("isFolder", true)
                            .Il11ilIiI11i();
                    loaded.addAll(realm.lIillll1lI11I(subQuery));
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getBinding().recyclerView.setVisibility(loaded.size() == 0 ? View.GONE : View.VISIBLE);
                            binding.tvTitle.setText(bean.getTitle());
                        }
                    });
                }
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                // Both folderList and the adapter data are replaced only in the success callback,
                // so a failed transaction leaves the previous list shown.
                folderList = loaded;
                adapter.lll1lII1IIIi1lIi(folderList);
            }
        });
    }

    private void updateTitleSpan() {
        // An empty title marks the root path. It is stored back into currentTitle so that deeper
        // levels append to it.
        if (TextUtils.isEmpty(currentTitle)) {
            currentTitle="当前位置：所有文档";
            getBinding().tvCurrentPosition.setText(currentTitle);
        } else {
            // The last segment, slash included, gets the darker colour: "Docs/Work" splits into
            // "Docs" in c_999999 and "/Work" in c_333333.
            int lastIndex = currentTitle.lastIndexOf("/");
            String start = currentTitle.substring(0, lastIndex);
            String end = currentTitle.substring(lastIndex, currentTitle.length());
            SpanUtils.with(getBinding().tvCurrentPosition)
                    .il11iiIIl1I(start)
                    .iiIlI1li1Ii1i(ColorHelper.getColor(R.color.c_999999))
                    .il11iiIIl1I(end)
                    .iiIlI1li1Ii1i(ColorHelper.getColor(R.color.c_333333))
                    .i1I1lIIIlliili1();
        }
    }


    private void showCreateFolderDialog() {
        // The popup is built once per activity and is bound to currentId only below the root. Its
        // listener is set again on every show.
        if (folderPopup == null) {
            folderPopup = new CreateFolderXPopup(this);
            if (!isRoot) {
                folderPopup.setFoldId(currentId);
            }
        }
        folderPopup.setOnMessageClickListener(new CreateFolderXPopup.FolderListener() {
            @Override
            public void onCancel() {
                // Reloading on cancel updates the list without waiting for onResume.
                loadFolders();
            }

            @Override
            public void onConfirm() {
                PopupDismissHelper.handle(this);
            }
        });
        // Back presses and outside taps are disabled, so the popup closes only through its own
        // buttons.
        new XPopup.Builder(CopyMoveActivity.this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(folderPopup)
                .iiI1liIIlIl1111();
    }

    public CreateFolderXPopup folderPopup;

    private void moveOrCopyItems() {
        // Navigation to the main screen is posted only after every id in originId has been
        // processed within the same transaction.
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmFoldBean realFoldBean = realm.where(RealmFoldBean.class).IilI1i111IiI("id", currentId).l1lI11I1i1I();
                // originId holds one or more ids separated by commas, and moveOrCopyFolder skips
                // empty pieces.
                String[] idArray = originId.split(",");
                for (String id : idArray) {
                    moveOrCopyFolder(realFoldBean, id, realm);
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ARouterHelper.startActivity("/app/entrance/MainActivity");
                    }
                });
            }
        });
    }

    // Moves the item into the current folder, or creates a copy of it there
    private void moveOrCopyFolder(RealmFoldBean realFoldBean, String originId, Realm realm) {
        // Returns early for an empty id, or when currentId matches no stored folder.
        if (TextUtils.isEmpty(originId) || realFoldBean == null) {
            return;
        }
        RealmFoldBean bean = (RealmFoldBean) realm.where(RealmFoldBean.class).IilI1i111IiI("id", originId).l1lI11I1i1I();
        if (!isCopy) {
            // A move re-parents the item by rewriting its folderId, and an item is never made its
            // own parent.
            if (!originId.equals(currentId)) {
                bean.setFolderId(currentId);
            }
        } else {
            // A copy gets a new random UUID as its id and takes the type, title, images and cover
            // from the source. Its folderId points at the current folder, and the source stays
            // where it was.
            RealmFoldBean new_bean = realm.i1liilIl1IiII(RealmFoldBean.class, UUID.randomUUID().toString());
            new_bean.setFolderType(bean.getFolderType());
            new_bean.setTitle(bean.getTitle());
            new_bean.setFolderId(currentId);
            new_bean.setImages(bean.getImages());
            new_bean.setCoverImage(bean.getCoverImage());
        }
    }
}
