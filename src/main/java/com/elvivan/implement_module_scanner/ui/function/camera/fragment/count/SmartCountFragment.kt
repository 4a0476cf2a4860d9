/*
 * Runs the camera's counting screen. When the fragment first becomes visible it plays an intro
 * hint and schedules a guide overlay. It also loads the count categories from AppConfig and
 * restores or picks a selected material. The category list and the selection live in
 * companion-object fields, which the picker listener, refreshCountName and showDemoList all read.
 * Tapping either count label, or confirming the guide, opens the material picker. Choosing a
 * material saves it, updates the label, then shows either a member guide or a grid of three demo
 * samples whose items open a preview screen.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import aop.SingleClick
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.bean.CountNumDemoBean
import com.elvivan.implement_module_scanner.databinding.FragmentCameraCountBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.adapter.CountDemoAdapter
import com.elvivan.implement_module_scanner.widget.CameraGuideView
import com.elvivan.module.common.widget.dialog.CountMemberGuideXPopup
import com.elvivan.implement_module_scanner.widget.dialog.SelectCountObjXpopup
import com.elvivan.module.bean.CountBean
import com.elvivan.module.bean.Material
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import config.AppConfig
import helper.PopupHelper
import ext.load
import router.navigateTo
import json.JsonUtils
import me.charity.core.base.fragment.BaseBindingFragment
import purchase.PurchaseManager
import ext.gone
import ext.invisible
import ext.visible
import ext.visibleOrGone

class SmartCountFragment : BaseBindingFragment<FragmentCameraCountBinding>() {

    /**
     * Created on first use and reused for every later member-guide display.
     */
    private val countMemberGuide: CountMemberGuideXPopup by lazy { CountMemberGuideXPopup(requireActivity()) }
    /**
     * Becomes true once the full first-visible setup has been scheduled, so later visible passes
     * only restart the guide.
     */
    private var hotTimer = false
    /**
     * Set by every onHiddenChanged call, so onResume runs the visible path itself only when
     * onHiddenChanged has not run yet.
     */
    private var renewPop = false
    /**
     * Allows the intro hint animation to play on the first visible pass only.
     */
    var canSkipSplash = true
    /**
     * The value "-1" means no sub-function. Any other value is used as a category id and opens the
     * picker at the end of the delayed setup.
     */
    var launchComplete: String = "-1"

    private val selectCountObj: SelectCountObjXpopup by lazy {
        SelectCountObjXpopup(this@SmartCountFragment.requireContext(), this).apply {
            setListener(object : SelectCountObjXpopup.OnMaterialSelectListener {
                override fun onMaterialSelected(bean: Material?) {
                    selectedMaterial = bean

                    // Saving the selection as JSON lets showGuideAfterDelay restore it on a later
                    // launch.
                    val json = JsonUtils.toJson(bean)
                    AppConfig.saveSelected(json)

                    refreshCountName()
                    // A true callback leads to the member guide, but only for VIP users. A false
                    // callback leads to the demo grid instead.
                    PurchaseManager.showConfirm(requireActivity()) { alreadyConfigured ->
                        if (alreadyConfigured) {
                            if (AppConfig.isVip()) {
                                XPopup.Builder(this@apply.context)
                                    .setPopupCallback(object : SimpleCallback() {
                                        // The guide popup gets the selected material once it is shown
                                        override fun onShow(popupView: BasePopupView?) {
                                            countMemberGuide.setData(selectedMaterial!!)
                                        }
                                    })
                                    .asCustom(countMemberGuide)
                                    .show()
                            }
                        } else {
                            showDemoList()
                        }
                    }
                }
            })
        }
    }

    /**
     * A click hides the demo grid, swaps the secondary label back to the main one and opens the
     * preview, passing the clicked item under the key "bean".
     */
    private val demoAdapter: CountDemoAdapter by lazy {
        CountDemoAdapter().apply {
            setOnItemClickListener { _, _, position ->
                mBinding.shiliRecycler.visibility = View.GONE
                mBinding.countText2.gone()
                mBinding.countText.visibility = View.VISIBLE
                navigateTo(
                    "/scanner/activity/CountFalseMakePreviewActivity",
                    bundleOf("bean" to getItem(position))
                )
            }
        }
    }

    fun refreshCountName() {
        mBinding?.countText?.text = selectedMaterial?.name
    }

    override fun initView() {
        super.initView()
        // If a cover is needed, it stays until the guide is closed or confirmed, or until a count
        // label is tapped.
        if (!AppConfig.needCountCover()) {
            mBinding.viewCoverBlack.gone()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d("\u6700\u540e\u6392\u67e5\u4e00\u6b21", "onHiddenChanged", hidden)
        // Setting this here keeps onResume from repeating the visible path after any show or hide.
        renewPop = true

        if (!hidden) {

            if (canSkipSplash) {
                canSkipSplash = false
                showAnimatedHint()
            }

            mBinding.countText.text = selectedMaterial?.name

            // On the first visible pass, the full setup runs 300 ms later, posted on guideView.
            // Later passes only restart the count guide.
            if (!hotTimer) {
                hotTimer = true
                mBinding.guideView.postDelayed({
                    showGuideAfterDelay()
                }, 300)
            } else {
                mBinding.guideView.setGuideType(CameraGuideView.TYPE_COUNT)
                mBinding.guideView.startGuide()
            }

        } else {
            // Hiding pauses the guide rather than releasing it, so it can restart when the
            // fragment is shown again.
            mBinding.guideView.pauseGuide()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("\u6700\u540e\u6392\u67e5\u4e00\u6b21", "onResume")

        // This covers the case where the fragment becomes visible without a hide or show change:
        // it runs the visible path once.
        if (!renewPop) {
            renewPop = true
            onHiddenChanged(false)
        }
    }

    override fun onDestroyView() {
        LogUtils.d("\u751f\u547d\u5468\u671f\u662f\u5426\u8d70", "onDestroyView")
        // The guide is released before super.onDestroyView, while the binding is still usable.
        mBinding.guideView.releaseGuide()
        super.onDestroyView()
    }


    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Both labels hide the guide and cover before the picker opens, so neither stays on
            // top of it.
            R.id.count_text2, R.id.count_text -> {
                mBinding.guideView.gone()
                mBinding.viewCoverBlack.gone()
                PopupHelper.show(requireContext(), selectCountObj)
            }
        }
    }

    private fun showGuideAfterDelay() {
        LogUtils.d("\u770b\u4e0b\u81ea\u5b9a\u4e49View", "0000")
        mBinding.apply {
            // Label click listeners are attached only here, so the labels ignore taps until the
            // first delayed setup has run.
            setClickListeners(countText, countText2)
            guideView.setIknowListener(object : CameraGuideView.IknowListener {
                override fun onIknow() {
                    guideView.gone()
                    viewCoverBlack.gone()
                    PopupHelper.show(requireContext(), selectCountObj)
                }

                override fun onClose() {
                    viewCoverBlack.gone()
                }
            })
        }
        countBeanList = JsonUtils.fromJson(
            AppConfig.getCountListJson(),
            JsonUtils.getListType(CountBean::class.java)
        )
        if (countBeanList == null) {
            mBinding.countText.visibleOrGone(false)
        } else {
            // Without a saved selection the first material of the first category is used
            selectedMaterial = if (AppConfig.getSelected().isNullOrEmpty()) {
                val bean = countBeanList!![0].materials[0]
                AppConfig.saveSelected(JsonUtils.toJson(bean))
                bean
            } else {
                JsonUtils.fromJson(AppConfig.getSelected(), Material::class.java)
            }
            refreshCountName()
        }
        // This runs after the selection is restored, so a pending category from launchComplete
        // opens the picker over a filled label.
        selectSubFunction(launchComplete)
        mBinding.guideView.visible()
        mBinding.countText.visible()
        mBinding.guideView.setGuideType(CameraGuideView.TYPE_COUNT)
        mBinding.guideView.startGuide()
    }

    fun showDemoList() {
        mBinding?.apply {
            // The label's current text is checked against the names whose demo was already shown.
            // A grid appears only for a new name whose material has a first sample image.
            if (!AppConfig.getShownDemoNames().contains(countText.text)) {
                if (!selectedMaterial!!.falseImage1.isNullOrEmpty()) {
                    countText.invisible()
                    shiliRecycler.visible()
                    // Three columns hold the three samples side by side in one row.
                    shiliRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
                    val list = ArrayList<CountNumDemoBean>()
                    // Each of the three sample slots is mapped to one bean. For example,
                    // falseImage2, trueImage2 and falseImage2Count become the second item's
                    // false_image, true_image and mark_num.
                    selectedMaterial?.let { material ->
                        val bean = CountNumDemoBean()
                        bean.mark_num = material.falseImage1Count
                        bean.false_image = material.falseImage1
                        bean.true_image = material.trueImage1
                        bean.name = material.name
                        list.add(bean)
                        val bean1 = CountNumDemoBean()
                        bean1.mark_num = material.falseImage2Count
                        bean1.false_image = material.falseImage2
                        bean1.true_image = material.trueImage2
                        bean1.name = material.name
                        list.add(bean1)
                        val bean2 = CountNumDemoBean()
                        bean2.mark_num = material.falseImage3Count
                        bean2.false_image = material.falseImage3
                        bean2.true_image = material.trueImage3
                        bean2.name = material.name
                        list.add(bean2)
                    }
                    demoAdapter.setList(list)
                    shiliRecycler.adapter = demoAdapter
                    // countText2 takes the place of the hidden countText until a demo item is
                    // clicked.
                    countText2.text = selectedMaterial?.name
                    countText2.visible()
                }
            }
        }
    }

    fun selectSubFunction(subFunctionId: String) {
        // The value "-1" leaves the screen as it is. Any other id preselects that category in the
        // picker before it opens.
        if (subFunctionId != "-1") {
            selectCountObj.mCategoryId = subFunctionId
            mBinding.guideView.gone()
            mBinding.viewCoverBlack.gone()
            PopupHelper.show(requireContext(), selectCountObj)
        }
    }

    private fun showAnimatedHint() {
        mBinding.guochangCenterImage.load(com.elvivan.module.res.R.mipmap.camera_ic_count)

        mBinding.guochangText.text = getString(R.string.scan_count)

        // Cancelling the running fade lets a replay start again from full opacity.
        mBinding.hintView.animate().cancel()

        mBinding.hintView.apply {
            visibility = View.VISIBLE
            alpha = 1f

            // The hint stays fully visible for 500 ms, then fades over 500 ms, about 1 s in all.
            // It remains VISIBLE at alpha 0 afterwards.
            animate()
                .alpha(0f)
                .setDuration(500)
                .setStartDelay(500)
                .start()
        }
    }

    /**
     * These fields are shared by all instances, so the selection and category list persist across
     * recreated fragments within the process.
     */
    companion object {
        var countBeanList: List<CountBean>? = null
        var selectedMaterial: Material? = null
    }
}
