package com.elvivan.module.bean.arealm;

/**
 * The other version's name for the document model; the same fields as
 * com.elvivan.module.common.bean.RealmWordBean, which this extends.
 */
public class RealmWordBean extends com.elvivan.module.common.bean.RealmWordBean {
    private static final long serialVersionUID = 1L;
}
