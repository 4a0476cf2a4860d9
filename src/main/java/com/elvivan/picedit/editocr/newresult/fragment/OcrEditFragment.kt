package com.elvivan.picedit.editocr.newresult.fragment

import android.view.View
import com.elvivan.picedit.R
import com.elvivan.picedit.bean.PageFatherBean
import com.elvivan.picedit.databinding.FragmentOcrEditBinding
import com.elvivan.picedit.editocr.newresult.fragment.son.OcrRealEditFragment
import event.MessageEvent
import me.charity.core.base.fragment.BaseBindingFragment
import org.greenrobot.eventbus.EventBus

/**
 * The correction tab of the OCR result screen: one editable page per image, with paging, the
 * paragraph switch (code 12), copy all (13), export to Word (14) and save (17), which the visible
 * page and the screen act on.
 */
class OcrEditFragment : BaseBindingFragment<FragmentOcrEditBinding>() {

    private var pageBean: PageFatherBean? = null

    override fun onViewReady() {
        pageBean = tabBean()
        with(mBinding) {
            setClickListeners(btnLastButton, btnNextButton, btnPaghOff, btnCopyAll, btnExportWord, btnSave)
        }
        val bean = pageBean ?: return
        setupTabPager(
            mBinding.viewPager2, bean, OcrRealEditFragment::class.java,
            mBinding.hotTimer, mBinding.btnLastButton, mBinding.btnNextButton
        ) {
            // The switch shows the mode of the page now in view.
            mBinding.btnPaghOff.isSelected = bean.datas[mBinding.viewPager2.currentItem].paghOff
        }
    }

    override fun onResumeHook() {
        // The tabs share one start index: come back on the page another tab was showing.
        val index = pageBean?.indexBean?.index ?: return
        if (index != mBinding.viewPager2.currentItem && index < (pageBean?.datas?.size ?: 0)) {
            mBinding.viewPager2.setCurrentItem(index, false)
        }
    }

    override fun onClick(v: View) {
        if (!loadingClosed()) return
        when (v.id) {
            R.id.btn_last_button -> stepPager(mBinding.viewPager2, mBinding.btnLastButton, -1)
            R.id.btn_next_button -> stepPager(mBinding.viewPager2, mBinding.btnNextButton, 1)
            R.id.btn_pagh_off -> {
                mBinding.btnPaghOff.isSelected = !mBinding.btnPaghOff.isSelected
                EventBus.getDefault().post(MessageEvent(12, mBinding.btnPaghOff.isSelected))
            }
            R.id.btn_copy_all -> EventBus.getDefault().post(MessageEvent(13))
            R.id.btn_export_word -> EventBus.getDefault().post(MessageEvent(14))
            R.id.btn_save -> EventBus.getDefault().post(MessageEvent(17))
        }
    }
}
