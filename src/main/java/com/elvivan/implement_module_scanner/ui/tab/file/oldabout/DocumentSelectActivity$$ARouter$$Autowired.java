/*
 * Copies launch extras from the Intent into DocumentSelectActivity's fields: the int "position"
 * goes into mPosition, and the strings "foldId" and "currentId" come from the extras bundle. When
 * an extra is absent, each field keeps the value it already holds.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DocumentSelectActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DocumentSelectActivity substitute = (DocumentSelectActivity)target;
        substitute.mPosition = substitute.getIntent().getIntExtra("position", substitute.mPosition);
        // The null check on getExtras() keeps getString from being called on a missing bundle;
        // getIntExtra above already falls back to its default when there are no extras.
        substitute.foldId = substitute.getIntent().getExtras() == null ? substitute.foldId : substitute.getIntent().getExtras().getString("foldId", substitute.foldId);
        substitute.currentId = substitute.getIntent().getExtras() == null ? substitute.currentId : substitute.getIntent().getExtras().getString("currentId", substitute.currentId);
    }
}
