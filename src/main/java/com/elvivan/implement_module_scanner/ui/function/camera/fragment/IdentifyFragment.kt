/*
 * Shows a picker of document types over a camera screen, then switches to a framing layout for the
 * chosen type. Three parallel lists of nine entries (function codes, title string ids and item
 * images) are read by the same position. setupCardList builds the adapter rows from them, and
 * setSelectedIndex turns a position into the current function code and guide type. When the
 * guide's acknowledge callback fires, the picker is hidden, updateCardLayout shows that type's
 * frame and hint, and the NavigationHelper gets the code and title. Setup runs on the first show,
 * through onHiddenChanged or onResume, which plays the intro fade and wires the list once.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment

import ext.loadImage

import ext.hide
import ext.setVisible
import ext.show

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentCameraCardBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.LicenseAdapter
import com.elvivan.implement_module_scanner.widget.CameraGuideView
import com.elvivan.module.bean.LicenseBean
import com.elvivan.module.res.R as ResR

import me.charity.core.base.fragment.BaseBindingFragment

/**
 * canSkipSplash holds the currently selected function code, and setSelectedIndex rewrites it.
 * goodsBeanList is a page index (0 for the first page) that is read only when launchComplete is
 * true. In that case the fragment skips the guide and the hint fade and opens the framing layout
 * directly.
 */
class IdentifyFragment(
    var canSkipSplash: Int = CameraExActivity.FUNCTION_ID_CARD,
    var goodsBeanList: Int = 0,
    var launchComplete: Boolean = false
) : BaseBindingFragment<FragmentCameraCardBinding>() {
    /**
     * Stays true until the fragment is first shown. onHiddenChanged then clears it, so the intro
     * animation plays once.
     */
    var hasSplashDisplay = true
    /**
     * Parallel to renewPop and hotTimer: position i in all three lists describes the same document
     * type. The lists must keep the same length and order, because every lookup indexes them by
     * one shared position.
     */
    val functionCodes = listOf(
        CameraExActivity.FUNCTION_NONE,
        CameraExActivity.FUNCTION_ID_CARD,
        CameraExActivity.FUNCTION_REG_BOOK,
        CameraExActivity.FUNCTION_REG_BOOK_DOUBLE,
        CameraExActivity.FUNCTION_BUSINESS,
        CameraExActivity.FUNCTION_PASSPORT,
        CameraExActivity.FUNCTION_DRIVER,
        CameraExActivity.FUNCTION_DRIVING,
        CameraExActivity.FUNCTION_DOUBLE_CARDS,
    )
    /**
     * Title string ids. They are used for the adapter rows and for the title passed to onSelected.
     */
    val renewPop = listOf(
        R.string.single_card,
        R.string.id_card,
        R.string.reg_book,
        R.string.reg_book_double,
        R.string.business_license,
        R.string.pass_port,
        R.string.driver_license,
        R.string.driving_license,
        R.string.double_cards
    )
    /**
     * Item image ids. selectFunction and setupCardList loop over this list but read functionCodes
     * at the same index.
     */
    val hotTimer = listOf(
        ResR.mipmap.camera_license_item_single,
        ResR.mipmap.camera_license_item_idcard,
        ResR.mipmap.camera_license_item_reg,
        ResR.mipmap.camera_license_item_reg_dou,
        ResR.mipmap.camera_license_item_business,
        ResR.mipmap.camera_license_item_passport,
        ResR.mipmap.camera_license_item_driver,
        ResR.mipmap.camera_license_item_driving,
        ResR.mipmap.camera_license_item_card_dou
    )
    /**
     * Created once on first use, then reused by setupCardList and by selection highlighting.
     */
    val backgroundTimer: LicenseAdapter by lazy { LicenseAdapter() }
    /**
     * Derived from the selected function. It starts as the ID card type, so onHiddenChanged can
     * show the guide before any selection is made.
     */
    private var guideType = CameraGuideView.TYPE_ID_CARD


    /**
     * Set through setOnSelectListener. Every call on it is null-safe, so events that fire before
     * it is set are dropped.
     */
    private var backupAdHolder: NavigationHelper? = null

    override fun initView() {
        super.initView()
    }

    fun setOnSelectListener(listener: NavigationHelper) {
        backupAdHolder = listener
    }

    /**
     * Toggles the picker layer (guide, dark cover, list and list background) as one group.
     * constraintCover in updateCardLayout is the framing layer that replaces it.
     */
    fun setLayoutVisible(visible: Boolean) {
        mBinding.guideView.setVisible(visible)
        mBinding.viewCoverBlack.setVisible(visible)
        mBinding.licenseRecyclerView.setVisible(visible)
        mBinding.recyclerViewBg.setVisible(visible)
    }

    /**
     * Returns from framing to the picker. updateCardLayout(false) hides constraintCover and resets
     * the frame and hint to page 0.
     */
    fun showLayout() {
        setLayoutVisible(true)
        updateCardLayout(false)
    }

    /**
     * Sets the framing layer's visibility and picks the frame image and hint from canSkipSplash;
     * index is the page being captured, with 0 as the first page. For two-page types the retake
     * button shows on page 0 and hides on any other page, but it is left as it was when
     * launchComplete is true. Example: ID card with index 1 shows the emblem-side frame and hides
     * retake.
     */
    fun updateCardLayout(visible: Boolean, index: Int = 0) {
        mBinding.constraintCover.setVisible(visible)
        when (canSkipSplash) {
            CameraExActivity.FUNCTION_NONE -> {
                mBinding.focusImage.setImageResource(ResR.mipmap.camera_license_focus_ver_single)
                mBinding.focusHint.setText("请框住证件")
                // Single-page types always show the retake button, whatever index is passed.
                mBinding.licenseFocusModeRetake.show()
            }

            CameraExActivity.FUNCTION_REG_BOOK -> {// 户口本
                mBinding.focusImage.setImageResource(ResR.mipmap.camera_license_focus_hor_reg_book)
                mBinding.focusHint.setText("请框住证件")
                mBinding.licenseFocusModeRetake.show()
            }

            CameraExActivity.FUNCTION_REG_BOOK_DOUBLE -> {// 户口本
                mBinding.focusImage.setImageResource(ResR.mipmap.camera_license_booklet_new)
                // Index 0 is the head-of-household page; any other index is the personal
                // information page.
                if (index == 0) {
                    mBinding.focusHint.setText("户主页")
                } else {
                    mBinding.focusHint.setText("个人信息页")
                }

                // When launchComplete is true, the retake button keeps whatever visibility it
                // already had.
                if (launchComplete.not()) {
                    if (index == 0) {
                        mBinding.licenseFocusModeRetake.show()
                    } else {
                        mBinding.licenseFocusModeRetake.hide()
                    }
                }
            }

            CameraExActivity.FUNCTION_BUSINESS -> {// 营业执照
                mBinding.focusImage.setImageResource(ResR.mipmap.camera_license_focus_hor_business)
                mBinding.focusHint.setText("请框住证件")
                mBinding.licenseFocusModeRetake.show()
            }
            CameraExActivity.FUNCTION_PASSPORT -> {// 护照
                mBinding.focusImage.setImageResource(ResR.mipmap.camera_license_focus_hor_pass)
                mBinding.focusHint.setText("请框住证件")
                mBinding.licenseFocusModeRetake.show()
            }
            CameraExActivity.FUNCTION_DRIVER -> {// 驾驶证
                mBinding.focusImage.setImageResource(ResR.mipmap.camera_license_focus_hor_driver)
                mBinding.focusHint.setText("请框住证件")
                mBinding.licenseFocusModeRetake.show()
            }
            CameraExActivity.FUNCTION_DRIVING -> {// 行驶证
                // Reuses the driver licence frame image; only the hint changes between the main
                // page and the vehicle photo page.
                mBinding.focusImage.setImageResource(ResR.mipmap.camera_license_focus_hor_driver)
                if (index == 0) {
                    mBinding.focusHint.setText("主页与副页")
                } else {
                    mBinding.focusHint.setText("车辆照片页")
                }

                if (launchComplete.not()) {
                    if (index == 0) {
                        mBinding.licenseFocusModeRetake.show()
                    } else {
                        mBinding.licenseFocusModeRetake.hide()
                    }
                }

            }

            // Both pages share one frame image and hint; only the retake button depends on index.
            CameraExActivity.FUNCTION_DOUBLE_CARDS -> {
                mBinding.focusImage.setImageResource(ResR.mipmap.camera_license_focus_ver_single)
                mBinding.focusHint.setText("请框住证件")
                if (launchComplete.not()) {
                    if (index == 0) {
                        mBinding.licenseFocusModeRetake.show()
                    } else {
                        mBinding.licenseFocusModeRetake.hide()
                    }
                }
            }

            else -> {// 身份证
                // FUNCTION_ID_CARD has no branch of its own and lands here, as does any code not
                // listed above. Index 0 is the portrait side and any other index the emblem side.
                if (index == 0) {
                    mBinding.focusImage.setImageResource(ResR.mipmap.camera_license_focus_ver_id_card)
                    mBinding.focusHint.setText("身份证人像面")
                } else {
                    mBinding.focusImage.setImageResource(ResR.mipmap.camera_license_focus_ver_id_card_guohui)
                    mBinding.focusHint.setText("身份证国徽面")
                }
                if (launchComplete.not()) {
                    if (index == 0) {
                        mBinding.licenseFocusModeRetake.show()
                    } else {
                        mBinding.licenseFocusModeRetake.hide()
                    }
                }
            }
        }
    }

    /**
     * Unless launchComplete, restarts the hint fade. Any running fade is cancelled and alpha is
     * reset to 1, so a repeat call starts visible. It then waits 500 ms and fades out over 500 ms,
     * so the hint is gone after about 1 s.
     */
    fun startGuochangAnim() {
        mBinding.guochangCenterImage.loadImage(ResR.mipmap.camera_ic_cardleonew)
        mBinding.scanTitle.text = getString(R.string.scan_identify)
        if(launchComplete.not()){
            mBinding.scanHint.animate().cancel()
            mBinding.scanHint.visibility = View.VISIBLE
            mBinding.scanHint.alpha = 1f
            mBinding.scanHint.animate().alpha(0f).setDuration(500).setStartDelay(500).start()
        }

    }

    /**
     * Maps a function code to its list position and selects it; -1 returns without changing
     * anything. If the code is not in functionCodes, index stays 0 and FUNCTION_NONE is selected.
     * The log inside the loop prints index before it is reassigned.
     */
    fun selectFunction(function: Int) {
        if (function == -1) return
        var index = 0
        hotTimer.forEachIndexed { i, _ ->
            if (functionCodes[i] == function) {
                LogUtils.d("卡证识别选中", "1111", index)
                index = i
            }

        }
        setSelectedIndex(index)
    }

    /**
     * index must be within 0..8, the size of functionCodes, or the list access throws. The guide
     * is shown only for the ID card type while launchComplete is false; every other type hides it.
     */
    fun setSelectedIndex(index: Int) {
        canSkipSplash = functionCodes[index]
        val function = functionCodes[index]
        guideType = when (function) {
            CameraExActivity.FUNCTION_NONE -> CameraGuideView.TYPE_SINGLE
            CameraExActivity.FUNCTION_REG_BOOK -> CameraGuideView.TYPE_REG_BOOK// 户口本
            CameraExActivity.FUNCTION_REG_BOOK_DOUBLE -> CameraGuideView.TYPE_REG_BOOK_DOUBLE// 户口本
            CameraExActivity.FUNCTION_BUSINESS -> CameraGuideView.TYPE_BUSINESS// 营业执照
            CameraExActivity.FUNCTION_PASSPORT -> CameraGuideView.TYPE_PASSPORT// 护照
            CameraExActivity.FUNCTION_DRIVER -> CameraGuideView.TYPE_DRIVER// 驾驶证
            CameraExActivity.FUNCTION_DRIVING -> CameraGuideView.TYPE_DRIVING// 行驶证
            CameraExActivity.FUNCTION_DOUBLE_CARDS -> CameraGuideView.TYPE_DOUBLE_CARDS
            else -> CameraGuideView.TYPE_ID_CARD// 身份证
        }

        // Posted so the scroll and highlight run after the RecyclerView handles its pending
        // layout. setupCardList sets the adapter just before calling this method.
        mBinding.licenseRecyclerView.post {
            LogUtils.d("卡证识别选中", "2222", index)
            mBinding.licenseRecyclerView.scrollToPosition(index)
            backgroundTimer.setSelectedPosition(index)
        }
        mBinding.guideView.setGuideVisible(guideType)
        // 仅身份证模式展示引导
        if (guideType == CameraGuideView.TYPE_ID_CARD && !launchComplete) {
            mBinding.guideView.showGuide()
        } else {
            mBinding.guideView.hideGuide()
        }
        // Hidden on every selection; only setLayoutVisible(true) shows it again.
        mBinding.viewCoverBlack.hide()

        // Replaced on every selection, so only the latest index is captured. onKnow reads
        // canSkipSplash at tap time and the title for the captured index, and both are set in the
        // same call.
        mBinding.guideView.iknowListener = object : CameraGuideView.IknowListener {
            override fun onKnow() {
                setLayoutVisible(false)
                updateCardLayout(true)
                backupAdHolder?.onSelected(canSkipSplash, getString(renewPop[index]))
            }
        }
    }


    /**
     * Set in onHiddenChanged so that setupViews runs only once for this instance.
     */
    private var hotAdHolder = false
    fun setupViews() {
        // Only reports the cancel to the listener; the fragment does not change its own layout
        // here.
        mBinding.licenseFocusModeRetake.setOnClickListener {
            backupAdHolder?.onCancel()
        }
        setupCardList()

    }

    /**
     * Builds the rows 100 ms later on the list's message queue. The first selection is the
     * position whose code equals canSkipSplash, or 0 if none matches; with the default
     * FUNCTION_ID_CARD this is position 1. Every row is created with its last argument false.
     */
    fun setupCardList() {
        var selectIndex = 0
        mBinding.licenseRecyclerView.postDelayed({
            val goodsBean = mutableListOf<LicenseBean>()
            hotTimer.forEachIndexed { index, data ->
                if (functionCodes[index] == canSkipSplash) {
                    selectIndex = index
                }
                goodsBean.add(
                    LicenseBean(
                        functionCodes[index],
                        data,
                        getString(renewPop[index]),
                        false
                    )
                )
            }
            mBinding.licenseRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            backgroundTimer.setList(goodsBean)
            // Tapped adapter positions match functionCodes positions, because the rows were built
            // in the same order.
            backgroundTimer.setOnItemClickListener { _, _, position ->
                setSelectedIndex(position)
            }
            mBinding.licenseRecyclerView.adapter = backgroundTimer
            LogUtils.d("卡证识别选中", "3333", selectIndex)
            setSelectedIndex(selectIndex)


            // When launchComplete is true, skips the picker and opens the framing layout at page
            // goodsBeanList. The setSelectedIndex call above has already hidden the guide in this
            // case.
            if(launchComplete){
                setLayoutVisible(false)
                updateCardLayout(true,goodsBeanList)
            }
        }, 100)


    }

    /**
     * Releases the guide view while the binding is still available, before super tears the view
     * down.
     */
    override fun onDestroyView() {
        mBinding.guideView.release()
        super.onDestroyView()
    }

    /**
     * Set on the first onHiddenChanged call. Until then, onResume calls onHiddenChanged(false)
     * itself, so first-time setup still runs when the fragment is shown without a hidden change.
     */
    private var fallbackTimer = false
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        fallbackTimer = true
        if (hidden.not()) {
            if (hasSplashDisplay) {
                hasSplashDisplay = false
                startGuochangAnim()
            }
            if (hotAdHolder.not()) {
                hotAdHolder = true
                setupViews()

            }
            // Runs on every show because the guide was hidden when the fragment was hidden. It is
            // shown again only for the ID card type while launchComplete is false.
            if (guideType == CameraGuideView.TYPE_ID_CARD && !launchComplete) {
                mBinding.guideView.setGuideVisible(guideType)
                mBinding.guideView.showGuide()
            }

        } else {
            mBinding.guideView.hideGuide()
        }
    }

    /**
     * Once onHiddenChanged has run at least once, later resumes do nothing extra here.
     */
    override fun onResume() {
        super.onResume()
        if (fallbackTimer.not()) {
            fallbackTimer = true
            onHiddenChanged(false)
        }
    }


    /**
     * Host callbacks. onSelected receives the function code and its title when the guide is
     * acknowledged, and onCancel fires when the retake button is tapped.
     */
    interface NavigationHelper {
        fun onSelected(function: Int, title: String)
        fun onCancel()
    }
}
