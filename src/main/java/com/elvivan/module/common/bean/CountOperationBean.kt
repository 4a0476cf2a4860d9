package com.elvivan.module.common.bean

import android.graphics.RectF
import java.io.Serializable

/**
 * A counted mark: its rectangle and score.
 */
data class CountOperationBean(
    var rectF: RectF? = null,
    var score: Float = 0f
) : Serializable
