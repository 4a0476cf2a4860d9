/*
 * Shows the collection pages in a ViewPager2. Each of the four route paths resolves to a fragment
 * through RouteNavigator, in list order. The resulting list is handed to a state adapter before
 * the adapter is attached.
 */
package com.elvivan.implement_module_function.pack_mine.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.resource.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityMyCollectionBinding
import me.charity.core.adapter.InnerPagerState2Adapter

/**
 * 我的收藏: the four collection lists (video face, picture face, picture singing, effect avatar),
 * one page each.
 */
@Route(path = "/common/mine/MyCollectionActivity")
class MyCollectionActivity : Hilt_MyCollectionActivity<ActivityMyCollectionBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("我的收藏")
        binding.viewPager2.apply {
            val pagerAdapter = InnerPagerState2Adapter(this@MyCollectionActivity)
            // All four fragments are created here at once, and page order follows the order of the
            // path list.
            pagerAdapter.submitFragments(mutableListOf<Fragment>().apply {
                listOf(
                    "/common/mine/CollectionVideoFaceListFragment",
                    "/common/mine/CollectionPictureFaceListFragment",
                    "/common/mine/CollectionPictureSingingListFragment",
                    "/common/mine/CollectionEffectAvatarListFragment"
                ).forEach { add(RouteNavigator.getFragment(this@MyCollectionActivity, it)) }
            })
            adapter = pagerAdapter
            // With the limit equal to the page count, which is 4, every page is kept alive once
            // created, so switching pages does not rebuild a list.
            offscreenPageLimit = pagerAdapter.itemCount
        }
    }

    /**
     * This page wires no clicks of its own, so the handler the base class requires is left empty.
     */
    override fun onClick(v: View) {}
}
