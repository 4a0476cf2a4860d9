/*
 * Hosts a single-tab effect screen: one fragment created through RouteNavigator sits in a
 * ViewPager2 with swiping turned off, and a tab view and a close button drive it. selectedTab
 * holds the chosen index. onClick updates selectedTab, and syncPagerWithTab moves the pager and
 * redraws the icons only when the pager and the tab differ. onCreate calls llilI1liIiIl with the
 * title layout before building the views, and onResume repeats its own setup and then resyncs.
 */
package com.elvivan.implement_module_function.reloading

import aspect.SingleClick
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.entrypoint.KeepAnnotation
import imageloader.ImageLoader
import app.resource.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.llilI1liIiIl
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityEffectEntranceBinding
import me.charity.core.adapter.InnerPagerState2Adapter

@KeepAnnotation
@Route(path = "/common/reloading/EffectEntranceActivity")
class EffectEntranceActivity : Hilt_EffectEntranceActivity<ActivityEffectEntranceBinding>() {

    /**
     * Index into the pager's fragments, and 0 is the only tab that exists.
     */
    private var selectedTab = 0

    override fun isTitleBarLayout(): Boolean {
        return !super.isTitleBarLayout()
    }

    fun initView() {
        setOnClickListeners(mBinding.tabEffectAvatar, mBinding.ivClose)

        val fragments = mutableListOf<Fragment>()
        fragments.add(
            RouteNavigator.createFragment(
                this@EffectEntranceActivity,
                "/common/reloading/effect/EffectAvatarFragment"
            )
        )
        mBinding.viewPager.apply {
            // With swiping off, pages change only through tab clicks passing through
            // syncPagerWithTab.
            isUserInputEnabled = false
            adapter = InnerPagerState2Adapter(this@EffectEntranceActivity).apply {
                submitFragments(fragments)
            }
            // The list holds one fragment, so the limit is 1, a value ViewPager2 accepts.
            offscreenPageLimit = fragments.size
        }
        
        // Draws the icons for tab 0 directly, because syncPagerWithTab would skip them while the
        // pager already shows item 0.
        updateTabIcons()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tab_effect_avatar -> {
                selectedTab = 0
            }
            
            R.id.iv_close -> {
                finish()
            }
        }
        // Runs after every click, including close. With tab 0 already showing, it changes nothing.
        syncPagerWithTab()
    }

    /**
     * Only tab 0 is handled, and any other value leaves the icons as they are.
     */
    private fun updateTabIcons() {
        // 更新标签图标
        if (selectedTab == 0) {
            ImageLoader.load(mBinding.titleLayoutImage, R.mipmap.ic_tab_effect_avatar_bg);
            ImageLoader.load(mBinding.tabEffectAvatar, R.mipmap.ic_tab_effect_avatar_checked);
        }
    }

    private fun syncPagerWithTab() {
        // The guard skips reloading the images and moving the pager when they already match.
        if (mBinding.viewPager.currentItem != selectedTab) {
            updateTabIcons()
            // Passing false jumps to the page without a smooth-scroll animation.
            mBinding.viewPager.setCurrentItem(selectedTab, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        llilI1liIiIl.IlllIiii1iIlIlii(this, mBinding.titleLayout)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // 状态栏适配
        llilI1liIiIl.IliiIi1liiiIlI11(this, false).apply {
            lllIi1iII1l11ll(false)
            Iil1l11lI1lIl1l1()
        }
        
        // 确保当前标签状态正确
        syncPagerWithTab()
    }
}
