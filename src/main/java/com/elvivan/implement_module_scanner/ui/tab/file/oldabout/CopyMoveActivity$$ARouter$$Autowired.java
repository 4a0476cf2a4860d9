/*
 * Copies routing extras from the CopyMoveActivity's launch Intent into its fields when inject is
 * called with that activity. Each field keeps its current value when the matching extra is
 * missing.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import navigation.NavigationHelper;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CopyMoveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = NavigationHelper.getInstance().getService(SerializationService.class);
    CopyMoveActivity substitute = (CopyMoveActivity)target;
    // When the Intent carries no extras bundle, the getString call is skipped and the field stays
    // as it was. When the bundle exists but lacks the key, the default passed to getString keeps
    // it unchanged.
    substitute.originId = substitute.getIntent().getExtras() == null ? substitute.originId : substitute.getIntent().getExtras().getString("originId", substitute.originId);
    substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
    // getBooleanExtra already falls back to the given default, so the boolean fields need no null
    // check on the extras bundle.
    substitute.isRoot = substitute.getIntent().getBooleanExtra("isRoot", substitute.isRoot);
    substitute.isCopy = substitute.getIntent().getBooleanExtra("isCopy", substitute.isCopy);
    substitute.currentTitle = substitute.getIntent().getExtras() == null ? substitute.currentTitle : substitute.getIntent().getExtras().getString("title", substitute.currentTitle);
  }
}
