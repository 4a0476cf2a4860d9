/*
 * Copies the selectIds, position and parentId intent extras into a FoldMergeRangeActivity, keeping
 * each field's current value when its extra is absent.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ServiceLocator;

public class FoldMergeRangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
    FoldMergeRangeActivity substitute = (FoldMergeRangeActivity)target;
    // The string extras check getExtras for null first, since getString is called on that Bundle;
    // getIntExtra already falls back to its default value.
    substitute.selectIds = substitute.getIntent().getExtras() == null ? substitute.selectIds : substitute.getIntent().getExtras().getString("selectIds", substitute.selectIds);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.parentId = substitute.getIntent().getExtras() == null ? substitute.parentId : substitute.getIntent().getExtras().getString("parentId", substitute.parentId);
  }
}
