/*
 * Fills the fragment's list and chosen category from its arguments. inject casts the target and
 * reads the Serializable values stored under "data" and "identify". It must run once the arguments
 * are set, and each cast throws if the stored value has a different type.
 */
package com.elvivan.module.common.widget.dialog.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvivan.module.common.bean.IdentifyBean;

import java.util.ArrayList;

import router.ServiceLocator;

/**
 * Copies the fragment's arguments into its routed fields.
 */
public class IdentifySelectFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    // A target of any other class makes this cast throw ClassCastException.
    IdentifySelectFragment substitute = (IdentifySelectFragment)target;
    // Arguments must be non-null. A missing key clears the field.
    substitute.mDatas = (ArrayList<IdentifyBean>) substitute.getArguments().getSerializable("data");
    substitute.mIdentifyBean = (IdentifyBean) substitute.getArguments().getSerializable("identify");
  }
}
