package com.elvivan.picedit.editocr.newresult

import me.charity.core.base.activity.BaseBindingActivity

/** Shows the screen's loading popup with the hint [msg] while the pages are being saved. */
internal fun BaseBindingActivity<*>.showHint(msg: String) = showLoadingView(msg)
