package com.elvivan.picedit.editocr.newresult.fragment

import android.view.View
import com.elvivan.implement_module_scanner.databinding.FragmentOcrCopyTextBinding
import com.elvivan.picedit.R
import com.elvivan.picedit.bean.PageFatherBean
import com.elvivan.picedit.editocr.newresult.fragment.son.OcrRealTextCopyFragment
import event.MessageEvent
import me.charity.core.base.fragment.BaseBindingFragment
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils2

/**
 * The word-copy tab of the OCR result screen: one pick-word page per image, with paging, the
 * switch to paragraph copy (code 10), export to Word (14), copy of the selection (15), select all
 * (16) and save (17). The pages answer with 8 (anything selected) and 9 (all selected).
 */
class OcrTextCopyFragment : BaseBindingFragment<FragmentOcrCopyTextBinding>() {

    private var pageBean: PageFatherBean? = null
    private var initialized = false

    override fun onViewReady() {
        initialized = true
        pageBean = tabBean()
        with(mBinding) {
            setClickListeners(btnLastButton, btnNextButton, btnParghCopy, btnExportWord, btnCopySelect, btnSelectAll, btnSave)
        }
        val bean = pageBean ?: return
        setupTabPager(
            mBinding.viewPager2, bean, OcrRealTextCopyFragment::class.java,
            mBinding.hotTimer, mBinding.btnLastButton, mBinding.btnNextButton
        ) { resetSelectState() }
    }

    /** Alpha 0.5: nothing selected to copy. */
    private fun resetSelectState() {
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
            R.id.btn_pargh_copy -> EventBus.getDefault().post(MessageEvent(10))
            R.id.btn_export_word -> EventBus.getDefault().post(MessageEvent(14))
            R.id.btn_copy_select -> {
                if (mBinding.btnCopySelect.alpha == 1.0f) {
                    EventBus.getDefault().post(MessageEvent(15))
                } else {
                    ToastUtils2.show("请选择要复制的文字")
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
