/*
 * Copies the Intent's "currentId", "type", "auto_source" and "out_file_path" extras into the
 * matching DocumentDetailActivity fields during router injection. Each field's preset value is the
 * fallback, so a missing key leaves that field unchanged.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ServiceLocator;

public class DocumentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
    DocumentDetailActivity substitute = (DocumentDetailActivity) target;
    // getExtras() is null when the Intent carries no extras, so the guard keeps the preset value
    // rather than calling getString on null; getIntExtra below needs no guard because it falls
    // back itself.
    substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
    substitute.mAutoType = substitute.getIntent().getIntExtra("type", substitute.mAutoType);
    substitute.mAutoSourcePath = substitute.getIntent().getExtras() == null ? substitute.mAutoSourcePath : substitute.getIntent().getExtras().getString("auto_source", substitute.mAutoSourcePath);
    substitute.mOut_file_path = substitute.getIntent().getExtras() == null ? substitute.mOut_file_path : substitute.getIntent().getExtras().getString("out_file_path", substitute.mOut_file_path);
  }
}
