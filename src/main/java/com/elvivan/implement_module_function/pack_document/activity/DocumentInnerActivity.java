/*
 * Shows the contents of one stored folder: the records whose folderId matches currentId, with
 * folders listed before other items and each group sorted by a user-chosen field and order.
 * loadFolders rebuilds the shared folderList inside a Realm transaction and then hands it to the
 * adapter. Sorting, renaming and deleting all end by calling loadFolders again, and onResume calls
 * it as well, which gives the first load. Item clicks and toolbar clicks either open popups or
 * route to other screens, passing Bundles keyed by currentId, foldId and title. Opening a
 * subfolder relaunches this same activity with the slash-joined path as its title.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import javax.inject.Inject;

import io.realm.RealmResults;
import io.realm.RealmList;
import io.realm.Sort;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.document.aspect.DocumentInnerHiltBase;
import defaults.FolderListenerDefaults;
import defaults.RenameListenerDefaults;
import dagger.hilt.EntryPoint;
import listener.ItemClickListener;
import popup.PopupLauncher;
import app.util.ARouterHelper;
import app.document.data.RealmTransactionHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_function.pack_document.adapter.DocumentAdapter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.databinding.ActivityDocumentInnerBinding;
import com.elvivan.module.common.widget.dialog.CreateFolderXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.FoldOperationXPopup;
import com.elvivan.module.common.widget.dialog.FoldRangeXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;

import util.ColorHelper;
import date.DateUtils2;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

@Route(path = "/common/document/DocumentInnerActivity")
@EntryPoint
public class DocumentInnerActivity extends DocumentInnerHiltBase<ActivityDocumentInnerBinding> {

    /**
     * Id of the folder being shown. loadFolders lists the records whose folderId equals it and
     * reads the header title from the record whose id equals it.
     */
    @Inject
    @Autowired(name = "currentId")
    public String currentId;
    /**
     * Slash-separated path of folder titles, for example "Docs/Work". showTitlePath splits it, and
     * launching a subfolder extends it.
     */
    @Inject
    @Autowired(name = "title")
    public String currentTitle;
    public DocumentAdapter folderAdapter;
    /**
     * Rebuilt by loadFolders. Adapter positions from item clicks index into this list, so it must
     * hold the same entries, in the same order, that the adapter was given.
     */
    public List<RealmFoldBean> folderList = new ArrayList<>();
    public CreateFolderXPopup createFolderPopup;
    /**
     * Together with sortOrder, the default is updated time descending, the same as option 3 in the
     * sort popup.
     */
    public String sortField = "updateTime";
    public FoldRangeXPopup sortPopup;
    public Sort sortOrder = Sort.DESCENDING;
    public FoldOperationXPopup foldOperationPopup;
    public RenameFolderXPopup renameFolderPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void showSortPopup() {
        // The popup and its listener are built once and reused; later calls only show the popup
        // again.
        if (sortPopup == null) {
            sortPopup = new FoldRangeXPopup(this);
            sortPopup.setListener(new FoldRangeXPopup.RangeListener() {
                @Override
                public void onRangeSelected(int rangeType) {
                    // Option mapping: 0 is created ascending, 1 created descending, 2 updated
                    // ascending and 3 updated descending; any other value sorts by title
                    // ascending.
                    if (rangeType == 0) {
                        sortField = "createTime";
                        sortOrder = Sort.ASCENDING;
                    } else if (rangeType == 1) {
                        sortField = "createTime";
                        sortOrder = Sort.DESCENDING;
                    } else if (rangeType == 2) {
                        sortField = "updateTime";
                        sortOrder = Sort.ASCENDING;
                    } else if (rangeType == 3) {
                        sortField = "updateTime";
                        sortOrder = Sort.DESCENDING;
                    } else {
                        sortField = "title";
                        sortOrder = Sort.ASCENDING;
                    }
                    // Requery so the list appears in the new order.
                    loadFolders();
                }
            });
        }
        new PopupLauncher
                .PopupBuilder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .destroyOnDismiss(true)
                .asCustom(sortPopup)
                .show();
    }

    public final void showFoldOperationPopup(int position) {
        if (foldOperationPopup == null) {
            foldOperationPopup = new FoldOperationXPopup(this);
        }
        // The listener is replaced on every call. The position must be a valid index into
        // folderList, since the popup's data is read from it.
        foldOperationPopup.setListener(new FoldOperationXPopup.OperationListener() {
            @Override
            public void onOperation(int type, String id) {
                // Type 0 opens copy/move at root level with the chosen id as both origin and
                // current location. Type 1 renames, and any other type deletes.
                if (type == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isRoot", true);
                    bundle.putString("originId", id);
                    bundle.putString("currentId", id);
                    ARouterHelper.startActivity("/common/document/CopyMoveActivity", bundle);
                } else if (type == 1) {
                    showRenameFolderPopup(id);
                } else {
                    deleteFold(id);
                }
            }
        });
        foldOperationPopup.setContentData(folderList.get(position));
        new PopupLauncher
                .PopupBuilder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .destroyOnDismiss(true)
                .asCustom(foldOperationPopup)
                .show();
    }

    public final void showTitlePath() {
        // Splits at the last slash, so "Docs/Work" gives "Docs" in grey and "/Work" in darker
        // text, with the slash staying on the last part. currentTitle must contain a slash;
        // otherwise index is -1 and substring(0, -1) throws.
        int index = currentTitle.lastIndexOf("/");
        String parent = currentTitle.substring(0, index);
        String current = currentTitle.substring(index, currentTitle.length());
        SpanUtils
                .with(getBinding().tvPath)
                .il11iiIIl1I(parent)
                .iiIlI1li1Ii1i(ColorHelper.getColor(R.color.c_999999))
                .il11iiIIl1I(current)
                .iiIlI1li1Ii1i(ColorHelper.getColor(R.color.c_333333))
                .i1I1lIIIlliili1();
    }

    @Override
    public boolean isTitleBarLayout() {
        // Inverts the base class's answer for this screen.
        return !super.isTitleBarLayout();
    }

    public final void showRenameFolderPopup(String id) {
        if (renameFolderPopup == null) {
            renameFolderPopup = new RenameFolderXPopup(this);
        }
        // Confirming a rename only reloads the list. The popup is told which record to rename
        // through setFoldId below.
        renameFolderPopup.setOnMessageClickListener(new RenameFolderXPopup.FolderRenameListener() {
            @Override
            public void onNameConfirmed(String message) {
                loadFolders();
            }

            @Override
            public void onLeftButtonClick() {
                RenameListenerDefaults.onCancel(this);
            }
        });
        renameFolderPopup.setFoldId(id);
        new PopupLauncher
                .PopupBuilder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .destroyOnDismiss(true)
                .asCustom(renameFolderPopup)
                .show();
    }

    public final void loadFolders() {
        // Cleared first so that repeated calls never accumulate duplicate entries.
        folderList.clear();
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Looks up the record for currentId itself; its title is shown in the header
                // below.
                RealmFoldBean folder = realm.lllII1li1iI1lll(
                        realm.where(RealmFoldBean.class).equalTo("id", currentId).findFirst());
                // Two separate queries keep folders ahead of other items, and sortField and
                // sortOrder apply within each group. For example, folders A and B come first, then
                // documents C and D.
                RealmResults fQuery = realm.where(RealmFoldBean.class)
                        .equalTo("folderId", currentId)
                        .equalTo("isFolder", Boolean.TRUE)
                        .sort(sortField, sortOrder)
                        .findAll();
                RealmResults fQuery2 = realm.where(RealmFoldBean.class)
                        .equalTo("folderId", currentId)
                        .equalTo("isFolder", Boolean.FALSE)
                        .sort(sortField, sortOrder)
                        .findAll();
                folderList.addAll(realm.lIillll1lI11I(fQuery));
                folderList.addAll(realm.lIillll1lI11I(fQuery2));
                // View updates go through ThreadUtils.runOnUiThread because Android views may only
                // be touched on the main thread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty folder hides the list entirely.
                        getBinding().recyclerView.setVisibility(folderList.size() == 0 ? View.GONE : View.VISIBLE);
                        getBinding().tvTitle.setText(folder.getTitle());
                    }
                });
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                // The adapter receives the filled list only after the transaction reports success.
                folderAdapter.lll1lII1IIIi1lIi(folderList);
            }
        });
    }

    public final void initView() {
        ImmersionBar.with(this)
                .IlIIllIilll11I(R.color.transparent)
                .lllIi1iII1l11ll(true)
                .i1iIIlI1I1lIili1(R.color.black)
                .IIl11i1lIi1ll(getBinding().titleBar)
                .Iil1l11lI1lIl1l1();
        // Registers the toolbar views with the base class's click handling; their ids are
        // dispatched in onClick.
        setClickViews(getBinding().ivBack, getBinding().ivCreateFile, getBinding().ivCreateFold, getBinding().ivOrder, getBinding().ivSelect);
        // No data is loaded here; the first loadFolders call comes from onResume.
        initAdapter();
        showTitlePath();
    }

    public final void deleteFold(String id) {
        RealmTransactionHelper.executeTransaction(
                new RealmTransactionHelper.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Expects a record with this id to exist, because the result of findFirst
                        // is used directly.
                        realm.where(RealmFoldBean.class).equalTo("id", id).findFirst().deleteFromRealm();
                    }
                },
                new RealmTransactionHelper.SuccessCallback() {
                    @Override
                    public void onSuccess() {
                        // Reloads on the UI thread once the delete has succeeded.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadFolders();
                            }
                        });
                    }
                }
        );
    }

    public final void showCreateFolderPopup() {
        // The folder id is set only when the popup is first built, and later calls reuse it.
        if (createFolderPopup == null) {
            createFolderPopup = new CreateFolderXPopup(this);
            createFolderPopup.setFoldId(currentId);
        }
        createFolderPopup.setOnMessageClickListener(new CreateFolderXPopup.FolderListener() {
            @Override
            public void onCancel() {
                loadFolders();
            }

            @Override
            public void onConfirm() {
                FolderListenerDefaults.onConfirm(this);
            }
        });
        // Touching outside the popup or pressing back does not dismiss it.
        new PopupLauncher
                .PopupBuilder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .destroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .asCustom(createFolderPopup)
                .show();
    }

    public final void initAdapter() {
        folderAdapter = new DocumentAdapter(this);
        getBinding().recyclerView.setAdapter(folderAdapter);
        folderAdapter.setOnItemChildClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // There are three click targets: the fold-operations icon, the select icon, and
                // anything else, which opens the item.
                if (view.getId() == R.id.view_check_fold) {
                    showFoldOperationPopup(position);
                } else if (view.getId() == R.id.view_check) {
                    RealmFoldBean foldBean = folderList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("currentId", foldBean.getId());
                    bundle.putString("foldId", currentId);
                    ARouterHelper.startActivity("/common/document/ActivityDocumentSelect", bundle);
                } else {
                    RealmFoldBean foldBean = folderList.get(position);
                    // A non-folder item opens the detail screen, while a folder opens a nested
                    // copy of this screen.
                    if (!foldBean.isFolder()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("currentId", foldBean.getId());
                        ARouterHelper.startActivity("/common/document/DocumentDetailActivity", bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("currentId", foldBean.getId());
                        // The child title extends this path, so "Docs" plus "Work" gives
                        // "Docs/Work", which the new instance's showTitlePath then splits.
                        bundle.putString("title", currentTitle + "/" + foldBean.getTitle());
                        ARouterHelper.startActivity("/common/document/DocumentInnerActivity", bundle);
                    }

                }
            }
        });
    }

    @Override
    public void onClick(@NonNull View item) {
        super.onClick(item);
        // Toolbar dispatch. The camera and select screens are told which folder this is through
        // the currentId and foldId keys.
        if (item.getId() == R.id.iv_back) {
            finish();
        } else if (item.getId() == R.id.iv_create_file) {
            Bundle bundle = new Bundle();
            bundle.putString("currentId", currentId);
            ARouterHelper.startActivity("/camera/CameraExActivity", bundle);
        } else if (item.getId() == R.id.iv_create_fold) {
            showCreateFolderPopup();
        } else if (item.getId() == R.id.iv_order) {
            showSortPopup();
        } else if (item.getId() == R.id.iv_select) {
            Bundle bundle = new Bundle();
            bundle.putString("foldId", currentId);
            ARouterHelper.startActivity("/common/document/ActivityDocumentSelect", bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns, which picks up changes made in screens opened from
        // here.
        loadFolders();
    }

    public final void selectImage() {
        Realm.getDefaultInstance().llillii1iIliliI(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Creates a non-folder record, keyed by a fresh UUID, under the current folder,
                // with a new file entry in its image list.
                RealmFoldBean fold = realm.createObject(RealmFoldBean.class, UUID.randomUUID().toString());
                fold.setTitle("文件夹---" + DateUtils2.format(new Date()));
                fold.setFolder(false);
                fold.setFolderId(currentId);
                fold.setCoverImage("/storage/emulated/0/DCIM/Screenshots/Screenshot_2022-08-30-15-08-40-67.jpg");
                RealmFileBean file = new RealmFileBean();
                file.setId(UUID.randomUUID().toString());
                file.setTitle("图片---" + DateUtils2.format(new Date()));
                file.setOriginalImage("/storage/emulated/0/DCIM/Screenshots/Screenshot_2022-08-30-15-08-40-67.jpg");
                fold.setImages(new RealmList<RealmFileBean>());
                fold.getImages().add(file);
                fold.getImages().add(file);
                loadFolders();
            }
        });
    }
}
