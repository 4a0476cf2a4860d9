/*
 * Shows an automatic count over a photo and lets the user tune, edit and save it. A new count
 * uploads the picture and posts its URL with the chosen item type to a detection endpoint. Each
 * returned location becomes a box in rectBoxes, and those are filtered by sensitivity into
 * countBoxes. Numbered circles are drawn on a copy of the photo, with newBoxes numbered after the
 * counted boxes. A foldId restores the three lists and the settings from Realm instead, and
 * isFromModel shows a demo image without detection. Saving writes the lists as JSON to Realm, then
 * exportFold uploads the photo with a labels file and returns to the main screen.
 */
package com.elvivan.autocount.count;

import app.resource.ResourceExtensionsKt;
import app.resource.RouteNavigator;

import javax.inject.Inject;

import app.util.ImageSaver;
import app.util.CommonToolUtils;
import app.util.UploadManager;
import app.util.BitmapFileUtils;
import app.util.FileStorage;
import util.BatchUploader;
import app.util.AppSettings;

import app.http.HttpClient;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.autocount.R;
import com.elvivan.autocount.databinding.ActivityCountReusltBinding;
import com.elvivan.module.common.bean.BaiduDetectCountBean;
import com.elvivan.module.common.bean.CountNumBean;
import com.elvivan.module.common.bean.CountNumDemoBean;
import com.elvivan.module.common.bean.CountNumItemBean;
import com.elvivan.module.common.bean.CountOperationBean;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.feedback.FeedbackActivity;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.elvivan.module.common.widget.dialog.SelectCountObjXpopup;

import toast.ToastUtils2;

import util.ColorHelper;
import toolkit.Md5Utils;
import date.DateUtils2;
import utils.FileUtils;

import ui.count.CountResultBaseActivity;

import app.document.data.RealmTransactionHelper;

import app.network.ErrorUtils;


import lifecycle.LifecycleBinder;

import lifecycle.ThrowingConsumer;

import popup.PopupFactory;

import imageloader.ImageLoader;

import aspect.SingleClick;

import app.entrypoint.KeepAnnotation;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import popup.aspect.PopupDismisser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫描结果详情页面（自动计数）
 * 主要功能：展示计数结果图片、调整灵敏度、手动增减计数点、更换计数物、反馈等
 */
@Route(path = "/autocount/CountResultActivity2")
@KeepAnnotation
public class CountResultActivity extends CountResultBaseActivity<ActivityCountReusltBinding> {

    // 当前使用的计数物类型名称
    public String modelType;
    // 原始图片路径
    @Autowired(name = "filePath")
    public String mFilePath;
    // 上传后的图片URL
    @Autowired(name = "ossUrl")
    public String ossUrl;
    // 计数物选择弹窗
    public SelectCountObjXpopup selectPopup;
    // 当前计数物
    @Inject
    @Autowired(name = "countNumBean")
    public CountNumItemBean countNumBean;
    // 计数物列表（从服务器获取）
    public ArrayList<CountNumBean> countNumList = new ArrayList<>();
    // 历史记录ID（从历史记录进入时使用）
    @Autowired(name = "foldId")
    public String foldId;
    // 是否从模型页面进入（使用预设Demo数据）
    @Autowired(name = "isFromModel")
    public boolean isFromModel;

    // 平均标注框大小
    public int averageBoxSize = 50;
    // 原始识别结果标注框
    public ArrayList<CountOperationBean> rectBoxes = new ArrayList<>();
    // 统计标注框（经过过滤后的结果，用于计数）
    public ArrayList<CountOperationBean> countBoxes = new ArrayList<>();
    // 用户手动添加的标注框
    public ArrayList<CountOperationBean> newBoxes = new ArrayList<>();

    // 百度AI返回的识别结果列表
    public ArrayList<BaiduDetectCountBean.BaiduDetectCountItemBean> detectResults = new ArrayList<>();
    // 灵敏度等级（默认40）
    public int scoreLevel = 40;
    // 标注框遮罩透明度
    public int maskAlpha = 128;
    // 演示数据（从模型页面进入时使用）
    @Inject
    @Autowired(name = "countNumDemoBean")
    public CountNumDemoBean demoBean;
    // 原始图片的Bitmap
    public Bitmap originalBitmap;
    // 标注后的结果图片
    public Bitmap annotatedBitmap;

    /**
     * 解析百度AI返回的识别结果，封装为计数框数据
     * @param detectCountBean 百度AI识别结果对象
     */
    private void handleDetectResult(BaiduDetectCountBean detectCountBean) throws Throwable {
        // Cleared first because this runs again each time a new item type is detected, so results
        // must not pile up across requests.
        detectResults.clear();
        // 应用服务器返回的阈值
        if (!TextUtils.isEmpty(detectCountBean.threshold)) {
            // A threshold that is not a number makes parseFloat throw, which ends the method
            // before the boxes are replaced.
            float threshold = Float.parseFloat(detectCountBean.threshold);
            // Only values from 0.1 to 0.9 are taken, giving scoreLevel 10 to 90. For example, 0.5
            // becomes 50, which filterByScore turns back into a minimum score of 0.5. Other values
            // keep the current level.
            if (threshold >= 0.1 && threshold <= 0.9) {
                scoreLevel = (int) (threshold * 100);
            }
        }
        // 名称
        binding.tvCountName.setText(getString(R.string.count_num_name_combine, modelType));
        // 解析百度AI返回的结果，封装为计数框数据
        detectResults.addAll(detectCountBean.results);
        // fillBoxes empties all three box lists, so hand-added boxes from an earlier detection are
        // dropped. refreshFiltered then rebuilds countBoxes from rectBoxes at the current level
        // and redraws.
        fillBoxes(detectCountBean.results);
        // 图片
        refreshFiltered();
    }

    /**
     * 识别请求失败处理
     * @param throwable 错误信息
     */
    private void onDetectError(Throwable throwable) throws Throwable {
        // Runs when the detection request fails; the loading view is closed so the screen stays
        // usable.
        ToastUtils2.showToast(ErrorUtils.getErrorMessage(throwable));
        dismissLoadingView();
        int code = ErrorUtils.getErrorCode(throwable);
        if (code == 502) {
            RouteNavigator.navigate(this, "/common/mine/VipCenterActivity", null, true);
        }
    }

    /**
     * 用户在计数物选择弹窗中选择了计数物，立即开始识别
     * @param countNumItemBean 用户选择的计数物类型
     */
    private void onCountNumSelected(CountNumItemBean countNumItemBean) {
        // modelType is set before the request so that handleDetectResult shows the newly chosen
        // name.
        countNumBean = countNumItemBean;
        modelType = countNumBean.title;
        // Without a stored URL the photo is uploaded first, and recognizeImage starts detection on
        // success. Once uploaded, the URL is reused and only the detection request is repeated.
        if (TextUtils.isEmpty(ossUrl)) {
            recognizeImage();
        } else {
            showLoadingTitle("", false);
            requestDetect(countNumBean.id, ossUrl);
        }
    }

    /**
     * 过滤算法：去除置信度不足和尺寸异常的标注框
     * 原理：计算所有框的尺寸标准差，如果某框的尺寸比平均值大出3个标准差及以上，认为异常，从结果中移除
     *
     * @param countBeans 原始标注框列表
     */
    public final List<CountOperationBean> filterByScore(List<CountOperationBean> countBeans) {
        // Demo data is shown unfiltered; the same list is returned, not a copy.
        if (isFromModel) {
            return countBeans;
        }
        // 灵敏度转换为置信度过滤值（灵敏度越高过滤越宽松）
        float expectScore = 1.0F - scoreLevel / 100.0F;
        // 先过滤掉置信度低于expectScore的标注框
        ArrayList<CountOperationBean> resultBeans = new ArrayList<>();
        for (CountOperationBean countOperationBean : countBeans) {
            // Scores are held as strings, so one that is not a number makes parseFloat throw out
            // of the method.
            if (Float.parseFloat(countOperationBean.getScore()) >= expectScore) {
                resultBeans.add(countOperationBean);
            }
        }
        // Stops here when nothing passes, which also keeps computeAreaStdDev from dividing by a
        // count of zero.
        if (resultBeans.size() == 0) {
            return resultBeans;
        }
        // 计算所有框的尺寸标准差
        double squareStd = computeAreaStdDev(resultBeans);
        ArrayList<CountOperationBean> filterBeans = new ArrayList<>();
        // totalArea is an int, so the compound += truncates the running sum after every box.
        // Adding areas 10.5 and 10.5 gives 10, then 20, not 21.
        int totalArea = 0;
        for (CountOperationBean countOperationBean : resultBeans) {
            totalArea += countOperationBean.getRectF().height() * countOperationBean.getRectF().width();
        }
        // Integer division: areas 100 and 101 sum to 201 and give avgArea 100.
        int avgArea = totalArea / resultBeans.size();
        for (CountOperationBean countOperationBean : resultBeans) {
            int area = (int) (countOperationBean.getRectF().height() * countOperationBean.getRectF().width());
            // Only oversized boxes are dropped: a box no larger than avgArea is always kept, also
            // when all boxes are the same size (no deviation). With avgArea 100 and a deviation of
            // 20, boxes of area over 160 are removed.
            if (area - avgArea <= 3 * squareStd) {
                filterBeans.add(countOperationBean);
            }
        }
        return filterBeans;
    }

    /**
     * 计算标注框面积的标准差
     * @param beans 标注框列表
     * @return 标准差值
     */
    public static double computeAreaStdDev(ArrayList<CountOperationBean> beans) {
        // 总数
        int numberOfRect = beans.size();
        // Population standard deviation of the box areas, dividing by the count rather than the
        // count minus one, with the sum kept in float. For areas 100, 100 and 400: the average is
        // 200, the squared deviations are 10000, 10000 and 40000, their mean is 20000, and the
        // result is about 141.4. The caller must pass a non-empty list.
        float sum = 0;
        // 计算面积和
        for (CountOperationBean oe : beans) {
            sum += (oe.getRectF().height() * oe.getRectF().width());
        }
        // 平均面积
        float average = sum / numberOfRect;
        double squareSum = 0;
        for (CountOperationBean oe : beans) {
            float minus = oe.getRectF().height() * oe.getRectF().width() - average;
            squareSum += (minus * minus);
        }
        double std = Math.sqrt(squareSum / numberOfRect);
        return std;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.gyf.immersionbar.ImmersionBar.with(this).IlIIllIilll11I(com.elvivan.module.common.R.color.transparent)
                .lllIi1iII1l11ll(true).i1iIIlI1I1lIili1(com.elvivan.module.common.R.color.black)
                .IIl11i1lIi1ll(binding.titleBar).Iil1l11lI1lIl1l1();
        // 初始化视图
        initView();
        // 初始化监听器
        initListener();
        // The demo path reads countNumBean and demoBean, so both must be set. It skips detection,
        // the category list and the Realm record, and shows the demo's own count and image.
        if (isFromModel) {
            binding.tvCountName.setText(getString(R.string.count_num_name_combine, countNumBean.title));
            binding.tvCountNum.setText(getString(R.string.count_num_combine, demoBean.getMark_num()));
            // ossUrl takes the demo image URL. renderResults downloads from ossUrl on this path,
            // and the feedback buttons pass it on.
            ossUrl = demoBean.getFalse_image();
            ImageLoader.with(CountResultActivity.this).load(demoBean.getFalse_image()).into(binding.photoView);
        } else {
            loadData();
        }
    }

    /**
     * 加载历史记录数据
     */
    public final void loadFoldImage() {
        // Restores a saved record: the transaction fills the box lists and settings, and the
        // success callback draws them.
        RealmTransactionHelper.executeAsync(new RealmTransactionHelper.Transaction() {

            /**
             * 从Realm加载历史记录
             * @param realm Realm数据库实例
             */
            @Override
            public void execute(Realm realm) {
                RealmFoldBean realmFoldBean = realm.lIIi1Ii111(RealmFoldBean.class).IilI1i111IiI("id", foldId).l1lI11I1i1I();
                // The record's boxes and settings are read from its first image only.
                RealmFileBean realmFileBean = realm.lllII1li1iI1lll(realmFoldBean.getImages().get(0));
                // Empty strings, which toJsonString stores for empty lists, fail to parse and come
                // back as empty lists.
                ArrayList<CountOperationBean> countPoints = parseBoxes(realmFileBean.getCountPoints());
                ArrayList<CountOperationBean> newPoints = parseBoxes(realmFileBean.getNewPoints());
                ArrayList<CountOperationBean> rectPoints = parseBoxes(realmFileBean.getRectPoints());
                // Restores scoreLevel, the slider and modelType from the stored JSON, so the shown
                // name and level match the saved state.
                applyExtraInfo(realmFileBean.getContentStr());
                // The stored image path replaces the one from the intent; renderResultImage loads
                // the photo from it.
                mFilePath = realmFileBean.getImage();
                // All three lists are parsed before any list is cleared, and each is replaced
                // whole rather than merged.
                countBoxes.clear();
                newBoxes.clear();
                rectBoxes.clear();
                countBoxes.addAll(countPoints);
                newBoxes.addAll(newPoints);
                rectBoxes.addAll(rectPoints);
            }
        }, new RealmTransactionHelper.SuccessCallback() {

            @Override
            public void onSuccess() {
                // 重新渲染图片：绘制标注框和序号
                if (annotatedBitmap != null) {
                    binding.photoView.setImageBitmap(annotatedBitmap);
                } else {
                    // The saved countPoints, as counted and edited.
                    renderResults(countBoxes);
                }
            }
        });
    }

    /**
     * 上传图片，成功后开始识别
     */
    public final void recognizeImage() {
        // Upload comes before detection. On success the upload URL is kept and the detection
        // request is sent. On failure the loading view closes on the UI thread with a message.
        String title = "识别中";
        showLoadingTitle(title, false);
        UploadManager.getInstance().uploadFile(mFilePath, new UploadManager.UploadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long bytesRead, long contentLength) {

            }

            @Override
            public void onSuccess(String url) {
                // Stored so that choosing another item type, and the feedback screen, reuse the
                // uploaded picture without uploading it again.
                ossUrl = url;
                requestDetect(countNumBean.id, url);
            }

            @Override
            public void onFailed(String msg) {
                ThreadUtils.runOnUiThread(() -> {
                    dismissLoadingView();
                    ToastUtils2.showToast("图片上传失败！");
                });
            }
        });
    }

    /**
     * 拼接Name属性为多目标分类识别的json串
     * @param countName 计数物Name属性
     */
    public final String buildLabelsJson(String countName, String boxesJson1, String boxesJson2) {
        // Returns "" when both lists are empty, and exportFold then skips writing and uploading a
        // labels file. Otherwise the result looks like
        // {"labels":[{"x1":1.0,"y1":2.0,"x2":3.0,"y2":4.0,"name":countName}]}, with counted boxes
        // first, hand-added ones after, and each score removed.
        if (TextUtils.isEmpty(boxesJson1) && TextUtils.isEmpty(boxesJson2)) {
            return "";
        }

        // Keys are renamed on the raw text before parsing, so the objects already carry x1, y1, x2
        // and y2.
        String updatedJson1 = normalizeBoxKeys(boxesJson1);
        String updatedJson2 = normalizeBoxKeys(boxesJson2);
        JSONObject root = new JSONObject();
        JSONArray labelsArray;
        try {
            labelsArray = TextUtils.isEmpty(updatedJson1) ? new JSONArray() : new JSONArray(updatedJson1);
            JSONArray additionalArray = TextUtils.isEmpty(updatedJson2) ? new JSONArray() : new JSONArray(updatedJson2);
            // Appending the second list after the first keeps the order of the drawn numbers,
            // where newBoxes follow countBoxes.
            for (int i = 0; i < additionalArray.length(); i++) {
                labelsArray.put(additionalArray.get(i));
            }
            // Every object gets the same name, the countName passed in. exportFold passes the
            // record's contentStr, which saveNewFold sets to the item title.
            for (int i = 0; i < labelsArray.length(); i++) {
                JSONObject labelObj = (JSONObject) labelsArray.get(i);
                labelObj.put("name", countName);
                if (labelObj.has("score")) {
                    labelObj.remove("score");
                }
            }
            root.putOpt("labels", labelsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root.toString();
    }

    /**
     * 初始化数据（根据是新建还是从历史记录进入，加载不同数据）
     */
    public final void loadData() {
        // 加载计数物列表
        loadTemplateCategories();
        // No foldId means a new count; otherwise the saved record is loaded.
        if (TextUtils.isEmpty(foldId)) {
            // 新建计数：立即开始识别
            modelType = countNumBean.title;
            binding.tvCountName.setText(getString(R.string.count_num_name_combine, modelType));
            // Runs before recognition with both box lists still empty. The plain photo is loaded,
            // cached in originalBitmap and shown with a count of 0 while the upload runs.
            renderResultImage();
            recognizeImage();
        } else {
            // 从历史记录进入：加载已保存的数据
            binding.etTitle.setFoldId(foldId);
            loadFoldImage();
        }
    }

    /**
     * 将框数据列表序列化为JSON字符串，用于保存到Realm
     * @param boxes 标注框列表
     * @return JSON字符串
     */
    public final String toJsonString(List<CountOperationBean> boxes) {
        // Stores left, top, right and bottom as numbers and the score as its string. An empty or
        // null list gives "" rather than "[]", which parseBoxes later reads back as an empty list.
        JSONArray result = new JSONArray();
        if (boxes == null || boxes.size() == 0) {
            return "";
        }
        for (int i = 0; i < boxes.size(); i++) {
            JSONObject item = new JSONObject();
            CountOperationBean countOperationBean = boxes.get(i);
            try {
                item.put("left", countOperationBean.getRectF().left);
                item.put("top", countOperationBean.getRectF().top);
                item.put("right", countOperationBean.getRectF().right);
                item.put("bottom", countOperationBean.getRectF().bottom);
                item.put("score", countOperationBean.getScore());
                result.put(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result.toString();
    }

    /**
     * 请求服务器对图片进行计数识别
     *
     * @param countType        计数物类型ID
     * @param imageUrlEncoding 图片URL（上传后的地址）
     */
    public final void requestDetect(int countType, String imageUrlEncoding) {
        // Posts the item type id and the image URL with a 45-second timeout. The result goes to
        // handleDetectResult and any failure to onDetectError, and the subscription is bound to
        // this activity's lifecycle.
        HttpClient.post("/index/Statisticalquantity/objectDetectionApi")
                .timeout(45000L).param("type", countType)
                .param("image", imageUrlEncoding)
                .asClass(BaiduDetectCountBean.class)
                .autoDispose(LifecycleBinder.bindLifecycle(this))
                .subscribe(detectCountBean -> handleDetectResult(detectCountBean),
                        throwable -> onDetectError(throwable));
    }

    /**
     * 根据用户调整后的标注框，重新渲染带序号标签的结果图片
     */
    public final void renderResultImage() {
        binding.photoView.setZoomable(true);
        // The photo is decoded once and kept. Later renders, such as after every slider release,
        // reuse it, so a changed mFilePath is not read while originalBitmap is set.
        if (originalBitmap == null) {
            originalBitmap = BitmapFileUtils.getBitmap(CountResultActivity.this, mFilePath);
        }
        // A saved record whose picture is gone or unreadable shows its count without the picture.
        if (originalBitmap == null) {
            binding.tvCountNum.setText(getString(R.string.count_num_combine, countBoxes.size() + newBoxes.size()));
            return;
        }
        // 复制原图作为画布
        Bitmap bitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        // 填充遮罩画笔
        Paint paint = new Paint();
        paint.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.black));
        // 透明度
        paint.setAlpha(maskAlpha);
        Paint clearPaint = new Paint();
        // 线宽
        float ratio = ResourceExtensionsKt.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_2) * 1.0f / 1080;
        clearPaint.setStrokeWidth(bitmap.getWidth() * ratio);
        clearPaint.setStyle(Paint.Style.STROKE);
        // 边框颜色
        clearPaint.setColor(ColorHelper.getColor(com.elvivan.module.res.R.color.c_3799FF));
        // 字体画笔（序号标签）
        TextPaint textPaint = new TextPaint();
        // 字体位置居中
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.white));
        // Stable sort on the integer-truncated top difference. sortBoxesByPosition then arranges
        // the boxes into left-to-right rows.
        Collections.sort(countBoxes, new Comparator<CountOperationBean>() {
            @Override
            public int compare(CountOperationBean o1, CountOperationBean o2) {
                return (int) (o1.getRectF().top - o2.getRectF().top);
            }
        });
        // 对标注框进行排序
        sortBoxesByPosition();
        // 绘制自动计数的标注框（蓝色）
        int begin = 0;
        // begin is 0 because drawIndexedBoxes increments before drawing, so the first counted box
        // is labeled 1.
        drawIndexedBoxes(canvas, countBoxes, paint, clearPaint, textPaint, begin);
        // 绘制手动添加的标注框（红色）
        paint.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.black));
        paint.setAlpha(maskAlpha);
        clearPaint.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.c_F24641));
        textPaint.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.white));
        // Hand-added boxes continue the numbering: with 5 counted boxes they are labeled from 6.
        drawIndexedBoxes(canvas, newBoxes, paint, clearPaint, textPaint, countBoxes.size());
        // The shown total is counted plus hand-added boxes; rectBoxes that the filter dropped do
        // not count.
        String count = getString(R.string.count_num_combine, countBoxes.size() + newBoxes.size());
        binding.tvCountNum.setText(count);
        binding.photoView.setImageBitmap(bitmap);
        // Kept so that onSaveClick can save it and loadFoldImage can show it without redrawing.
        annotatedBitmap = bitmap;
        // 关闭缩放
        binding.photoView.setZoomable(false);
    }

    /**
     * 以中心为准将矩形裁成正方形
     */
    public final RectF squareRect(RectF rect) {
        // Changes the given RectF in place and returns it, trimming the longer side equally from
        // both ends. A 100 by 60 box with left 0 becomes left 20 and right 80: a 60 by 60 square
        // on the same center.
        if (rect.width() > rect.height()) {
            float scale = rect.width() - rect.height();
            rect.left += scale / 2;
            rect.right -= scale / 2;
        } else if (rect.width() < rect.height()) {
            float scale = rect.height() - rect.width();
            rect.bottom -= scale / 2;
            rect.top += scale / 2;
        }
        return rect;
    }

    /**
     * 在每个标注框位置绘制圆形遮罩、边框，并在中心画出序号
     */
    public final void drawIndexedBoxes(Canvas canvas, List<CountOperationBean> boxes,
                                  Paint maskPaint, Paint clearPaint, Paint textPaint, int beginIndex) {
        // 抗锯齿和高质量绘制
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // beginIndex is a copy, so the caller's value does not change; each box increments it
        // before its label is drawn.
        for (CountOperationBean box : boxes) {
            beginIndex++;
            // Squaring makes each circle fit within the shorter side of its box.
            RectF rectF = squareRect(box.getRectF());
            // 绘制遮罩和边框
            canvas.drawOval(rectF, maskPaint);
            canvas.drawOval(rectF, clearPaint);
            // 根据框的大小自动调整序号文字大小
            int size;
            if (rectF.width() > rectF.height()) {
                size = (int) rectF.width() / 2;
                if ((rectF.width() / rectF.height()) > 2) {
                    size = (int) rectF.height();
                }
            } else {
                size = (int) rectF.height() / 2;
                if ((rectF.height() / rectF.width()) > 2) {
                    size = (int) rectF.width();
                }
            }
            textPaint.setTextSize(size);
            // 计算文字基线，使文字居中
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Offset from the vertical center to the baseline that centers the digits in the
            // circle: half the text height minus the descent below the baseline.
            float baseLineY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float fromY = rectF.centerY() + baseLineY;
            // 绘制序号
            canvas.drawText(String.valueOf(beginIndex), rectF.centerX(), fromY, textPaint);
        }
    }

    /**
     * 根据评分过滤标注框，并重新渲染
     */
    public final void refreshFiltered() {
        // Always starts again from rectBoxes, so countBoxes is rebuilt from the detected boxes at
        // the current level; newBoxes is left alone.
        List<CountOperationBean> filterBeans = filterByScore(rectBoxes);
        countBoxes.clear();
        countBoxes.addAll(filterBeans);
        renderResults(filterBeans);
    }

    /**
     * 关闭加载框并渲染结果图片；从模型页面进入时先下载图片
     *
     * @param boxes 框数据列表
     */
    public void renderResults(List<CountOperationBean> boxes) {
        // Closes the loading view and draws on the UI thread. On the demo path, the image at
        // ossUrl is first downloaded to a file in the download folder named by the current time.
        // That path becomes mFilePath before drawing, and download errors are ignored.
        dismissLoadingView();
        if (isFromModel) {
            String filePath = FileStorage.getDownloadPictureDir() + System.currentTimeMillis() + ".jpg";
            HttpClient.get(ossUrl).asFile(filePath)
                    .autoDispose(LifecycleBinder.bindLifecycle(this)).subscribe(new ThrowingConsumer<String>() {

                        @Override
                        public void accept(String s) throws Throwable {
                            mFilePath = s;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    renderResultImage();
                                }
                            });
                        }

                    }, new ThrowingConsumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                        }
                    });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    renderResultImage();
                }
            });
        }
    }

    /**
     * 将框数据JSON中的left/top/right/bottom替换为x1/y1/x2/y2
     * @param boxesJson 原始框数据JSON字符串
     * @return 替换后的JSON字符串
     */
    public final String normalizeBoxKeys(String boxesJson) {
        // replaceAll works on the whole text, so every occurrence of the four words changes, not
        // only keys. For example, {"left":1,"top":2} becomes {"x1":1,"y1":2}.
        if (TextUtils.isEmpty(boxesJson)) {
            return "";
        }
        return boxesJson.replaceAll("left", "x1").replaceAll("top", "y1").replaceAll("right", "x2").replaceAll("bottom", "y2");
    }

    /**
     * 解析框数据JSON字符串为CountOperationBean列表
     * @param jsonStr 框数据JSON字符串
     * @return 框数据项列表
     */
    public final ArrayList<CountOperationBean> parseBoxes(String jsonStr) {
        // Reads the format written by toJsonString. Empty or malformed text raises JSONException,
        // which is logged, and the boxes parsed so far are returned, so "" gives an empty list.
        ArrayList<CountOperationBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                float left = Float.parseFloat(jsonObject.getString("left"));
                float top = Float.parseFloat(jsonObject.getString("top"));
                float right1 = Float.parseFloat(jsonObject.getString("right"));
                float bottom1 = Float.parseFloat(jsonObject.getString("bottom"));
                CountOperationBean countOperationBean = new CountOperationBean();
                countOperationBean.setRectF(new RectF(left, top, right1, bottom1));
                if (jsonObject.has("score")) {
                    countOperationBean.setScore(jsonObject.getString("score"));
                } else {
                    // Boxes saved without a score get 0.99, high enough to pass filterByScore at
                    // most sensitivity levels.
                    countOperationBean.setScore("0.99");
                }
                list.add(countOperationBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public boolean isTitleBarLayout() {
        return !super.isTitleBarLayout();
    }

    public void showSensitiveTip() {
        // A confirm-only dialog: the empty cancel text and the hidden cancel button leave only
        // confirm, which dismisses it.
        MessageXPopup popup = new MessageXPopup(CountResultActivity.this);
        String title = getString(R.string.count_sensitive_tip);
        String msg = getString(R.string.count_sensitive_content);
        String cancel = "";
        String confirm = getString(R.string.count_sensitive_know);
        popup.setMessage(title, msg, cancel, confirm);
        popup.setCancelShow(false);
        popup.setOnMessageClickListener(new MessageXPopup.MessageClickListener() {
            @Override
            public void onConfirm() {
                popup.dismiss();
            }

            @Override
            public void onCancel() {
                PopupDismisser.onCancel(this);
            }
        });
        new PopupFactory.Builder(CountResultActivity.this).setBgColor(Color.parseColor("#000000"))
                .asCustom(popup).show();
    }

    /**
     * 显示反馈成功弹窗
     */
    public void showFeedbackSuccess() {
        // Same confirm-only dialog as showSensitiveTip, shown after the user gives the positive
        // rating.
        MessageXPopup popup = new MessageXPopup(CountResultActivity.this);
        String title = getString(com.elvivan.module.common.R.string.tip);
        String msg = getString(R.string.count_feedback_success);
        String cancel = "";
        String confirm = getString(com.elvivan.module.common.R.string.sure);
        popup.setMessage(title, msg, cancel, confirm);
        popup.setCancelShow(false);
        popup.setOnMessageClickListener(new MessageXPopup.MessageClickListener() {
            @Override
            public void onConfirm() {
                popup.dismiss();
            }

            @Override
            public void onCancel() {
                PopupDismisser.onCancel(this);
            }
        });
        new PopupFactory.Builder(CountResultActivity.this).setBgColor(Color.parseColor("#000000"))
                .asCustom(popup).show();
    }

    /**
     * 解析百度AI返回的识别结果，封装为计数框数据
     * @param items 百度AI识别结果项列表
     */
    public final void fillBoxes(List<BaiduDetectCountBean.BaiduDetectCountItemBean> items) {
        // Replaces all boxes with the detection results. Each location gives left, top, width and
        // height as strings, which become a RectF: left 10, top 20, width 30 and height 40 give
        // RectF(10, 20, 40, 60). A value that is not a number makes parseFloat throw.
        rectBoxes.clear();
        countBoxes.clear();
        newBoxes.clear();
        for (BaiduDetectCountBean.BaiduDetectCountItemBean itemBean : items) {
            float left = Float.parseFloat(itemBean.location.left);
            float top = Float.parseFloat(itemBean.location.top);
            float right = Float.parseFloat(itemBean.location.left) + Float.parseFloat(itemBean.location.width);
            float bottom = Float.parseFloat(itemBean.location.top) + Float.parseFloat(itemBean.location.height);
            RectF rectF = new RectF(left, top, right, bottom);
            CountOperationBean bean = new CountOperationBean();
            bean.setRectF(rectF);
            bean.setScore(itemBean.score);
            rectBoxes.add(bean);
        }
        // countBoxes holds every detected box until refreshFiltered applies the sensitivity
        // filter.
        countBoxes.addAll(rectBoxes);
    }

    /**
     * Saves the annotated image through ImageSaver, then writes the record. A new count goes
     * through saveNewFold; an existing foldId record is updated in a transaction. Both paths end
     * in exportFold.
     */
    public final void onSaveClick() {
        // 保存图片
        if (annotatedBitmap != null) {
            ImageSaver.saveBitmap(this, annotatedBitmap);
        }
        // 保存计数结果
        showLoadingTitle("", false);
        if (TextUtils.isEmpty(foldId)) {
            // 新建：创建计数记录并保存至数据库
            saveNewFold();
        } else {
            // 更新：覆盖已有数据后导出
            RealmTransactionHelper.executeAsync(new RealmTransactionHelper.Transaction() {
                @Override
                public void execute(Realm realm) {
                    final RealmFoldBean foldBean = realm.lIIi1Ii111(RealmFoldBean.class).IilI1i111IiI("id", foldId).l1lI11I1i1I();
                    // The update time and all three lists are rewritten on the record's first
                    // image. scoreLevel and modelType go into its contentStr, in the format
                    // applyExtraInfo reads.
                    foldBean.setUpdateTime(System.currentTimeMillis());
                    foldBean.getImages().get(0).setCountPoints(toJsonString(countBoxes));
                    foldBean.getImages().get(0).setNewPoints(toJsonString(newBoxes));
                    foldBean.getImages().get(0).setRectPoints(toJsonString(rectBoxes));
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("nowScoreLevel", scoreLevel);
                        jsonObject.put("modelType", modelType);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    foldBean.getImages().get(0).setContentStr(jsonObject.toString());
                    realm.Iil1l11lI1lIl1l1(foldBean);
                }
            }, new RealmTransactionHelper.SuccessCallback() {
                @Override
                public void onSuccess() {
                    // Export runs only after the transaction succeeds, so it reads the updated
                    // record.
                    exportFold(foldId);
                }
            });
        }
    }

    /**
     * 创建计数物选择弹窗
     */
    public final void showSelectPopup() {
        // Built anew each time the category list loads, so it holds the latest countNumList;
        // picking an item calls onCountNumSelected.
        selectPopup = new SelectCountObjXpopup(this);
        selectPopup.setData(countNumList);
        selectPopup.setListener(this::onCountNumSelected);
    }


    public final void showSavedAndGoMain() {
        // 提示已保存
        ToastUtils2.showToast("已保存");
        // 返回首页
        Bundle bundle = new Bundle();
        bundle.putInt("tabPos", 1);
        RouteNavigator.navigate(this, "/app/entrance/MainActivity", bundle);
    }

    /**
     * 显示或刷新计数物选择弹窗
     */
    public final void showChangeModePopup() {
        // If the category request has not succeeded yet, the popup is built here from whatever
        // countNumList holds, possibly nothing.
        if (selectPopup == null) {
            showSelectPopup();
        }
        // 显示选择弹窗
        new PopupFactory.Builder(this).setBgColor(Color.parseColor("#000000"))
                .setCancelable(true).asCustom(selectPopup).show();
    }

    /**
     * 初始化各控件的点击事件
     */
    public final void initListener() {
        // Each of these views routes its clicks to onClick.
        setOnClickListeners(binding.tvRepeatCamera, binding.ivFinish, binding.tvChangeMode, binding.tvManualChange, binding.tvSaveTemp, binding.ivFeedback, binding.tvCurrentPre, binding.tvSave, binding.ivSatisfactionLeft, binding.ivSatisfactionRight);
        // 灵敏度滑块监听器
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             * 滑动过程中实时更新灵敏度显示
             */
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also fires for the setProgress call in applyExtraInfo. The level and label
                // update on every move, but boxes are filtered again only on release, in
                // onStopTrackingTouch.
                scoreLevel = progress;
                binding.tvSensitiveNum.setText(getString(R.string.count_sensitive_num_combine, scoreLevel));
            }

            /**
             * 松手后重新过滤并渲染
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                refreshFiltered();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 按行对计数框排序：先按top排序，再把同一行内的框按left排序，并计算平均框宽
     */
    public final void sortBoxesByPosition() {
        // Groups countBoxes into rows, read top to bottom and each row left to right. After
        // sorting by top, each box joins the current row unless its top differs from the row's
        // most recently added box by more than half of either box's height. In that case the row
        // is sorted by left and moved to finalList. With tops 0, 5 and 50 and heights of 20, the
        // second box joins the first (5 ≤ 10) and the third starts a new row (45 > 10).
        Collections.sort(countBoxes, new Comparator<CountOperationBean>() {
            @Override
            public int compare(CountOperationBean o1, CountOperationBean o2) {
                return Float.compare(o1.getRectF().top, o2.getRectF().top);
            }
        });
        List<CountOperationBean> finalList = new LinkedList<>();
        List<CountOperationBean> tempList = new LinkedList<>();
        float total = 0;
        for (int i = 0; i < countBoxes.size(); i++) {
            CountOperationBean item = countBoxes.get(i);
            total += item.getRectF().width();
            if (i > 0) {
                RectF lastRectF = tempList.get(tempList.size() - 1).getRectF();
                float diff = Math.abs(item.getRectF().top - lastRectF.top);
                if (diff > item.getRectF().height() / 2 || diff > lastRectF.height() / 2) {
                    Collections.sort(tempList, new Comparator<CountOperationBean>() {
                        @Override
                        public int compare(CountOperationBean o1, CountOperationBean o2) {
                            // The left difference is truncated to int, so boxes less than 1 px
                            // apart compare equal and keep their order.
                            return (int) (o1.getRectF().left - o2.getRectF().left);
                        }
                    });
                    finalList.addAll(tempList);
                    tempList.clear();
                    tempList.add(item);
                } else {
                    tempList.add(item);
                }
            } else {
                tempList.add(item);
            }
        }
        // Mean width of countBoxes, truncated: widths 30 and 41 give 35. With no counted boxes it
        // is the first detected box's width, and with no boxes at all it is 100.
        averageBoxSize = (int) (countBoxes.size() == 0 && rectBoxes.size() != 0 ? rectBoxes.get(0).getRectF().right - rectBoxes.get(0).getRectF().left : countBoxes.size() == 0 && rectBoxes.size() == 0 ? 100 : total / countBoxes.size());
        // The last row is still in tempList. finalList is shorter whenever countBoxes has any box,
        // so this adds that row; with no boxes both sizes are 0 and nothing is added.
        if (finalList.size() != countBoxes.size()) {
            Collections.sort(tempList, new Comparator<CountOperationBean>() {
                @Override
                public int compare(CountOperationBean o1, CountOperationBean o2) {
                    return Float.compare(o1.getRectF().left, o2.getRectF().left);
                }
            });
            finalList.addAll(tempList);
        }
        countBoxes.clear();
        countBoxes.addAll(finalList);
    }


    /**
     * 初始化各控件显示状态
     */
    public final void initView() {
        // When opened from a saved record, retaking and changing the item type are hidden. For a
        // new count by a user who is not logged in, the bottom menu and the retake, change, edit
        // and save buttons are hidden. The login tip is shown instead, with a button that only
        // closes the screen.
        if (!TextUtils.isEmpty(foldId)) {
            binding.tvRepeatCamera.setVisibility(View.GONE);
            binding.tvChangeMode.setVisibility(View.GONE);
        } else {
            if (!AppSettings.isLoggedIn()) {
                binding.llBottomMenu.setVisibility(View.INVISIBLE);
                binding.llLoginTip.setVisibility(View.VISIBLE);
                binding.tvRepeatCamera.setVisibility(View.GONE);
                binding.tvChangeMode.setVisibility(View.GONE);
                binding.tvManualChange.setVisibility(View.GONE);
                binding.tvSave.setVisibility(View.GONE);
                binding.tvSaveTemp.setVisibility(View.VISIBLE);
            }
        }
        binding.tvAppName.setText("叮叮扫描");
        binding.tvDate.setText(DateUtils2.formatDate(DateUtils2.getCurrentDate("yyyy-MM-dd HH:mm")));
        // Feedback is offered only to logged-in users.
        binding.ivFeedback.setVisibility(AppSettings.isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    /**
     * 请求计数物分类列表
     */
    public final void loadTemplateCategories() {
        // On success the list is replaced and the selection popup is rebuilt from it. Failures go
        // to ignoreError and leave the list unchanged.
        HttpClient.get("/index/Statisticalquantity/templateCategorylList").asList(CountNumBean.class).autoDispose(LifecycleBinder.bindLifecycle(this)).subscribe(new ThrowingConsumer<List<CountNumBean>>() {
            @Override
            public void accept(List<CountNumBean> categoryList) throws Throwable {
                countNumList.clear();
                countNumList.addAll(categoryList);
                showSelectPopup();
            }
        }, throwable -> ignoreError(throwable));
    }


    /**
     * Receives category request failures and does nothing with them.
     */
    public static void ignoreError(Throwable throwable) throws Throwable {
    }

    /**
     * 从保存的附加信息中恢复灵敏度和计数物名称
     *
     * @param contentStr 附加信息JSON字符串
     */
    public final void applyExtraInfo(String contentStr) {
        // Nothing is restored from an empty string. A present nowScoreLevel sets the level, its
        // label and the slider, and the slider's listener does not filter again. A present
        // modelType sets the shown name. Text that is not valid JSON ends in a RuntimeException.
        if (TextUtils.isEmpty(contentStr)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(contentStr);
            if (jsonObject.has("nowScoreLevel")) {
                scoreLevel = jsonObject.getInt("nowScoreLevel");
                binding.tvSensitiveNum.setText(getString(R.string.count_sensitive_num_combine, scoreLevel));
                binding.seekBar.setProgress(scoreLevel);
            }
            if (jsonObject.has("modelType")) {
                modelType = jsonObject.getString("modelType");
                binding.tvCountName.setText(getString(R.string.count_num_name_combine, modelType));
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 图片满意度
     *
     * @param satisfied 是否满意
     */
    public final void updateSatisfaction(boolean satisfied) {
        // Exactly one of the two icons shows its selected state.
        binding.ivSatisfactionLeft.setImageResource(satisfied ? R.mipmap.ic_count_satisfaction_up_select : R.mipmap.ic_count_satisfaction_up_unselect);
        binding.ivSatisfactionRight.setImageResource(!satisfied ? R.mipmap.ic_count_satisfaction_down_select : R.mipmap.ic_count_satisfaction_down_unselect);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Retake, close and temporary save all just finish this screen.
        if (v.getId() == R.id.tv_repeat_camera) {
            finish();
        } else if (v.getId() == R.id.tv_change_mode) {
            showChangeModePopup();
        } else if (v.getId() == R.id.tv_manual_change) {
            openManualEdit();
        } else if (v.getId() == R.id.iv_feedback) {
            Bundle bundle = new Bundle();
            // Feedback gets the uploaded URL when there is one, otherwise the local file path,
            // under the same key.
            if (TextUtils.isEmpty(ossUrl)) {
                bundle.putString("ossUrl", mFilePath);
            } else {
                bundle.putString("ossUrl", ossUrl);
            }
            bundle.putInt("tabType", 3);
            startActivity("/commonex/FeedbackActivity", bundle);
        } else if (v.getId() == R.id.tv_save) {
            onSaveClick();
        } else if (v.getId() == R.id.iv_finish || v.getId() == R.id.tv_save_temp) {
            finish();
        } else if (v.getId() == R.id.iv_satisfaction_left) {
            // A positive rating shows the thank-you dialog and hides the rating row at once.
            showFeedbackSuccess();
            binding.llSatisfaction.setVisibility(View.GONE);
            updateSatisfaction(true);
        } else if (v.getId() == R.id.tv_current_pre) {
            showSensitiveTip();
        } else if (v.getId() == R.id.iv_satisfaction_right) {
            // A negative rating opens the feedback screen for a result; the rating row is hidden
            // only if that screen returns RESULT_OK.
            updateSatisfaction(false);
            Bundle bundle = new Bundle();
            bundle.putString("ossUrl", ossUrl);
            bundle.putInt("tabType", 1);
            Intent intent = new Intent(this, FeedbackActivity.class);
            intent.putExtras(bundle);
            startActivityLauncher.launch
                    (intent, new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == RESULT_OK) {
                                binding.llSatisfaction.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    /**
     * 打开手动编辑页面
     */
    public final void openManualEdit() {
        // Hands the three lists to the edit screen as parcelable extras. On RESULT_OK, all three
        // are replaced with the returned lists and the image is redrawn, so the result intent is
        // expected to carry all three keys.
        Intent intent = new Intent(this, CountEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("countPoints", countBoxes);
        bundle.putParcelableArrayList("newPoints", newBoxes);
        bundle.putParcelableArrayList("rectPoints", rectBoxes);
        intent.putExtra("filePath", mFilePath);
        intent.putExtras(bundle);
        startActivityLauncher.launch(intent, new ActivityResultCallback<ActivityResult>() {

            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Bundle bundle0 = result.getData().getExtras();
                    ArrayList<CountOperationBean> newCountPoints = bundle0.getParcelableArrayList("countPoints");
                    ArrayList<CountOperationBean> newNewPoints = bundle0.getParcelableArrayList("newPoints");
                    ArrayList<CountOperationBean> newRectPoints = bundle0.getParcelableArrayList("rectPoints");
                    countBoxes.clear();
                    newBoxes.clear();
                    rectBoxes.clear();
                    countBoxes.addAll(newCountPoints);
                    newBoxes.addAll(newNewPoints);
                    rectBoxes.addAll(newRectPoints);
                    // The returned countPoints are shown as edited, less the points removed there.
                    renderResults(countBoxes);
                }
            }
        });
    }

    /**
     * 新建计数记录并保存至本地数据库
     */
    public final void saveNewFold() {
        // Builds the record and its single image object outside any transaction, then inserts them
        // asynchronously. The Realm obtained here is closed in both the success and the error
        // callback.
        final Realm realm = Realm.I1Il1Ii1l1();
        final RealmFoldBean foldBean = new RealmFoldBean();
        // Both ids are random UUIDs; the record's id is what exportFold later looks up.
        foldBean.setId(UUID.randomUUID().toString());
        foldBean.setTitle(binding.etTitle.getText().toString());
        foldBean.setFolder(false);
        foldBean.setFolderType(2);
        foldBean.setCoverImage(mFilePath);
        // The record's contentStr is the item title, used later as the label name and as an upload
        // parameter. The image's contentStr holds the level and type JSON.
        foldBean.setContentStr(countNumBean.title);
        final RealmFileBean realmFileBean = new RealmFileBean();
        realmFileBean.setId(UUID.randomUUID().toString());
        realmFileBean.setTitle(binding.etTitle.getText().toString());
        realmFileBean.setImage(mFilePath);
        realmFileBean.setCountPoints(toJsonString(countBoxes));
        realmFileBean.setNewPoints(toJsonString(newBoxes));
        realmFileBean.setRectPoints(toJsonString(rectBoxes));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nowScoreLevel", scoreLevel);
            jsonObject.put("modelType", modelType);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        realmFileBean.setContentStr(jsonObject.toString());
        foldBean.getImages().add(realmFileBean);
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.i11Iiil1i1iiIiI(foldBean);
            }
        }, new Realm.Transaction.OnSuccess() {

            @Override
            public void onSuccess() {
                realm.close();
                // Export starts only after the insert commits, so the lookup by id can find the
                // record.
                exportFold(foldBean.getId());
            }
        }, new Realm.Transaction.OnError() {

            @Override
            public void onError(Throwable error) {
                realm.close();
            }
        });
    }

    /**
     * 将记录图片和标注JSON整理到临时目录并批量上传
     *
     * @param theId 记录ID
     */
    public final void exportFold(String theId) {
        // 清空临时目录，避免旧文件残留
        FileUtils.clearDir(FileStorage.getDocumentTempDir());
        // Everything runs in the transaction body. The record is read by id, the first image's
        // photo is copied and its label JSON written into the zip subfolder, and the files are
        // passed to BatchUploader with the record's contentStr. Navigation happens from the body
        // or from the upload callbacks; the transaction's success callback does nothing.
        RealmTransactionHelper.executeAsync(new RealmTransactionHelper.Transaction() {
            /**
             * 从Realm取出数据复制到临时目录，生成标注JSON文件
             *
             * @param realm Realm数据库实例
             */
            @Override
            public void execute(Realm realm) {
                final RealmFoldBean foldBean = realm.lIIi1Ii111(RealmFoldBean.class).IilI1i111IiI("id", theId).l1lI11I1i1I();
                if (foldBean.getImages().size() == 0) {
                    return;
                }
                final RealmFoldBean copyBean = realm.lllII1li1iI1lll(foldBean);
                String toFilePath = FileStorage.getDocumentTempDir() + "zip";
                FileUtils.makeDirs(toFilePath);
                // The photo and its label file share one random base name: the md5 of the current
                // time plus a random number below 10000.
                String jsonFileName = Md5Utils.md5("" + (System.currentTimeMillis() + new Random().nextInt(10000)));
                String toFilePath1 = toFilePath + File.separator + jsonFileName + ".jpg";
                FileUtils.copyFile(copyBean.getImages().get(0).getImage(), toFilePath1);
                String labelsJsonStr = buildLabelsJson(copyBean.getContentStr(), copyBean.getImages().get(0).getCountPoints(), copyBean.getImages().get(0).getNewPoints());
                // With no boxes at all there is no label file and no upload; the screen reports
                // the save and goes back at once.
                if (TextUtils.isEmpty(labelsJsonStr)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showSavedAndGoMain();
                            dismissLoadingView();
                        }
                    });
                    return;
                }
                CommonToolUtils.writeJsonFile(
                        labelsJsonStr,
                        toFilePath,
                        jsonFileName
                );
                try {
                    String zipPath = FileStorage.getDocumentTempDir() + jsonFileName + ".zip";
                    File zipFile = new File(zipPath);
                    if (!zipFile.exists()) {
                        zipFile.createNewFile();
                    }
                    // Uploads every file found in the zip subfolder, here the copied photo and its
                    // label file.
                    List<File> files = FileUtils.listFiles(toFilePath);
                    ArrayList<String> filePathList = new ArrayList<>();
                    for (File file : files) {
                        filePathList.add(file.getPath());
                    }
                    BatchUploader.getInstance().upload(filePathList, copyBean.getContentStr(), new BatchUploader.BatchUploadCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onProgress(long bytesRead, long contentLength) {

                        }

                        // Success and failure both report the save and return to the main screen;
                        // the record is already stored either way.
                        @Override
                        public void onSuccess(String url) {
                            showSavedAndGoMain();
                            dismissLoadingView();
                        }

                        @Override
                        public void onFailed(String msg) {
                            dismissLoadingView();
                            showSavedAndGoMain();
                        }
                    });
                } catch (IOException e) {
                    // An IOException from creating the zip file only closes the loading view, and
                    // the screen stays open.
                    e.printStackTrace();
                    dismissLoadingView();
                }
            }
        }, new RealmTransactionHelper.SuccessCallback() {

            @Override
            public void onSuccess() {
            }
        });
    }
}
