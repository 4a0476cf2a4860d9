package com.elvivan.implement_module_function.widget.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.BasePopupView

/*
 * What the VIP popups of this package call on XPopup's popup view and on the app's CountDownTimer
 * under other names.
 */

/** The popup lives as long as the page that shows it: the host activity's lifecycle. */
internal val BasePopupView.lifecycle: Lifecycle?
    get() = (context as? LifecycleOwner)?.lifecycle

internal fun CountDownTimer.setTickListener(listener: CountDownTimer.TickListener?) = setListener(listener)
