/*
 * Copies the "currentId" string extra from the launching Intent into the activity's foldId field
 * when the router injects the target.
 */
package com.elvivan.fileoperation.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ServiceLocator;

public class OperationToExcelResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().get(SerializationService.class);
    OperationToExcelResultActivity substitute = (OperationToExcelResultActivity)target;
    // Keeps foldId's existing value when the Intent has no extras or no "currentId" entry.
    substitute.foldId = substitute.getIntent().getExtras() == null ? substitute.foldId : substitute.getIntent().getExtras().getString("currentId", substitute.foldId);
  }
}
