/*
 * Turns each accepted value into a fresh GaoQingUtil.queryCropResult call, reusing the bean, owner
 * and callbacks fixed at construction.
 */
package com.elvivan.implement_module_scanner.utils

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import jq3vHEce99yJMgX3FEL0.H0iuvLgaQLjHV9q3Eguu_2

/**
 * Loads the crop result again once the delay timer fires.
 */
class BitmapRetryCountConsumer<T>(
    private val bean: GaoQingResultBean,
    private val owner: LifecycleOwner,
    private val onDecoded: (Bitmap) -> Unit,
    private val onGiveUp: () -> Unit
) : H0iuvLgaQLjHV9q3Eguu_2<T> {

    fun retryLoad(it: Int) {
        GaoQingUtil.queryCropResult(bean, owner, onDecoded, onGiveUp)
    }

    override fun accept(it: T) {
        // Values that are not Int throw ClassCastException here, so no query is made.
        it as Int
        retryLoad(it)
    }
}
