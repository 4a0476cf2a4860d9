package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.module.bean.AllFunctionBean
import com.elvivan.implement_module_camera.dialog.AllFunctionXpopup

/**
 * A card tile switches to FUNCTION_IDENTIFY and a handwriting tile to FUNCTION_HOMEWORK, each
 * passing the bean id as a string.
 */
class AllFunctionListener(
    private val activity: CameraExActivity
) : AllFunctionXpopup.FunctionClickListener {

    override fun onCardClick(bean: AllFunctionBean) {
        activity.switchFunction(CameraExActivity.FUNCTION_IDENTIFY,bean.id.toString() )
    }

    override fun onDocClick(bean: AllFunctionBean) {
        activity.openFunction(bean.id)
    }

    override fun onHandwriteClick(bean: AllFunctionBean) {
        activity.switchFunction(CameraExActivity.FUNCTION_HOMEWORK,bean.id.toString() )
    }

}
