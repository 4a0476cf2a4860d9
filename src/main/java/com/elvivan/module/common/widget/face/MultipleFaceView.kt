package com.elvivan.module.common.widget.face

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import imageloader.ImageLoader
import java.io.File

/**
 * One face slot of a multi-face template: the template's face on top, the user's face picked for
 * it below (with a remove button once there is one), and the add mark on the slot being filled.
 */
class MultipleFaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    private val previewImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val userImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val addMark = View(context).apply { setBackgroundColor(0xFFFF4D4F.toInt()) }
    private val removeButton = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
    }

    init {
        addView(previewImage, LayoutParams(px(56), px(56), Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        addView(userImage, LayoutParams(px(32), px(32), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        addView(addMark, LayoutParams(LayoutParams.MATCH_PARENT, px(2), Gravity.BOTTOM))
        addView(removeButton, LayoutParams(px(18), px(18), Gravity.TOP or Gravity.END))
        userImage.visibility = GONE
        removeButton.visibility = GONE
        addMark.visibility = GONE
    }

    private fun px(dp: Int): Int = (dp * density).toInt()

    fun setPreviewFaceImage(url: String?) {
        ImageLoader.load(previewImage, url)
    }

    /** The user's face for this slot; null empties the slot. */
    fun setUserFaceImage(file: File?) {
        if (file == null) {
            userImage.setImageDrawable(null)
            userImage.visibility = GONE
            removeButton.visibility = GONE
        } else {
            ImageLoader.load(userImage, file)
            userImage.visibility = VISIBLE
            removeButton.visibility = VISIBLE
        }
    }

    /** Marks the slot that the next picked face goes into. */
    fun setAddImageVisible(visible: Boolean) {
        addMark.visibility = if (visible) VISIBLE else GONE
    }

    fun setRemoveUserImageClickListener(listener: (View) -> Unit) {
        removeButton.setOnClickListener(listener)
    }
}
