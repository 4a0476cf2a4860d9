/*
 * Shows the root document list, meaning the items whose folderId is empty, loaded from Realm with
 * folders ahead of files, and sends taps on the list and the toolbar to other screens or to
 * popups. loadFolders fills the shared folders list inside a Realm transaction and hands it to the
 * adapter on success. Item clicks and the operation popup read that same list by position. The
 * sort popup rewrites sortField and sortOrder, which loadFolders reads on its next run. A resume,
 * a pull to refresh, a sort choice, a rename and a delete each end by calling loadFolders again.
 */
package com.elvivan.scan.document;

import aop.NeedsPermission;
import aop.SingleClick;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.entrypoint.KeepAnnotation;

import base.ViewBindingFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_function.pack_document.adapter.DocumentAdapter;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.widget.dialog.CreateFolderXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.FoldOperationXPopup;
import com.elvivan.module.common.widget.dialog.FoldRangeXPopup;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.scan.R;
import com.elvivan.implement_module_scanner.databinding.FragmentDocumentBinding;

import app.document.data.RealmTransactionHelper;

import dialogs.PopupCancelHelper;
import popup.aspect.PopupDismissHelper;
import popup.aspect.PopupDismisser;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listener.ItemClickListener;

import popup.XPopup;

import io.realm.RealmResults;
import io.realm.Sort;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resource.RouteNavigator;

/**
 * 文档主页
 */
@Route(path = "/app/document/DocumentFragment")
@KeepAnnotation
public class DocumentFragment extends ViewBindingFragment<FragmentDocumentBinding> {

    // 文档适配器
    private DocumentAdapter folderAdapter;
    // 文件夹列表数据
    private List<RealmFoldBean> folders = new ArrayList<>();
    // 弹窗
    private CreateFolderXPopup createFolderPopup;
    /**
     * These popups are created on first use in their show methods and then kept, so each listener
     * is attached only once.
     */
    private RenameFolderXPopup renameFolderPopup;
    private FoldOperationXPopup foldOperationPopup;
    private FoldRangeXPopup foldRangePopup;
    // 排序方式
    private String sortField = "updateTime"; // 默认按更新时间排序
    /**
     * Both queries in loadFolders read this pair, and showSortPopup replaces it, so folders and
     * files are ordered by the same field and direction.
     */
    private Sort sortOrder = Sort.DESCENDING; // 默认降序

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true) // 状态栏字体设置为深色
                .titleBar(getBinding().titleBar)
                .init();

        // Registers tracking parameters on the host activity: a fixed map entry page_name to
        // page_from, plus the addPageNameParam callback.
        HashMap<String, String> map = new HashMap<>();
        map.put("page_name", "page_from");
        Tracker.addParams(requireActivity(), map, DocumentFragment::addPageNameParam);
    }

    /**
     * Callback handed to Tracker.addParams; it writes page_name as document into the tracking
     * parameters it is given.
     */
    private static void addPageNameParam(TrackParams trackerParams) {
        trackerParams.put("page_name", "document");
    }

    @Override
    public void initView() {
        // Every view listed here is routed to onClick below, which matches it by id.
        setClickListeners(getBinding().layerOutFile,
                getBinding().consChange,
                getBinding().ivCreateFile,
                getBinding().ivCreateFold,
                getBinding().ivOrder,
                getBinding().ivSelect,
                getBinding().ivVip,
                getBinding().topSearch);

        // 禁止列表上拉加载
        getBinding().refreshLayout.setEnableLoadMore(false);
        // 列表下拉刷新
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFolders();
                // finishRefresh runs as soon as loadFolders returns, not from its success
                // callback.
                getBinding().refreshLayout.finishRefresh();
            }

            // Load more is disabled just above, so this is left empty.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

        // 初始化文件夹列表
        initFolderList();
    }

    @SingleClick
    @Override
    public void onClick(@NonNull View view) {
        // Each branch matches one of the ids registered in initView and returns; a view id not
        // listed here does nothing.
        if (view.getId() == R.id.layer_outFile) {
            RouteNavigator.navigate(DocumentFragment.this,"/common/DocumentOutFileActivity");
            return;
        }
        if (view.getId() == R.id.cons_change) {
            RouteNavigator.navigate(DocumentFragment.this,"/common/DocumentResultsActivity");
            return;
        }
        if (view.getId() == R.id.iv_create_file) {
            gotoCamera();
            return;
        }
        if (view.getId() == R.id.iv_create_fold) {
            showCreateFolderPopup();
            return;
        }
        if (view.getId() == R.id.iv_order) {
            showSortPopup();
            return;
        }
        if (view.getId() == R.id.iv_select) {
            // Both ids are passed as empty strings, unlike the per-item path in initFolderList,
            // which passes the item's id as currentId.
            Bundle bundle = new Bundle();
            bundle.putString("currentId", "");
            bundle.putString("foldId", "");
            RouteNavigator.navigate(DocumentFragment.this,"/common/document/ActivityDocumentSelect", bundle);
            return;
        }
        if (view.getId() == R.id.iv_vip) {
            RouteNavigator.navigate(DocumentFragment.this,"/common/mine/VipCenterActivity");
            return;
        }
        if (view.getId() == R.id.top_search) {
            RouteNavigator.navigate(DocumentFragment.this,"/common/document/DocumentSearchActivity");
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from any of the screens
        // this fragment opens.
        loadFolders();
    }

    /**
     * 加载文件夹列表
     */
    private void loadFolders() {
        // The shared list is emptied first so the two addAll calls below rebuild it instead of
        // appending to the previous items.
        folders.clear();
        RealmTransactionHelper.executeTransaction(
                new RealmTransactionHelper.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Both queries keep only items whose folderId is an empty string; the
                        // first takes folders and the second takes files, and each is sorted by
                        // the current sortField and sortOrder.
                        RealmResults folderResults = realm.where(RealmFoldBean.class)
                                .equalTo("folderId", "")
                                .equalTo("isFolder", true)
                                .sort(sortField, sortOrder)
                                .findAll();

                        RealmResults fileResults = realm.where(RealmFoldBean.class)
                                .equalTo("folderId", "")
                                .equalTo("isFolder", false)
                                .sort(sortField, sortOrder)
                                .findAll();

                        // copyFromRealm returns unmanaged copies, so the list can be read outside
                        // the transaction; adding folders first puts every folder above every
                        // file, whatever the sort.
                        folders.addAll(realm.copyFromRealm(folderResults));
                        folders.addAll(realm.copyFromRealm(fileResults));
                    }
                },
                new RealmTransactionHelper.SuccessCallback() {
                    @Override
                    public void onSuccess() {
                        // Click handlers read folders.get(position), so they depend on the adapter
                        // showing this list in this order.
                        folderAdapter.setData(folders);
                        folderAdapter.notifyDataSetChanged();
                        // With zero items the list is hidden and emptyView is shown; with one or
                        // more it is the reverse.
                        getBinding().recyclerView.setVisibility(folders.size() > 0 ? View.VISIBLE : View.GONE);
                        getBinding().emptyView.setVisibility(folders.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                }
        );
    }

    /**
     * Creates folderAdapter, which the success callback in loadFolders uses, so this setup has to
     * happen before any reload reaches that callback.
     */
    private void initFolderList() {
        // 初始化文件夹列表
        folderAdapter = new DocumentAdapter(requireActivity());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(folderAdapter);
        // 跳转事件
        folderAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LogUtils.d("文件页面点击事件", "0000");
                // The item is taken from the shared list before the id checks, so every branch
                // below works on the tapped position.
                RealmFoldBean folder = folders.get(position);
                // Child-view ids are tested first; only a tap that matches none of them falls
                // through to the item-type dispatch.
                if (view.getId() == com.elvivan.module.common.R.id.cons_change) {
                    LogUtils.d("文件页面点击事件", "1111");
                    // 点击跳转结果
                    RouteNavigator.navigate(DocumentFragment.this,"/common/DocumentResultsActivity");
                    return;
                }
                // A tap on this child view opens the operation popup for this position instead of
                // navigating anywhere.
                if (view.getId() == com.elvivan.module.common.R.id.view_check_fold) {
                    LogUtils.d("文件页面点击事件", "2222");
                    // 点击弹窗
                    showFoldOperationPopup(position);
                    return;
                }
                if (view.getId() == com.elvivan.module.common.R.id.view_check) {
                    LogUtils.d("文件页面点击事件", "3333");
                    Bundle bundle = new Bundle();
                    bundle.putString("currentId", folder.getId());
                    bundle.putString("foldId", "");
                    RouteNavigator.navigate(DocumentFragment.this,"/common/document/ActivityDocumentSelect", bundle);
                    return;
                }
                // The type checks run before the isFolder check, so an item of type 2, 3, 4 or 7
                // opens its own result screen whether or not it is a folder.
                if (folder.getFolderType() == 2) {
                    LogUtils.d("文件页面点击事件", "4444");
                    Bundle bundle = new Bundle();
                    bundle.putString("foldId", folder.getId());
                    RouteNavigator.navigate(DocumentFragment.this, "/autocount/CountResultActivity2", bundle);
                } else if (folder.getFolderType() == 3) {
                    LogUtils.d("文件页面点击事件", "5555");
                    Bundle bundle = new Bundle();
                    // Only the first image is read, so a type-3 item needs at least one image in
                    // its list.
                    bundle.putString("origin_image", folder.getImages().get(0).getOriginalImage());
                    bundle.putString("result_image", folder.getImages().get(0).getImage());
                    bundle.putString("result", folder.getImages().get(0).getContentStr());
                    RouteNavigator.navigate(DocumentFragment.this, "/measure/AreaPhotoResultActivity", bundle);
                } else if (folder.getFolderType() == 7) {
                    LogUtils.d("文件页面点击事件", "6666");
                    Bundle bundle = new Bundle();
                    bundle.putString("currentId", folder.getId());
                    RouteNavigator.navigate(DocumentFragment.this, "/operation/OperationToExcelResultActivity", bundle);
                } else if (folder.getFolderType() == 4) {
                    LogUtils.d("文件页面点击事件", "7777");
                    Bundle bundle= new Bundle();
                    bundle.putString("imagePath",  folder.getImages().get(0).getOriginalImage());
                    // The height is parsed from the first image's content string; a string that is
                    // not a number makes Double.parseDouble throw NumberFormatException.
                    bundle.putDouble("height",  Double.parseDouble(folder.getImages().get(0).getContentStr()));
                    bundle.putString("foldId",  folder.getId());
                    RouteNavigator.navigate(DocumentFragment.this, "/measure/CameraMeasureResultActivity",bundle);
                } else if (!folder.isFolder()) {
                    LogUtils.d("文件页面点击事件", "88888");
                    // 点击文件跳转详细详情
                    Bundle bundle = new Bundle();
                    bundle.putString("currentId", folder.getId());
                    RouteNavigator.navigate(DocumentFragment.this,"/common/document/DocumentDetailActivity",bundle);
                } else {
                    LogUtils.d("文件页面点击事件", "9999");
                    // 点击文件夹
                    Bundle bundle = new Bundle();
                    bundle.putString("currentId", folder.getId());
                    // The title is the fixed prefix followed by the folder name; for example, a
                    // folder titled 合同 gives 当前位置：所有文档/合同.
                    bundle.putString("title", "当前位置：所有文档/" + folder.getTitle());
                    RouteNavigator.navigate(DocumentFragment.this,"/common/document/DocumentInnerActivity",bundle);
                }
            }
        });
    }

    private void showSortPopup() {
        // Built once; its listener writes the shared sort fields and reloads, and later openings
        // reuse the same instance.
        if (foldRangePopup == null) {
            foldRangePopup = new FoldRangeXPopup(requireContext());
            foldRangePopup.setListener(new FoldRangeXPopup.RangeListener() {
                @Override
                public void onRangeSelected(int rangeType) {
                    // 0: 创建时间升序，1: 创建时间降序，2: 更新时间升序，3: 更新时间降序，4: 名称升序
                    switch (rangeType) {
                        case 0:
                            sortField = "createTime";
                            sortOrder = Sort.ASCENDING;
                            break;
                        case 1:
                            sortField = "createTime";
                            sortOrder = Sort.DESCENDING;
                            break;
                        case 2:
                            sortField = "updateTime";
                            sortOrder = Sort.ASCENDING;
                            break;
                        case 3:
                            sortField = "updateTime";
                            sortOrder = Sort.DESCENDING;
                            break;
                        // Case 4 and any value outside 0 to 3 fall through to title ascending; for
                        // example, rangeType 1 gives createTime descending and rangeType 9 gives
                        // title ascending.
                        case 4:
                        default:
                            sortField = "title";
                            sortOrder = Sort.ASCENDING;
                            break;
                    }
                    // Reloading right after the switch applies the new field and order to both
                    // queries.
                    loadFolders();
                }
            });
        }

        new XPopup.PopupBuilder(requireContext())
                .dismissOnTouchOutside(true)
                .asCustom(foldRangePopup)
                .show();
    }


    private void showFoldOperationPopup(int position) {
        // Created once; its listener receives only the type and folderId, so it does not keep the
        // position from the first call.
        if (foldOperationPopup == null) {
            foldOperationPopup = new FoldOperationXPopup(requireContext());
            foldOperationPopup.setListener(new FoldOperationXPopup.OperationListener() {
                @Override
                public void onOperation(int type, String folderId) {
                    // Type 0 opens copy/move with isRoot true and the folder as both originId and
                    // currentId, type 1 opens renaming, and any other type asks to confirm
                    // deletion.
                    if (type == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isRoot", true);
                        bundle.putString("originId", folderId);
                        bundle.putString("currentId", folderId);
                        RouteNavigator.navigate(DocumentFragment.this,"/common/document/CopyMoveActivity", bundle);
                    } else if (type == 1) {
                        showRenameFolderDialog(folderId);
                    } else {
                        showDeleteFoldDialog(folderId);
                    }
                }
            });
        }

        // The content is reset on every call, so the reused popup shows the item tapped this time.
        foldOperationPopup.setContentData(folders.get(position));

        new XPopup.PopupBuilder(requireContext())
                .dismissOnTouchOutside(true)
                .asCustom(foldOperationPopup)
                .show();
    }

    private void showRenameFolderDialog(String folderId) {
        if (renameFolderPopup == null) {
            renameFolderPopup = new RenameFolderXPopup(requireContext());
            renameFolderPopup.setOnMessageClickListener(new RenameFolderXPopup.FolderRenameListener() {
                @Override
                public void onNameConfirmed(String newName) {
                    // Reloads the list after a name is confirmed.
                    loadFolders();
                }

                @Override
                public void onLeftButtonClick() {
                    PopupCancelHelper.dismiss(this);
                }
            });
        }
        // The folder id is set before each showing because one popup instance serves every folder.
        renameFolderPopup.setFoldId(folderId);

        new XPopup.PopupBuilder(requireContext())
                .dismissOnTouchOutside(true)
                .asCustom(renameFolderPopup)
                .show();
    }

    private void showDeleteFoldDialog(String folderId) {
        // Unlike the other popups, a new confirmation dialog is built on each call, so it holds
        // only this request's folderId.
        MessageXPopup messageXPopup = new MessageXPopup(requireContext());
        messageXPopup.setDialogContent("提示", "删除文件夹将同时删除文件夹内的所有文档。您确定要删除吗？", "取消", "确定");
        messageXPopup.setOnMessageClickListener(new MessageXPopup.MessageClickListener() {
            @Override
            public void onConfirm() {
                // Deletion happens only on confirm; cancel just dismisses the dialog.
                deleteFoldInRealm(folderId);
            }

            @Override
            public void onCancel() {
                PopupDismisser.dismiss(this);
            }
        });

        new XPopup.PopupBuilder(requireContext())
                .dismissOnTouchOutside(true)
                .asCustom(messageXPopup)
                .show();
    }

    private void deleteFoldInRealm(String folderId) {
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Looks up the folder row by its id; the items it contains are matched separately,
                // by a folderId equal to that id.
                RealmFoldBean fold = realm.where(RealmFoldBean.class).equalTo("id", folderId).findFirst();
                // The folder's documents go with it, as the confirmation says.
                realm.where(RealmFoldBean.class).equalTo("folderId", folderId).findAll().deleteAllFromRealm();
                fold.deleteFromRealm();
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                // The reload goes through the main thread because the success callback in
                // loadFolders updates the adapter and views.
                scheduleLoadFolders();
            }
        });
    }

    // 在主线程重新加载列表
    private void scheduleLoadFolders() {
        // ThreadUtils.runOnUiThread runs the task at once when already on the main thread, and
        // posts it to the main thread otherwise.
        ThreadUtils.runOnUiThread(this::loadFoldersNow);
    }

    private void loadFoldersNow() {
        loadFolders();
    }


    private void showCreateFolderPopup() {
        if (createFolderPopup == null) {
            createFolderPopup = new CreateFolderXPopup(requireContext());
            createFolderPopup.setOnMessageClickListener(new CreateFolderXPopup.FolderListener() {
                @Override
                public void onCancel() {
                    loadFolders();
                }

                @Override
                public void onConfirm() {
                    PopupDismissHelper.dismiss(this);
                }
            });
        }

        // Keeping the instance on dismiss fits the cached field, which shows this same popup again
        // on the next tap.
        new XPopup.PopupBuilder(requireContext())
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(false)  // 关键点1：不要销毁弹窗实例
                .hasShadowBg(false)         // 关键点2：关闭背景遮罩
                .asCustom(createFolderPopup)
                .show();
    }

    /**
     * The annotation lists the camera permission and the external storage read and write
     * permissions for this navigation.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void gotoCamera() {
        // 跳转到相机
        RouteNavigator.navigate(this,"/camera/CameraExActivity");
    }
}
