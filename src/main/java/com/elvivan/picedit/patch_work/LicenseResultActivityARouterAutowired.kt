/*
 * ARouter injector that fills a LicenseResultActivity's fields from its launch intent: image
 * paths, camera type, current id and crop beans. Missing int and string extras keep the field's
 * current value, while missing serializable extras set the field to null.
 */
package com.elvivan.picedit.patch_work

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LicenseResultActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as LicenseResultActivity
        activity.mImagePaths = activity.intent.getSerializableExtra("images") as java.util.ArrayList<String>?
        activity.mCameraType = activity.intent.getIntExtra("type", activity.mCameraType)
        var bundle: android.os.Bundle? = activity.intent.extras
        // The extras bundle can be null, so the id keeps its old value in that case.
        activity.mCurrentId = if (bundle == null) activity.mCurrentId else bundle.getString("currentId", activity.mCurrentId)
        activity.mEditCropBeans = activity.intent.getSerializableExtra("data") as java.util.ArrayList<com.elvivan.module.common.bean.PicEditCropBean>?
    }
}
