/*
 * Fills PicEditMutipleActivity's fields from the Intent that launched it. Several fields are read
 * under different extra keys: title fills mTitle, data fills mSourceDatas, current_index fills
 * mSelectedIndex and config fills mCameraConfigBean.
 */
package com.elvivan.picedit.edit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies launch extras into the activity's fields. Int and String fields keep their current value
 * when the extra is absent.
 */
public class PicEditMutipleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if target is any other class.
    PicEditMutipleActivity substitute = (PicEditMutipleActivity)target;
    // Serializable extras are assigned directly, so a missing key sets the field to null rather
    // than keeping its value. A value of the wrong class makes the cast throw ClassCastException.
    substitute.compressCropList = (java.util.ArrayList<com.elvivan.module.common.bean.PicEditCropBean>)substitute.getIntent().getSerializableExtra("compressCropList");
    // getExtras is null when the Intent carries no extras at all, so the check avoids calling
    // getString on null.
    substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("title", substitute.mTitle);
    substitute.mSourceDatas = (java.util.ArrayList<com.elvivan.module.common.bean.PicEditCropBean>)substitute.getIntent().getSerializableExtra("data");
    substitute.mImagePaths = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("imagePaths");
    substitute.mSelectedIndex = substitute.getIntent().getIntExtra("current_index", substitute.mSelectedIndex);
    substitute.nextType = substitute.getIntent().getIntExtra("nextType", substitute.nextType);
    substitute.mCameraConfigBean = (camera.config.CameraConfigBean)substitute.getIntent().getSerializableExtra("config");
  }
}
