/*
 * Runs a batch image editing screen. It loads a set of photos into a swiping pager and lets the
 * user rotate, re-crop, filter, replace or add images. It can also send the current image for
 * remote bending correction, handwriting removal or moiré removal. It then saves the set to Realm
 * and moves on to OCR, Word or PDF output. The images live as PicEditCropBean items in the pager
 * adapter, followed by one empty bean that serves as the add-photo page, so pageCount counts only
 * real images and currentIndex equals pageCount when that last page is shown. Slow work
 * (compression, corner detection, filtered bitmaps) runs on background threads and comes back
 * through MutipleHandler messages or library callbacks, and scanner SDK set-up must finish first
 * because its thread context is passed to every bitmap call.
 */
package com.elvivan.picedit.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.tracker.Tracker;
import com.elvivan.export_module_camera.service.ICameraService;
import com.elvivan.export_module_function.service.IFunctionService;
import com.elvivan.module.common.bean.ChangeToWordImageBean;
import com.elvivan.module.common.bean.CustomTrackNode;
import com.elvivan.module.common.bean.PicEditCropBean;
import com.elvivan.module.common.bean.PicEditFilterBean;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.bean.RealmWordBean;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.picedit.bean.DeHandWriteBean;
import com.elvivan.picedit.bean.EditFunctionBean;
import com.elvivan.picedit.bean.ExcelBean;
import com.elvivan.picedit.databinding.ActivityMutipleEditBinding;
import com.elvivan.picedit.edit.adapter.PicEditFunctionAdapter;
import com.elvivan.picedit.edit.adapter.PicEditMutipleAdapter;
import com.elvivan.picedit.edit.dialog.PicEditNewFilterXpopup;
import com.intsig.scanner.ScannerSDK;
import com.luck.picture.lib.photoview.OnScaleChangedListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.utils.DateUtils;
import com.zhpan.bannerview.transform.ScaleInTransformer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import aop.SingleClick;
import base.BaseMvpActivity;
import callback.ExportCallback;
import camera.config.CameraConfigBean;
import contract.PicEditContract;
import app.document.data.RealmTransactionHelper;
import app.entrypoint.KeepAnnotation;
import executor.AppExecutors;
import export.ExportTask;
import helper.FileHelper;
import io.reactivex.functions.Function;
import app.http.HttpClient;
import imageloader.ImageLoader;
import javax.inject.Inject;
import io.realm.Realm;
import lifecycle.LifecycleBinder;
import listener.ItemClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.resource.RouteNavigator;
import popup.PopupManager;
import piceditpresenter.PicEditPresenter;
import app.resource.ResourceExtensionsKt;
import io.reactivex.Observable;
import toast.ToastUtils2;
import app.util.AppSettings;
import util.BitmapCompressor;
import app.util.BitmapFileUtils;
import app.util.CommonToolUtils;
import app.util.FileStorage;
import app.util.ImageToWordConverter;
import app.util.ShareHelper;

/**
 * 批量编辑页
 * ①图片裁剪
 * ②滤镜
 */
@Route(path = "/picedit/PicEditMutipleActivity")
@KeepAnnotation
public class PicEditMutipleActivity extends BaseMvpActivity<ActivityMutipleEditBinding, PicEditContract.EditView, PicEditPresenter> implements PicEditContract.EditView {
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE_A = 1;
    public static final int MODE_ONE_B = 1;
    public static final int MODE_ONE_C = 1;
    public static final int MODE_TWO_A = 2;
    public static final int MODE_TWO_B = 2;
    public static final int MODE_TWO_C = 2;
    public static final int MODE_FOUR_A = 4;
    public static final int MODE_FOUR_B = 4;
    public static final int MODE_FOUR_C = 4;
    public static final int MODE_FIVE_A = 5;
    public static final int MODE_FIVE_B = 5;
    public static final int MODE_THREE_A = 3;
    public static final int MODE_THREE_B = 3;
    public static final int MODE_THREE_C = 3;
    public static final int MODE_SIX = 6;

    // 图片压缩的最大高度
    public static int MAX_IMAGE_HEIGHT = 2400;
    // 图片压缩的最大宽度
    public static int MAX_IMAGE_WIDTH = 1920;

    @Autowired(name = "compressCropList")
    public ArrayList<PicEditCropBean> compressCropList;
    /**
     * Id of the Realm RealmFoldBean this batch belongs to; empty or null means nothing is stored
     * yet. saveToRealm overwrites it with a freshly generated id when it creates a new record, and
     * later navigation, deletes and recognized-text clearing all read the updated value.
     */
    @Inject
    @Autowired(name = "currentId")
    public String currentId;
    //页面标题
    @Inject
    @Autowired(name = "title")
    public String mTitle;
    // 外部传输过来的图片数据集合
    @Autowired(name = "data")
    public ArrayList<PicEditCropBean> mSourceDatas;
    //外部传输过来的图片路径集合
    @Autowired(name = "imagePaths")
    public ArrayList<String> mImagePaths;
    //外部传输过来的当前编辑图片下标
    @Autowired(name = "current_index")
    public int mSelectedIndex = 0;
    /**
     * Chosen output of the flow and the default for nextStep. 4, 6 and 7 (OCR, Word, PDF) replace
     * the tool bar with a single start button; 0 lets non-members use the processing tools; the
     * value also picks the order source in getOrderBundle and is forwarded to the crop page.
     */
    @Autowired(name = "nextType")
    public int nextType;
    //相机传输过来的配置
    @Autowired(name = "config")
    public CameraConfigBean mCameraConfigBean;

    public PicEditMutipleAdapter mutipleAdapter;
    public PicEditFunctionAdapter functionAdapter;
    public PicEditNewFilterXpopup filterPopup;
    public ScannerSDK scannerSdk;
    /**
     * Position currently shown in the pager, from 0 up to pageCount inclusive. pageCount itself is
     * the add-photo page, which the tool, rotate and processing methods refuse to act on.
     */
    public int currentIndex = 0;
    /**
     * Working list filled on background threads by loadSourceImages and onCropResult, then passed
     * to the adapter on the main thread by handler messages 1 and 3. Edits made afterwards read
     * mutipleAdapter.getData(), not this list.
     */
    public ArrayList<PicEditCropBean> cropBeans = new ArrayList<>();
    public RenameFolderXPopup renameFolderPopup;
    /**
     * Hand-off slot for the bean built on a background thread by applyCropFromPath or
     * replaceCurrentImage; handler message 5 reads it on the main thread. Each job sets it to null
     * before starting, so a bean left from an earlier job is not placed again.
     */
    public PicEditCropBean currentCropBean;
    public ChangeToWordXpopup changeToWordPopup;

    /**
     * Stays -1 until the scanner SDK init returns 0, then holds scannerSdk.initThreadContext().
     * Every getFilterBitmap and corner-detection call in this class receives it, so no image work
     * should start before loadSourceImages has been triggered by a successful init.
     */
    public int threadContext = -1;

    /**
     * Mirrors the filter popup's apply-to-all check box. Being a field, it keeps its last value
     * between openings of the popup, and while true applyFilterType writes the chosen type to
     * every item instead of only the current one.
     */
    public boolean isFilterAllChanged = false;
    /**
     * Number of real images, excluding the trailing add-photo bean. initView sets it from
     * mImagePaths; removeImage and takePhoto recompute it as adapter size minus one. Example:
     * three photos plus the add page give pageCount 3, so valid image indexes are 0 to 2.
     */
    public int pageCount;

    /**
     * Parallel to toolIconResIds: index i gives the label and icon of the tool whose id is i in
     * initView, and onFunctionSelected switches on that id. Reordering either array therefore
     * changes which action a button runs, and indexes 4 and up are marked as member tools.
     */
    public static int[] toolNameResIds = {
            com.elvivan.module.common.R.string.change_photo,
            com.elvivan.module.common.R.string.roate_photo,
            com.elvivan.module.common.R.string.image_filter,
            com.elvivan.module.common.R.string.crop,
            com.elvivan.module.common.R.string.bending_correction,
            com.elvivan.module.common.R.string.de_hand_write,
            com.elvivan.module.common.R.string.de_moire_pattern
    };

    public static int[] toolIconResIds = {
            com.elvivan.picedit.R.mipmap.pic_edit_ic_change_image,
            com.elvivan.picedit.R.mipmap.pic_edit_ic_roate,
            com.elvivan.picedit.R.mipmap.patch_work_ic_filter,
            com.elvivan.picedit.R.mipmap.patch_work_ic_crop,
            com.elvivan.picedit.R.mipmap.pic_edit_ic_bending,
            com.elvivan.picedit.R.mipmap.pic_edit_ic_de_handwrite,
            com.elvivan.picedit.R.mipmap.picedit__ic_demiore
    };
    /**
     * Created in a field initializer, so it is bound to the thread that builds the activity;
     * background jobs post their results to it.
     */
    public MutipleHandler handler = new MutipleHandler(this);

    /**
     * Handler that brings results of background jobs back to the activity. It holds the activity
     * only through a weak reference, and when the activity is gone, finishing or destroyed it
     * drops every queued message instead of touching views.
     */
    public static class MutipleHandler extends Handler {
        public WeakReference<PicEditMutipleActivity> activityRef;

        public MutipleHandler(PicEditMutipleActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PicEditMutipleActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // Message codes: 1 initial load done, 2 refresh item arg1, 3 crop result ready, 4
                // rotation done for item arg1, 5 processed bean ready for item arg1, with arg2
                // naming the operation.
                int what = msg.what;
                if (what == 1) {
                    // 图片加载完成，刷新页面数据
                    activity.refreshCurrentImage();
                } else if (what == 2) {
                    // 刷新某个Item数据
                    activity.refreshItem(msg.arg1);
                } else if (what == 3) {
                    // 裁剪结果返回后刷新列表
                    activity.hideLoading();
                    activity.mutipleAdapter.lll1lII1IIIi1lIi(activity.cropBeans);
                    activity.refreshItem(activity.currentIndex);
                } else if (what == 4) {
                    // 旋转操作
                    activity.hideLoading();
                    // Rotation changes the image, so any recognized text saved for this item is
                    // cleared before the item is redrawn.
                    activity.clearRecognizeText();
                    activity.refreshItem(msg.arg1);
                } else if (what == 5) {
                    // 用处理后的图片替换当前项
                    activity.hideLoading();
                    // Hides the bending overlay shown by startBending and the bending callbacks;
                    // it also closes for other operations, where hiding it has no visible effect.
                    activity.thisBinding.autoCropLayout.setVisibility(View.GONE);

                    int position = msg.arg1;
                    // Checked because a newer job may have reset currentCropBean to null while
                    // this message was queued.
                    if (activity.currentCropBean != null) {
                        activity.mutipleAdapter.liii1IlIII1lI(position, activity.currentCropBean);
                        activity.thisBinding.photoView.setImageBitmap(activity.currentCropBean.getFilterBitmap(activity, activity.scannerSdk, activity.threadContext));
                    }

                    // arg2 comes from applyCropFromPath's type: 1 bending, 2 moiré removal, 3
                    // handwriting removal. Type 4 (bending plus handwriting) and
                    // replaceCurrentImage's default 0 match no branch and show no toast.
                    int arg2 = msg.arg2;
                    if (arg2 == 1) {
                        ToastUtils2.show("弯曲矫正完成");
                    } else if (arg2 == 2) {
                        ToastUtils2.show("去摩尔纹完成");
                    } else if (arg2 == 3) {
                        ToastUtils2.show("去手写完成");
                    }
                }
                return;
            }
            // Activity no longer usable: clears all pending messages so none of them runs later
            // against a dead screen.
            removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs after the pager has had a layout pass. Loading is hidden here only when no processing
     * follows; then the pager jumps to mSelectedIndex and the pending processing starts, with both
     * operations combined into startBendingAndDeHandWrite when both flags are set.
     */
    private void applyPagerState(boolean deHandWrite, boolean bending) {
        //去掉loading
        if (!deHandWrite && !bending) {
            hideLoading();
        }

        setCurrentPage(mSelectedIndex);
        if (deHandWrite && bending) {
            startBendingAndDeHandWrite();
        } else if (deHandWrite) {
            startDeHandWrite();
        } else if (bending) {
            startBending();
        }
    }

    /**
     * Called by handler message 1 once loadSourceImages has built all beans. An empty list only
     * closes the loading dialog.
     */
    public void refreshCurrentImage() {
        if (cropBeans.size() == 0) {
            hideLoading();
            return;
        }

        boolean isShowLine = false;
        boolean isShowLine2 = false;

        // Flags look at the first bean only and only when the screen opened on index 0. Example:
        // the config asks for bending and the first bean has isBending false, so isShowLine2
        // becomes true and applyPagerState starts bending.
        PicEditCropBean bean = cropBeans.get(0);
        if (mSelectedIndex == 0 && mCameraConfigBean != null && mCameraConfigBean.isDeHandWrite() && bean != null && !bean.isDeHanderWirte) {
            isShowLine = true;
        }

        if (mSelectedIndex == 0 && mCameraConfigBean != null && mCameraConfigBean.isBending() && bean != null && !bean.isBending) {
            isShowLine2 = true;
        }

        // The zoom overlay is given the first bean's bitmap up front so it has content before any
        // scale change.
        thisBinding.photoView.setImageBitmap(bean.getFilterBitmap(this, scannerSdk, threadContext));

        mutipleAdapter.lll1lII1IIIi1lIi(cropBeans);
        boolean finalIsShowLine = isShowLine;
        boolean finalIsShowLine2 = isShowLine2;
        // Copied into effectively final locals for the lambda; posting to the pager defers
        // setCurrentPage until the new data has been laid out.
        thisBinding.viewPager.post(() -> applyPagerState(finalIsShowLine, finalIsShowLine2));
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before any check of the passed data, so it also applies when the screen closes at
        // once below.
        com.gyf.immersionbar.llilI1liIiIl.liii1iii111l1Ii1(this).lllIi1iII1l11ll(true).Iil1l11lI1lIl1l1();
        HashMap<String, String> map = new HashMap<>();
        map.put("page_name", "page_from");
        Tracker.IIiI1i1Iiii(this, map, params -> params.put("page_name", "crop"));
        Tracker.Ill1il1I1l1l1l(this, "crop_show", CustomTrackNode.class);
        // mImagePaths must be non-empty even when mSourceDatas supplies the beans, because
        // initView takes pageCount from its size; otherwise the screen toasts and closes.
        if (mImagePaths != null && mImagePaths.size() != 0) {
            initScanner("YOUR_SCANNER_SDK_KEY");
            // initView runs right after SDK init is started, so the adapter starts empty; images
            // load only when init succeeds.
            initView();
            return;
        }
        ToastUtils2.show("数据异常");
        finish();
    }

    /**
     * While autoCropLayout is visible (a bending run is in progress) back is swallowed, so the
     * result can still be applied; otherwise back simply finishes.
     */
    @Override
    public void onBackPressed() {
        if (thisBinding.autoCropLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        finish();
    }

    /**
     * 重新拍照
     */
    @SingleClick
    public final void changePhoto() {
        ((ICameraService) RouteNavigator.navigation(this, "/camera/CameraServiceImpl"))
                .openCamera(this, null, resultLauncher, result -> onChangePhotoResult(result));
    }

    /**
     * Only the first returned path replaces the current image. A cancelled result, a missing
     * intent or an empty list changes nothing.
     */
    public final void onChangePhotoResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Intent intent = result.getData();
        if (intent == null) {
            return;
        }
        ArrayList<String> imagePaths = intent.getStringArrayListExtra("data");
        if (imagePaths != null && !imagePaths.isEmpty()) {
            replaceCurrentImage(imagePaths.get(0));
        }
    }

    /**
     * Runs on background threads (loadSourceImages, takePhoto). It compresses to at most 1920 by
     * 2400, detects document corners on the compressed file and builds a bean around it, so stored
     * paths and corner points refer to the same image.
     */
    public final PicEditCropBean buildCropBean(String path) {
        String filePath = BitmapCompressor.compress(this, path, MAX_IMAGE_WIDTH, MAX_IMAGE_HEIGHT);
        Bitmap originalBitmap = BitmapFileUtils.decodeFile(this, filePath);
        // The bitmap is decoded only to log its size after compression.
        com.blankj.utilcode.util.LogUtils.d("after  width:" + originalBitmap.getWidth() + "  height:" + originalBitmap.getHeight());
        Point[] cropPoints = CommonToolUtils.getInstance().detectCornersWithScanner(this, filePath, scannerSdk, threadContext);

        PicEditCropBean cropBean = new PicEditCropBean();

        //判断一下是否开启自动增强
        if (mCameraConfigBean != null && mCameraConfigBean.isAutoEnhance()) {
            // Filter type 1 is preselected when the camera config enables auto enhance; otherwise
            // the bean keeps its default type.
            cropBean.picEditFilterBean.type = 1;
        }

        cropBean.cropPoints = cropPoints;
        cropBean.sourcePath = filePath;

        // 先生成一份裁剪的原图
        cropBean.getFilterBitmap(this, scannerSdk, threadContext);
        // The getFilterBitmap call above fills the bean's cached output before it reaches the UI
        // thread, so showing it later is cheap.
        return cropBean;
    }

    /**
     * 跳到图片裁剪页面。
     */
    @SingleClick
    public final void startToCrop() {
        // The crop page gets a copy of the adapter data and writes its result back through
        // onCropResult.
        Bundle bundle = new Bundle();
        ArrayList<PicEditCropBean> cropList = new ArrayList<>();
        cropList.addAll(mutipleAdapter.getData());
        // Drops the last element, the add-photo bean, so the crop page sees only real images;
        // currentIndex is passed unchanged and still points at the same image.
        cropList.remove(mutipleAdapter.getData().size() - 1);
        bundle.putParcelableArrayList("sourceData", cropList);
        bundle.putInt("currentIndex", currentIndex);
        bundle.putInt("comeWhere", 2);
        bundle.putInt("currentPageType", nextType);
        Intent intent = new Intent(this, PicEditActivity.class);
        intent.putExtras(bundle);
        Tracker.IiI11iill1ili1(intent, this);
        // comeWhere 2 and the page type are read by PicEditActivity; the returned bundle replaces
        // the whole list, not just one item.
        resultLauncher.launch(intent, result -> onCropResult(result));
    }

    @SingleClick
    public final void popMutipleFilterWindow() {
        // The popup is created once and reused, so its listener is set again on every opening to
        // point at this activity.
        if (filterPopup == null) {
            filterPopup = new PicEditNewFilterXpopup(PicEditMutipleActivity.this);
        }

        // Each selection applies at once through applyFilterType; onConfirm does nothing, so
        // closing the popup keeps whatever was last picked.
        filterPopup.setListener(new PicEditNewFilterXpopup.PicEditNewFilterListener() {
            @Override
            public void onItemSelected(int type) {
                applyFilterType(type);
            }

            @Override
            public void onCheckChanged(boolean applyToAll) {
                isFilterAllChanged = applyToAll;
            }

            @Override
            public void onConfirm() {
            }
        });

        PicEditCropBean cropBean = mutipleAdapter.getData().get(currentIndex);
        // Preselects the current image's filter type so the popup opens on what is already
        // applied.
        filterPopup.setSelection(cropBean.picEditFilterBean.type, true);

        new PopupManager.PopupBuilder(PicEditMutipleActivity.this)
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.TRUE)
                .asCustom(filterPopup)
                .show();
    }

    //应用指定滤镜类别到当前或所有批量图片。
    public final void applyFilterType(int type) {
        // Marks isChangeFilter so updateItemDisplay regenerates the bitmap. Example: with
        // apply-to-all on and three images plus the add page, all four beans get the type,
        // including the add-page bean; otherwise only data[currentIndex] changes.
        if (isFilterAllChanged) {
            for (int i = 0; i < mutipleAdapter.getData().size(); i++) {
                PicEditFilterBean filterBean = mutipleAdapter.getData().get(i).picEditFilterBean;
                filterBean.type = type;
                filterBean.isChangeFilter = true;
            }
        } else {
            PicEditFilterBean filterBean = mutipleAdapter.getData().get(currentIndex).picEditFilterBean;
            filterBean.type = type;
            filterBean.isChangeFilter = true;
        }

        // Passes false, so no loading dialog is shown; the new bitmap is built on a CPU thread and
        // the item is redrawn when it is ready.
        updateItemDisplay(currentIndex, false);
    }

    /**
     * 下一步
     */
    public final void nextStep(int nextPageType) {
        // Routing by page type: 4 is OCR and needs membership; 6, 7 and 8 need membership before
        // saving; any other type saves straight away. Non-members are sent to the membership page
        // first and continue only if it returns RESULT_OK.
        if (nextPageType == 4) {
            if (!AppSettings.isVip()) {
                jumpMemberCenterOcr();
            } else {
                openOcrResult();
            }
        } else if (!AppSettings.isVip() && (nextPageType == 6 || nextPageType == 7 || nextPageType == 8)) {
            jumpMemberCenter(nextPageType);
        } else {
            saveImages(nextPageType);
        }
    }

    @SingleClick
    public final void jumpMemberCenterOcr() {
        com.blankj.utilcode.util.LogUtils.d("这里是因为什么进入了呢", "5555", "jumpMemberCenterOcr");
        ((IFunctionService) RouteNavigator.navigation(this, "/common/FunctionServiceImpl"))
                .openPageForResult(this, getOrderBundle(), resultLauncher, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        openOcrResult();
                    }
                });
    }

    @SingleClick
    public final void jumpMemberCenter(int type) {
        com.blankj.utilcode.util.LogUtils.d("这里是因为什么进入了呢", "6666", "jumpMemberCenter");
        ((IFunctionService) RouteNavigator.navigation(this, "/common/FunctionServiceImpl"))
                .openPageForResult(this, getOrderBundle(), resultLauncher, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        saveImages(type);
                    }
                });
    }

    /**
     * 保存到数据库，并进入下一步。
     */
    public final void saveImages(int outputPageType) {
        // OCR skips the database and goes straight to the result page. Every other type first
        // looks up the current record: an existing file that is not a folder is updated in place;
        // a missing id or a folder gets a new file record through saveToRealm.
        if (outputPageType == 4) {
            openOcrResultFromAll();
        } else {
            RealmTransactionHelper.getInstance().getRealm().llillii1iIliliI(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmFoldBean realmFoldBean = realm.where(RealmFoldBean.class).equalTo("id", currentId).findFirst();
                    // TextUtils.isEmpty is tested first, so findFirst's result is only
                    // dereferenced when an id is set.
                    if (!TextUtils.isEmpty(currentId) && !realmFoldBean.isFolder()) {
                        saveToExistingFolder(mutipleAdapter.getData(), outputPageType);
                    } else {
                        saveToRealm(mutipleAdapter.getData(), outputPageType);
                    }
                }
            });
        }
    }

    /**
     * Maps output page type to stored folder type: 6 gives 5, 7 gives 6, 0 gives 8, 1 gives 9, and
     * every other value gives 1. Example: Word output (6) is stored with folder type 5.
     */
    public final int getFolderType(int outputPageType) {
        int folderType = 6;
        if (outputPageType == 6) {
            folderType = 5;
        } else if (outputPageType != 7) {
            folderType = outputPageType == 0 ? 8 : outputPageType == 1 ? 9 : 1;
        }
        return folderType;
    }

    /**
     * Within a transaction, updates the record's update time and deletes the RealmFileBean with
     * the item's id. It reads the item from adapter data, so it must run before the adapter
     * removes that position; an item without an id (never saved) deletes nothing.
     */
    public final void removeImageFromDb(int position) {
        Realm realm = RealmTransactionHelper.getInstance().getRealm();
        realm.llillii1iIliliI(transactionRealm -> {
            RealmFoldBean foldBean = realm.where(RealmFoldBean.class).equalTo("id", currentId).findFirst();
            if (foldBean == null) {
                return;
            }
            foldBean.setUpdateTime(System.currentTimeMillis());
            PicEditCropBean cropBean = mutipleAdapter.getData().get(position);
            if (!TextUtils.isEmpty(cropBean.id)) {
                transactionRealm.where(RealmFileBean.class).equalTo("id", cropBean.id).findFirst().deleteFromRealm();
            }
        });
    }

    /**
     * 更新已有文件中的图片数据，然后进入下一步。
     */
    public final void saveToExistingFolder(List<PicEditCropBean> cropBeanList, int mode) {
        // Updates the file record currentId points to. After the transaction succeeds,
        // navigateAfterSave continues with the same mode.
        RealmTransactionHelper.executeTransaction(realm -> {
            RealmFoldBean foldBean = realm.where(RealmFoldBean.class).equalTo("id", currentId).findFirst();
            long time = System.currentTimeMillis();
            for (PicEditCropBean cropBean : cropBeanList) {
                // The first bean without a source path, the trailing add-photo bean, ends the
                // loop, so nothing after it is written.
                if (TextUtils.isEmpty(cropBean.sourcePath)) {
                    break;
                }

                RealmFileBean fileBean = realm.where(RealmFileBean.class).equalTo("id", cropBean.id).findFirst();
                // Each image advances the update time by 20 ms. Example: starting at T with three
                // images, the record ends with update time T+60, so later images carry later
                // times.
                time += 20L;
                foldBean.setUpdateTime(time);
                // Images that already have a stored record get their paths, rotation, scale,
                // filter settings and corner points overwritten; a missing filtered file is
                // generated first so setImage never receives an empty path from a fresh bean.
                if (fileBean != null) {
                    fileBean.setLocationPoints(CommonToolUtils.getInstance().pointsToJson(cropBean.cropPoints));
                    fileBean.setOriginalImage(cropBean.sourcePath);
                    if (TextUtils.isEmpty(cropBean.filterPath)) {
                        cropBean.getFilterBitmap(PicEditMutipleActivity.this, scannerSdk, threadContext);
                    }
                    fileBean.setImage(cropBean.filterPath);
                    fileBean.setRotateDirection(cropBean.degree);
                    fileBean.setScale(cropBean.scale);
                    fileBean.setBrightness(cropBean.picEditFilterBean.brightness);
                    fileBean.setContrast(cropBean.picEditFilterBean.contrast);
                    fileBean.setExposure(cropBean.picEditFilterBean.exposure);
                    fileBean.setType(cropBean.picEditFilterBean.type);
                    fileBean.setLocationPoints(CommonToolUtils.getInstance().pointsToJson(cropBean.cropPoints));
                    realm.Iil1l11lI1lIl1l1(fileBean);
                    continue;
                }

                // Images added in this session have no stored record yet; they get a new random id
                // and are appended to the file's image list.
                if (fileBean == null) {
                    RealmFileBean imageBeanTmp = new RealmFileBean();
                    imageBeanTmp.setId(UUID.randomUUID().toString());
                    imageBeanTmp.setTitle(thisBinding.title.getText().toString());
                    imageBeanTmp.setOriginalImage(cropBean.sourcePath);
                    imageBeanTmp.setRotateDirection(cropBean.degree);
                    imageBeanTmp.setScale(cropBean.scale);
                    imageBeanTmp.setBrightness(cropBean.picEditFilterBean.brightness);
                    imageBeanTmp.setContrast(cropBean.picEditFilterBean.contrast);
                    imageBeanTmp.setExposure(cropBean.picEditFilterBean.exposure);
                    imageBeanTmp.setType(cropBean.picEditFilterBean.type);
                    imageBeanTmp.setLocationPoints(CommonToolUtils.getInstance().pointsToJson(cropBean.cropPoints));
                    if (TextUtils.isEmpty(cropBean.filterPath)) {
                        cropBean.getFilterBitmap(PicEditMutipleActivity.this, scannerSdk, threadContext);
                    }
                    imageBeanTmp.setImage(cropBean.filterPath);
                    foldBean.getImages().add(imageBeanTmp);
                }
            }
        }, () -> navigateAfterSave(mode));
    }

    /**
     * Non-document outputs go to the main screen with the current record id. Word (6) and PDF (7)
     * first read the stored filtered image paths and then export them.
     */
    public final void navigateAfterSave(int outputType) {
        Bundle bundle = new Bundle();
        if (outputType != 6 && outputType != 7) {
            bundle.putString("currentId", currentId);
            RouteNavigator.navigate(this, "/app/entrance/MainActivity", bundle);
        } else {
            // Word/PDF 导出：先读取文件中的图片路径
            ArrayList<String> imagePaths = new ArrayList<>();
            RealmTransactionHelper.executeTransaction(realm -> {
                RealmFoldBean foldBean = realm.where(RealmFoldBean.class).equalTo("id", currentId).findFirst();
                // copyFromRealm produces detached objects, so the paths read here stay valid after
                // the transaction has closed and the export runs in the success callback.
                for (RealmFileBean fileBean : realm.copyFromRealm(foldBean.getImages())) {
                    imagePaths.add(fileBean.getImage());
                }
            }, new RealmTransactionHelper.SuccessCallback() {
                @Override
                public void onSuccess() {
                    exportByType(imagePaths, outputType);
                }
            });
        }
    }

    /**
     * Only 7 (PDF) and 6 (Word) export; any other value does nothing here.
     */
    public final void exportByType(ArrayList<String> imagePaths, int outputType) {
        if (outputType == 7) {
            exportToPdf(imagePaths, outputType);
        } else if (outputType == 6) {
            exportToWord(true, imagePaths, outputType);
        }
    }

    /**
     * 导出PDF，然后弹出重命名对话框。
     */
    public final void exportToPdf(ArrayList<String> imagePaths, int mode) {
        // With no paths there is nothing to export, so the user gets a toast and no task starts.
        if (imagePaths.size() == 0) {
            ToastUtils.showShort("还未选择图片");
            return;
        }

        // Writes to the document directory under a name built from a prefix and the current time
        // in milliseconds; on success the rename dialog lets the user choose the display title.
        new ExportTask(this, imagePaths, util.StorageDirs.getDocumentDir(), "示例应用-" + System.currentTimeMillis(), new ExportCallback() {
            @Override
            public void onStart() {
                showLoading("制作中");
            }

            @Override
            public void onComplete(boolean isSuccess, String desPath) {
                hideLoading();
                if (!isSuccess) {
                    ToastUtils.showShort("制作异常，请重试");
                    return;
                }
                showRenameFolder(desPath, mode);
            }
        }).execute(new String[0]);
    }

    /**
     * 保存到数据库（新建文件）。
     */
    public final void saveToRealm(List<PicEditCropBean> cropBeanList, int mode) {
        // Creates a new file record or adds to one, then navigates on success. currentId is
        // overwritten whenever a new record is made, so navigateAfterSave sees the new id.
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmFoldBean fileBean;
                // No record yet: a new file record gets a random id, the on-screen title and the
                // folder type derived from the output mode.
                if (currentId == null) {
                    fileBean = new RealmFoldBean();
                    currentId = UUID.randomUUID().toString();
                    fileBean.setId(currentId);
                    fileBean.setTitle(thisBinding.title.getText().toString());
                    fileBean.setFolderType(getFolderType(mode));
                    fileBean.setFolder(false);
                } else {
                    RealmFoldBean realmFoldBean = realm.where(RealmFoldBean.class).equalTo("id", currentId).
                            findFirst();
                    fileBean = realm.copyFromRealm(realmFoldBean);
                    // The id belongs to a folder, so a new file record is created inside it:
                    // folderId keeps the folder's id and currentId moves to the new file.
                    // Otherwise the detached copy of the existing file is reused.
                    if (realmFoldBean.isFolder()) {
                        fileBean = new RealmFoldBean();
                        fileBean.setFolderId(currentId);
                        fileBean.setId(currentId = UUID.randomUUID().toString());
                        fileBean.setTitle(thisBinding.title.getText().toString());
                        fileBean.setFolder(false);
                    }
                }

                // Stops at the first bean without a source path, the add-photo bean, as in
                // saveToExistingFolder.
                for (PicEditCropBean cropBean : cropBeanList) {
                    if (TextUtils.isEmpty(cropBean.sourcePath)) {
                        break;
                    }

                    RealmFileBean imageBean = new RealmFileBean();
                    // The new id is also written back into the bean, so later deletes and
                    // recognized-text clearing can find this record.
                    imageBean.setId(cropBean.id = UUID.randomUUID().toString());
                    imageBean.setTitle(thisBinding.title.getText().toString());
                    imageBean.setOriginalImage(cropBean.sourcePath);
                    imageBean.setRotateDirection(cropBean.degree);
                    imageBean.setScale(cropBean.scale);
                    imageBean.setBrightness(cropBean.picEditFilterBean.brightness);
                    imageBean.setContrast(cropBean.picEditFilterBean.contrast);
                    imageBean.setExposure(cropBean.picEditFilterBean.exposure);
                    imageBean.setType(cropBean.picEditFilterBean.type);
                    imageBean.setLocationPoints(CommonToolUtils.getInstance().pointsToJson(cropBean.cropPoints));
                    if (TextUtils.isEmpty(cropBean.filterPath)) {
                        cropBean.getFilterBitmap(PicEditMutipleActivity.this, scannerSdk, threadContext);
                    }
                    imageBean.setImage(cropBean.filterPath);

                    fileBean.getImages().add(imageBean);
                }

                // The cover is the filtered image of the last added image, so at least one bean
                // with a source path must precede the add-photo bean.
                fileBean.setCoverImage(fileBean.getImages().get(fileBean.getImages().size() - 1).getImage());
                realm.i11Iiil1i1iiIiI(fileBean);
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                navigateAfterSave(mode);
            }
        });
    }

    /**
     * Ten or fewer images convert at once. Example: 12 images open a selection popup listing all
     * 12 as unselected, and only the paths chosen there are converted.
     */
    public final void exportToWord(boolean isExportOne, ArrayList<String> imagePaths, int mode) {
        if (imagePaths.size() <= 10) {
            convertToWord(isExportOne, imagePaths, mode);
        } else {
            // 图片较多时先让用户选择要转换的图片
            ArrayList<ChangeToWordImageBean> list = new ArrayList<>();
            for (int i = 0; i < imagePaths.size(); i++) {
                String path = imagePaths.get(i);
                list.add(new ChangeToWordImageBean(path, false));
            }

            if (changeToWordPopup == null) {
                changeToWordPopup = new ChangeToWordXpopup(this);
            }
            // The listener is reset on every call because the popup instance is reused and must
            // carry this call's flag and mode.
            changeToWordPopup.setMListener(selectedPaths -> convertToWord(isExportOne, new ArrayList<>(selectedPaths), mode));
            changeToWordPopup.setData(list);
            new PopupManager.PopupBuilder(this).asCustom(changeToWordPopup).show();
        }
    }

    /**
     * 将图片转换为 Word 文件。
     */
    public final void convertToWord(boolean isExportOne, ArrayList<String> imagePaths, int mode) {
        // On success, isExportOne true leads to the rename dialog and a database record; false
        // shares the file directly without recording it.
        ImageToWordConverter converter = new ImageToWordConverter(this, imagePaths);
        converter.setCallback(new ImageToWordConverter.ConversionCallback() {
            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                ToastUtils.showShort(errorMessage);
            }

            @Override
            public void onStart() {
                showLoading("制作中");
            }

            @Override
            public void onSuccess(String wordPath) {
                hideLoading();
                if (isExportOne) {
                    showRenameFolder(wordPath, mode);
                } else {
                    ShareHelper.shareFile(PicEditMutipleActivity.this, wordPath);
                }
            }
        });

        converter.start();
    }

    /**
     * 对话框：输入文件名称。
     */
    public final void showRenameFolder(String path, int mode) {
        // The popup is reused; its listener is replaced each time so the confirm action uses this
        // call's path and mode.
        if (renameFolderPopup == null) {
            renameFolderPopup = new RenameFolderXPopup(this);
        }
        renameFolderPopup.setOnMessageClickListener(new RenameFolderXPopup.FolderRenameListener() {
            @Override
            public void onNameConfirmed(String newName) {
                saveWordFile(path, newName, mode);
            }
        });

        // The default name is the prefix followed by the formatted current date; the user can edit
        // it before confirming.
        renameFolderPopup.setFoldText("示例应用-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));
        new PopupManager.PopupBuilder(this)
                .autoOpenSoftInput(true)
                .asCustom(renameFolderPopup).show();
    }

    /**
     * 把导出的文件复制到文档目录，再记录到数据库。
     */
    public final void saveWordFile(String path, String name, int mode) {
        // The chosen name is used only as the record title; the copied file keeps its original
        // file name. The copy runs on an IO thread, and the result is handled on the main thread.
        Observable.just(path).subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String sourcePath) throws Exception {
                        String fileName = FileHelper.getFileName(sourcePath);
                        String targetPath = util.StorageDirs.getDocumentDir() + fileName;
                        // A file already in the document directory is not copied again. When the
                        // copy fails, the path becomes an empty string and nothing is recorded.
                        if (sourcePath.equals(targetPath)) {
                            return sourcePath;
                        }
                        return !FileHelper.copy(FileHelper.getFile(sourcePath), FileHelper.getFile(targetPath))
                                ? "" : targetPath;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedPath -> {
                    if (TextUtils.isEmpty(savedPath)) {
                        ToastUtils2.show("保存失败");
                        return;
                    }
                    insertWordRecord(savedPath, name, mode);
                });
    }

    /**
     * Creates the document record with a random UUID primary key, then opens the main screen on
     * the document result tab.
     */
    public final void insertWordRecord(String wordPath, String title, int mode) {
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmWordBean wordBean = realm.createObject(RealmWordBean.class, UUID.randomUUID().toString());
                wordBean.setTitle(title);
                // Mode 7 (PDF) stores file type 2; everything else, including Word, stores 1.
                if (mode == 7) {
                    wordBean.setFileType(2);
                } else {
                    wordBean.setFileType(1);
                }
                wordBean.setWordPath(wordPath);
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                Bundle bundle = new Bundle();
                // jumpType and tabPos 1 tell the main screen which tab to show.
                bundle.putString("jumpType", "main_jump_document_result");
                bundle.putInt("tabPos", 1);
                RouteNavigator.navigate(PicEditMutipleActivity.this, "/app/entrance/MainActivity", bundle);
            }
        });
    }

    /**
     * 移动到上一页。
     */
    public final void moveToPrevPage() {
        // Already on the first image: nothing happens. Reaching index 0 disables the left button,
        // and the right button is always re-enabled because a next page exists.
        if (currentIndex == 0) return;

        currentIndex--;
        if (currentIndex == 0) {
            thisBinding.leftBtn.setEnabled(false);
        }

        thisBinding.viewPager.setCurrentItem(currentIndex);
        thisBinding.rightBtn.setEnabled(true);
        // Coming back from the add-photo page (index pageCount) lands on pageCount-1, which is
        // below pageCount, so the counter is updated.
        if (currentIndex < pageCount) {
            thisBinding.imageNum.setText((currentIndex + 1) + "/" + pageCount);
        }
    }

    /**
     * 移动到下一页。
     */
    public final void moveToNextPage() {
        // Can move onto the add-photo page (index pageCount); that disables the right button. The
        // counter text is not changed there, so it still shows the last real image.
        if (currentIndex == pageCount) {
            return;
        }

        currentIndex++;
        if (currentIndex == pageCount) {
            thisBinding.rightBtn.setEnabled(false);
        }

        thisBinding.viewPager.setCurrentItem(currentIndex);
        thisBinding.leftBtn.setEnabled(true);
        if (currentIndex < pageCount) {
            thisBinding.imageNum.setText((currentIndex + 1) + "/" + pageCount);
        }
    }

    /**
     * 显示指定页面。
     */
    public final void setCurrentPage(int pageIndex) {
        // Ignores the page already shown and any index at or beyond pageCount, so the add-photo
        // page cannot be selected here.
        if (currentIndex == pageIndex) return;

        if (pageIndex >= pageCount) return;

        currentIndex = pageIndex;
        thisBinding.viewPager.setCurrentItem(pageIndex);
        // The left button is enabled whenever the page changes here, even if the target is index
        // 0.
        thisBinding.leftBtn.setEnabled(true);
        if (currentIndex < pageCount) {
            thisBinding.imageNum.setText((currentIndex + 1) + "/" + pageCount);
        }
    }

    /**
     * SDK init runs on a CPU pool thread; the result callback gets its integer result.
     */
    public final void initScanner(String key) {
        scannerSdk = new ScannerSDK();

        com.blankj.utilcode.util.ThreadUtils.executeByCpu(new com.blankj.utilcode.util.ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer iiii1ll1I1iillll() throws Throwable {
                return scannerSdk.initSDK(PicEditMutipleActivity.this, key);
            }

            @Override
            public void lIliI11iili(Integer initResult) {
                // 0 means success: the thread context is created and only then do images start
                // loading. Any other code, or an exception in the failure callback, closes the
                // screen after a toast.
                if (initResult.intValue() == 0) {
                    threadContext = scannerSdk.initThreadContext();
                    loadSourceImages();
                } else {
                    ToastUtils2.show("SDK 初始化失败");
                    finish();
                }
            }

            @Override
            public void IiI11iill1ili1(Throwable throwable) {
                ToastUtils2.show("SDK 初始化失败");
                finish();
            }

            @Override
            public void Il1ll11I111() {

            }
        });
    }

    /**
     * Shows a loading dialog, then builds beans on a background thread and sends message 1 when
     * done, which leads to refreshCurrentImage on the main thread.
     */
    public final void loadSourceImages() {

        showLoadingDialog(getString(com.elvivan.module.common.R.string.on_loading), false);

        AppExecutors.runOnBackground(new Runnable() {
            @Override
            public void run() {
                // Beans passed in directly are preferred over raw paths; both branches rebuild
                // cropBeans and end it with an empty add-photo bean.
                if (mSourceDatas != null) {
                    cropBeans.clear();
                    for (int i = 0; i < mSourceDatas.size(); i++) {
                        PicEditCropBean cropBean = mSourceDatas.get(i);
                        // 先生成一份裁剪的原图
                        cropBean.getFilterBitmap(PicEditMutipleActivity.this, scannerSdk, threadContext);
                        cropBeans.add(cropBean);
                        // 刷新 Loading 进度
                        final int finalI = i;
                        AppExecutors.runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                // Progress counts from zero and pageCount comes from mImagePaths.
                                // Example: with three images the text goes (0/3), (1/3), (2/3).
                                showLoadingDialog(getString(com.elvivan.module.common.R.string.on_loading) + "(" + finalI + "/" + pageCount + ")", false);
                            }
                        });
                    }
                    // 末尾的占位项
                    cropBeans.add(new PicEditCropBean());
                    handler.sendEmptyMessage(1);
                } else {
                    // Without beans, each path is compressed and corner-detected through
                    // buildCropBean, which is the slow part of opening the screen.
                    for (int i = 0; i < mImagePaths.size(); i++) {
                        String path = mImagePaths.get(i);
                        PicEditCropBean cropBean = buildCropBean(path);
                        cropBeans.add(cropBean);

                        // 刷新 Loading 进度
                        final int finalI = i;
                        AppExecutors.runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                showLoadingDialog(getString(com.elvivan.module.common.R.string.on_loading) + "(" + finalI + "/" + pageCount + ")", false);
                            }
                        });
                    }
                    // 末尾的占位项
                    cropBeans.add(new PicEditCropBean());
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * Wires all views. It must run before any handler message arrives, because those messages use
     * mutipleAdapter and functionAdapter created here.
     */
    public final void initView() {
        // Types 4, 6 and 7 show a single start button labelled for OCR or for document conversion;
        // all other types show the tool row.
        if (nextType != 4 && nextType != 6 && nextType != 7) {
            thisBinding.functionGroup.setVisibility(View.VISIBLE);
            thisBinding.complite.setVisibility(View.GONE);
        } else {
            thisBinding.functionGroup.setVisibility(View.GONE);
            thisBinding.complite.setVisibility(View.VISIBLE);

            if (nextType != 4) {
                if (nextType == 6 || nextType == 7) {
                    thisBinding.complite.setText(getString(com.elvivan.module.common.R.string.start_changetodoc));
                }
            } else {
                thisBinding.complite.setText(getString(com.elvivan.module.common.R.string.start_ocrword));
            }
        }

        // Counts real images only; the add-photo bean is added later by loadSourceImages and is
        // not counted.
        pageCount = mImagePaths.size();
        setOnClickViews(thisBinding.leftBtn, thisBinding.rightBtn, thisBinding.nextStep, thisBinding.ivBack, thisBinding.outputPdf, thisBinding.outputWord, thisBinding.toHanzi, thisBinding.autoCropLayout, thisBinding.complite);

        thisBinding.topSelectview.setVisibility(View.VISIBLE);
        thisBinding.leftBtn.setEnabled(false);
        thisBinding.imageNum.setText("1/" + pageCount);

        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "示例应用";
        }
        thisBinding.title.setText(mTitle + "-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));

        // 构建功能列表，从第5项起为会员功能
        ArrayList<EditFunctionBean> functionBeans = new ArrayList<>();
        // Ids equal array indexes; i >= 4 flags bending correction, handwriting removal and moiré
        // removal as member tools.
        for (int i = 0; i < toolIconResIds.length; i++) {
            functionBeans.add(new EditFunctionBean(getString(toolNameResIds[i]), toolIconResIds[i], i, i >= 4));
        }

        functionAdapter = new PicEditFunctionAdapter();
        thisBinding.recyclerView.setAdapter(functionAdapter);
        thisBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        functionAdapter.lll1lII1IIIi1lIi(functionBeans);
        functionAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                onFunctionSelected(position);
            }
        });
        // When the zoom overlay is pinched back to 1.1 or below, the overlay hides and the pager,
        // tool row and top bar return, with the pager item's own scale reset to 1.
        thisBinding.photoView.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                if (thisBinding.photoView.getScale() <= 1.1) {
                    thisBinding.viewPager.setVisibility(View.VISIBLE);
                    thisBinding.photoView.setVisibility(View.GONE);
                    PhotoView newView = (PhotoView) mutipleAdapter.getViewByPosition(currentIndex, com.elvivan.picedit.R.id.image);
                    if (newView != null) {
                        newView.setScale(1.0f);
                    }
                    thisBinding.recyclerView.setVisibility(View.VISIBLE);
                    thisBinding.recyclerViewLine.setVisibility(View.VISIBLE);
                    thisBinding.bottomViewLine.setVisibility(View.GONE);
                    thisBinding.topSelectview.setVisibility(View.VISIBLE);
                }
            }
        });

        mutipleAdapter = new PicEditMutipleAdapter();
        mutipleAdapter.setOnPhotoListener(new PicEditMutipleAdapter.OnPhotoListener() {
            @Override
            public void onAddPhoto() {
                // Extra tap guard before opening the camera from the add-photo page.
                if (!CommonToolUtils.getInstance().isFastClick()) {
                    takePhoto();
                }
            }

            @Override
            public void onScaleChanged(int pos, float scale) {
                // Zooming an item above 1 swaps the pager for the full-size overlay placed over
                // the item, and hides the tool row and top bar while zoomed.
                if (scale > 1.0f) {
                    View newView = (PhotoView) mutipleAdapter.getViewByPosition(pos, com.elvivan.picedit.R.id.image);
                    int[] point = new int[2];
                    newView.getLocationInWindow(point);

                    // 将放大视图对齐到列表中图片所在位置
                    int topPad = ResourceExtensionsKt.getDimensionPixelSize(PicEditMutipleActivity.this, me.charity.core.R.dimen.dp_88);
                    View photoView = thisBinding.photoView;
                    int left = point[0];
                    // Padding puts the overlay image over the pager item. Example: item at x 40, y
                    // 500, height 800, topPad 264 px, overlay height 1600 gives padding left and
                    // right 40, top 236, bottom 1600-236-800 = 564.
                    photoView.setPadding(left, point[1] - topPad,
                            left, thisBinding.photoView.getHeight() - (point[1] - topPad) - newView.getHeight());

                    thisBinding.photoView.setVisibility(View.VISIBLE);
                    thisBinding.viewPager.setVisibility(View.GONE);
                    thisBinding.photoView.setScale(scale);
                    thisBinding.recyclerView.setVisibility(View.GONE);
                    thisBinding.recyclerViewLine.setVisibility(View.GONE);
                    thisBinding.bottomViewLine.setVisibility(View.VISIBLE);
                    thisBinding.topSelectview.setVisibility(View.GONE);
                } else {
                    thisBinding.photoView.setVisibility(View.GONE);
                    thisBinding.viewPager.setVisibility(View.VISIBLE);
                    thisBinding.recyclerView.setVisibility(View.VISIBLE);
                    thisBinding.recyclerViewLine.setVisibility(View.VISIBLE);
                    thisBinding.bottomViewLine.setVisibility(View.GONE);
                    thisBinding.topSelectview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void removePhoto(int index) {
                removeImage(index);
            }
        });

        thisBinding.viewPager.setAdapter(mutipleAdapter);
        // Keeps three pages on each side attached so neighbours stay visible under the scale-in
        // transform.
        thisBinding.viewPager.setOffscreenPageLimit(3);
        thisBinding.viewPager.setPageTransformer(new ScaleInTransformer(0.8f));
        thisBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Returns when the position already matches, which happens when the pager moved
                // because code set currentIndex first; this stops the move methods from stepping
                // twice.
                if (currentIndex == position) return;

                if (currentIndex < position) {
                    moveToNextPage();
                } else {
                    moveToPrevPage();
                }
                // true shows a loading dialog if the newly selected item needs its bitmap rebuilt.
                updateItemDisplay(position, true);
            }
        });
    }

    /**
     * Does nothing on the add-photo page. An item without a pending filter change only starts any
     * processing the camera config still requires, or else shows its bitmap; a changed item is
     * regenerated on a CPU thread first.
     */
    public final void updateItemDisplay(int position, boolean needBackgroundJob) {
        if (position >= pageCount) return;

        PicEditCropBean bean = mutipleAdapter.getData().get(position);
        if (!bean.picEditFilterBean.isChangeFilter) {
            // Processing the config asks for and the item has not had yet takes priority over
            // simply showing the bitmap, both operations together when both are due.
            if (mCameraConfigBean != null && mCameraConfigBean.isDeHandWrite() && !bean.isDeHanderWirte && mCameraConfigBean.isBending() && !bean.isBending) {
                startBendingAndDeHandWrite();
            } else if (mCameraConfigBean != null && mCameraConfigBean.isDeHandWrite() && !bean.isDeHanderWirte) {
                startDeHandWrite();
            } else if (mCameraConfigBean != null && mCameraConfigBean.isBending() && !bean.isBending) {
                startBending();
            } else {
                thisBinding.photoView.setImageBitmap(bean.getFilterBitmap(this, scannerSdk, threadContext));
            }
            return;
        }

        // 显示 Loading
        if (needBackgroundJob) {
            showLoading("");
        }

        // The bitmap is built off the main thread; the success callback then runs the same
        // processing choice, and the failure callback closes loading with a toast.
        com.blankj.utilcode.util.ThreadUtils.executeByCpu(new com.blankj.utilcode.util.ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object iiii1ll1I1iillll() throws Throwable {
                bean.getFilterBitmap(PicEditMutipleActivity.this, scannerSdk, threadContext);
                return null;
            }

            @Override
            public void lIliI11iili(Object o) {
                if (mCameraConfigBean != null && mCameraConfigBean.isDeHandWrite() && !bean.isDeHanderWirte && mCameraConfigBean.isBending() && !bean.isBending) {
                    startBendingAndDeHandWrite();
                } else if (mCameraConfigBean != null && mCameraConfigBean.isDeHandWrite() && !bean.isDeHanderWirte) {
                    startDeHandWrite();
                } else if (mCameraConfigBean != null && mCameraConfigBean.isBending() && !bean.isBending) {
                    startBending();
                } else {
                    refreshItem(position);
                }
            }

            @Override
            public void IiI11iill1ili1(Throwable throwable) {
                hideLoading();
                ToastUtils2.show("图片处理失败");
            }

            @Override
            public void Il1ll11I111() {

            }
        });
    }

    /**
     * Closes loading, redraws the pager item and mirrors its bitmap into the zoom overlay.
     */
    public void refreshItem(int position) {
        hideLoading();
        mutipleAdapter.notifyItemChanged(position);
        thisBinding.photoView.setImageBitmap(mutipleAdapter.getItem(position).getFilterBitmap(this, scannerSdk, threadContext));
    }

    @SingleClick
    public final void removeImage(int index) {
        // 只剩一张图片和占位项时直接返回
        if (mutipleAdapter.getData().size() == 2) {
            // Two entries means one image plus the add page; instead of removing the last image,
            // the screen closes and returns the path list.
            Intent intent = new Intent();
            intent.putStringArrayListExtra("imagePaths", mImagePaths);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        // 删除数据库中的数据
        if (!TextUtils.isEmpty(currentId)) {
            removeImageFromDb(index);
        }

        // Removes the adapter item and the matching path so both lists stay index-aligned; the
        // database delete above must come first because it reads the item by position.
        mutipleAdapter.llIIIi11Il1IiI1I(index);
        mImagePaths.remove(index);
        pageCount = mutipleAdapter.getData().size() - 1;
        // Example: three images and the add page, currentIndex 2, remove index 2: pageCount
        // becomes 2, currentIndex stays 2 and now points at the add page, so the right button is
        // disabled.
        if (currentIndex > pageCount) {
            currentIndex = pageCount;
        }
        thisBinding.viewPager.setCurrentItem(currentIndex);

        if (currentIndex == 0) {
            thisBinding.leftBtn.setEnabled(false);
        } else if (currentIndex == pageCount) {
            thisBinding.rightBtn.setEnabled(false);
        }

        // On the add page the counter shows the last real image. In the example above showIndex is
        // 3-1 = 2, giving 2/2.
        int showIndex = (currentIndex + 1);
        if (currentIndex == pageCount) {
            showIndex = showIndex - 1;
        }
        thisBinding.imageNum.setText(showIndex + "/" + pageCount);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        int viewId = v.getId();
        // Next step and the start button use nextType; the output buttons force their own type (7
        // PDF, 6 Word, 4 OCR). Every branch except back falls through to the right-button check.
        if (viewId != com.elvivan.picedit.R.id.next_step && viewId != com.elvivan.picedit.R.id.complite) {
            if (viewId == com.elvivan.picedit.R.id.iv_back) {
                finish();
                return;
            }
            if (viewId == com.elvivan.picedit.R.id.left_btn) {
                moveToPrevPage();
            } else if (viewId == com.elvivan.picedit.R.id.output_pdf) {
                nextStep(7);
            } else if (viewId == com.elvivan.picedit.R.id.output_word) {
                nextStep(6);
            } else if (viewId == com.elvivan.picedit.R.id.to_hanzi) {
                nextStep(4);
            }
        } else {
            nextStep(nextType);
        }

        // The right button moves only from a real image, so it can reach but never pass the
        // add-photo page.
        if (currentIndex >= pageCount) return;

        if (viewId == com.elvivan.picedit.R.id.right_btn) {
            moveToNextPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued handler messages so background results arriving after destruction are not
        // handled.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void onFunctionSelected(int position) {
        EditFunctionBean functionBean = functionAdapter.getItemOrNull(position);
        // Tools only act on a real image; on the add-photo page taps are ignored.
        if (functionBean != null && currentIndex < pageCount) {
            switch (functionBean.getId()) {
                case 0:
                    changePhoto();
                    break;
                case 1:
                    // Each tap adds -90 to the item's rotation; the value accumulates.
                    rotateCurrentImage(-90);
                    break;
                case 2:
                    popMutipleFilterWindow();
                    break;
                case 3: {
                    Tracker.Ill1il1I1l1l1l(this, "crop_next_click", CustomTrackNode.class);
                    startToCrop();
                    break;
                }
                case 4:
                    startBending();
                    break;
                case 5:
                    // 去手写
                    startDeHandWrite();
                    break;
                case 6:
                    startDeMoire();
                    break;
                default:
                    break;
            }
        }
    }

    public final void onCropResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Intent intent = result.getData();
        if (intent == null) {
            return;
        }
        // The crop page returns its list in a bundle extra; cancel or missing data leaves the
        // current list untouched.
        Bundle cropData = intent.getBundleExtra("cropData");
        if (cropData == null) {
            return;
        }

        showLoading("");
        AppExecutors.runOnBackground(new Runnable() {
            @Override
            public void run() {
                ArrayList<PicEditCropBean> pictureList = cropData.getParcelableArrayList("data");
                // Every returned bean's bitmap is regenerated in the background, the add-photo
                // bean is appended and the whole list replaces cropBeans; message 3 then refreshes
                // the adapter and the current item.
                for (int i = 0; i < pictureList.size(); i++) {
                    PicEditCropBean bean = pictureList.get(i);
                    bean.getFilterBitmap(PicEditMutipleActivity.this, scannerSdk, threadContext);
                }

                // 把“加号”页面加上
                pictureList.add(new PicEditCropBean());

                if (cropBeans.size() > 0) {
                    cropBeans.clear();
                }
                cropBeans.addAll(pictureList);
                handler.sendEmptyMessage(3);
            }
        });
    }

    /**
     * 用处理后的图片替换当前图片。
     */
    public final void applyCropFromPath(String path, int type) {
        // Empty paths and the add-photo page are ignored. Used for downloaded results of remote
        // processing.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (currentIndex >= pageCount) {
            return;
        }

        currentCropBean = null;
        showLoadingDialog("", false);
        AppExecutors.runOnBackground(new Runnable() {
            @Override
            public void run() {
                String filePath = path;
                Bitmap originalBitmap = BitmapFileUtils.decodeFile(PicEditMutipleActivity.this, filePath);
                // Compresses only if the downloaded image is taller than 2400 or wider than 1920;
                // smaller files are used as they are.
                if (originalBitmap.getHeight() > MAX_IMAGE_HEIGHT || originalBitmap.getWidth() > MAX_IMAGE_WIDTH) {
                    filePath = BitmapCompressor.compress(PicEditMutipleActivity.this, filePath, MAX_IMAGE_WIDTH, MAX_IMAGE_HEIGHT);
                }

                PicEditCropBean lastCropBean = mutipleAdapter.getItemOrNull(currentIndex);

                PicEditCropBean cropBean = new PicEditCropBean();
                // Corner points, filter type, record id and rotation carry over from the item
                // being replaced, so it is saved to the same record with the same settings.
                if (lastCropBean != null) {
                    // 沿用之前的坐标
                    cropBean.cropPoints = lastCropBean.cropPoints;
                    cropBean.picEditFilterBean.type = lastCropBean.getFilterType();
                    cropBean.id = lastCropBean.id;
                    cropBean.degree = lastCropBean.degree;
                }

                // Type 3 marks handwriting removed, 1 marks bending done, 4 marks both; type 2
                // (moiré) sets neither flag. These flags stop updateItemDisplay from running the
                // same step again.
                if (type == 3) {
                    cropBean.isDeHanderWirte = true;
                } else if (type == 1) {
                    cropBean.isBending = true;
                } else if (type == 4) {
                    cropBean.isBending = true;
                    cropBean.isDeHanderWirte = true;
                }

                // The original source path is kept and the downloaded image becomes the filtered
                // output, so the processed result is what gets saved and shown.
                cropBean.sourcePath = lastCropBean.sourcePath;
                cropBean.filterPath = filePath;
                cropBean.getFilterBitmap(PicEditMutipleActivity.this, scannerSdk, threadContext);

                currentCropBean = cropBean;

                Message msg = new Message();
                msg.what = 5;
                msg.arg1 = currentIndex;
                msg.arg2 = type;

                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 用新拍摄的图片替换当前图片。
     */
    public final void replaceCurrentImage(String path) {
        // Unlike applyCropFromPath, the new bean keeps only the record id: corners are detected
        // afresh, and rotation and filter start from their defaults.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (currentIndex >= pageCount) {
            return;
        }

        currentCropBean = null;
        showLoadingDialog("", false);
        AppExecutors.runOnBackground(new Runnable() {
            @Override
            public void run() {
                Bitmap originalBitmap = BitmapFileUtils.decodeFile(PicEditMutipleActivity.this, path);
                String filePath = originalBitmap.getHeight() > MAX_IMAGE_HEIGHT || originalBitmap.getWidth() > MAX_IMAGE_WIDTH
                        ? BitmapCompressor.compress(PicEditMutipleActivity.this, path, MAX_IMAGE_WIDTH, MAX_IMAGE_HEIGHT)
                        : path;
                // Crop points are detected on the stored image, the compressed copy when one was made.
                Point[] cropPoints = CommonToolUtils.getInstance().detectCornersWithScanner(PicEditMutipleActivity.this, filePath, scannerSdk, threadContext);

                PicEditCropBean cropBean = new PicEditCropBean();
                cropBean.cropPoints = cropPoints;
                cropBean.sourcePath = filePath;
                // Reusing the id makes a later save overwrite the existing record instead of
                // adding a new one.
                cropBean.id = mutipleAdapter.getData().get(currentIndex).id;
                cropBean.getFilterBitmap(PicEditMutipleActivity.this, scannerSdk, threadContext);

                currentCropBean = cropBean;

                Message msg = new Message();
                msg.what = 5;
                // arg2 stays 0, so message 5 replaces the item without a toast.
                msg.arg1 = currentIndex;

                handler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onDeHandWriteResult(@Nullable DeHandWriteBean result) {
        // A missing result or empty image URL just closes loading.
        if (result == null) {
            dismissLoading();
            return;
        }

        String url = result.getImage_url();
        if (TextUtils.isEmpty(url)) {
            dismissLoading();
            return;
        }

        // Any older file with the same name is deleted before downloading; the download is tied to
        // this screen's lifecycle, and on success the result is applied as type 3.
        String filePath = FileStorage.getPictureDir() + "picture-" + FileStorage.getFileNameFromUrl(url);
        if (FileHelper.exists(filePath)) {
            FileHelper.delete(filePath);
        }
        HttpClient.get(url).toDownload(filePath)
                .to(LifecycleBinder.bind(this))
                .subscribe(desPath -> {
                    dismissLoading();
                    applyCropFromPath(desPath, 3);
                }, throwable -> {
                    dismissLoading();
                    showToast("图片下载失败");
                });
    }

    /**
     * 下载去摩尔纹结果图片
     */
    @Override
    public void onDeMoireResult(@Nullable String resultUrl) {
        // Same download pattern as handwriting removal; the result is applied as type 2, which
        // sets no processing flag.
        if (TextUtils.isEmpty(resultUrl)) {
            hideLoading();
            return;
        }

        String filePath = FileStorage.getPictureDir() + "picture-" + FileStorage.getFileNameFromUrl(resultUrl);

        if (FileHelper.exists(filePath)) {
            FileHelper.delete(filePath);
        }

        HttpClient.get(resultUrl).toDownload(filePath)
                .to(LifecycleBinder.bind(this))
                .subscribe(desPath -> {
                    dismissLoading();
                    applyCropFromPath(desPath, 2);
                }, throwable -> {
                    dismissLoading();
                    showToast("图片下载失败");
                });
    }

    /**
     * 下载弯曲矫正结果图片
     */
    @Override
    public void onBendingResult(@Nullable String resultUrl, boolean withDeHandWrite) {
        // No URL ends the run: loading and the bending overlay are hidden here because no message
        // 5 will follow.
        if (TextUtils.isEmpty(resultUrl)) {
            hideLoading();
            thisBinding.autoCropLayout.setVisibility(View.GONE);
            return;
        }

        String filePath = FileStorage.getPictureDir() + "picture-" + FileStorage.getFileNameFromUrl(resultUrl);
        if (FileHelper.exists(filePath)) {
            FileHelper.delete(filePath);
        }

        // The combined run returns here with withDeHandWrite true, so both flags are set on the
        // bean (type 4).
        int type = withDeHandWrite ? 4 : 1;
        // On success the overlay stays up until message 5 hides it; on failure it is hidden here
        // with a toast.
        HttpClient.get(resultUrl).toDownload(filePath)
                .to(LifecycleBinder.bind(this))
                .subscribe(desPath -> applyCropFromPath(desPath, type), throwable -> {
                    hideLoading();
                    showToast("图片下载失败");
                    thisBinding.autoCropLayout.setVisibility(View.GONE);
                });
    }

    @Override
    public void onBendingImageReady(@Nullable String imageUrl) {
        // Shows the bending overlay and starts bending on the returned image URL, passing false.
        hideLoading();
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils2.show("图片处理失败");
            return;
        }

        thisBinding.autoCropLayout.setVisibility(View.VISIBLE);
        ImageLoader.with(this).load(com.elvivan.module.res.R.mipmap.picedit_ic_bending)
                .into(thisBinding.autoCropImage);
        thisBinding.autoCropText.setText(getString(com.elvivan.module.common.R.string.auto_bending_now));
        presenter.startBending(imageUrl, false);
    }

    @Override
    public void onDeHandWriteForBending(@Nullable String imageUrl) {
        // Same as onBendingImageReady but passes true, so the bending result comes back with
        // withDeHandWrite set.
        hideLoading();
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils2.show("图片处理失败");
            return;
        }

        thisBinding.autoCropLayout.setVisibility(View.VISIBLE);
        ImageLoader.with(this).load(com.elvivan.module.res.R.mipmap.picedit_ic_bending)
                .into(thisBinding.autoCropImage);
        thisBinding.autoCropText.setText(getString(com.elvivan.module.common.R.string.auto_bending_now));
        presenter.startBending(imageUrl, true);
    }

    public final void startDeHandWrite() {
        // Non-members are sent to the membership page unless nextType is 0; a RESULT_OK return
        // calls this method again, so all checks below run afresh.
        if (!AppSettings.isVip() && nextType != 0) {
            com.blankj.utilcode.util.LogUtils.d("这里是因为什么进入了呢", "2222", "beginDeHandWrite");
            ((IFunctionService) RouteNavigator.navigation(this, "/common/FunctionServiceImpl"))
                    .openPageForResult(this, getOrderBundle(), resultLauncher, result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            startDeHandWrite();
                        }
                    });
            return;
        }

        // On the add-photo page there is no image to process, so the user is asked to swipe to
        // one.
        if (currentIndex >= pageCount) {
            ToastUtils2.show("请滑动到图片位置");
            return;
        }
        PicEditCropBean cropBean = mutipleAdapter.getItemOrNull(currentIndex);
        if (cropBean == null) {
            return;
        }

        // Uses the cropped file path; the result arrives through onDeHandWriteResult.
        String path = cropBean.getCropFilePath(this);
        if (TextUtils.isEmpty(path)) {
            ToastUtils2.show("数据异常，请稍后重试");
            return;
        }

        presenter.deHandWrite(path);
    }

    public final void startBending() {
        // Same member gate and retry as startDeHandWrite.
        if (!AppSettings.isVip() && nextType != 0) {
            com.blankj.utilcode.util.LogUtils.d("这里是因为什么进入了呢", "1111", "beginBending");
            ((IFunctionService) RouteNavigator.navigation(this, "/common/FunctionServiceImpl"))
                    .openPageForResult(this, getOrderBundle(), resultLauncher, result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            startBending();
                        }
                    });
            return;
        }

        if (currentIndex >= pageCount) {
            ToastUtils2.show("请滑动到图片位置");
            return;
        }

        PicEditCropBean cropBean = mutipleAdapter.getItemOrNull(currentIndex);
        if (cropBean != null && !TextUtils.isEmpty(cropBean.sourcePath)) {
            // 先生成一份裁剪的原图
            cropBean.getFilterBitmap(this, scannerSdk, threadContext);
            if (TextUtils.isEmpty(cropBean.filterPath)) {
                ToastUtils2.show("数据异常，请稍后重试");
                return;
            }

            // The filtered file is regenerated first because bending works on filterPath; the
            // overlay that also blocks back stays until a result or error arrives.
            thisBinding.autoCropLayout.setVisibility(View.VISIBLE);
            ImageLoader.with(this).load(com.elvivan.module.res.R.mipmap.picedit_ic_bending)
                    .into(thisBinding.autoCropImage);
            thisBinding.autoCropText.setText(getString(com.elvivan.module.common.R.string.auto_bending_now));
            presenter.bend(cropBean.filterPath);
            return;
        }
        ToastUtils2.show("数据异常，请稍后重试");
    }

    public final void startDeMoire() {
        // Same member gate and retry as the other processing starters.
        if (!AppSettings.isVip() && nextType != 0) {
            com.blankj.utilcode.util.LogUtils.d("这里是因为什么进入了呢", "3333", "beginDeMoire");
            ((IFunctionService) RouteNavigator.navigation(this, "/common/FunctionServiceImpl"))
                    .openPageForResult(this, getOrderBundle(), resultLauncher, result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            startDeMoire();
                        }
                    });
            return;
        }

        if (currentIndex >= pageCount) {
            ToastUtils2.show("请滑动到图片位置");
            return;
        }

        PicEditCropBean cropBean = mutipleAdapter.getItemOrNull(currentIndex);
        if (cropBean == null) {
            return;
        }

        // Regenerates the filtered file so filterPath is set before it is sent; the result comes
        // back through onDeMoireResult.
        cropBean.getFilterBitmap(this, scannerSdk, threadContext);
        if (TextUtils.isEmpty(cropBean.filterPath)) {
            ToastUtils2.show("数据异常，请稍后重试");
            return;
        }

        presenter.deMoire(cropBean.filterPath);
    }

    public final void startBendingAndDeHandWrite() {
        // Same member gate and retry as the other processing starters.
        if (!AppSettings.isVip() && nextType != 0) {
            com.blankj.utilcode.util.LogUtils.d("这里是因为什么进入了呢", "4444", "beginBendingAndDeHanderWrite");
            ((IFunctionService) RouteNavigator.navigation(this, "/common/FunctionServiceImpl"))
                    .openPageForResult(this, getOrderBundle(), resultLauncher, result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            startBendingAndDeHandWrite();
                        }
                    });
            return;
        }

        if (currentIndex >= pageCount) {
            ToastUtils2.show("请滑动到图片位置");
            return;
        }

        PicEditCropBean cropBean = mutipleAdapter.getItemOrNull(currentIndex);
        if (cropBean == null) {
            ToastUtils2.show("数据异常，请稍后重试");
            return;
        }

        String path = cropBean.getCropFilePath(this);
        if (TextUtils.isEmpty(path)) {
            ToastUtils2.show("数据异常，请稍后重试");
            return;
        }

        // Shows a progress dialog naming handwriting removal; the presenter's combined run is
        // followed by onDeHandWriteForBending and then onBendingResult.
        showProgressDialog(getString(com.elvivan.module.common.R.string.now_using)
                + getString(com.elvivan.module.common.R.string.de_hand_write), false);
        presenter.deHandWriteAndBend(path);
    }

    /**
     * The add-photo page cannot be rotated. The rotation and bitmap rebuild run in the background,
     * and message 4 clears saved text and redraws the item.
     */
    public final void rotateCurrentImage(int degree) {
        if (currentIndex >= pageCount) {
            return;
        }

        showLoading("");
        AppExecutors.runOnBackground(new Runnable() {
            @Override
            public void run() {
                PicEditCropBean cropBean = mutipleAdapter.getData().get(currentIndex);
                // Marking both crop and filter as changed makes the bean rebuild its output with
                // the new angle instead of reusing the cached file.
                cropBean.degree += degree;
                cropBean.isCropChange = true;
                cropBean.picEditFilterBean.isChangeFilter = true;
                cropBean.getFilterBitmap(PicEditMutipleActivity.this, scannerSdk, threadContext);

                Message message = new Message();
                message.what = 4;
                message.arg1 = currentIndex;

                handler.sendMessage(message);
            }
        });
    }

    /**
     * Reads currentIndex when the handler runs. Only a stored batch (non-empty currentId) has a
     * record, and the text is cleared asynchronously only if a file with the bean's id exists.
     */
    public final void clearRecognizeText() {
        PicEditCropBean cropBean = mutipleAdapter.getData().get(currentIndex);
        if (!TextUtils.isEmpty(currentId)) {
            RealmTransactionHelper.executeTransactionAsync(new RealmTransactionHelper.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmFileBean fileBean = realm.where(RealmFileBean.class).equalTo("id", cropBean.id).findFirst();
                    if (fileBean != null) {
                        fileBean.setNewRecognizeText("");
                    }
                }
            });
        }
    }

    /**
     * Opens the camera in multi-shot mode and inserts every returned photo before the add-photo
     * page, keeping mImagePaths aligned with the adapter.
     */
    public final void takePhoto() {
        ICameraService service = (ICameraService) RouteNavigator.navigation(this, "/camera/CameraServiceImpl");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSingle", false);
        service.openCamera(this, bundle, resultLauncher, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() != RESULT_OK) {
                    return;
                }

                Intent intent = result.getData();
                if (intent == null) {
                    return;
                }
                ArrayList<String> imagePaths = intent.getStringArrayListExtra("data");
                if (imagePaths == null || imagePaths.isEmpty()) {
                    return;
                }

                showLoadingDialog(getString(com.elvivan.module.common.R.string.on_loading), false);

                // Beans are built on an IO thread; both the failure and the cancel callbacks close
                // loading.
                com.blankj.utilcode.util.ThreadUtils.executeByIo(new com.blankj.utilcode.util.ThreadUtils.SimpleTask<ArrayList<PicEditCropBean>>() {
                    @Override
                    public ArrayList<PicEditCropBean> iiii1ll1I1iillll() throws Throwable {
                        ArrayList<PicEditCropBean> list = new ArrayList<>();
                        for (int i = 0; i < imagePaths.size(); i++) {
                            String path = imagePaths.get(i);
                            list.add(buildCropBean(path));
                        }

                        return list;
                    }

                    @Override
                    public void IiI11iill1ili1(Throwable throwable) {
                        hideLoading();
                    }

                    @Override
                    public void Il1ll11I111() {
                        hideLoading();
                    }

                    @Override
                    public void lIliI11iili(ArrayList<PicEditCropBean> newBeans) {
                        if (newBeans != null && newBeans.size() > 0) {
                            int size = mutipleAdapter.getData().size();

                            ArrayList<PicEditCropBean> mutableList = new ArrayList<>();
                            mutableList.addAll(mutipleAdapter.getData());
                            // 插入到末尾占位项之前
                            int addPos = size - 1;
                            // Example: three images plus the add page give size 4 and addPos 3;
                            // adding two photos gives pageCount 5, the counter reads 4/5 and the
                            // pager moves to index 3, the first new photo.
                            mutableList.addAll(addPos, newBeans);
                            mImagePaths.addAll(addPos, imagePaths);
                            mutipleAdapter.lll1lII1IIIi1lIi(mutableList);

                            pageCount = mutableList.size() - 1;
                            thisBinding.imageNum.setText(size + "/" + pageCount);
                            currentIndex = addPos;
                            thisBinding.viewPager.setCurrentItem(currentIndex);

                            // Processing from the camera config is run for the newly selected
                            // first new photo; without any, loading is simply closed.
                            if (mCameraConfigBean != null && (mCameraConfigBean.isDeHandWrite() || mCameraConfigBean.isBending())) {
                                if (mCameraConfigBean.isBending() && mCameraConfigBean.isDeHandWrite()) {
                                    startBendingAndDeHandWrite();
                                } else if (mCameraConfigBean.isBending()) {
                                    startBending();
                                } else if (mCameraConfigBean.isDeHandWrite()) {
                                    startDeHandWrite();
                                }
                            } else {
                                hideLoading();
                            }
                        } else {
                            dismissLoading();
                        }
                    }
                });
            }
        });
    }

    /**
     * Add-photo beans are skipped by their empty source path, and any image without a filtered
     * file gets one before the list goes to the OCR result page.
     */
    public final void openOcrResult() {
        ArrayList<PicEditCropBean> ocrBeans = new ArrayList<>();
        for (PicEditCropBean cropBean : mutipleAdapter.getData()) {
            if (TextUtils.isEmpty(cropBean.sourcePath)) {
                continue;
            }
            if (TextUtils.isEmpty(cropBean.filterPath)) {
                cropBean.getFilterBitmap(this, scannerSdk, threadContext);
            }
            ocrBeans.add(cropBean);
        }

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("cropBeans", ocrBeans);
        RouteNavigator.navigate(this, "/picedit/OcrResultActivity", bundle);
    }

    /**
     * Same collection and navigation as openOcrResult; saveImages uses it for OCR output without
     * writing to the database.
     */
    public final void openOcrResultFromAll() {
        ArrayList<PicEditCropBean> ocrBeans = new ArrayList<>();
        for (PicEditCropBean cropBean : mutipleAdapter.getData()) {
            if (TextUtils.isEmpty(cropBean.sourcePath)) {
                continue;
            }
            if (TextUtils.isEmpty(cropBean.filterPath)) {
                cropBean.getFilterBitmap(this, scannerSdk, threadContext);
            }
            ocrBeans.add(cropBean);
        }

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("cropBeans", ocrBeans);
        RouteNavigator.navigate(this, "/picedit/OcrResultActivity", bundle);
    }

    /**
     * 会员页的订单来源参数。
     */
    public final Bundle getOrderBundle() {
        // Tells the membership page where the order came from: 2 scan, 1 idcard, 4 ocr, 6 toword,
        // 7 topdf, and any other type an empty string.
        Bundle bundle = new Bundle();
        bundle.putString("orderFrom", nextType == 2 ? "scan" :
                nextType == 1 ? "idcard" :
                        nextType == 4 ? "ocr" :
                                nextType == 6 ? "toword" :
                                        nextType == 7 ? "topdf" : "");
        return bundle;
    }

    @Override
    public void onExcelResult(@NonNull ExcelBean excelBean) {

    }
}
