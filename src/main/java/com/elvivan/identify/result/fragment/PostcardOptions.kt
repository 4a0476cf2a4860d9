package com.elvivan.identify.result.fragment

import androidx.core.app.ActivityOptionsCompat
import com.alibaba.android.arouter.facade.Postcard

/**
 * Postcard.withOptionsCompat for AndroidX's ActivityOptionsCompat (the ARouter build here takes the
 * support-library class): keeps the options bundle (shared-element transition) that the navigation
 * hands to startActivity.
 */
fun Postcard.withOptionsCompat(compat: ActivityOptionsCompat?): Postcard {
    if (compat != null) {
        val field = Postcard::class.java.getDeclaredField("optionsCompat")
        field.isAccessible = true
        field.set(this, compat.toBundle())
    }
    return this
}
