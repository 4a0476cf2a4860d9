/*
 * Copies extras from the launching intent into the matching fields of the PicEditActivity passed
 * to inject, one key per @Autowired name. Absent int and string extras fall back to the field's
 * current value, while serializable extras are cast straight from getSerializableExtra.
 */
package com.elvivan.picedit.edit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PicEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicEditActivity substitute = (PicEditActivity)target;
    // A missing serializable extra yields null and replaces whatever the field held before, unlike
    // the int and string reads.
    substitute.mImagePaths = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("imagePaths");
    substitute.currentPageType = substitute.getIntent().getIntExtra("currentPageType", substitute.currentPageType);
    substitute.mSourceDatas = (java.util.ArrayList<com.elvivan.module.common.bean.PicEditCropBean>)substitute.getIntent().getSerializableExtra("sourceData");
    // Strings go through getExtras with a null check, so a launch without any extras bundle keeps
    // the field's existing value.
    substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
    substitute.mCurrentIndex = substitute.getIntent().getIntExtra("currentIndex", substitute.mCurrentIndex);
    substitute.mComeWhere = substitute.getIntent().getIntExtra("comeWhere", substitute.mComeWhere);
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("title", substitute.mTitle);
    substitute.mCameraConfigBean = (camera.config.CameraConfigBean)substitute.getIntent().getSerializableExtra("config");
    substitute.mFirstExperBean = (com.elvivan.export_module_camera.bean.FirstExperienceBean)substitute.getIntent().getSerializableExtra("exper_data");
  }
}
