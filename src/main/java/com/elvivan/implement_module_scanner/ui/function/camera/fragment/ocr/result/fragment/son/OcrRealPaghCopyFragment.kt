/*
 * Shows one page's OCR result as a list of selectable paragraphs and acts on the selection through
 * event-bus codes. On resume, saveResult either reuses the page's stored OcrResultBean or starts
 * recognition through the presenter, which reports back through showOcrResult. That call stores
 * the result in pageBean, rebuilds parghList and posts the text count. handleItem must set
 * pageBean before the first resume, because the later steps assert parts of it non-null. Incoming
 * code 15 copies the selection, 16 selects or clears everything, and 14 exports the selected
 * paragraphs to a Word file.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.elvivan.picedit.bean.OcrResultBean
import com.elvivan.picedit.bean.PageNewBean
import com.elvivan.picedit.bean.ParghBean
import com.elvivan.picedit.databinding.FragmentOcrRealPaghBinding
import com.elvivan.picedit.editocr.newresult.OcrNewResultActivity
import com.elvivan.picedit.editocr.newresult.adapter.OcrParghAdapter
import com.elvivan.lib_pdf.model.TextToWordOptions
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions
import com.luck.picture.lib.utils.DateUtils
import app.ocr.contract.OcrContract
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import app.util.FileStorage
import app.util.ShareHelper
import com.elvivan.picedit.editocr.newresult.fragment.son.postEventDefault
import app.viewpager.base.TypedItemHandler
import java.util.ArrayList
import java.util.regex.Pattern
import permission.Privilege
import presenter.OcrPresenter
import me.charity.core.base.fragment.BaseMvpFragment
import callback.ExportCallback
import toast.ToastUtil
import utils.ClipboardUtils
import common.ThreadUtils
import export.AspectInterceptor

@AndroidEntryPoint
class OcrRealPaghCopyFragment : BaseMvpFragment<FragmentOcrRealPaghBinding, OcrContract.OcrView, OcrPresenter>(),
    OcrContract.OcrView, TypedItemHandler<PageNewBean> {

    /**
     * Set only by handleItem; every other member reads it, and saveResult, buildParghList and
     * countTextLength assert parts of it non-null with !!.
     */
    private var pageBean: PageNewBean? = null

    /**
     * The adapter is handed these same ParghBean objects, so a tap in the adapter and the reads in
     * getSelectedText and updateSelectionState see the same isSelect flags.
     */
    private val parghList: MutableList<ParghBean> by lazy {
        ArrayList()
    }
    private val adapter: OcrParghAdapter by lazy {
        OcrParghAdapter().apply {
            // Tapping a row flips its isSelect and redraws just that row, then posts codes 8 and 9
            // so the host can update its controls.
            setOnItemClickListener { _, _, position: Int ->
                ThreadUtils.sleep(50)
                getItem(position).isSelect = !getItem(position).isSelect;
                notifyItemChanged(position)
                updateSelectionState()
            }
        }
    }

    /**
     * Each region of the first region group becomes one paragraph. Its line words are joined with
     * no separator, and the text is kept only if it holds at least one character in U+4E00–U+9FA5
     * or an ASCII letter, so a region reading "123." is dropped. region must be non-null; an empty
     * region list gives no paragraphs, and every paragraph starts unselected.
     */
    private fun buildParghList() {

        // Cleared first because showOcrResult, and with it this rebuild, runs on every pause and
        // resume; earlier selections are lost each time.
        parghList.clear()
        pageBean?.ocrBean?.region!!.getOrNull(0)?.regions?.forEachIndexed { _, item ->
            StringBuffer().apply {
                item.lines?.forEach {
                    this.append(it.words)
                }
                if (!this.toString().isNullOrEmpty()) {
                    val pattern = Pattern.compile("[\u4e00-\u9fa5]|[a-zA-Z]")
                    val matcher = pattern.matcher(this.toString())
                    val containsChineseOrEnglish = matcher.find()
                    if (containsChineseOrEnglish) {
                        parghList.add(
                            ParghBean(
                                this.toString(), false
                            )
                        )
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.setList(parghList)
        LogUtils.d("当前选段复制", parghList.size)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun handleItem(value: PageNewBean) {
        pageBean = value
    }


    private fun postEvent(obj: Any?) {
        postEventDefault(MessageEvent(7, obj))
    }

    /**
     * Joins the selected paragraphs in list order with a newline between them, with none leading
     * or trailing: selecting "A" and "C" from A, B, C gives "A\nC". With nothing selected it
     * returns an empty string.
     */
    private fun getSelectedText(): String {
        val temp = StringBuffer()
        parghList.forEachIndexed { index, parghBean ->
            if (parghBean.isSelect) {
                if (temp.isNotEmpty()) {
                    temp.append("\n")
                }
                temp.append(parghBean.content)
            }
        }
        return temp.toString()
    }

    private var activity: OcrNewResultActivity? = null

    /**
     * Becomes true on the first resume and is never reset; messageEventBusMain ignores every event
     * until then.
     */
    private var attached: Boolean = false


    override fun onFirstResume() {
        // A non-null host of any other type makes this cast throw ClassCastException.
        activity = getActivity() as OcrNewResultActivity?
        attached = true
    }

    /**
     * Code 8 reports whether anything is selected and code 9 whether everything is. An empty
     * list gives 0 == 0, so 9 is true.
     */
    private fun updateSelectionState() {
        val totalCount = parghList.size
        val selectedCount = parghList.count { it.isSelect }
        postEventDefault(MessageEvent(8, selectedCount > 0))
        postEventDefault(MessageEvent(9, selectedCount == totalCount))
    }


    /**
     * With a stored result it only redisplays it. Otherwise it shows loading, posts the current
     * textCount under code 7, and runs recognition on the cropped file when there is a crop, else
     * on the original image; write chooses onTextRecognized over onImagePathSelected.
     */
    private fun saveResult() {

        if (pageBean?.ocrBean != null) {
            showOcrResult(pageBean?.ocrBean)
        } else {
            activity?.showLoading()
            postEvent(pageBean?.textCount)

            val path = if (pageBean?.cropBean != null) {
                pageBean?.cropBean!!.getCropFilePath(requireContext())
            } else {
                pageBean?.imagePath!!
            }
            if (pageBean?.write == true) {
                presenter.onTextRecognized(path)
            } else {
                presenter.onImagePathSelected(path)
            }
        }
    }

    /**
     * Counts the characters of all line words in the first region group with no separators, so
     * lines "ab" and "cd" give 4; unlike buildParghList it also counts regions without letters.
     */
    private fun countTextLength() {
        val region = pageBean?.ocrBean?.region!![0]
        val sb = StringBuffer()
        sb.apply {
            region.regions?.forEachIndexed { index, regionX ->
                regionX.lines?.forEach { line ->
                    this.append(line.words)
                }
            }
        }
        pageBean?.textCount = sb.toString().length
    }


    override fun onResumeHook() {
        saveResult()
    }

    @SuppressLint("SetTextI18n")
    override fun showOcrResult(bean: OcrResultBean?) {
        activity?.loadingPopup?.i1I1lIIIlliili1()

        // A null result posts a failure message under code 7 and leaves the list and layout
        // untouched.
        if (bean == null) {
            postEvent("识别结果：识别失败")
            return
        }
        binding.resultLayout.visibility = View.VISIBLE
        pageBean?.ocrBean = (bean)
        buildParghList()
        // Only a textCount of -1 triggers counting; any other value is posted unchanged.
        if (pageBean?.textCount == -1) {
            countTextLength()
        }
        postEvent(pageBean?.textCount)
    }


    @Privilege("order_from_ocr")
    private fun exportToWord() {
        //1先 获取所有被选中的文段
        val selectedText = getSelectedText()
        if (selectedText.isEmpty()) {
            ToastUtil.s("请选择要导出的段落")
            return
        }
        //2然后 组装
        val paragraph = selectedText.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val paragraphList = ArrayList<TextToWordParagraphOptions>()
        paragraph.forEach {
            paragraphList.add(TextToWordParagraphOptions().apply {
                list = ArrayList<TextToWordOptions>().apply {
                    add(TextToWordOptions().apply {
                        text = it
                    })
                }
            })
        }

        // The file goes to the document temp directory, named with a fixed prefix and the current
        // date; on success the path returned in desText is shared, otherwise a toast is shown.
        val taskWordToText = AspectInterceptor(paragraphList, FileStorage.getDocumentTempDir(),
            "全能手机扫描王-${
                DateUtils.getYearDataFormat(
                    System.currentTimeMillis()
                )
            }",

            object : ExportCallback {
                override fun onStart() {
                    showLoadingMessage("制作中")
                }

                override fun onResult(isOk: Boolean, desText: String) {
                    showLoadingView()
                    if (isOk) {
                        ShareHelper.shareFile(this@OcrRealPaghCopyFragment.requireContext(), desText)
                    } else {
                        ToastUtil.s("制作失败")
                    }
                }

            }).execute()
    }


    /**
     * Rebuilds from the stored result, which also clears every selection and posts the count
     * again.
     */
    override fun onPauseHook() {
        if (pageBean?.ocrBean != null) {
            showOcrResult(pageBean?.ocrBean)
        }
    }

    /**
     * With nothing selected it copies an empty string and still shows the success toast.
     */
    private fun copySelectedText() {
        val text = getSelectedText()
        ClipboardUtils.copyText(text)
        ToastUtil.s("复制成功")
    }

    fun initListener() {}

    fun isBackEnabled(): Boolean = true

    override fun showOcrError() {}

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        if (!this.isResumed || !attached) {
            return
        }
        when (messageEvent.code) {
            // Copy and export both need a non-empty first region group; the checks short-circuit,
            // so region[0] is read only after region is known to be non-empty.
            15 -> {
                //复制文字
                if (pageBean?.ocrBean != null && !(pageBean?.ocrBean!!.region.isNullOrEmpty()) && !(pageBean?.ocrBean?.region!![0].regions.isNullOrEmpty())) {
                    copySelectedText()
                }
            }

            // data must be a Boolean or the cast throws; the whole list is redrawn, and only code
            // 8 is posted, not code 9.
            16 -> {
                //全选文字
                val selectAll =
                    messageEvent.data as Boolean
                parghList.forEach { parghBean ->
                    parghBean.isSelect = selectAll
                }
                adapter.notifyDataSetChanged()
                postEventDefault(MessageEvent(8, selectAll))
            }

            14 -> {
                if (this.isResumed) {
                    if (pageBean?.ocrBean != null && !(pageBean?.ocrBean!!.region.isNullOrEmpty()) && !(pageBean?.ocrBean?.region!![0].regions.isNullOrEmpty())) {
                        exportToWord()
                    }
                }
            }
        }
    }
}
