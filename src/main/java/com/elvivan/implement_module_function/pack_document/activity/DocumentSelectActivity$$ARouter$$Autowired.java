/*
 * Copies the launching Intent's extras "foldId" and "currentId" into the matching fields of a
 * DocumentSelectActivity passed to inject. A field keeps its current value when the Intent has no
 * extras bundle or that key is absent.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ServiceLocator;

public class DocumentSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
    DocumentSelectActivity substitute = (DocumentSelectActivity)target;
    // The existing field value is the fallback for a missing extras bundle and for a missing key.
    substitute.foldId = substitute.getIntent().getExtras() == null ? substitute.foldId : substitute.getIntent().getExtras().getString("foldId", substitute.foldId);
    substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
  }
}
