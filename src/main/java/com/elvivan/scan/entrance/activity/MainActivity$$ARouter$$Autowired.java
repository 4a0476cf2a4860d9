/*
 * Copies the serializable intent extra "schemeInfoBean" into MainActivity's public mSchemeInfoBean
 * when inject is called with that activity, after fetching a SerializationService from
 * ServiceLocator; the cast throws ClassCastException for any other target.
 */
package com.elvivan.scan.entrance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvivan.module.common.bean.SchemeInfoBean;

import router.ServiceLocator;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.mSchemeInfoBean = (SchemeInfoBean) substitute.getIntent().getSerializableExtra("schemeInfoBean");
  }
}
