package com.elvivan.scan.entrance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import lIlIi1illl1lIi.il11iiIIl1I_2;

public class LoginBindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = il11iiIIl1I_2.Il1ll11I111().i1I1lIIIlliili1(SerializationService.class);
    LoginBindActivity substitute = (LoginBindActivity) target;
    // If the intent has no "bindType" extra, the field keeps its current value, which is 0 by
    // default.
    substitute.bindType = substitute.getIntent().getIntExtra("bindType", substitute.bindType);
  }
}
