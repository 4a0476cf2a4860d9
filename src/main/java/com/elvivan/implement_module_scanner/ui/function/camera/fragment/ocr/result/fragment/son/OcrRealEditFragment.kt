/*
 * A fragment shows one page's OCR text in a rich-text editor and lets the user edit it, copy it
 * and export it to a Word document. handleItem supplies the page bean. onResumeHook then calls
 * uploadPage, which either reuses a cached ocrBean or sends the image path to the presenter.
 * Results come back through showOcrResult, which stores the bean and loads it into the editor with
 * refreshEditor. Editor callbacks write edited regions back into the first region of the page bean
 * and report the text length, which updateTextCount stores and posts as event code 7. Bus events
 * 12, 13 and 14 switch the editor mode, copy the text or export it, but only while the fragment is
 * resumed and after onFirstResume has run.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son

import android.text.TextUtils
import android.view.View

import androidx.core.os.bundleOf

import aop.VipCheck

import app.viewpager.base.TypedItemHandler

import callback.ExportCallback

import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.picedit.bean.OcrResultBean
import com.elvivan.picedit.bean.PageNewBean
import com.elvivan.picedit.bean.Region
import com.elvivan.picedit.bean.RegionX
import com.elvivan.picedit.bean.RichBean
import com.elvivan.picedit.databinding.FragmentOcrRealEditBinding
import com.elvivan.picedit.editocr.newresult.OcrNewResultActivity
import com.elvivan.module.common.widget.RichEditor
import com.elvivan.lib_pdf.model.TextToWordOptions
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions
import com.luck.picture.lib.utils.DateUtils

import app.ocr.contract.OcrContract

import dagger.hilt.android.AndroidEntryPoint

import event.MessageEvent

import toast.ToastUtil
import app.resource.RouteNavigator

import app.util.ShareHelper

import org.apache.commons.text.StringEscapeUtils

import presenter.OcrPresenter
import me.charity.core.base.fragment.BaseMvpFragment

import app.util.FileStorage

import export.AspectInterceptor

import utils.ClipboardUtils
import json.JsonUtils
@AndroidEntryPoint
class OcrRealEditFragment :
    BaseMvpFragment<FragmentOcrRealEditBinding, OcrContract.OcrView, OcrPresenter>(),
    OcrContract.OcrView, TypedItemHandler<PageNewBean> {

    /**
     * Returns true in every case.
     */
    fun allowsBackPress(): Boolean {
        return true
    }


    /**
     * Cast from getActivity in onFirstResume and null until then, so every use goes through a safe
     * call.
     */
    private var activity: OcrNewResultActivity? = null
    /**
     * Set only in onFirstResume; messageEventBusMain ignores every event until it is true.
     */
    private var isInitialized: Boolean = false
    /**
     * Set by handleItem; reads use safe calls, but several paths force-unwrap its nested ocrBean
     * and region fields.
     */
    private var pageBean: PageNewBean? = null

    override fun onFirstResume() {
        activity = getActivity() as OcrNewResultActivity?
        isInitialized = true

        // Listeners are attached here once, not on every resume.
        setListeners()
    }


    // Every line of every region ends with a line break, except within the last region.
    fun getPlainTextLines(): String {
        // Only the first entry of region is read. Throws if pageBean, ocrBean or region is null or
        // region is empty, so callers must check first, as the 13 and 14 branches do.
        val region: Region = pageBean?.ocrBean?.region!![0]
        val sb: StringBuffer = StringBuffer()
        region.regions?.forEachIndexed { i, regionsItems ->
            regionsItems.lines?.forEach { newLine ->
                sb.append(newLine.words)
                // With regions [a, b] and [c], region 0 appends a\r\n and b\r\n, and region 1
                // appends only c, giving a\r\nb\r\nc.
                if (i != region.regions!!.size - 1) {
                    sb.append("\r\n")
                }
            }
        }
        return sb.toString()
    }

    // Regions are separated by a blank line; lines within a region are joined directly.
    fun getPlainText(): String {
        val region: Region = pageBean?.ocrBean?.region!![0]
        val sb: StringBuffer = StringBuffer()
        region.regions?.forEachIndexed { i, regionsItems ->
            regionsItems.lines?.forEach { newLine ->
                sb.append(newLine.words)
            }
            // With regions [a, b] and [c], this gives ab\r\n\nc, so the lines of one region run
            // together with no separator.
            if (i != region.regions!!.size - 1) {
                sb.append("\r\n\n")
            }
        }
        return sb.toString()
    }

    fun setListeners() {
        // The return values of both calls are ignored; the page bean is updated only in the JSON
        // and length callbacks below.
        binding.richEditor.setOnTextChangeListener {
            binding.richEditor.getJson()
            binding.richEditor.getHtmlLength()
        }
        // Parses the editor's JSON as a list of RegionX and replaces the regions of the first
        // region, so later copy and export read the edited text.
        binding.richEditor.setCallbackJsonListener { json: String ->
            val changeFaceSuccessBean = JsonUtils.fromJson<List<RegionX>>(
                json,
                object : TypeToken<List<RegionX>>() {}.type
            )
            // Throws if ocrBean or its region list is null or empty at the time of the callback.
            pageBean?.ocrBean?.region!![0].regions = changeFaceSuccessBean
            LogUtils.d("数据没有被更新吗", changeFaceSuccessBean.size, json)
        }
        // A length string that is not a number makes toInt throw.
        binding.richEditor.setCallbackLengthListener { length: String ->
            updateTextCount(length.toInt())
        }
        binding.richEditor.setImageClickListener(object : RichEditor.ImageClickListener {
            override fun onImageClick() {
                binding.richEditor.showImagePicker()
            }

            override fun onImageUrl(content: String?) {

            }
        })
    }

    /**
     * Only an Int is stored as textCount. Any other value, such as the failure text, is still
     * posted under code 7.
     */
    fun updateTextCount(o: Any?) {
        if (o is Int) {
            pageBean?.textCount = o
        }
        postEvent(
            MessageEvent(
                7,
                o
            )
        )
    }

    fun refreshEditor() {
        // Mode is 1 only when paghOff is false; it is 2 when paghOff is true or when pageBean is
        // null.
        val richBean = RichBean(
            if (pageBean?.paghOff == false) 1 else 2,
            pageBean?.ocrBean?.region!![0].regions
        )

        // The JSON is escaped as an ECMAScript string literal, so quotes and backslashes in the
        // recognized text survive being passed to the editor.
        val e = StringEscapeUtils.escapeEcmaScript(JsonUtils.toJson(richBean))

        binding.richEditor.setDatas(e)

        // A textCount of -1 triggers a length request; the current value, possibly still -1, is
        // posted right after.
        if (pageBean?.textCount == -1) {
            binding.richEditor.getHtmlLength()
        }
        updateTextCount(pageBean?.textCount)
    }

    override fun showOcrResult(bean: OcrResultBean?) {
        // Runs before the null check, so it happens for both a result and a failure.
        activity?.loadingPopup?.i1I1lIIIlliili1()

        // A null result posts the failure text under code 7 and leaves the cached ocrBean and the
        // editor as they were.
        if (bean == null) {
            updateTextCount("识别结果：识别失败")
            return
        }
        binding.resultView.visibility = View.VISIBLE
        // Caching the bean lets later calls to uploadPage reload it without recognizing the image
        // again.
        pageBean?.ocrBean = bean

        refreshEditor()
    }

    override fun handleItem(bean: PageNewBean) {
        pageBean = bean
    }

    override fun onPauseHook() {

        // A cached result is loaded into the editor again before scrolling back up.
        if (pageBean?.ocrBean != null) {
            showOcrResult(pageBean?.ocrBean)
        }

        // 回到顶部
        binding.richEditor.scrollTo(0, 0)
    }

    override fun onResumeHook() {
        uploadPage()
    }

    override fun showOcrError() {
        RouteNavigator.navigate(this, "/common/mine/VipCenterActivity", bundleOf("orderFrom" to "OCR"))
    }

    fun uploadPage() {
        if (pageBean?.ocrBean != null) {
            showOcrResult(pageBean?.ocrBean)
        } else {
            // The stored count is posted before recognition starts.
            updateTextCount(pageBean?.textCount)

            activity?.showLoading()

            // The crop file path is preferred over the raw image path; if neither a crop bean nor
            // an image path is present, imagePath!! throws.
            val filePath = if (pageBean?.cropBean != null) {
                pageBean?.cropBean!!.getCropFilePath(requireContext())
            } else {
                pageBean?.imagePath!!
            }

            // The write flag decides which presenter entry point receives the file path.
            if (pageBean?.write == true) {
                presenter.onTextRecognized(filePath)
            } else {
                presenter.onImagePathSelected(filePath)
            }
        }
    }

    @VipCheck("order_from_ocr")
    fun exportToWord() {
        // paghOff true uses the version with a line break after every line; otherwise regions are
        // separated by blank lines.
        val plainText = if (pageBean?.paghOff == true) {
            getPlainTextLines()
        } else {
            getPlainText()
        }

        if (TextUtils.isEmpty(plainText)) {
            ToastUtil.show("导出内容不能为空~")
            return
        }

        // Splits on \n only, so each \r stays at the end of its piece, and trailing empty pieces
        // are dropped. For example, ab\r\n\nc becomes [ab\r, empty, c], so the blank separator
        // turns into an empty paragraph.
        val strings =
            Regex("\n").split(plainText, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
        val options = ArrayList<TextToWordParagraphOptions>()
        // Each piece becomes one paragraph holding a single text run.
        for (str in strings) {
            val options1: ArrayList<TextToWordOptions> = ArrayList()
            val wordOptions = TextToWordOptions()
            wordOptions.text = str
            options1.add(wordOptions)
            val paragraphOptions = TextToWordParagraphOptions()
            paragraphOptions.list = options1
            options.add(paragraphOptions)
        }

        // The file name is a fixed prefix plus the current time formatted by DateUtils, and the
        // file is written to the document temp directory.
        AspectInterceptor(
            options,
            FileStorage.getDocumentTempDir(),
            "全能手机扫描王-" + DateUtils.getYearDataFormat(System.currentTimeMillis()),
            object : ExportCallback {
                override fun onStart() {
                    showLoadingMessage("制作中")
                }

                override fun onResult(success: Boolean, path: String) {
                    // Runs before either branch, so the call is made whether or not the export
                    // succeeds.
                    showLoadingView()

                    if (success) {
                        ShareHelper.openFile(requireContext(), path)
                    } else {
                        ToastUtil.show("制作失败")
                    }
                }
            }).execute()
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        // Both conditions are needed, which keeps events from reaching a paused fragment or one
        // whose activity field is still unset.
        if (isResumed() && isInitialized) {
            when (messageEvent.code) {
                12 -> {
                    // The cast throws if the event data is not a Boolean.
                    val change = messageEvent.data as Boolean

                    pageBean?.paghOff = change

                    // Uses the same mode rule as refreshEditor, so the editor mode follows the
                    // stored flag.
                    binding.richEditor.setMode(if (pageBean?.paghOff == false) 1 else 2)
                }
                13 -> {
                    // These checks guard the force-unwraps in getPlainText and getPlainTextLines,
                    // which would throw on a missing or empty region list.
                    if (pageBean?.ocrBean != null) {
                        val region: List<Region>? = pageBean?.ocrBean?.region

                        if (!region.isNullOrEmpty()) {
                            val lines: List<RegionX>? = pageBean?.ocrBean!!.region!![0].regions
                            if (!lines.isNullOrEmpty()) {
                                ClipboardUtils.copyText(
                                    if (pageBean?.paghOff == true) {
                                        getPlainTextLines()
                                    } else {
                                        getPlainText()
                                    }
                                )
                                ToastUtil.show("全文复制成功")
                            }
                        }
                    }
                }
                14 -> {
                    if (isResumed()) {
                        if (pageBean?.ocrBean != null) {
                            val region: List<Region>? = pageBean?.ocrBean?.region
                            if (!region.isNullOrEmpty()) {
                                // Only when the first region has at least one entry does export go
                                // ahead.
                                val lines: List<RegionX>? = pageBean?.ocrBean!!.region!![0].regions
                                if (!lines.isNullOrEmpty()) {
                                    exportToWord()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
