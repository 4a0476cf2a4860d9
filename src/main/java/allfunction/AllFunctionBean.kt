package allfunction

/** The all-functions tile under the name the camera page imports. */
typealias AllFunctionBean = com.elvivan.module.bean.AllFunctionBean
