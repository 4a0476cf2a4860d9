/*
 * Screen for editing the count markers on one image: it receives the image path and three point
 * lists, draws each point as a numbered or plain circle over the image, and returns the edited
 * lists as its result. A tap on the photo view goes to addOrRemovePoint, which removes a marker
 * under the tap or adds a square one, records the step on undoStack, and redraws through
 * refreshResult. refreshResult puts activePointList into reading order and draws blue markers,
 * then red ones, onto a new copy of originBitmap, so each list change needs a call to it before it
 * shows. undo and redo move step records between the two stacks and reverse or replay them, while
 * revert restores the starting points.
 */
package com.elvivan.autocount.count;

import app.resource.ResourceExtensionsKt;

import app.util.AppSettings;
import app.util.BitmapFileUtils;
import app.util.FileStorage;
import app.util.ImageSaver;
import app.util.ShareHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;

import app.entrypoint.KeepAnnotation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dylanc.tracker.Tracker;
import com.elvivan.autocount.bean.ImageStepInfoBean2;
import com.elvivan.implement_module_scanner.databinding.ActivityCountEditBinding;
import com.elvivan.autocount.dialog.DisplaySettingWindow;
import com.elvivan.module.common.bean.CountOperationBean;
import com.elvivan.module.common.bean.CustomTrackNode;
import com.elvivan.module.common.widget.dialog.FunctionGuideXPopup;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.lxj.xpopup.core.BasePopupView;

import util.ColorHelper;
import helper.FileHelper;
import utils.StringHelper;

import ui.count.CountEditBaseActivity;

import popup.PopupFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import popup.aspect.PopupDismisser;

import clipboard.ClipboardHelper;

import popup.PopupListenerAdapter;

import aspect.SingleClick;

/**
 * 标注页
 */
@Route(path = "/autocount/CountEditActivity")
@KeepAnnotation
public class CountEditActivity extends CountEditBaseActivity<ActivityCountEditBinding> {

    @Autowired(name = "filePath")
    public String mFilePath;//图片路径

    @Autowired(name = "countPoints")
    public ArrayList<CountOperationBean> countPoints;//数量坐标
    @Autowired(name = "rectPoints")
    public ArrayList<CountOperationBean> rectPoints;//选择区域内的坐标
    @Autowired(name = "newPoints")
    public ArrayList<CountOperationBean> newPoints;//手动新增的数量坐标

    public Bitmap originBitmap;//原图
    public Bitmap resultBitmap;//结果图（全部计数内容）
    public ArrayList<CountOperationBean> rectPointList = new ArrayList<>();//选择区域内的坐标
    public ArrayList<CountOperationBean> originalPointList = new ArrayList<>();//初始计数结果（还原到此）

    public int viewMode = 1;//视图状态（1：标注和计数结果；其他：原图）
    public int textMode = 1;//文字方式（1：序号；2：简洁圆点）
    public DisplaySettingWindow displaySettingWindow;//显示设置
    public ArrayList<CountOperationBean> activePointList = new ArrayList<>();//标蓝内容（和newPointList的坐标合起来就是原内容）
    public ArrayList<CountOperationBean> newPointList = new ArrayList<>();//标红内容

    /**
     * Held in the range 0-255, while the settings slider works in 0-100; showDisplaySettings
     * converts in both directions.
     */
    public int overlayAlpha = 128;//蒙层透明度 0-255
    /**
     * Side length in bitmap pixels of a marker created by a tap; sortPointsByRow recomputes it on
     * every redraw.
     */
    public int defaultPointSize = 50;//默认新增点的宽高

    /**
     * Each entry holds a state (0 removed, 1 added), isOld (true for activePointList, false for
     * newPointList) and the point itself; undo and redo move entries between the two stacks.
     */
    public ArrayList<ImageStepInfoBean2> undoStack = new ArrayList<>();//撤销
    public ArrayList<ImageStepInfoBean2> redoStack = new ArrayList<>();//恢复

    public static final int MODE_NUMBERED = 1;
    public static final int MODE_PLAIN = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadInitialPoints();
    }

    /**
     * 初始化界面
     */
    public final void initView() {
        setOnClickListeners(binding.finish, binding.complite, binding.cancel, binding.resume, binding.revert,
                binding.countResultText);
        // The listener passes the tap as fractions of the displayed image, which addOrRemovePoint
        // scales to bitmap pixels.
        binding.photoView.setOnPhotoTapListener((view, x, y) -> addOrRemovePoint(x, y));
    }

    @Override
    public boolean isTitleBarLayout() {
        return false;
    }

    /**
     * Copies the injected lists into the working lists, so countPoints, newPoints and rectPoints
     * must be non-null here, because addAll throws on null. originalPointList gets its own copy of
     * countPoints, which lets revert restore them after edits.
     */
    public final void loadInitialPoints() {
        activePointList.addAll(countPoints);
        originalPointList.addAll(countPoints);
        newPointList.addAll(newPoints);
        rectPointList.addAll(rectPoints);
        // With no rendered result yet, refreshResult decodes the image and draws the markers.
        if (resultBitmap != null) {
            binding.photoView.setImageBitmap(resultBitmap);
        } else {
            refreshResult();
        }
        binding.photoView.setOnPhotoTapListener((view, x, y) -> addOrRemovePoint(x, y));
    }

    /**
     * Asks for confirmation before leaving; confirming calls finish without setResult, so the
     * edits do not reach the caller.
     */
    @Override
    public void onBackPressed() {
        MessageXPopup xPopup = new MessageXPopup(this);
        xPopup.setDialogTexts("提示", "退出后，会使当前统计结果丢失，是否确认退出？", "取消", "确定");
        xPopup.setOnMessageClickListener(new MessageXPopup.MessageClickListener() {
            @Override
            public void onConfirm() {
                CountEditActivity.this.finish();
            }

            @Override
            public void onCancel() {
                PopupDismisser.dismiss(this);
            }
        });
        new PopupFactory.PopupBuilder(this)
                .popupColor(Color.parseColor("#000000"))
                .asCustom(xPopup)
                .show();
    }

    /**
     * 显示引导
     */
    public final void showFunctionGuide() {
        // The guide appears only once the privacy agreement has been accepted.
        if (!AppSettings.isPrivacyAgreed()) {
            return;
        }
        final FunctionGuideXPopup guideXPopup = new FunctionGuideXPopup(this);
        guideXPopup.setOnClick(position -> onGuideItemClick(guideXPopup, position));
        new PopupFactory.PopupBuilder(this)
                .popupColor(Color.parseColor("#000000"))
                .hasShadowBg(true)
                .isDarkTheme(false)
                .isDestroyOnDismiss(false)
                .setPopupListener(new PopupListenerAdapter() {
                    @Override
                    public void onShow(BasePopupView basePopupView) {
                        super.onShow(basePopupView);
                        guideXPopup.setPopupType(FunctionGuideXPopup.POPUP_TYPE_GUIDE);
                    }
                })
                .asCustom(guideXPopup)
                .show();
    }

    /**
     * Every position, including any the guide does not define, only dismisses the popup.
     */
    public static void onGuideItemClick(FunctionGuideXPopup popup, int position) {
        switch (position) {
            default:
                popup.dismiss();
                break;
        }
    }

    /**
     * 显示设置
     */
    public final void showDisplaySettings() {
        // The window and its listener are created on the first open and reused after that.
        if (displaySettingWindow == null) {
            displaySettingWindow = new DisplaySettingWindow(this);
            displaySettingWindow.setListener(new DisplaySettingWindow.DisplaySettingListener() {
                @Override
                public void onOverlayChanged(int progress) {
                    // Slider progress 0-100 becomes alpha 0-255 with truncation, e.g. 50 gives
                    // 127.
                    overlayAlpha = (int) (progress * 1.0F / 100 * 255);
                    refreshResult();
                }

                @Override
                public void onTextModeChanged(int mode) {
                    textMode = mode;
                    refreshResult();
                }

                @Override
                public void onResume() {
                    textMode = MODE_NUMBERED;
                }
            });

        }
        // Converts back for the slider: the default 128 shows as 50, since 128/255*100 is about
        // 50.2.
        displaySettingWindow.setDisplayProgress((int) (overlayAlpha * 1.0F / 255 * 100));
        new PopupFactory.PopupBuilder(this)
                .popupColor(Color.parseColor("#000000"))
                .asCustom(displaySettingWindow)
                .show();
    }

    /**
     * 将结果按照从左到右，从上到下的顺序排序
     */
    public final void sortPointsByRow() {
        // Sorting by top edge first puts the points of one row next to each other.
        Collections.sort(activePointList, (countOperationBean, t1) -> Float.compare(countOperationBean.getRectF().top, t1.getRectF().top));
        List<CountOperationBean> sortResult = new LinkedList<>();
        List<CountOperationBean> tempList = new LinkedList<>();
        float widthAll = 0;
        for (int i = 0; i < activePointList.size(); i++) {
            CountOperationBean countOperationBean = activePointList.get(i);
            widthAll += countOperationBean.getRectF().width();
            if (i > 0) {
                RectF tempRectF = tempList.get(tempList.size() - 1).getRectF();
                float diff = Math.abs(countOperationBean.getRectF().top - tempRectF.top);
                // A point starts a new row when its top differs from the previous point's top by
                // more than half of either height. For example, tops 10 and 25 with height 40
                // differ by 15, which is under 20, so they share a row, while a next top of 80 (55
                // away) starts a new row. Each point is compared with the row's last point, so a
                // row can drift downward.
                if (diff > countOperationBean.getRectF().height() / 2 || diff > tempRectF.height() / 2) {
                    // A finished row is ordered left to right before it is appended to the result.
                    Collections.sort(tempList, (countOperationBean1, t1) -> (int) (countOperationBean1.getRectF().left - t1.getRectF().left));
                    sortResult.addAll(tempList);
                    tempList.clear();
                    tempList.add(countOperationBean);
                } else {
                    tempList.add(countOperationBean);
                }
            } else {
                tempList.add(countOperationBean);
            }
        }
        // Size for tapped markers is the average width of the active points, e.g. widths 40 and 60
        // give 50. With no active points it falls back to the width of the first rect point, or to
        // 100 when that list is also empty.
        defaultPointSize = (int) ((activePointList.size() == 0 && rectPointList.size() != 0) ? rectPointList.get(0).getRectF().right - rectPointList.get(0).getRectF().left : (activePointList.size() == 0 && rectPointList.size() == 0) ? 100 : (widthAll / activePointList.size()));
        // The last row is still in tempList after the loop; it is appended whenever the list is
        // non-empty, and for an empty list both sizes are 0.
        if (sortResult.size() != activePointList.size()) {
            Collections.sort(tempList, (countOperationBean1, t1) -> Float.compare(countOperationBean1.getRectF().left, t1.getRectF().left));
            sortResult.addAll(tempList);
        }
        // Refills the same list object, so every reference to activePointList sees the new order.
        activePointList.clear();
        activePointList.addAll(sortResult);
    }

    /**
     * Numbers the markers startIndex+1, startIndex+2 and so on, so red markers drawn with
     * startIndex set to activePointList.size() carry on from the blue numbering.
     */
    public final void drawPoints(Canvas canvas, List<CountOperationBean> pointList, Paint backgroundPaint, Paint borderPaint, Paint texPaint, int startIndex) {
        // Turns on anti-aliasing and bitmap filtering for everything drawn on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        int index = startIndex;
        for (CountOperationBean countOperationBean : pointList) {
            index++;
            // squareRect trims the rectangle it is given in place, and the circle is drawn inside
            // the result.
            RectF rectFSquare = squareRect(countOperationBean.getRectF());
            canvas.drawOval(rectFSquare, backgroundPaint);
            canvas.drawOval(rectFSquare, borderPaint);
            // Plain mode draws only the circles, without numbers.
            if (textMode == MODE_PLAIN) {
                continue;
            }

            // The font size is half the longer side, or the shorter side when one side is more
            // than twice the other; a 60x60 square gives 30.
            int fontSize;
            if (rectFSquare.width() > rectFSquare.height()) {
                fontSize = (int) rectFSquare.width() / 2;
                if (rectFSquare.width() / rectFSquare.height() > 2) { //宽高比例过大，就使用高度
                    fontSize = (int) (rectFSquare.height());
                }
            } else {
                fontSize = (int) rectFSquare.height() / 2;
                if (rectFSquare.height() / rectFSquare.width() > 2) { //宽高比例过大，就使用宽度
                    fontSize = (int) (rectFSquare.width());
                }
            }
            texPaint.setTextSize(fontSize);
            // 文字垂直居中
            Paint.FontMetrics fontMetrics = texPaint.getFontMetrics();
            // This baseline centres the text's top-to-bottom box on the circle's centre, because
            // drawText measures y from the baseline.
            float baseline = (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom + rectFSquare.centerY();
            canvas.drawText(String.valueOf(index), rectFSquare.centerX(), baseline, texPaint);
        }
    }

    /**
     * 刷新结果图片视图
     */
    public final void refreshResult() {
        // The image is decoded once and then reused for later redraws.
        if (originBitmap == null) {
            originBitmap = BitmapFileUtils.decodeBitmap(this, mFilePath);
        }
        // Any viewMode other than 1 shows the plain image and leaves resultBitmap and the count
        // text unchanged.
        if (viewMode == 1) {
            //标注 计数，都是半透明蒙层加描边
            Bitmap bitmapRs = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.getWidth(), originBitmap.getHeight());
            // Bitmap.createBitmap over the full area can return the source itself, so this mutable
            // ARGB_8888 copy gives the Canvas a bitmap it can draw on and keeps originBitmap
            // unchanged.
            bitmapRs = bitmapRs.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmapRs);

            Paint paintBackground = new Paint();
            paintBackground.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.black));
            // The fill is black at overlayAlpha, which darkens the image inside each marker.
            paintBackground.setAlpha(overlayAlpha);

            Paint paintStroke = new Paint();
            // Stroke width scales with the image width: a 6 px dimension on a 2160 px wide bitmap
            // gives 6/1080*2160 = 12 px.
            float borderSize = 1.0F * ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_2) / 1080;
            paintStroke.setStrokeWidth(bitmapRs.getWidth() * borderSize);
            paintStroke.setStyle(Paint.Style.STROKE);
            paintStroke.setColor(ColorHelper.getColor(com.elvivan.module.res.R.color.c_3799FF));

            Paint textPaint = new TextPaint();
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.white));

            // Sorting has to happen before drawing so the numbers follow reading order; it also
            // updates defaultPointSize for the next tap.
            sortPointsByRow();//按照从上到下从左到右排序
            //先画蓝色的
            drawPoints(canvas, activePointList, paintBackground, paintStroke, textPaint, 0);

            //新增的 红色
            paintBackground.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.black));
            paintBackground.setAlpha(overlayAlpha);
            // Same fill as before, but with a red stroke for the markers added by tapping.
            paintStroke.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.c_F24641));
            textPaint.setColor(ColorHelper.getColor(com.elvivan.module.common.R.color.white));
            drawPoints(canvas, newPointList, paintBackground, paintStroke, textPaint, activePointList.size());

            // The total shown counts both blue and red markers.
            binding.countResultText.setText(StringHelper.getString(com.elvivan.autocount.R.string.all_count) + (activePointList.size() + newPointList.size()));
            binding.photoView.setImageBitmap(bitmapRs);
            // Kept so the share action can save the rendered image.
            resultBitmap = bitmapRs;
        } else {
            binding.photoView.setImageBitmap(originBitmap);
        }
    }

    /**
     * 新增标注或取消标注
     *
     * @param x 相对位置点x
     * @param y 相对位置点y
     */
    public final void addOrRemovePoint(float x, float y) {
        // Decoded here as well, because scaling the tap needs the bitmap size.
        if (originBitmap == null) {
            originBitmap = BitmapFileUtils.decodeBitmap(this, mFilePath);
        }
        //撤销后再次编辑，之前撤销的内容就会失效
        if (redoStack.size() != 0) {
            redoStack.clear();
            binding.resume.setEnabled(false);
        }

        // Scales the relative tap to bitmap pixels, e.g. x 0.5 on a 2000 px wide image gives 1000.
        float pointX = x * originBitmap.getWidth();
        float pointY = y * originBitmap.getHeight();

        boolean isFind = false;
        // 先找原先计数点是否在目标点
        for (int i = 0; i < activePointList.size(); i++) {
            CountOperationBean countOperationBean = activePointList.get(i);
            if (countOperationBean.getRectF().contains(pointX, pointY)) {
                isFind = true;
                ImageStepInfoBean2 postionBean = new ImageStepInfoBean2();
                postionBean.state = 0;//删除
                postionBean.isOld = true;
                postionBean.postion = countOperationBean;
                undoStack.add(postionBean);
                //删除计数点
                activePointList.remove(i);
                break;
            }
        }
        // 再找新增计数点是否在目标点
        for (int i = 0; i < newPointList.size(); i++) {
            CountOperationBean countOperationBean = newPointList.get(i);
            if (countOperationBean.getRectF().contains(pointX, pointY)) {
                isFind = true;
                ImageStepInfoBean2 postionBean = new ImageStepInfoBean2();
                postionBean.state = 0;//删除
                postionBean.isOld = false;
                postionBean.postion = countOperationBean;
                undoStack.add(postionBean);
                newPointList.remove(i);
                break;
            }
        }

        if (isFind) {
            binding.cancel.setEnabled(true);
            refreshResult();
        } else {
            // Builds a square of defaultPointSize centred on the tap: size 50 at (1000, 800) spans
            // 975-1025 by 775-825.
            RectF rectF = new RectF();
            rectF.left = pointX - defaultPointSize * 1.0F / 2;
            rectF.top = pointY - defaultPointSize * 1.0F / 2;
            rectF.right = pointX + defaultPointSize * 1.0F / 2;
            rectF.bottom = pointY + defaultPointSize * 1.0F / 2;
            //新增计数点
            CountOperationBean countOperationBean = new CountOperationBean();
            countOperationBean.setRectF(rectF);
            countOperationBean.setScore("0.5");
            // Added markers always go to newPointList and are drawn red, which is why isOld is
            // false for them.
            newPointList.add(countOperationBean);
            //记录撤销操作
            ImageStepInfoBean2 postionBean = new ImageStepInfoBean2();
            postionBean.state = 1;//新增
            postionBean.isOld = false;
            postionBean.postion = countOperationBean;
            undoStack.add(postionBean);
            binding.cancel.setEnabled(true);

            refreshResult();
        }
    }

    /**
     * 撤销
     */
    public final void undo() {
        // An empty stack only disables the undo button.
        if (undoStack.size() == 0) {
            binding.cancel.setEnabled(false);
            return;
        }
        // Takes the most recent step and applies its inverse. A removal (state 0) puts the point
        // back into the list chosen by isOld, and an addition is removed again through equals.
        ImageStepInfoBean2 temp = undoStack.remove(undoStack.size() - 1);
        if (temp != null) {
            redoStack.add(temp);
            binding.resume.setEnabled(true);
            if (temp.state == 0) {
                if (temp.isOld) {
                    // A restored point goes to the end of the list; refreshResult sorts it back
                    // into reading order.
                    activePointList.add(temp.postion);
                } else {
                    newPointList.add(temp.postion);
                }
            } else {
                if (temp.isOld) {
                    activePointList.remove(temp.postion);
                } else {
                    newPointList.remove(temp.postion);
                }
            }
            // Button states follow whether each stack still has entries.
            if (undoStack.size() == 0) {
                binding.cancel.setEnabled(false);
            }
            refreshResult();
        }
    }

    /**
     * 恢复
     */
    public final void redo() {
        if (redoStack.size() == 0) {
            binding.resume.setEnabled(false);
            return;
        }
        // Replays the step undone last: state 0 removes the point again, and state 1 adds it back.
        ImageStepInfoBean2 temp = redoStack.remove(redoStack.size() - 1);
        if (temp != null) {
            undoStack.add(temp);
            binding.cancel.setEnabled(true);
            if (temp.state == 0) {
                if (temp.isOld) {
                    activePointList.remove(temp.postion);
                } else {
                    newPointList.remove(temp.postion);
                }
            } else {
                if (temp.isOld) {
                    activePointList.add(temp.postion);
                } else {
                    newPointList.add(temp.postion);
                }
            }
            if (redoStack.size() == 0) {
                binding.resume.setEnabled(false);
            }
            refreshResult();
        }
    }

    /**
     * 返回计数结果
     */
    public final void returnResult() {
        LogUtils.d(rectPointList.size() + "----");
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        // Uses the same keys the screen reads at launch, so the caller can pass the returned lists
        // back in. putParcelableArrayList requires CountOperationBean to be Parcelable.
        bundle.putParcelableArrayList("countPoints", activePointList);
        bundle.putParcelableArrayList("newPoints", newPointList);
        bundle.putParcelableArrayList("rectPoints", rectPointList);
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Trims the longer side equally at both ends so the rectangle becomes a square with the same
     * centre, e.g. 100x60 becomes 60x60 by moving left and right in by 20 each. The argument is
     * changed in place and also returned.
     */
    public final RectF squareRect(RectF rectF) {
        if (rectF.width() > rectF.height()) {
            float dValue = (rectF.width() - rectF.height()) / 2;
            rectF.left += dValue;
            rectF.right -= dValue;
        } else if (rectF.width() < rectF.height()) {
            float dValue = (rectF.height() - rectF.width()) / 2;
            rectF.bottom -= dValue;
            rectF.top += dValue;
        }
        return rectF;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.elvivan.autocount.R.id.setting) {
            showDisplaySettings();
        } else if (id == com.elvivan.autocount.R.id.copy_result || id == com.elvivan.autocount.R.id.count_result_text) {
            if (activePointList != null) {
                // Copies the total of blue and red markers as text.
                ClipboardHelper.copyText(this, String.valueOf(activePointList.size() + newPointList.size()));
                ToastUtils.showShort("复制成功");
            } else {
                ToastUtils.showShort("复制失败");
            }
        } else if (id == com.elvivan.autocount.R.id.yuantu_share) {
            // The original file is copied under the same name into the temp document folder before
            // sharing, and a failed copy stops the share.
            String shareFileName = FileHelper.getFileName(mFilePath);
            String fileFullPath = FileStorage.getDocumentTempDir() + shareFileName;
            boolean isSave = FileHelper.copyFile(FileHelper.toFile(mFilePath), FileHelper.toFile(fileFullPath));
            if (isSave) {
                List<String> filePaths = new LinkedList<>();
                filePaths.add(fileFullPath);
                ShareHelper.shareFiles(this, filePaths);
            } else {
                ToastUtils.showShort("分享失败");
            }
        } else if (id == com.elvivan.autocount.R.id.yuantu_save) {
            if (ImageSaver.saveToAlbum(this, mFilePath)) {
                ToastUtils.showShort("保存成功");
            } else {
                ToastUtils.showShort("保存失败");
            }
        } else if (id == com.elvivan.autocount.R.id.share) {
            // With no rendered result, the bitmap currently shown in the photo view is shared. The
            // saved file name joins the app name and the current time in milliseconds.
            Bitmap bitmapRs = resultBitmap;
            if (bitmapRs == null) {
                bitmapRs = ((BitmapDrawable) binding.photoView.getDrawable()).getBitmap();
            }
            String savePath = FileStorage.getDownloadPictureDir() + StringHelper.getString(com.elvivan.module.res.R.string.build_app_name) + "_" + System.currentTimeMillis() + ".jpg";
            BitmapFileUtils.saveBitmap(bitmapRs, savePath);

            List<String> filePaths = new LinkedList<>();
            filePaths.add(savePath);
            ShareHelper.shareFiles(this, filePaths);
        } else if (id == com.elvivan.autocount.R.id.finish) {
            // Gives the same confirmation as the back key.
            onBackPressed();
        } else if (id == com.elvivan.autocount.R.id.complite) {
            Tracker.Ill1il1I1l1l1l(this, "count_ensure_click", CustomTrackNode.class);

            returnResult();
        } else if (id == com.elvivan.autocount.R.id.cancel) {
            undo();
        } else if (id == com.elvivan.autocount.R.id.resume) {
            redo();
        } else if (id == com.elvivan.autocount.R.id.revert) {
            // Revert returns to the markers given at launch: red markers and both histories are
            // dropped and both buttons are disabled, while rectPointList is left as it is.
            activePointList.clear();
            newPointList.clear();
            undoStack.clear();
            redoStack.clear();
            binding.resume.setEnabled(false);
            binding.cancel.setEnabled(false);
            activePointList.addAll(originalPointList);
            refreshResult();
        }
    }
}
