// Stands in for RxLife's ObservableLife (com.rxjava.rxlife.ObservableLife), what an observable gives
// once RxLife's converter has bound it: subscribe hands on to the app's lifecycle binder
// (lifecycle.BoundObservable), so the subscriber hears nothing after the owner is destroyed.
package com.rxjava.rxlife

import io.reactivex.disposables.Disposable
import lifecycle.BoundObservable

class ObservableLife<T : Any>(private val bound: BoundObservable<T>) {
    fun subscribe(onNext: jq3vHEce99yJMgX3FEL0.H0iuvLgaQLjHV9q3Eguu_2<in T>): Disposable = bound.subscribe { onNext.accept(it) }
}
