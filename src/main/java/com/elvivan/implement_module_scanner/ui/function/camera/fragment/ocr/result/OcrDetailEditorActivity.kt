/*
 * Shows an OCR'd photo with each text line's four-corner box drawn over it, beside a RichEditor
 * that holds the recognised lines. Tapping a box flips that line's isSelect flag, tells the
 * editor, and redraws. When the editor reports a focused line while the keyboard is up, that box
 * gets a second highlight and the scroll view moves to it. Saving asks the editor for JSON, which
 * is parsed back into RegionX objects, posted as MessageEvent 20, and the screen then closes. The
 * regions list, selectedText and sourceBitmap are shared by all of these paths, and onCreate needs
 * mOcrResultBean and mPath filled before it runs.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result

import ktx.dimenPxOf

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.picedit.bean.OcrResultBean
import com.elvivan.picedit.bean.RegionX
import com.elvivan.picedit.bean.RichBean
import com.elvivan.picedit.databinding.ActivityDetailEditorBinding
import com.elvivan.module.common.widget.RichEditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import toast.ToastUtil

import app.util.isShouldHideInput

import me.charity.core.R
import me.charity.core.base.activity.BaseBindingActivity

import org.apache.commons.text.StringEscapeUtils

import event.MessageEvent

import util.ColorHelper
import json.JsonUtils
import screen.ScreenSizes
import common.ThreadUtils

@Route(path = "/scanner/OcrDetailEditorActivity")
class OcrDetailEditorActivity : BaseBindingActivity<ActivityDetailEditorBinding>() {
    /**
     * Pixel size of the decoded source bitmap, set in onCreate and used by fitImageToScreen.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    /**
     * Bounding-box string of the line the editor reports as focused; it is compared with
     * line.boundingBox to choose the highlight, and null means no highlight.
     */
    private var selectedText: String? = null
    /**
     * Lines inside these regions are changed in place by toggleLineAt, so every later redraw shows
     * the current flags.
     */
    var regions: List<RegionX>? = null

    @JvmField
    @Autowired(name = "bean")
    var mOcrResultBean: OcrResultBean? = null

    @JvmField
    @Autowired(name = "path")
    var mPath: String? = null
    /**
     * Unmarked original image; each redraw starts from a fresh copy of it, so old highlights never
     * pile up.
     */
    private var sourceBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(true)
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                LogUtils.d("当前软键盘我查看下", isPopup)
                // While the keyboard is up the image pane shrinks to dp_200; when it hides, the
                // pane returns to dp_300.
                if (isPopup) {
                    var layoutParams = mBinding.ocrScrollview.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = dimenPxOf(R.dimen.dp_200)
                    mBinding.ocrScrollview.layoutParams = layoutParams

                } else {
                    var layoutParams = mBinding.ocrScrollview.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = dimenPxOf(R.dimen.dp_300)
                    mBinding.ocrScrollview.layoutParams = layoutParams
                    // Clears the highlight and redraws only if one was set, so plain keyboard
                    // hides cost no redraw.
                    if (null != selectedText) {
                        LogUtils.d("查看几个进入这里", "1111", selectedText)
                        selectedText = null
                        drawRegionsOnBitmap()
                    }
                    mBinding.richEditor.hideKeyboard()
                }
            }.init()
        setTitleName("逐行校对")
        titleBar?.setRightTitle("保存")
        titleBar?.setRightTextColor(com.elvivan.implement_module_scanner.R.color.c_4394ED)
        // Only the first entry of region is used, so the bean must carry at least one.
        regions = mOcrResultBean?.region!![0].regions
        // Every later use of sourceBitmap dereferences it with !!, so mPath must point to a
        // decodable image.
        sourceBitmap = BitmapFactory.decodeFile(mPath)
        imageWidth = sourceBitmap!!.width
        imageHeight = sourceBitmap!!.height
        mBinding.ocrImage.maximumScale = 2.0f
        initListeners()
        drawRegionsOnBitmap()
        loadRichData()
    }

    /**
     * The JSON arrives later through the listener set in initListeners, which posts it and closes
     * the screen.
     */
    override fun onRightClick(titleBar: TitleBar?) {
        showLoadingView("请稍后")
        mBinding.richEditor.getJson()
    }

    private fun fitImageToScreen() {
        val viewWidth = mBinding.ocrImage.measuredWidth
        val viewHeight = mBinding.ocrImage.measuredHeight
        val widthPixels = ScreenSizes.getScreenWidth()
        // The image width scaled to the view's height, in integer maths. Example: a 1000x2000
        // image in a 600 px tall view gives 300.
        val realW = (imageWidth * viewHeight) / imageHeight

        // Continuing the example, a 1080 px wide screen gives a scale of 3.6 and a maximum scale
        // of 4.6.
        val scale = widthPixels.toFloat() / realW
        LogUtils.d("看看这些东西", widthPixels, realW, scale)

        mBinding.ocrImage.setScale(scale)
        mBinding.ocrImage.maximumScale = scale + 1f
        mBinding.ocrImage.scrollTo(0, 0)
    }

    private fun initListeners() {
        // The tap position arrives as fractions of the displayed image; toggleLineAt turns them
        // into bitmap pixels.
        mBinding.ocrImage.setOnPhotoTapListener { imageView, x, y ->
            toggleLineAt(imageView, x, y)
        }

        // The id is a line's bounding-box string. After 250 ms the image is redrawn only if the id
        // changed and the keyboard is showing.
        mBinding.richEditor.setCallbackIdListener {
            LogUtils.d("当前没有东西吗", "====", it, KeyboardUtils.isSoftInputVisible(this@OcrDetailEditorActivity))
            mBinding.richEditor.postDelayed({
                if (!selectedText.equals(it) && KeyboardUtils.isSoftInputVisible(
                        this@OcrDetailEditorActivity
                    )
                ) {
                    selectedText = it
                    drawRegionsOnBitmap()
                }
            }, 250)
        }
        // The editor's JSON becomes a RegionX list sent as event code 20; the toast and finish
        // wait 1500 ms.
        mBinding.richEditor.setCallbackJsonListener {
            val type = object : TypeToken<List<RegionX>>() {}.type
            val regionList: List<RegionX> = JsonUtils.fromJson(it, type)
            postEventBus(MessageEvent(20, regionList))
            mBinding.richEditor.postDelayed({
                ToastUtil.toast("保存成功")
                finish()
            }, 1500)
        }

        mBinding.richEditor.setImageClickListener(object : RichEditor.ImageClickListener {
            override fun onImageUrl(imgUrl: String?) {

            }

            override fun loadFinish() {
                mBinding.richEditor.hideKeyboard()
            }

        })
    }

    /**
     * The JSON is escaped for an ECMAScript string literal, so quotes and backslashes in the text
     * survive being passed to the editor.
     */
    private fun loadRichData() {
        var datas = JsonUtils.toJson(RichBean(1, regions))
        datas = StringEscapeUtils.escapeEcmaScript(datas)
        mBinding.richEditor.setDatas(datas)
    }

    /**
     * Lines with isSelect 0 get a translucent fill, and the one matching selectedText gets a
     * second fill colour on top. Every line with a usable box gets an outline.
     */
    private fun drawRegionsOnBitmap() {
        val width = sourceBitmap!!.width
        val bitmap = Bitmap.createBitmap(width, sourceBitmap!!.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(sourceBitmap!!, 0f, 0f, null)

        regions?.forEach { region ->
            region.lines?.forEach { line ->
                val lineBouningBox = line.boundingBox
                val pointList = lineBouningBox?.split(",")
                // Example: "10,20,110,20,110,50,10,50" gives corners (10,20), (110,20), (110,50)
                // and (10,50). Boxes with fewer than eight values are skipped, and values past the
                // eighth are ignored.
                if (pointList != null && pointList.isNotEmpty() && pointList.size >= 8 ) {
                    val path = Path().apply {
                        moveTo(pointList[0].toFloat(), pointList[1].toFloat())
                        lineTo(pointList[2].toFloat(), pointList[3].toFloat())
                        lineTo(pointList[4].toFloat(), pointList[5].toFloat())
                        lineTo(pointList[6].toFloat(), pointList[7].toFloat())
                        close()
                    }
                    LogUtils.d("看看当前的东西", line.isSelect)
                    // Lines with isSelect 1 get only the outline.
                    if (line.isSelect == 0) {
                        val fillPaint = Paint().apply {
                            color =
                                ColorHelper.getColor(com.elvivan.implement_module_scanner.R.color.c_3799ff_63)
                        }
                        canvas.drawPath(path, fillPaint)
                        if (null != selectedText && selectedText.equals(line.boundingBox)) {
                            fillPaint.color =
                                ColorHelper.getColor(com.elvivan.implement_module_scanner.R.color.c_1FE9CA_63)
                            canvas.drawPath(path, fillPaint)
                            // After 500 ms, zoom is reset to 1 and the page scrolls. The factor
                            // screen width / bitmap width maps bitmap y into scroll pixels: a 1080
                            // px screen and a 2160 px bitmap give 0.5, so startY 1000 becomes 500.
                            // If dp_200 is 400 px, that scrolls to 100; a result of 400 or less
                            // scrolls to the y of the second corner instead.
                            mBinding.ocrScrollview.postDelayed({
                                mBinding.ocrImage.scale = 1.0f
                                val startY = pointList[5].toFloat()
                                val realW = ScreenSizes.getScreenWidth().toFloat()
                                val scale = realW / sourceBitmap!!.width
                                val scrollY = startY *scale
                                val maxScrollY: Int = dimenPxOf(R.dimen.dp_200)
                                if (scrollY > maxScrollY) {
                                    mBinding.ocrScrollview.smoothScrollTo(0, (scrollY - maxScrollY).toInt())
                                } else {
                                    mBinding.ocrScrollview.smoothScrollTo(0, (pointList[3].toFloat() * scale).toInt())
                                }
                            }, 500)
                        }
                    }
                    LogUtils.d("当前没有东西吗", "2222", line.words, line.boundingBox, null != selectedText, selectedText.equals(line.boundingBox))
                    val linePaint = Paint().apply {
                        color = ColorHelper.getColor(com.elvivan.module.res.R.color.c_3799FF_res)
                        strokeWidth = dimenPxOf(R.dimen.dp_1).toFloat()
                        style = Paint.Style.STROKE
                    }
                    canvas.drawPath(path, linePaint)
                }
            }
        }

        // The current zoom and pan are read before setImageBitmap and applied again after it, so
        // the user's view survives each redraw.
        val currentMatrix = Matrix()
        mBinding.ocrImage.attacher.getSuppMatrix(currentMatrix)

        mBinding.ocrImage.setImageBitmap(bitmap)
        mBinding.ocrImage.setDisplayMatrix(currentMatrix)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A touch outside the focused RichEditor hides its keyboard; the event is still dispatched
        // normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获取当前获得焦点的View
            val view: View? = currentFocus
            // 调用方法判断是否需要隐藏键盘
            if (isShouldHideInput(view, ev)) {
                if (view is RichEditor) {
                    view.hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // The first back press only hides the keyboard; a press with no keyboard showing leaves
        // the screen.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            mBinding.richEditor.hideKeyboard()
        } else {
            super.onBackPressed()
        }
    }


    private fun toggleLineAt(imageView: ImageView, x: Float, y: Float) {
        val image = imageView.drawable
        val currentBitmap = (image as BitmapDrawable).bitmap
        val currentImageWidth = currentBitmap.width
        val currentImageHeight = currentBitmap.height
        // The displayed bitmap is a same-size copy of the source, so these pixels share the
        // boundingBox coordinate space. Example: taps at 0.25 and 0.5 on a 2000x1000 bitmap give
        // (500, 500).
        val hitX = (currentImageWidth * x).toInt()
        val hitY = (currentImageHeight * y).toInt()
        regions?.forEach { region ->
            region.lines?.forEach { line ->
                val pointList = line.boundingBox?.split(",")
                // This skips only the current line, not the whole search.
                if (pointList == null || pointList.size < 8) return@forEach

                val path = Path().apply {
                    val points = pointList!!
                    moveTo(points[0].toFloat(), points[1].toFloat())
                    lineTo(points[2].toFloat(), points[3].toFloat())
                    lineTo(points[4].toFloat(), points[5].toFloat())
                    lineTo(points[6].toFloat(), points[7].toFloat())
                    close()
                }

                val bounds = RectF()
                path.computeBounds(bounds, true)
                // setPath needs a clip; clipping to the path's own bounds leaves exactly the
                // quadrilateral's area.
                val region = Region()
                region.setPath(
                    path, Region(
                        bounds.left.toInt(),
                        bounds.top.toInt(),
                        bounds.right.toInt(),
                        bounds.bottom.toInt()
                    )
                )

                // Only the first box hit is toggled, because of the return below. The editor gets
                // 0 when a line becomes selected and 1 when it is cleared.
                if (region.contains(hitX, hitY)) {
                    if (line.isSelect == 0) {
                        line.isSelect = 1
                        mBinding.richEditor.replaceDataText(line.boundingBox, 0)
                    } else {
                        line.isSelect = 0
                        mBinding.richEditor.replaceDataText(line.boundingBox, 1)
                    }
                    LogUtils.d("查看几个进入这里", "3333", selectedText)
                    drawRegionsOnBitmap()
                    ThreadUtils.sleep(50)
                    return
                }
            }
        }
    }
}
