/*
 * Shows one guide page as a still picture, with a title image and buttons that end or advance the
 * guide through the hosting ScanGuideActivity. The page adapter first hands the fragment a
 * GuidePageBean through bind, which copies its fields. Later, initView reads those fields to load
 * both images and set up the buttons. So bind has to run before initView, or null values reach
 * loadImage and the last-page layout is skipped.
 */
package com.elvivan.implement_module_scanner.ui.function.guide.fragment

import adapter.PageBinder
import common.playAnimation
import aop.SingleClick
import android.view.View
import com.gyf.immersionbar.MCeyq9gI3ceVjlBnMEjl_2
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentGuidePagePictureBinding
import com.elvivan.implement_module_scanner.ui.function.guide.ScanGuideActivity
import com.elvivan.module.common.bean.GuidePageBean
import ext.getResString
import ext.loadImage
import me.charity.core.base.fragment.BaseBindingFragment

class GuidePagePictureFragment : BaseBindingFragment<FragmentGuidePagePictureBinding>(), PageBinder<GuidePageBean> {

    var guidePage: GuidePageBean?=null
    var lastPage: Boolean = false
    var index=0

    /**
     * Only stores values, and views are filled later in initView, so a bind call after initView
     * has run leaves the screen unchanged.
     */
    override fun bind(bean: GuidePageBean) {
        guidePage=bean
        lastPage = bean.isLastPage
        index=bean.index
    }

    fun initListener() {
        setOnClickListener(arrayOf(binding.skipGuide,binding.nextStep,binding.experlenceImmediately))
    }

    @SingleClick
    override fun onClick(v: View) {
        when(v.id){
            // Both buttons end the whole guide. The cast requires the fragment to be hosted by
            // ScanGuideActivity, or it throws ClassCastException.
            R.id.skip_guide,R.id.experlence_immediately->{
                //结束引导页
                (requireActivity() as ScanGuideActivity).finishGuide()
            }

            R.id.next_step->{
                //前往下一页
                (requireActivity() as ScanGuideActivity).goToNextPage()
            }
        }
    }

    override fun initView() {
        initListener()
        MCeyq9gI3ceVjlBnMEjl_2.QjVPPL0yuLYPQiBqFFEn(this,binding.titleBar)
        binding.guideImage.loadImage(guidePage?.file)
        binding.guideTitleImage.loadImage(guidePage?.show_image)
        // On the last page there is no next page, so the next-step button reads "use immediately"
        // and the experience button is hidden.
        if (lastPage){
            binding.nextStep.text=getResString(R.string.use_immediately)
            binding.experlenceImmediately.visibility=View.GONE
            // The animation is posted to run after this initView pass, once the button with its
            // new text has been laid out.
            binding.nextStep.post {
                binding.nextStep.playAnimation()
            }
        }else{
            binding.nextStep.text=getResString(R.string.next_page)
        }
    }

    /**
     * Left empty because a still picture has nothing to pause.
     */
    override fun onFragmentPause() {}

}
