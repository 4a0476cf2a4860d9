/*
 * Copies launch extras into an AutoCountActivity: the file path, the serialized count bean, the
 * folder id and the from-template flag. The string and boolean fields keep their current values
 * when an extra is missing, but the count bean becomes null.
 */
package com.elvivan.autocount.count;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvivan.module.common.bean.CountNumItemBean;

import router.ServiceLocator;

public class AutoCountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    AutoCountActivity substitute = (AutoCountActivity)target;
    // When the intent has no extras bundle at all, the path is left as it is and no lookup is done
    // on a null bundle.
    substitute.mFilePath = substitute.getIntent().getExtras() == null ? substitute.mFilePath : substitute.getIntent().getExtras().getString("filePath", substitute.mFilePath);
        substitute.countNumBean = (CountNumItemBean)substitute.getIntent().getSerializableExtra("countNumBean");
        substitute.foldId = substitute.getIntent().getExtras() == null ? substitute.foldId : substitute.getIntent().getExtras().getString("foldId", substitute.foldId);
        substitute.isFromModel = substitute.getIntent().getBooleanExtra("isFromModel", substitute.isFromModel);
  }
}
