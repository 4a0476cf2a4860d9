/*
 * When the watched animation ends, the camera preview view is shown and the black cover fades out
 * over a duration of 200.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import ext.visible
import utils.fadeOut

class PreviewAnimatorListener(private val activity: CameraExActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val binding = activity.getViewBinding()
        binding.previewView.visible()
        fadeOut(binding.viewBlackCover, duration = 200)
    }
}
