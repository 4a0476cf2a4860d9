package com.elvivan.scan.entrance.fragment

import android.view.View
import imageloader.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.GuidePageBean
import com.elvivan.scan.R
import com.elvivan.scan.databinding.AppFragmentGuidePictureBinding
import com.elvivan.scan.entrance.activity.GuideActivity
import me.charity.core.base.fragment.BaseBindingFragment

/**
 * One picture page of the first-run guide: the page's image and title image from its
 * GuidePageBean ("guidePageBean"); the button moves on, and on the last page ("isLastPage") it
 * leaves the guide (GuideActivity.onNextClicked decides which).
 */
@Route(path = "/app/entrance/GuidePagePictureFragment")
class GuidePagePictureFragment : BaseBindingFragment<AppFragmentGuidePictureBinding>() {

    private val guidePage: GuidePageBean?
        get() = arguments?.getSerializable("guidePageBean") as? GuidePageBean

    private val isLastPage: Boolean
        get() = arguments?.getBoolean("isLastPage") ?: false

    override fun onViewReady() {
        super.onViewReady()
        val page = guidePage
        ImageLoader.load(mBinding.guideImage, page?.file)
        ImageLoader.load(mBinding.guideTitleImage, page?.show_image)
        mBinding.nextStep.text = if (isLastPage) "立即体验" else "下一步"
        setClickListenersVarargs(mBinding.nextStep)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.next_step) {
            (activity as? GuideActivity)?.onNextClicked()
        }
    }
}
