/*
 * Shows one identification result. onViewReady fills the name, similarity text, cover frame and
 * picture from an IdentifyResultSonBean and a fallback image URL, which come from fields set by
 * newInstance or, after recreation, from the fragment arguments. Tapping the result card on a
 * successful match sets clickStatus to 1 and routes to the detail screen with a shared-element
 * transition of the image and cover. While clickStatus is 1, an event bus message with code 2
 * writes its string data into the bean's baike description. onResumeHook resets the flag to 0, so
 * only events that arrive between the tap and the return to this screen change the bean.
 */
package com.elvivan.identify.result.fragment

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import com.blankj.utilcode.util.LogUtils
import com.elvivan.identify.R
import com.elvivan.identify.databinding.FragmentResultListBinding
import com.elvivan.module.common.bean.IdentifyResultSonBean
import event.MessageEvent
import imageloader.ImageLoader
import mvp.ResultListContract
import mvp.ResultListPresenter
import router.ServiceLocator

/**
 * Fragment：识别结果页
 *
 */
class ResultListFragment :
    Hilt_ResultListFragment<FragmentResultListBinding, ResultListContract.View, ResultListPresenter>(), ResultListContract.View {

    /**
     * Set by newInstance, or read from the "bean" argument in onViewReady when the fragment was
     * recreated without it.
     */
    lateinit var mIdentifyResultSonBean: IdentifyResultSonBean
    lateinit var mEmptyShowImg: String
    /**
     * Set to 1 after a tap opens the detail screen and back to 0 on resume; messageEventBusMain
     * only applies updates while it is 1.
     */
    var clickStatus = 0

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onResumeHook() {
        super.onResumeHook()
        clickStatus = 0
    }

    override fun initData() {
        super.initData()
    }

    override fun onViewReady(){
        super.onViewReady()
        // The isInitialized checks keep values set by newInstance and read the arguments only when
        // the fields are empty; if the "bean" argument is absent, the cast throws.
        if (!::mIdentifyResultSonBean.isInitialized) mIdentifyResultSonBean = arguments?.getSerializable("bean") as IdentifyResultSonBean
        if (!::mEmptyShowImg.isInitialized) mEmptyShowImg = arguments?.getString("emptyImg") ?: ""
        setClickListeners(mBinding.layerSuccess)
        // Multiplies score by 100 and keeps one decimal, e.g. 0.8734 gives "87.3".
        val score = String.format("%.1f", mIdentifyResultSonBean.score * 100)
        if(mIdentifyResultSonBean.isSuccess){
            mBinding.tvName.text = mIdentifyResultSonBean.name
            mBinding.tvSimilarity.text = "相似度："+score+"%"
            mBinding.ivCover.setImageResource(com.elvivan.module.res.R.mipmap.image_stroke)
        }else{
            mBinding.tvName.text = "这有点难倒我了"
            // With a negative score the text only says it may not be the named item and shows no
            // similarity figure.
            if(mIdentifyResultSonBean.score < 0){
                mBinding.tvSimilarity.text = "它可能不是${mIdentifyResultSonBean.name}"
            }else{
                mBinding.tvSimilarity.text = "它可能是${mIdentifyResultSonBean.name}（相似度：${score}%）"
            }
            mBinding.ivCover.setImageResource(com.elvivan.module.res.R.mipmap.image_stroke_notxt)
        }
        // Uses the baike image URL, or the fallback when baike_info or its image_url is null.
        ImageLoader
            .with(this)
            .load(mIdentifyResultSonBean.baike_info?.image_url ?: mEmptyShowImg)
            .into(mBinding.ivImage)
        mBinding.layerSuccess.visibility = View.VISIBLE
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.stickyMessageEventBusMain(messageEvent)
        // Only code 2 is applied, and only while clickStatus is 1; the data must be a String or
        // the cast throws.
        if(messageEvent.code == 2 && clickStatus == 1){
            LogUtils.d("这到底行不行呢","这应该就执行了一次。。")
            // Without baike_info the incoming description is dropped.
            if(mIdentifyResultSonBean.baike_info != null){
                mIdentifyResultSonBean.baike_info!!.description = messageEvent.data as String
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.layer_success ->{
                // Unsuccessful results do not open the detail screen.
                if (mIdentifyResultSonBean.isSuccess) {
                    clickStatus = 1
                    // The names "img" and "imgCover" are the shared-element transition names the
                    // two views are matched by on the next screen.
                    val activityOptionsCompat = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(requireActivity(),
                            Pair(mBinding.ivImage, "img"),
                            Pair(mBinding.ivCover, "imgCover")
                        )
                    // Sends the same "bean" and "emptyImg" keys that this fragment reads from its
                    // own arguments.
                    ServiceLocator.router().build("/identify/IdentifyDetailActivity")
                        .with(bundleOf("bean" to mIdentifyResultSonBean
                            , "emptyImg" to mEmptyShowImg
                        ))
                        .withOptionsCompat(activityOptionsCompat)
                        .navigation(requireContext())
                }
            }
        }
    }

    companion object {
        /**
         * The bean and fallback image are assigned straight to fields and also kept in the
         * arguments, which onViewReady reads after the fragment is recreated.
         */
        fun newInstance(identifyResultSonBean: IdentifyResultSonBean, emptyShowImg: String)
                = ResultListFragment().apply {
            mIdentifyResultSonBean = identifyResultSonBean
            mEmptyShowImg = emptyShowImg
            arguments = bundleOf("bean" to identifyResultSonBean, "emptyImg" to emptyShowImg)
        }
    }
}
