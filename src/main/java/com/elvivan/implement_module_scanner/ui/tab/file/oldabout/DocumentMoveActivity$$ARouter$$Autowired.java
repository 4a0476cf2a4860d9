/*
 * Copies the "currentId" intent extra into a DocumentMoveActivity when ARouter injects it,
 * fetching the serialization service first.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import navigation.NavigationHelper;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class DocumentMoveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = NavigationHelper.getInstance().getService(SerializationService.class);
    DocumentMoveActivity substitute = (DocumentMoveActivity)target;
    // With no extras bundle, or no "currentId" key, the field keeps its current value.
    substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);

  }
}
