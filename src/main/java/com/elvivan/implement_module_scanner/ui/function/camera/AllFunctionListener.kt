package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.module.bean.AllFunctionBean
import com.elvivan.implement_module_scanner.ui.function.camera.dialog.AllFunctionXpopup

/**
 * A click switches to FUNCTION_IDENTIFY and settings to FUNCTION_HOMEWORK, each passing the bean
 * id as a string.
 */
class AllFunctionListener(
    private val activity: CameraExActivity
) : AllFunctionXpopup.AllFunctionCallback {

    override fun onFunctionClick(bean: AllFunctionBean) {
        activity.switchFunction(CameraExActivity.FUNCTION_IDENTIFY,bean.id.toString() )
    }

    override fun onFunctionOpen(bean: AllFunctionBean) {
        activity.openFunction(bean.id)
    }

    override fun onFunctionSettings(bean: AllFunctionBean) {
        activity.switchFunction(CameraExActivity.FUNCTION_HOMEWORK,bean.id.toString() )
    }

}
