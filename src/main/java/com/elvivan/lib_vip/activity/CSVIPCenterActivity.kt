/*
 * Drives a VIP center page. The payment, agreement and banner views are restyled per skin, the
 * text banner, video background and image carousel are wired up, and layout views are handed out
 * through the VipCenterContract.VipCenterView getters. initView styles the views, builds the text
 * banner into mCarouselBanner and starts payLayoutAnimator after layout. The showCarouselTexts,
 * showCarouselImages and loadVideoBackground overrides fill in data, and they rely on initView
 * having already run. Lifecycle callbacks pause, resume and release the video player, and
 * onDestroy cancels the animator and stops the image auto-poll.
 */
package com.elvivan.lib_vip.activity

import animation.PayLayoutAnimators
import ext.getColorCompat
import ext.getDimenPx
import ext.getViewColor
import ext.getViewDimenPx
import ext.setImageRes
import util.CollectionUtils
import dagger.hilt.android.AndroidEntryPoint
import helper.StatusBarHelper
import config.ConfigFlags
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.lib_common_new.bean.ReloadingBean
import player.VodPlayer as AppVodPlayer
import com.elvivan.lib_vip.R
import com.elvivan.implement_module_function.pack_mine.adapter.CarouselTextBannerAdapter
import com.elvivan.implement_module_function.pack_mine.adapter.VIPRotationImageAdapter
import com.elvivan.implement_module_function.bean.CarouselTextBean
import com.elvivan.implement_module_function.bean.CarouselTextImageBean
import com.elvivan.lib_vip.databinding.CsActivityVipCenterBinding
import com.noober.background.drawable.DrawableCreator
import com.zhpan.bannerview.BannerViewPager
import me.charity.core.frame.decoration.SpacesItemDecoration
import vippresenter.CSVIPCenterPresenter as VipCenterPresenter
import contract.VipCenterContract

/**
 * Extends the Hilt-generated base, typed by binding, view contract and presenter, and registers
 * the route path under which ARouter can open this activity.
 */
@AndroidEntryPoint
@Route(path = "/vip/VipCenterActivity")
class CSVIPCenterActivity :
        Hilt_CSVIPCenterActivity<CsActivityVipCenterBinding, VipCenterContract.VipCenterView, VipCenterPresenter>(),
        VipCenterContract.VipCenterView {

    /**
     * Stays null until the runnable posted in initView runs, so onDestroy cancels it through a
     * safe call.
     */
    var payLayoutAnimator: AnimatorSet? = null


    /**
     * Every view is styled from one of two parallel resource sets, either cs_default_* or the
     * non-default counterpart, chosen once by isClassic; a new skin-specific view must get both
     * branches here.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun applyThemeStyle() {
        // Skin "1006001" uses the cs_default_* resources
        val isClassic = StatusBarHelper.getSkinCode() == "1006001"
        mBinding.taocanBgView.setBackgroundResource(if (isClassic) R.color.cs_default_vip_page_bg_color else R.color.vip_page_bg_color)
        mBinding.payRootLayout.setBackgroundResource(if (isClassic) R.color.cs_default_vip_page_bg_color else R.color.vip_page_bg_color)
        // setCompoundDrawablesRelative draws with the drawable's current bounds, so each icon is
        // first sized to its intrinsic width and height; a freshly loaded drawable with unset
        // bounds would not show.
        var drawable = resources.getDrawable(if (isClassic) R.mipmap.cs_default_vip_ic_ali_pay_black_circle else R.mipmap.cs_vip_ic_ali_pay_black_circle, null)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        mBinding.aliPay.setCompoundDrawablesRelative(drawable, null, null, null)
        mBinding.aliPay.setTextColor(resources.getColorStateList(if (isClassic) R.color.cs_default_vip_text_color_select else R.color.cs_vip_text_color_select, null))
        val checked: Drawable = resources.getDrawable(if (isClassic) R.mipmap.cs_default_vip_ic_pay_type_checked else R.mipmap.cs_vip_ic_pay_type_checked, null)
        val unChecked: Drawable = resources.getDrawable(if (isClassic) R.mipmap.cs_default_vip_ic_pay_type_check else R.mipmap.cs_vip_ic_pay_type_check, null)
        // The view's selected state chooses the icon: selected shows the checked image, unselected
        // shows the check image, so toggling isSelected is enough to switch it.
        mBinding.aliPayView.background = DrawableCreator.Builder()
                .setSelectedDrawable(checked.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) })
                .setUnSelectedDrawable(unChecked.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) })
                .build()
        // Rounded background with a dp_8 corner radius, filled with the skin's single-pay colour.
        mBinding.singleAliPay.background = DrawableCreator.Builder()
                .setSolidColor(getColorCompat(if (isClassic) R.color.cs_default_vip_page_wechat_single_bg_color else R.color.vip_page_wechat_single_bg_color))
                .setCornersRadius(getDimenPx(R.dimen.dp_8))
                .build()
        mBinding.singleAliIcon.setImageResource(if (isClassic) R.mipmap.cs_default_vip_ic_ali_pay_black_circle else R.mipmap.cs_vip_ic_ali_pay_black_circle)
        mBinding.singleAliText.setTextColor(getColorCompat(if (isClassic) R.color.cs_default_vip_page_wechat_single_text_color else R.color.vip_page_wechat_single_text_color))
        // A fresh drawable is loaded rather than reusing checked, so this end icon and the state
        // drawable above don't share one Drawable instance and its bounds.
        drawable = resources.getDrawable(if (isClassic) R.mipmap.cs_default_vip_ic_pay_type_checked else R.mipmap.cs_vip_ic_pay_type_checked, null)
        mBinding.singleAliText.setCompoundDrawablesRelative(null, null, drawable.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }, null)

        // Repeats the aliPay block for the wxPay views, using the same checked and check icons but
        // the wx circle icon.
        drawable = resources.getDrawable(if (isClassic) R.mipmap.cs_default_vip_ic_wx_pay_black_circle else R.mipmap.cs_vip_ic_wx_pay_black_circle, null)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        mBinding.wxPay.setCompoundDrawablesRelative(drawable, null, null, null)
        mBinding.wxPay.setTextColor(resources.getColorStateList(if (isClassic) R.color.cs_default_vip_text_color_select else R.color.cs_vip_text_color_select, null))
        val wxchecked: Drawable = resources.getDrawable(if (isClassic) R.mipmap.cs_default_vip_ic_pay_type_checked else R.mipmap.cs_vip_ic_pay_type_checked, null)
        val wxunChecked: Drawable = resources.getDrawable(if (isClassic) R.mipmap.cs_default_vip_ic_pay_type_check else R.mipmap.cs_vip_ic_pay_type_check, null)
        mBinding.wxPayView.background = DrawableCreator.Builder()
                .setSelectedDrawable(wxchecked.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) })
                .setUnSelectedDrawable(wxunChecked.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) })
                .build()
        mBinding.singleWxPay.background = DrawableCreator.Builder()
                .setSolidColor(getColorCompat(if (isClassic) R.color.cs_default_vip_page_wechat_single_bg_color else R.color.vip_page_wechat_single_bg_color))
                .setCornersRadius(getDimenPx(R.dimen.dp_8))
                .build()
        mBinding.singleWxIcon.setImageResource(if (isClassic) R.mipmap.cs_default_vip_ic_wx_pay_black_circle else R.mipmap.cs_vip_ic_wx_pay_black_circle)
        mBinding.singleWxText.setTextColor(getColorCompat(if (isClassic) R.color.cs_default_vip_page_wechat_single_text_color else R.color.vip_page_wechat_single_text_color))
        drawable = resources.getDrawable(if (isClassic) R.mipmap.cs_default_vip_ic_pay_type_checked else R.mipmap.cs_vip_ic_pay_type_checked, null)
        mBinding.singleWxText.setCompoundDrawablesRelative(null, null, drawable.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }, null)

        // Both maohao views take the same skin colour.
        mBinding.maohao1.setTextColor(getColorCompat(if (isClassic) R.color.cs_default_maohao_color else R.color.maohao_color))
        mBinding.maohao2.setTextColor(getColorCompat(if (isClassic) R.color.cs_default_maohao_color else R.color.maohao_color))

        mBinding.paymentAgreementDesc.setImageRes(if (isClassic) R.mipmap.cs_default_vip_ic_payment_agreement_desc else R.mipmap.cs_vip_ic_payment_agreement_desc)

        // Same selected/unselected pattern as the pay rows; this checkbox is also what
        // getAgreementCheckView returns.
        val checkIcon = resources.getDrawable(if (isClassic) R.mipmap.cs_default_vip_ic_white_agreement_checked else R.mipmap.cs_vip_ic_white_agreement_checked, null)
        val unCheckIcon = resources.getDrawable(if (isClassic) R.mipmap.cs_default_vip_ic_white_agreement_normal else R.mipmap.cs_vip_ic_white_agreement_normal, null)
        mBinding.paymentAgreementCheckbox.background = DrawableCreator.Builder()
                .setSelectedDrawable(checkIcon.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) })
                .setUnSelectedDrawable(unCheckIcon.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) })
                .build()
    }

    /**
     * The getters map contract roles to binding fields by role, not by matching names
     * (getTitleView returns focusRecordTime, getPageFinishView returns startPay); renaming layout
     * ids or roles means checking this whole table.
     */
    override fun getAgreementCheckView(): View = mBinding.paymentAgreementCheckbox

    override fun getBackImageView(): AppCompatImageView = mBinding.packageInfoImage

    override fun getTitleView(): TextView = mBinding.focusRecordTime

    override fun getAdRequestStartedView(): TextView = mBinding.paymentAgreement

    override fun getCloseButton(): View = mBinding.pageFinish

    override fun getPageFinishView(): TextView = mBinding.startPay

    /**
     * Assigned only in initView; calling showCarouselTexts before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCarouselBanner: BannerViewPager<CarouselTextBean>

    override fun getUserNameView(): TextView = mBinding.focusUserName

    override fun getproductList(): RecyclerView = mBinding.packageRecyclerView

    override fun getBottomBarView(): View = mBinding.focusRecordLayout

    override fun getCarouselBannerView(): View = mBinding.carouselTextBanner

    override fun getIndicatorView(): View = mBinding.aliPayLayout

    override fun getPaymentAgreementDescView(): View = mBinding.paymentAgreementDesc

    override fun getVipIconView(): AppCompatImageView = mBinding.focusUserAvatar

    /**
     * super.initView runs before any styling, so the base setup comes first and the skin resources
     * applied here are set after it.
     */
    override fun initView() {
        super.initView()

        applyThemeStyle()
        // The result of this comparison is not used
        StatusBarHelper.getSkinCode() == "1009001"

        mBinding.pageFinish.setImageRes(R.mipmap.cs_ic_black_x_close)
        // Gives the player the page's video background colour and stretches its thumbnail with
        // FIT_XY until video plays.
        mBinding.videoPlayer.setbgColor(mBinding.videoPlayer.getViewColor(R.color.vip_page_video_bg_color))
        mBinding.videoPlayer.setThumbImageStyle(ImageView.ScaleType.FIT_XY)
        // The !! throws if the layout lacks R.id.carousel_text_banner; this lookup also fixes the
        // banner's generic type to CarouselTextBean for mCarouselBanner.
        mBinding.root.findViewById<BannerViewPager<CarouselTextBean>>(R.id.carousel_text_banner)!!.let { view ->
            mCarouselBanner = view
            view.apply {
                iM9F3j03PJV9BLyc0MMa(1)
                yVVQ990EBe30nC9niCJM(true)
                Xeau3akEkgPJivq0BPP0(1000)
                // A configured interval of 0 falls back to 3000, while any other value is passed
                // unchanged, e.g. 5000 stays 5000.
                iu0YF9LvMiYQqQvcQPjV(if (ConfigFlags.carouselInterval() == 0) 3000 else ConfigFlags.carouselInterval())
                Ivin0X3Vljj9FkBMuPvi(false)
                gPJEBquXaPyCCEHilnHq(8)
                kQjXyVJcggjeFVPEyeva(0, getViewDimenPx(R.dimen.dp_25))
                // Passes the activity's lifecycle to the banner.
                LjeFCeknEceBLLnvnaqQ(this@CSVIPCenterActivity.lifecycle)
                // The adapter is attached only after all settings above, and the final call comes
                // last.
                val mAdapter = CarouselTextBannerAdapter()
                JEcMQV0c9FFcQJCLuC9X(mAdapter)
                Qy3Q3lQVvMleikeiJHIL()
            }
        }

        // Posted so it runs after startPay is laid out; the animator is kept so onDestroy can
        // cancel it.
        mBinding.startPay.post { payLayoutAnimator = PayLayoutAnimators.start(mBinding.startPayLayout) }
    }

    /**
     * An empty list returns early, so whatever the banner already shows stays unchanged.
     */
    override fun showCarouselTexts(carouselTextBeanList: List<CarouselTextBean>) {
        if (carouselTextBeanList.isEmpty()) return
        mCarouselBanner.jqCFIajCMuQjeYe3lcEy(carouselTextBeanList)
    }

    /**
     * A null bean does nothing. Otherwise the thumbnail is always set, but the return inside the
     * inline apply block leaves loadVideoBackground itself when video backgrounds are disabled, so
     * no player is created.
     */
    override fun loadVideoBackground(bean: ReloadingBean?) {
        bean?.let {
            mBinding.videoPlayer.apply {
                setThumb(it.coverImage)
                if (!ConfigFlags.isVideoBackgroundEnabled()) return
                // Each call installs a new AppVodPlayer bound to this activity, set to loop before
                // play starts with the bean's material URL.
                setTXVodPlayer(AppVodPlayer(this@CSVIPCenterActivity))
                setLoop(true)
                setRenderMode(true)
                play(it.getMaterialUrl())
            }
        }
    }

    override fun getPayTypeBgView(): View = mBinding.singleWxPay

    override fun getWechatPayBgView(): View = mBinding.singleAliPay

    /**
     * An empty list returns early. Otherwise the list is laid out horizontally with transparent
     * dp_8 spacing, and auto-poll starts here and is stopped in onDestroy.
     */
    override fun showCarouselImages(carouselTextImageBeanList: List<CarouselTextImageBean>) {
        if (carouselTextImageBeanList.isEmpty()) return
        mBinding.carouselImageRecyclerView.run {
            layoutManager = LinearLayoutManager(this@CSVIPCenterActivity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpacesItemDecoration(this@CSVIPCenterActivity, 0).apply {
                setParam(R.color.transparent, R.dimen.dp_8, R.dimen.dp_8, R.dimen.dp_8)
            })
            setAdapter(VIPRotationImageAdapter(CollectionUtils.copyList(carouselTextImageBeanList)))
            startAutoPoll()
        }
    }

    /**
     * ImmersionBar is set up with titleLayout only after super.onCreate has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.P0uIJFX9CPvlPIPlkjyg(this, mBinding.titleLayout)
    }

    /**
     * Every resume reapplies the ImmersionBar settings and resumes the video, pairing with the
     * pause in onPause.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.VcyQJF3LEvQei3XkqyFa(this, false).apply {
            ji9ga9M9kLvXlkYC9Ce0(false)
            eH90lnLXEYvYPVyBiYec()
        }
        mBinding.videoPlayer.resume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.pause()
    }

    /**
     * Releases the player, cancels the pay-layout animator if it was ever created, and stops the
     * auto-poll started by showCarouselImages.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoPlayer.release()
        payLayoutAnimator?.cancel()
        mBinding.carouselImageRecyclerView.stopAutoPoll()
    }

    /**
     * After the base release, the presenter is shut down in a fixed order: onDestroy, then
     * detachView, then releaseResources.
     */
    override fun releasePresenters() {
        super.releasePresenters()
        presenter.onDestroy()
        presenter.detachView()
        presenter.releaseResources()
    }
}
