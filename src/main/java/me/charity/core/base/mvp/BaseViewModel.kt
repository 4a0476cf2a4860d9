package me.charity.core.base.mvp

import androidx.lifecycle.ViewModel

/** A page's view model: it answers its page (the view) while that page's view exists. */
abstract class BaseViewModel<V> : ViewModel() {
    var view: V? = null
}
