// Stands in for RxLife's Kotlin extension (com.rxjava.rxlife.life), not served here: the request is
// bound to the owner's lifecycle by the app's own binder (lifecycle.BoundObservable), which drops
// its callbacks and disposes it once the owner is destroyed.
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import lifecycle.BoundObservable

fun <T : Any> Observable<T>.life(owner: LifecycleOwner): BoundObservable<T> = BoundObservable(this, owner.lifecycle)
