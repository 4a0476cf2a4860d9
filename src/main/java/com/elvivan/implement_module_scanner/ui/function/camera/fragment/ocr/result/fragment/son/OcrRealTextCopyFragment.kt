/*
 * Shows one page's OCR result as a grid of selectable words and lets the user copy the selection
 * or export it to a Word document. The pager hands over the page through handleItem, and each
 * resume either reuses the page's stored OCR result or asks the presenter to recognise the image,
 * which comes back through showOcrResult. showOcrResult splits the first region's lines into word
 * beans in arrayList, which the selectable view draws and marks as selected. Copy, export and
 * select-all requests arrive as event-bus codes 14, 15 and 16, while the text count and selection
 * state go out as codes 7, 8 and 9.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son

import aop.CheckVip

import android.text.TextUtils
import android.view.View

import callback.ExportCallback

import texttype.isChinese
import texttype.isEnglish
import texttype.isNumber

import com.elvivan.ocr.bean.OCRSelectModeWordBean
import com.elvivan.picedit.bean.OcrResultBean
import com.elvivan.picedit.bean.PageNewBean
import com.elvivan.picedit.databinding.FragmentOcrRealTextBinding
import com.elvivan.picedit.editocr.newresult.OcrNewResultActivity
import com.elvivan.ocr.widget.CustomSelectTextView
import com.elvivan.lib_pdf.model.TextToWordOptions
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions
import com.luck.picture.lib.utils.DateUtils

import app.ocr.contract.OcrContract

import dagger.hilt.android.AndroidEntryPoint

import event.MessageEvent

import app.viewpager.base.TypedItemHandler

import java.util.ArrayList
import java.util.regex.Pattern

import presenter.OcrPresenter
import me.charity.core.base.fragment.BaseMvpFragment

import app.util.FileStorage
import app.util.ShareHelper

import export.AspectInterceptor

import toast.ToastUtil

import utils.ClipboardUtils
import common.ThreadUtils

/**
 * Selectable OCR result text
 */
@AndroidEntryPoint
class OcrRealTextCopyFragment : BaseMvpFragment<FragmentOcrRealTextBinding, OcrContract.OcrView, OcrPresenter>(),
    OcrContract.OcrView  , TypedItemHandler<PageNewBean> {

    private var resultActivity: OcrNewResultActivity? = null
    /**
     * Set only in onFirstResume, after resultActivity and the listeners are in place. Until then
     * messageEventBusMain ignores every event.
     */
    private var ready = false
    /**
     * Assigned by handleItem and read on every resume, so it must be set before the first resume.
     * Its ocrBean serves as the cache of the recognition result.
     */
    private var pageBean: PageNewBean? = null
    /**
     * Owned here and handed to the view by setDatas, so the view and this fragment share the same
     * beans and their isSelected flags.
     */
    private val arrayList: ArrayList<OCRSelectModeWordBean> = arrayListOf()
     override fun handleItem(bean: PageNewBean) {
        pageBean = bean
    }

    /**
     * Posts code 7. The payload is either the page's character count or, when recognition fails, a
     * message string.
     */
    private   fun postTextCount(content: Any?) {
         postEvent(MessageEvent(7, content))
    }

     /**
      * Runs once. It must run before any event is handled, because it is what sets ready.
      */
     override  fun onFirstResume() {
        resultActivity = activity as OcrNewResultActivity?
        ready = true
        bindListeners()
    }

    private fun bindListeners() {
        mBinding.recyclerView.listener = object : CustomSelectTextView.SelectListener {
            override fun onSelectRangeChanged() {
                postSelectionState()
            }

            override fun onSelectBegin() {
                // Blocks the calling thread for 50 ms each time a selection starts.
                ThreadUtils.sleep(50)
            }

            override fun onWordToggled() {
                ThreadUtils.sleep(50)
            }
        }

        mBinding.customRecyclerView.apply {
            // The outer list passes its callbacks on to the selectable text view.
            setListener(mBinding.recyclerView)
        }
    }

    private fun startRecognition() {
        // A page that was already recognised is shown again without calling the presenter.
        if (pageBean?.ocrBean != null) {
            showOcrResult(pageBean?.ocrBean)
            return
        }

        resultActivity?.showLoading()
        // Posts the stored count before the result arrives, so for a page never counted this posts
        // -1.
        postTextCount(pageBean?.textCount)
        // A cropped file is preferred over the raw image. With neither a crop nor an imagePath,
        // the non-null assertion throws.
        val filePath = if (pageBean?.cropBean != null) {
            pageBean?.cropBean!!.getCropFilePath(requireContext())
        } else {
            pageBean?.imagePath!!
        }
        // The write flag picks which presenter entry point runs. Both are expected to end in
        // showOcrResult.
        if (pageBean?.write == true) {
            mPresenter.onTextRecognized(filePath)
        } else {
            mPresenter.onImagePathSelected(filePath)
        }
    }

    /**
     * Joins the selected words into the text to copy
     */
    private fun getSelectedText(): String {
        // Walks the beans in list order and keeps only the selected ones. A word whose region
        // index (cid) differs from the previous selected word starts a new line. Within one
        // region, a word that does not begin exactly where the previous one ended (id plus length)
        // is preceded by a space. For example, "ab" at id 0 followed by "1" at id 2 gives "ab1",
        // but "ab" followed by "c" at id 3 gives "ab c". With nothing selected, the result is
        // empty.
        val stringBuffer = StringBuilder()
        var lastSelectedWord: OCRSelectModeWordBean? = null
        var isSelected = 0
        arrayList.forEach {
            if (it.isSelected) {
                if (isSelected == 0) { // First
                    stringBuffer.append(it.word)
                    isSelected++
                } else { // Not the first time
                    if (lastSelectedWord!!.cid != it.cid) { // Not the same sentence, separated by line breaks
                        stringBuffer.append("\n").append(it.word)
                    } else if (lastSelectedWord!!.id + lastSelectedWord!!.word!!.length != it.id) { // The same sentence, not a continuous word, separated by spaces
                        stringBuffer.append(" ").append(it.word)
                    } else { // The same sentence, consecutive words
                        stringBuffer.append(it.word)
                    }
                }
                lastSelectedWord = it
            }
        }
        return stringBuffer.toString()
    }

    /**
     * Splits the lines of the first region into selectable words
     */
    private fun buildWordList() {
        arrayList.clear()
        // Throws if no OCR result or region list is present. The callers only reach this after
        // showOcrResult has stored a non-null ocrBean.
        val region = pageBean?.ocrBean?.region!!
        var index = 0
        // cid is the index within region[0].regions, so all lines of one region share a cid, and
        // id is the character offset within its own line.
        region[0].regions?.forEachIndexed { cid, pencentBean ->
            pencentBean.lines?.forEachIndexed { _, lineBean ->
                val pattern: Pattern = Pattern.compile("[\\u4E00-\\u9FA5]|[a-zA-Z]")
                val matcher = pattern.matcher(lineBean.words)
                // A line with no CJK ideograph and no Latin letter, such as one made only of
                // digits and symbols, adds no beans at all.
                if (matcher.find()) {
                    val stringBuffer = StringBuilder(lineBean.words)
                    for (j in 0 until stringBuffer.length) {
                        val string = stringBuffer.substring(j, j + 1)
                        if (isChinese(string)) { // Chinese
                            val bean = OCRSelectModeWordBean()
                            bean.index = index
                            bean.word = string
                            bean.id = j
                            bean.cid = cid
                            bean.type = OCRSelectModeWordBean.TYPE_CHINESE
                            arrayList.add(bean)
                        } else if (isEnglish(string)) { // an English letter
                            // index equals the number of beans added so far, so arrayList[index -
                            // 1] is the last bean. The j > 0 check keeps the merge inside the
                            // current line, and a merged letter skips index++ because no bean was
                            // added. For example, "ab" becomes one bean with id 0.
                            if (index > 0 && j > 0 && isEnglish(arrayList[index - 1].word!!)) {
                                arrayList[index - 1].word = arrayList[index - 1].word+string
                                continue
                            } else {
                                val bean = OCRSelectModeWordBean()
                                bean.index = index
                                bean.word = string
                                bean.id = j
                                bean.cid = cid
                                bean.type = OCRSelectModeWordBean.TYPE_EN
                                arrayList.add(bean)
                            }
                        } else if (isNumber(string)) { // Number
                            // Consecutive digits merge into one bean the same way letters do, so
                            // "12" becomes a single word.
                            if (index > 0 && j > 0 && isNumber(arrayList[index - 1].word!!)) {
                                arrayList[index - 1].word = arrayList[index - 1].word+string
                                continue
                            } else {
                                val bean = OCRSelectModeWordBean()
                                bean.index = index
                                bean.word = string
                                bean.id = j
                                bean.cid = cid
                                bean.type = OCRSelectModeWordBean.TYPE_NUMBER
                                arrayList.add(bean)
                            }
                        } else {
                            val bean = OCRSelectModeWordBean()
                            bean.index = index
                            bean.word = string
                            bean.id = j
                            bean.cid = cid
                            // Only a plain space counts as empty. Every other symbol becomes its
                            // own bean of the other type.
                            bean.type = if (string == " ") {
                                OCRSelectModeWordBean.TYPE_EMPTY
                            } else {
                                OCRSelectModeWordBean.TYPE_OTHER
                            }
                            arrayList.add(bean)
                        }
                        index++
                    }
                }
            }
        }
        // Runs after the whole list is rebuilt, so previous selections are dropped on each call.
        mBinding.recyclerView.setDatas(arrayList)
    }

    @CheckVip("order_from_ocr")
    private fun exportToWord() {
        val selectedText = getSelectedText()
        if (TextUtils.isEmpty(selectedText)) {
            ToastUtil.show("\u8bf7\u9009\u62e9\u8981\u5bfc\u51fa\u7684\u5185\u5bb9")
            return
        }
        // Each line of the selection becomes one paragraph with a single text run. Trailing empty
        // pieces are dropped, so ["a","","b",""] keeps its first three entries, and a selection
        // with no non-empty piece exports no paragraphs.
        val split = selectedText.split("\n".toRegex()).toTypedArray()
        val itemIndex = split.indexOfLast { it.isNotEmpty() }
        val realSplit = if (itemIndex < 0) {
            arrayOf<String>()
        } else {
            split.take(itemIndex + 1).toTypedArray()
        }
        val list: MutableList<TextToWordParagraphOptions> =
            ArrayList()
        for (item in realSplit) {
            val options2: MutableList<TextToWordOptions> = ArrayList()
            options2.add(TextToWordOptions().apply {
                text = item
            })
            list.add(TextToWordParagraphOptions().apply {
                this.list = options2
            })
        }
        // The file name is a fixed prefix followed by the current time as formatted by DateUtils.
        // The file is written into the document temp directory.
        AspectInterceptor(list, FileStorage.getDocumentTempDir(),
            "\u5168\u80fd\u624b\u673a\u626b\u63cf\u738b-${DateUtils.getYearDataFormat(System.currentTimeMillis())}",object : ExportCallback{
                override fun onResult(status: Boolean, filePath: String) {
                    // Called before the status is checked, so it runs after both success and
                    // failure. On success, the file is opened through the share helper.
                    showLoadingView()
                    if (status) {
                        ShareHelper.openFile(requireContext(), filePath)
                    }else{
                        ToastUtil.show("\u5236\u4f5c\u5931\u8d25")
                    }
                }

                override fun onStart() {
                    showLoadingMessage("\u5236\u4f5c\u4e2d")
                }

            }).execute()
    }

    private fun updateTextCount() {
        // Adds up the line texts of the first region without separators and stores their length as
        // textCount. For example, the lines "ab" and "c d" give 5.
        val region = pageBean?.ocrBean?.region!!
        val text = StringBuffer()
        region[0].regions?.forEach { pencentBean ->
            pencentBean.lines?.forEach { lineBean ->
                text.append(lineBean.words)
            }
        }
        pageBean?.textCount = text.toString().length
    }

    /**
     * Callback call the interface to refresh
     */
    override fun onPauseHook() {
        // Shows the cached result again if one exists. Doing so rebuilds the word list and clears
        // the selection.
        if (pageBean?.ocrBean != null) {
            showOcrResult(pageBean?.ocrBean)
        }
    }
    override fun onResumeHook() {
        startRecognition()
    }

    /**
     * OCR Scan results. Under certain circumstances, the identification may fail, in which case no processing is required
     */
    override fun showOcrResult(ocrBean: OcrResultBean?) {
        // Called before the null check, so it runs whether or not recognition succeeded.
        resultActivity?.loadingPopup?.i1I1lIIIlliili1()
        if (ocrBean == null) {
            postTextCount("\u8bc6\u522b\u7ed3\u679c\uff1a\u8bc6\u522b\u5931\u8d25")
            return
        }
        mBinding.ocrResultLayout.visibility = View.VISIBLE
        // Storing the result makes the next startRecognition take the cached path.
        pageBean?.ocrBean = ocrBean
        buildWordList()
        // -1 marks a count that has not been worked out yet. A count already stored is kept.
        if (pageBean?.textCount == -1) {
            updateTextCount()
        }
        postTextCount(pageBean?.textCount)
    }

    private fun postSelectionState() {
        var isSelectedTip = false
        var selectedSize = 0
        // 8 carries whether anything is selected, and 9 whether everything is. With an empty
        // list, 9 is true because 0 == size.
        for (item in arrayList){
            if (item.isSelected) {
                isSelectedTip = true
                selectedSize++
            }
        }
        postEvent(MessageEvent(8, isSelectedTip))
        postEvent(MessageEvent(9, selectedSize == arrayList.size))
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        // Events that arrive while the fragment is paused or before onFirstResume are dropped, not
        // queued.
        if (!isResumed || !ready) {
            return
        }
        when (messageEvent.code) {
            // The nested checks make sure that region[0].regions exists and is not empty before
            // the export reads it.
            14 -> if (isResumed) {
                // Export the selected text to a Word document
                if (pageBean?.ocrBean != null && pageBean?.ocrBean!!.region != null && pageBean?.ocrBean!!.region!!.isNotEmpty() &&
                    pageBean?.ocrBean!!.region!![0].regions != null &&
                    pageBean!!.ocrBean!!.region!![0].regions!!.isNotEmpty()
                ) {
                    exportToWord()
                }
            }

            15-> { // copy the text
                if (pageBean?.ocrBean != null && pageBean?.ocrBean!!.region != null && pageBean?.ocrBean!!.region!!.isNotEmpty() && pageBean!!.ocrBean!!.region!![0].regions != null && pageBean!!.ocrBean!!.region!![0].regions!!.isNotEmpty()) {
                    // Nothing is copied and no toast is shown when the selection is empty.
                    getSelectedText().let {
                        if (!TextUtils.isEmpty(it)) {
                            ClipboardUtils.copyText(it)
                            ToastUtil.show("\u590d\u5236\u6210\u529f")
                        }
                    }
                }
            }
            16  ->{
                // The event data must be a Boolean, or the cast throws.
                val isAllSelected =  messageEvent.data as Boolean
                arrayList.forEach {
                    it.isSelected = isAllSelected
                }
                // The selection flags live on the beans, so the view has to be redrawn to show the
                // change. Only 8 is posted here, not 9.
                mBinding.recyclerView.invalidate()
                postEvent(MessageEvent(8, isAllSelected))
            }
        }
    }


    /**
     * Has an empty body.
     */
    fun onDataChanged() {
    }

    /**
     * Has an empty body, so a recognition error shows nothing here.
     */
    override fun showOcrError() {
    }

    /**
     * Returns the live list rather than a copy, so callers see later rebuilds and share the
     * selection flags.
     */
    fun getWordList(): ArrayList<OCRSelectModeWordBean> {
        return arrayList
    }


}
