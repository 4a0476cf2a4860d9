package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.yiekEMngjaHLFBLMQqC9
import com.elvivan.implement_module_scanner.bean.OcrResultBean
import com.elvivan.implement_module_scanner.bean.PageNewBean
import com.elvivan.implement_module_scanner.bean.ParghBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrRealPaghBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.adapter.OcrParghAdapter
import com.elvivan.lib_pdf.model.TextToWordOptions
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions
import com.luck.picture.lib.utils.DateUtils
import contract.OcrContract
import dagger.hilt.android.AndroidEntryPoint
import event.NavigationHelper
import fileutil.ShareUtil
import fileutil.StoragePaths
import helper.StatusBarHelper
import java.util.ArrayList
import java.util.regex.Pattern
import permission.Privilege
import presenter.OcrPresenter
import texttask.BaseTextTask
import toast.ToastUtil
import util.ClipboardUtils
import util.ThreadUtils
import wordexport.WordExportTask

@AndroidEntryPoint
class OcrRealPaghCopyFragment : ScanBaseFragment<FragmentOcrRealPaghBinding, OcrContract.View, OcrPresenter>(),
    OcrContract.View, StatusBarHelper<PageNewBean> {

    private var pageBean: PageNewBean? = null

    private val parghList: MutableList<ParghBean> by lazy {
        ArrayList()
    }
    private val adapter: OcrParghAdapter by lazy {
        OcrParghAdapter().apply {
            setOnItemClickListener { _, _, position: Int ->
                ThreadUtils.sleep(50)
                // Toggle the item, then redraw only that row and republish the selection state.
                getItem(position).isSelect = !getItem(position).isSelect;
                notifyItemChanged(position)
                updateSelectionState()
            }
        }
    }

    private fun buildParghList() {

        // Clearing first makes a rebuild after every OCR result replace the list instead of
        // appending to it.
        parghList.clear()
        pageBean?.ocrBean?.region!![0].regions?.forEachIndexed { _, item ->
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
        binding.resumeFlag.adapter = adapter
        adapter.setList(parghList)
        yiekEMngjaHLFBLMQqC9.CHPciHBy0jJ9gnMQMn9n("当前选段复制", parghList.size)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun setBean(value: PageNewBean) {
        pageBean = value
    }


    private fun postEvent(obj: Any?) {
        post(NavigationHelper("7", obj))
    }

    /**
     * Selected paragraphs are joined with "\n" in list order, so "ab" and "cd" give "ab\ncd". With
     * no selection this returns an empty string.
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

    private var attached: Boolean = false


    override fun onAttach() {
        // The host must be OcrNewResultActivity. The cast throws for any other non-null activity.
        activity = getActivity() as OcrNewResultActivity?
        attached = true
    }

    /**
     * Code "8" reports whether anything is selected and code "9" whether everything is. An empty
     * list gives 0 == 0, so "9" is true.
     */
    private fun updateSelectionState() {
        val totalCount = parghList.size
        val selectedCount = parghList.count { it.isSelect }
        post(NavigationHelper("8", selectedCount > 0))
        post(NavigationHelper("9", selectedCount == totalCount))
    }


    private fun saveResult() {

        // An existing result is reused without running OCR again. Otherwise the cropped file is
        // preferred over the original image, and the write flag picks which presenter call runs.
        if (pageBean?.ocrBean != null) {
            onOcrResult(pageBean?.ocrBean)
        } else {
            activity?.showOcLoadingTimeout()
            postEvent(pageBean?.textCount)

            val path = if (pageBean?.cropBean != null) {
                pageBean?.cropBean!!.getCropFilePath(requireContext())
            } else {
                pageBean?.imagePath!!
            }
            if (pageBean?.write == true) {
                presenter.displayImageOcrDouBiao(path)
            } else {
                presenter.displayImageOcr(path)
            }
        }
    }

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


    override fun save() {
        saveResult()
    }

    @SuppressLint("SetTextI18n")
    override fun onOcrResult(bean: OcrResultBean?) {
        activity?.loadingPopup?.dismiss()

        // A null result posts only a failure message and leaves the paragraph list as it was.
        if (bean == null) {
            postEvent("识别结果：识别失败")
            return
        }
        binding.adTimeoutFlag.visibility = View.VISIBLE
        pageBean?.ocrBean = (bean)
        buildParghList()
        // A textCount of -1 is the only case that triggers a recount. The count adds up the
        // characters of every line in the first region, so "ab" and "cde" give 5.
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

        val taskWordToText = WordExportTask(paragraphList, StoragePaths.getRootPath(),
            "全能手机扫描王-${
                DateUtils.getYearDataFormat(
                    System.currentTimeMillis()
                )
            }",

            object : BaseTextTask.Result {
                override fun onStart() {
                    showLoading("制作中")
                }

                override fun onResult(isOk: Boolean, desText: String) {
                    hideLoading()
                    if (isOk) {
                        // On success desText is the path that gets shared.
                        ShareUtil.sharePdf(this@OcrRealPaghCopyFragment.requireContext(), desText)
                    } else {
                        ToastUtil.s("制作失败")
                    }
                }

            }).execute()
    }


    override fun refreshOcrResult() {
        if (pageBean?.ocrBean != null) {
            onOcrResult(pageBean?.ocrBean)
        }
    }

    private fun copySelectedText() {
        val text = getSelectedText()
        ClipboardUtils.copyText(text)
        ToastUtil.s("复制成功")
    }

    override fun initListener() {}

    override fun isBackEnabled(): Boolean = true

    override fun messageEventBusMain(messageEvent: NavigationHelper) {
        // Events are ignored unless this fragment is resumed and attached.
        if (!this.isResumed || !attached) {
            return
        }
        when (messageEvent.code) {
            "15" -> {
                //复制文字
                if (pageBean?.ocrBean != null && !(pageBean?.ocrBean!!.region.isNullOrEmpty()) && !(pageBean?.ocrBean?.region!![0].regions.isNullOrEmpty())) {
                    copySelectedText()
                }
            }

            "16" -> {
                //全选文字
                val selectAll =
                    messageEvent.data as Boolean
                parghList.forEach { parghBean ->
                    parghBean.isSelect = selectAll
                }
                adapter.notifyDataSetChanged()
                post(NavigationHelper("8", selectAll))
            }

            "14" -> {
                if (this.isResumed) {
                    if (pageBean?.ocrBean != null && !(pageBean?.ocrBean!!.region.isNullOrEmpty()) && !(pageBean?.ocrBean?.region!![0].regions.isNullOrEmpty())) {
                        exportToWord()
                    }
                }
            }
        }
    }
}
