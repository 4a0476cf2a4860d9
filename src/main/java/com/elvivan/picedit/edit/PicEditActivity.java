/*
 * Shows one or more images in a pager so the user can adjust each page's crop corners, rotate a
 * page or switch it to a full-image crop, then passes the resulting crop beans on. Launch extras
 * fill the fields, onCreate validates them and initView builds the pager. Scanner SDK setup then
 * leads either to filtering the supplied source beans or to a background pass that loads, scales
 * and corner-detects each image and reports back through ActivityHandler. Per-page state lives in
 * maps keyed by page index beside the adapter's beans, and mCurrentIndex names the page every
 * button acts on. finishWithCropResult merges that state into the beans and either routes to a
 * follow-on screen or returns them as the activity result.
 */
package com.elvivan.picedit.edit;

import javax.inject.Inject;

import base.BaseActivity;

import app.util.BitmapFileUtils;
import app.util.CommonToolUtils;
import app.util.FileStorage;
import util.ImageScaleUtils;
import app.util.ShareHelper;
import app.util.ImageToWordConverter;

import aop.SingleClick;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dylanc.tracker.Tracker;
import com.elvivan.export_module_camera.bean.FirstExperienceBean;
import com.elvivan.export_module_function.service.IFunctionService;
import com.elvivan.module.common.bean.CustomTrackNode;
import com.elvivan.module.common.bean.PicEditCropBean;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.bean.RealmWordBean;
import com.elvivan.module.common.widget.CropImageView;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.picedit.R;
import com.elvivan.implement_module_scanner.databinding.ActivityPicEditBinding;
import com.elvivan.picedit.edit.adapter.PicEditViewPagerAdapterEx;
import com.intsig.scanner.ScannerSDK;
import com.luck.picture.lib.utils.DateUtils;

import utils.FileUtils;

import app.entrypoint.KeepAnnotation;

import app.document.data.RealmTransactionHelper;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import helper.PopupHelper;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import pdf.ScanToPdfTask;
import app.resource.RouteNavigator;
import callback.ScanCallback;
import toast.ToastUtils2;
import thread.ThreadUtilsHelper;
import camera.config.CameraConfigBean;
import com.lxj.xpopup.XPopup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/picedit/PicEditActivity")
@KeepAnnotation
//裁图，多张
public class PicEditActivity extends BaseActivity<ActivityPicEditBinding> {

    /**
     * COME_WHERE_ALBUM and COME_WHERE_SINGLE share the value 1, so comeWhere 1 always takes the
     * single-page branches; 2 and 3 take the batch branches, and any other value takes neither.
     */
    public static final int COME_WHERE_ALBUM = 1;
    public static final int COME_WHERE_SINGLE = 1;
    public static final int COME_WHERE_BATCH = 2;
    public static final int COME_WHERE_EDIT = 3;
    /**
     * Recreated by every initView; it holds the beans and the bound crop views by page index, and
     * its own degree and scale maps are updated together with the activity's when a rotation ends.
     */
    public PicEditViewPagerAdapterEx viewPagerAdapter;
    /**
     * Taken from mImagePaths when that list is non-null, otherwise from mSourceDatas; it bounds
     * every page index and loop below.
     */
    public int pageCount;
    @Inject
    @Autowired(name = "imagePaths")
    public ArrayList<String> mImagePaths;
    @Inject
    @Autowired(name = "currentPageType")
    public int currentPageType;
    @Autowired(name = "sourceData")
    public ArrayList<PicEditCropBean> mSourceDatas;
    @Inject
    @Autowired(name = "currentId")
    public String currentId;
    /**
     * Index of the page that every button and rotation acts on; goNextPage and goPrevPage keep it
     * in step with the pager.
     */
    @Autowired(name = "currentIndex")
    public int mCurrentIndex;
    @Autowired(name = "comeWhere")
    public int mComeWhere;
    @Autowired(name = "title")
    public String mTitle;
    @Autowired(name = "config")
    public CameraConfigBean mCameraConfigBean;
    /**
     * Replaced on each initScannerSdk call and shared by corner detection and filtering.
     */
    public ScannerSDK scannerSdk;

    /**
     * 体验入口
     */
    @Autowired(name = "exper_data")
    public FirstExperienceBean mFirstExperBean;
    /**
     * True only while the screen was opened with exper_data and no toggle, rotation or moved crop
     * point has been seen; finishWithCropResult then forwards exper_data instead of the crop data.
     */
    public boolean isExperience = false;

    /**
     * Bounds passed to ImageScaleUtils.scaleImage for images read from mImagePaths; pages built
     * from source beans are not scaled.
     */
    public int maxHeight = 2400;
    public int maxWidth = 1920;

    /**
     * cropPointsMap holds the working points per page index and can share arrays with the beans;
     * originalCropPoints holds deep copies of the detected points, so edits to the shared arrays
     * never alter the snapshot used to spot changes.
     */
    public Map<Integer, Point[]> cropPointsMap = new HashMap<>();//裁图信息
    public Map<Integer, Point[]> originalCropPoints = new HashMap<>();//autoCroppoints
    /**
     * Beans shown by the adapter; the loader clears and refills it only once every page is built.
     */
    public ArrayList<PicEditCropBean> cropBeans = new ArrayList<>();
    /**
     * Created while the activity is constructed on the main thread, so messages posted from the
     * loader thread are handled on the main looper.
     */
    public ActivityHandler handler = new ActivityHandler(this);
    /**
     * Stays -1 until the scanner SDK reports success; recalculateCropInfo treats -1 as no filter
     * context and falls back to loadCropImages.
     */
    public int filterType = -1;

    /**
     * Rotation and scale per page index, written only when a rotation animation ends; wherever
     * they are read they take priority over the bean's own degree and scale.
     */
    public Map<Integer, Integer> degreeMap = new HashMap<>();//degreeMap
    public Map<Integer, Float> scaleMap = new HashMap<>();//缩放
    /**
     * Set when a rotation animation starts and cleared when it ends, so rotate taps during the 500
     * ms animation are ignored.
     */
    public boolean isRotating = false;//是否正在进行旋转动画

    public RenameFolderXPopup renameFolderPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> map = new HashMap<>();
        map.put("page_name", "page_from");
        // The tracking calls run before the input check, so these events are sent even when the
        // screen closes at once.
        Tracker.IIiI1i1Iiii(this, map, trackerParams -> {
            trackerParams.Ill1illli111("page_name", "crop");
        });
        Tracker.Ill1il1I1l1l1l(this, "crop_show", CustomTrackNode.class);
        // Either list having entries is enough; when both are null or empty the screen shows a
        // toast and finishes without building the view.
        if ((mImagePaths == null || mImagePaths.size() == 0)
                && (mSourceDatas == null || mSourceDatas.size() == 0)) {
            ToastUtils2.showToast("数据异常");
            finish();
            return;
        }
        if (mFirstExperBean != null) {//体验入口
            isExperience = true;
        }
        initView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the two lists are replaced; mCurrentIndex, currentPageType and the other extras
        // keep their first-launch values. initView then runs again in full, building a new adapter
        // and restarting SDK setup.
        mImagePaths = (ArrayList<String>) intent.getStringArrayListExtra("imagePaths");
        mSourceDatas = intent.getParcelableArrayListExtra("sourceData");
        if ((mImagePaths == null || mImagePaths.size() == 0)
                && (mSourceDatas == null || mSourceDatas.size() == 0)) {
            ToastUtils2.showToast("数据异常");
            finish();
            return;
        }
        initView();
    }

    public final void initView() {
        // The header text depends only on currentPageType: 4, 1 and 0 each have their own string,
        // and every other value shares one.
        if (currentPageType == 4) {
            mBinding.topDes.setText(getString(com.elvivan.module.common.R.string.crop_top_des_word));
        } else if (currentPageType == 1) {
            mBinding.topDes.setText(getString(com.elvivan.module.common.R.string.crop_top_des_card));
        } else if (currentPageType == 0) {
            mBinding.topDes.setText(getString(com.elvivan.module.common.R.string.crop_top_des_shijuan));
        } else {
            //其他模式
            mBinding.topDes.setText(getString(com.elvivan.module.common.R.string.crop_top_des_other));
        }

        // A non-null mImagePaths decides the count even when it is empty; mSourceDatas is counted
        // only when mImagePaths is null.
        if (mImagePaths != null) pageCount = mImagePaths.size();
        else pageCount = mSourceDatas.size();
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "叮叮扫描";
        }
        initClick(mBinding.nextStep, mBinding.auto, mBinding.turnLeft, mBinding.turnRight,
                mBinding.desClose, mBinding.leftBtn, mBinding.rightBtn, mBinding.actionButton);
        // Example for the batch branch: pageCount 3 with mCurrentIndex 0 disables the left button,
        // enables the right one and shows 1/3; with a single page both buttons stay disabled.
        if (mComeWhere == COME_WHERE_SINGLE) {
            mBinding.pageBar.setVisibility(View.GONE);
        } else if (mComeWhere == COME_WHERE_BATCH || mComeWhere == COME_WHERE_EDIT) {
            mBinding.desClose.setVisibility(View.GONE);
            mBinding.pageBar.setVisibility(View.VISIBLE);
            mBinding.leftBtn.setEnabled(pageCount > 1 && mCurrentIndex != 0);
            mBinding.rightBtn.setEnabled(!(pageCount <= 1 || mCurrentIndex == pageCount - 1));
            mBinding.pageIndicator.setText(mCurrentIndex + 1 + "/" + pageCount);
        }
        viewPagerAdapter = new PicEditViewPagerAdapterEx();
        mBinding.viewPager.setAdapter(viewPagerAdapter);

        // goNextPage and goPrevPage call setCurrentItem themselves, which fires this callback
        // again with position equal to mCurrentIndex, and the early return ends that loop. A swipe
        // moves mCurrentIndex one step and saves the page being left.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (mCurrentIndex == position)
                    return;
                if (mCurrentIndex < position) {
                    goNextPage();
                } else {
                    goPrevPage();
                }
            }
        });
        adjustPagerTouchSlop();
        // Crop data is built only after this setup reports back; a failure finishes the screen
        // instead.
        initScannerSdk("YOUR_SCANNER_SDK_AUTH_KEY");
    }

    public final void initScannerSdk(String authCode) {

        // Each call makes a new ScannerSDK and replaces the field, so onNewIntent also starts over
        // with a fresh instance.
        scannerSdk = new ScannerSDK();

        // A result of 0 counts as success: filterType takes the thread context and crop info is
        // computed. Any other result, or a thrown error, finishes the screen.
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer iiii1ll1I1iillll() throws Throwable {
                return scannerSdk.initSDK(PicEditActivity.this, authCode);
            }

            @Override
            public void lIliI11iili(Integer integer) {
                if (integer == 0) {
                    // This is the value recalculateCropInfo checks against -1, so the filtered
                    // path opens only after a successful init.
                    filterType = scannerSdk.initThreadContext();
                    recalculateCropInfo();
                } else {
                    ToastUtils2.showToast("SDK 初始化失败");
                    finish();
                }
            }

            @Override
            public void IiI11iill1ili1(Throwable t) {
                ToastUtils2.showToast("SDK 初始化失败");
                finish();
            }

            @Override
            public void Il1ll11I111() {

            }
        });
    }

    /**
     * Maps currentPageType to another code: 8 gives 7, 6 gives 5, 7 gives 6, 0 gives 8, 1 gives 9,
     * and any other value, including 4, gives 1.
     */
    public final int getCropTypeCode() {
        if (currentPageType == 8) {
            return 7;
        } else if (currentPageType == 6) {
            return 5;
        } else if (currentPageType == 7) {
            return 6;
        } else if (currentPageType == 0) {
            return 8;
        } else if (currentPageType == 1) {
            return 9;
        } else {
            return 1;
        }
    }

    /**
     * Reached on the main thread through ActivityHandler message 1 after loadCropImages. It hides
     * the loading text even when no beans were built. setCurrentItem without smooth scroll lands
     * on mCurrentIndex, which the page callback ignores because the indices match. The button
     * state comes from the first bean.
     */
    public void onCropPointsCalculated() {
        LogUtils.d("重新计算了截图信息", "calculationPointsSuccess");
        hideLoading();
        if (cropBeans.size() == 0) return;
        viewPagerAdapter.setData(cropBeans);
        mBinding.viewPager.setCurrentItem(mCurrentIndex, false);
        updateAllPartButton(cropBeans.get(0).isAllPart);
    }

    public final void recalculateCropInfo() {
        LogUtils.d("重新计算了截图信息", "0000");
        // The filtered path needs a current id, source beans and a ready filter context; if any is
        // missing, every page goes through the full load and corner detection in loadCropImages.
        if (TextUtils.isEmpty(currentId) || mSourceDatas == null || filterType == -1) {
            LogUtils.d("重新计算了截图信息", "2222");
            loadCropImages();
            return;
        }
        LogUtils.d("重新计算了截图信息", "1111");
        // Because observeOn comes before map, getFilterBitmap runs on the main thread for each
        // bean, and toList delivers them in their original order. This path fills neither
        // cropPointsMap nor originalCropPoints, so toggleAllPart detects corners anew for these
        // pages.
        Observable.fromIterable(mSourceDatas).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<PicEditCropBean, PicEditCropBean>() {
                    @Override
                    public PicEditCropBean apply(PicEditCropBean cropBean) throws Exception {
                        cropBean.getFilterBitmap(PicEditActivity.this, scannerSdk, filterType);
                        return cropBean;
                    }
                }).toList().subscribe(new Consumer<List<PicEditCropBean>>() {
                    @Override
                    public void accept(List<PicEditCropBean> picEditCropBeans) throws Exception {
                        cropBeans.clear();
                        cropBeans.addAll(picEditCropBeans);
                        viewPagerAdapter.setData(cropBeans);
                        mBinding.viewPager.setCurrentItem(mCurrentIndex, false);
                        updateAllPartButton(cropBeans.get(0).isAllPart);
                    }
                });
    }

    //处理裁图点位
    public final void loadCropImages() {
        // Shown here and hidden in onCropPointsCalculated when the handler message arrives.
        showLoadingText(getString(com.elvivan.module.common.R.string.on_loading), false);
        ThreadUtilsHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                List<PicEditCropBean> list = new ArrayList<>();
                if (mImagePaths == null)
                    mImagePaths = new ArrayList<>();
                // Each index uses its source bean when mSourceDatas has one, otherwise the path at
                // the same index of mImagePaths. The progress text counts from 0, so three pages
                // show (0/3), (1/3) and (2/3).
                for (int i = 0; i < pageCount; i++) {
                    if (mSourceDatas != null && mSourceDatas.size() > i) {
                        int finalI = i;
                        ThreadUtilsHelper.runOnUiThread(() -> showLoadingText(getString(com.elvivan.module.common.R.string.on_loading) + "(" + finalI + "/" + pageCount + ")", false));
                        PicEditCropBean bean = mSourceDatas.get(i);
                        Bitmap bitmap = BitmapFileUtils.loadBitmap(PicEditActivity.this, bean.sourcePath);
                        bean.sourceBitmap = bitmap;
                        list.add(bean);
                        // Source paths are appended to mImagePaths, which was made non-null above,
                        // so later readers of mImagePaths see them.
                        mImagePaths.add(bean.sourcePath);
                        cropPointsMap.put(i, bean.cropPoints);
                        // The bean's own array goes into cropPointsMap while a deep copy is kept
                        // as the detected baseline.
                        originalCropPoints.put(i, clonePoints(bean.cropPoints)); // 记录auto corner,用于判断体验
                        continue;
                    }
                    int finalI1 = i;
                    ThreadUtilsHelper.runOnUiThread(() -> showLoadingText(getString(com.elvivan.module.common.R.string.on_loading) + "(" + finalI1 + "/" + pageCount + ")", false));
                    // Pages without a source bean are scaled to at most maxWidth by maxHeight,
                    // corners are detected on the scaled file, and the bean keeps the scaled path
                    // rather than the original.
                    String imagePath = mImagePaths.get(i);
                    Bitmap bitmap = BitmapFileUtils.loadBitmap(PicEditActivity.this, imagePath);
                    BitmapFileUtils.copyAssetToStorage(bitmap, imagePath);
                    String scaledPath = ImageScaleUtils.scaleImage(PicEditActivity.this, imagePath, maxWidth, maxHeight);
                    Point[] pointEx = CommonToolUtils.getInstance().detectCornersWithScanner(PicEditActivity.this, scaledPath, scannerSdk, filterType);
                    PicEditCropBean bean = new PicEditCropBean();
                    bean.cropPoints = pointEx;
                    bean.sourcePath = scaledPath;
                    bean.sourceBitmap = BitmapFactory.decodeFile(scaledPath);
                    // The filter type becomes 1 only when a camera config is present with auto
                    // enhancement on; otherwise the bean keeps its default.
                    if (mCameraConfigBean != null && mCameraConfigBean.getAuto_pic_enhancement()) {
                        bean.picEditFilterBean.type = 1;
                    }
                    list.add(bean);
                    cropPointsMap.put(i, pointEx);//用于之后再次切换时，直接返回auto
                    originalCropPoints.put(i, clonePoints(pointEx)); // 记录auto corner
                }
                // cropBeans is filled from this background thread before message 1 is posted, so
                // the adapter only receives the finished list in onCropPointsCalculated.
                if (cropBeans.size() != 0) {
                    cropBeans.clear();
                }
                cropBeans.addAll(list);
                handler.sendEmptyMessage(1);
            }
        });

    }

    /**
     * Builds new Point objects so later edits to the originals never reach the copy; points and
     * each of its elements must be non-null.
     */
    public final Point[] clonePoints(Point[] points) {
        // 创建一个新的数组来保存克隆的点
        Point[] clonedPoints = new Point[points.length];
        // 遍历原数组并复制每个元素到新数组中
        for (int i = 0; i < points.length; i++) {
            Point originalPoint = points[i];
            clonedPoints[i] = new Point();
            clonedPoints[i].x = originalPoint.x;
            clonedPoints[i].y = originalPoint.y;
        }
        return clonedPoints;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Each crop-changing action (toggle, rotate left, rotate right) clears isExperience;
        // paging and closing the description leave it as it is.
        if (view.getId() == R.id.next_step) {
            onNextStepClick();
        } else if (view.getId() == R.id.auto) {
            Tracker.Ill1il1I1l1l1l(this, "crop_next_click", CustomTrackNode.class);
            toggleAllPart();
            isExperience = false;
        } else if (view.getId() == R.id.turn_left) {
            rotateCrop(-90);
            isExperience = false;
        } else if (view.getId() == R.id.turn_right) {
            rotateCrop(90);
            isExperience = false;
        } else if (view.getId() == R.id.left_btn) {
            goPrevPage();
        } else if (view.getId() == R.id.right_btn) {
            goNextPage();
        } else if (view.getId() == R.id.des_close) {
            mBinding.desLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Leaving full-image mode restores the saved points for this page, or detects corners when
     * none are stored. Entering it selects the whole image. The restored array is the same
     * instance held in cropPointsMap.
     */
    public final void toggleAllPart() {
        // Acts on mCurrentIndex, and that page's crop view must be bound. isAllPart below is the
        // new state, so false means leaving full-image mode.
        CropImageView cropView = (CropImageView) viewPagerAdapter.getCropView(mCurrentIndex, R.id.cropimage);
        PicEditCropBean currentBean = viewPagerAdapter.getData().get(mCurrentIndex);
        boolean isAllPart = !currentBean.isAllPart;
        if (!isAllPart) {
            Point[] points = cropPointsMap.get(mCurrentIndex);
            if (points == null) {
                cropView.detectCorners();
                currentBean.cropPoints = cropView.getCropPoints();
            } else {
                cropView.setCropPoints(points);
                currentBean.cropPoints = points;
            }
        } else {
            cropView.setFullImgCrop();
            currentBean.cropPoints = cropView.getCropPoints();
        }
        updateAllPartButton(isAllPart);
        currentBean.isAllPart = isAllPart;
    }

    /**
     * 下一步按钮点击
     */
    public final void onNextStepClick() {
        finishWithCropResult();
    }

    public final void goNextPage() {
        // Returns on the last page. The current page's points are saved before mCurrentIndex
        // moves, because only a bound crop view holds the live points. Example: pageCount 3 at
        // index 1 moves to 2, disables the right button and shows 3/3.
        if (mCurrentIndex == pageCount - 1) return;
        saveCropPoints(mCurrentIndex);
        mCurrentIndex++;
        if (mCurrentIndex == pageCount - 1) {
            mBinding.rightBtn.setEnabled(false);
        }
        mBinding.viewPager.setCurrentItem(mCurrentIndex);
        updateAllPartButton(viewPagerAdapter.getData().get(mCurrentIndex).isAllPart);
        mBinding.leftBtn.setEnabled(true);
        mBinding.pageIndicator.setText(mCurrentIndex + 1 + "/" + pageCount);
    }

    public final void goPrevPage() {
        // Mirrors goNextPage: with pageCount 3 at index 1 it moves to 0, disables the left button,
        // enables the right one and shows 1/3.
        if (mCurrentIndex == 0) return;
        // 保存当前页数据
        saveCropPoints(mCurrentIndex);
        mCurrentIndex--;
        if (mCurrentIndex == 0) {
            mBinding.leftBtn.setEnabled(false);
        }
        mBinding.viewPager.setCurrentItem(mCurrentIndex);
        updateAllPartButton(viewPagerAdapter.getData().get(mCurrentIndex).isAllPart);
        mBinding.rightBtn.setEnabled(true);
        mBinding.pageIndicator.setText(mCurrentIndex + 1 + "/" + pageCount);
    }

    public final void saveCropPoints(int index) {
        // Skips indexes past the page count and pages whose crop view is not bound, leaving the
        // points already stored in the bean.
        if (index >= pageCount) return;
        PicEditCropBean data = viewPagerAdapter.getData().get(index);
        CropImageView cropView = (CropImageView) viewPagerAdapter.getCropView(index, R.id.cropimage);
        if (cropView == null) return;
        data.cropPoints = cropView.getCropPoints();
    }

    public final void updateAllPartButton(boolean isAllPart) {
        if (isAllPart) {
            mBinding.auto.setText(getString(com.elvivan.module.common.R.string.auto));
            mBinding.auto.setSelected(false);
        } else {
            mBinding.auto.setText(getString(com.elvivan.module.common.R.string.all_part));
            mBinding.auto.setSelected(true);
        }
    }

    public final void finishWithCropResult() {
        // The local list shadows the cropBeans field, which stays unchanged; the beans are the
        // adapter's own objects and are updated in place.
        ArrayList<PicEditCropBean> cropBeans = new ArrayList<>();
        for (int i = 0; i < viewPagerAdapter.getData().size(); i++) {
            PicEditCropBean data = viewPagerAdapter.getData().get(i);
            // degreeMap overrides the bean's degree for pages rotated on this screen, and both
            // change flags are forced true for every page.
            int degree = data.degree;
            if (degreeMap.containsKey(i)) {
                degree = degreeMap.get(i);
            }
            data.degree = degree;
            data.isCropChange = true;
            data.picEditFilterBean.isChangeFilter = true;
            CropImageView cropImageView = (CropImageView) viewPagerAdapter.getCropView(i, R.id.cropimage);
            // Pages without a bound view are passed on with the points already in the bean.
            if (cropImageView == null) {
                cropBeans.add(data);
                continue;
            }
            data.cropPoints = cropImageView.getCropPoints();
            // Any page whose points differ from its detected snapshot turns experience mode off
            // for the whole result; nothing here turns it back on.
            if (isExperience) {
                // 裁剪点被改动后不再按体验入口处理
                if (!pointsEqual(data.cropPoints, originalCropPoints.get(i))) {
                    isExperience = false;
                }
            }
            cropBeans.add(data);
        }

        // Single mode with exactly one path opens the single-page screen, carrying exper_data
        // instead of the crop data and config while isExperience holds; with several paths the
        // whole list goes to the multi-page screen. Batch and edit modes instead return the beans
        // under cropData and finish.
        if (mComeWhere == COME_WHERE_SINGLE) {
            if (mImagePaths.size() == 1) {
                Bundle bundle = new Bundle();
                if (isExperience) {
                    bundle.putSerializable("exper_data", mFirstExperBean);
                } else {
                    //设置bundle
                    bundle.putParcelable("data", cropBeans.get(0));
                    bundle.putSerializable("config", mCameraConfigBean);
                }
                bundle.putInt("type", currentPageType);
                bundle.putString("title", mTitle);
                RouteNavigator.navigate(this, "/picedit/PicEditSingleActivity", bundle, false);
                overridePendingTransition(0, 0);
            } else {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imagePaths", mImagePaths);
                bundle.putParcelableArrayList("data", cropBeans);
                bundle.putInt("nextType", currentPageType);
                //设置bundle
                RouteNavigator.navigate(this, "/picedit/PicEditMutipleActivity", bundle, true);
            }
        } else if (mComeWhere == COME_WHERE_BATCH || mComeWhere == COME_WHERE_EDIT) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", cropBeans);
            Intent intent = new Intent();
            intent.putExtra("cropData", bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void dispatchCropResult(ArrayList<String> imagePaths) {
        dispatchByPageType(imagePaths);
    }

    /**
     * Types 6 and 7 read the folder's images from Realm asynchronously and dispatch only once the
     * transaction completes. Type 8 re-enables the next button and opens the table result screen,
     * and any other type opens the main screen; only these last two pass currentId.
     */
    public final void navigateAfterSave() {

        Bundle bundle = new Bundle();
        if (currentPageType == 6
                || currentPageType == 7) {
            ArrayList<String> imagePaths = new ArrayList<>();
            PicEditActivity activity = this;
            RealmTransactionHelper.executeAsync(realm -> {
                activity.collectImagesFromRealm(imagePaths, realm);
            }, () -> {
                activity.dispatchCropResult(imagePaths);
            });
        } else if (currentPageType == 8) {//表格
            mBinding.nextStep.setEnabled(true);
            bundle.putString("currentId", currentId);
            RouteNavigator.navigate(PicEditActivity.this, "/operation/OperationToExcelResultActivity", bundle);
        } else {
            bundle.putString("currentId", currentId);
            RouteNavigator.navigate(PicEditActivity.this, "/app/entrance/MainActivity", bundle);
        }
    }

    /**
     * 将数据从 Realm 数据库中复制出来，并添加到给定的图片路径列表中
     */
    private void collectImagesFromRealm(ArrayList<String> imagePaths, Realm realm) {
        // Queries RealmFoldBean with the field name id and currentId and casts the result to a
        // folder, which must be found. The image list is copied out with copyFromRealm before the
        // paths are read.
        RealmFoldBean currentFoldBean = (RealmFoldBean) realm.where(RealmFoldBean.class).IilI1i111IiI("id", currentId).l1lI11I1i1I();
        List<RealmFileBean> realmImages = currentFoldBean.getImages();
        List<RealmFileBean> images = realm.copyFromRealm(realmImages);
        for (RealmFileBean image : images) {
            imagePaths.add(image.getImage());
        }
    }

    /**
     * 根据页面类型进行分发处理
     */
    public final void dispatchByPageType(ArrayList<String> imagePaths) {
        // Type 7 goes through ScanToPdfTask and type 6 through ImageToWordConverter with the
        // rename dialog; other types do nothing.
        if (currentPageType == 7) {
            scanImagesToPdf(imagePaths);
        } else if (currentPageType == 6) {
            generatePdfFromImages(true, imagePaths);
        }
    }

    public final void scanImagesToPdf(ArrayList<String> paths) {
        // An empty list shows a toast and returns before any task is built. Output goes to the
        // wallpaper directory under a name ending in the current time in milliseconds, and the
        // rename dialog opens whatever status onSuccess receives.
        if (paths.size() == 0) {
            ToastUtils.showShort("还未选择图片");
            return;
        }
        ScanToPdfTask task = new ScanToPdfTask(PicEditActivity.this, paths,
                FileStorage.getWallpaperDir(), "叮叮扫描-" + System.currentTimeMillis(), new ScanCallback() {
            @Override
            public void onStart() {
                showMakingStatusText("制作中");
            }

            @Override
            public void onSuccess(boolean status, String path) {
                hideLoading();
                showRenameDialog(path);
            }
        });
        task.execute();
    }

    public final void renameWordFile(String path, String title) {
        // path is the generated file and title is the name typed in the dialog. The target is the
        // wallpaper directory plus the file's name. A file already there keeps its path; otherwise
        // isSameFile compares the canonical paths, giving the target on a match and an empty
        // string otherwise, and saveWordFile stores that result. With observeOn before map, this
        // check runs on the main thread.
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String original_filePath) throws Exception {
                        String filePath = FileUtils.getFileName(original_filePath);
                        String newWordPath = FileStorage.getWallpaperDir() + filePath;
                        if (original_filePath.equals(newWordPath)) {
                            return original_filePath;
                        }
                        // 失败时返回空路径
                        if (!FileUtils.isSameFile(FileUtils.getCanonicalPath(original_filePath), FileUtils.getCanonicalPath(newWordPath))) {
                            return "";
                        } else {
                            return newWordPath;
                        }
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String newWordPath) throws Exception {
                        saveWordFile(newWordPath, title);
                    }
                });
    }

    public final void generatePdfFromImages(boolean isSingle, ArrayList<String> paths) {
        // With isSingle true a finished file opens the rename dialog, with false it is shared; a
        // failure hides loading and shows the converter's message.
        ImageToWordConverter converter = new ImageToWordConverter(PicEditActivity.this, paths);
        converter.setCallback(new ImageToWordConverter.ConversionCallback() {
            @Override
            public void onStart() {
                showMakingStatusText("制作中");
            }

            @Override
            public void onSuccess(String path) {
                hideLoading();
                if (isSingle) {
                    //重命名，弹框
                    showRenameDialog(path);
                } else {
                    ShareHelper.share(PicEditActivity.this, path);
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }
        });
        converter.startConversion();
    }


    /**
     * The popup is created once and reused on later calls; its listener is set on every call.
     */
    public final void showRenameDialog(final String title) {
        // title receives the generated file path, which is handed with the typed name to
        // renameWordFile; the suggested text is mTitle, a dash and the formatted current date.
        if (renameFolderPopup == null) {
            renameFolderPopup = new RenameFolderXPopup(PicEditActivity.this);
        }
        renameFolderPopup.setOnMessageClickListener(new RenameFolderXPopup.FolderRenameListener() {
            @Override
            public void onNameConfirmed(String text) {
                renameWordFile(title, text);
            }

            @Override
            public void onLeftButtonClick() {
                PopupHelper.dismiss(this);
            }
        });
        renameFolderPopup.setFoldText(mTitle + "-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));
        new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .asCustom(renameFolderPopup)
                .iiI1liIIlIl1111();
    }

    public final void saveWordFile(String newWordPath, String title) {
        // Each save adds a new record keyed by a fresh random UUID. Type 7 stores file type 2 and
        // every other type stores 1, and navigation to the main screen's tab 1 runs only in the
        // success callback after the transaction completes.
        RealmTransactionHelper.executeAsync(realm -> {
            Object result = realm.createObject(RealmWordBean.class, UUID.randomUUID().toString());
            RealmWordBean wordBean = ((RealmWordBean) result);
            wordBean.setTitle(title);
            if (currentPageType == 7) {
                wordBean.setFileType(2);
            } else {
                wordBean.setFileType(1);
            }
            wordBean.setWordPath(newWordPath);
        }, () -> {
            //保存成功后跳转主页
            Bundle bundle = new Bundle();
            bundle.putString("jumpType", "main_jump_document_result");
            bundle.putInt("tabPos", 1);
            RouteNavigator.navigate(PicEditActivity.this, "/app/entrance/MainActivity", bundle);
        });
    }

    /**
     * Compares position by position, so the same corners listed from a different start count as
     * different: [(0,0),(10,0)] against [(10,0),(0,0)] gives false. Both arrays and their elements
     * must be non-null.
     */
    public final boolean pointsEqual(Point[] points, Point[] otherPoints) {
        if (points.length != otherPoints.length) {
            return false;
        }
        for (int i = 0; i < points.length; i++) {
            Point point = points[i];
            Point otherPoint = otherPoints[i];
            if (point.x != otherPoint.x || point.y != otherPoint.y) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reaches the RecyclerView inside ViewPager2 and its touch slop through the private fields
     * mRecyclerView and mTouchSlop, then multiplies the slop by 7. A slop of 8 px becomes 56 px,
     * so a drag must travel that far before the pager starts to page. If either field cannot be
     * read, the exception is printed and the default slop stays.
     */
    public final void adjustPagerTouchSlop() {
        try {
            // 反射获取ViewPager2内部的RecyclerView
            Field fieldRecyclerView = ViewPager2.class.getDeclaredField("mRecyclerView");
            fieldRecyclerView.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) fieldRecyclerView.get(mBinding.viewPager);

            // 反射获取RecyclerView的mTouchSlop
            Field fieldTouchSlop = RecyclerView.class.getDeclaredField("mTouchSlop");
            fieldTouchSlop.setAccessible(true);
            int touchSlop = (int) fieldTouchSlop.get(recyclerView);

            // 设置新的mTouchSlop
            fieldTouchSlop.set(recyclerView, touchSlop * 7);

            LogUtils.d("touslop:" + touchSlop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns while a rotation is animating. The target scale is 351/463, about 0.758, for a
     * portrait or square image and its inverse, about 1.319, for a landscape one. Successive turns
     * alternate: a page at scale 1.0 goes to 0.758 on the first turn and back to 1.0 on the
     * second.
     */
    public final void rotateCrop(int degree) {
        if (isRotating) return;
        float heightraio = 351f / 463;
        PicEditCropBean currentBean = viewPagerAdapter.getData().get(mCurrentIndex);
        // The bitmap is decoded only to compare its width and height, then recycled at once.
        Bitmap bitmap = BitmapFileUtils.loadBitmap(PicEditActivity.this, currentBean.sourcePath);
        if (bitmap.getWidth() > bitmap.getHeight()) {
            heightraio = 1 / heightraio;
        }
        bitmap.recycle();
        float scale = currentBean.scale;
        if (scaleMap.containsKey(mCurrentIndex)) scale = scaleMap.get(mCurrentIndex);
        // 已是该比例时恢复原大小，否则缩放到该比例
        float targetScale = heightraio != scale ? heightraio : 1.0f;
        isRotating = true;
        int currentDegree = currentBean.degree;
        if (degreeMap.containsKey(mCurrentIndex)) {
            currentDegree = degreeMap.get(mCurrentIndex);
        }
        // Degrees add up without wrapping, so two right turns from 0 give 180 and four give 360;
        // the view's rotation is set to this absolute value.
        int targetDegree = currentDegree + degree;
        // Captured now so the result is stored for the rotated page even if mCurrentIndex changes
        // during the animation.
        int rotatedIndex = mCurrentIndex;
        CropImageView cropView = (CropImageView) viewPagerAdapter.getCropView(mCurrentIndex, R.id.cropimage);
        cropView.animate().scaleX(targetScale).scaleY(targetScale).rotation(targetDegree)
                .setDuration(500).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Stored under the index of the rotated page, and mirrored into the
                        // adapter's maps.
                        degreeMap.put(rotatedIndex, targetDegree);
                        viewPagerAdapter.degreeMap.put(rotatedIndex, targetDegree);
                        scaleMap.put(rotatedIndex, targetScale);
                        viewPagerAdapter.scaleMap.put(rotatedIndex, targetScale);
                        isRotating = false;
                    }
                }).start();
    }

    /**
     * Opens the member center through the function service; only a RESULT_OK result leads on to
     * the OCR screen, through OcrResultCallback.
     */
    @SingleClick
    public final void jumpMemberCenterOcr() {
        ((IFunctionService) RouteNavigator.getService(this, "/common/FunctionServiceImpl"))
                .openMemberCenter(this, null, resultLauncher, new PicEditActivity$OcrResultCallback(this));
    }

    /**
     * Uses only the first page, whatever mCurrentIndex is; its degree comes from degreeMap or
     * defaults to 0, not from the bean. The path from getCropFilePath is the single entry of a
     * local list that shadows the field, and the OCR screen gets that path, the one bean and
     * currentId.
     */
    public final void openOcrActivity() {
        ArrayList<PicEditCropBean> cropBeans = new ArrayList<>();
        PicEditCropBean data = viewPagerAdapter.getData().get(0);
        int index = 0;
        int degree = 0;
        if (degreeMap.containsKey(index)) {
            degree = degreeMap.get(index);
        }
        data.degree = degree;
        data.isCropChange = true;
        data.picEditFilterBean.isChangeFilter = true;
        CropImageView cropImageView = (CropImageView) viewPagerAdapter.getCropView(index, R.id.cropimage);
        if (cropImageView == null) {
            cropBeans.add(data);
        } else {
            data.cropPoints = cropImageView.getCropPoints();
            cropBeans.add(data);
        }

        String imagePath = data.getCropFilePath(this);

        ArrayList<String> mImagePaths = new ArrayList<>();
        mImagePaths.add(imagePath);

        Bundle bundle = new Bundle();
        //设置bundle
        bundle.putStringArrayList("imagePaths", mImagePaths);
        bundle.putParcelableArrayList("data", cropBeans);
        bundle.putString("currentId", currentId);
        RouteNavigator.navigate(this, "/ocr/OCRActivity", bundle);
    }

    /**
     * A RESULT_OK result goes through TakePhotoResultCallback to finishWithCropResult, not to
     * takePhoto.
     */
    @SingleClick
    public final void jumpMemberCenter() {
        ((IFunctionService) RouteNavigator.getService(this, "/common/FunctionServiceImpl"))
                .openMemberCenter(this, null, resultLauncher, new PicEditActivity$TakePhotoResultCallback(this));
    }

    /**
     * Degree is taken from degreeMap or defaults to 0. Pages without a bound crop view keep the
     * points and degree already stored in the bean.
     */
    public final void takePhoto() {
        // Unlike finishWithCropResult, the change flags are left alone, and the result puts the
        // beans under data with mImagePaths beside them.
        ArrayList<PicEditCropBean> cropBeans = new ArrayList<>();
        for (int i = 0; i < viewPagerAdapter.getData().size(); i++) {
            PicEditCropBean data = viewPagerAdapter.getData().get(i);
            CropImageView cropImageView = (CropImageView) viewPagerAdapter.getCropView(i, R.id.cropimage);
            if (cropImageView == null) {
                cropBeans.add(data);
                continue;
            }
            data.cropPoints = cropImageView.getCropPoints();
            int degree = 0;
            if (degreeMap.containsKey(i)) {
                degree = degreeMap.get(i);
            }
            data.degree = degree;
            cropBeans.add(data);
        }
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", cropBeans);

        data.putStringArrayListExtra("imagePaths", mImagePaths);
        data.putExtra("data", bundle);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending message 1 from the loader so onCropPointsCalculated cannot run after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Holds the activity weakly so a queued message does not keep it alive. When the activity is
     * gone, finishing or destroyed, the queue is cleared instead of dispatching; message 1 is the
     * only code acted on.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<PicEditActivity> activityRef;

        public ActivityHandler(PicEditActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            PicEditActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                removeCallbacksAndMessages(null);
            } else {
                switch (msg.what) {
                    case 1:
                        activity.onCropPointsCalculated();
                        break;
                }
            }
        }
    }
}
