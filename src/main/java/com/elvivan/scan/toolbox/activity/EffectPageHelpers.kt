package com.elvivan.scan.toolbox.activity

import launcher.ActivityLauncher
import me.charity.core.base.activity.BaseBindingActivity

/** Shows [title] in the page's title bar. */
internal fun BaseBindingActivity<*>.setTitleBar(title: String) {
    titleBar?.setTitle(title)
}

/** The launcher through which a page opened for a result answers this page. */
internal fun BaseBindingActivity<*>.createResultCallback(): ActivityLauncher = startActivityLauncher
