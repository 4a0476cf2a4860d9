/*
 * Plays one video page of the guide. onViewReady reads the page and last-page flag from the
 * arguments, loads the cover and title image, and labels the button. When the page's file is set,
 * it also hands that file to the video view as a URI. The prepared listener then loops the video
 * and hides the cover. The lifecycle hooks start and pause playback. The button goes to the host's
 * onNextClicked, and does nothing if the host is not a GuideActivity.
 */
package com.elvivan.scan.entrance.fragment

import android.net.Uri
import android.view.View
import imageloader.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.GuidePageBean
import com.elvivan.scan.R
import com.elvivan.scan.databinding.AppFragmentGuideVideoBinding
import com.elvivan.scan.entrance.activity.GuideActivity
import me.charity.core.base.fragment.BaseBindingFragment

/**
 * One video page of the first-run guide: the page's video (its file) plays in a loop while the page
 * is shown, its cover shows until the video starts; the button works as on the picture pages.
 */
@Route(path = "/app/entrance/GuidePageVideoFragment")
class GuidePageVideoFragment : BaseBindingFragment<AppFragmentGuideVideoBinding>() {

    /**
     * Read from the arguments on each access. It is null when there are no arguments or the value
     * is not a GuidePageBean.
     */
    private val guidePage: GuidePageBean?
        get() = arguments?.getSerializable("guidePageBean") as? GuidePageBean

    private val isLastPage: Boolean
        get() = arguments?.getBoolean("isLastPage") ?: false

    override fun onViewReady() {
        super.onViewReady()
        val page = guidePage
        ImageLoader.load(mBinding.guideCover, page?.cover)
        ImageLoader.load(mBinding.guideTitleImage, page?.show_image)
        mBinding.nextStep.text = if (isLastPage) "立即体验" else "下一步"
        setClickListenersVarargs(mBinding.nextStep)
        // A null or empty file sets no video, so the cover stays visible.
        page?.file?.takeIf { it.isNotEmpty() }?.let { file ->
            mBinding.guideVideo.setVideoURI(Uri.parse(file))
            mBinding.guideVideo.setOnPreparedListener { player ->
                player.isLooping = true
                mBinding.guideCover.visibility = View.GONE
            }
        }
    }

    override fun onResumeHook() {
        super.onResumeHook()
        // Same condition as the URI setup in onViewReady, so start is only called when a video was
        // set.
        if (!guidePage?.file.isNullOrEmpty()) {
            mBinding.guideVideo.start()
        }
    }

    override fun onPauseHook() {
        super.onPauseHook()
        // Pauses whether or not a video was set.
        mBinding.guideVideo.pause()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.next_step) {
            (activity as? GuideActivity)?.onNextClicked()
        }
    }
}
