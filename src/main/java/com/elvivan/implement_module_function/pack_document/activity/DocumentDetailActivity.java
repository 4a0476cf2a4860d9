/*
 * Shows one folder of scanned pages from Realm as a two-column grid, and exports or shares those
 * pages as PDF, Word, one merged long image, or the original files. queryFoldData copies the
 * folder's RealmFileBean rows, sorted by updateTime, into documentList. refreshDocumentList then
 * hands that list to the adapter and the drag helper, and snapshots it into savedDocumentList. A
 * long press or the select button turns on longPictureMode, which enables drag reordering and
 * per-item selection. In that mode getImagePaths and buildPicEditBeans use only selected items;
 * outside it they use every item. Reorders replace savedDocumentList, and saveDocuments writes
 * that order back as increasing updateTime values before reloading.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import javax.inject.Inject;

import app.util.AppSettings;
import util.BitmapCompressor;
import app.util.BitmapFileUtils;
import app.util.CommonToolUtils;
import app.util.ImageSaver;
import app.util.ImageToWordConverter;
import util.PdfUtils;
import app.util.ShareHelper;
import util.StorageDirs;

import io.realm.Sort;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.dylanc.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.export_module_camera.service.ICameraService;
import com.elvivan.implement_module_function.R;
import com.elvivan.implement_module_function.databinding.ActivityDocumentDetailBinding;
import com.elvivan.implement_module_function.pack_document.adapter.DocumentDetailAdapter;
import com.elvivan.implement_module_function.pack_document.adapter.MyItemTouchHelper;
import com.elvivan.module.common.bean.ChangeToWordImageBean;
import com.elvivan.module.common.bean.CommonItemBean;
import com.elvivan.module.common.bean.PicEditCropBean;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.bean.RealmWordBean;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.CommonListBottomXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.luck.picture.lib.utils.DateUtils;

import toast.FToastUtils;

import export.ExportTask;
import app.export.ImageMergeTask;

import callback.ExportCallback;
import callback.MergeCallback;

import utils.FileUtils;
import utils.UriFileUtils;

import app.document.aspect.DocumentDetailHiltBase;

import app.document.data.RealmTransactionHelper;

import app.resource.RouteNavigator;

import app.resource.RouteNavigator;

import order.OrderFrom;

import aop.NeedsPermission;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import me.charity.core.frame.decoration.GridSpaceItemDecoration;
import com.elvivan.module.common.widget.dialog.MessageXPopup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.lxj.xpopup.XPopup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Registered under this route path; callers supply the currentId, auto_source, out_file_path and
 * type extras read into the fields below.
 */
@Route(path = "/common/document/DocumentDetailActivity")
@dagger.hilt.android.AndroidEntryPoint
public class DocumentDetailActivity extends DocumentDetailHiltBase<ActivityDocumentDetailBinding> {

    /**
     * 当前id
     */
    @Inject
    @Autowired(name = "currentId")
    public String currentId;

    /**
     * Path of one image to process as soon as the screen is created; when it is empty, runAutoMode
     * returns without doing anything.
     */
    @Inject
    @Autowired(name = "auto_source")
    public String mAutoSourcePath;

    /**
     * PDF whose pages become a new folder on the first queryFoldData call. It is set to null
     * before conversion starts, so later resumes load the folder from Realm instead.
     */
    @Inject
    @Autowired(name = "out_file_path")
    public String mOut_file_path;

    /**
     * Chooses the automatic action: 1 Word, 2 PDF, 3 save to gallery for mAutoSourcePath. With 4,
     * createFoldFromImages keeps the loading view up and shares a long image once, then resets
     * this to 0.
     */
    @Inject
    @Autowired(name = "type")
    public int mAutoType = 0;


    /**
     * Drag callback over documentList; long-press dragging is switched on only on entering long
     * picture mode and off again after saveDocuments succeeds.
     */
    public MyItemTouchHelper itemTouchHelper;


    /**
     * Returns the opposite of the base class answer for this screen.
     */
    @Override
    public boolean isTitleBarLayout() {
        return !super.isTitleBarLayout();
    }

    public DocumentDetailAdapter documentAdapter;
    /**
     * True while the selection bars are shown; selection-based operations then act only on items
     * whose selectType is 1.
     */
    public boolean longPictureMode;
    /**
     * Tracks whether every item is selected; deleteSelected relies on it to delete the whole
     * folder and close the screen instead of removing single images.
     */
    public boolean allSelected;
    /**
     * Icons matched by index to the share category string array in showShareDialog, so that array
     * must not hold more than these four entries.
     */
    public int[] shareIconIds = {
            com.elvivan.module.common.R.mipmap.ic_common_document_pdf,
            com.elvivan.module.common.R.mipmap.ic_common_document_word,
            com.elvivan.module.common.R.mipmap.ic_common_document_long_picture,
            com.elvivan.module.common.R.mipmap.ic_common_document_picture
    };


    /**
     * Rows shown in the grid. queryFoldData fills it with new unmanaged RealmFileBean copies, so
     * selection flags and item types can change here without a Realm transaction.
     */
    public ArrayList<RealmFileBean> documentList = new ArrayList<>();
    /**
     * Order that saveDocuments persists; reset from documentList on every refresh and replaced by
     * the helper's list after each drag.
     */
    public ArrayList<RealmFileBean> savedDocumentList = new ArrayList<>();
    /**
     * Popups below are created on first use and then reused.
     */
    public ChangeToWordXpopup changeToWordPopup;
    public RenameFolderXPopup renameFolderPopup;
    public CommonListBottomXPopup shareListPopup;

    /**
     * Result kind: 5 Word, 6 PDF, 7 Excel, read by continueShareAction and setShareIcon;
     * saveWordRecord stores 6 as file type 2 and anything else as 1.
     */
    public int shareType = 1;

    /**
     * An imported 4000 by 3000 image exceeds the 1920 width limit, so addImagesToFold stores a
     * compressed copy bounded by these values instead.
     */
    public int maxHeight = 2400, maxWidth = 1920;//添加图片的最大宽高，超出则压缩


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> map = new HashMap<>();
        map.put("page_name", "page_from");
        Tracker.IIiI1i1Iiii(DocumentDetailActivity.this, map, paramsFormatListener -> {
            paramsFormatListener.Ill1illli111("page_name", "document_detail");
        });
        initStatusBar();
        runAutoMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        queryFoldData();
    }

    @Override
    public void onBackPressed() {
        if (longPictureMode) {
            showLoading("正在保存数据");
            saveDocuments();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        int viewId = v.getId();
        // Closes without saving any pending drag order.
        if (viewId == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_select) {
            //长图模式
            FToastUtils.showToast("长按图片拖动可调整图片顺序");
            // The toolbar button enters the same mode as a long press on a cell.
            setLongPictureMode(true);
            itemTouchHelper.setLongPressDragEnabled(true);
            showGuideIfNeeded();
        } else if (v.getId() == R.id.tv_cancel) {
            showLoading("正在保存数据");
            saveDocuments();
        } else if (v.getId() == R.id.tv_select_all) {
            toggleSelectAll();
        } else if (v.getId() == R.id.tv_edit) {
            //多图编辑
            Bundle bundle = new Bundle();
            bundle.putString("currentId", currentId);
            // Multi-image editing receives the original (unfiltered) paths plus edit beans
            // carrying each item's crop, rotation and filter values.
            bundle.putStringArrayList("imagePaths", getImagePaths(true));
            bundle.putParcelableArrayList("data", buildPicEditBeans());
            RouteNavigator.navigate(this, "/picedit/PicEditMutipleActivity", bundle, false);
        } else if (v.getId() == R.id.tv_word) {
            // Word conversion needs VIP; other users are sent to the VIP screen tagged with this
            // screen as the order source.
            if (!AppSettings.isVip()) {
                Bundle bundle = new Bundle();
                bundle.putString("orderFrom", "order_from_docdetail");
                RouteNavigator.navigate(this, "/common/mine/VipCenterActivity", bundle, false);
            } else {
                imageToWordShare(true);
            }
        } else if (v.getId() == R.id.tv_text
                || (v.getId() == R.id.select_tv_text && checkSelection(viewId))) {
            if (!AppSettings.isVip()) {
                Bundle bundle = new Bundle();
                bundle.putString("orderFrom", "order_from_docdetail");
                RouteNavigator.navigate(this, "/common/mine/VipCenterActivity", bundle, false);
            } else if (viewId == R.id.select_tv_text) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("cropBeans", buildPicEditBeans());
                RouteNavigator.navigate(this, "/picedit/OcrResultActivity", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("currentId", currentId);
                RouteNavigator.navigate(this, "/picedit/OcrResultActivity", bundle, false);
            }

        } else if (v.getId() == R.id.tv_album
                || (v.getId() == R.id.select_tv_album && checkSelection(viewId))) {
            showLoading("");
            // Saving runs on an IO thread. A failed image does not stop the loop: every path is
            // still tried, and the result is false if any single save failed.
            ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    boolean allSaved = true;
                    for (String str : getSelectedPaths()) {
                        if (!ImageSaver.saveImage(DocumentDetailActivity.this, str)) {
                            allSaved = false;
                        }
                    }
                    return allSaved;
                }

                @Override
                public void onSuccess(Boolean result) {
                    dismissLoadingView();
                    FToastUtils.showToast(result ? "保存至本地成功" : "图片保存失败");
                }

                @Override
                public void onFail(Throwable t) {
                    dismissLoadingView();
                    FToastUtils.showToast("图片保存失败");

                }

                @Override
                public void onCancel() {

                }
            });

        } else if (v.getId() == R.id.tv_share
                || (v.getId() == R.id.select_tv_share && checkSelection(viewId))) {
            //文档分享
            showShareDialog();
        } else if (v.getId() == R.id.select_tv_delete && checkSelection(viewId)) {
            //删除
            int size = countSelectedItems();
            // The confirmation shows how many images are selected; deletion runs only if the user
            // confirms.
            MessageXPopup popup = new MessageXPopup(this);
            popup.showMessage("提示", "确认要删除选中的" + size + "张图片吗？", "否", "是");
            popup.setOnMessageClickListener(new MessageXPopup.OnMessageClickListener() {
                @Override
                public void onConfirm() {
                    deleteSelected();
                }
            });
            new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
                    .asCustom(popup).iiI1liIIlIl1111();
        } else if (v.getId() == R.id.add_photo) {
            addPhoto();
        } else if (v.getId() == R.id.tv_pdf) {
            if (!AppSettings.isVip()) {
                Bundle bundle = new Bundle();
                bundle.putString("orderFrom", "order_from_docdetail");
                RouteNavigator.navigate(this, "/common/mine/VipCenterActivity", bundle, false);
            } else {
                //转为pdf
                convertToPdf();
            }
        } else if (v.getId() == R.id.select_yindao) {
            // Tapping the guide overlay just hides it.
            binding.selectYindao.setVisibility(View.GONE);
        }
    }


    public final void initStatusBar() {
        // Applies the immersion status bar settings to both title bars, then registers every
        // clickable view through the base class so clicks reach onClick.
        ImmersionBar.with(this)
                .IlIIllIilll11I(com.elvivan.module.common.R.color.transparent)
                .lllIi1iII1l11ll(true)
                .i1iIIlI1I1lIili1(com.elvivan.module.common.R.color.black)
                .IIl11i1lIi1ll(getBinding().titleLayout)
                .Iil1l11lI1lIl1l1();
        ImmersionBar.with(this)
                .IIl11i1lIi1ll(getBinding().selectTitleBar)
                .Iil1l11lI1lIl1l1();
        setOnClickListeners(
                getBinding().ivBack,
                getBinding().ivSelect,
                getBinding().tvCancel,
                getBinding().tvSelectAll,
                getBinding().tvEdit,
                getBinding().tvWord,
                getBinding().tvText,
                getBinding().tvAlbum,
                getBinding().tvShare, binding.addPhoto, binding.selectTvText,
                binding.selectTvAlbum, binding.selectTvShare, binding.selectTvDelete, binding.tvPdf, binding.selectYindao
        );

        // The grid and the drag helper are built here, so every later refresh depends on this call
        // having run.
        initRecyclerView();

        // Binds the title widget to the current folder id; its text is later used as the title for
        // new images and exports.
        binding.foldTitle.setFoldId(currentId);
    }

    /**
     * Builds the grid with click, long-press and drag handling. The drag helper receives the
     * current documentList reference, which is why refreshDocumentList passes it the new list
     * after each reload.
     */
    public final void initRecyclerView() {
        documentAdapter = new DocumentDetailAdapter(this);
        getBinding().recyclerView.setAdapter(documentAdapter);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(this, me.charity.core.R.dimen.dp_12));
        documentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The check box toggles selectType between 1 and 0 (any other value becomes 1),
                // then redraws and updates the selected count.
                if (view.getId() == com.elvivan.module.common.R.id.container_select || view.getId() == com.elvivan.module.common.R.id.view_check) {
                    documentList.get(position).setSelectType(documentList.get(position).getSelectType() == 1 ? 0 : 1);
                    documentAdapter.lll1lII1IIIi1lIi(documentList);
                    updateSelectionCount();
                } else if (view.getId() == com.elvivan.module.common.R.id.container) {
                    //跳转至单图详情
                    Bundle bundle = new Bundle();

                    // Opens the single-image screen with the whole list and the tapped position,
                    // so it can page through the folder.
                    bundle.putSerializable("data", documentList);
                    bundle.putInt("pos", position);
                    bundle.putString("currentId", currentId);
                    RouteNavigator.navigate(DocumentDetailActivity.this, "/common/document/DocumentSingleDetailActivity", bundle, false);
                }
            }
        });
        documentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Returns true to consume the long press once selection mode starts; other views
                // fall through with false.
                if (view.getId() == com.elvivan.module.common.R.id.container) {
                    //长按
                    FToastUtils.showToast("长按图片拖动可调整图片顺序");
                    setLongPictureMode(true);
                    itemTouchHelper.setLongPressDragEnabled(true);
                    showGuideIfNeeded();
                    return true;
                }
                return false;
            }
        });


        //文档列表拖动排序
        itemTouchHelper = new MyItemTouchHelper<>(documentList, documentAdapter);
        itemTouchHelper.setOnOrderChangedListener(new MyItemTouchHelper.OnOrderChangedListener() {
            @Override
            public void onOrderChanged(ArrayList<RealmFileBean> list) {
                // Replaces the stored order with the helper's reordered list; nothing is written
                // to Realm until saveDocuments runs.
                savedDocumentList.clear();
                savedDocumentList.addAll(list);

            }
        });
        ItemTouchHelper itemTouchHelperExtension = new ItemTouchHelper(itemTouchHelper);
        itemTouchHelperExtension.attachToRecyclerView(getBinding().recyclerView);

        // Dragging stays off until selection mode turns it on.
        itemTouchHelper.setLongPressDragEnabled(false);
    }

    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public final void queryFoldData() {
        documentList.clear();
        //有pdf文件时先转为图片
        if (!TextUtils.isEmpty(mOut_file_path)) {
            showLoading("请稍后");
            ArrayList<File> li = new ArrayList<>();
            LogUtils.d("看看当前的文件路径", "1111", mOut_file_path);
            li.add(new File(mOut_file_path));
            // Cleared before the asynchronous conversion, so a resume during conversion does not
            // start a second import.
            mOut_file_path = null;
            // Each page image returned by the conversion becomes part of a new folder in
            // createFoldFromImages.
            PdfUtils.convertPdfToImages(li, this, images -> createFoldFromImages(images));
        } else {
            RealmTransactionHelper.executeTransaction(realm -> {
                RealmFoldBean foldBean = realm.where(RealmFoldBean.class).equalTo("id", currentId).findFirst();
                // With no matching folder, documentList stays as the cleared empty list.
                if (foldBean == null) {
                    return;
                }
                ArrayList<RealmFileBean> fileBeans = new ArrayList<>();
                // Ascending updateTime is the display order, and saveDocuments rewrites updateTime
                // to keep the dragged order.
                for (RealmFileBean next : foldBean.getImages().sort("updateTime", Sort.ASCENDING)) {
                    // Copies each managed row into a plain object so the list can be used and
                    // changed outside the transaction; itemType 0 is the normal cell layout.
                    RealmFileBean iminiBean = new RealmFileBean();
                    iminiBean.setId(next.getId());
                    iminiBean.setImage(next.getImage());
                    iminiBean.setOriginalImage(next.getOriginalImage());
                    iminiBean.setTitle(next.getTitle());
                    iminiBean.setType(next.getType());
                    iminiBean.setRotateDirection(next.getRotateDirection());
                    iminiBean.setLocationPoints(next.getLocationPoints());
                    iminiBean.setUpdateTime(next.getUpdateTime());
                    iminiBean.setNewRecognizeText(next.getNewRecognizeText());
                    iminiBean.setScale(next.getScale());
                    iminiBean.setContrast(next.getContrast());
                    iminiBean.setBrightness(next.getBrightness());
                    iminiBean.setExposure(next.getExposure());
                    iminiBean.setItemType(0);
                    fileBeans.add(iminiBean);
                }
                // Replaces the reference, so the adapter and drag helper only see it after
                // refreshDocumentList.
                documentList = fileBeans;
            }, () -> {
                dismissLoadingView();
                refreshDocumentList();
            });
        }
    }

    public final void refreshDocumentList() {
        // Points the drag helper at the current list, because queryFoldData may have replaced the
        // reference.
        itemTouchHelper.setItems(documentList);
        savedDocumentList.clear();
        // Resets the pending order to the freshly loaded order, so an unchanged exit saves the
        // same order.
        savedDocumentList.addAll(documentList);
        if (!longPictureMode) {
            // An empty folder hides the grid entirely.
            getBinding().recyclerView.setVisibility(documentList.size() == 0 ? View.GONE : View.VISIBLE);
            documentAdapter.lll1lII1IIIi1lIi(documentList);
        } else {
            // In selection mode this reapplies item types and removes any trailing entry without
            // an id before showing the list.
            setLongPictureMode(true);
        }

    }

    public final void showGuideIfNeeded() {
        // The flag is cleared before the guide is shown, so the guide appears only once.
        if (AppSettings.isShowGuide()) {
            AppSettings.setShowGuide(false);
            binding.selectYindao.setVisibility(View.VISIBLE);
        }
    }

    @NeedsPermission({"android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public final void addPhoto() {
        // The camera module is looked up by route path; isSingle false lets it return several
        // captured images.
        ICameraService cameraService = (ICameraService) RouteNavigator.getService(DocumentDetailActivity.this, "/camera/CameraServiceImpl");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSingle", false);
        cameraService.openCamera(DocumentDetailActivity.this, bundle, startActivityLauncher, result -> {
            onImportResult(result);
        });
    }

    public final void onImportResult(ActivityResult result) {
        // A cancelled capture, missing data or an empty image list ends here without a loading
        // view or a Realm write.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        if (data == null) {
            return;
        }
        ArrayList<String> images = data.getStringArrayListExtra("data");
        if (images == null || images.isEmpty()) {
            return;
        }
        showLoading("");
        DocumentDetailActivity activity = this;
        // The images are added inside one transaction; after success the folder is reloaded so the
        // new pages appear.
        RealmTransactionHelper.executeTransaction(realm -> {
            activity.addImagesToFold(images, realm);
        }, () -> {
            activity.dismissLoadingView();
            activity.queryFoldData();
        });
    }

    /**
     * Runs inside a Realm transaction and appends one RealmFileBean per image to the folder with
     * id currentId. It returns early if no folder has that id.
     */
    private void addImagesToFold(ArrayList<String> images, Realm realm) {
        RealmFoldBean foldBean = realm.where(RealmFoldBean.class)
                .equalTo("id", currentId).findFirst();
        if (foldBean == null) return;

        // Bumping the folder's updateTime marks it as changed.
        foldBean.setUpdateTime(System.currentTimeMillis());

        //根据当前的宽度和高度来判断是否需要压缩图片
        for (int j = 0; j < images.size(); j++) {
            String image = images.get(j);

            // Each bitmap is loaded only to read its size.
            Bitmap bitmap = BitmapFileUtils.loadBitmap(DocumentDetailActivity.this, image);
            // 尺寸超出，需要另外压缩一份出来
            if (bitmap.getHeight() > maxHeight || bitmap.getWidth() > maxWidth) {
                image = BitmapCompressor.compress(DocumentDetailActivity.this, image, maxWidth, maxHeight);
            }
            // A fresh PicEditCropBean supplies the default rotation, scale and filter values for a
            // new page.
            PicEditCropBean picEditCropBean = new PicEditCropBean();
            picEditCropBean.sourcePath = image;

            RealmFileBean realmFileBean = new RealmFileBean();
            realmFileBean.setId(UUID.randomUUID().toString());
            // New pages take the folder's current title text.
            realmFileBean.setTitle(binding.foldTitle.getText().toString());
            realmFileBean.setOriginalImage(picEditCropBean.sourcePath);
            realmFileBean.setRotateDirection(picEditCropBean.degree);
            realmFileBean.setScale(picEditCropBean.scale);
            realmFileBean.setBrightness(picEditCropBean.picEditFilterBean.brightness);
            realmFileBean.setContrast(picEditCropBean.picEditFilterBean.contrast);
            realmFileBean.setExposure(picEditCropBean.picEditFilterBean.exposure);
            realmFileBean.setType(picEditCropBean.picEditFilterBean.type);
            //默认的裁剪坐标
            realmFileBean.setLocationPoints(CommonToolUtils.getInstance()
                    .pointsToJson(CommonToolUtils.getInstance().getDefaultCorners(this, image)));
            realmFileBean.setImage(image);
            foldBean.getImages().add(realmFileBean);
        }

    }

    /**
     * Builds edit beans for the items to process: skips entries with no id, takes only selected
     * items in selection mode, and takes every item otherwise.
     */
    public final ArrayList<PicEditCropBean> buildPicEditBeans() {
        ArrayList<PicEditCropBean> picEditCropBeans = new ArrayList<>();
        for (RealmFileBean imageBean : documentList) {
            if (TextUtils.isEmpty(imageBean.getId())) continue;
            if ((longPictureMode && imageBean.getSelectType() == 1) || !longPictureMode) {
                PicEditCropBean picEditCropBean = new PicEditCropBean();
                picEditCropBean.sourcePath = imageBean.getOriginalImage();
                picEditCropBean.filterPath = imageBean.getImage();
                picEditCropBean.degree = imageBean.getRotateDirection();
                picEditCropBean.id = imageBean.getId();
                picEditCropBean.newRecognizeText = imageBean.getNewRecognizeText();

                picEditCropBean.picEditFilterBean.type = imageBean.getType();
                picEditCropBean.picEditFilterBean.brightness = imageBean.getBrightness();
                picEditCropBean.picEditFilterBean.contrast = imageBean.getContrast();
                picEditCropBean.picEditFilterBean.exposure = imageBean.getExposure();

                picEditCropBean.scale = imageBean.getScale();
                // An unparsable points string gives an empty corner array instead of an exception.
                picEditCropBean.cropPoints = parsePoints(imageBean.getLocationPoints());
                picEditCropBeans.add(picEditCropBean);
            }
        }
        return picEditCropBeans;
    }

    /**
     * Expects a JSON array of objects with integer x and y. For example,
     * [{"x":0,"y":0},{"x":100,"y":0}] gives two Points, and malformed JSON is logged and gives an
     * empty array.
     */
    public final Point[] parsePoints(String points) {
        try {
            JSONArray array = new JSONArray(points);

            Point[] corners = new Point[array.length()];
            for (int i = 0; i < array.length(); i++) {
                JSONObject point = (JSONObject) array.get(i);
                int x = point.getInt("x");
                int y = point.getInt("y");

                corners[i] = new Point(x, y);
            }
            return corners;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Point[]{};
    }

    public final void updateSelectionCount() {
        // Counts the selected items and sets allSelected when the count equals the list size. With
        // 3 of 3 selected, the button reads cancel-select-all.
        int selectedCount = 0;
        for (RealmFileBean bean : documentList) {
            if (bean.getSelectType() == 1) selectedCount++;
        }
        allSelected = selectedCount == documentList.size();
        String count = String.format("已选择%d项", selectedCount);
        getBinding().tvSelectCount.setText(count);
        getBinding().tvSelectAll.setText(selectedCount == documentList.size() ? "取消全选" : "全选");
    }

    public final void toggleSelectAll() {
        // Flips the flag and applies it to every item. A full redraw is used because every row may
        // change.
        allSelected = !allSelected;
        getBinding().tvSelectAll.setText(allSelected ? "取消全选" : "全选");

        for (RealmFileBean bean : documentList) {
            bean.setSelectType(allSelected ? 1 : 0);
        }
        documentAdapter.notifyDataSetChanged();

        // The count shown is either the whole list or zero, matching the flag just set.
        String count = String.format("已选择%d项", allSelected ? documentList.size() : 0);
        getBinding().tvSelectCount.setText(count);
    }

    public final boolean checkSelection(int id) {
        // Blocks an action only in selection mode with zero selected, showing a toast that matches
        // the button; outside selection mode it always returns true.
        int selectedCount = countSelectedItems();
        if (longPictureMode && selectedCount == 0) {
            String message = "请至少选择一项！";
            if (id == R.id.select_tv_album) {
                message = "请先选择要保存的图片";
            } else if (id == R.id.select_tv_delete) {
                message = "请先选择要删除的图片";
            } else if (id == R.id.select_tv_text) {
                message = "请先选择要识别的图片";
            } else if (id == R.id.select_tv_share) {
                message = "请先选择要分享的图片";
            }

            FToastUtils.showToast(message);
            return false;
        }
        return true;
    }

    /**
     * Counts items whose selectType is 1.
     */
    public final int countSelectedItems() {
        int count = 0;
        for (RealmFileBean bean : documentList) {
            if (bean.getSelectType() == 1) count++;
        }
        return count;
    }

    /**
     * Deletes the selected images from the folder in one transaction. If every item was selected,
     * the whole folder record is deleted and the screen finishes; otherwise the folder is
     * reloaded.
     */
    public final void deleteSelected() {
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmFoldBean foldBean = realm.where(RealmFoldBean.class).equalTo("id", currentId).findFirst();
                if (allSelected) {
                    //文件夹全选清空
                    foldBean.deleteFromRealm();
                    return;
                }
                // For each selected item, the folder's images are searched for the matching id;
                // the loop stops at the first match, so one row is deleted per selected item.
                for (RealmFileBean bean : documentList) {
                    if (bean.getSelectType() == 1) {
                        for (int i = 0; i < foldBean.getImages().size(); i++) {
                            RealmFileBean realmFileBean = foldBean.getImages().get(i);
                            if (realmFileBean.getId().equals(bean.getId())) {
                                foldBean.getImages().deleteFromRealm(i);
                                break;
                            }
                        }
                    }
                }
                //重新指定封面
                if (documentList.size() > 0 && documentList.get(0).getSelectType() == 1) {
                    RealmFoldBean coverFoldBean = realm.where(RealmFoldBean.class).equalTo("id", currentId).findFirst();
                    coverFoldBean.setCoverImage(coverFoldBean.getImages()
                            .sort("updateTime", Sort.DESCENDING).get(0).getImage());
                }
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                if (allSelected) {
                    finish();
                } else {
                    queryFoldData();
                }

            }

        });
    }

    public final void runAutoMode() {
        // Runs only when an auto source path was supplied, wrapping that single path in a list for
        // the converters.
        if (TextUtils.isEmpty(mAutoSourcePath)) return;
        ArrayList<String> li = new ArrayList<>();
        li.add(mAutoSourcePath);
        switch (mAutoType) {
            case 1:
                //转word
                autoConvertToWord(li);
                break;
            case 2:
                //转pdf
                autoConvertToPdf(li);
                break;
            case 3:
                //保存到相册
                saveImageToGallery(mAutoSourcePath);
                break;
            default:
                break;
        }
    }

    @OrderFrom("order_from_docdetail")
    public final void imageToWordShare(boolean isOnlyChange) {
        //图片转word
        ArrayList<String> selectedPaths = getSelectedPaths();
        // Ten or fewer paths are converted at once. With, say, 12, a picker popup opens instead
        // and conversion runs on the paths the user picks there.
        if (selectedPaths.size() <= 10) {
            convertToDocument(isOnlyChange, selectedPaths);
            return;
        }
        ArrayList<ChangeToWordImageBean> list = buildChangeToWordImages();
        if (changeToWordPopup == null) {
            changeToWordPopup = new ChangeToWordXpopup(this);
        }
        // The listener is replaced on each call, so it uses this call's isOnlyChange flag.
        changeToWordPopup.setMListener(paths -> convertToDocument(isOnlyChange, new ArrayList<>(paths)));

        changeToWordPopup.setData(list);

        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .asCustom(changeToWordPopup).iiI1liIIlIl1111();
    }

    /**
     * Exports the given images to a PDF in the document directory named with the current time. On
     * success it stores a record of type 6 and opens the results screen.
     */
    public final void autoConvertToPdf(ArrayList<String> li) {
        if (li.size() == 0) {
            FToastUtils.showToast("数据异常");
            return;
        }
        new ExportTask(this, li, StorageDirs.getDocumentDir(), "示例应用-" + System.currentTimeMillis(), new ExportCallback() {
            @Override
            public void onStart() {
                showLoading("制作中");
            }

            @Override
            public void onFinish(boolean success, String result) {
                dismissLoadingView();
                if (!success || TextUtils.isEmpty(result)) {
                    FToastUtils.showToast("制作异常，请重试");
                    return;
                }
                shareType = 6;
                exportDocument(result, "示例应用-pdf-" + DateUtils.getYearDataFormat(System.currentTimeMillis()), shareType);
            }

        }).execute(new String[0]);
    }

    /**
     * Converts the given images to Word and, on success, stores a record of type 5 with a dated
     * title.
     */
    public final void autoConvertToWord(ArrayList<String> li) {
        if (li.size() == 0) {
            FToastUtils.showToast("数据异常");
            return;
        }
        ImageToWordConverter converter = new ImageToWordConverter(DocumentDetailActivity.this, li);
        converter.convert(new ImageToWordConverter.ConversionCallback() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingView();
                exportDocument(result, "示例应用-word-" + DateUtils.getYearDataFormat(System.currentTimeMillis()), 5);

            }

            @Override
            public void onFailed(String error) {
                dismissLoadingView();
                FToastUtils.showToast(error);
            }

            @Override
            public void onStart() {
                showLoading("制作中");
            }
        });
        converter.start();
    }

    //原图分享：先拷贝到图片目录再分享
    public final void copyImages() {

        // Each selected path is mapped on an IO thread to the same file name under the image
        // directory. The result is that new path only when FileUtils.isSameFile reports both
        // canonical paths as the same file, otherwise an empty string. All results are then shared
        // together on the main thread.
        Observable.fromIterable(getSelectedPaths()).subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String name) throws Exception {
                        String displayName = FileUtils.getFileNameFromUrl(name);

                        String newPath = StorageDirs.getImageDir() + displayName;
                        if (!FileUtils.isSameFile(FileUtils.getCanonicalPath(name), FileUtils.getCanonicalPath(newPath))) {
                            return "";
                        }
                        return newPath;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).toList().subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) throws Exception {
                        ShareHelper.shareImages(DocumentDetailActivity.this, list);
                    }
                });
    }


    @OrderFrom("order_from_docdetail")
    public final void sharePdf() {
        // Builds a PDF of the selected pages in the image directory, titled with the folder title,
        // and opens the system share flow for it.
        if (getSelectedPaths().size() == 0) {
            FToastUtils.showToast("请选择要分享的图片");
            return;
        }
        new ExportTask(this, getSelectedPaths(), StorageDirs.getImageDir(), binding.foldTitle.getText().toString(), new ExportCallback() {
            @Override
            public void onStart() {
                showLoading("制作中");
            }

            @Override
            public void onFinish(boolean success, String result) {
                dismissLoadingView();
                if (!success || TextUtils.isEmpty(result)) {
                    FToastUtils.showToast("制作异常，请重试");
                    return;
                }
                ShareHelper.shareFile(DocumentDetailActivity.this, result);
            }

        }).execute(new String[0]);
    }

    public final void openExcelResult() {
        // Requires at least one path, but passes only the folder id, so the result screen works
        // from the folder record.
        if (getSelectedPaths().size() == 0) {
            FToastUtils.showToast("还未选择图片");
            return;
        }
        LogUtils.d(documentList.get(0).getImage());
        Bundle bundle = new Bundle();
        bundle.putString("currentId", currentId);
        RouteNavigator.navigate(this, "/operation/OperationToExcelResultActivity", bundle, false);

    }

    public final void continueShareAction() {
        // Resumes the action named by shareType: 6 PDF, 7 Excel, and any other value Word.
        if (shareType == 6) {
            convertToPdf();
        } else if (shareType == 7) {
            openExcelResult();
        } else {
            imageToWordShare(true);
        }
    }

    public final void setShareIcon() {
        Drawable share_drawable;
        String share_text;
        // Sets the label and icon of the Word button from shareType, with the plain Word label for
        // unknown values.
        if (shareType == 5) {
            share_drawable = getDrawable(com.elvivan.module.common.R.mipmap.ic_common_document_word);
            share_text = "图片转word";
        } else if (shareType == 6) {
            share_drawable = getDrawable(com.elvivan.module.common.R.mipmap.ic_common_share);
            share_text = "图片转pdf";
        } else if (shareType == 7) {
            share_drawable = getDrawable(com.elvivan.module.common.R.mipmap.ic_common_share);
            share_text = "图片转excel";
        } else {
            share_drawable = getDrawable(com.elvivan.module.common.R.mipmap.ic_common_document_word);
            share_text = "转word";
        }
        binding.tvWord.setText(share_text);
        binding.tvWord.setCompoundDrawablesWithIntrinsicBounds(null, share_drawable, null, null);
    }

    public final void showShareDialog() {
        // The list is built once. The first two entries, PDF and Word, are flagged as VIP items,
        // and each position is mapped to its share action.
        if (shareListPopup == null) {
            ArrayList<CommonItemBean> data = new ArrayList<>();
            String[] titles = getResources().getStringArray(com.elvivan.module.common.R.array.common_xpopup_share_category);
            for (int i = 0; i < titles.length; i++) {
                int vip = (i == 0 || i == 1) ? 1 : 0;
                data.add(new CommonItemBean(shareIconIds[i], titles[i], vip));
            }
            shareListPopup = new CommonListBottomXPopup(this, data);
            shareListPopup.setListener(new CommonListBottomXPopup.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    if (position == 0) {
                        //发送pdf
                        sharePdf();
                    } else if (position == 1) {
                        // 图片转换为word
                        imageToWordShare(false);
                    } else if (position == 2) {
                        // 长图分享
                        shareAsLongImage();
                    } else if (position == 3) {
                        // 发送原图
                        copyImages();
                    }
                }
            });

        }
        // The title is reapplied each time the popup is shown.
        shareListPopup.setTitle("选择要分享的格式");
        new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
                .asCustom(shareListPopup)
                .iiI1liIIlIl1111();

    }

    //长图分享
    public final void shareAsLongImage() {
        // Allows at most five images: the selected count in selection mode, otherwise the whole
        // list. A list of 6 shows a warning. The loading view is dismissed first because the
        // import path with mAutoType 4 arrives here with it still shown.
        if (longPictureMode) {
            int selectedCount = countSelectedItems();
            if (selectedCount > 5) {
                dismissLoadingView();
                FToastUtils.showWarning("长图分享最大限制5张图");
                return;
            }
        } else {
            if (documentList.size() > 5) {
                dismissLoadingView();
                FToastUtils.showWarning("长图分享最大限制5张图");
                return;
            }
        }

        String folderName = "示例应用-" + DateUtils.getYearDataFormat(System.currentTimeMillis());
        // Merges the selected paths into one image in the image directory and shares that single
        // file.
        new ImageMergeTask(this, folderName, StorageDirs.getImageDir(), new MergeCallback() {
            @Override
            public void onFinish(boolean success, String path) {
                dismissLoadingView();
                if (success) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(path);
                    LogUtils.d("这里到底什么情况啊", "222", list.size());
                    ShareHelper.shareImages(DocumentDetailActivity.this, list);
                } else {
                    FToastUtils.showToast("制作异常，请重试");
                }
            }

            @Override
            public void onStart() {
                showLoading("制作中");
            }

        }).execute(getSelectedPaths().toArray(new String[0]));
    }

    /**
     * Builds a PDF of the selected pages in the document directory. After success, the rename
     * dialog stores it as type 6 under the chosen name.
     */
    public final void convertToPdf() {
        if (getSelectedPaths().size() == 0) {
            FToastUtils.showToast("还未选择图片");
            return;
        }
        new ExportTask(this, getSelectedPaths(), StorageDirs.getDocumentDir(), binding.foldTitle.getText().toString(), new ExportCallback() {
            @Override
            public void onStart() {
                showLoading("制作中");
            }

            @Override
            public void onFinish(boolean success, String result) {
                dismissLoadingView();
                if (!success || TextUtils.isEmpty(result)) {
                    FToastUtils.showToast("制作异常，请重试");
                    return;
                }
                showRenameFolder(result, 6);
            }

        }).execute(new String[0]);
    }

    /**
     * Converts the given paths to Word. With isOnlyChange the file is named and recorded as type
     * 5; otherwise it is shared directly without a record.
     */
    public final void convertToDocument(boolean isOnlyChange, ArrayList<String> selectedPaths) {
        ImageToWordConverter converter = new ImageToWordConverter(DocumentDetailActivity.this, selectedPaths);
        converter.convert(new ImageToWordConverter.ConversionCallback() {
            @Override
            public void onFailed(String error) {
                dismissLoadingView();
                FToastUtils.showToast(error);
            }

            @Override
            public void onStart() {
                showLoading("制作中");
            }

            @Override
            public void onSuccess(String result) {
                dismissLoadingView();
                if (isOnlyChange) {
                    showRenameFolder(result, 5);
                } else {
                    ShareHelper.shareFile(DocumentDetailActivity.this, result);
                }
            }
        });
        converter.start();
    }

    public final void showRenameFolder(String path, int share_type) {
        // The popup is reused, but its listener is replaced each call so the confirmed name goes
        // with this call's path and type; the default name is date-based.
        if (renameFolderPopup == null) {
            renameFolderPopup = new RenameFolderXPopup(DocumentDetailActivity.this);
        }
        renameFolderPopup.setOnMessageClickListener(new RenameFolderXPopup.FolderRenameListener() {
            @Override
            public void onNameConfirmed(String s) {
                exportDocument(path, s, share_type);
            }
        });

        renameFolderPopup.setFoldText("示例应用-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));
        new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true).asCustom(renameFolderPopup).iiI1liIIlIl1111();
    }

    /**
     * 把文件拷贝到文档目录后入库
     *
     * @param path       要导出存储的文件
     * @param rename     文件标题
     * @param share_type 文件类型
     */
    public final void exportDocument(String path, String rename, int share_type) {
        // The path is resolved on an IO thread, and the record is written on the main thread.
        Observable.just(path).subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String name) throws Exception {
                        String displayName = FileUtils.getFileNameFromUrl(name);
                        String newPath = StorageDirs.getDocumentDir() + displayName;
                        // A file already in the document directory keeps its path. Otherwise the
                        // directory path is used only when it resolves to the same file, and an
                        // empty string is used when it does not.
                        if (name.equals(newPath)) return name;
                        if (!FileUtils.isSameFile(FileUtils.getCanonicalPath(name), FileUtils.getCanonicalPath(newPath))) {
                            return "";
                        }
                        return newPath;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // 入库
                        saveWordRecord(s, rename, share_type);
                    }
                });
    }

    /**
     * Creates a RealmWordBean keyed by a random UUID. PDF (type 6) is stored as file type 2 and
     * everything else as 1, and the results screen opens after the write succeeds.
     */
    public final void saveWordRecord(String result, String rename, int type) {
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmWordBean realmWordBean = realm.createObject(RealmWordBean.class, UUID.randomUUID().toString());
                realmWordBean.setTitle(rename);
                if (type == 6) {
                    realmWordBean.setFileType(2);
                } else {
                    realmWordBean.setFileType(1);
                }

                realmWordBean.setWordPath(result);
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                //跳转到结果页
                RouteNavigator.navigate(DocumentDetailActivity.this, "/common/DocumentResultsActivity");
            }
        });
    }

    /**
     * Builds entries for the Word picker. Each uses the processed image, or the original when that
     * is empty, and is preselected only when selection mode is on and the item is selected.
     */
    public final ArrayList<ChangeToWordImageBean> buildChangeToWordImages() {
        ArrayList<ChangeToWordImageBean> bean = new ArrayList<>();
        for (RealmFileBean image : documentList) {
            String path = image.getImage();
            if (TextUtils.isEmpty(path)) {
                path = image.getOriginalImage();
            }
            bean.add(new ChangeToWordImageBean(path, longPictureMode && image.getSelectType() == 1));
        }
        return bean;
    }

    /**
     * Processed image paths of the items to act on, filtered as in getImagePaths.
     */
    public final ArrayList<String> getSelectedPaths() {
        return getImagePaths(false);
    }

    /**
     * Resolves a file from a VIEW intent's data URI or a SEND intent's stream extra; any other
     * action, or no URI, gives null.
     */
    public final File getIntentFile() {
        Intent intent = getIntent();
        String action = intent.getAction();
        if (action == null) {
            return null;
        }
        Uri data;
        if (action.equals("android.intent.action.VIEW")) {
            data = intent.getData();
        } else if (action.equals("android.intent.action.SEND")) {
            data = (Uri) intent.getExtras().get("android.intent.extra.STREAM");
        } else {
            data = null;
        }
        if (data == null) {
            return null;
        }
        File file = UriFileUtils.uriToFile(data);
        if (file == null) {
            return null;
        }
        return file;
    }

    //用图片新建文件夹并入库
    public final void createFoldFromImages(ArrayList<String> images) {
        // Builds an unmanaged folder with one child per page, titled 1, 2, 3 in order, using the
        // first image as the cover, so the images list must not be empty.
        Realm realm = Realm.getDefaultInstance();
        RealmFoldBean foldBean = new RealmFoldBean();
        foldBean.setId(UUID.randomUUID().toString());
        foldBean.setTitle("示例应用-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));
        foldBean.setFolder(false);
        foldBean.setFolderType(1);
        foldBean.setCoverImage(images.get(0));
        for (int i = 0; i < images.size(); i++) {
            String image = images.get(i);
            RealmFileBean realmFileBean = new RealmFileBean();
            realmFileBean.setId(UUID.randomUUID().toString());
            realmFileBean.setOriginalImage(image);
            realmFileBean.setImage(image);
            realmFileBean.setTitle(String.valueOf(i + 1));
            foldBean.getImages().add(realmFileBean);
        }
        // The folder and its children are written in an asynchronous transaction on the default
        // Realm instance opened above.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm transactionRealm) {
                transactionRealm.i11Iiil1i1iiIiI(foldBean);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (mAutoType != 4) {
                    dismissLoadingView();
                }
                // Switching currentId makes later reloads read the new folder. The local Realm
                // instance is closed here, after the write has finished.
                currentId = foldBean.getId();
                realm.close();
                documentList.clear();
                // Shows the unmanaged children directly instead of reloading from Realm.
                documentList.addAll(foldBean.getImages());
                refreshDocumentList();
                // The automatic long-image share runs only once, because the type is reset first.
                if (mAutoType == 4) {
                    mAutoType = 0;
                    shareAsLongImage();
                }
            }
        });
    }


    /**
     * Shows or hides the selection bars and the add button, and sets each item with an id to item
     * type 2 for selection cells or 0 for normal ones.
     */
    public final void setLongPictureMode(boolean isLongPictureMode) {
        this.longPictureMode = isLongPictureMode;
        binding.selectTitleBar.setVisibility(isLongPictureMode ? View.VISIBLE : View.GONE);
        binding.selectBottomBar.setVisibility(isLongPictureMode ? View.VISIBLE : View.GONE);
        binding.addPhoto.setVisibility(isLongPictureMode ? View.GONE : View.VISIBLE);

        for (RealmFileBean bean : documentList) {
            if (TextUtils.isEmpty(bean.getId())) continue;
            bean.setItemType(isLongPictureMode ? 2 : 0);
        }

        //长图模式下去掉末尾没有id的项
        String id = documentList.isEmpty() ? null : documentList.get(documentList.size() - 1).getId();
        if (isLongPictureMode && !documentList.isEmpty() && TextUtils.isEmpty(id)) {
            documentList.remove(documentList.size() - 1);
        }
        documentAdapter.lll1lII1IIIi1lIi(documentList);
    }

    /**
     * With originType true it returns original paths, otherwise processed paths. Selection mode
     * includes every selected item, while normal mode includes only items whose processed image is
     * non-empty.
     */
    public final ArrayList<String> getImagePaths(boolean originType) {
        ArrayList<String> paths = new ArrayList<>();
        for (RealmFileBean image : documentList) {
            if (longPictureMode) {
                //被选中的数据
                if (image.getSelectType() == 1) {
                    if (originType) {
                        paths.add(image.getOriginalImage());
                    } else {
                        paths.add(image.getImage());
                    }
                }
            } else {
                //不是长图模式，有文件即可
                if (!TextUtils.isEmpty(image.getImage())) {
                    if (originType) {
                        paths.add(image.getOriginalImage());
                    } else {
                        paths.add(image.getImage());
                    }
                }
            }
        }
        return paths;

    }

    public final void saveImageToGallery(String path) {
        // Saves synchronously on the calling thread and reports the result with a toast.
        if (TextUtils.isEmpty(path)) {
            FToastUtils.showToast("数据异常");
            return;
        }

        if (ImageSaver.saveImage(this, path)) {
            FToastUtils.showToast("图片保存成功");
        } else {
            FToastUtils.showToast("图片保存失败");
        }

    }

    public final void saveDocuments() {
        // Rewrites updateTime in savedDocumentList order, adding 20 ms per item. From a start time
        // T, three items get T+20, T+40 and T+60, which the ascending sort in queryFoldData turns
        // back into the dragged order.
        RealmTransactionHelper.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //保存当前排序，更新下updateTime
                long lastTime = System.currentTimeMillis();
                for (RealmFileBean realmFileBean : savedDocumentList) {
                    String id = realmFileBean.getId();
                    RealmFileBean bean = realm.where(RealmFileBean.class).equalTo("id", id).findFirst();
                    lastTime += 20L;
                    bean.setUpdateTime(lastTime);
                    realm.Iil1l11lI1lIl1l1(bean);
                }

            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                dismissLoadingView();
                setLongPictureMode(false);
                itemTouchHelper.setLongPressDragEnabled(false);
                getBinding().selectTitleBar.setVisibility(View.GONE);
                queryFoldData();
            }
        });
    }

    // Static access for the screen's callback classes (ExportSuccessCallback, FoldCoverTransaction,
    // ImageListSelectListener, ImportCallback, PdfExportCallback).
    static void refreshDocumentListAction(DocumentDetailActivity activity) {
        activity.refreshDocumentList();
    }

    /**
     * Only replaces the reference; refreshDocumentList must follow so the adapter and drag helper
     * see the new list.
     */
    static void setDocumentList(DocumentDetailActivity activity, ArrayList<RealmFileBean> list) {
        activity.documentList = list;
    }

    static void setShareType(DocumentDetailActivity activity, int shareType) {
        activity.shareType = shareType;
    }

    static void convertToDocumentAction(DocumentDetailActivity activity, boolean isOnlyChange, ArrayList<String> paths) {
        activity.convertToDocument(isOnlyChange, paths);
    }

    static void createFoldFromImagesAction(DocumentDetailActivity activity, ArrayList<String> images) {
        activity.createFoldFromImages(images);
    }

    static void showProgressAction(DocumentDetailActivity activity, String text) {
        activity.showLoading(text);
    }

    /**
     * Both this and dismissProgress dismiss the loading view.
     */
    static void hideProgressAction(DocumentDetailActivity activity) {
        activity.dismissLoadingView();
    }

    static void dismissProgress(DocumentDetailActivity activity) {
        activity.dismissLoadingView();
    }
}
