package com.elvivan.module.common.widget.dialog.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvivan.module.common.bean.CountNumItemBean;

import java.util.ArrayList;

import router.ServiceLocator;

/**
 * Copies the fragment's arguments into its routed fields.
 */
public class CountSelectFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    CountSelectFragment substitute = (CountSelectFragment)target;
    // Arguments must be non-null. The list is passed as a Serializable ArrayList; a missing key
    // clears it, a missing index keeps the field's value.
    substitute.mDatas = (ArrayList<CountNumItemBean>) substitute.getArguments().getSerializable("data");
    substitute.index = substitute.getArguments().getInt("index", substitute.index);
  }
}
