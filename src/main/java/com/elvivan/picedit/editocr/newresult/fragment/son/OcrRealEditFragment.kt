/*
 * Shows one page's text recognition result in a rich editor, lets the user edit it, and copies or
 * exports it as a Word file. handleItem supplies the page bean, and onFirstResume binds the host
 * activity, enables event handling and attaches the editor listeners. Each resume or pause calls
 * loadData, which either redisplays the stored result or asks the presenter, whose answer comes
 * back through showOcrResult. Edited regions flow back from the editor as JSON into the page bean,
 * and the text count is kept in pageBean.textCount and posted as event 7.
 */
package com.elvivan.picedit.editocr.newresult.fragment.son

import android.text.TextUtils
import android.view.View
import aspect.TrackEvent
import event.MessageEvent
import callback.ExportCallback
import com.blankj.utilcode.util.LogUtils
import com.elvivan.lib_pdf.model.TextToWordOptions
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions
import com.elvivan.module.common.widget.RichEditor
import com.elvivan.picedit.bean.OcrResultBean
import com.elvivan.picedit.bean.PageNewBean
import com.elvivan.picedit.bean.RegionX
import com.elvivan.picedit.bean.RichBean
import com.elvivan.picedit.databinding.FragmentOcrRealEditBinding
import com.elvivan.picedit.editocr.newresult.OcrNewResultActivity
import com.luck.picture.lib.utils.DateUtils
import app.ocr.contract.OcrContract
import app.entrypoint.KeepAnnotation
import export.AspectInterceptor
import presenter.OcrPresenter
import org.apache.commons.text.StringEscapeUtils
import app.viewpager.base.TypedItemHandler
import com.google.gson.reflect.TypeToken
import app.resource.RouteNavigator
import app.util.FileStorage
import app.util.ShareHelper
import toast.ToastUtils2
import typography.TextSplitter
import utils.ClipboardUtils
import json.JsonUtils
/**
 * 可编辑的文字识别页
 */
@KeepAnnotation
class OcrRealEditFragment : Hilt_OcrRealEditFragment<FragmentOcrRealEditBinding, OcrContract.OcrView, OcrPresenter>(),
    OcrContract.OcrView, TypedItemHandler<PageNewBean> {
    private var pageBean: PageNewBean? = null
    private var loadedOnce = false
    private var host: OcrNewResultActivity? = null

    /**
     * A text change only asks the editor for its JSON and HTML length; the answers arrive later
     * through the JSON and length listeners below.
     */
    private fun initListener() {
        binding.richEditor.setOnTextChangeListener {
            binding.richEditor.getJson()
            binding.richEditor.getHtmlLength()
        }
        binding.richEditor.setCallbackJsonListener {
            // The editor's JSON replaces the regions of the first region entry, so later copy and
            // export read the edited text; it throws if ocrBean or its region is null.
            var list: List<RegionX> = JsonUtils.fromJson(it, object : TypeToken<List<RegionX>>() {}.type)
            val regionX = pageBean?.ocrBean?.region
            regionX!![0].regions = list
            LogUtils.d("数据没有被更新吗",list.size,it)
        }
        binding.richEditor.setCallbackLengthListener {
            // The reported length is converted to Int so updateTextCount also stores it in the
            // page bean.
            updateTextCount(it.toInt())
        }
        binding.richEditor.setImageClickListener(object : RichEditor.ImageClickListener {
            override fun onImageUrl(url: String?) = Unit
            override fun onImageClick() {
                binding.richEditor.showImagePicker()//当前点击图片去做点什么
            }
        })
    }

    override fun onResumeHook() {
        loadData()
    }

    /**
     * A pause reloads the page as a resume does, then scrolls the editor back to the top.
     */
    override fun onPauseHook() {
        loadData()
        binding.richEditor.scrollTo(0, 0)
    }

    /**
     * An existing result is redisplayed without a new request; otherwise the crop file path is
     * used when cropBean is set, else imagePath, which must be non-null, and the write flag picks
     * which presenter call runs.
     */
    private fun loadData() {
        if (pageBean?.ocrBean != null) {
            showOcrResult(pageBean?.ocrBean)
        } else {
            updateTextCount(pageBean?.textCount)
            host?.showLoading()
            val filePath = if (pageBean?.cropBean != null) {
                pageBean?.cropBean!!.getCropFilePath(requireContext())
            } else {
                pageBean?.imagePath!!
            }
            if (pageBean?.write == true) {
                presenter.onTextRecognized(filePath)
            } else {
                presenter.onImagePathSelected(filePath)
            }
        }
    }

    /**
     * A null result posts the failure text as the count; being a String, it leaves
     * pageBean.textCount unchanged.
     */
    override fun showOcrResult(ocrResultBean: OcrResultBean?) {
        host?.loadingPopup?.i1I1lIIIlliili1()
        if ((ocrResultBean == null)) {
            updateTextCount("识别结果：识别失败")
            return
        }
        binding.resultView.visibility = View.VISIBLE
        pageBean?.ocrBean = ocrResultBean
        pushDataToEditor()
    }

    private fun pushDataToEditor() {
        // paghOff true maps to editor mode 1, anything else to 2, the same mapping event 12 uses.
        val mode = if (pageBean?.paghOff == true) {
            1
        } else {
            2
        }
        val stringContent = JsonUtils.toJson((RichBean(mode, pageBean?.ocrBean?.region!![0].regions)))
        // The JSON is escaped with ECMAScript rules (quotes, backslashes, control characters)
        // before it is handed to the editor.
        val escapeEcmaScript = StringEscapeUtils.escapeEcmaScript(stringContent)
        binding.richEditor.setDatas(escapeEcmaScript)
        // A count of -1 triggers a length request, and the length listener later stores the real
        // value; the stored count is posted either way.
        if (pageBean?.textCount == -1) {
            binding.richEditor.getHtmlLength()
        }
        updateTextCount(pageBean?.textCount)

    }

    /**
     * Lines inside a region are joined with no separator, and regions are separated by "\r\n\n",
     * with nothing after the last. For example, regions with lines [a, b] and [c] give
     * "ab\r\n\nc".
     */
    private fun getPlainText(): String {
        val sb = StringBuffer()
        val regions = pageBean!!.ocrBean?.region!![0]
        val size = regions.regions?.size ?: 0
        regions.regions?.forEachIndexed { index, region ->
            region.lines?.forEach {
                sb.append(it.words)
            }
            if (index != size - 1) {
                sb.append("\r\n\n")
            }
        }
        return sb.toString()
    }

    /**
     * Every line gets "\r\n" after it except lines of the last region, so [a, b] and [c] give
     * "a\r\nb\r\nc".
     */
    private fun getRichText(): String {
        val sb = StringBuffer()
        val regions = pageBean!!.ocrBean?.region!![0]
        regions.regions?.forEachIndexed { index, region ->
            region.lines?.forEach {
                sb.append(it.words)
                if (index != regions.regions!!.size - 1) {
                    sb.append("\r\n")
                }
            }
        }
        return sb.toString()
    }

    /**
     * Only Int values update the stored count; any value is still posted as event 7.
     */
    private fun updateTextCount(text: Any?) {
        if (text is Int) {
            pageBean?.textCount = text
        }
        post(MessageEvent(7, text))
    }

    override fun messageEventBusMain(event: MessageEvent) {
        // Events are ignored until onFirstResume has run and while the fragment is not visible.
        if (!isVisible || !loadedOnce) {
            return
        }
        when (event.code) {
            12 -> {
                pageBean?.paghOff = event.data as Boolean
                binding.richEditor.setMode(if (pageBean?.paghOff == true) 1 else 2)
            }

            13 -> {
                // Copying needs at least one region entry whose regions list is non-empty;
                // otherwise nothing happens.
                if (pageBean?.ocrBean?.region.isNullOrEmpty() || pageBean?.ocrBean?.region!![0].regions.isNullOrEmpty()) {
                    return
                }
                ClipboardUtils.copyText(if (pageBean?.paghOff == true) getRichText() else getPlainText())
                ToastUtils2.showToast("全文复制成功")
            }

            14 -> {
                if (pageBean?.ocrBean?.region.isNullOrEmpty() || pageBean?.ocrBean?.region!![0].regions.isNullOrEmpty()) {
                    return
                }
                textToWord()
            }
        }
    }

    @TrackEvent("order_from_ocr")
    private fun textToWord() {
        // paghOff picks the line-per-line text; otherwise region-per-paragraph text is exported.
        val content = if (pageBean?.paghOff == true) {
            getRichText()
        } else {
            getPlainText()
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.showToast("导出内容不能为空~")
            return
        }

        //拆开得到对每一行的word配置项
        var words = TextSplitter("\n").split(content, 0)
        // Trailing empty pieces are dropped, so the document does not end in blank paragraphs.
        while (words.isNotEmpty() && words[words.size - 1].isEmpty()) {
            words = words.subList(0, words.size - 1)
        }
        val wordParagraphOptions = arrayListOf<TextToWordParagraphOptions>()
        // Each remaining piece becomes one paragraph holding a single text run.
        for (item in words) {
            val wordOptions = arrayListOf<TextToWordOptions>()
            wordOptions.add(TextToWordOptions().apply { this.text = item })
            wordParagraphOptions.add(TextToWordParagraphOptions().apply { this.list = wordOptions })
        }

        //合成word
        val textToWordUseCase = AspectInterceptor(
            wordParagraphOptions,
            FileStorage.getDocumentTempDir(),
            "叮叮扫描-" + DateUtils.getYearDataFormat(System.currentTimeMillis()),
            WordConvertCallback(this@OcrRealEditFragment)
        )
        // The export gets the paragraphs, the temp document directory, a file name prefix plus the
        // formatted current time, and a callback.
        textToWordUseCase.execute()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * This must run before loadData, because loadData reads pageBean.
     */
    override fun handleItem(item: PageNewBean) {
        pageBean = item
    }

    override fun onFirstResume() {
        // The activity is cast to OcrNewResultActivity.
        host = activity as OcrNewResultActivity?
        loadedOnce = true
        initListener()
    }

    override fun showOcrError() {
        // A recognition error opens the VIP center route instead of showing a message.
        RouteNavigator.navigate(this, "/common/mine/VipCenterActivity", null, true)
    }

    /**
     * The callback shows a status when the export starts and dismisses progress at the end. On
     * success, message is passed to ShareHelper.shareFile as the file to share.
     */
    class WordConvertCallback(private val fragment: OcrRealEditFragment) : ExportCallback {
        override fun onStart() {
            fragment.showStatus("制作中")
        }

        override fun onResult(success: Boolean, message: String) {
            fragment.dismissProgress()
            if (success) {
                ShareHelper.shareFile(fragment.requireContext(), message)
            } else {
                ToastUtils2.showToast("制作失败")
            }
        }
    }
}
