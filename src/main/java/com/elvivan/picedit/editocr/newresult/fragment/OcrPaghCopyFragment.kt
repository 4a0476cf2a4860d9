package com.elvivan.picedit.editocr.newresult.fragment

import android.view.View
import com.elvivan.implement_module_scanner.databinding.FragmentOcrCopyPaghBinding
import com.elvivan.picedit.R
import com.elvivan.picedit.bean.PageFatherBean
import com.elvivan.picedit.editocr.newresult.fragment.son.OcrRealPaghCopyFragment
import event.MessageEvent
import me.charity.core.base.fragment.BaseBindingFragment
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils2

/**
 * The paragraph-copy tab of the OCR result screen: one paragraph list per image, with paging, the
 * switch to word copy (code 11), export to Word (14), copy of the ticked paragraphs (15), select
 * all (16) and save (17). The pages answer with 8 (anything ticked) and 9 (all ticked).
 */
class OcrPaghCopyFragment : BaseBindingFragment<FragmentOcrCopyPaghBinding>() {

    private var pageBean: PageFatherBean? = null
    private var initialized = false

    override fun onViewReady() {
        initialized = true
        pageBean = tabBean()
        val root = mBinding.root
        setClickListeners(
            mBinding.btnLastButton, mBinding.btnNextButton, mBinding.btnCopySelect, mBinding.btnSelectAll,
            root.findViewById<View>(R.id.btn_text_copy)!!, root.findViewById<View>(R.id.btn_export_word)!!, root.findViewById<View>(R.id.btn_save)!!
        )
        val bean = pageBean ?: return
        setupTabPager(
            mBinding.viewPager2, bean, OcrRealPaghCopyFragment::class.java,
            mBinding.hotTimer, mBinding.btnLastButton, mBinding.btnNextButton
        ) { resetCopyButtonState() }
    }

    /** Alpha 0.5: nothing ticked to copy. */
    private fun resetCopyButtonState() {
        mBinding.btnCopySelect.alpha = 0.5f
        mBinding.btnSelectAll.isSelected = false
    }

    override fun onResumeHook() {
        val index = pageBean?.indexBean?.index ?: return
        if (index != mBinding.viewPager2.currentItem && index < (pageBean?.datas?.size ?: 0)) {
            mBinding.viewPager2.setCurrentItem(index, false)
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun messageEventBusMain(event: MessageEvent) {
        if (!isResumed || !initialized) return
        when (event.code) {
            8 -> mBinding.btnCopySelect.alpha = if (event.data as Boolean) 1.0f else 0.5f
            9 -> mBinding.btnSelectAll.isSelected = event.data as Boolean
        }
    }

    override fun onClick(v: View) {
        if (!loadingClosed()) return
        when (v.id) {
            R.id.btn_last_button -> stepPager(mBinding.viewPager2, mBinding.btnLastButton, -1)
            R.id.btn_next_button -> stepPager(mBinding.viewPager2, mBinding.btnNextButton, 1)
            R.id.btn_text_copy -> EventBus.getDefault().post(MessageEvent(11))
            R.id.btn_export_word -> EventBus.getDefault().post(MessageEvent(14))
            R.id.btn_copy_select -> {
                if (mBinding.btnCopySelect.alpha == 1.0f) {
                    EventBus.getDefault().post(MessageEvent(15))
                } else {
                    ToastUtils2.show("请选择要复制的段落")
                }
            }
            R.id.btn_select_all -> {
                mBinding.btnSelectAll.isSelected = !mBinding.btnSelectAll.isSelected
                EventBus.getDefault().post(MessageEvent(16, mBinding.btnSelectAll.isSelected))
            }
            R.id.btn_save -> EventBus.getDefault().post(MessageEvent(17))
        }
    }
}
