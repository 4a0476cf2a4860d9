/*
 * Copies the router's intent extras into the fields of PatchWorkActivity by key. Lists and the
 * camera config are read with getSerializableExtra, and ints fall back to the field's current
 * value.
 */
package com.elvivan.picedit.patch_work

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.PicEditCropBean
import camera.config.CameraConfigBean
import com.alibaba.android.arouter.launcher.ARouter as Router
import java.util.ArrayList

class `PatchWorkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PatchWorkActivity
        // A missing extra makes getSerializableExtra return null, so the field becomes null.
        substitute.mImagePaths = target.intent.getSerializableExtra("images") as ArrayList<String>?
        substitute.mCameraType = target.intent.getIntExtra("type", substitute.mCameraType)
        substitute.mCameraConfigBean = target.intent.getSerializableExtra("config") as CameraConfigBean?
        substitute.mImageBeans = target.intent.getSerializableExtra("data") as ArrayList<PicEditCropBean>?
        substitute.mCurrentId = if (target.intent.extras == null) substitute.mCurrentId else target.intent.extras?.getString("sql_id", substitute.mCurrentId)
        substitute.nextType = target.intent.getIntExtra("nextType", substitute.nextType)
    }
}
