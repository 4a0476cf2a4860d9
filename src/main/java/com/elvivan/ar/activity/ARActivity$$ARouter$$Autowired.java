/*
 * Fills ARActivity's routed field: inject casts the object to ARActivity and copies the intent's
 * "type" int extra into its type field, keeping the current value when the extra is absent.
 */
package com.elvivan.ar.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ServiceLocator;

public class ARActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        this.serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
        ARActivity activity = (ARActivity) obj;
        activity.type = activity.getIntent().getIntExtra("type", activity.type);
    }
}
