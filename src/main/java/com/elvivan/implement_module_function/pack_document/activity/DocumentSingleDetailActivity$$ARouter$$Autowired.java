/*
 * ARouter's injector for DocumentSingleDetailActivity: inject() copies the page list, the current
 * id and the position from the activity's intent extras into its fields.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvivan.module.common.bean.RealmFileBean;

import java.util.ArrayList;

import router.ServiceLocator;

public class DocumentSingleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    DocumentSingleDetailActivity substitute = (DocumentSingleDetailActivity)target;
    // The page list is passed as a Serializable ArrayList; a missing key clears the field.
    substitute.dataArr = (ArrayList<RealmFileBean>) substitute.getIntent().getSerializableExtra("data");
    // currentId and mCurrentPos keep their current values when their extras are absent, and
    // currentId also keeps its value when the intent has no extras at all.
    substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
    substitute.mCurrentPos = substitute.getIntent().getIntExtra("pos", substitute.mCurrentPos);
  }
}
