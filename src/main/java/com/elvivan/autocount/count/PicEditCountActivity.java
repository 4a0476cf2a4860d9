/*
 * Runs the screen where the user prepares photos before counting and then moves on to the counting
 * result. onCreate checks the injected extras and builds the view. It then either shows the demo's
 * image in teaching mode, or loads the count categories and the cropped images into a pager.
 * Rotation and the all/framed toggle act on the page at currentPosition. Their per-page state
 * lives in maps keyed by page index, and rotation state is mirrored into the adapter's maps. The
 * next step writes that state into each bean and starts the result route with the first image's
 * path.
 */
package com.elvivan.autocount.count;

import javax.inject.Inject;

import utils.PicCropUtils;
import app.util.BitmapFileUtils;
import app.util.AppSettings;
import app.util.CountdownHelper;

import dimens.DensityUtils;

import app.http.HttpClient;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.elvivan.autocount.R;
import com.elvivan.autocount.databinding.ActivityPicEditCountBinding;
import com.elvivan.export_module_function.service.IFunctionService;
import com.elvivan.module.common.bean.CountNumBean;
import com.elvivan.module.common.bean.CountNumDemoBean;
import com.elvivan.module.common.bean.CountNumItemBean;
import com.elvivan.module.common.bean.PicEditCropBean;
import com.elvivan.module.common.widget.CropImageView;
import com.elvivan.module.common.widget.dialog.SelectCountObjBubbleXpopup;

import toast.ToastUtils2;

import lifecycle.LifecycleBinder;

import ui.count.PicEditCountBaseActivity;

import app.entrypoint.KeepAnnotation;

import popup.PopupFactory;

import imageloader.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lxj.xpopup.enums.PopupAnimation;

import reactive.ApiCall;

import functions.Function;
import functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.resource.RouteNavigator;

import aspect.SingleClick;

/**
 * 数数-图片编辑
 */
@Route(path = "/autocount/PicEditCountActivity")
@KeepAnnotation
public class PicEditCountActivity extends PicEditCountBaseActivity<ActivityPicEditCountBinding> {

    /**
     * Outside teaching mode, onCreate finishes the screen if this list is null or empty;
     * loadCropImages crops every entry in list order.
     */
    @Inject
    @Autowired(name = "imagePaths")
    public ArrayList<String> mImagePaths;

    /**
     * Must be non-null by initView, which shows its title; the selector popup can replace it
     * later.
     */
    @Inject
    @Autowired(name = "countNumBean")
    public CountNumItemBean countNumBean;

    /**
     * Read without a null check in teaching mode, where its image is shown.
     */
    @Inject
    @Autowired(name = "countNumDemoBean")
    public CountNumDemoBean demoBean;

    /**
     * When true, onCreate hides the edit area and shows the demo image, and the next step waits
     * 2000 ms before saving.
     */
    @Inject
    @Autowired(name = "isTeach")
    public boolean isTeach;

    /**
     * Bounds passed to PicCropUtils.cropImage for each source image.
     */
    public int maxHeight = 2400;
    public int maxWidth = 1920;
    /**
     * Page index that toggleAllPart, rotateCurrent and their state maps use as the key.
     */
    public int currentPosition;
    /**
     * Full-bitmap corner points recorded at load time per page; toggleAllPart restores them when
     * leaving the all-part state.
     */
    public Map<Integer, Point[]> pointsByPosition = new HashMap<>();
    public PicEditViewPagerAdapter pagerAdapter;
    public ArrayList<PicEditCropBean> cropBeans = new ArrayList<>();
    public ArrayList<CountNumBean> countNumList = new ArrayList<>();
    public SelectCountObjBubbleXpopup countObjPopup;
    /**
     * Running index used as the pointsByPosition key while the paths are mapped in order, so the
     * third path gets key 2.
     */
    public int loadedCount = 0;
    /**
     * Filled only when a rotation animation ends; a missing key means the bean's own degree is
     * used (scaleByPosition falls back to the bean's scale the same way).
     */
    public Map<Integer, Integer> degreeByPosition = new HashMap<>();
    public Map<Integer, Float> scaleByPosition = new HashMap<>();
    /**
     * True for the 500 ms rotation animation, so rotate clicks in that window are dropped.
     */
    public boolean isAnimating = false;

    /**
     * Teaching-mode timer callback from onClick; hides the loading view shown there, then saves.
     */
    private void submitAfterDelay(long millisUntilFinished) {
        dismissLoadingView();
        saveAndGoToResult();
    }

    /**
     * Called from the category popup's listener; the new bean is the one sent to the result
     * screen.
     */
    private void setCountNumBean(CountNumItemBean countNumBean) {
        this.countNumBean = countNumBean;
        binding.tvName.setText(countNumBean.title);
    }

    /**
     * 加载自动裁剪的图片
     */
    public final void loadCropImages() {
        // Each path is cropped and decoded on the io scheduler, then toList gathers every bean
        // into one main-thread callback; any error hides the loading view and goes to onLoadError.
        showLoading("");
        ApiCall.of(mImagePaths)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, PicEditCropBean>() {
                    @Override
                    public PicEditCropBean apply(String imagePath) throws Throwable {
                        String cropDirPath = PicCropUtils.cropImage(PicEditCountActivity.this, imagePath, maxWidth, maxHeight);

                        Bitmap cropBitmap = BitmapFileUtils.loadBitmap(PicEditCountActivity.this, cropDirPath);
                        int cropWidth = cropBitmap.getWidth();
                        int cropHeight = cropBitmap.getHeight();
                        // Corners run clockwise from top-left and cover the whole bitmap; a
                        // 1920x1440 crop gives (0,0), (1920,0), (1920,1440), (0,1440).
                        Point p0 = new Point(0, 0);
                        Point p1 = new Point(cropWidth, 0);
                        Point p2 = new Point(cropWidth, cropHeight);
                        Point p3 = new Point(0, cropHeight);
                        Point[] points = new Point[]{p0, p1, p2, p3};

                        PicEditCropBean picEditCropBean = new PicEditCropBean();
                        picEditCropBean.cropPoints = points;
                        picEditCropBean.sourcePath = cropDirPath;
                        picEditCropBean.sourceBitmap = cropBitmap;

                        // Stored under loadedCount before the increment, so keys follow emission
                        // order: 0, 1, 2 and so on.
                        pointsByPosition.put(loadedCount, points);

                        loadedCount++;
                        return picEditCropBean;
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PicEditCropBean>>() {
                    @Override
                    public void accept(List<PicEditCropBean> picEditCropBeans) throws Throwable {
                        dismissLoadingView();

                        // Clearing first makes a repeated load replace the list rather than append
                        // to it.
                        cropBeans.clear();
                        cropBeans.addAll(picEditCropBeans);
                        pagerAdapter.setData(cropBeans);
                    }
                }, e -> {
                    dismissLoadingView();
                    onLoadError(e);
                });
    }


    /**
     * 是否全部
     */
    public final void toggleAllPart() {
        // Needs adapter data and a bound CropImageView at currentPosition. The "all" state takes
        // its points from the reset crop view, while the framed state reuses the stored load-time
        // corners.
        CropImageView cropImageView = (CropImageView) pagerAdapter.findCropView(currentPosition, R.id.cropimage);
        PicEditCropBean item = pagerAdapter.getData().get(currentPosition);

        boolean isAllPart;
        if (item.isAllPart) { //全部 ---> 框
            isAllPart = false;
            Point[] points = pointsByPosition.get(currentPosition);
            cropImageView.setCropPoints(points);
            item.cropPoints = points;

        } else { //框 ---> 全部
            isAllPart = true;
            cropImageView.resetCrop();
            item.cropPoints = cropImageView.getCropPoints();

        }
        // Label and flag both take the new state, so the next call flips back.
        updateAllPartLabel(isAllPart);
        item.isAllPart = isAllPart;
    }

    /**
     * The selected state of tvAll follows isAll, and its text switches between the all_part and
     * auto strings.
     */
    public final void updateAllPartLabel(boolean isAll) {
        if (isAll) {
            binding.tvAll.setText(getString(R.string.all_part));
            binding.tvAll.setSelected(true);
        } else {
            binding.tvAll.setText(getString(R.string.auto));
            binding.tvAll.setSelected(false);
        }
    }


    /**
     * 旋转当前
     * @param y 旋转角度增量
     */
    public final void rotateCurrent(int y) {
        if (isAnimating) return;

        // 351/463 is about 0.758; for a wider-than-tall bitmap it is inverted to about 1.319.
        float cropAspectRatio = 351f / 463f; //标准裁剪框比例
        PicEditCropBean item = pagerAdapter.getData().get(currentPosition);

        // The bitmap is decoded only to compare its width and height, then recycled at once.
        Bitmap bitmap = BitmapFileUtils.loadBitmap(this, item.sourcePath);
        if (bitmap.getWidth() > bitmap.getHeight()) { //宽图
            cropAspectRatio = 1 / cropAspectRatio;
        }
        bitmap.recycle();

        float curScale = item.scale;
        if (scaleByPosition.containsKey(currentPosition)) {
            curScale = scaleByPosition.get(currentPosition);
        }
        float finalScale;
        // Scale alternates on each rotation: a portrait page at scale 1 goes to 0.758, and the
        // next press returns to 1. Exact float comparison holds because the stored value is this
        // same computed ratio.
        if (cropAspectRatio == curScale) {
            finalScale = 1f;
        } else {
            finalScale = cropAspectRatio;
        }

        int curDegree = item.degree;
        if (degreeByPosition.containsKey(currentPosition)) {
            curDegree = degreeByPosition.get(currentPosition);
        }
        // Degrees accumulate without wrapping; four clockwise presses from 0 give 360.
        int finalDegree = curDegree + y;

        isAnimating = true;
        // finalScale and finalDegree are assigned on more than one path, so final copies are made
        // for the anonymous listener to capture.
        float finalScale2 = finalScale;
        int finalDegree2 = finalDegree;
        CropImageView cropImageView = (CropImageView) pagerAdapter.findCropView(currentPosition, R.id.cropimage);
        cropImageView.animate().scaleX(finalScale).scaleY(finalScale).rotation(finalDegree)
                .setDuration(500).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // State is recorded only when the animation ends, so an interrupted press
                        // changes nothing in the maps.
                        degreeByPosition.put(currentPosition, finalDegree2);
                        pagerAdapter.degreeMap.put(currentPosition, finalDegree2);

                        scaleByPosition.put(currentPosition, finalScale2);
                        pagerAdapter.scaleMap.put(currentPosition, finalScale2);

                        // Clearing the flag here re-enables rotate clicks.
                        isAnimating = false;
                    }
                }).start();
    }

    /**
     * 加载数项目类型
     */
    public final void loadCountCategories() {
        // The request is tied to this activity's lifecycle; on success the list is replaced and
        // the selector popup is rebuilt.
        HttpClient.get("/index/Statisticalquantity/templateCategorylList")
                .asList(CountNumBean.class)
                .autoDispose(LifecycleBinder.bindLifecycle(this))
                .subscribe(numBeans -> {
                    countNumList.clear();
                    countNumList.addAll(numBeans);
                    showObjSelector();
                }, e -> onLoadError(e));
    }

    /**
     * countObjPopup exists only after the categories request has succeeded. The max height of 323
     * dp is converted to pixels for this device.
     */
    public final void showBubblePopup(){
        new PopupFactory.PopupBuilder(this)
                .setShadowColor(Color.parseColor("#000000"))
                .dismissOnTouchOutside(true)
                .atView(binding.clTop)
                .hasShadowBg(true)
                .setMaxHeight(DensityUtils.dpToPx(this, 323f))
                .setCancelable(Boolean.FALSE)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(countObjPopup)
                .show();
    }

    /**
     * Must run before loadCropImages, whose callback feeds pagerAdapter. The listed views route
     * their clicks to onClick.
     */
    public final void initView() {
        setOnClickListeners(
                binding.ivClose,
                binding.tvAll,
                binding.vLeft,
                binding.vRight,
                binding.nextStep,
                binding.clBubble,
                binding.clBottom,
                binding.tvName
        );

        pagerAdapter = new PicEditViewPagerAdapter();
        binding.vpEditpic.setAdapter(pagerAdapter);

        // Runs after the adapter is set, on the pager's inner RecyclerView.
        enlargeViewPagerTouchSlop();

        binding.tvName.setText(countNumBean.title);
    }

    @SingleClick
    public final void jumpMemberCenter() {
        // Opens a page through the function service with orderFrom "counting". Only RESULT_OK
        // continues to saving; any other result leaves the user on this screen.
        IFunctionService functionService = (IFunctionService) RouteNavigator.getService(this, "/common/FunctionServiceImpl");
        Bundle bundle = new Bundle();
        bundle.putString("orderFrom", "counting");
        functionService.openPageForResult(this, bundle, startActivityLauncher, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                saveAndGoToResult();
            }
        });
    }

    /**
     * 1、反射改变ViewPager2的touchSlop
     * 2、新的灵敏度为原来的7倍
     */
    public final void enlargeViewPagerTouchSlop() {
        try {
            // Reads private fields by reflection. Any failure, such as a missing field, is caught
            // and printed, and the pager keeps its default slop.
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(binding.vpEditpic);


            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(recyclerView);
            // A slop of 8 px becomes 56 px, so a longer drag is needed before the pager starts
            // scrolling.
            touchSlopField.set(recyclerView, touchSlop * 7);

            LogUtils.d("touslop:" + touchSlop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择数项目弹框
     */
    public final void showObjSelector() {
        // A new popup is built each time the categories load; picking an item updates countNumBean
        // and the title.
        countObjPopup = new SelectCountObjBubbleXpopup(this);
        countObjPopup.setData(countNumList);
        countObjPopup.setListener(bean -> {
            setCountNumBean(bean);
        });
    }

    /**
     * 保存并且去往结果页
     */
    public final void saveAndGoToResult() {
        // Walks the adapter data in page order, writing the recorded degree (0 if the page was
        // never rotated) and the change flags into each bean.
        ArrayList<PicEditCropBean> saveList = new ArrayList<>();
        for (int i = 0; i < pagerAdapter.getData().size(); i++) {
            PicEditCropBean item = pagerAdapter.getData().get(i);

            item.degree = degreeByPosition.containsKey(i) ? degreeByPosition.get(i) : 0;
            item.isCropChange = true;
            item.picEditFilterBean.isChangeFilter = true;

            CropImageView cropImageView = (CropImageView) pagerAdapter.findCropView(i, R.id.cropimage);
            // A page with no bound view is still added but keeps its existing filterPath.
            if (cropImageView == null) {
                saveList.add(item);
                continue;
            }
            item.filterPath = item.getCropFilePath(this);

            saveList.add(item);
        }

        // The result screen receives the first bean's filterPath (an empty string when no pages
        // exist), both beans, and the teaching flag under "isFromModel".
        if(!isTeach && !AppSettings.isVip()){
            Bundle bundle = new Bundle();
            bundle.putString("filePath", saveList.size()>0 ? saveList.get(0).filterPath : "");
            bundle.putSerializable("countNumBean", countNumBean);
            bundle.putSerializable("countNumDemoBean", demoBean);
            bundle.putBoolean("isFromModel", isTeach);
            startActivityWithFinish("/autocount/CountResultActivity2", bundle);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("filePath", saveList.size()>0 ? saveList.get(0).filterPath : "");
        bundle.putSerializable("countNumBean", countNumBean);
        bundle.putSerializable("countNumDemoBean", demoBean);
        bundle.putBoolean("isFromModel", isTeach);
        startActivityWithFinish("/autocount/CountResultActivity2", bundle);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Teaching mode shows a loading view and saves after a 2000 ms timer; otherwise it saves
        // at once. The rotate buttons pass -90 and 90 degrees.
        if (v.getId() == R.id.next_step) { //下一步
            if (isTeach) {
                showLoadingTitle("", false);
                CountdownHelper.startTimer(2000, millisUntilFinished -> submitAfterDelay(millisUntilFinished));
            } else {
                saveAndGoToResult();
            }
        }else if (v.getId() == R.id.tv_all) { //是否全部
            toggleAllPart();
        } else if (v.getId() == R.id.v_left) { //逆时针
            rotateCurrent(-90);
        } else if (v.getId() == R.id.v_right) { //顺时针
            rotateCurrent(90);
        } else if (v.getId() == R.id.iv_close) {
            finish();
        } else if (v.getId() == R.id.tv_name) {
            showBubblePopup();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Empty paths only end the screen outside teaching mode, because teaching mode shows the
        // demo image instead of cropping.
        if (!isTeach){
            if (mImagePaths == null || mImagePaths.size() == 0) {
                ToastUtils2.showToast("数据异常");
                finish();
                return;
            }
        }

        initView();

        if (isTeach) {
            binding.clEditContent.setVisibility(View.GONE);
            binding.clTop.setVisibility(View.INVISIBLE);
            // In teaching mode the demo bean must be present, since its image is loaded here
            // without a check.
            ImageLoader.with(this).load(demoBean.getTrue_image()).into(binding.ivResult);
        } else {
            binding.ivResult.setVisibility(View.GONE);
            // Both loads start together; the categories only build the popup, while the crops fill
            // the pager.
            loadCountCategories();
            loadCropImages();
        }
    }

    // 加载失败时不做处理
    public static void onLoadError(Throwable e) throws Throwable {
    }
}
