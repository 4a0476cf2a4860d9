package com.elvivan.implement_module_function.document_change.other

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import java.io.File
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.databinding.ItemFileAppBinding
import com.elvivan.module.common.bean.RealmOutFileBean
import com.luck.picture.lib.utils.DateUtils
import app.route.IntentExtras
import toast.showToast

/**
 * The files that can be converted (imported from other apps or from WeChat). A row shows the file's
 * name, type icon, time and size, and while the file converts a progress bar (showProgress 1,
 * progress 0 to 10000). Tapping the check mark selects the file (at most 5, none above 20 MB, none
 * while a conversion runs); the start button is shown only while some file is selected.
 */
class FileOtherAppAdapter(private val startButton: TextView?) :
    BaseQuickAdapter<RealmOutFileBean, BaseViewHolder>(R.layout.item_file_app) {

    /** The files selected for the next conversion, in the order they were picked. */
    val selectedList = mutableListOf<RealmOutFileBean>()

    /** The progress animator of each row position, so a new run can cancel the old one. */
    val animatorMap = mutableMapOf<Int, ValueAnimator?>()

    fun animators(): MutableMap<Int, ValueAnimator?> = animatorMap

    fun positionOf(bean: RealmOutFileBean): Int = getItemPosition(bean)

    /** The selected files. */
    fun allFiles(): List<RealmOutFileBean> = selectedList.toList()

    fun setData(list: Collection<RealmOutFileBean>) = setList(list)

    fun setEmptyLayout(layoutResId: Int) = setEmptyView(layoutResId)

    fun addSelected(bean: RealmOutFileBean) {
        if (!selectedList.contains(bean)) selectedList.add(bean)
        updateStartButton()
        notifyDataSetChanged()
    }

    fun selectItem(bean: RealmOutFileBean) = addSelected(bean)

    fun clearSelected() {
        selectedList.clear()
        updateStartButton()
        notifyDataSetChanged()
    }

    fun resetStates() = clearSelected()

    private fun updateStartButton() {
        startButton?.visibility = if (selectedList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun convert(holder: BaseViewHolder, item: RealmOutFileBean) {
        val binding = holder.getBinding(ItemFileAppBinding::bind)
        binding.txtFileName.text = item.title
        // 1 is Word, 2 PDF, 3 Excel; any other value shows the PPT icon.
        binding.image.setImageResource(
            when (item.fileType) {
                1 -> com.elvivan.module.common.R.mipmap.document_ic_word
                2 -> com.elvivan.module.common.R.mipmap.document_ic_pdf
                3 -> com.elvivan.module.common.R.mipmap.document_ic_excel
                else -> com.elvivan.module.common.R.mipmap.document_ic_ppt
            }
        )
        val time = "修改时间：" + DateUtils.getYearDataFormat(item.updateTime)
        // Files fetched from a url keep the size text they were stored with.
        val sizeMb = if (item.path.startsWith("http")) -1.0 else File(item.path).length() / 1024.0 / 1024.0
        binding.txtTime.text = if (sizeMb < 0) time + "    " + item.size else time + "    " + String.format("%.2fMB", sizeMb)
        // Files added in the last 20 seconds are marked new.
        binding.imgRightNow.visibility =
            if ((System.currentTimeMillis() - item.updateTime) / 1000 <= 20) View.VISIBLE else View.GONE
        // Files above 20 MB are dimmed and marked; they cannot be selected.
        val tooBig = sizeMb > 20
        binding.root.alpha = if (tooBig) 0.5f else 1f
        binding.imgBigFile.visibility = if (tooBig) View.VISIBLE else View.GONE
        bindProgress(binding, item)
        bindCheck(binding, item)
        binding.imageCheck.setOnClickListener {
            if (IntentExtras.SCAN_MODE_CODE != 0) {
                showToast("有文件正在转换，请稍后")
                return@setOnClickListener
            }
            if (tooBig) return@setOnClickListener
            if (selectedList.contains(item)) {
                selectedList.remove(item)
            } else if (selectedList.size >= 5) {
                showToast("最大不超过5个~")
            } else {
                selectedList.add(item)
            }
            bindCheck(binding, item)
            updateStartButton()
        }
    }

    override fun convert(holder: BaseViewHolder, item: RealmOutFileBean, payloads: List<Any>) {
        // A "progress" payload redraws only the progress bar.
        bindProgress(holder.getBinding(ItemFileAppBinding::bind), item)
    }

    private fun bindProgress(binding: ItemFileAppBinding, item: RealmOutFileBean) {
        binding.seekBar.max = 10000
        binding.seekBar.visibility = if (item.showProgress == 1) View.VISIBLE else View.GONE
        binding.seekBar.progress = item.progress
    }

    private fun bindCheck(binding: ItemFileAppBinding, item: RealmOutFileBean) {
        binding.imageCheck.setImageResource(
            if (selectedList.contains(item)) R.mipmap.ic_change_check else R.mipmap.ic_change_uncheck
        )
    }
}
