/*
 * Shows one photo recognition result. initView takes the result either from fields set by
 * newInstance or from arguments, then fills the name, similarity text, flag image and thumbnail. A
 * tap on the card opens the detail screen only for a successful result, and it sets
 * successClickState to 1. Until the next resume, a bus event with code "2" replaces the bean's
 * baikeInfo with one built from the event data.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.list

import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.databinding.FragmentIdentifyListBinding
import com.elvivan.module.bean.BaikeResult
import com.elvivan.module.bean.IdentifyResult
import com.elvivan.module.res.R
import event.MessageEvent as NavigationHelper
import com.bumptech.glide.Glide as ImageLoadHelper
import me.charity.core.base.fragment.BaseBindingFragment
import router.navigateTo

/**
 * 拍照识别的结果列表
 */
class ResultListFragment(): BaseBindingFragment<FragmentIdentifyListBinding>() {

    /**
     * Holds 0 when idle and 1 from a successful card tap until the next onFragmentResume; the
     * event handler acts only while it is 1.
     */
    private var successClickState:Int = 0

    companion object {
        /**
         * Both fields are set directly and also kept in arguments, which initView reads after
         * recreation, so the fragment has to be created through this method.
         */
        fun newInstance(identifyResultSonBean: IdentifyResult, emptyShowImg: String): ResultListFragment{
            return ResultListFragment().also {
                it.mIdentifyResultSonBean = identifyResultSonBean
                it.mEmptyShowImg = emptyShowImg
                it.arguments = bundleOf("bean" to identifyResultSonBean, "emptyImg" to emptyShowImg)
            }
        }
    }

    private lateinit var mIdentifyResultSonBean: IdentifyResult
    private lateinit var mEmptyShowImg: String

    override fun onFragmentDestroyView() {
        super.onFragmentDestroyView()
    }

    override fun initView() {
        super.initView()
        // Reads the arguments only when the fields are unset, as after recreation. A missing
        // "bean" argument makes this cast throw.
        if (!::mIdentifyResultSonBean.isInitialized) mIdentifyResultSonBean = arguments?.get("bean") as IdentifyResult
        if (!::mEmptyShowImg.isInitialized) mEmptyShowImg = arguments?.getString("emptyImg") ?: ""
        setOnClickListener(binding.layerSuccess)
        // The score is a fraction: 0.873 becomes "87.3", which is used by both the success and
        // failure texts.
        val num=String.format("%.1f",mIdentifyResultSonBean.score*100)
        if(mIdentifyResultSonBean.isSuccess){

            binding.tvResultCheck.text = mIdentifyResultSonBean.name
            binding.tvSimilarity.text = "相似度：$num%"
            binding.ivResultFlagCheck.setImageResource(R.mipmap.image_stroke)
        } else {
            binding.tvResultCheck.text = "这有点难倒我了"
            // The failure text depends on the score: a negative score says it may not be the name,
            // exactly 0 leaves out the percentage, and a positive score like 0.42 appends "42.0%".
            if(mIdentifyResultSonBean.score<0){
                binding.tvSimilarity.text = "它可能不是${mIdentifyResultSonBean.name}"
            }else if(mIdentifyResultSonBean.score==0f){
                binding.tvSimilarity.text = "它可能是${mIdentifyResultSonBean.name}"
            } else {
                binding.tvSimilarity.text = "它可能是${mIdentifyResultSonBean.name}（相似度：$num%）"
            }
            binding.ivResultFlagCheck.setImageResource(R.mipmap.image_stroke_notxt)
        }
        // A null baikeInfo or an empty URL falls back to mEmptyShowImg.
        if(mIdentifyResultSonBean.baikeInfo?.imageUrl.isNullOrEmpty()){
            ImageLoadHelper.with(this).load(mEmptyShowImg).into(binding.ivThumbnailCheck)
        }else{
            ImageLoadHelper.with(this).load(mIdentifyResultSonBean.baikeInfo?.imageUrl).into(binding.ivThumbnailCheck)
        }
        binding.layerSuccess.visibility = View.VISIBLE
    }
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Resetting here means events that arrive after returning from the detail screen are
        // ignored.
        successClickState=0
    }

    override fun messageEventBusMain(messageEvent: NavigationHelper) {
        super.stickyMessageEventBusMain(messageEvent)
        // The data is cast to String, so any other payload type throws here.
        if(messageEvent.code=="2"&&successClickState==1){
            LogUtils.d("这到底行不行呢","这应该就执行了一次。。")
            mIdentifyResultSonBean.baikeInfo= BaikeResult(messageEvent.data as String,"","")
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            com.elvivan.implement_module_scanner.R.id.layer_success->{//成功展示界面
                // Taps on a failed result do nothing.
                if(mIdentifyResultSonBean.isSuccess){
                    successClickState=1
                    navigateTo(this, "/scanner/IdentifyDetailActivity", bundleOf("bean" to mIdentifyResultSonBean,"emptyImg" to mEmptyShowImg))
                }
            }
        }
    }
}
