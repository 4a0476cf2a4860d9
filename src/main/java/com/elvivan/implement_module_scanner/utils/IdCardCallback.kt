package com.elvivan.implement_module_scanner.utils

import androidx.lifecycle.LifecycleOwner
import com.elvivan.implement_module_scanner.utils.leohelp.NavigationHelper
import com.elvivan.module.common.bean.ZhengjianBean

/**
 * The upload step of the retired ID-card reading (GaoQingUtil.requestIdCard, deprecated): the
 * reading service it asked is named nowhere in the app, so an uploaded card ends in the caller's
 * failure path, as a failed upload does.
 */
class IdCardCallback(
    private val owner: LifecycleOwner,
    private val onSuccess: (ZhengjianBean) -> Unit,
    private val filePath: String,
    private val onFail: () -> Unit
) : NavigationHelper {
    override fun onSuccess(url: String) = onFail()

    override fun onFailure(msg: String?) = onFail()
}
