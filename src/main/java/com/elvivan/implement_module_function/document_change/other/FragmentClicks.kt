package com.elvivan.implement_module_function.document_change.other

import android.view.View
import me.charity.core.base.fragment.BaseBindingFragment

/** Makes this fragment the click listener of [views]. */
internal fun BaseBindingFragment<*>.setClickListeners(vararg views: View) = setClickListenersVarargs(*views)
