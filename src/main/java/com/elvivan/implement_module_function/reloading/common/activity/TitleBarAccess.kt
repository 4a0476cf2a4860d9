package com.elvivan.implement_module_function.reloading.common.activity

import com.hjq.bar.TitleBar
import me.charity.core.base.activity.BaseBindingActivity

/** The title bar the base stacked above the page's binding, or null when the page has none. */
fun BaseBindingActivity<*>.getTitleBar(): TitleBar? = titleBar
