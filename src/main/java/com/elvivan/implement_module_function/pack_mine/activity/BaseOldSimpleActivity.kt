package com.elvivan.implement_module_function.pack_mine.activity

import androidx.viewbinding.ViewBinding
import mvp.BaseMvpPresenter
import mvp.BaseView

/**
 * The older MVP page base the first VIP centre page is written against: its Hilt base (injection of
 * the presenter) plus the status bar setting those pages override.
 */
abstract class BaseOldSimpleActivity<VB : ViewBinding, V : BaseView, P : BaseMvpPresenter<V>> :
    Hilt_VIPCenterFirstActivity<VB, V, P>() {

    /** The base pages' status bar font is dark (BaseBindingActivity's statusBarDarkFont(true)). */
    open fun isStatusBarDarkFont(): Boolean = true
}
