/*
 * Fills CountEditActivity's fields from the Intent that started it. The "filePath" string comes
 * from the extras and keeps the field's current value when there are no extras or no such key. The
 * three point lists are read as Serializable extras and cast to ArrayList<CountOperationBean>.
 */
package com.elvivan.autocount.count;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ServiceLocator;

public class CountEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    CountEditActivity substitute = (CountEditActivity)target;
    substitute.mFilePath = substitute.getIntent().getExtras() == null ? substitute.mFilePath : substitute.getIntent().getExtras().getString("filePath", substitute.mFilePath);
    // getSerializableExtra returns null for a missing key, so any of these lists can be null after
    // injection.
    substitute.countPoints = (java.util.ArrayList<com.elvivan.module.common.bean.CountOperationBean>) substitute.getIntent().getSerializableExtra("countPoints");
    substitute.newPoints = (java.util.ArrayList<com.elvivan.module.common.bean.CountOperationBean>) substitute.getIntent().getSerializableExtra("newPoints");
    substitute.rectPoints = (java.util.ArrayList<com.elvivan.module.common.bean.CountOperationBean>) substitute.getIntent().getSerializableExtra("rectPoints");
  }
}
