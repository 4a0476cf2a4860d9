/*
 * Plays the video that FileStorage locates from the bean's customBusinessId, with the title and
 * thumbnail taken from the bean's fields. The player follows the activity lifecycle: it pauses in
 * onPause, resumes in onResume and is destroyed in onDestroy. Without a bean extra, only the page
 * title is set.
 */
package com.elvivan.implement_module_function.pack_mine.activity

import android.os.Bundle
import app.util.FileStorage
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.databinding.ActivityMyCallShowPreviewBinding
import me.charity.core.base.activity.BaseBindingActivity
import player.VodPlayer

/**
 * 来电秀预览: a call-show video of the user's whose file is on the device ("bean"). It plays the
 * file on a loop under the item's title.
 */
@Route(path = "/common/mine/MyCallShowPreviewActivity")
class MyCallShowPreviewActivity : BaseBindingActivity<ActivityMyCallShowPreviewBinding>() {

    /**
     * Read once, on first access; as? yields null when the extra is missing or is not a
     * ReloadingBean.
     */
    private val bean: ReloadingBean? by lazy {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra("bean") as? ReloadingBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("来电秀预览")
        bean?.let {
            // Falls back to name only when title is null; an empty title is still shown as is.
            binding.tvTitle.text = it.title ?: it.name
            binding.videoView.apply {
                setTXVodPlayer(VodPlayer(this@MyCallShowPreviewActivity))
                setLoop(true)
                // The thumbnail prefers video_image and uses cover only when video_image is null.
                setThumb(it.video_image ?: it.cover)
                // The file location comes from FileStorage, keyed by customBusinessId rather than
                // by a URL in the bean.
                setVideoUrl(FileStorage.getRingtoneVideoPath(it.customBusinessId))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying the player ends playback and lets it go with the page.
        binding.videoView.destroy()
    }
}
