/*
 * Shows text recognized from a list of scanned pages and lets the user edit, select, copy, export
 * or save it. Image paths and per-page crop and filter data arrive through routing injection or a
 * new intent and must line up by index. Saved recognition JSON is restored into textBeans, and any
 * page without a result is sent to the view model, which answers through onRecognizeSuccess or
 * onRecognizeFailed. For each page, refreshWordList rebuilds the edit text or the select-mode
 * tokens, then drawBoxes paints the line outlines. textBeans, selectBeans and currentIndex are the
 * shared state. Saving writes through a Realm transaction in one of three ways and then opens the
 * main screen.
 */
package com.elvivan.ocr.pack_ocr.activity;

import app.resource.ResourceExtensionsKt;

import app.util.CommonToolUtils;
import app.util.FileStorage;
import app.util.ImageToWordConverter;
import app.util.ShareHelper;

import app.export.ParagraphExportTask;
import app.export.PdfExportTask;
import app.export.TextExportTask;

import app.entrypoint.KeepAnnotation;

import app.document.data.RealmTransactionHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CombinedVibration;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dylanc.tracker.Tracker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.lib_pdf.model.TextToWordOptions;
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions;
import com.elvivan.module.common.bean.PicEditCropBean;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.widget.EditTextSelectable;
import com.elvivan.ocr.R;
import com.elvivan.ocr.bean.OCRSelectModeWordBean;
import com.elvivan.ocr.bean.OCRTextModeWordBean;
import com.elvivan.ocr.databinding.ActivityOcrBinding;
import com.elvivan.ocr.dialog.OcrOutputXPopup;
import com.elvivan.ocr.widget.CustomSelectTextView;
import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.utils.DateUtils;

import clipboard.ClipboardHelper;
import util.ColorHelper;

import app.text.WordTypeChecker;

import app.base.BaseActivity;

import imageloader.ImageLoader;

import callback.ExportCallback;

import toast.ToastUtils2;

import aspect.TrackEvent;

import javax.inject.Inject;

import app.contract.OcrContract;

import app.viewmodel.OcrViewModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import com.lxj.xpopup.XPopup;

/**
 * 文字识别主界面，支持两种模式：
 * 1. 文本模式 —— 显示识别到的文本内容，支持编辑、导出、复制
 * 2. 选字模式 —— 以可点击的字块形式选字
 * <p>
 * 流程：
 * - 接收文档扫描后的图片列表
 * - 识别图片文字
 * - 展示识别结果（OCRTextModeWordBean）
 * - 用户可切换模式、选词、导出或保存到数据库
 */
@Route(path = "/ocr/OCRActivity")
@KeepAnnotation
public class OCRActivity extends BaseActivity<ActivityOcrBinding, OcrContract.Callback, OcrViewModel> implements OcrContract.Callback {

    // 识别模式：文本模式（查看/编辑OCR文本）
    public static final int MODE_TEXT = 0;
    // 识别模式：选字模式（按字点选）
    public static final int MODE_SELECT = 1;

    // 传入的图片路径列表
    @Inject
    @Autowired(name = "imagePaths")
    public ArrayList<String> mImagePaths;
    // OCR相关数据（包含裁剪信息、滤镜参数等）
    @Autowired(name = "data")
    public ArrayList<PicEditCropBean> mSourceData;
    // 当前识别模式，默认文本模式
    @Autowired(name = "mode")
    public int mMode = MODE_TEXT;

    /**
     * Read only by saveRecord: a value of 1 together with a non-empty currentId chooses the path
     * that updates recognition text only.
     */
    @Inject
    @Autowired(name = "fromType")
    public int fromType;
    // 是否为首次体验用户
    @Autowired(name = "isFirstExper")
    public boolean isFirstExper = false;

    /**
     * Id of the stored record that a save updates or appends to; empty means a new record is
     * created. writeNewRecord, and writeExistingRecord when the target is a folder, replace it
     * with a fresh UUID. navigateToMain passes on whatever value it holds at the end.
     */
    @Inject
    @Autowired(name = "currentId")
    public String currentId;

    // 当前正在展示/编辑的图片索引
    public int currentIndex = 0;

    // 每张图片的OCR文本结果，key=图片索引
    public Map<Integer, OCRTextModeWordBean> textBeans = new HashMap<>();
    // 每张图片的选字列表，key=图片索引
    public Map<Integer, ArrayList<OCRSelectModeWordBean>> selectBeans = new HashMap<>();
    // 图片缩放/平移的矩阵
    public Matrix imageMatrix = new Matrix();

    // 图片原始宽高
    public int imageWidth;
    /**
     * This field and imageWidth are set by drawBoxes from the decoded bitmap, in text mode only.
     * mapRectToScreen divides by them, so drawBoxes must have run in text mode before any
     * caret-driven panning.
     */
    public int imageHeight;
    // 文本模式下是否全选
    public boolean allSelected = true;

    /**
     * Set once the description banner has been closed; updateModeViews then leaves the banner
     * hidden when the user switches back to text mode.
     */
    public boolean desClosed = false;

    // 拖动调整编辑区高度时按下的位置
    public float downY = 0;

    // 点击图片选中行后，跳过一次由此引起的光标变化回调
    public boolean skipSelectionCallback = false;

    /**
     * Cleared on every refreshWordList call. In text mode it is refilled with the text of each
     * visible, selected line, in line order.
     */
    public ArrayList<String> selectedTexts = new ArrayList<>();
    /**
     * The visible, selected lines, each followed by a newline. For example, lines "A" and "B" give
     * "A\nB\n". This string is what the edit box shows in text mode.
     */
    public String allWords = "";

    // 导出选项弹窗
    public OcrOutputXPopup outputPopup;

    /**
     * Without image paths the screen shows a toast and closes. Otherwise initView wires the views,
     * restores saved results and starts recognition if it is needed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).lllIi1iII1l11ll(true).Iil1l11lI1lIl1l1();
        HashMap<String, String> page = new HashMap<>();
        page.put("page_name", "page_from");
        // The lambda puts "ocr" under page_name for the page-tracking call.
        Tracker.IIiI1i1Iiii(this, page, it -> it.put("page_name", "ocr"));
        if (mImagePaths == null || mImagePaths.size() == 0) {
            showFailToast("数据异常，请稍后重试");
            finish();
        } else {
            initView();
        }
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }


    /**
     * Without a non-empty path list the screen toasts and finishes, the same as in onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The image list and its crop data are replaced and the page index and results start over,
        // and initView registers the listeners again.
        mImagePaths = intent.getStringArrayListExtra("imagePaths");
        // This list must match mImagePaths index for index, because onRecognizeSuccess and both
        // record writers read the two lists at the same index.
        mSourceData = intent.getParcelableArrayListExtra("data");
        currentIndex = 0;
        textBeans.clear();
        selectBeans.clear();
        if (mImagePaths == null || mImagePaths.size() == 0) {
            showFailToast("数据异常，请稍后重试");
            finish();
        } else {
            initView();
        }
    }

    /**
     * 初始化界面，设置各种点击事件和视图状态
     */
    public final void initView() {
        // The listed views are registered as click sources. Icon and label pairs that share an
        // action map to the same branch in onClick.
        setOnClickListeners(
                vBinding.back,
                vBinding.leftBtn,
                vBinding.rightBtn,
                vBinding.ocrComplite,
                vBinding.copy,
                vBinding.outputWord,
                vBinding.outputPdf,
                vBinding.textSelected,
                vBinding.reidentification,
                vBinding.desClose,
                vBinding.textMode,
                vBinding.selectedTextMode,
                vBinding.selectmodeAllSelectImage,
                vBinding.selectmodeAllSelectText,
                vBinding.selectmodeCopy,
                vBinding.selectmodeCopyText,
                vBinding.selectmodeOutputWord,
                vBinding.selectmodeOutputWordText,
                vBinding.selectmodeOutputPdf,
                vBinding.selectmodeOutputPdfText,
                vBinding.selectmodeReocr,
                vBinding.selectmodeReocrText,
                vBinding.ysText,
                vBinding.whText,
                vBinding.ocrCopy,
                vBinding.ocrOutputWord,
                vBinding.ocrOutputPdf,
                vBinding.ocrReocr,
                vBinding.ocrCompliteImage);
        // Both line-type filters start switched on. This matches loadSavedRecognition, which sets
        // both flags true on every restored result.
        vBinding.ysText.setSelected(true);
        vBinding.whText.setSelected(true);
        // Limits photo zoom to twice the base scale.
        vBinding.photoView.setMaximumScale(2);
        vBinding.ocrCompliteImage.setVisibility(isFirstExper ? View.VISIBLE : View.GONE);
        ImageLoader.with(this).load(com.elvivan.module.res.R.mipmap.ocr_complite_btn).into(vBinding.ocrCompliteImage);
        updateModeViews();
        // The select-mode copy icon and label stay disabled until at least one token is selected.
        setSelectAllButtonsEnabled(false);
        // The drag bar consumes every touch and only resizes the edit panel, through
        // handleResizeTouch.
        vBinding.dragBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                handleResizeTouch(event);
                return true;
            }
        });
        // Returning false lets the scroll view handle the touch normally. The call only allows the
        // photo view's parent to intercept touches again.
        vBinding.editScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                vBinding.photoView.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });
        // Each soft-keyboard height change moves the edit panel's bottom margin through
        // adjustBottomMargin.
        KeyboardUtils.registerSoftInputChangedListener(OCRActivity.this, (height) -> {
            adjustBottomMargin(height);
        });
        // The pager is shown only for more than one image. It starts on page 1 with the back
        // button disabled, for example "1/3".
        if (mImagePaths.size() == 1) {
            vBinding.pageLayout.setVisibility(View.GONE);
        } else {
            vBinding.pageLayout.setVisibility(View.VISIBLE);
            vBinding.leftBtn.setEnabled(false);
            vBinding.rightBtn.setEnabled(true);
            vBinding.pageText.setText("1/" + mImagePaths.size());
        }
        // Taps on the photo toggle the selection of the tapped OCR line; see onImageTap.
        vBinding.photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                onImageTap(view, x, y);
            }
        });
        // Caret moves in the edit box pan the photo toward the matching OCR line; see
        // onTextSelectionChanged.
        vBinding.ocrEdit.setSelectionChangedListener(new EditTextSelectable.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged2(int selstart, int selEnd) {
                LogUtils.d("selectionChanged  selstart:" + selstart + "  selEnd:" + selEnd);
                onTextSelectionChanged(selstart, selEnd);
            }
        });
        vBinding.selectTextView.setListener(new CustomSelectTextView.SelectListener() {
            @Override
            public void onWordToggled() {
                vibrate();
            }

            // Counts the selected tokens on the current page. Any selection enables copy, and a
            // full selection changes the label to 取消全选. onClick reads that label to decide what
            // the next select-all tap does. For example, 3 of 5 selected keeps the label 全选.
            @Override
            public void onSelectRangeChanged() {
                int count = 0;
                boolean clickable = false;
                for (OCRSelectModeWordBean bean : selectBeans.get(currentIndex)) {
                    if (bean.isSelected()) {
                        count++;
                        clickable = true;
                    }
                }
                setSelectAllButtonsEnabled(clickable);
                if (count == selectBeans.get(currentIndex).size()) {
                    vBinding.selectmodeAllSelectText.setText("取消全选");
                } else {
                    vBinding.selectmodeAllSelectText.setText("全选");
                }
            }

            @Override
            public void onSelectBegin() {
                vibrate();
            }
        });
        // The scroll view reports its events to the token view it contains.
        vBinding.selectScrollView.setListener(vBinding.selectTextView);
        // This call has to come last. It fills textBeans from saved JSON, and refreshCurrentImage
        // then either draws the current page or starts its recognition.
        loadSavedRecognition();
    }

    /**
     * Affects only the select-mode copy icon and label; the export buttons stay enabled.
     */
    public final void setSelectAllButtonsEnabled(boolean enabled) {
        vBinding.selectmodeCopy.setEnabled(enabled);
        vBinding.selectmodeCopyText.setEnabled(enabled);
    }

    /**
     * 点击事件处理，根据按钮ID执行不同操作：
     * - back: 返回
     * - ocr_complite / ocr_complite_image: 保存结果到数据库并跳转首页
     * - ocr_reocr: 重新识别当前图片
     * - left_btn / right_btn: 切换图片
     * - copy / ocr_copy: 复制文本到剪贴板
     * - text_mode / selected_text_mode: 切换文本模式和选字模式
     * - output_word: 导出为Word
     * - output_pdf: 导出为文本文件
     * - selectmode_all_select: 选字模式全选/取消全选
     */
    @Override
    public void onClick(View v) {
        // Handles ids in two chains. The first covers back, save, re-recognize and paging. Any
        // other id needs a result for the current page, or a toast asks the user to recognize
        // again and the handler returns. The second chain then runs the actions that depend on a
        // page result.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.ocr_complite || id == R.id.ocr_complite_image) {
            saveRecord();
        } else if (id == R.id.reidentification || id == R.id.ocr_reocr ||
                id == R.id.selectmode_reocr || id == R.id.selectmode_reocr_text) {
            // For first-time users there is no real recognition request: a 2-second loading state
            // ends with a success toast.
            if (isFirstExper) {
                showLoading("");
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    showRecognizeSuccess();
                }, 2000);
                return;
            }
            // Guards the list access below against an index past the last image.
            if (currentIndex >= mImagePaths.size()) {
                showFailToast("数据异常，请稍后重试");
                return;
            }
            String currentPath = mImagePaths.get(currentIndex);
            // The answer arrives through onRecognizeSuccess or onRecognizeFailed.
            mViewModel.recognize(currentPath);
        } else if (id == R.id.left_btn) {
            // Clamped at 0. For example, with 3 images, going left from index 1 gives 0, disables
            // left, enables right and shows "1/3".
            currentIndex--;
            if (currentIndex <= 0) {
                currentIndex = 0;
                vBinding.leftBtn.setEnabled(false);
                vBinding.rightBtn.setEnabled(true);
            } else {
                vBinding.leftBtn.setEnabled(true);
                vBinding.rightBtn.setEnabled(true);
            }
            vBinding.pageText.setText((currentIndex + 1) + "/" + mImagePaths.size());
            refreshCurrentImage();
        } else if (id == R.id.right_btn) {
            // Clamped at the last index. With 3 images, going right from index 1 gives 2, disables
            // right and shows "3/3".
            currentIndex++;
            if (currentIndex >= mImagePaths.size() - 1) {
                currentIndex = mImagePaths.size() - 1;
                vBinding.rightBtn.setEnabled(false);
                vBinding.leftBtn.setEnabled(true);
            } else {
                vBinding.leftBtn.setEnabled(true);
                vBinding.rightBtn.setEnabled(true);
            }
            vBinding.pageText.setText((currentIndex + 1) + "/" + mImagePaths.size());
            refreshCurrentImage();
        } else {
            // Every id not handled above reaches this check before the second chain, so all
            // actions on a page result need one for currentIndex.
            if (!textBeans.containsKey(currentIndex)) {
                ToastUtils2.showToast("请重新识别");
                return;
            }
        }
        // The edit text is read and copied on an IO thread. An empty edit box returns false, and
        // the result callback then shows the empty-data toast instead of the success toast.
        if (id == R.id.copy || id == R.id.ocr_copy) {
            showLoading("");
            ThreadUtils.executeByIo(new ThreadUtils.ii11IIIIii_2<Boolean>() {
                @Override
                public Boolean iiii1ll1I1iillll() throws Throwable {
                    if (TextUtils.isEmpty(vBinding.ocrEdit.getText().toString())) {
                        return false;
                    }
                    ClipboardHelper.copy(vBinding.ocrEdit.getText().toString());
                    return true;
                }

                @Override
                public void lIliI11iili(Boolean result) {
                    hideLoading();
                    if (result) {
                        showSuccessToast("复制成功");
                    } else {
                        showFailToast("数据不能为空");
                    }
                }

                @Override
                public void IiI11iill1ili1(Throwable t) {

                }

                @Override
                public void Il1ll11I111() {

                }
            });
        } else if (id == R.id.selectmode_copy || id == R.id.selectmode_copy_text) {
            copyAllText();
        } else if (id == R.id.des_close) {
            desClosed = true;
            vBinding.desLayout.setVisibility(View.GONE);
        } else if (id == R.id.text_selected) {
            // Turning select-all off clears the flag on every line. Turning it on only sets
            // allSelected, and refreshWordList then marks every line selected.
            if (allSelected) {
                allSelected = false;
                vBinding.textSelected.setText(getString(com.elvivan.module.common.R.string.all_select));
                for (OCRTextModeWordBean.LinesBean bean : textBeans.get(currentIndex).getLines()) {
                    bean.isSelected = 0;
                }
            } else {
                allSelected = true;
                vBinding.textSelected.setText(getString(com.elvivan.module.common.R.string.cancel_allselected));
            }
            refreshWordList();
            // Passing false means the saved zoom matrix is not reapplied after the bitmap is
            // replaced.
            drawBoxes(false);
        } else if (id == R.id.text_mode) {
            mMode = MODE_TEXT;
            updateModeViews();
            refreshWordList();
            drawBoxes(false);
        } else if (id == R.id.selected_text_mode) {
            // The keyboard is hidden because the edit box is removed in select mode.
            mMode = MODE_SELECT;
            KeyboardUtils.hideSoftInput(this);
            updateModeViews();
            refreshWordList();
            drawBoxes(false);
        } else if (id == R.id.ys_text) {
            // Flips the filter for lines whose handwritten flag is 0 and stores it on the page
            // result. refreshWordList and drawBoxes both skip those lines while it is off.
            vBinding.ysText.setSelected(!vBinding.ysText.isSelected());
            textBeans.get(currentIndex).setYsSelected(vBinding.ysText.isSelected());
            refreshWordList();
            drawBoxes(false);
        } else if (id == R.id.wh_text) {
            // The same toggle for lines whose handwritten flag is 1, stored as hwSelected.
            vBinding.whText.setSelected(!vBinding.whText.isSelected());
            textBeans.get(currentIndex).setHwSelected(vBinding.whText.isSelected());
            refreshWordList();
            drawBoxes(false);
        } else if (id == R.id.output_word || id == R.id.selectmode_output_word_text || id == R.id.selectmode_output_word || id == R.id.ocr_output_word) {
            textToWord();
        } else if (id == R.id.output_pdf || id == R.id.ocr_output_pdf || id == R.id.selectmode_output_pdf || id == R.id.selectmode_output_pdf_text) {
            textToTxt();
        } else if (id == R.id.selectmode_all_select_image || id == R.id.selectmode_all_select_text) {
            // The label decides the direction. While it reads 全选, every token is selected; any
            // other label clears them all. invalidate redraws the token view with the new flags.
            if (vBinding.selectmodeAllSelectText.getText().equals("全选")) {
                for (OCRSelectModeWordBean bean : selectBeans.get(currentIndex)) {
                    bean.setSelected(true);
                }
                vBinding.selectTextView.invalidate();
                vBinding.selectmodeAllSelectText.setText("取消全选");
                setSelectAllButtonsEnabled(true);
            } else {
                for (OCRSelectModeWordBean bean : selectBeans.get(currentIndex)) {
                    bean.setSelected(false);
                }
                vBinding.selectTextView.invalidate();
                vBinding.selectmodeAllSelectText.setText("全选");
                setSelectAllButtonsEnabled(false);
            }
        }
    }

    /**
     * A null result ends loading with an error toast. Otherwise the result is tagged with the crop
     * data's id at the current index, which updateRecognizedTexts later matches against stored
     * images. It is then stored and the page is redrawn, and refreshWordList hides the loading
     * indicator.
     */
    @Override
    public void onRecognizeSuccess(OCRTextModeWordBean bean) {
        if (bean == null) {
            hideLoading();
            showFailToast("数据异常，请稍后重试");
            return;
        }
        bean.setId(mSourceData.get(currentIndex).id);
        textBeans.put(currentIndex, bean);
        refreshCurrentImage();
    }

    @Override
    public void onRecognizeFailed() {
        hideLoading();
        showFailToast("文字识别失败，请稍后重试");
    }

    /**
     * Returns true only when the string parses as a JSON object. A JSON array or plain text
     * returns false, so such saved text is not restored.
     */
    public final boolean isValidJson(String json) {
        try {
            new JSONObject(json);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns how far rectF's center lies from the center of the visible image area above the edit
     * panel. That area spans the photo view's visible width and runs from its top down to the
     * panel's top. For example, a photo top of 100, a panel top of 700, left 0 and right 1000 give
     * a center of (500, 400). A rect centered at (300, 900) then yields an offset of (200, -500).
     */
    public final PointF calcCenterOffset(RectF rectF) {
        Rect rect = new Rect();
        vBinding.photoView.getGlobalVisibleRect(rect);
        Rect editRect = new Rect();
        vBinding.editLayout.getGlobalVisibleRect(editRect);
        LogUtils.d("rectToCenter imageRect:" + rect + "  editRect:" + editRect);
        int dh = editRect.top - rect.top;
        RectF imageRectF = new RectF();
        imageRectF.left = rect.left;
        imageRectF.top = rect.top;
        imageRectF.right = rect.right;
        imageRectF.bottom = rect.top + dh;
        PointF ret = new PointF();
        ret.x = imageRectF.centerX() - rectF.centerX();
        ret.y = imageRectF.centerY() - rectF.centerY();
        return ret;
    }

    /**
     * Scales an OCR rect from bitmap pixels to the size of imageRectF and shifts it by the
     * target's top-left corner. For example, with imageWidth 2000 and a target 1000 wide with left
     * 50, an OCR left of 400 maps to 400/2000*1000+50 = 250. drawBoxes must have set imageWidth
     * and imageHeight first.
     */
    public final RectF mapRectToScreen(RectF imageRectF, Rect ocrrect) {
        RectF newRectF = new RectF();
        newRectF.left = ocrrect.left * 1f / imageWidth * imageRectF.width();
        newRectF.right = ocrrect.right * 1f / imageWidth * imageRectF.width();
        newRectF.top = ocrrect.top * 1f / imageHeight * imageRectF.height();
        newRectF.bottom = ocrrect.bottom * 1f / imageHeight * imageRectF.height();
        RectF realWindowRectF = new RectF();
        realWindowRectF.left = newRectF.left + imageRectF.left;
        realWindowRectF.top = newRectF.top + imageRectF.top;
        realWindowRectF.right = newRectF.right + imageRectF.left;
        realWindowRectF.bottom = newRectF.bottom + imageRectF.top;
        return realWindowRectF;
    }

    /**
     * Maps the rect onto the photo view's whole window box rather than its current display rect,
     * then measures the offset to the visible image area. onTextSelectionChanged uses only its y
     * value, for scrolling.
     */
    public final PointF calcRectOffset(Rect ocrrect) {
        RectF imageRectF = new RectF();
        int[] location = new int[2];
        vBinding.photoView.getLocationInWindow(location);
        imageRectF.left = location[0];
        imageRectF.top = location[1];
        imageRectF.right = location[0] + vBinding.photoView.getWidth();
        imageRectF.bottom = location[1] + vBinding.photoView.getHeight();
        return calcCenterOffset(mapRectToScreen(imageRectF, ocrrect));
    }

    /**
     * Finds the line that holds the caret: the text between the last newline before selEnd and the
     * next newline after it. For example, "ab\ncd\nef" with selEnd 4 gives preStr "c" and afterStr
     * "d", so "cd". The first OCR line that contains this text, or is contained in it, supplies
     * the box. The photo is panned to center that box, and the edit scroll view is scrolled as
     * well.
     */
    public final void onTextSelectionChanged(int selstart, int selEnd) {
        if (skipSelectionCallback) {
            skipSelectionCallback = false;
            return;
        }
        String contentText = vBinding.ocrEdit.getText().toString();
        String currentDataStr1 = contentText.substring(0, selEnd);
        String currentDataStr2 = contentText.substring(selEnd);
        int pos = currentDataStr1.lastIndexOf("\n");
        if (pos != -1) {
            currentDataStr1 = currentDataStr1.substring(pos + 1);
        }
        pos = currentDataStr2.indexOf("\n");
        if (pos != -1) {
            currentDataStr2 = currentDataStr2.substring(0, pos);
        }
        String preStr = currentDataStr1;
        String afterStr = currentDataStr2;
        String contentStr = preStr + afterStr;
        LogUtils.d("editSelectionChanged selectStr:" + contentStr + " preStr:" + preStr + " afterStr:" + afterStr);
        // An empty line, for example a caret on a blank line, leaves the photo and the scroll
        // position unchanged.
        if (TextUtils.isEmpty(contentStr)) {
            return;
        }
        OCRTextModeWordBean bean = textBeans.get(currentIndex);
        Rect ret = new Rect();
        // If no line matches, ret stays an empty rect at the bitmap origin, and the panning below
        // targets that point.
        for (int i = 0; i < bean.getLines().size(); i++) {
            OCRTextModeWordBean.LinesBean linesBean = bean.getLines().get(i);
            if (linesBean.getText().contains(contentStr) || contentStr.contains(linesBean.getText())) {
                // position holds four corner points as x,y pairs in bitmap pixels. The bounds of
                // the closed quadrilateral become the line's rect.
                Path path = new Path();
                path.moveTo(linesBean.getPosition().get(0), linesBean.getPosition().get(1));
                path.lineTo(linesBean.getPosition().get(2), linesBean.getPosition().get(3));
                path.lineTo(linesBean.getPosition().get(4), linesBean.getPosition().get(5));
                path.lineTo(linesBean.getPosition().get(6), linesBean.getPosition().get(7));
                path.lineTo(linesBean.getPosition().get(0), linesBean.getPosition().get(1));
                RectF rectF = new RectF();
                path.computeBounds(rectF, true);
                ret.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
                break;
            }
        }
        PointF pointF = calcRectOffset(ret);
        RectF imageRect = vBinding.photoView.getDisplayRect();
        RectF realRect = mapRectToScreen(imageRect, ret);
        PointF pointF2 = calcCenterOffset(realRect);
        LogUtils.d("changeLoaction rectF:" + imageRect + " rect:" + ret + " realRect:" + realRect + " pointF:" + pointF2 + " scrollpoint:" + pointF);
        Matrix matrix = new Matrix();
        // The offset is added to the current supplementary matrix, so the existing zoom is kept
        // while the image moves.
        vBinding.photoView.getSuppMatrix(matrix);
        matrix.postTranslate(pointF2.x, pointF2.y);
        vBinding.photoView.setDisplayMatrix(matrix);
        // The scroll uses the negated y offset from calcRectOffset.
        vBinding.editScrollView.smoothScrollBy(0, -(int) pointF.y);
    }

    /**
     * Dragging up makes the panel taller, since dy = downY - y: a finger 30px above its down point
     * adds 30 to the height. The new height is applied only when it is strictly between the dp_141
     * dimension and the gap from the banner's bottom to bottomLayout's top. When the banner is
     * gone, the gap starts at topLayout's bottom instead. Outside that range the old height stays.
     */
    public final void handleResizeTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                LogUtils.d("start_down:" + downY);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                float dy = downY - y;
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) vBinding.editLayout.getLayoutParams();
                float dh = vBinding.bottomLayout.getTop() - vBinding.desLayout.getBottom();
                if (vBinding.desLayout.getVisibility() == View.GONE) {
                    dh = vBinding.bottomLayout.getTop() - vBinding.topLayout.getBottom();
                }
                float minh = ResourceExtensionsKt.getDimension3(this, me.charity.core.R.dimen.dp_141);
                float _height = lp.height + dy;
                if (_height > minh && _height < dh) {
                    lp.height = (int) _height;
                }
                LogUtils.d("y:" + y + "  height:" + dy + " _height:" + _height + " dh:" + dh);
                vBinding.editLayout.setLayoutParams(lp);
                break;
        }
    }

    /**
     * Waits 10ms, vibrates for 60ms and does not repeat (index -1). API 26 to 30 use
     * VibrationEffect, API 31 and above go through VibratorManager, and older devices use the
     * long-array call.
     */
    public final void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
                vibrator.vibrate(VibrationEffect.createWaveform(new long[]{10, 60}, -1));
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                VibratorManager vibratorManager = (VibratorManager) getSystemService(VIBRATOR_MANAGER_SERVICE);
                vibratorManager.vibrate(CombinedVibration.createParallel(VibrationEffect.createWaveform(new long[]{10, 60}, -1)));
            } else {
                vibrator.vibrate(new long[]{10, 60}, -1);
            }
        }
    }

    /**
     * Decodes the current image from disk on every call and shows it as the source image; select
     * mode stops there. Text mode needs a result in textBeans for currentIndex. It records the
     * bitmap size for coordinate mapping and copies the bitmap onto an RGB_565 canvas. Each line
     * that passes both type filters gets a 1dp outline, with a translucent fill drawn first when
     * the line is selected. With showMatrix true, the zoom captured before the swap is restored.
     */
    public final void drawBoxes(boolean showMatrix) {
        if (currentIndex >= mImagePaths.size()) {
            showFailToast("数据异常，请稍后重试");
            return;
        }
        Bitmap rotateBitmap = BitmapFactory.decodeFile(mImagePaths.get(currentIndex));
        vBinding.sourceImage.setImageBitmap(rotateBitmap);

        if (mMode == MODE_SELECT) {
            return;
        }

        OCRTextModeWordBean bean = textBeans.get(currentIndex);
        imageWidth = rotateBitmap.getWidth();
        imageHeight = rotateBitmap.getHeight();
        Bitmap mutableBitmap = Bitmap.createBitmap(rotateBitmap.getWidth(), rotateBitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.drawBitmap(rotateBitmap, 0, 0, null);
        for (int i = 0; i < bean.getLines().size(); i++) {
            OCRTextModeWordBean.LinesBean linesBean = bean.getLines().get(i);
            // && binds tighter than ||, so a line is skipped when its handwritten flag is 1 with
            // hwSelected off, or 0 with ysSelected off. Lines with any other flag value are always
            // drawn.
            if (linesBean.getHandwritten() == 1 && !bean.isHwSelected() || linesBean.getHandwritten() == 0 && !bean.isYsSelected()) {
                continue;
            }
            Path path = new Path();
            path.moveTo(linesBean.getPosition().get(0), linesBean.getPosition().get(1));
            path.lineTo(linesBean.getPosition().get(2), linesBean.getPosition().get(3));
            path.lineTo(linesBean.getPosition().get(4), linesBean.getPosition().get(5));
            path.lineTo(linesBean.getPosition().get(6), linesBean.getPosition().get(7));
            path.lineTo(linesBean.getPosition().get(0), linesBean.getPosition().get(1));
            // The fill is drawn before the outline so the outline stays visible on top of it.
            if (linesBean.isSelected == 1) {
                Paint fillPaint = new Paint();
                fillPaint.setColor(ColorHelper.getColor(com.elvivan.module.res.R.color.c_3799ff_63));
                canvas.drawPath(path, fillPaint);
            }
            Paint paint = new Paint();
            paint.setColor(ColorHelper.getColor(com.elvivan.module.res.R.color.c_3799FF));
            int dimensionPixelSize2 = ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_1);
            paint.setStrokeWidth(dimensionPixelSize2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
        // The matrix is captured before the new bitmap is set, so that it can be restored below.
        vBinding.photoView.getAttacher().getSuppMatrix(imageMatrix);
        vBinding.photoView.setImageBitmap(mutableBitmap);
        if (showMatrix && imageMatrix != null) {
            LogUtils.d("OCR_on_update:" + imageMatrix);
            vBinding.photoView.setDisplayMatrix(imageMatrix);
        }
    }

    /**
     * x and y arrive as fractions of the displayed drawable and are scaled to bitmap pixels. For
     * example, 0.25 on a 2000-wide bitmap gives tap_x 500. The first line whose quadrilateral
     * contains the point has its selection flipped, and deselecting a line also turns allSelected
     * off. Hit-testing does not look at the type filters. The redraw passes true so the current
     * zoom survives the tap.
     */
    public final void onImageTap(ImageView view, float x, float y) {
        Bitmap bit = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int bmwidth = bit.getWidth();
        int bmheight = bit.getHeight();
        int tap_x = (int) (bmwidth * x);
        int tap_y = (int) (bmheight * y);
        LogUtils.d("onPhotoTap tap_x:" + tap_x + " tap_y:" + tap_y + "  bm_width:" + bmwidth + "  bm_height:" + bmheight);
        OCRTextModeWordBean bean = textBeans.get(currentIndex);
        for (int i = 0; i < bean.getLines().size(); i++) {
            OCRTextModeWordBean.LinesBean linesBean = bean.getLines().get(i);
            RectF rectF = new RectF();
            Path path = new Path();
            path.moveTo(linesBean.getPosition().get(0), linesBean.getPosition().get(1));
            path.lineTo(linesBean.getPosition().get(2), linesBean.getPosition().get(3));
            path.lineTo(linesBean.getPosition().get(4), linesBean.getPosition().get(5));
            path.lineTo(linesBean.getPosition().get(6), linesBean.getPosition().get(7));
            path.lineTo(linesBean.getPosition().get(0), linesBean.getPosition().get(1));
            path.computeBounds(rectF, true);
            Region region = new Region();
            // Region.setPath needs a clip region. Using the path's own bounds keeps the whole
            // quadrilateral as the hit area.
            region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
            if (region.contains(tap_x, tap_y)) {
                vibrate();
                // refreshWordList is about to rewrite the edit text. The flag makes the next
                // selection callback return early, so that callback does not pan the image away
                // from the tapped line.
                skipSelectionCallback = true;
                if (linesBean.isSelected == 0) {
                    linesBean.isSelected = 1;
                } else {
                    linesBean.isSelected = 0;
                    allSelected = false;
                    vBinding.textSelected.setText(getString(com.elvivan.module.common.R.string.all_select));
                }
                textBeans.put(currentIndex, bean);
                refreshWordList();
                drawBoxes(true);
                return;
            }
        }
    }

    /**
     * Switches all mode-specific panels together. Text mode resets the edit panel to the dp_322
     * height and shows the banner unless it was closed. Select mode uses the dp_444 height and
     * always hides the banner. Any height set by dragging is replaced on every mode switch.
     */
    public final void updateModeViews() {
        if (mMode == MODE_TEXT) {
            vBinding.textModeBottomLayout.setVisibility(View.VISIBLE);
            vBinding.selectModeBottomLayout.setVisibility(View.GONE);

            vBinding.selectedTextMode.setSelected(false);
            vBinding.textMode.setSelected(true);

            vBinding.ocrEdit.setVisibility(View.VISIBLE);
            vBinding.selectScrollView.setVisibility(View.GONE);

            vBinding.textModeOptionLayout.setVisibility(View.VISIBLE);
            vBinding.selectModeOptionLayout.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) vBinding.editLayout.getLayoutParams();
            lp.height = ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_322);
            vBinding.editLayout.setLayoutParams(lp);

            if (!desClosed) {
                vBinding.desLayout.setVisibility(View.VISIBLE);
            }
        } else {
            vBinding.textModeBottomLayout.setVisibility(View.GONE);
            vBinding.selectModeBottomLayout.setVisibility(View.VISIBLE);

            vBinding.selectedTextMode.setSelected(true);
            vBinding.textMode.setSelected(false);

            vBinding.ocrEdit.setVisibility(View.GONE);
            vBinding.selectScrollView.setVisibility(View.VISIBLE);

            vBinding.textModeOptionLayout.setVisibility(View.GONE);
            vBinding.selectModeOptionLayout.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) vBinding.editLayout.getLayoutParams();
            lp.height = ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_444);
            vBinding.editLayout.setLayoutParams(lp);

            vBinding.desLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the view data for the current page from textBeans, which must hold a result for
     * currentIndex. Every path ends by hiding the loading indicator started by refreshCurrentImage
     * or by a recognition request.
     */
    public final void refreshWordList() {
        selectedTexts.clear();
        allWords = "";
        OCRTextModeWordBean bean = textBeans.get(currentIndex);

        if (mMode == MODE_SELECT) {
            // Every character of every visible line becomes a token. index is the token's position
            // in list, id is its character offset within the line, and cid is the line's index in
            // the result.
            ArrayList<OCRSelectModeWordBean> list = new ArrayList<>();
            int index = 0;
            for (int i = 0; i < bean.getLines().size(); i++) {
                OCRTextModeWordBean.LinesBean linesBean = bean.getLines().get(i);
                if (linesBean.getHandwritten() == 1 && !bean.isHwSelected()) {
                    continue;
                }
                if (linesBean.getHandwritten() == 0 && !bean.isYsSelected()) {
                    continue;
                }
                StringBuilder sb = new StringBuilder(linesBean.getText());
                for (int j = 0; j < sb.length(); j++) {
                    String word = sb.substring(j, j + 1);
                    if (WordTypeChecker.isChinese(this, word)) {
                        OCRSelectModeWordBean textBean = new OCRSelectModeWordBean();
                        textBean.setIndex(index);
                        textBean.setWord(word);
                        textBean.setId(j);
                        textBean.setCid(i);
                        textBean.setType(OCRSelectModeWordBean.Companion.getTYPE_CHINESE());
                        list.add(textBean);
                    } else if (WordTypeChecker.isEnglish(this, word)) {
                        // 连续的英文字母合并为一个单词，不占新的序号
                        if (index > 0 && j > 0 && WordTypeChecker.isEnglish(this, list.get(index - 1).getWord())) {
                            // Only runs of the same kind within one line are merged, because j > 0
                            // stops a merge across a line start. The merged token keeps the id and
                            // cid of its first character.
                            OCRSelectModeWordBean textBean = list.get(index - 1);
                            textBean.setWord(textBean.getWord() + word);
                            continue;
                        } else {
                            OCRSelectModeWordBean textBean = new OCRSelectModeWordBean();
                            textBean.setIndex(index);
                            textBean.setWord(word);
                            textBean.setId(j);
                            textBean.setCid(i);
                            textBean.setType(OCRSelectModeWordBean.Companion.getTYPE_EN());
                            list.add(textBean);
                        }
                    } else if (WordTypeChecker.isNumber(this, word)) {
                        // 连续的数字合并为一个词，不占新的序号
                        if (index > 0 && j > 0 && WordTypeChecker.isNumber(this, list.get(index - 1).getWord())) {
                            OCRSelectModeWordBean textBean = list.get(index - 1);
                            textBean.setWord(textBean.getWord() + word);
                            continue;
                        } else {
                            OCRSelectModeWordBean textBean = new OCRSelectModeWordBean();
                            textBean.setIndex(index);
                            textBean.setWord(word);
                            textBean.setId(j);
                            textBean.setCid(i);
                            textBean.setType(OCRSelectModeWordBean.Companion.getTYPE_NUMBER());
                            list.add(textBean);
                        }
                    } else {
                        OCRSelectModeWordBean textBean = new OCRSelectModeWordBean();
                        textBean.setIndex(index);
                        textBean.setWord(word);
                        textBean.setId(j);
                        textBean.setCid(i);
                        // A single space becomes an empty-type token. Every other character that
                        // is not matched above becomes an other-type token.
                        if (word.equals(" ")) {
                            textBean.setType(OCRSelectModeWordBean.Companion.getTYPE_EMPTY());
                        } else {
                            textBean.setType(OCRSelectModeWordBean.Companion.getTYPE_OTHER());
                        }
                        list.add(textBean);
                    }
                    // Reached only when a new token was added, so index always equals list.size().
                    index++;
                }
            }

            // Replaces the page's token list with a fresh one, so earlier token selections are
            // lost on every refresh.
            selectBeans.put(currentIndex, list);
            vBinding.selectTextView.setDatas(list);
        } else {
            // With allSelected on, every line, hidden ones included, is marked selected before
            // filtering. Only visible, selected lines reach the edit text.
            int selectable = 0;
            for (int i = 0; i < bean.getLines().size(); i++) {
                OCRTextModeWordBean.LinesBean linesBean = bean.getLines().get(i);
                if (allSelected) {
                    linesBean.isSelected = 1;
                }
                if (linesBean.getHandwritten() == 1 && !bean.isHwSelected()) {
                    continue;
                }
                if (linesBean.getHandwritten() == 0 && !bean.isYsSelected()) {
                    continue;
                }
                if (linesBean.isSelected == 1) {
                    selectedTexts.add(linesBean.getText());
                    allWords += linesBean.getText() + "\n";
                    selectable++;
                }
            }
            // selectable counts only visible, selected lines. For example, 5 lines that are all
            // visible and selected give 5 == 5 and bring back the cancel-all label. If a filter
            // hides any line, the count falls short and nothing changes here.
            if (selectable == bean.getLines().size()) {
                allSelected = true;
                vBinding.textSelected.setText(getString(com.elvivan.module.common.R.string.cancel_allselected));
            }
            LogUtils.d("mCurrentAllWords:" + allWords);
            vBinding.ocrEdit.setText(allWords);
        }
        hideLoading();
    }

    /**
     * Joins the selected tokens in list order. A token from another line is preceded by a newline,
     * a token whose id does not follow the previous selected token's id gets a space, and adjacent
     * tokens join directly. For example, tokens at (cid, id) (0,0), (0,1), (0,4) and (1,0) give
     * "AB C\nD". No selection gives "". selectBeans must hold the current page, which
     * refreshWordList fills in select mode.
     */
    public final String buildSelectedText() {
        ArrayList<OCRSelectModeWordBean> list = selectBeans.get(currentIndex);
        StringBuilder sb = new StringBuilder();
        OCRSelectModeWordBean bean = null;
        int index = 0;
        for (int j = 0; j < list.size(); j++) {
            OCRSelectModeWordBean selectModeWordBean = list.get(j);
            if (selectModeWordBean.isSelected()) {
                if (index == 0) {
                    sb.append(selectModeWordBean.getWord());
                    index++;
                } else if (bean.getCid() != selectModeWordBean.getCid()) {
                    sb.append("\n" + selectModeWordBean.getWord());
                } else if (bean.getId() + 1 != selectModeWordBean.getId()) {
                    sb.append(" " + selectModeWordBean.getWord());
                } else {
                    sb.append(selectModeWordBean.getWord());
                }
                bean = selectModeWordBean;
            }
        }
        return sb.toString();
    }

    /**
     * Builds the selection on an IO thread and copies it. An empty selection shows 复制失败.
     */
    public final void copyAllText() {
        showLoading("");
        ThreadUtils.executeByIo(new ThreadUtils.ii11IIIIii_2<Boolean>() {
            @Override
            public Boolean iiii1ll1I1iillll() {
                String copyCon = buildSelectedText();
                if (TextUtils.isEmpty(copyCon)) {
                    return false;
                }
                ClipboardHelper.copy(copyCon);
                return true;
            }

            @Override
            public void lIliI11iili(Boolean result) {
                hideLoading();
                if (result) {
                    showSuccessToast("复制成功");
                } else {
                    showFailToast("复制失败");
                }
            }

            @Override
            public void IiI11iill1ili1(Throwable t) {

            }

            @Override
            public void Il1ll11I111() {

            }
        });
    }

    /**
     * Clears the edit text and the photo first. A page without a result then shows loading and
     * requests recognition, and onRecognizeSuccess redraws it later. A page with a result is
     * rebuilt at once, word list first and boxes second.
     */
    public final void refreshCurrentImage() {
        vBinding.ocrEdit.setText("");
        vBinding.photoView.setImageBitmap(null);
        if (!textBeans.containsKey(currentIndex)) {
            showLoading("");
            String currentPath = mImagePaths.get(currentIndex);
            mViewModel.recognize(currentPath);
        } else {
            refreshWordList();
            drawBoxes(false);
        }
    }


    /**
     * 恢复已保存的识别结果（有效的JSON才解析），然后刷新当前图片
     */
    public final void loadSavedRecognition() {
        Gson gson = new Gson();
        // Index i in mSourceData keys textBeans, so the saved results line up with mImagePaths
        // only if both lists share one order.
        for (int i = 0; i < mSourceData.size(); i++) {
            if (!TextUtils.isEmpty(mSourceData.get(i).newRecognizeText) && isValidJson(mSourceData.get(i).newRecognizeText)) {
                OCRTextModeWordBean textBean = gson.fromJson(mSourceData.get(i).newRecognizeText, new TypeToken<OCRTextModeWordBean>() {
                }.getType());
                // Restored results start with both line-type filters on, matching the filter
                // buttons that initView selects.
                textBean.setHwSelected(true);
                textBean.setYsSelected(true);
                textBeans.put(i, textBean);
            }
        }
        refreshCurrentImage();
    }

    /**
     * 显示导出选项弹窗
     */
    public final void showOutputPopup() {
        // The popup is built once and keeps its listener. Index 0 exports Word and index 1 a text
        // file, and the popup's own method is called after either one.
        if (outputPopup == null) {
            outputPopup = new OcrOutputXPopup(this);
            outputPopup.setListener(new OcrOutputXPopup.Listener() {
                @Override
                public void onItemSelected(int index) {
                    if (index == 0) {
                        textToWord();
                    } else if (index == 1) {
                        textToTxt();
                    }
                    outputPopup.i1I1lIIIlliili1();
                }
            });
        }
        // Shows the popup with a black navigation bar and asks for it to be destroyed on dismiss.
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .asCustom(outputPopup)
                .iiI1liIIlIl1111();
    }

    /**
     * 导出为Word文档：按行拆分文本，每行一个段落。
     */
    @TrackEvent("order_from_ocr")
    public final void textToWord() {
        // The source is the edit box in text mode and the selected tokens in select mode. An empty
        // source shows a toast and exports nothing.
        String copyCon = vBinding.ocrEdit.getText().toString();
        if (mMode == MODE_SELECT) {
            copyCon = buildSelectedText();
        }
        if (TextUtils.isEmpty(copyCon)) {
            showFailToast("数据不能为空");
            return;
        }
        // Each line becomes one paragraph with a single text run, so "A\nB" gives two paragraphs.
        // String.split drops trailing empty strings, so the final newline that refreshWordList
        // adds creates no empty paragraph.
        String[] ocr = copyCon.split("\n");
        ArrayList<TextToWordParagraphOptions> items = new ArrayList<>();
        for (int i = 0; i < ocr.length; i++) {
            String text_show = ocr[i];
            ArrayList<TextToWordOptions> itemsInner = new ArrayList<>();
            TextToWordOptions textToWordOptions = new TextToWordOptions();
            textToWordOptions.setText(text_show);
            itemsInner.add(textToWordOptions);
            TextToWordParagraphOptions textToWordParagraphOptions = new TextToWordParagraphOptions();
            textToWordParagraphOptions.setList(itemsInner);
            items.add(textToWordParagraphOptions);
        }
        // The file goes into the document temp directory, named "示例文档-" followed by the formatted
        // current date. On success it is shared; on failure only the dialog is closed.
        ParagraphExportTask paragraphExportTask = new ParagraphExportTask(items, FileStorage.getDocumentTempDir(), "示例文档-" + DateUtils.getYearDataFormat(System.currentTimeMillis()), new ExportCallback() {
            @Override
            public void onStart() {
                showLoadingDialog("制作中");
            }

            @Override
            public void onFinish(boolean success, String filePath) {
                dismissLoadingDialog();
                if (success) {
                    ShareHelper.shareFile(OCRActivity.this, filePath);
                }
            }
        });
        paragraphExportTask.execute();
    }

    /**
     * 导出为文本文件。
     */
    @TrackEvent("order_from_ocr")
    public final void textToTxt() {
        // Uses the same source rules as textToWord, but writes the whole text as one unit without
        // splitting it into lines.
        String copyCon = vBinding.ocrEdit.getText().toString();
        if (mMode == MODE_SELECT) {
            copyCon = buildSelectedText();
        }
        if (TextUtils.isEmpty(copyCon)) {
            showFailToast("数据不能为空");
            return;
        }
        TextExportTask textExportTask = new TextExportTask(FileStorage.getDocumentTempDir(), "示例文档-" + DateUtils.getYearDataFormat(System.currentTimeMillis()), copyCon, new ExportCallback() {
            @Override
            public void onStart() {
                showLoadingDialog("制作中");
            }

            @Override
            public void onFinish(boolean success, String filePath) {
                dismissLoadingDialog();
                if (success) {
                    ShareHelper.shareFile(OCRActivity.this, filePath);
                }
            }
        });
        textExportTask.execute();
    }

    /**
     * 将图片文件转换为Word文档，使用ImageToWordConverter辅助类异步批量转换。
     * 操作流程：创建ImageToWordConverter -> 设置转换回调（开始/成功/失败）-> 调用convert()启动转换。
     * 转换成功后分享生成的文件，失败时提示错误信息。
     *
     * @param list 需要转换为Word的图片文件路径列表
     */
    public final void convertImagesToWord(ArrayList<String> list) {
        // The converter receives the paths exactly as passed in. Its success output is shared, and
        // its failure message is shown as a short toast.
        ImageToWordConverter converter = new ImageToWordConverter(this, list);
        converter.setCallback(new ImageToWordConverter.ConversionCallback() {
            @Override
            public void onStart() {
                showLoadingDialog("制作中");
            }

            @Override
            public void onSuccess(String output) {
                dismissLoadingDialog();
                ShareHelper.shareFile(OCRActivity.this, output);
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                ToastUtils.showShort(message);
            }
        });
        converter.start();
    }

    /**
     * 将OCR文本结果保存到数据库中，完成后跳转到首页。
     * 从列表进入时只更新识别文本；已有文档时追加图片；否则新建文档。
     */
    public final void saveRecord() {
        // The order of the checks matters. The fromType check has to come before the plain
        // currentId check, which would otherwise take that case too.
        if (!TextUtils.isEmpty(currentId) && fromType == 1) {
            saveChanges();
        } else if (!TextUtils.isEmpty(currentId)) {
            saveExistingRecord();
        } else {
            saveNewRecord();
        }
    }

    /**
     * 更新已有文档的识别文本。
     */
    private void updateRecognizedTexts(Realm realm) {
        // The record is found by currentId inside the transaction. Its update time changes even
        // when no result matches a stored image.
        RealmFoldBean realmFoldBean_folder = realm.where(RealmFoldBean.class).IilI1i111IiI("id", currentId).l1lI11I1i1I();
        realmFoldBean_folder.setUpdateTime(System.currentTimeMillis());
        // Every stored page result is walked. Only non-empty results whose id
        // matches a stored image are written.
        for (OCRTextModeWordBean textBean : textBeans.values()) {
            for (RealmFileBean fileBean : realmFoldBean_folder.getImages()) {
                if (textBean != null && textBean.getLines().size() != 0 && textBean.getId().equals(fileBean.getId())) {
                    fileBean.setNewRecognizeText(new Gson().toJson(textBean));
                }
            }
        }
    }

    /**
     * 向已有文档追加图片；若目标为文件夹，则在其中新建文档。
     */
    private void writeExistingRecord(Realm realm) {
        // Looks up the record for currentId. If it is a folder, a new document is built under it
        // with a fresh id, and that id replaces currentId so the main screen receives the new
        // document. Otherwise the pages are appended to the record itself.
        RealmFoldBean bean = realm.where(RealmFoldBean.class).IilI1i111IiI("id", currentId).l1lI11I1i1I();
        bean.setUpdateTime(System.currentTimeMillis());
        RealmFoldBean realmFoldBean_folder = new RealmFoldBean();
        if (bean.isFolder()) {
            realmFoldBean_folder.setFolderId(currentId);
            realmFoldBean_folder.setTitle(getString(com.elvivan.module.common.R.string.change_wenzi) + "-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));
            currentId = UUID.randomUUID().toString();
            realmFoldBean_folder.setId(currentId);
            realmFoldBean_folder.setFolder(false);
        }
        // Every source page is walked, reading mSourceData and mImagePaths at the same index.
        // Pages without a result are saved without recognition text.
        for (int i = 0; i < mSourceData.size(); i++) {
            RealmFileBean fileBean = new RealmFileBean();
            fileBean.setId(UUID.randomUUID().toString());
            // The source path is stored as the original image, and the processed path from
            // mImagePaths is stored as the image.
            fileBean.setOriginalImage(mSourceData.get(i).sourcePath);
            if (textBeans.get(i) != null) {
                fileBean.setNewRecognizeText(new Gson().toJson(textBeans.get(i)));
            }
            fileBean.setImage(mImagePaths.get(i));
            fileBean.setRotateDirection(mSourceData.get(i).degree);
            fileBean.setScale(mSourceData.get(i).scale);
            fileBean.setBrightness(mSourceData.get(i).picEditFilterBean.brightness);
            fileBean.setContrast(mSourceData.get(i).picEditFilterBean.contrast);
            fileBean.setExposure(mSourceData.get(i).picEditFilterBean.exposure);
            fileBean.setType(mSourceData.get(i).picEditFilterBean.type);
            String value = CommonToolUtils.getInstance().pointsToJson(mSourceData.get(i).cropPoints);
            fileBean.setLocationPoints(value);
            if (bean.isFolder()) {
                realmFoldBean_folder.getImages().add(fileBean);
            } else {
                bean.getImages().add(fileBean);
            }
        }
        if (bean.isFolder()) {
            // The cover is the image of the last page in the list, which for an appended record is
            // the last page just added.
            realmFoldBean_folder.setCoverImage(realmFoldBean_folder.getImages().get(realmFoldBean_folder.getImages().size() - 1).getImage());
            realm.Iil1l11lI1lIl1l1(realmFoldBean_folder);
        } else {
            bean.setCoverImage(bean.getImages().get(bean.getImages().size() - 1).getImage());
        }
    }

    /**
     * 创建新文档并写入数据库，标记为非文件夹。
     */
    private void writeNewRecord(Realm realm) {
        // The new id becomes currentId before the record is created with it as primary key, so
        // navigateToMain opens this record.
        currentId = UUID.randomUUID().toString();
        RealmFoldBean realmFoldBean_folder = realm.createObject(RealmFoldBean.class, currentId);
        realmFoldBean_folder.setTitle(getString(com.elvivan.module.common.R.string.change_wenzi) + "-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));
        realmFoldBean_folder.setFolder(false);
        realmFoldBean_folder.setFolderType(10);
        for (int i = 0; i < mSourceData.size(); i++) {
            RealmFileBean fileBean = new RealmFileBean();
            fileBean.setId(UUID.randomUUID().toString());
            fileBean.setOriginalImage(mSourceData.get(i).sourcePath);
            if (textBeans.get(i) != null) {
                fileBean.setNewRecognizeText(new Gson().toJson(textBeans.get(i)));
            }
            fileBean.setRotateDirection(mSourceData.get(i).degree);
            fileBean.setScale(mSourceData.get(i).scale);
            fileBean.setBrightness(mSourceData.get(i).picEditFilterBean.brightness);
            fileBean.setContrast(mSourceData.get(i).picEditFilterBean.contrast);
            fileBean.setExposure(mSourceData.get(i).picEditFilterBean.exposure);
            fileBean.setType(mSourceData.get(i).picEditFilterBean.type);
            String value = CommonToolUtils.getInstance().pointsToJson(mSourceData.get(i).cropPoints);
            fileBean.setLocationPoints(value);
            fileBean.setImage(mImagePaths.get(i));
            realmFoldBean_folder.getImages().add(fileBean);
        }
        // The cover is the image of the last page written.
        realmFoldBean_folder.setCoverImage(realmFoldBean_folder.getImages().get(realmFoldBean_folder.getImages().size() - 1).getImage());
        realm.Iil1l11lI1lIl1l1(realmFoldBean_folder);
    }

    /**
     * 更新识别文本后跳转到首页。
     */
    public final void saveChanges() {
        // Each save method passes a callback to the transaction helper, and all three callbacks do
        // the same thing: they call navigateToMain.
        RealmTransactionHelper.executeTransaction(realm -> updateRecognizedTexts(realm), this::openMainOnFailure);
    }

    public final void saveNewRecord() {
        RealmTransactionHelper.executeTransaction(realm -> writeNewRecord(realm), this::openMainAfterSave);
    }

    public final void saveExistingRecord() {
        RealmTransactionHelper.executeTransaction(realm -> writeExistingRecord(realm), this::openMainOnError);
    }

    private void openMainAfterSave() {
        navigateToMain();
    }

    private void openMainOnError() {
        navigateToMain();
    }

    private void openMainOnFailure() {
        navigateToMain();
    }

    /**
     * Opens the main screen route with currentId, tab position 1 and the first-time flag. By this
     * point currentId holds whatever id the save path left in it.
     */
    public final void navigateToMain() {
        Bundle bundle = new Bundle();
        bundle.putString("currentId", currentId);
        bundle.putInt("tabPos", 1);
        bundle.putBoolean("isFirstExper", isFirstExper);
        startActivity("/app/entrance/MainActivity", bundle);
    }

    /**
     * Ends the simulated recognition that onClick shows to first-time users.
     */
    private void showRecognizeSuccess() {
        hideLoading();
        showSuccessToast("识别成功");
    }

    // 软键盘弹出时抬高编辑区域，收起时复原
    private void adjustBottomMargin(int keyboardHeight) {
        // A positive height lifts the panel by the keyboard height minus the dp_85 dimension. For
        // example, an 800px keyboard with dp_85 at 255px gives a 545px margin. A height of 0
        // resets the margin.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vBinding.editLayout.getLayoutParams();
        if (keyboardHeight > 0) {
            layoutParams.bottomMargin = (int) (keyboardHeight - getResources().getDimension(me.charity.core.R.dimen.dp_85));
        } else {
            layoutParams.bottomMargin = 0;
        }
        vBinding.editLayout.setLayoutParams(layoutParams);
    }

    /**
     * 导出结果为PDF文档，使用PdfExportTask异步导出。
     * 操作流程：获取文本内容 -> 按行拆分 -> PdfExportTask异步导出 -> 回调显示进度 -> 通过ShareHelper分享。
     */
    public final void exportPdf() {
        // Always reads the edit box, whatever the mode, and stops with a toast when it is empty.
        String copyCon = vBinding.ocrEdit.getText().toString();
        if (TextUtils.isEmpty(copyCon)) {
            showFailToast("数据不能为空");
            return;
        }
        // Each line becomes one string for the PDF task. Arrays.asList returns a fixed-size list,
        // so its items are copied into an ArrayList.
        List<String> list = Arrays.asList(copyCon.split("\n"));
        ArrayList<String> strings = new ArrayList<>();
        strings.addAll(list);
        PdfExportTask pdfExportTask = new PdfExportTask(strings, FileStorage.getDocumentTempDir(), "示例文档-" + DateUtils.getYearDataFormat(System.currentTimeMillis()), new ExportCallback() {
            @Override
            public void onStart() {
                // Uses the plain loading indicator rather than the loading dialog that the other
                // exports use. Failure shows 制作失败.
                showLoading("制作中");
            }

            @Override
            public void onFinish(boolean success, String filePath) {
                hideLoading();
                if (success) {
                    ShareHelper.shareFile(OCRActivity.this, filePath);
                } else {
                    showFailToast("制作失败");
                }
            }
        });
        pdfExportTask.execute();
    }

    public final void initListener() {
    }
}
