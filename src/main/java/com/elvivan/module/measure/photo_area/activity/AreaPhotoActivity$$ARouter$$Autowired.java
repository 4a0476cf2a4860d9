/*
 * Copies the "imagePath" string extra from an AreaPhotoActivity's launching intent into its
 * mImagePath field when inject is called with that activity.
 */
package com.elvivan.module.measure.photo_area.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ServiceLocator;

public class AreaPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    AreaPhotoActivity substitute = (AreaPhotoActivity)target;
    // With no extras, or no "imagePath" key in them, the field keeps whatever value it already
    // had.
    substitute.mImagePath = substitute.getIntent().getExtras() == null ? substitute.mImagePath : substitute.getIntent().getExtras().getString("imagePath", substitute.mImagePath);
  }
}
