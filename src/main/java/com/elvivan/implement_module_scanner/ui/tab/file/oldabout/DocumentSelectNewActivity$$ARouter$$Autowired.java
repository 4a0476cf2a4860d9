/*
 * Copies three launch arguments into a DocumentSelectNewActivity. foldId and currentId come from
 * the intent's extras bundle, and mPosition comes from its "position" int extra. Each field keeps
 * its current value when its extra is absent.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ServiceLocator;

/**
 * Fills foldId, currentId and position from the launching intent's extras.
 */
public class DocumentSelectNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
    DocumentSelectNewActivity substitute = (DocumentSelectNewActivity)target;
    // getExtras() is null when the intent carries no extras, so the check keeps the current field
    // value instead of dereferencing null.
    substitute.foldId = substitute.getIntent().getExtras() == null ? substitute.foldId : substitute.getIntent().getExtras().getString("foldId", substitute.foldId);
    substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
    substitute.mPosition = substitute.getIntent().getIntExtra("position", substitute.mPosition);
  }
}
