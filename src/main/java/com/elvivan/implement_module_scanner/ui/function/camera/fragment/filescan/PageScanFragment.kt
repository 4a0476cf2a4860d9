package com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan

import android.view.View
import com.elvivan.implement_module_scanner.databinding.FragmentCameraSonBinding
import ext.visible
import me.charity.core.base.fragment.BaseBindingFragment

/**
 * A page tab of the other version's camera (document, OCR, Word, PDF, Excel), in the form of its
 * area tab: the tab's icon and name fade over the preview when it shows, and a single/multi-page
 * switch. Multi-page (hasImages) lets the camera take up to 20 pages for the multi-page editor;
 * single takes one page for the single-page editor. [simple] (the one-function camera) and a tab
 * without [switchable] pages show no switch.
 */
open class PageScanFragment(
    private val iconRes: Int,
    private val titleRes: Int,
    private var multiple: Boolean,
    private val simple: Boolean,
    private val switchable: Boolean = true
) : BaseBindingFragment<FragmentCameraSonBinding>() {

    private var shooting = false
    private var contentVisible = true
    private var visibilityNotified = false
    var animationPending = true

    /** Whether the multi-page mode is on. */
    fun hasImages(): Boolean = multiple

    /** true: back to one page (the camera does this each time the tab is chosen). */
    fun setSingle(single: Boolean) {
        multiple = !single
        refresh()
    }

    /** true while the camera shoots the pages of a sub-function: the switch hides. */
    fun setMode(subFunction: Boolean) {
        shooting = subFunction
        refresh()
    }

    /** Shows or hides the switch (hidden while pages are being shot). */
    fun setContentVisible(visible: Boolean) {
        contentVisible = visible
        refresh()
    }

    /** true: the hint plays again the next time the tab shows. */
    fun setLoaded(loaded: Boolean) {
        animationPending = loaded
    }

    override fun initView() {
        super.initView()
        mBinding.singleMode.setOnClickListener { setSingle(true) }
        mBinding.multipleMode.setOnClickListener { setSingle(false) }
        refresh()
    }

    private fun refresh() {
        if (view == null) return
        mBinding.signleOrMultipeGourp.visible(switchable && !simple && !shooting && contentVisible)
        mBinding.singleMode.isSelected = !multiple
        mBinding.multipleMode.isSelected = multiple
    }

    private fun showHint() {
        mBinding.guochangCenterImage.setImageResource(iconRes)
        mBinding.hintText.setText(titleRes)
        mBinding.areaView.animate().cancel()
        mBinding.areaView.visibility = View.VISIBLE
        mBinding.areaView.alpha = 1f
        mBinding.areaView.animate().alpha(0f).setDuration(500).setStartDelay(500).start()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visibilityNotified = true
        if (!hidden && animationPending) {
            animationPending = false
            showHint()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!visibilityNotified) {
            visibilityNotified = true
            onHiddenChanged(false)
        }
    }
}
