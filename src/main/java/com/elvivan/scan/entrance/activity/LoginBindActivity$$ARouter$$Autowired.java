/*
 * Copies the "bindType" extra from the target LoginBindActivity's launching intent into its
 * bindType field during ARouter injection.
 */
package com.elvivan.scan.entrance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginBindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginBindActivity substitute = (LoginBindActivity) target;
    // Passing the field's current value as the default leaves it unchanged, normally 0, when the
    // intent carries no "bindType" extra.
    substitute.bindType = substitute.getIntent().getIntExtra("bindType", substitute.bindType);
  }
}
