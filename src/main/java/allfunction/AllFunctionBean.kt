package allfunction

/** The all-functions tile under the name the camera page imports. */
typealias AllFunctionBean = com.elvivan.implement_module_camera.bean.AllFunctionBean
