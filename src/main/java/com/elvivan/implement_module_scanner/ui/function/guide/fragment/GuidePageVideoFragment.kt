/*
 * Shows one guide page as a muted, looping video, with a title image and buttons that end or
 * advance the guide through ScanGuideActivity. bind copies the GuidePageBean fields, and initView
 * then builds the player from the cover and file and starts playback. The fragment lifecycle then
 * drives the player. A pause stops it, a resume restarts it from position 0, and onDestroy
 * releases it. The same precondition holds as for the picture page: bind has to run before
 * initView, or the thumb and URL are null.
 */
package com.elvivan.implement_module_scanner.ui.function.guide.fragment

import adapter.PageBinder
import common.playAnimation
import aop.SingleClick
import android.view.View
import com.gyf.immersionbar.MCeyq9gI3ceVjlBnMEjl_2
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentGuidePageVideoBinding
import com.elvivan.implement_module_scanner.ui.function.guide.ScanGuideActivity
import com.elvivan.lib_common_new.widget.video.VodPlayerWrapper
import com.elvivan.module.common.bean.GuidePageBean
import ext.getResString
import ext.loadImage
import me.charity.core.base.fragment.BaseBindingFragment

class GuidePageVideoFragment : BaseBindingFragment<FragmentGuidePageVideoBinding>(), PageBinder<GuidePageBean> {

    var guidePage: GuidePageBean?=null
    var lastPage: Boolean = false
    var index=0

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
            // Both buttons end the whole guide. The cast requires ScanGuideActivity as host, or it
            // throws ClassCastException.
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
        // Each page gets its own new VodPlayerWrapper. It is muted and set to loop, and it is
        // prepared before the thumb and URL are given.
        binding.videoView.run {
            setTXVodPlayer(VodPlayerWrapper(requireContext()))
            setMute(true)
            setRenderMode(1)
            setLoop(true)
            prepare()
            setThumb(guidePage?.cover)
            setVideoUrl(guidePage?.file)
            // The ?. call skips the seek when txVodPlayerWrapper is null, and play still runs.
            txVodPlayerWrapper?.seek(0)
            play()
        }
        binding.guideTitleImage.loadImage(guidePage?.show_image)
        // On the last page the next-step button reads "use immediately", the experience button is
        // hidden, and an animation is posted to start after layout.
        if (lastPage){
            binding.nextStep.text=getResString(R.string.use_immediately)
            binding.experlenceImmediately.visibility=View.GONE
            binding.nextStep.post {
                binding.nextStep.playAnimation()
            }
        }else{
            binding.nextStep.text=getResString(R.string.next_page)
        }
    }

    /**
     * Only pauses the player and keeps it allocated, so onFragmentResume can start it again
     * without a new prepare.
     */
    override fun onFragmentPause() {
        super.onFragmentPause()
        binding.videoView.pause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Seeks to 0 before play, so a page the user returns to replays from the start instead of
        // from where it was paused.
        binding.videoView.txVodPlayerWrapper?.seek(0)
        binding.videoView.play()
    }

    override fun onDestroy() {
        // Frees the player created in initView. Unlike the pause above, it is not restarted
        // afterwards.
        binding.videoView.release()
        super.onDestroy()
    }

}
