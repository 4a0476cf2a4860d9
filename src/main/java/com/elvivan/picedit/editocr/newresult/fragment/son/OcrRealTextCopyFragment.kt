/*
 * Shows the OCR result of one page as selectable words and turns the selection into clipboard text
 * or a Word export. A page arrives through handleItem. Each resume or pause then either reuses the
 * cached pageBean.ocrBean or asks the presenter to recognize the cropped or original image.
 * showOcrResult caches the result, splits its lines into wordList and hands that list to the
 * selectable view. Selection changes from the view, and the export, copy and select-all codes from
 * the event bus, all work on that shared wordList, and events are only handled after onFirstResume
 * has stored the activity and bound the listeners.
 */
package com.elvivan.picedit.editocr.newresult.fragment.son

import android.text.TextUtils
import android.view.View
import utils.ClipboardUtils
import common.ThreadUtils
import app.entrypoint.KeepAnnotation
import event.MessageEvent
import callback.ExportCallback
import app.ocr.contract.OcrContract
import presenter.OcrPresenter
import texttype.isChinese
import texttype.isEnglish
import texttype.isNumber
import toast.ToastUtils2
import track.TrackAction
import export.AspectInterceptor
import app.util.FileStorage
import app.util.ShareHelper
import app.viewpager.base.TypedItemHandler
import com.elvivan.lib_pdf.model.TextToWordOptions
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions
import com.elvivan.ocr.bean.OCRSelectModeWordBean
import com.elvivan.ocr.widget.CustomSelectTextView
import com.elvivan.picedit.bean.OcrResultBean
import com.elvivan.picedit.bean.PageNewBean
import com.elvivan.picedit.databinding.FragmentOcrRealTextBinding
import com.elvivan.picedit.editocr.newresult.OcrNewResultActivity
import com.luck.picture.lib.utils.DateUtils
import java.util.regex.Pattern

/**
 * OCR 复制模式。
 *
 * 使用 `CustomSelectTextView` 展示识别结果，支持选中文本，并通过事件总线处理：
 *    - 将选中文本导出为 Word
 *    - 把选中文本复制到剪贴板
 *    - 全选 / 取消全选
 * 同时发送消息事件更新父 Activity 的 UI（如文字统计、“全选”按钮状态）。
 */
@KeepAnnotation
class OcrRealTextCopyFragment :
    Hilt_OcrRealTextCopyFragment<FragmentOcrRealTextBinding, OcrContract.OcrView, OcrPresenter>(),
    OcrContract.OcrView,
    TypedItemHandler<PageNewBean> {

    /**
     * Set by handleItem; refreshContent needs it to be non-null before the first refresh, because
     * the uncropped path asserts imagePath with !!.
     */
    var pageBean: PageNewBean? = null
    /**
     * Becomes true in onFirstResume; until then messageEventBusMain ignores every event.
     */
    private var initialized = false
    private var activity: OcrNewResultActivity? = null

    /**
     * Holds one entry per kept character, except that a run of letters or a run of digits within a
     * line shares one entry; each entry's index equals its position in this list.
     */
    val wordList = ArrayList<OCRSelectModeWordBean>()

    /**
     * Pausing also refreshes, so once a result is cached this rebuilds wordList from it.
     */
    override fun onPauseHook() {
        refreshContent()
    }

    override fun onResumeHook() = refreshContent()

    private fun bindListeners() {
        // A changed selection range re-posts the selection state; the begin and toggle callbacks
        // only pause the calling thread for 50 ms.
        mBinding.recyclerView.listener = object : CustomSelectTextView.SelectListener {
            override fun onSelectBegin() {
                ThreadUtils.sleep(50)
            }

            override fun onSelectRangeChanged() = notifySelectionChanged()

            override fun onWordToggled() {
                ThreadUtils.sleep(50)
            }
        }
        mBinding.customRecyclerView.setListener(mBinding.recyclerView)
    }

    // region TypedItemHandler & Refresh
    override fun handleItem(bean: PageNewBean) {
        pageBean = bean
    }

    /**
     * Reuses the cached result when present; otherwise it shows loading, posts the stored count
     * and starts recognition on the crop file if the page was cropped, else on imagePath, with the
     * write flag choosing onTextRecognized over onImagePathSelected.
     */
    private fun refreshContent() {
        if (pageBean?.ocrBean != null) {
            showOcrResult(pageBean?.ocrBean)
            return
        }
        activity?.showLoading()
        showStatus(pageBean?.textCount)
        val filePath = if (pageBean?.cropBean != null) pageBean?.cropBean!!.getCropFilePath(requireContext()) else pageBean?.imagePath!!
        if (pageBean?.write == true) {
            presenter.onTextRecognized(filePath)
        } else {
            presenter.onImagePathSelected(filePath)
        }
    }
    // endregion

    // region OcrContract.OcrView
    override fun showOcrResult(ocrResultBean: OcrResultBean?) {
        activity?.loadingPopup?.i1I1lIIIlliili1()
        // A null result only posts a failure status; the result layout and wordList are left as
        // they were.
        if (ocrResultBean == null) {
            showStatus("识别结果：识别失败")
            return
        }
        mBinding.ocrResultLayout.visibility = View.VISIBLE
        // Caching here makes later refreshes take the early return in refreshContent instead of
        // recognizing again.
        pageBean?.ocrBean = ocrResultBean
        buildWordList()
        // -1 is taken as a count not yet computed; any other stored value is kept.
        if (pageBean?.textCount == -1) updateTextCount()
        showStatus(pageBean?.textCount)
    }

    override fun showOcrError() {
    }
    //endregion

    //region Data building
    /**
     * 构建字符级 `wordList`：
     * - 英文按字母聚合为单词，数字按数字聚合;
     * - 中文 / 空格 / 其他按单字符保留;
     * 仅处理包含中文或英文字母的行。
     */
    private fun buildWordList() {
        wordList.clear()
        // Requires region to be non-null; only the first block's regions are read, and cid is the
        // region index within it.
        val blocks = pageBean?.ocrBean?.region!!
        var absoluteIndex = 0
        blocks[0].regions?.forEachIndexed { lineIndex, region ->
            region.lines?.forEach { line ->
                val matcher = Pattern.compile("[\\u4E00-\\u9FA5]|[a-zA-Z]").matcher(line.words)
                if (!matcher.find()) return@forEach
                val sb = StringBuilder(line.words)
                val len = sb.length
                // id is the character offset inside the line, which getSelectedText later uses to
                // detect gaps between words.
                for (i in 0 until len) {
                    val substring = sb.substring(i, i + 1)
                    when {
                        isChinese(substring) -> {
                            OCRSelectModeWordBean().apply {
                                index = absoluteIndex
                                word = substring
                                id = i
                                cid = lineIndex
                                type = OCRSelectModeWordBean.TYPE_CHINESE
                            }.also { wordList.add(it) }
                        }
                        isEnglish(substring) -> {
                            // absoluteIndex equals wordList.size here because merged characters
                            // skip the increment, so absoluteIndex - 1 is the last entry, and i >
                            // 0 keeps merging inside one line; for example "ab c" yields "ab" with
                            // id 0, " " with id 2 and "c" with id 3.
                            if (absoluteIndex > 0 && i > 0 && isEnglish(wordList[absoluteIndex - 1].word!!)) {
                                // 并入前一个英文单词，不新增条目
                                wordList[absoluteIndex - 1].word += substring
                                // continue skips absoluteIndex++, keeping it equal to the list
                                // size.
                                continue
                            }
                            OCRSelectModeWordBean().apply {
                                index = absoluteIndex
                                word = substring
                                id = i
                                cid = lineIndex
                                type = OCRSelectModeWordBean.TYPE_EN
                            }.also { wordList.add(it) }
                        }
                        isNumber(substring) -> {
                            if (absoluteIndex > 0 && i > 0 && isNumber(wordList[absoluteIndex - 1].word!!)) {
                                // 并入前一个数字，不新增条目
                                wordList[absoluteIndex - 1].word += substring
                                continue
                            }
                            OCRSelectModeWordBean().apply {
                                index = absoluteIndex
                                word = substring
                                id = i
                                cid = lineIndex
                                type = OCRSelectModeWordBean.TYPE_NUMBER
                            }.also { wordList.add(it) }
                        }
                        else -> {
                            OCRSelectModeWordBean().apply {
                                index = absoluteIndex
                                word = substring
                                id = i
                                cid = lineIndex
                                type = if (substring == " ") OCRSelectModeWordBean.TYPE_EMPTY else OCRSelectModeWordBean.TYPE_OTHER
                            }.also { wordList.add(it) }
                        }
                    }
                    absoluteIndex++
                }
            }
        }
        mBinding.recyclerView.setDatas(wordList)
    }

    /**
     * 统计识别结果中所有行的文字总数。
     */
    private fun updateTextCount() {
        // Counts every character of every line in the first block, including lines that
        // buildWordList skips, so the count can exceed the characters shown.
        val buffer = StringBuffer()
        pageBean?.ocrBean?.region!![0].regions?.forEach { region ->
            region.lines?.forEach { line ->
                buffer.append(line.words)
            }
        }
        pageBean?.textCount = buffer.toString().length
    }
    //endregion

    //region  selection
    /**
     * 从 `wordList` 拼接出选中文本：不同行之间换行，同一行内不相邻的词之间加空格。
     */
    private fun getSelectedText(): String {
        val builder = StringBuilder()
        var lastWord: OCRSelectModeWordBean? = null
        var first = 0
        // Walks the list in order, so the text follows reading order whatever order the words were
        // selected in; selected "ab" (id 0) and "cd" (id 3) with the same cid give "ab cd", while
        // "cd" at id 2 would give "abcd".
        for (current in wordList) {
            if (!current.isSelected) continue
            // first counts selected entries, so lastWord is non-null from the second selected
            // entry on.
            if (first++ == 0) {
                builder.append(current.word)
            } else if (lastWord!!.cid != current.cid) {
                builder.append("\n").append(current.word)
            } else if (lastWord.id + lastWord.word!!.length != current.id) {
                builder.append(" ").append(current.word)
            } else {
                builder.append(current.word)
            }
            lastWord = current
        }
        return builder.toString()
    }

    /**
     * 广播当前是否有选中内容以及是否已全选。
     */
    private fun notifySelectionChanged() {
        // With an empty wordList, selectedCount 0 equals size 0, so code 9 is posted as true.
        var selectedCount = 0
        var anySelected = false
        for (bean in wordList) {
            if (bean.isSelected) {
                selectedCount++
                anySelected = true
            }
        }
        // 8：是否有选中；9：是否全选
        postEventDefault(MessageEvent(8, anySelected))
        postEventDefault(MessageEvent(9, selectedCount == wordList.size))
    }
    //endregion

    //region  text to word
    /**
     * 将选中文本按换行切分为段落，导出为 Word 文档。
     */
    @TrackAction("order_from_ocr")
    private fun textToWord() {
        val text = getSelectedText()
        if (TextUtils.isEmpty(text)) {
            ToastUtils2.show("请选择要导出的内容")
            return
        }
        // For example "a\n\nb\n\n" splits into ["a", "", "b", "", ""]; the backward scan stops at
        // "b", nextIndex() is then 2, and take(3) keeps ["a", "", "b"], so inner blank lines
        // survive as empty paragraphs.
        val rawParagraphs = Regex("\n").split(text, 0)
        var paragraphs: List<String>
        //倒序查找"第一个非空段落"的索引, 以去掉末尾的空行
        if (rawParagraphs.isNotEmpty()) {
            val iterator = rawParagraphs.listIterator(rawParagraphs.size)
            // 通过 while 循环使用 ListIterator，从列表的末尾开始向前遍历
            while (iterator.hasPrevious()) {
                if (iterator.previous().isNotEmpty()) {
                    // 从索引 0 到 这个非空内容索引+1 切割
                    paragraphs = rawParagraphs.take(iterator.nextIndex() + 1)
                    val options = ArrayList<TextToWordParagraphOptions>()
                    // Each paragraph becomes one paragraph option holding a single text run.
                    for (paragraph in paragraphs) {
                        val wordList = ArrayList<TextToWordOptions>()
                        val wordOptions = TextToWordOptions()
                        wordOptions.text = paragraph
                        wordList.add(wordOptions)
                        val optionsText = TextToWordParagraphOptions()
                        optionsText.list = wordList
                        options.add(optionsText)
                    }
                    // Writes to the document temp dir under a fixed prefix plus the formatted
                    // current time, with CopyCallback reporting progress.
                    AspectInterceptor(
                        options,
                        FileStorage.getDocumentTempDir(),
                        "叮叮扫描-" + DateUtils.getYearDataFormat(System.currentTimeMillis()),
                        CopyCallback(this)
                    ).execute()
                    return
                }
            }
        }
        // Reached only when every split piece is empty, that is when the selection consists of
        // newlines, so the export runs with no paragraphs.
        paragraphs = emptyList()
        val options = ArrayList<TextToWordParagraphOptions>()
        for (paragraph in paragraphs) {
            val wordList = ArrayList<TextToWordOptions>()
            val wordOptions = TextToWordOptions()
            wordOptions.text = paragraph
            wordList.add(wordOptions)
            val optionsText = TextToWordParagraphOptions()
            optionsText.list = wordList
            options.add(optionsText)
        }
        AspectInterceptor(
            options,
            FileStorage.getDocumentTempDir(),
            "叮叮扫描-" + DateUtils.getYearDataFormat(System.currentTimeMillis()),
            CopyCallback(this)
        ).execute()
    }


    /**
     * Nested rather than inner, so it reaches the fragment only through the passed reference.
     */
    private class CopyCallback(private val fragment: OcrRealTextCopyFragment) : ExportCallback {
        override fun onStart() {
            fragment.showLoadingMessage("制作中")
        }

        /**
         * The file is opened only if the fragment is still attached when the export finishes.
         */
        override fun onFinished(success: Boolean, filePath: String) {
            // Runs for both outcomes before the result is handled.
            fragment.showLoadingView()
            if (success) {
                fragment.context?.let { ShareHelper.openFile(it, filePath) }
            } else {
                ToastUtils2.show("制作失败")
            }
        }
    }
    //endregion

    //region 状态通知
    private fun showStatus(obj: Any?) {
        // 7：更新文字统计
        postEventDefault(MessageEvent(7, obj))
    }

    //endregion
    //region 事件总线
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        // Events are dropped while the fragment is hidden or before onFirstResume, so only the
        // visible, started page reacts to these bus codes.
        if (!isVisible || !initialized) return
        when (messageEvent.code) {
            // 导出 Word
            14 -> {
                // region?.isEmpty() != false is true for a null or empty region list; that case,
                // or an empty first block, ends the export without a message.
                if (pageBean?.ocrBean?.region?.isEmpty() != false || pageBean?.ocrBean!!.region!![0].regions.isNullOrEmpty()) return
                textToWord()
            }

            // 复制选中文本
            15 -> {
                if (pageBean?.ocrBean?.region?.isEmpty() != false || pageBean?.ocrBean!!.region!![0].regions.isNullOrEmpty()) return
                val text = getSelectedText()
                // An empty selection copies nothing and shows no toast.
                if (!TextUtils.isEmpty(text)) {
                    ClipboardUtils.copyText(text)
                    ToastUtils2.show("复制成功")
                }
            }

            // 全选 / 取消全选
            16 -> {
                // data must be a Boolean; any other type throws ClassCastException.
                val flag = messageEvent.data as Boolean
                wordList.forEach { it.isSelected = flag }
                mBinding.recyclerView.invalidate()
                // Only code 8 is posted here; the all-selected state is not re-broadcast.
                postEventDefault(MessageEvent(8, flag))
            }

            else -> Unit
        }
    }

    override fun onFirstResume() {
        // The nullable cast leaves the field null when there is no activity, while a host of
        // another type throws; listeners are bound here, on the first resume.
        activity = getActivity() as OcrNewResultActivity?
        initialized = true
        bindListeners()
    }

    override fun isEventBusEnabled(): Boolean = true
    //endregion
}
