/*
 * Shows a centred prompt with a fixed image, offering to start a face change through a reward
 * video, and reports the choice through StartChangeClickListener. The start button reports true
 * and then dismisses the popup. The cancel button only reports false and does not call dismiss
 * itself. The listener is cleared in onDestroy.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupChangeFaceByRewardVideoBinding
import com.lxj.xpopup.core.CenterPopupView
import imageloader.ImageLoader

class ChangeFaceByRewardVideoXPopup(context: Context) : CenterPopupView(context) {


    fun interface StartChangeClickListener {
        fun onResult(confirmed: Boolean)
    }

    private lateinit var binding: XpopupChangeFaceByRewardVideoBinding
    private var clickListener: StartChangeClickListener? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_change_face_by_reward_video

    override fun onCreate() {
        super.onCreate()
        binding = XpopupChangeFaceByRewardVideoBinding.bind(popupImplView)

        ImageLoader.load(
            binding.rewardVideoImage,
            R.mipmap.ic_change_face_by_reward_video
        )

        binding.startChangeButton.setOnClickListener {
            // The listener is called before dismiss, so it runs while the popup is still attached.
            clickListener?.onResult(true)
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            clickListener?.onResult(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listener so it is not held past the popup's lifetime.
        setOnStartChangeClickListener(null)
    }

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    fun setOnStartChangeClickListener(listener: StartChangeClickListener?) {
        clickListener = listener
    }

}
