/*
 * ARouter hands the launched OcrNewResultActivity to inject, which reads the extras currentId,
 * pos, cropBeans and write into its fields.
 */
package com.elvivan.picedit.editocr.newresult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies launch extras into the activity's fields. Int, boolean and String fields keep their
 * current value when the extra is absent.
 */
public class OcrNewResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OcrNewResultActivity substitute = (OcrNewResultActivity)target;
    // Checks the extras bundle because getString needs one; getIntExtra and getBooleanExtra cope
    // with a missing bundle on their own.
    substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
    substitute.index = substitute.getIntent().getIntExtra("pos", substitute.index);
    // Unlike the other fields, a missing "cropBeans" extra leaves mCropBeans null rather than
    // unchanged.
    substitute.mCropBeans = (java.util.ArrayList<com.elvivan.module.common.bean.PicEditCropBean>)substitute.getIntent().getSerializableExtra("cropBeans");
    substitute.mWrite = substitute.getIntent().getBooleanExtra("write", substitute.mWrite);
  }
}
