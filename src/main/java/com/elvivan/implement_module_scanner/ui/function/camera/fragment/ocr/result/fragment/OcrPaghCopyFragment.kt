package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment

import toast.ToastUtil
import aspect.ItemClickListener
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.elvivan.implement_module_scanner.R
import com.elvivan.picedit.bean.PageFatherBean
import com.elvivan.picedit.bean.PageNewBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrCopyPaghBinding
import com.elvivan.picedit.editocr.newresult.OcrNewResultActivity
import com.elvivan.picedit.editocr.newresult.fragment.son.OcrRealPaghCopyFragment
import com.smart.adapter.SmartViewPager2Adapter
import event.MessageEvent
import me.charity.core.base.fragment.BaseBindingFragment
import app.viewpager.base.TypedItemHandler

/**
 * Starts empty; handleItem must supply a bean with non-null datas and indexBean before the view is
 * ready, because setupPager and scrollToIndex force-unwrap both.
 */
class OcrPaghCopyFragment : BaseBindingFragment<FragmentOcrCopyPaghBinding>(),TypedItemHandler<PageFatherBean>{

    /**
     * Set once the view is ready; incoming events are ignored until then.
     */
    private var initialized = false

    private var pageBean : PageFatherBean? = null

    /**
     * Null until onViewReady; clicks force-unwrap its loadingPopup.
     */
    private var activity : OcrNewResultActivity? = null

    /**
     * Built lazily on first use in setupPager, taking the page count and list from pageBean at
     * that moment, so a bean supplied later does not change the adapter.
     */
    private val pagerAdapter by lazy {
        SmartViewPager2Adapter.ca0nIJB3HgPIXvkPqk3u_2<PageNewBean>(this).PI03QJLXyveEFu0e3aXu()
            .yiekEMngjaHLFBLMQqC9(false)
            .kaeLIIvVa9ciavFELyPF(pageBean?.datas!!.size)
            .ca0nIJB3HgPIXvkPqk3u(0, OcrRealPaghCopyFragment::class.java)
            .CIHnBJFYljkeJ3Vk3Paq(mBinding.viewPager2)
            .qQiggPCegLYeBHB3ccYF(pageBean?.datas!!)
    }

    override fun onViewReady() {
        initialized = true

        with(mBinding) {
            setClickListeners(
                btnLastButton,btnNextButton,btnTextCopy,
                btnExportWord,btnCopySelect,btnSelectAll,btnSave,
            )
        }

        // A null host stays null; a host of another activity type throws on this cast.
        activity = getActivity() as OcrNewResultActivity?
        setupPager()
    }

    /**
     * Alpha 0.5 is the disabled look; onClick only copies when the alpha is exactly 1.0.
     */
    private fun resetCopyButtonState() {
        mBinding.btnCopySelect.alpha = 0.5F
        mBinding.btnSelectAll.isSelected = false
    }

    override fun handleItem(bean: PageFatherBean) {
        this.pageBean = bean
    }

    /**
     * Re-applies the stored index, for example once pages are loaded; needs the binding and
     * indexBean to exist.
     */
    fun onDataLoaded() {
        scrollToIndex()
    }

    private fun scrollToIndex() {
        // Jumps without animation.
        mBinding.viewPager2.setCurrentItem(pageBean?.indexBean!!.index, false)
    }

    private fun setupPager() {
        mBinding.viewPager2.adapter = pagerAdapter
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Writes the page back into indexBean, so a later scrollToIndex restores this
                // page.
                pageBean?.indexBean?.index = position
                // Page counter, e.g. position 0 of 5 pages shows "1/5".
                mBinding.hotTimer.text = "${position + 1}/${pageBean?.datas!!.size}"

                // The first page dims the back button, e.g. position 0 gives 0.3, which onClick
                // treats as disabled.
                mBinding.btnLastButton.alpha =
                    if (position-1 < 0) {
                        0.3f
                    } else {
                        1.0f
                    }
                // With 5 pages, position 4 gives 5 < 5 false, so the next button dims to 0.3.
                mBinding.btnNextButton.alpha =
                    if (position+1 < pageBean?.datas!!.size) {
                        1.0f
                    } else {
                        0.3f
                    }

                // Every page change clears the copy and select-all state until events 8 or 9 set
                // it again.
                resetCopyButtonState()

                activity?.setSelectedIndex(position)
            }
        })
        // Runs after the callback is registered, so the jump to the stored page goes through
        // onPageSelected.
        scrollToIndex()
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        // Only a resumed, ready fragment reacts to events.
        if (isResumed && initialized) {
            // 8 sets the copy button state, 9 the select-all state
            when (messageEvent.code) {
                8 -> {
                    mBinding.btnCopySelect.alpha =
                        if (messageEvent.data as Boolean) {
                            1.0f
                        } else {
                            0.5f
                        }
                }
                9 -> {
                    mBinding.btnSelectAll.isSelected = messageEvent.data as Boolean
                }
            }
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Does nothing.
     */
    fun onNoopCallback() {

    }

    @ItemClickListener
    override fun onClick(v: View) {
        // clicks are ignored while the popup is showing
        if (!activity?.loadingPopup!!.ll11i1iliIIi()) return
        when(v.id) {
            // full alpha marks a button as enabled
            R.id.btn_last_button -> {
                // Exact float match against the values set in onPageSelected; 0.3 blocks the move.
                if (mBinding.btnLastButton.alpha == 1.0f) {
                    mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem -1
                }
            }
            R.id.btn_next_button -> {
                if (mBinding.btnNextButton.alpha == 1.0f) {
                    mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem +1
                }
            }
            R.id.btn_text_copy -> {
                // These buttons only post event codes (11, 14, 15, 16, 17), leaving the work to
                // whatever handles them.
                postEvent(MessageEvent(11))
            }
            R.id.btn_export_word -> {
                postEvent(MessageEvent(14))
            }
            R.id.btn_copy_select -> {
                if (mBinding.btnCopySelect.alpha == 1.0f) {
                    postEvent(MessageEvent(15))
                } else {
                    // Shows a toast instead of copying when nothing is selected.
                    ToastUtil.show("请选择要复制的段落")
                }
            }
            R.id.btn_select_all -> {
                // Flips the state first, so event 16 carries the new value.
                mBinding.btnSelectAll.isSelected = !mBinding.btnSelectAll.isSelected
                postEvent(MessageEvent(16,mBinding.btnSelectAll.isSelected))
            }
            R.id.btn_save -> {
                postEvent(MessageEvent(17))
            }
        }
    }

}
