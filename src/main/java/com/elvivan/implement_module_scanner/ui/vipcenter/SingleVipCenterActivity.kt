/*
 * A routed VIP center screen that plugs its own views and colours into PaymentAgreementActivity
 * through the getter overrides. onCreate marks the cold-start order origin, sets up the immersion
 * bar and calls loadData. loadData shows the empty state when the configured rotation images are
 * empty; otherwise populateContent fills the header, the cover, a looping video player and a
 * horizontal auto-polling carousel. The player and carousel are paused, resumed and released with
 * the activity lifecycle. showOrderPopup logs an event and opens a lazily built payment popup
 * whose next-step click selects the renew view and refreshes VIP state.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter

import util.CollectionUtils
import ext.loadImage

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.databinding.ActivityVipCenterScanSingleBinding
import com.elvivan.implement_module_scanner.ui.vipcenter.adapter.VIPRotationLeoAdapter
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementXPopup
import player.VodPlayer
import com.elvivan.module.res.R

import config.AppConfig
import helper.PopupHelper as PopupLauncher

import dagger.hilt.android.AndroidEntryPoint

import me.charity.core.frame.decoration.SpacesItemDecoration

import servicecenter.ServiceCenterHolder

import toolstab.ToolsTabManager

/**
 * 单一布局VIP中心
 */
@Route(path = "/scanner/activity/SingleVipCenterActivity")
@AndroidEntryPoint
class SingleVipCenterActivity :
    PaymentAgreementActivity<
            ActivityVipCenterScanSingleBinding,
            VipCenterContract.VipCenterView,
            VipCenterContract.VipCenterPresenter>(),
    VipCenterContract.VipCenterView {

    /**
     * Built on first access, which is the first showOrderPopup call, and reused after that, so the
     * next-step listener is attached only once.
     */
    val paymentPopup by lazy {
        PaymentAgreementXPopup(this).apply {
            setOnStartNextStepClickListener {
                mBinding.mRenewPop.isSelected = true
                refreshVipState()
            }
        }
    }

    override fun getAgreementView(): View? {
        return mBinding.mRenewPop
    }

    override fun getBackView(): View? {
        return mBinding.mFallbackTimer
    }

    override fun getSelectedColorRes(): Int {
        return R.color.agreement_new_color
    }

    override fun getNormalColorRes(): Int {
        return R.color.agreement_normal_color
    }

    override fun getTitleView(): AppCompatTextView? {
        return mBinding.mHotTimer
    }

    override fun getActionButton(): AppCompatTextView? {
        return mBinding.mAgreementChecked
    }

    override fun getExtraTextView(): AppCompatTextView? {
        // This layout has no extra text view, so null is handed to the base class.
        return null
    }

    override fun getBannerView(): View? {
        return mBinding.mBackgroundTimer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 来自冷启动
        markColdStartOrigin()
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.ji9ga9M9kLvXlkYC9Ce0(true)
        immersionBar.iy9PgBVFYQPcViJyjuJH(mBinding.mBackupAdHolder)
        immersionBar.eH90lnLXEYvYPVyBiYec()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // The video view follows the activity lifecycle: it resumes here, pauses in onPause and is
        // released in onDestroy.
        mBinding.mApiManager.resume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mApiManager.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mApiManager.release()
        // Stops the carousel polling that populateContent starts.
        mBinding.mAdTimeoutFlag.stopPoll()
    }

    fun markColdStartOrigin() {
        mOrderFrom = "Coldstartup"
    }

    /**
     * 加载数据
     */
    fun loadData() {
        // 默认显示空布局
        mPresenter.showEmpty()
        // populateContent is only reached when the rotation image list is non-empty. An empty
        // value leaves the empty state in place.
        if (AppConfig.getRotationImages().isEmpty()) {
            // 如果轮播为空，显示空布局
            mPresenter.showEmpty()
        } else {
            populateContent()
        }
        // 没有缓存数据时显示加载中，随后显示错误页
        if (ToolsTabManager.getCacheData() == null) {
            mPresenter.showLoading()
            mPresenter.showError()
        }
    }

    fun populateContent() {
        mBinding.mHeaderText.text = AppConfig.getHeaderText()
        LogUtils.d("查看当前参数", "1111", AppConfig.getCoverUrl())
        mBinding.mFirstInImage.loadImage(AppConfig.getCoverUrl())

        // 设置默认图片为CENTER_CROP
        mBinding.mApiManager.setThumbImageStyle(ImageView.ScaleType.CENTER_CROP)
        mBinding.mApiManager.setTXVodPlayer(VodPlayer(mBinding.mApiManager.context))
        mBinding.mApiManager.setRenderMode(true)
        mBinding.mApiManager.setThumb(AppConfig.getVideoThumb())
        mBinding.mApiManager.setLoop(true)
        // Only a non-empty URL ending in ".mp4" is played as video. Any other value, including an
        // empty one, is loaded as a still image into mCoverImage.
        if (AppConfig.getVideoUrl().isNotEmpty() && AppConfig.getVideoUrl().endsWith(".mp4")) {
            mBinding.mApiManager.play(AppConfig.getVideoUrl())
        } else {
            mBinding.mCoverImage.loadImage(AppConfig.getVideoUrl())
        }

        // The comma-separated config becomes one carousel item per entry, so "a,b,c" gives three
        // items.
        val widgets = CollectionUtils.ensureList(
            AppConfig.getRotationImages().split(",")
        )
        mBinding.mAdTimeoutFlag.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val spacesItemDecoration = SpacesItemDecoration(this, LinearLayout.HORIZONTAL)
        spacesItemDecoration.setParams(
            me.charity.core.R.color.transparent,
            me.charity.core.R.dimen.dp_8,
            me.charity.core.R.dimen.dp_8,
            me.charity.core.R.dimen.dp_8
        )
        // refreshContent calls populateContent again, so this check keeps the spacing decoration
        // from being added more than once.
        if (mBinding.mAdTimeoutFlag.itemDecorationCount == 0) {
            mBinding.mAdTimeoutFlag.addItemDecoration(spacesItemDecoration)
        }
        // Each call sets a new adapter built from the current config and then restarts polling.
        mBinding.mAdTimeoutFlag.adapter = VIPRotationLeoAdapter(widgets)
        mBinding.mAdTimeoutFlag.startPoll()

    }


    /**
     * Refreshing repeats the full setup, so a new VodPlayer is created and the video or cover is
     * loaded again.
     */
    override fun refreshContent() {
        populateContent()
    }

    override fun showOrderPopup() {
        // The `?.` call skips the analytics event when no service is returned.
        ServiceCenterHolder.getMobClickAgentService()?.onEventObject(
            this,
            "splash_vip_center.order.pop-up.1"
        )
        // The rule bean is set again before every show, so the reused popup shows the current
        // createRuleBean result.
        paymentPopup.setRuleBean(createRuleBean())
        PopupLauncher.show(this, paymentPopup)
    }
}
