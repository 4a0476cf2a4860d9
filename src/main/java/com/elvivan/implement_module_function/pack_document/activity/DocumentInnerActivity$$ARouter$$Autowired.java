/*
 * Fills the routed DocumentInnerActivity's currentId and currentTitle fields from the launching
 * Intent's extras, using the keys "currentId" and "title"; inject must run before those fields are
 * read.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ServiceLocator;

public class DocumentInnerActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
        DocumentInnerActivity substitute = (DocumentInnerActivity)target;
        // If the Intent has no extras, or the key is absent, the field keeps the value it already
        // had.
        substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
        substitute.currentTitle = substitute.getIntent().getExtras() == null ? substitute.currentTitle : substitute.getIntent().getExtras().getString("title", substitute.currentTitle);
    }
}
