/*
 * Drives the recognize camera screen's category selector, a one-time fade-out intro overlay and a
 * dismissible tips banner. The category list and the current choice live in companion fields that
 * every instance shares. The choice is also saved as JSON through AppConfig so it can be restored
 * later. Setup runs the first time the fragment becomes visible, through onHiddenChanged(false) or
 * through the onResume fallback, and it plays the animation and loads the categories once each.
 * Popup picks come back through PopupSelectListener, and selectMatchingBean selects a category by
 * type from outside.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize

import ext.loadImage

import ext.setVisible

import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentIdentifyScanBinding
import com.elvivan.implement_module_scanner.widget.dialog.SelectIdentifyObjXpopup
import com.elvivan.module.common.bean.IdentifyBean
import com.elvivan.module.res.R as ResR

import config.AppConfig
import popup.PopupLauncher

import json.JsonUtils

import aop.SingleClick

import android.view.View

import me.charity.core.base.fragment.BaseBindingFragment

class RecognizFragment : BaseBindingFragment<FragmentIdentifyScanBinding>() {

    companion object {
        /**
         * Parsed from AppConfig in setupCategoryView; a null or empty list hides the selector.
         */
        var identifyList: MutableList<IdentifyBean>? = null
        /**
         * Read by updateIdentifyView and written by setupCategoryView, selectMatchingBean and the
         * popup listener.
         */
        var selectedBean: IdentifyBean? = null
    }

    /**
     * Empty means restore the saved choice; otherwise setupCategoryView matches it against each
     * bean's type.
     */
    var subFunctionId = ""
    /**
     * Guards setupCategoryView so it runs on the first visible pass only.
     */
    private var categorySetUp = false
    /**
     * Set by the first onHiddenChanged call, so the onResume fallback fires at most once.
     */
    private var hasBeenShown = false
    /**
     * Cleared just before the first startScanAnimation, so the intro plays only while this is
     * true.
     */
    var animationPending = true

    // The camera's more-settings auto-crop switch (on at first, as the popup shows it)
    private var autoCrop = true

    fun setAutoCrop(enabled: Boolean) {
        autoCrop = enabled
    }

    /**
     * Built on first use, which needs the fragment attached to an activity; its listener routes
     * selections back here.
     */
    val selectPopup: SelectIdentifyObjXpopup by lazy {
        SelectIdentifyObjXpopup(requireActivity()).apply {
            setListener(PopupSelectListener(this@RecognizFragment))
        }
    }

    /**
     * Each bean whose type equals the id becomes selected, so with duplicates the last one wins;
     * with no match the previous selection stays.
     */
    fun selectMatchingBean(subFunctionId: String) {
        this.subFunctionId = subFunctionId

        identifyList?.forEachIndexed { _, identifyBean ->
            LogUtils.d("万物识别选中","1111",identifyBean.type,subFunctionId)

            if (identifyBean.type == subFunctionId) {
                selectedBean = identifyBean
                AppConfig.setSelectedIdentify(JsonUtils.toJson(identifyBean))
                updateIdentifyView(true)
            }
        }
    }

    override fun initView() {
        super.initView()
    }

    /**
     * The label comes from the selected name; the icon is the cat or flower image for the two
     * literal names and the normal image for any other name.
     */
    fun updateIdentifyView(force: Boolean) {
        val viewBinding = mBinding
        if (viewBinding != null) {
            viewBinding.tvIdentifyCategory.text = selectedBean?.name
            val viewBinding2 = mBinding
            viewBinding2.ivIdentifyFile.setImageResource(ResR.mipmap.identify_ic_file)

            val name = selectedBean!!.name
            if (name == "动物识别") {
                mBinding.ivIdentifyCategory.setImageResource(ResR.mipmap.identify_cat)
            } else if (name == "植物识别") {
                mBinding.ivIdentifyCategory.setImageResource(ResR.mipmap.identify_flower)
            } else {
                mBinding.ivIdentifyCategory.setImageResource(ResR.mipmap.identify_normal)
            }
        }
    }

    /**
     * Stops any running fade and shows the overlay fully opaque, then waits 500 ms and fades it to
     * transparent over 500 ms, about one second in all.
     */
    fun startScanAnimation() {
        mBinding.guochangCenterImage.loadImage(ResR.mipmap.identify_ic_file)

        mBinding.guochangCenterText.text =
            getString(R.string.scan_recoginz)
        mBinding.guochangLayout.animate().cancel()
        mBinding.guochangLayout.visibility =
            View.VISIBLE
        mBinding.guochangLayout.alpha = 1.0f
        mBinding.guochangLayout.animate()
            .alpha(0.0f).setDuration(500L).setStartDelay(500L).start()
    }

    /**
     * Wires the tips close button and the category click, then loads the list and picks the
     * initial selection.
     */
    fun setupCategoryView() {
        mBinding.ivCloseTips.setOnClickListener {
            AppConfig.setShowIdentifyTips(false)
            mBinding.groupTips.setVisible(false)
        }
        setOnClickListener(mBinding.constraintIdentifyCategory)


        identifyList = JsonUtils.fromJson(
            AppConfig.getIdentifyList(),
            JsonUtils.getListType(IdentifyBean::class.java)
        ) as MutableList<IdentifyBean>?

        if (identifyList.isNullOrEmpty()) {
            // No stored list, or an empty one, means nothing to pick from, so the category selector is hidden.
            mBinding.constraintIdentifyCategory.setVisible(false)
        } else if (subFunctionId.length == 0) {
            // For example, a first launch with no saved value selects and stores item 0, and later
            // launches read that choice back.
            val selectedJson = AppConfig.getSelectedIdentify()
            val bean: IdentifyBean?
            // Nothing saved yet: fall back to the first category and remember it
            if (selectedJson == null || selectedJson.length == 0) {
                // The stored list is non-empty here.
                bean = identifyList!![0]
                AppConfig.setSelectedIdentify(JsonUtils.toJson(bean))
            } else {
                bean = JsonUtils.fromJson(
                    AppConfig.getSelectedIdentify(), IdentifyBean::class.java
                )
            }
            selectedBean = bean
            updateIdentifyView(false)
            return
        } else {
            selectMatchingBean(subFunctionId)
            return
        }
    }

    /**
     * Opens the category popup for clicks on the category row.
     */
    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.constraint_identify_category) {
            PopupLauncher.showPopup(requireContext(), selectPopup)
        }
    }

    /**
     * Each one-time step runs at most once behind its own flag, while the tips banner is
     * re-checked on every show.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hasBeenShown = true
        if (!hidden) {
            mBinding.groupTips.setVisible(AppConfig.isShowIdentifyTips())
            if (animationPending) {
                animationPending = false
                startScanAnimation()
            }
            if (!categorySetUp) {
                categorySetUp = true
                setupCategoryView()
            }
        }
    }

    /**
     * A fragment that is never hidden or shown through a transaction gets no onHiddenChanged call,
     * so the first resume runs it as if the fragment had just been shown.
     */
    override fun onResume() {
        super.onResume()
        if (!hasBeenShown) {
            hasBeenShown = true
            onHiddenChanged(false)
        }
    }
}
