package com.elvivan.implement_module_function.pack_mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.databinding.ActivityRemakeReloadingBinding
import remakewallpager.RemakeWallPagerPresenter
import mvp.BaseView

/**
 * 重制壁纸: a wallpaper of the user's whose file is no longer on the device ("bean"). It shows
 * the item, and "重新制作" opens the item's own page to make it again.
 */
@Route(path = "/common/mine/RemakeWallPagerActivity")
class RemakeWallPagerActivity :
    Hilt_RemakeWallPagerActivity<ActivityRemakeReloadingBinding, BaseView, RemakeWallPagerPresenter<BaseView>>(),
    BaseView {

    private val bean: ReloadingBean? by lazy {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra("bean") as? ReloadingBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("重制壁纸")
        bean?.let {
            binding.tvTitle.text = it.title ?: it.name
            Glide.with(this).load(it.cover ?: it.w_file).into(binding.ivCover)
        }
        setOnClickListeners(binding.btnRemake)
    }

    override fun onClick(v: View) {
        if (v.id == binding.btnRemake.id) {
            bean?.let { it.jumpToAnyWhereWithRoute(this, bundleOf("bean" to it)) }
        }
    }
}
