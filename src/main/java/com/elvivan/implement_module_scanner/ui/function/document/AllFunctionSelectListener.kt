/*
 * Routes a pick from the all-functions popup to the camera activity: document, card and
 * handwriting taps all go through onFunctionSelected, which scrolls the activity's tabs to the one
 * whose id matches the bean's id.
 */
package com.elvivan.implement_module_scanner.ui.function.document

import com.elvivan.module.bean.AllFunctionBean
import com.elvivan.implement_module_camera.dialog.AllFunctionXpopup

class AllFunctionSelectListener : AllFunctionXpopup.FunctionClickListener {
    
    private val activity: SimpleCameraExActivity
    
    constructor(activity: SimpleCameraExActivity) {
        this.activity = activity
    }
    
    // A tap on any of the popup's three groups selects that function.
    override fun onDocClick(bean: AllFunctionBean) = onFunctionSelected(bean)

    override fun onCardClick(bean: AllFunctionBean) = onFunctionSelected(bean)

    override fun onHandwriteClick(bean: AllFunctionBean) = onFunctionSelected(bean)

    fun onFunctionSelected(functionBean: AllFunctionBean) {
        activity.scrollToTabWithId(functionBean.id)
    }
    
    /**
     * Empty body with no override; a selection reaches the activity only through
     * onFunctionSelected.
     */
    fun onFunctionShown(functionBean: AllFunctionBean) {
    }
    
    fun onFunctionHighlighted(functionBean: AllFunctionBean) {
    }
}
