package com.elvivan.ocr.pack_ocr.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ServiceLocator;

/**
 * Fills the pictures, their crop data, the mode, the source and the document id from the
 * launching intent's extras.
 */
public class OCRActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
    OCRActivity substitute = (OCRActivity)target;
    substitute.mImagePaths = substitute.getIntent().getStringArrayListExtra("imagePaths");
    substitute.mSourceData = substitute.getIntent().getParcelableArrayListExtra("data");
    substitute.mMode = substitute.getIntent().getIntExtra("mode", substitute.mMode);
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.isFirstExper = substitute.getIntent().getBooleanExtra("isFirstExper", substitute.isFirstExper);
    // Without extras or without the key, currentId keeps its current value.
    substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
  }
}
