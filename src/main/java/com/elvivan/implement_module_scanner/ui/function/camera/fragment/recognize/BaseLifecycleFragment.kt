package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize

import androidx.viewbinding.ViewBinding
import com.elvivan.module.common.widget.dialog.fragment.BaseDialogFragment

/** Base of the recognise picker's pages: the page's binding under the name they read. */
abstract class BaseLifecycleFragment<VB : ViewBinding> : BaseDialogFragment<VB>() {
    val viewBinding: VB get() = binding
}
