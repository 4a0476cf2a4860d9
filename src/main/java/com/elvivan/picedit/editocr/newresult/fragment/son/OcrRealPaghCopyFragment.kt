/*
 * Shows one page's OCR text as a list of selectable paragraphs, and copies the selected ones to
 * the clipboard or exports them to a Word file. handleItem stores the page. On pause and on
 * resume, refresh either replays the stored result through showOcrResult or asks the presenter to
 * recognize the page's image. showOcrResult rebuilds selectedParghs, and every selection, copy and
 * export reads the isSelect flags on those ParghBean objects. Bus events 14, 15 and 16 drive
 * export, copy and select-all, and only once the fragment has been resumed and is visible.
 */
package com.elvivan.picedit.editocr.newresult.fragment.son

import android.text.TextUtils
import android.view.View
import aspect.GuardedAction
import com.blankj.utilcode.util.LogUtils
import com.elvivan.lib_pdf.model.TextToWordOptions
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions
import com.elvivan.picedit.bean.OcrResultBean
import com.elvivan.picedit.bean.PageNewBean
import com.elvivan.picedit.bean.ParghBean
import com.elvivan.picedit.databinding.FragmentOcrRealPaghBinding
import com.elvivan.picedit.editocr.newresult.OcrNewResultActivity
import com.elvivan.picedit.editocr.newresult.adapter.OcrParghAdapter
import com.luck.picture.lib.utils.DateUtils
import app.ocr.contract.OcrContract
import dagger.hilt.android.AndroidEntryPoint
import utils.ClipboardUtils
import device.VibrateUtils
import event.MessageEvent
import export.AspectInterceptor
import callback.ExportCallback
import presenter.OcrPresenter
import toast.ToastUtils2
import app.util.FileStorage
import app.util.ShareHelper
import app.viewpager.base.TypedItemHandler
import java.util.regex.Pattern

/**
 * 选段复制
 */
@AndroidEntryPoint
class OcrRealPaghCopyFragment :
    Hilt_OcrRealPaghCopyFragment<FragmentOcrRealPaghBinding, OcrContract.OcrView, OcrPresenter>(),
    OcrContract.OcrView, TypedItemHandler<PageNewBean> {
    /**
     * Null until handleItem runs; refresh and showOcrResult use it through safe calls, but
     * refresh's file!! still needs an image path.
     */
    private var pageBean: PageNewBean? = null
    private val adapter: OcrParghAdapter by lazy {
        OcrParghAdapter().apply {
            // Each click flips one paragraph's flag and then reports the new selection totals
            // through events 8 and 9.
            setOnItemClickListener { adapter, view, position ->
                VibrateUtils.vibrate(50)
                getItem(position).isSelect = !getItem(position).isSelect
                iIlI1ilIlIiiil(position)
                updateSelectionState()
            }
        }
    }
    override fun handleItem(item: PageNewBean) {
        pageBean = item
    }

    override fun showOcrError() {
        // 无异常展示
    }


    /**
     * The loading popup is hidden first, so the null branch dismisses it too. textCount is treated
     * as unset while it is -1, so the full character count is only worked out once per page.
     */
    override fun showOcrResult(resultBean: OcrResultBean?) {
        ocrActivity?.loadingPopup?.i1I1lIIIlliili1()
        if (null == resultBean) {
            postMessage("识别结果：识别失败")
            return
        }
        binding.resultLayout.visibility=View.VISIBLE
        pageBean?.ocrBean = resultBean
        updateTextCount2()
        if (pageBean?.textCount == -1) {
            updateTextCount()
        }
        postMessage(pageBean?.textCount)
    }

    /**
     * Holds every paragraph that passed the letter filter, not only the chosen ones; the chosen
     * ones are those with isSelect true.
     */
    private val selectedParghs: MutableList<ParghBean> by lazy { ArrayList() }


    /**
     * refresh replays the stored result through showOcrResult, which rebuilds the paragraphs with
     * isSelect false, so any selection is reset on each pause and resume.
     */
    override fun onPauseHook() {
        refresh()

    }
    override fun onResumeHook() {
        refresh()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Joins the selected paragraphs with "\n", for example "A" and "B" give "A\nB". With nothing
     * selected it copies an empty string and still shows the toast.
     */
    fun copySelectedText(){
        val builder=StringBuffer()
        selectedParghs.forEachIndexed { index, value ->
            if(value.isSelect){
                if(builder.isNotEmpty()){
                    builder.append("\n")
                }
                builder.append(value.content)
            }
        }

        ClipboardUtils.copyText(builder.toString())
        ToastUtils2.show("复制成功")
    }


    /**
     * Needs ocrBean.region to be non-null and non-empty, or it throws. Line words are joined with
     * no separator, so lines "ab" and "cd" give a count of 4.
     */
    fun updateTextCount(){
        val ocrResult=pageBean?.ocrBean
        val region=ocrResult?.region!![0]
        val stringBuilder:StringBuffer
        stringBuilder  = StringBuffer();
        region.regions?.forEachIndexed { index,r->
            r.lines?.forEach { line ->
                stringBuilder.append(line.words)
            }
        }
        pageBean?.textCount=stringBuilder.toString().length
    }

    /**
     * Makes one paragraph per inner region of the first region entry, with its lines joined
     * without separators. It has the same non-empty region precondition as updateTextCount.
     */
    private fun updateTextCount2(){
        selectedParghs.clear()
        val ocrResult = pageBean?.ocrBean
        val region = ocrResult?.region!![0]
        val list=region.regions
        list?.forEachIndexed { index, t ->
            val transcription = StringBuffer()
            t.lines?.forEach { line ->
                 transcription.append(line.words)
            }
            if (transcription.toString().isNotEmpty()){
                // 只保留含有中文或英文字母的段落
                val regex="[\\u4E00-\\u9FA5]|[a-zA-Z]"
                val pattern= Pattern.compile(regex)
                val matcher=pattern.matcher(transcription.toString())
                // One Chinese character or Latin letter is enough: "12a" is kept, while "123" or
                // "--" is dropped.
                if (matcher.find()){
                    selectedParghs.add(ParghBean(transcription.toString(),false))
                }
            }
        }
        binding.recyclerView.setAdapter(adapter)
        adapter.lll1lII1IIIi1lIi(selectedParghs)
        LogUtils.d("当前选段复制",selectedParghs.size)

    }

    fun updateSelectionState(){
        val selectionCount = selectedParghs.count { it.isSelect }
        val hasSelection = selectionCount > 0
        // With no paragraphs at all, 0 equals 0, so this sends true while hasSelection is false.
        val allSelected = selectionCount == selectedParghs.size
        postEventDefault(MessageEvent(8,hasSelection))
        postEventDefault(MessageEvent(9,allSelected))
    }


    fun postMessage(massage: Any?) {

        // The payload under code 7 is either a failure message string or the nullable Int
        // textCount.
        postEventDefault(MessageEvent(7, massage))
    }

    @GuardedAction("order_from_ocr")
    private fun textToWord() {
        // Each selected paragraph becomes one line of this text. Splitting on "\n" then turns each
        // line into its own Word paragraph, and dropLastWhile removes trailing empty pieces.
        val selectedText = getSelectedText()
        if (TextUtils.isEmpty(selectedText)) {
            ToastUtils2.show("请选择要导出的段落")
            return
        }
        val list = selectedText.split("\n".toRegex())
        val content = list.dropLastWhile { it.isEmpty() }.toTypedArray()
        val beans = content
            .mapTo(ArrayList()) { text ->
                TextToWordParagraphOptions().apply {
                    this.list = mutableListOf(TextToWordOptions().apply { this.text = text })
                }
            }

        // The file goes to the document temp dir, named with a fixed prefix and the formatted
        // current time, and the callback reports progress back to this fragment.
        AspectInterceptor(
            beans,
            FileStorage.getDocumentTempDir(),
            "示例应用-" + DateUtils.getYearDataFormat(System.currentTimeMillis()),
            WordExportCallback(this)
        ).execute()
    }

    /**
     * Keeps a strong reference to the fragment. The file is shared on success only while the
     * fragment still has a context.
     */
    class WordExportCallback(private val fragment: OcrRealPaghCopyFragment) : ExportCallback {
        override fun onStart() {
            fragment.showLoadingMessage("制作中")
        }

        override fun onResult(success: Boolean, filePath: String) {
            fragment.showLoadingView()
            if (success) {
                fragment.context?.let { ShareHelper.shareFile(it, filePath) }
            } else {
                ToastUtils2.show("制作失败")
            }
        }
    }


    fun getSelectedText():String{
        var stringBuilder=StringBuffer()
        selectedParghs.forEachIndexed { index, value ->
            if(value.isSelect){
                if(stringBuilder.isNotEmpty()){
                    stringBuilder.append("\n")
                }
                stringBuilder.append(value.content)
            }
        }
        return stringBuilder.toString()
    }
    private var ocrActivity: OcrNewResultActivity? = null
    private var isFirstResumed = false
    override fun onFirstResume() {
        // Casting to a nullable type still throws if the host is a different activity. Before this
        // runs, refresh's showLoading call is skipped.
        ocrActivity = activity as OcrNewResultActivity?
        isFirstResumed = true
    }


    fun refresh() {
        if (null != pageBean?.ocrBean) {
            showOcrResult(pageBean?.ocrBean)
        } else {
            ocrActivity?.showLoading()
            postMessage(pageBean?.textCount)
            // The cropped file is preferred over the original imagePath. The write flag chooses
            // which presenter method handles it.
            val file = if (null != pageBean?.cropBean) pageBean?.cropBean?.getCropFilePath(
                requireContext()
            ) else pageBean?.imagePath
            if (pageBean?.write == true) {
                presenter.onTextRecognized(file!!)
            } else {
                presenter.onImagePathSelected(file!!)
            }
        }
    }
    override fun messageEventBusMain(message: MessageEvent) {
        // Events are ignored until onFirstResume has run and while the fragment is hidden. This
        // keeps pages that are not on screen from reacting.
        if (isVisible && isFirstResumed) {
            when (message.code) {
                14 -> {
                    // Export and copy run only when the first region entry has inner regions, so
                    // an empty result triggers neither.
                    if (null != pageBean?.ocrBean) {
                        if (null != pageBean!!.ocrBean?.region && pageBean!!.ocrBean?.region!!.isNotEmpty()) {
                            val region = pageBean!!.ocrBean!!.region!!
                            val regions = region[0].regions
                            if (!regions.isNullOrEmpty()) {
                                textToWord()
                            }
                        }
                    }
                }
                15 -> {
                    if (null != pageBean?.ocrBean) {
                        if (null != pageBean!!.ocrBean?.region && pageBean!!.ocrBean?.region!!.isNotEmpty()) {
                            val region = pageBean!!.ocrBean!!.region!!
                            val regions = region[0].regions
                            if (!regions.isNullOrEmpty()) {
                                copySelectedText()
                            }
                        }
                    }
                }
                16 ->{
                    // The payload must be a Boolean, or the cast throws. Only event 8 is re-posted
                    // here, even though all flags now match the payload.
                    val booleanValue = message.data as Boolean
                    selectedParghs.forEach {
                        it.isSelect=booleanValue
                    }
                    adapter.lI1illl1liI1il()
                    postEventDefault(MessageEvent(8,booleanValue))
                }
                else -> {
                }
            }
        }
    }



}
