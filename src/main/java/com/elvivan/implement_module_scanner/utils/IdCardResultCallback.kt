/*
 * Parses a task result holding JSON text into a ZhengjianBean and hands it to the callback given
 * at construction.
 */
package com.elvivan.implement_module_scanner.utils

import com.google.gson.reflect.TypeToken
import com.elvivan.module.bean.BaseTaksBean
import com.elvivan.module.common.bean.ZhengjianBean
import jq3vHEce99yJMgX3FEL0.H0iuvLgaQLjHV9q3Eguu_2
import com.blankj.utilcode.util.GsonUtils

class IdCardResultCallback<T>(private val callback: (ZhengjianBean) -> Unit) : H0iuvLgaQLjHV9q3Eguu_2<BaseTaksBean> {

    override fun accept(it: BaseTaksBean) {
        val bean: ZhengjianBean? = if (it.result.isNullOrEmpty()) {
            null
        } else {
            // GsonUtils parses the result string into the target type taken from the TypeToken.
            GsonUtils.fromJson(
                it.result!!,
                object : TypeToken<ZhengjianBean?>() {}.type
            )
        }
        callback.invoke(bean!!)
    }
}
