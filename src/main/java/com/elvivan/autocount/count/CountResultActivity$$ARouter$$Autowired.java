/*
 * Copies intent extras into the matching public fields of the CountResultActivity passed in as
 * Object. String and boolean extras fall back to the field's current value when they are absent,
 * so defaults set on the activity survive; the two serializable extras do not.
 */
package com.elvivan.autocount.count;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvivan.module.common.bean.CountNumDemoBean;
import com.elvivan.module.common.bean.CountNumItemBean;

import router.ServiceLocator;

public class CountResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    CountResultActivity substitute = (CountResultActivity)target;
    // Bundle.getString returns the given default when the key is missing, and the null check
    // covers an intent that has no extras at all.
    substitute.mFilePath = substitute.getIntent().getExtras() == null ? substitute.mFilePath : substitute.getIntent().getExtras().getString("filePath", substitute.mFilePath);
    // getSerializableExtra yields null for a missing extra, so this field is overwritten with null
    // in that case.
    substitute.countNumBean = (CountNumItemBean) substitute.getIntent().getSerializableExtra("countNumBean");
    substitute.demoBean = (CountNumDemoBean) substitute.getIntent().getSerializableExtra("countNumDemoBean");
    substitute.foldId = substitute.getIntent().getExtras() == null ? substitute.foldId : substitute.getIntent().getExtras().getString("foldId", substitute.foldId);
    substitute.isFromModel = substitute.getIntent().getBooleanExtra("isFromModel", substitute.isFromModel);
    substitute.ossUrl = substitute.getIntent().getExtras() == null ? substitute.ossUrl : substitute.getIntent().getExtras().getString("ossUrl", substitute.ossUrl);
  }
}
