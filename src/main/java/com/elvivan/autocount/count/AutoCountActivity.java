/*
 * Shows an image with its counted marks drawn as numbered circles, lets the user tap to remove or
 * add marks with undo and redo, and saves the result. Marks come from detection after the image at
 * mFilePath is uploaded, or, when foldId is set, from JSON stored on the folder's first image
 * record. rectPoints keeps the detected originals for revert, countPoints the detected marks still
 * kept, and newPoints the hand-added ones. Every change ends in redrawImage. Saving writes the
 * lists to the database as JSON, then gathers the image and a labels JSON file for ZipUploader
 * before leaving the screen.
 */
package com.elvivan.autocount.count;

import app.resource.ResourceExtensionsKt;

import javax.inject.Inject;

import app.marker.PageMarker;

import app.util.ImageSaver;
import app.util.CommonToolUtils;
import app.util.UploadManager;
import app.util.BitmapFileUtils;
import app.util.FileStorage;
import app.util.ZipUploader;
import app.util.ShareHelper;
import app.util.AppSettings;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.elvivan.autocount.R;
import com.elvivan.autocount.bean.ImageStepInfoBean;
import com.elvivan.autocount.databinding.ActivityAutoCountBinding;
import com.elvivan.autocount.dialog.DisplaySettingWindow;
import com.elvivan.module.common.bean.BaiduDetectCountBean;
import com.elvivan.module.common.bean.CountNumItemBean;
import com.elvivan.module.common.bean.CustomTrackNode;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.util.timer.CountDownListener;
import com.elvivan.module.common.util.timer.CountDownTimer;
import com.elvivan.module.common.widget.dialog.FunctionGuideXPopup;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import utils.StringHelper;
import util.ColorHelper;
import app.helper.HashUtils;
import helper.FileHelper;

import ui.count.AutoCountBaseActivity;

import app.document.data.RealmTransactionHelper;

import app.contract.AutoCountContract;
import popup.PopupFactory;
import popup.PopupListenerAdapter;
import app.timer.CountDownListenerDefaults;
import app.resource.RouteNavigator;
import clipboard.ClipboardHelper;
import aspect.SingleClick;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import popup.aspect.PopupDismisser;

import app.presenter.AutoCountPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/autocount/AutoCountActivity")
@PageMarker
public class AutoCountActivity extends AutoCountBaseActivity<ActivityAutoCountBinding, AutoCountContract.CountView, AutoCountPresenter> implements AutoCountContract.CountView {

    /**
     * Path of the image file. When foldId is set, loadInitialData replaces it with the image path
     * stored on the saved record.
     */
    @Autowired(name = "filePath")
    public String mFilePath;

    /**
     * Its id is sent with the uploaded image URL for detection, and its title becomes the folder's
     * content string, which is later written as the name of every label.
     */
    @Inject
    @Autowired(name = "countNumBean")
    public CountNumItemBean countNumBean;

    /**
     * Empty or null means a new count: the image is uploaded and detected, and saving creates a
     * new folder record. Otherwise the saved record with this id is loaded, and saving updates it.
     */
    @Autowired(name = "foldId")
    public String foldId;

    /**
     * When true, onCreate waits for a three-second countdown before loading, exitToMain only
     * finishes the screen, and onDestroy deletes the folder record with foldId.
     */
    @Autowired(name = "isFromModel")
    public boolean isFromModel;

    //识别出的原始标注
    public List<RectF> rectPoints = new ArrayList<>();

    //自动识别的标注
    public List<RectF> countPoints;

    //手动识别的标注
    public List<RectF> newPoints;

    //遮罩透明度
    public int maskAlpha;

    //标签显示状态
    public int showLabels;

    //新增标注的尺寸
    public int pointSize;

    //撤销队列
    public ArrayList<ImageStepInfoBean> undoStack;

    //重做队列
    public ArrayList<ImageStepInfoBean> redoStack;

    //原图
    public Bitmap originalBitmap;

    //标注后的图片
    public Bitmap resultBitmap;

    //模式：计数结果、原图
    public int mode = 1;
    /**
     * These are the values of mode and of switchMode's argument. redrawImage tests mode == 1
     * directly, so the result constant has to stay 1.
     */
    public static final int MODE_COUNT_RESULT = 1;
    public static final int MODE_ORIGINAL_IMAGE = 2;

    /**
     * Created on the first startCountdown call and reused on later calls.
     */
    public CountDownTimer countDownTimer;
    /**
     * Built once in initView and shared by the upload, countdown, detection and save paths, so it
     * must exist before any of them runs.
     */
    public LoadingPopupView loadingPopup;


    /**
     * Created lazily by showDisplaySettings and kept afterwards, so its listener is attached only
     * once.
     */
    public DisplaySettingWindow displaySettingWindow;

    /**
     * Defaults before any setting changes: labels shown (1), mask alpha 128 out of 255, and a
     * 50-pixel size for hand-added marks until updatePointSize recomputes it.
     */
    public AutoCountActivity() {
        super();

        countPoints = new LinkedList<>();
        newPoints = new LinkedList<>();

        showLabels = 1;
        maskAlpha = 128;
        pointSize = 50;

        undoStack = new ArrayList<>();
        redoStack = new ArrayList<>();
    }

    /**
     * Passed to the Tracker call in onCreate; it adds the page name "count" to the tracking
     * parameters.
     */
    private static void putPageName(TrackParams params) {
        params.put("page_name", "count");
    }

    @Override
    public boolean isTitleBarLayout() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing or nonexistent file is accepted only when foldId is set, because the image
        // path is then read from the saved record. Otherwise the screen shows a toast and closes.
        if (TextUtils.isEmpty(mFilePath) || !FileHelper.isFileExists(mFilePath)) {
            if (TextUtils.isEmpty(foldId)) {
                ToastUtils.showShort("数据异常，请稍后重试");
                finish();
                return;
            }
        }

        HashMap<String, String> trackerInitData = new HashMap<>();
        trackerInitData.put("page_name", "page_from");
        Tracker.IIiI1i1Iiii(this, trackerInitData, AutoCountActivity::putPageName);

        // initView has to run before either loading path, because both use loadingPopup, which
        // initView builds.
        initView();

        // A screen opened from a template loads only when the countdown finishes. Otherwise
        // loading starts at once.
        if (isFromModel) {
            startCountdown();
        } else {
            loadInitialData();
        }
    }

    /**
     * Registers this activity as the click handler for every action button, routes photo taps to
     * _handlePhotoTap, and builds the loading popup so that back presses and outside touches
     * cannot dismiss it.
     */
    public final void initView() {
        setOnClickListeners(
                binding.finish,
                binding.complite,
                binding.countResult,
                binding.originalImage,
                binding.setting,
                binding.cancel,
                binding.resume,
                binding.revert,
                binding.copyResult,
                binding.countResultText,
                binding.share,
                binding.yuantuShare,
                binding.yuantuSave
        );

        // The x and y given here are treated by _handlePhotoTap as fractions of the image, and it
        // scales them by the bitmap width and height.
        binding.photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                _handlePhotoTap(x, y);
            }
        });

        loadingPopup = new PopupFactory.PopupBuilder(AutoCountActivity.this)
                .navigationBarColor(Color.parseColor("#000000"))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .isLightNavigationBar(true)
                .asLoading(null, me.charity.core.R.layout.xpopup_custom_center_loading, null);
    }


    /**
     * 上传图片识别，或从Realm中读取已保存的数据
     */
    public final void loadInitialData() {
        // New count: show result mode, reset rectPoints, and upload the image. Detection then
        // continues in onDetectSuccess or onDetectFailed.
        if (TextUtils.isEmpty(foldId)) {
            // With no marks yet, this draws the image with no circles, shows a total of 0, and
            // sets pointSize to 100 because both lists are empty. It also caches that bare drawing
            // in resultBitmap.
            switchMode(mode);

            // A fresh list is assigned rather than cleared. onDetectSuccess appends the detected
            // rectangles to it.
            rectPoints = new LinkedList<>();

            loadingPopup.Ii1Ii1iIiiIii1I("识别中");
            loadingPopup.iiI1liIIlIl1111();

            UploadManager.getInstance().uploadImage(
                    mFilePath,
                    new UploadManager.UploadCallback() {
                // The count bean's id goes with the uploaded URL, and the presenter's answer comes
                // back through onDetectSuccess or onDetectFailed.
                @Override
                public void onSuccess(String url) {
                    //上传图片成功
                    getPresenter().detectCount(countNumBean.id, url);
                }

                @Override
                public void onFailed(String error) {
                    // The failure message and popup handling are posted to the UI thread through
                    // ThreadUtils.
                    ThreadUtils.runOnUiThread(this::handleUploadFailed);
                }

                @Override
                public void onStart() {
                }
                @Override
                public void onProgress(long l, long l1) {

                }

                private void handleUploadFailed() {
                    loadingPopup.i1I1lIIIlliili1();
                    showMessage("图片上传失败！");
                }
            });
        } else {
            binding.titleView.setFoldId(foldId);

            // The transaction reads the folder by id, takes its first image record, parses the
            // three stored JSON strings and appends them to the lists. switchMode runs only in the
            // success callback, so the first draw already has the marks and the stored image path.
            RealmTransactionHelper.executeAsync(new RealmTransactionHelper.Transaction() {
                @Override
                public void execute(Realm realmInstance) {
                    RealmFoldBean realmFoldBean = realmInstance.where(RealmFoldBean.class)
                            .IilI1i111IiI("id", foldId)
                            .l1lI11I1i1I();

                    // Only the first image of the folder is read.
                    RealmFileBean bean = realmInstance.lllII1li1iI1lll(realmFoldBean.getImages().get(0));

                    // parseRects returns an empty list for an empty or malformed string, so a list
                    // saved with no marks loads as no marks.
                    ArrayList<RectF> listOne = parseRects(bean.getCountPoints());
                    ArrayList<RectF> listTwo = parseRects(bean.getNewPoints());
                    ArrayList<RectF> listThree = parseRects(bean.getRectPoints());

                    // Replacing the path makes redrawImage decode the stored image rather than the
                    // incoming one.
                    mFilePath = bean.getImage();
                    countPoints.addAll(listOne);
                    newPoints.addAll(listTwo);
                    // rectPoints is filled alongside countPoints so that revert restores the
                    // detected marks as they were first found, not the saved edits.
                    rectPoints.addAll(listThree);
                }
            }, new RealmTransactionHelper.SuccessCallback() {
                @Override
                public void onSuccess() {

                    switchMode(mode);
                }
            });

            binding.photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    _handlePhotoTap(x, y);
                }
            });
        }
    }

    /**
     * 刷新图片
     */
    public final void redrawImage() {
        // The bitmap is decoded once and reused by every later redraw and tap.
        if (originalBitmap == null) {
            originalBitmap = BitmapFileUtils.decodeBitmap(this, mFilePath);
        }

        // Result mode draws on a mutable ARGB_8888 copy, so originalBitmap stays unmarked for
        // original mode and for later redraws.
        if (mode == 1) {
            // 复制原图用于绘制标注
            Bitmap bitmapWithAlpha = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight()).copy(Bitmap.Config.ARGB_8888, true);

            // 创建一个Canvas对象
            Canvas canvas = new Canvas(bitmapWithAlpha);

            // 创建遮罩Paint对象，透明度为 maskAlpha
            Paint paint = new Paint();
            // Fill paint for each circle is black at maskAlpha (128 of 255 by default), so the
            // image under a mark is darkened rather than hidden.
            paint.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.black));
            paint.setAlpha(maskAlpha);
            // 创建一个Paint对象
            Paint strokeLinePaint = new Paint();
            // The outline width scales with the image: the 2dp dimension in pixels is divided by
            // 1080 and multiplied by the bitmap width. For example, if that dimension is 6 px, a
            // 3240-pixel-wide image gets an 18-pixel outline.
            float realStrokeWidth = ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_2) * 1f / 1080;
            strokeLinePaint.setStrokeWidth(bitmapWithAlpha.getWidth() * realStrokeWidth);  // 设置线条宽度
            strokeLinePaint.setStyle(Paint.Style.STROKE);
            // Detected marks are outlined in this colour. Hand-added marks get a second colour
            // below, so the two sets can be told apart.
            strokeLinePaint.setColor(ColorHelper.getColor(com.elvivan.module.res.R.color.c_3799FF));

            // 创建一个TextPaint对象，用于绘制文本
            TextPaint textPaint = new TextPaint();
            // Centre alignment lets drawRects pass the circle's centre as the x of the text.
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.white));

            // 根据 top 的大小对标注点位进行从小到大排序
            Collections.sort(countPoints, new Comparator<RectF>() {
                @Override
                public int compare(RectF o1, RectF o2) {
                    return (int) (o1.top - o2.top);
                }
            });
            // updatePointSize regroups countPoints into rows read left to right, so the numbers
            // drawn next follow reading order. It also recomputes the size used for new taps.
            updatePointSize();

            // Detected marks are numbered from 1, and hand-added marks continue from
            // countPoints.size() + 1. For example, with 12 detected and 3 added, the added ones
            // show 13, 14 and 15.
            drawRects(canvas, countPoints, paint, strokeLinePaint, textPaint, 0);

            // Fill and text colours are set again with the same values. Only the outline colour
            // changes for the hand-added batch.
            paint.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.black));
            paint.setAlpha(maskAlpha);

            strokeLinePaint.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.c_F24641));

            textPaint.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.white));

            drawRects(canvas, newPoints, paint, strokeLinePaint, textPaint, countPoints.size());

            // The total is detected plus hand-added marks, the same number the copy button puts on
            // the clipboard.
            binding.countResultText.setText(StringHelper.getString(com.elvivan.autocount.R.string.all_count) + (countPoints.size() + newPoints.size()));

            binding.photoView.setImageBitmap(bitmapWithAlpha);

            // Cached so that switchMode and the share button can reuse the last drawing without
            // redrawing.
            resultBitmap = bitmapWithAlpha;
        } else {
            // Any mode other than 1 shows the decoded image without marks.
            binding.photoView.setImageBitmap(originalBitmap);
        }
    }

    /**
     * Draws each rectangle as a filled and outlined circle after squaring it in place. Unless
     * labels are hidden, it also draws the mark's running number, counted on from startIndex.
     */
    public final void drawRects(Canvas canvas, List<RectF> rectFList, Paint paint, Paint strokeLinePaint, Paint textPaint, int startIndex) {
        // Enables anti-aliasing and bitmap filtering for everything drawn on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        int index = startIndex;
        // 遍历所有标注
        for (RectF rectF : rectFList) {
            // The index is raised before drawing, so the first mark in the list shows startIndex +
            // 1.
            index++;
            // 绘制圆形标注
            RectF rect = toSquare(rectF);
            canvas.drawOval(rect, paint);

            canvas.drawOval(rect, strokeLinePaint);

            // Label mode 2 hides the numbers, but the circles are still drawn.
            if (showLabels == 2) continue;
            // 在标注中心绘制序号
            int textSize;
            // After toSquare both sides are equal, so the text size is half a side, for example 20
            // for a 40-pixel circle. The ratio checks cap the size at the shorter side of a
            // rectangle more than twice as long as it is wide.
            if (rect.width() > rect.height()) {
                textSize = (int) rect.width() / 2;
                if (rect.width() / rect.height() > 2f) textSize = (int) rect.height();
            } else {
                textSize = (int) rect.height() / 2;
                if (rect.height() / rect.width() > 2f) textSize = (int) rect.width();
            }
            textPaint.setTextSize(textSize);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // The baseline centres the glyphs vertically: half the font's full height minus its
            // bottom, measured from the circle's centre y.
            float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + rect.centerY();
            canvas.drawText(String.valueOf(index), rect.centerX(), baseline, textPaint);
        }
    }

    /**
     * Shrinks the longer side symmetrically to match the shorter one. It modifies the rectangle
     * passed in and returns it, so marks in the lists stay square after their first draw. Example:
     * left 0, right 100, top 0, bottom 60 becomes left 20, right 80.
     */
    public final RectF toSquare(RectF rectF) {
        if (rectF.width() > rectF.height()) {
            float v = (rectF.width() - rectF.height()) / 2f;
            rectF.left = rectF.left + v;
            rectF.right = rectF.right - v;
        } else if (rectF.width() < rectF.height()) {
            float v = (rectF.height() - rectF.width()) / 2f;
            rectF.bottom = rectF.bottom - v;
            rectF.top = rectF.top + v;
        }

        return rectF;
    }

    /**
     * 计算图片点位：点位 size
     */
    public final void updatePointSize() {
        // 根据 top 的大小对标注点位进行从小到大排序
        Collections.sort(countPoints, new Comparator<RectF>() {
            @Override
            public int compare(RectF o1, RectF o2) {
                return Float.compare(o1.top, o2.top);
            }
        });

        // 修正点位
        List<RectF> list = new LinkedList<>();
        List<RectF> helper = new LinkedList<>();

        // Sum of the detected widths. Below it is averaged into pointSize, which sets the size of
        // new taps.
        float totalWidth = 0.0f;

        // With no marks at all, the default size is 100 pixels. With no kept marks but some
        // original detections, the width of the first original is used.
        if (countPoints.size() == 0 && rectPoints.size() == 0) {
            pointSize = (int) 100.0f;
        } else if (countPoints.size() == 0 && rectPoints.size() != 0) {
            pointSize = (int) (rectPoints.get(0).right - rectPoints.get(0).left);
        } else {
            // Marks arrive sorted by top. A mark starts a new row when its top differs from the
            // last mark of the current row by more than half the height of either mark; the
            // finished row is then sorted by left and appended to list. Example with height 40:
            // tops 10 and 14 share a row, and 80 starts a new one.
            for (int i = 0; i < countPoints.size(); i++) {
                RectF point = countPoints.get(i);

                if (i > 0) {
                    RectF prevPoint = helper.get(helper.size() - 1);
                    if (Math.abs(point.top - prevPoint.top) > point.height() / 2 ||
                            Math.abs(point.top - prevPoint.top) > prevPoint.height() / 2) {
                        // 对同一行的点位按照从左到右的顺序进行排序
                        Collections.sort(helper, new Comparator<RectF>() {
                            @Override
                            public int compare(RectF o1, RectF o2) {
                                return (int) (o1.left - o2.left);
                            }
                        });

                        list.addAll(helper);
                        helper.clear();
                        helper.add(point);
                    } else {
                        helper.add(point);
                    }
                } else {
                    helper.add(point);
                }

                totalWidth += point.width();
            }
            // The average width is truncated to an int. For example, widths 40, 41 and 44 sum to
            // 125 and give 41.
            pointSize = (int) (totalWidth / countPoints.size());

            // The last row is still held in helper after the loop, so it is sorted and appended here.
            if (list.size() != countPoints.size()) {
                Collections.sort(helper, new Comparator<RectF>() {
                    @Override
                    public int compare(RectF o1, RectF o2) {
                        return Float.compare(o1.left, o2.left);
                    }
                });
                list.addAll(helper);
            }

            // countPoints is replaced by the row-ordered list, which holds the same mark objects.
            countPoints.clear();
            countPoints.addAll(list);
        }
    }

    /**
     * Converts the tap to bitmap pixels and removes the first detected mark and the first
     * hand-added mark containing that point. If neither contains it, a pointSize square centred on
     * the point is added. Each change pushes its own undo step.
     */
    public final void _handlePhotoTap(float x, float y) {
        // Decoded here as well, because a tap can come before any redraw has produced the bitmap.
        if (originalBitmap == null) {
            originalBitmap = BitmapFileUtils.decodeBitmap(this, mFilePath);
        }

        boolean flag = false;
        // 清空重做队列
        if (redoStack.size() != 0) {
            redoStack.clear();
            binding.resume.setEnabled(false);
        }

        // Example: a tap at (0.5, 0.25) on a 2000x1000 image maps to pixel (1000, 250).
        float X = x * originalBitmap.getWidth();
        float Y = y * originalBitmap.getHeight();

        // 判断是不是取消标注
        for (int i = 0; i < countPoints.size(); i++) {
            RectF rectF = countPoints.get(i);

            if (rectF.contains(X, Y)) {
                ImageStepInfoBean imageInfo = new ImageStepInfoBean();
                // state 0 records a removal, and isOld says the mark came from detection. Undo
                // re-adds the stored copy to the matching list.
                imageInfo.state = 0;
                imageInfo.isOld = true;
                imageInfo.postion = new RectF(rectF);
                undoStack.add(imageInfo);

                countPoints.remove(i);
                flag = true;
                break;
            }
        }

        for (int i = 0; i < newPoints.size(); i++) {
            RectF rectF = newPoints.get(i);

            if (rectF.contains(X, Y)) {
                ImageStepInfoBean imageInfo = new ImageStepInfoBean();
                imageInfo.state = 0;
                imageInfo.isOld = false;
                imageInfo.postion = new RectF(rectF);
                undoStack.add(imageInfo);

                newPoints.remove(i);
                flag = true;
                break;
            }
        }

        // After a removal, no new mark is added at the same spot.
        if (flag) {
            binding.cancel.setEnabled(true);
            redrawImage();
            return;
        }

        // 绘制新的矩形
        RectF rect = new RectF();
        // Example: with pointSize 50, a tap at (1000, 250) gives the square 975, 225, 1025, 275.
        rect.left = X - pointSize * 1f / 2;
        rect.top = Y - pointSize * 1f / 2;
        rect.right = X + pointSize * 1f / 2;
        rect.bottom = Y + pointSize * 1f / 2;
        // 将新的矩形添加到新点位集合
        newPoints.add(rect);
        // 将新的矩形信息添加到撤销队列
        ImageStepInfoBean imageInfo = new ImageStepInfoBean();
        // state 1 records an addition. Undo removes it by value, which works because RectF
        // equality compares coordinates and the stored copy has the same ones.
        imageInfo.state = 1;
        imageInfo.isOld = false;
        imageInfo.postion = new RectF(rect);
        undoStack.add(imageInfo);

        binding.cancel.setEnabled(true);
        redrawImage();

    }

    /**
     * 撤回动作
     */
    public final void undo() {
        // With nothing to undo, the only effect is that the undo button is disabled.
        if (undoStack.size() == 0) {
            binding.cancel.setEnabled(false);
            return;
        }

        // The last step moves to redoStack and is reversed: a removal (state 0) is re-added to the
        // list chosen by isOld, and an addition (state 1) is removed by value.
        ImageStepInfoBean imageInfo = undoStack.remove(undoStack.size() - 1);
        if (imageInfo != null) {
            redoStack.add(imageInfo);
            binding.resume.setEnabled(true);
            if (imageInfo.state == 0) {
                if (imageInfo.isOld) {
                    countPoints.add(imageInfo.postion);
                } else {
                    newPoints.add(imageInfo.postion);
                }
            } else {
                if (imageInfo.isOld) {
                    countPoints.remove(imageInfo.postion);
                } else {
                    newPoints.remove(imageInfo.postion);
                }
            }
            // The undo button goes off once the stack is empty. Redo was enabled just above.
            if (undoStack.size() == 0) {
                binding.cancel.setEnabled(false);
            }
            redrawImage();
        }
    }

    /**
     * 重做动作
     */
    public final void redo() {
        if (redoStack.size() == 0) {
            binding.resume.setEnabled(false);
            return;
        }

        // Redo applies the step again as it was first done: state 0 removes the mark again and
        // state 1 re-adds it. The step then returns to undoStack.
        ImageStepInfoBean imageInfo = redoStack.remove(redoStack.size() - 1);
        if (imageInfo != null) {
            undoStack.add(imageInfo);
            binding.cancel.setEnabled(true);
            if (imageInfo.state == 0) {
                if (imageInfo.isOld) {
                    countPoints.remove(imageInfo.postion);
                } else {
                    newPoints.remove(imageInfo.postion);
                }
            } else {
                if (imageInfo.isOld) {
                    countPoints.add(imageInfo.postion);
                } else {
                    newPoints.add(imageInfo.postion);
                }
            }
            if (redoStack.size() == 0) {
                binding.resume.setEnabled(false);
            }
            redrawImage();
        }
    }

    /**
     * 展示显示设置弹窗
     */
    public final void showDisplaySettings() {
        // The window and its listener are built once, and later calls reuse them.
        if (displaySettingWindow == null) {
            displaySettingWindow = new DisplaySettingWindow(this);
            displaySettingWindow.setListener(
                    new DisplaySettingWindow.DisplaySettingListener() {
                        @Override
                        public void onAlphaChanged(int progress) {
                            // The slider percentage becomes an alpha value: 50 gives 127 and 100
                            // gives 255.
                            maskAlpha = (int) (progress * 1.0f / 100 * 255);
                            redrawImage();
                        }

                        @Override
                        public void onLabelModeChanged(int i) {
                            showLabels = i;
                            redrawImage();
                        }

                        // Resets the label mode to shown without redrawing. The next redraw picks
                        // it up.
                        @Override
                        public void onResume() {
                            showLabels = 1;
                        }
                    }
            );
        }
        // The slider is preset by the reverse mapping, so the default alpha 128 shows as 50.
        displaySettingWindow.setDisplayProgress((int) (maskAlpha * 1.0f / 255 * 100));

        new PopupFactory.PopupBuilder(AutoCountActivity.this).navigationBarColor(Color.parseColor("#000000"))
                .asCustom(displaySettingWindow)
                .iiI1liIIlIl1111();
    }

    /**
     * 切换计数结果 / 原图
     */
    public final void switchMode(int mode) {
        // The mode is stored first because redrawImage reads this.mode to decide what to draw.
        this.mode = mode;

        // Any value other than the two constants is stored without changing the views, and
        // redrawImage then treats it as original mode.
        switch (mode) {
            case MODE_COUNT_RESULT:
                binding.countResult.setSelected(true);
                binding.originalImage.setSelected(false);

                binding.setting.setVisibility(View.VISIBLE);
                binding.countActionLayout.setVisibility(View.VISIBLE);

                binding.originalActionLayout.setVisibility(View.GONE);

                // A cached result is shown as it is. Only when there is none yet is a drawing
                // made.
                if (resultBitmap != null) {
                    binding.photoView.setImageBitmap(resultBitmap);
                } else {
                    redrawImage();
                }
                break;
            case MODE_ORIGINAL_IMAGE:
                binding.countResult.setSelected(false);
                binding.originalImage.setSelected(true);

                binding.setting.setVisibility(View.GONE);
                binding.countActionLayout.setVisibility(View.GONE);

                binding.originalActionLayout.setVisibility(View.VISIBLE);

                // With no bitmap yet, redrawImage decodes it and, since mode is 2, shows it
                // without marks.
                if (originalBitmap != null) {
                    binding.photoView.setImageBitmap(originalBitmap);
                } else {
                    redrawImage();
                }
                break;
        }
    }

    /**
     * 退出标注页面
     */
    public final void exitToMain() {

        // 如果是从模板进的，就直接关闭当前页面
        // 否则跳转到主页去
        if (isFromModel) {
            // This screen is not finished on the non-template path. MainActivity is opened through
            // the router with tab position 1.
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("tabPos", 1);
            RouteNavigator.navigate(
                    this,
                    "/app/entrance/MainActivity",
                    bundle
            );
        }
    }

    /**
     * 倒计时结束后加载数据并显示功能引导
     */
    public final void startCountdown() {
        loadingPopup.iiI1liIIlIl1111();

        // The timer and its listener are created once, and later calls start the same timer again.
        if (countDownTimer == null) {
            // The timer runs 3000 ms in 1000 ms ticks. Only onFinish does work: it loads the data
            // and then shows the function guide.
            countDownTimer = new CountDownTimer(getLifecycle(), 3000, 1000);
            countDownTimer.setOnCountDownListener(new CountDownListener() {
                // The cancel, start, pause and resume callbacks are handed to shared defaults.
                @Override
                public void onCancel(long millisUntilFinished) {
                    CountDownListenerDefaults.onCancel(this, millisUntilFinished);
                }

                @Override
                public void onStart(long millisUntilFinished) {
                    CountDownListenerDefaults.onStart(this, millisUntilFinished);
                }

                @Override
                public void onPause(long millisUntilFinished) {
                    CountDownListenerDefaults.onPause(this, millisUntilFinished);
                }

                @Override
                public void onResume(long millisUntilFinished) {
                    CountDownListenerDefaults.onResume(this, millisUntilFinished);
                }

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    loadingPopup.i1I1lIIIlliili1();
                    loadInitialData();

                    showFunctionGuide();
                }
            });
        }
        countDownTimer.start();
    }

    /**
     * 显示功能引导
     */
    public final void showFunctionGuide() {
        // Nothing is shown when the count guide setting is off.
        if (!AppSettings.isShowCountGuide()) {
            return;
        }

        FunctionGuideXPopup popup = new FunctionGuideXPopup(this);

        popup.setOnClick((v) -> {
            popup.i1I1lIIIlliili1();
        });

        new PopupFactory.PopupBuilder(AutoCountActivity.this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(new PopupListenerAdapter() {
                    // The auto-count type is applied to the guide when its popup view is created.
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);

                        popup.setPopupType(FunctionGuideXPopup.TYPE_AUTO_COUNT);
                    }
                })
                .asCustom(popup)
                .iiI1liIIlIl1111();
    }

    /**
     * 打包并上传结果图
     */
    public final void uploadResultZip(String folderId) {
        // The temp directory is emptied first, so the zip input folder holds only this save's
        // image and JSON.
        FileHelper.deleteAllInDir(FileStorage.getTempDir());
        RealmTransactionHelper.executeAsync(
                new RealmTransactionHelper.Transaction() {
                    @Override
                    public void execute(Realm realmInstance) {
                        RealmFoldBean fold = realmInstance.where(RealmFoldBean.class)
                                .IilI1i111IiI("id", folderId)
                                .l1lI11I1i1I();

                        // A folder without images ends the transaction with nothing written.
                        if (fold.getImages().size() == 0) return;

                        RealmFoldBean temp = realmInstance.lllII1li1iI1lll(fold);

                        String outPath = FileStorage.getTempDir() + "zip";
                        FileHelper.createOrExistsDir(outPath);

                        // The file stem is the hash of a string: the current time in milliseconds
                        // plus a random number below 10000, added as numbers before conversion.
                        String fileName = HashUtils.hash(System.currentTimeMillis() + new Random().nextInt(10000) + "");

                        // The image and its JSON share this stem, so each pair can be matched by
                        // name.
                        String resultPath = outPath + File.separator + fileName + ".jpg";
                        //写入图片
                        FileHelper.copyFile(temp.getImages().get(0).getImage(), resultPath);

                        //写入Json
                        String labelsJson = buildLabelsJson(
                                temp.getContentStr(),
                                temp.getImages().get(0).getCountPoints(),
                                temp.getImages().get(0).getNewPoints()
                        );
                        // When both stored mark lists are empty, no JSON is written and nothing is
                        // uploaded. The screen is left at once on the UI thread.
                        if (TextUtils.isEmpty(labelsJson)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    exitToMain();
                                    loadingPopup.i1I1lIIIlliili1();
                                }
                            });
                            return;
                        }
                        CommonToolUtils.writeJsonFile(labelsJson, outPath, fileName);

                        try {
                            // An empty zip file is created at this path. The upload below gets the
                            // paths of the files in the zip folder and the folder's content
                            // string.
                            String zipPath = FileStorage.getTempDir() + fileName + ".zip";
                            File zipFile = new File(zipPath);
                            if (!zipFile.exists()) {
                                zipFile.createNewFile();
                            }

                            List<File> files = FileHelper.listFilesInDir(outPath);
                            ArrayList<String> filePaths = new ArrayList<>();
                            for (File file : files) {
                                filePaths.add(file.getPath());
                            }
                            // Success and failure both leave the screen in the same way.
                            ZipUploader.getInstance()
                                    .uploadFiles(filePaths, temp.getContentStr(), new ZipUploader.Callback() {
                                        @Override
                                        public void onSuccess(String path) {
                                            exitToMain();
                                            loadingPopup.i1I1lIIIlliili1();
                                        }

                                        @Override
                                        public void onFailed(String error) {
                                            loadingPopup.i1I1lIIIlliili1();
                                            exitToMain();
                                        }

                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onProgress(long bytesWritten, long totalSize) {

                                        }
                                    });
                        } catch (IOException e) {
                            // Only createNewFile in this block declares IOException.
                            e.printStackTrace();
                            loadingPopup.i1I1lIIIlliili1();
                        }
                    }
                },
                new RealmTransactionHelper.SuccessCallback() {
                    @Override
                    public void onSuccess() {

                    }
                }
        );
    }

    /**
     * Builds a non-folder record with folder type 2 and one image record holding the three mark
     * lists as JSON. It inserts the record asynchronously and, on success, uploads the result for
     * the new id.
     */
    public final void saveNewFold() {
        // This instance is closed in both the success and the error callback.
        Realm realmInstance = Realm.getDefaultInstance();

        RealmFoldBean foldBean = new RealmFoldBean();
        foldBean.setId(UUID.randomUUID().toString());
        foldBean.setTitle(binding.titleView.getText().toString());
        foldBean.setFolder(false);
        foldBean.setFolderType(2);
        foldBean.setCoverImage(mFilePath);
        // This title later becomes the name of every label in the uploaded JSON.
        foldBean.setContentStr(countNumBean.title);

        RealmFileBean fileBean = new RealmFileBean();
        fileBean.setId(UUID.randomUUID().toString());
        fileBean.setTitle(binding.titleView.getText().toString());
        fileBean.setImage(mFilePath);

        // rectsToJson gives an empty string for an empty list. It loads back as no marks, and when
        // both mark lists are empty, uploadResultZip skips the upload.
        fileBean.setCountPoints(rectsToJson(countPoints));
        fileBean.setNewPoints(rectsToJson(newPoints));
        fileBean.setRectPoints(rectsToJson(rectPoints));

        foldBean.getImages().add(fileBean);

        realmInstance.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm o) {
                        o.i11Iiil1i1iiIiI(foldBean);
                    }
                },
                new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        realmInstance.close();
                        uploadResultZip(foldBean.getId());
                    }
                },
                new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        realmInstance.close();
                    }
                }
        );
    }

    public final void saveCount() {
        loadingPopup.Ii1Ii1iIiiIii1I("");
        loadingPopup.iiI1liIIlIl1111();

        // Without foldId, a new record is created. Otherwise the folder's update time and its
        // first image's three lists are rewritten, and the upload follows only after that
        // transaction succeeds.
        if (TextUtils.isEmpty(foldId)) {
            saveNewFold();
        } else {
            RealmTransactionHelper.executeAsync(
                    new RealmTransactionHelper.Transaction() {
                        @Override
                        public void execute(Realm realmInstance) {
                            RealmFoldBean fold = realmInstance.where(RealmFoldBean.class)
                                    .IilI1i111IiI("id", foldId)
                                    .l1lI11I1i1I();

                            fold.setUpdateTime(System.currentTimeMillis());

                            fold.getImages().get(0).setCountPoints(rectsToJson(countPoints));
                            fold.getImages().get(0).setNewPoints(rectsToJson(newPoints));
                            fold.getImages().get(0).setRectPoints(rectsToJson(rectPoints));

                            realmInstance.Iil1l11lI1lIl1l1(fold);
                        }
                    },
                    new RealmTransactionHelper.SuccessCallback() {
                        @Override
                        public void onSuccess() {
                            uploadResultZip(foldId);
                        }
                    }
            );
        }
    }

    @Override
    public void onDetectSuccess(List<BaiduDetectCountBean.BaiduDetectCountItemBean> countPoints) {
        // An empty or null result counts as zero marks, so the screen stays open with a total of
        // 0.
        if (countPoints == null || countPoints.size() == 0) {
            loadingPopup.i1I1lIIIlliili1();
            if (countPoints == null) countPoints = new LinkedList<>();
        }

        showFunctionGuide();

        for (BaiduDetectCountBean.BaiduDetectCountItemBean item : countPoints) {
            // Detection returns left, top, width and height as strings, which become left, top,
            // left+width and top+height. Example: 10, 20, 30 and 40 give the rectangle 10, 20, 40,
            // 60.
            RectF rectF = new RectF(Float.parseFloat(item.location.left), Float.parseFloat(item.location.top), Float.parseFloat(item.location.left) + Float.parseFloat(item.location.width), Float.parseFloat(item.location.top) + Float.parseFloat(item.location.height));
            rectPoints.add(rectF);
        }
        // countPoints receives the same RectF objects that rectPoints holds, not copies.
        this.countPoints.addAll(rectPoints);

        // Drawing and the popup handling are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                redrawImage();
                if (loadingPopup != null) {
                    loadingPopup.i1I1lIIIlliili1();
                }
            }
        });
    }

    @Override
    public void onDetectFailed() {
        if (loadingPopup != null) {
            loadingPopup.i1I1lIIIlliili1();
        }
        // A failed detection shows a toast and closes the screen.
        ToastUtils.showShort("识别异常，请重新上传图片识别");
        finish();
    }

    /* 输出方法为 left top right bottom 需要转化成结果图文件中需要的格式 改变key值 */
    public final String buildLabelsJson(String labelC, String oldLabelsJson, String newLabelsJson) {
        // Returns an empty string only when both stored lists are empty, and uploadResultZip
        // treats that as nothing to upload.
        if (TextUtils.isEmpty(oldLabelsJson) && TextUtils.isEmpty(newLabelsJson)) return "";

        // Keys are renamed to x1, y1, x2 and y2 by plain text replacement on the JSON strings.
        String oldJson = convertRectKeys(oldLabelsJson);
        String newJson = convertRectKeys(newLabelsJson);

        JSONObject result = new JSONObject();
        try {
            JSONArray oldArray = TextUtils.isEmpty(oldJson) ? new JSONArray() : new JSONArray(oldJson);
            JSONArray newArray = TextUtils.isEmpty(newJson) ? new JSONArray() : new JSONArray(newJson);

            // 使用原始数组，将值插入
            for (int i = 0; i < newArray.length(); i++) {
                // Hand-added marks are appended after the detected ones in a single array.
                oldArray.put(newArray.get(i));
            }
            for (int i = 0; i < oldArray.length(); i++) {
                JSONObject oldObject = (JSONObject) oldArray.get(i);
                // Every label gets the same name, labelC, which is the folder's content string.
                oldObject.put("name", labelC);
            }

            // Result shape: an object whose labels array holds entries with x1, y1, x2, y2 and
            // name.
            result.putOpt("labels", oldArray);
        } catch (JSONException e) {
            // On a parse error the labels key is never added, and the returned string is {}.
            e.printStackTrace();
        }

        return result.toString();
    }

    public final String convertRectKeys(String oldJson) {
        // Example: [{"left":1.0,"top":2.0}] becomes [{"x1":1.0,"y1":2.0}].
        if (TextUtils.isEmpty(oldJson)) return "";

        return oldJson
                .replaceAll("left", "x1")
                .replaceAll("top", "y1")
                .replaceAll("right", "x2")
                .replaceAll("bottom", "y2");
    }


    /**
     * Each branch matches one of the views registered in initView.
     */
    @Override
    @SingleClick
    public void onClick(View v) {
        if (v.getId() == R.id.setting) {  //图片设置
            showDisplaySettings();
        } else if (v.getId() == R.id.count_result) {  //计数结果
            switchMode(MODE_COUNT_RESULT);
        } else if (v.getId() == R.id.original_image) {  //原图
            switchMode(MODE_ORIGINAL_IMAGE);
        } else if (v.getId() == R.id.copy_result || v.getId() == R.id.count_result_text) {  //复制
            if (countPoints != null) {
                // Copies the total of detected plus hand-added marks as plain text.
                ClipboardHelper.copyText(AutoCountActivity.this, String.valueOf(countPoints.size() + newPoints.size()));
                ToastUtils.showShort("复制成功");
            } else {
                ToastUtils.showShort("复制失败");
            }
        } else if (v.getId() == R.id.yuantu_share) { //原图分享
            // The original image is copied into the temp directory under its own file name, and
            // that copy is shared.
            String filename = FileHelper.getFileName(mFilePath);
            String shareFilePath = FileStorage.getTempDir() + filename;
            if (FileHelper.copy(FileHelper.getFileByPath(mFilePath), FileHelper.getFileByPath(shareFilePath))) {
                List<String> paths = new LinkedList<>();
                paths.add(shareFilePath);
                ShareHelper.shareFiles(AutoCountActivity.this, paths);
            } else {
                ToastUtils.showShort("分享失败");
            }
        } else if (v.getId() == R.id.yuantu_save) { //原图保存
            boolean b = ImageSaver.saveToAlbum(AutoCountActivity.this,mFilePath);
            if (b) {
                ToastUtils.showShort("保存成功");
            } else {
                ToastUtils.showShort("保存失败");
            }
        } else if (v.getId() == R.id.share) { //分享
            // Shares the last drawn result, or, before any drawing, the bitmap the photo view is
            // showing. The file goes into the picture directory, named after the app and the
            // current time in milliseconds.
            Bitmap bitmap = resultBitmap != null ? resultBitmap : ((BitmapDrawable) (binding.photoView.getDrawable())).getBitmap();
            String fileName = FileStorage.getPictureDir() + StringHelper.getString(com.elvivan.module.res.R.string.build_app_name) + "_" + System.currentTimeMillis() + ".jpg";
            BitmapFileUtils.saveBitmap(bitmap, fileName);
            List<String> paths = new LinkedList<>();
            paths.add(fileName);
            ShareHelper.shareFiles(AutoCountActivity.this, paths);
        } else if (v.getId() == R.id.finish) {  //返回
            onBackPressed();
        } else if (v.getId() == R.id.complite) {  //确定
            Tracker.Ill1il1I1l1l1l(this, "count_ensure_click", CustomTrackNode.class);
            saveCount();
        } else if (v.getId() == R.id.cancel) {  //撤销
            undo();
        } else if (v.getId() == R.id.resume) {  //重做
            redo();
        } else if (v.getId() == R.id.revert) {  //还原
            // Revert drops all edits and history and restores the detected marks from rectPoints.
            // The RectF objects are shared with rectPoints, not copied.
            countPoints.clear();
            newPoints.clear();
            undoStack.clear();
            redoStack.clear();

            binding.resume.setEnabled(false);
            binding.cancel.setEnabled(false);

            countPoints.addAll(rectPoints);
            redrawImage();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation. Only confirm finishes the screen, and it does not
        // save.
        MessageXPopup popup = new MessageXPopup(this);
        popup.setContent("提示", "退出后，会使当前统计结果丢失，是否确认退出？", "取消", "确定");
        popup.setOnMessageClickListener(new MessageXPopup.MessageClickListener() {
            @Override
            public void onCancel() {
                PopupDismisser.onCancel(this);
            }

            @Override
            public void onConfirm() {
                AutoCountActivity.this.finish();
            }
        });

        new PopupFactory.PopupBuilder(AutoCountActivity.this)
                .navigationBarColor(Color.parseColor("#000000"))
                .asCustom(popup)
                .iiI1liIIlIl1111();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A screen opened from a template deletes its folder record with foldId when it is
        // destroyed.
        if (isFromModel) {
            RealmTransactionHelper.getInstance().getRealm().llillii1iIliliI(new Realm.Transaction() {
                @Override
                public void execute(Realm realmInstance) {
                    RealmFoldBean fold = realmInstance.where(RealmFoldBean.class)
                            .IilI1i111IiI("id", foldId)
                            .l1lI11I1i1I();

                    fold.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Returns a JSON array of left, top, right and bottom objects, or an empty string (not []) for
     * a null or empty list. parseRects reads it back.
     */
    public final String rectsToJson(List<RectF> rectFList) {
        JSONArray jsonArray = new JSONArray();
        if (rectFList != null && rectFList.size() != 0) {
            for (RectF rectF : rectFList) {
                JSONObject bean = new JSONObject();
                try {
                    bean.put("left", rectF.left);
                    bean.put("top", rectF.top);
                    bean.put("right", rectF.right);
                    bean.put("bottom", rectF.bottom);
                    jsonArray.put(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return jsonArray.toString();
        }

        return "";
    }


    public final ArrayList<RectF> parseRects(String json) {
        ArrayList<RectF> rectFs = new ArrayList<>();
        // Values are read with getString and parsed, so numbers written by rectsToJson survive the
        // round trip. An empty string makes the JSONArray constructor throw; that is caught and
        // gives an empty list. Entries parsed before an error are kept.
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = (JSONObject) jsonArray.get(i);
                float left = Float.parseFloat(object.getString("left"));
                float top = Float.parseFloat(object.getString("top"));
                float right = Float.parseFloat(object.getString("right"));
                float bottom = Float.parseFloat(object.getString("bottom"));
                RectF rectF = new RectF(left, top, right, bottom);
                rectFs.add(rectF);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rectFs;
    }
}
