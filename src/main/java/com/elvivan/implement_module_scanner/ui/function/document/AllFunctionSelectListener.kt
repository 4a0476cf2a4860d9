package com.elvivan.implement_module_scanner.ui.function.document

import com.elvivan.module.bean.AllFunctionBean
import com.elvivan.implement_module_scanner.ui.function.camera.dialog.AllFunctionXpopup

class AllFunctionSelectListener : AllFunctionXpopup.AllFunctionCallback {
    
    private val activity: SimpleCameraExActivity
    
    constructor(activity: SimpleCameraExActivity) {
        this.activity = activity
    }
    
    /**
     * Only selection acts; shown and highlighted events are ignored.
     */
    override fun onFunctionSelected(functionBean: AllFunctionBean) {
        activity.scrollToTab(functionBean.id)
    }
    
    override fun onFunctionShown(functionBean: AllFunctionBean) {
    }
    
    override fun onFunctionHighlighted(functionBean: AllFunctionBean) {
    }
}
