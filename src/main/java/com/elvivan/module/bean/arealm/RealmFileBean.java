package com.elvivan.module.bean.arealm;

/**
 * The other version's name for the document model; the same fields as
 * com.elvivan.module.common.bean.RealmFileBean, which this extends.
 */
public class RealmFileBean extends com.elvivan.module.common.bean.RealmFileBean {
    private static final long serialVersionUID = 1L;
}
