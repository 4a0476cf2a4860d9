package com.elvivan.implement_module_function.pack_mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.databinding.ActivityRemakeReloadingBinding
import minepresenter.RemakeCallShowPresenter
import mvp.BaseView

/**
 * 重制来电秀: a call-show video of the user's whose file is no longer on the device ("bean"). It shows
 * the item, and "重新制作" opens the item's own page to make it again.
 */
@Route(path = "/common/mine/RemakeCallShowActivity")
class RemakeCallShowActivity :
    Hilt_RemakeCallShowActivity<ActivityRemakeReloadingBinding, BaseView, RemakeCallShowPresenter<BaseView>>(),
    BaseView {

    private val bean: ReloadingBean? by lazy {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra("bean") as? ReloadingBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("重制来电秀")
        bean?.let {
            binding.tvTitle.text = it.title ?: it.name
            Glide.with(this).load(it.video_image ?: it.cover).into(binding.ivCover)
        }
        setOnClickListeners(binding.btnRemake)
    }

    override fun onClick(v: View) {
        if (v.id == binding.btnRemake.id) {
            bean?.let { it.jumpToAnyWhereWithRoute(this, bundleOf("bean" to it)) }
        }
    }
}
