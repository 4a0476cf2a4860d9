/*
 * Shows one identification item as a pager page, with its image, caption and size. The item passed
 * to handleItem supplies all of these, so handleItem must run before initView reads the lateinit
 * bean.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto

import com.bumptech.glide.Glide
import com.elvivan.implement_module_identification.bean.IdentBean
import com.elvivan.implement_module_scanner.databinding.FragmentIdentTakepicBinding
import json.parseParams
import app.viewpager.base.TypedItemHandler
import me.charity.core.base.fragment.BaseBindingFragment

class IdentTakPicFragment : BaseBindingFragment<FragmentIdentTakepicBinding>(), TypedItemHandler<IdentBean> {

    lateinit var bean: IdentBean

    override fun handleItem(bean: IdentBean) {
        this.bean = bean
    }

    override fun onFirstResume() {
        super.onFirstResume()
    }

    override fun initView() {
        super.initView()
        Glide.with(mBinding.ivPicture).load(bean.materialUrl)
            .into(mBinding.ivPicture)
        val params = bean.routeParamId.parseParams()
        // Commas in the "high" parameter become "x", so a value of "120,80" renders as "<content>
        // / 120x80mm".
        mBinding.tvInfo.text =
            "${bean.content} / ${params["high"]?.replace(",", "x")}mm"

    }

}
