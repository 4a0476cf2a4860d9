package com.elvivan.picedit.editocr.newresult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import lIlIi1illl1lIi.il11iiIIl1I_2;

/**
 * Copies launch extras into the activity's fields. Int, boolean and String fields keep their
 * current value when the extra is absent.
 */
public class OcrNewResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = il11iiIIl1I_2.Il1ll11I111().i1I1lIIIlliili1(SerializationService.class);
    OcrNewResultActivity substitute = (OcrNewResultActivity)target;
    substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
    substitute.index = substitute.getIntent().getIntExtra("pos", substitute.index);
    substitute.mCropBeans = (java.util.ArrayList<com.elvivan.module.common.bean.PicEditCropBean>)substitute.getIntent().getSerializableExtra("cropBeans");
    substitute.mWrite = substitute.getIntent().getBooleanExtra("write", substitute.mWrite);
  }
}
