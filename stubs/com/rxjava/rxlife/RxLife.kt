// Stands in for RxLife's converter (com.rxjava.rxlife.RxLife.to), not served here: as with
// com.rxjava.rxlife.life, the request is bound to the owner's lifecycle by the app's own binder.
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner

object RxLife {
    @JvmStatic
    fun <T : Any> to(owner: LifecycleOwner): RxConverter<T> = RxConverter(owner)
}
