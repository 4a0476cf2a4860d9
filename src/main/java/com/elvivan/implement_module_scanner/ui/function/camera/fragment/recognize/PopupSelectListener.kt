/*
 * Forwards a category picked in the identify-object popup to the recognize fragment. It stores the
 * category as the shared selection, saves it as JSON and refreshes the fragment's category view.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize

import com.elvivan.implement_module_scanner.widget.dialog.SelectIdentifyObjXpopup
import com.elvivan.module.common.bean.IdentifyBean

import config.AppConfig

import json.JsonUtils

class PopupSelectListener(private val fragment: RecognizFragment) : SelectIdentifyObjXpopup.OnIdentifySelectListener {

    override fun onSelected(identifyBean: IdentifyBean?) {
        RecognizFragment.selectedBean = identifyBean
        AppConfig.setSelectedIdentify(JsonUtils.toJson(identifyBean))
        fragment.updateIdentifyView(true)
    }
}
