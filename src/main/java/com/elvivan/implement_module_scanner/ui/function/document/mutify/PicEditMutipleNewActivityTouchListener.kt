package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.elvivan.picedit.databinding.ActivityMutipleEditBinding

/**
 * Press and hold to compare: while pressed the current page shows without its filter, and on
 * release its filtered picture comes back.
 */
class PicEditMutipleNewActivityTouchListener(
    private val binding: ActivityMutipleEditBinding,
    private val activity: PicEditMutipleNewActivity
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val adapter = PicEditMutipleNewActivity.getPicAdapter(activity) ?: return false
        val bean = adapter.getItemOrNull(binding.viewPager.currentItem) ?: return false
        if (bean.sourcePath == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> binding.imageView.setImageBitmap(bean.getCropBitmap(activity))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> binding.imageView.setImageBitmap(bean.filterBitmap)
        }
        return true
    }
}
