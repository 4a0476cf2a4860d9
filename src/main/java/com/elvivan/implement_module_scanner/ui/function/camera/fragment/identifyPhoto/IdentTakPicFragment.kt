package com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto

import XPcjYFC0Hn9MlQHCkYFJ.ca0nIJB3HgPIXvkPqk3u_2
import com.elvivan.implement_module_identification.bean.IdentBean
import com.elvivan.implement_module_scanner.databinding.FragmentIdentTakepicBinding
import json.parseParams
import app.viewpager.base.TypedItemHandler
import me.charity.core.base.fragment.BaseBindingFragment

class IdentTakPicFragment : BaseBindingFragment<FragmentIdentTakepicBinding>(), TypedItemHandler<IdentBean> {

    /**
     * Set through setIdentBean before initView runs, because initView reads it and an unset
     * lateinit throws.
     */
    lateinit var bean: IdentBean

    override fun handleItem(bean: IdentBean) {
        this.bean = bean
    }

    override fun onFirstResume() {
        super.onFirstResume()
    }

    override fun initView() {
        super.initView()
        ca0nIJB3HgPIXvkPqk3u_2.Qy3Q3lQVvMleikeiJHIL(mBinding.ivPicture).vYEiuvBQuEJVlPeuCk0H(bean.materialUrl)
            .eCYni3EeJFV3nYn9JvEE(mBinding.ivPicture)
        val params = bean.routeParamId.parseParams()
        // Commas in the "high" parameter become "x", so a value of "35,45" shows as "35x45mm"
        // after the content.
        mBinding.tvInfo.text =
            "${bean.content} / ${params["high"]?.replace(",", "x")}mm"

    }

}
