/*
 * Hosts three feature pages, each loaded by route path, in a pager that cannot be swiped, so a
 * page is chosen only by tapping its tab image. The selectedTab index drives the screen: onClick
 * writes it, syncPagerToTab moves the pager to it, and updateTabImages swaps the title background
 * and the checked or normal tab artwork to match. initView must run once in onCreate before any
 * sync. onResume re-syncs the pager and may show a one-time scroll guide popup.
 */
package com.elvivan.implement_module_function.reloading

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lxj.xpopup.enums.PopupAnimation
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityReloadingEntranceBinding
import com.elvivan.module.common.widget.dialog.ChangeFaceScrollGuideXPopup
import com.lxj.xpopup.core.BasePopupView
import app.entrypoint.KeepAnnotation
import popup.PopupListenerAdapter
import me.charity.core.adapter.InnerPagerState2Adapter
import popup.PopupFactory
import imageloader.ImageLoader
import app.resource.getColor
import ext.getFragment
import app.util.AppSettings
import aop.SingleClick

/**
 * 换脸入口页
 */
@KeepAnnotation
@Route(path = "/common/reloading/ReloadingEntranceActivity")
class ReloadingEntranceActivity : Hilt_ReloadingEntranceActivity<ActivityReloadingEntranceBinding>() {

    /**
     * Index of the chosen page: 0 is video face, 1 picture singing and 2 picture face. It must
     * match the order in which initView adds the fragments.
     */
    @JvmField
    var selectedTab = 0

    override fun isTitleBarLayout() = super.isTitleBarLayout().not()

    fun initView() {
        setOnClickListeners(
            mBinding.tabVideoFace,
            mBinding.tabPictureSinging,
            mBinding.tabPictureFace,
            mBinding.ivClose
        )

        // The order of these adds defines the page indices that selectedTab and onClick rely on.
        val fragments = mutableListOf<Fragment>().apply {
            add(this@ReloadingEntranceActivity.getFragment("/common/reloading/face/VideoFaceFragment"))
            add(this@ReloadingEntranceActivity.getFragment("/common/reloading/face/PictureSingingFragment"))
            add(this@ReloadingEntranceActivity.getFragment("/common/reloading/face/PictureFaceFragment"))
        }

        val vp = mBinding.vp
        // Swiping is turned off so the page changes only through the tabs, which keeps selectedTab
        // and the tab images in step.
        vp.isUserInputEnabled = false
        val adapter = InnerPagerState2Adapter(this)
        adapter.submitFragments(fragments)
        vp.adapter = adapter
        // Keeps all three pages alive, so switching tabs does not recreate them.
        vp.offscreenPageLimit = fragments.size

        // Needed for the first paint: the pager starts on page 0 and selectedTab is also 0, so
        // syncPagerToTab would skip the image update.
        updateTabImages()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tab_video_face -> selectedTab = 0
            R.id.tab_picture_singing -> selectedTab = 1
            R.id.tab_picture_face -> selectedTab = 2
            R.id.iv_close -> finish()
        }
        // Also runs for the close button, but there selectedTab is unchanged, so it does nothing.
        syncPagerToTab()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ImmersionBar.setTitleBar(this, mBinding.titleLayout)
        initView()
    }

    override fun onResume() {
        super.onResume()
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(false)
        bar.init()

        // The scroll guide is shown only once
        if (AppSettings.isScrollGuideShown()) {
            // The flag is cleared before the guide is shown, so later resumes skip it.
            AppSettings.setScrollGuideShown(false)
            showScrollGuide()
        }

        syncPagerToTab()
    }

    /**
     * Example: the pager is on page 0 and the user taps picture face, so selectedTab becomes 2.
     * The values differ, so the images are updated and the pager jumps to page 2 without
     * animation. When the values are equal, nothing happens.
     */
    fun syncPagerToTab() {
        if (mBinding.vp.currentItem != selectedTab) {
            updateTabImages()
            mBinding.vp.setCurrentItem(selectedTab, false)
        }
    }

    fun updateTabImages() {
        // Any value other than 0, 1 or 2 leaves the images untouched.
        when (selectedTab) {
            0 -> {
                ImageLoader.load(mBinding.titleLayoutImage, R.mipmap.ic_tab_video_face_bg)
                ImageLoader.load(mBinding.tabVideoFace, R.mipmap.ic_new_tab_video_face_checked)
                ImageLoader.load(mBinding.tabPictureSinging, R.mipmap.ic_new_tab_picture_singing_normal)
                ImageLoader.load(mBinding.tabPictureFace, R.mipmap.ic_new_tab_picture_face_normal)
            }
            1 -> {
                ImageLoader.load(mBinding.titleLayoutImage, R.mipmap.ic_tab_picture_singing_bg)
                ImageLoader.load(mBinding.tabVideoFace, R.mipmap.ic_new_tab_video_face_normal)
                ImageLoader.load(mBinding.tabPictureSinging, R.mipmap.ic_new_tab_picture_singing_checked)
                ImageLoader.load(mBinding.tabPictureFace, R.mipmap.ic_new_tab_picture_face_normal)
            }
            2 -> {
                ImageLoader.load(mBinding.titleLayoutImage, R.mipmap.ic_tab_picture_face_bg)
                ImageLoader.load(mBinding.tabVideoFace, R.mipmap.ic_new_tab_video_face_normal)
                ImageLoader.load(mBinding.tabPictureSinging, R.mipmap.ic_new_tab_picture_singing_normal)
                ImageLoader.load(mBinding.tabPictureFace, R.mipmap.ic_new_tab_picture_face_checked)
            }
        }
    }

    fun showScrollGuide() {
        val popup = PopupFactory.PopupBuilder(this)
            .setPopupColor(Color.parseColor("#000000"))
            .setPopupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .setShadowBgColor(getColor(this, R.color.black_50))
            .setDismissOnTouchOutside(true)
            .setDestroyOnDismiss(false)
            .setHasShadowBg(false)
            .setPopupListener(object : PopupListenerAdapter() {
                // Showing the popup makes the picture singing tab visible. The guide's own
                // listener below hides it again with INVISIBLE, which keeps its layout space.
                override fun onShow(popupView: BasePopupView?) {
                    mBinding.tabPictureSinging.visibility = View.VISIBLE
                }
            })
            .asCustom(ChangeFaceScrollGuideXPopup(this).apply {
                setOnPictureSingingShowListener {
                    mBinding.tabPictureSinging.visibility = View.INVISIBLE
                }
            })
        popup.show()
    }
}
