/*
 * Fills IdentifyResultActivity's fields from the intent that launched it once inject gets that
 * activity: the file path, the route and the first-use experience entry.
 */
package com.elvivan.identify.result;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvivan.export_module_camera.bean.FirstExperienceBean;

import router.ServiceLocator;

public class IdentifyResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    IdentifyResultActivity substitute = (IdentifyResultActivity)target;
    // With no extras, or no "filePath" key, the field keeps the value it already held; route is
    // read the same way.
    substitute.filePath = substitute.getIntent().getExtras() == null ? substitute.filePath : substitute.getIntent().getExtras().getString("filePath", substitute.filePath);
    // With no "falseMake" extra this sets the bean to null, replacing any earlier value.
    substitute.firstExperienceBean = (FirstExperienceBean) substitute.getIntent().getSerializableExtra("falseMake");
    substitute.route = substitute.getIntent().getExtras() == null ? substitute.route : substitute.getIntent().getExtras().getString("route", substitute.route);
  }
}
