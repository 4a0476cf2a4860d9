/*
 * Copies the launching Intent's extras into PicEditCountActivity's route fields. The image path
 * list, chosen count item and demo bean are read as Serializable extras and cast to their field
 * types.
 */
package com.elvivan.autocount.count;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvivan.module.common.bean.CountNumDemoBean;
import com.elvivan.module.common.bean.CountNumItemBean;

import java.util.ArrayList;

import router.ServiceLocator;

public class PicEditCountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    PicEditCountActivity substitute = (PicEditCountActivity)target;
    // A missing extra leaves the field null; onCreate checks only this list, and only outside
    // teaching mode.
    substitute.mImagePaths = (ArrayList<String>)substitute.getIntent().getSerializableExtra("imagePaths");
    substitute.countNumBean = (CountNumItemBean)substitute.getIntent().getSerializableExtra("countNumBean");
    substitute.demoBean = (CountNumDemoBean)substitute.getIntent().getSerializableExtra("countNumDemoBean");
    // With no "isTeach" extra the field keeps its current value, which is false unless something
    // set it earlier.
    substitute.isTeach = substitute.getIntent().getBooleanExtra("isTeach", substitute.isTeach);
  }
}
