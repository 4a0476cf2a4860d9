/*
 * Copies navigation extras from the activity's intent into its fields. Each int field is read with
 * its current value as the default, so a missing extra leaves it unchanged. currentId also keeps
 * its value when the extras bundle is absent. mImagePaths and mSourceDatas are overwritten from
 * the "imagePaths" and "data" keys and become null when those extras are missing.
 */
package com.elvivan.implement_module_scanner.ui.function.document

import navigation.NavigationHelper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.PicEditCropBean

class `SimpleCameraExActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = NavigationHelper.getInstance().getService(SerializationService::class.java)
        // A target that is not a SimpleCameraExActivity makes this cast throw ClassCastException.
        val activity = target as SimpleCameraExActivity
        
        // 注入 mFunctionId
        activity.functionId = activity.intent.getIntExtra("mFunctionId", activity.functionId)
        
        // 注入 subId
        activity.subId = activity.intent.getIntExtra("subId", activity.subId)
        
        // 注入 editPosi
        activity.editPosi = activity.intent.getIntExtra("editPosi", activity.editPosi)
        
        // 注入 from
        activity.from = activity.intent.getIntExtra("from", activity.from)
        
        // 注入 mImagePaths
        activity.mImagePaths = activity.intent.getSerializableExtra("imagePaths") as ArrayList<String>?
        
        // 注入 currentId
        activity.currentId = activity.intent.extras?.getString("currentId", activity.currentId) ?: activity.currentId
        
        // 注入 mSourceDatas
        activity.mSourceDatas = activity.intent.getSerializableExtra("data") as ArrayList<PicEditCropBean>?
    }
}
