package com.elvivan.picedit.editocr.pop

import com.airbnb.lottie.LottieAnimationView

// The loading popup calls Lottie's play and cancel under these names.

/** Starts the animation. */
internal fun LottieAnimationView.iililIlI1IiII() = playAnimation()

/** Stops the animation. */
internal fun LottieAnimationView.ll11i1iliIIi() = cancelAnimation()
