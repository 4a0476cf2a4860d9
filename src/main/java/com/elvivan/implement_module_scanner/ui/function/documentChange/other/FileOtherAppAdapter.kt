/*
 * Shows a list of files as rows with name, modification time, size, type icon, conversion progress
 * and a check icon, and lets the user pick files by tapping the check icon. The selection lives in
 * selectedList, which the full bind, the payload bind, toggleSelect and clearSelection all read or
 * change. After each tap, the start button passed to the constructor is shown when the list is
 * non-empty and hidden when it is empty. Entries whose path starts with "http" show their stored
 * size text, while other files are measured on disk, dimmed above 20 MB and cannot be picked by a
 * tap. Partial refreshes pass the string payloads "select" and "progress" so that only the check
 * icon or the seek bar is redrawn.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.other

import com.dylanc.viewbinding.getBinding

import condition.ItemCheckListener
import condition.ItemClickListener

import ext.setVisible

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_function.databinding.ItemFileAppBinding
import com.elvivan.module.common.bean.RealmOutFileBean
import com.luck.picture.lib.utils.DateUtils

import state.IntentExtras

import toast.ToastUtil

import java.math.BigDecimal
import java.math.RoundingMode

import utils.FileUtils

class FileOtherAppAdapter(btnStart: TextView) :
    BaseQuickAdapter<RealmOutFileBean, BaseViewHolder>(R.layout.item_file_app, null) {
    /**
     * Membership is tested with contains and remove, so it depends on how RealmOutFileBean defines
     * equality. The full bind, the payload bind and the click handler all draw the check icon from
     * this list.
     */
    val selectedList: MutableList<RealmOutFileBean> by lazy { mutableListOf<RealmOutFileBean>() }
    var animators = mutableMapOf<Int, ValueAnimator>()
    /**
     * Held as nullable so the visibility updates below use safe calls.
     */
    private var startButton: TextView? = btnStart
    override fun convert(holder: BaseViewHolder, item: RealmOutFileBean) {
        LogUtils.d("到底哪些刷新了呢", "convert position == " + getItemPosition(item))
        val binding = holder.itemView.getBinding(ItemFileAppBinding::class.java)
        binding.txtFileName.text = item.title
        if (item.path.startsWith("http")) {
            binding.txtTime.text =
                ("修改时间：" + DateUtils.getYearDataFormat(item.updateTime)) + "    " + item.size
            // updateTime is in milliseconds, so dividing the difference by 1000 gives seconds; an
            // entry updated 25 000 ms ago gives 25 > 20 and shows imgRightNow.
            binding.imgRightNow.setVisible((System.currentTimeMillis() - item.updateTime) / 1000 > 20)
            binding.root.alpha = 1f
            binding.imgBigFile.visibility = View.GONE
        } else {
            LogUtils.d(
                "这个时间是多少呢",
                item.updateTime,
                System.currentTimeMillis() - item.updateTime
            )
            // Bytes are divided by 1024 twice to get MB; for example, 31 457 280 bytes becomes
            // 30.0, which passes the 20 MB check below.
            var fileSize = FileUtils.getFileSize(item.path).toDouble()
            fileSize /= 1024.0
            fileSize /= 1024.0
            binding.txtTime.text =
                ("修改时间：" + DateUtils.getYearDataFormat(item.updateTime)) + "    " + formatSize(
                    fileSize,
                    2
                ) + "MB"
            binding.imgRightNow.setVisible((System.currentTimeMillis() - item.updateTime) / 1000 > 20)
            // Files above 20 MB are shown dimmed
            if (fileSize > 20) {
                binding.root.alpha = 0.5f
                // Large files show imgRightNow whatever their age, which overrides the time check
                // just above.
                binding.imgRightNow.setVisible(true)
                binding.imgBigFile.visibility = View.VISIBLE
            } else {
                binding.root.alpha = 1f
                binding.imgBigFile.visibility = View.GONE
            }

        }
        // Any fileType other than 1, 2 or 3, including 0, falls through to the PPT icon.
        val drawable = when (item.fileType) {
            1 -> {
                com.elvivan.module.res.R.mipmap.document_ic_word
            }
            2 -> {
                com.elvivan.module.res.R.mipmap.document_ic_pdf
            }
            3 -> {
                com.elvivan.module.res.R.mipmap.document_ic_excel
            }
            else -> {
                com.elvivan.module.res.R.mipmap.document_ic_ppt
            }
        }
        binding.image.setImageResource(drawable)
        val progress = binding.seekBar
        // The seek bar is visible only while the file converts (showProgress 1).
        progress.setVisible(item.showProgress == 1)
        binding.seekBar.progress = item.progress
        binding.imageCheck.setImageResource(
            if (selectedList.contains(item))
                com.elvivan.module.res.R.mipmap.ic_change_check
            else
                com.elvivan.module.res.R.mipmap.ic_change_uncheck
        )
        binding.imageCheck.setOnClickListener {
            // While IntentExtras.convertingCount is nonzero, a tap changes nothing and only shows
            // a toast.
            if (IntentExtras.convertingCount != 0) {
                ToastUtil.showToast("有文件正在转换，请稍后")
                return@setOnClickListener
            }
            // Files larger than 20 MB cannot be selected
            if (FileUtils.getFileSize(item.path) > 20 * 1024 * 1024) {
                return@setOnClickListener
            }
            // Removal happens at once. The if/else only chooses which listener object receives the
            // setCallback block, and the add is done inside that block.
            if (selectedList.contains(item)) {
                selectedList.remove(item)
                ItemClickListener(true)
            } else {
                ItemCheckListener(false)
            }.setCallback {
                // At most five files can be selected
                when {
                    // When five entries are already held, a toast is shown instead of adding the
                    // item.
                    selectedList.size == 5 -> {
                        ToastUtil.showToast("最大不超过5个~")
                    }

                    selectedList.size == 5 -> {
                        ToastUtil.showToast("最大不超过5个~")
                    }

                    else -> {
                        selectedList.add(item)
                    }
                }
            }
            // The icon is set directly on this row's binding instead of going through a notify
            // call.
            binding.imageCheck.setImageResource(
                if (selectedList.contains(item))
                    com.elvivan.module.res.R.mipmap.ic_change_check
                else
                    com.elvivan.module.res.R.mipmap.ic_change_uncheck
            )
            if (selectedList.isNotEmpty()) {
                startButton?.visibility = View.VISIBLE
            } else {
                startButton?.visibility = View.GONE
            }


        }
    }

    /**
     * Each payload is cast to String, so a payload of any other type throws ClassCastException;
     * strings other than "select" and "progress" are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: RealmOutFileBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val binding = holder.itemView.getBinding(ItemFileAppBinding::class.java)
        for (payload in payloads) {
            when (payload as String) {
                "select" -> {
                    LogUtils.d("到底哪些刷新了呢", "select position == " + getItemPosition(item))
                    binding.imageCheck.setImageResource(
                        if (selectedList.contains(item))
                            com.elvivan.module.res.R.mipmap.ic_change_check
                        else
                            com.elvivan.module.res.R.mipmap.ic_change_uncheck
                    )
                }

                "progress" -> {
                    LogUtils.d("我页不直到为啥", "progress position == " + getItemPosition(item))
                    val progress = binding.seekBar
                    progress.setVisible(item.showProgress == 1)
                    binding.seekBar.progress = item.progress
                }
            }
        }

    }

    fun formatSize(value: Double, scale: Int): String {
        // Rounds to two decimals with HALF_UP.
        val bigDecimal = BigDecimal(value).setScale(2, RoundingMode.HALF_UP)
        // A small nonzero size such as 0.004 MB would print as "0.00", so it is shown as "0.01".
        return if (bigDecimal.toString() == "0.00") "0.01" else bigDecimal.toString()
    }


    /**
     * Uses the same selection steps as the click handler, then refreshes the row with the "select"
     * payload so that only its check icon is redrawn.
     */
    fun toggleSelect(bean: RealmOutFileBean) {
        if (selectedList.contains(bean)) {
            selectedList.remove(bean)
            ItemClickListener(true)
        } else {
            ItemCheckListener(false)
        }.setCallback {
            when {
                selectedList.size == 5 -> {
                    ToastUtil.showToast("最大不超过5个~")
                }

                selectedList.size == 5 -> {
                    ToastUtil.showToast("最大不超过5个~")
                }

                else -> {
                    selectedList.add(bean)
                }
            }
        }
        notifyItemChanged(getItemPosition(bean), "select")
    }

    fun clearSelection() {
        selectedList.clear()
        // The whole list is refreshed with the "select" payload so that every row redraws its
        // check icon as unchecked.
        notifyItemRangeChanged(0, itemCount, "select")
    }
}
