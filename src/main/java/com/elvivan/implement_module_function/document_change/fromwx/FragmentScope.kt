package com.elvivan.implement_module_function.document_change.fromwx

import androidx.lifecycle.LifecycleOwner
import event.MessageEvent
import me.charity.core.base.fragment.BaseBindingFragment

/** The owner whose lifecycle the fragment's streams are bound to: the fragment itself. */
internal fun BaseBindingFragment<*>.scopeProvider(): LifecycleOwner = this

