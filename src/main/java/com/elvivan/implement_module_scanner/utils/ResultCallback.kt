/*
 * Forwards each GaoQingResultBean it receives to GaoQingUtil.instance.finishCropTask, with the
 * owner and helper fixed at construction.
 */
package com.elvivan.implement_module_scanner.utils

import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import common.ThreadHelper
import jq3vHEce99yJMgX3FEL0.H0iuvLgaQLjHV9q3Eguu_2

class ResultCallback(
    private val owner: LifecycleOwner,
    private val helper: ThreadHelper
) : H0iuvLgaQLjHV9q3Eguu_2<GaoQingResultBean> {

    override fun accept(it: GaoQingResultBean) {
        GaoQingUtil.instance.finishCropTask(it, owner, helper)
    }
}
