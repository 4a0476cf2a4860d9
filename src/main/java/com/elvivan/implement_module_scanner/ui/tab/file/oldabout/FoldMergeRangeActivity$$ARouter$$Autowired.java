/*
 * Copies the selectIds, position and parentId extras from the activity's launch intent into the
 * matching public fields of a FoldMergeRangeActivity, keeping each field's current value when an
 * extra is missing.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import navigation.NavigationHelper;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class FoldMergeRangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = NavigationHelper.getInstance().getService(SerializationService.class);
    FoldMergeRangeActivity substitute = (FoldMergeRangeActivity)target;
    // The null check guards the Bundle lookup; with no extras at all the string fields keep their
    // initialized values, and getIntExtra falls back to the current position.
    substitute.selectIds = substitute.getIntent().getExtras() == null ? substitute.selectIds : substitute.getIntent().getExtras().getString("selectIds", substitute.selectIds);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.parentId = substitute.getIntent().getExtras() == null ? substitute.parentId : substitute.getIntent().getExtras().getString("parentId", substitute.parentId);
  }
}
