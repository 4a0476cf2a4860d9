/*
 * Shows a list of pages in a ViewPager2, with one child fragment per page, and turns toolbar taps
 * into MessageEvent posts. handleItem must supply the page bean before the view is ready, because
 * the lazy adapter and scrollToIndex read its datas and indexBean with !!. Each page change writes
 * the position back into the bean, updates the counter and arrow buttons, clears the selection UI
 * and informs the host activity. Incoming events 8 and 9 set the copy and select-all buttons, and
 * button alpha then acts as the state that onClick checks.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.elvivan.implement_module_scanner.R
import com.elvivan.picedit.bean.PageFatherBean
import com.elvivan.picedit.bean.PageNewBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrCopyTextBinding
import com.elvivan.picedit.editocr.newresult.OcrNewResultActivity
import com.elvivan.picedit.editocr.newresult.fragment.son.OcrRealTextCopyFragment
import com.smart.adapter.SmartViewPager2Adapter
import toast.ToastUtil
import me.charity.core.base.fragment.BaseBindingFragment
import event.MessageEvent
import aspect.ItemClickListener
import app.viewpager.base.TypedItemHandler

class OcrTextCopyFragment : BaseBindingFragment<FragmentOcrCopyTextBinding>(),
    TypedItemHandler<PageFatherBean> {
    /**
     * Set only through handleItem and must be non-null before setupPager or scrollToIndex runs.
     */
    private var pageBean: PageFatherBean? = null
    /**
     * Lets messageEventBusMain skip events that arrive before binding is usable.
     */
    private var isViewReady = false
    /**
     * Evaluated on first access of adapter in setupPager, so the page count and list are read from
     * pageBean at that moment.
     */
    private val adapterLazy = lazy {
        SmartViewPager2Adapter.ca0nIJB3HgPIXvkPqk3u_2<PageNewBean>(this)
            .PI03QJLXyveEFu0e3aXu()
            .yiekEMngjaHLFBLMQqC9(false)
            .kaeLIIvVa9ciavFELyPF(pageBean?.datas!!.size)
            .ca0nIJB3HgPIXvkPqk3u(0, OcrRealTextCopyFragment::class.java)
            //使用 viewPager2: ViewPager2 创建 SmartViewPager2Adapter<T> 适配器实例
            .CIHnBJFYljkeJ3Vk3Paq(binding.viewPager2)
            .qQiggPCegLYeBHB3ccYF(pageBean?.datas!!)
    }

    private val adapter by adapterLazy
    private var resultActivity: OcrNewResultActivity? = null

    override fun onViewReady() {
        isViewReady = true
        setClickListeners(
            binding.btnLastButton,
            binding.btnNextButton,
            binding.btnParghCopy,
            binding.btnExportWord,
            binding.btnCopySelect,
            binding.btnSelectAll,
            binding.btnSave,
        )
        // The cast throws if the fragment is hosted by an activity of another type.
        resultActivity = activity as OcrNewResultActivity?
        setupPager()
    }

    /**
     * 0.5f is the alpha that onClick treats as no text selected.
     */
    private fun resetSelectState() {
        binding.btnCopySelect.alpha = 0.5f
        binding.btnSelectAll.isSelected = false
    }

    override fun handleItem(bean: PageFatherBean) {
        this.pageBean = bean
    }

    override fun isEventBusEnabled(): Boolean = true

    fun onBeanReady() {
        this.scrollToIndex()
    }

    /**
     * Jumps without animation to the stored index and throws if pageBean or indexBean is null.
     */
    private fun scrollToIndex() {
        this.binding.viewPager2.setCurrentItem(this.pageBean?.indexBean!!.index, false)
    }

    private fun setupPager() {
        binding.viewPager2.adapter = adapter
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // For example, with 5 pages at position 0 the counter reads 1/5, the previous arrow is
            // dimmed to 0.3f and the next arrow stays 1f; at position 4 the next arrow drops to
            // 0.3f.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Storing the position lets a later scrollToIndex return to this page.
                pageBean?.indexBean?.index = position
                binding.hotTimer.text = "${position + 1}/${pageBean?.datas!!.size}"
                binding.btnLastButton.alpha = if (position - 1 < 0) 0.3f else 1f
                binding.btnNextButton.alpha =
                    if ((position + 1) < pageBean?.datas!!.size) 1f else 0.3f
                resetSelectState()
                resultActivity?.setSelectedIndex(position)
            }
        })
        scrollToIndex()
    }

    fun loadData() {
    }

    @ItemClickListener
    override fun onClick(v: View) {
        // 弹窗显示时不响应点击
        if (!resultActivity?.loadingPopup!!.ll11i1iliIIi()) return
        when (v.id) {
            R.id.btn_last_button -> {
                // Alpha 1f means an earlier page exists, so this stops paging before index 0.
                if (binding.btnLastButton.alpha == 1f) {
                    binding.viewPager2.currentItem -= 1
                }
            }

            R.id.btn_next_button -> {
                if (binding.btnNextButton.alpha == 1f) {
                    binding.viewPager2.currentItem += 1
                }
            }

            R.id.btn_pargh_copy -> {
                postEvent(MessageEvent(10))
            }

            R.id.btn_export_word -> {
                resetSelectState()
                postEvent(MessageEvent(14))
            }

            R.id.btn_copy_select -> {
                // Alpha reaches 1f only after event 8 reports true, meaning text is selected in
                // the child page.
                if (binding.btnCopySelect.alpha == 1f) {
                    postEvent(MessageEvent(15))
                } else {
                    ToastUtil.show("请选择要复制的文字")
                }
            }

            R.id.btn_select_all -> {
                // Toggles locally and posts the new state, which event 9 may later overwrite.
                binding.btnSelectAll.isSelected = !binding.btnSelectAll.isSelected
                postEvent(MessageEvent(16, binding.btnSelectAll.isSelected))
            }

            R.id.btn_save -> {
                postEvent(MessageEvent(17))
            }
        }
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        // Drops events while paused, so any state they carry is lost rather than applied later.
        if (!isResumed) return
        if (!isViewReady) return
        when (messageEvent.code) {
            8 -> {
                // The cast throws if the event data is not a Boolean.
                val b = messageEvent.data as Boolean
                binding.btnCopySelect.alpha = if (b) 1f else 0.5f
            }

            9 -> {
                val b = messageEvent.data as Boolean
                binding.btnSelectAll.isSelected = b
            }
        }
    }
}
