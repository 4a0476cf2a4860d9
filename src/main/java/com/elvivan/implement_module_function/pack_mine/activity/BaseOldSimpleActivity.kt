package com.elvivan.implement_module_function.pack_mine.activity

import androidx.viewbinding.ViewBinding
import mvp.BaseMvpPresenter
import mvp.BaseView

/**
 * The older MVP page base the first VIP centre page is written against: its Hilt base, which
 * injects the presenter through the component.
 */
abstract class BaseOldSimpleActivity<VB : ViewBinding, V : BaseView, P : BaseMvpPresenter<V>> :
    Hilt_VIPCenterFirstActivity<VB, V, P>()
