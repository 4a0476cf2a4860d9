/*
 * Re-runs the status query for the bean captured at construction each time accept is called. The
 * Int it receives is ignored and serves only as a trigger.
 */
package com.elvivan.implement_module_scanner.utils

import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import common.ThreadHelper
import jq3vHEce99yJMgX3FEL0.H0iuvLgaQLjHV9q3Eguu_2

class RetryCallback(
    private val bean: GaoQingResultBean,
    private val owner: LifecycleOwner,
    private val helper: ThreadHelper
) : H0iuvLgaQLjHV9q3Eguu_2<Int> {

    override fun accept(it: Int) {
        GaoQingUtil.instance.queryTaskStatus(bean, owner, helper)
    }
}
