// Stands in for RxLife's converter type (com.rxjava.rxlife.RxConverter) that RxLife.to hands out:
// an Observable's to or as turns it into one bound to the owner's lifecycle
// (lifecycle.BoundObservable), which delivers nothing once the owner is destroyed.
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.ObservableConverter
import io.reactivex.functions.Function
import lifecycle.BoundObservable

class RxConverter<T : Any>(private val owner: LifecycleOwner) :
    ObservableConverter<T, BoundObservable<T>>, Function<Observable<T>, BoundObservable<T>> {

    override fun apply(upstream: Observable<T>): BoundObservable<T> = upstream.life(owner)
}
