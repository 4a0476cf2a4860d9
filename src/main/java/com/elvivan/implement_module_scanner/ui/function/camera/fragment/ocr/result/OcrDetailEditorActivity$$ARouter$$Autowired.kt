/*
 * Copies the "bean" and "path" intent extras into an OcrDetailEditorActivity's fields; its
 * onCreate reads both, so inject must run before then.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result

import navigation.NavigationHelper

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.picedit.bean.OcrResultBean

class `OcrDetailEditorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = NavigationHelper.getInstance().navigation(SerializationService::class.java)
        // Any target that is not an OcrDetailEditorActivity makes this cast throw.
        val substitute = target as OcrDetailEditorActivity
        substitute.mOcrResultBean = substitute.intent.getSerializableExtra("bean") as OcrResultBean?
        substitute.mPath = substitute.intent.getExtras()?.getString("path", substitute.mPath) ?: substitute.mPath
    }


}
