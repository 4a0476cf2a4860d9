/*
 * Copies navigation extras from the launching Intent into CopyMoveActivity's public fields, under
 * the keys originId, currentId, isRoot, isCopy and title, where title fills currentTitle.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ServiceLocator;

public class CopyMoveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    CopyMoveActivity substitute = (CopyMoveActivity)target;
    // A string is read only when the Intent has an extras Bundle. If there is none, or the key is
    // absent, the field keeps its current value, so an id that was never passed stays null.
    substitute.originId = substitute.getIntent().getExtras() == null ? substitute.originId : substitute.getIntent().getExtras().getString("originId", substitute.originId);
    substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
    // Booleans fall back to the field's current value, so isRoot and isCopy stay false when not
    // sent.
    substitute.isRoot = substitute.getIntent().getBooleanExtra("isRoot", substitute.isRoot);
    substitute.isCopy = substitute.getIntent().getBooleanExtra("isCopy", substitute.isCopy);
    substitute.currentTitle = substitute.getIntent().getExtras() == null ? substitute.currentTitle : substitute.getIntent().getExtras().getString("title", substitute.currentTitle);
  }
}
