package com.elvivan.module.bean.arealm;

/**
 * The other version's name for the document model; the same fields as
 * com.elvivan.module.common.bean.RealmFoldBean, which this extends.
 */
public class RealmFoldBean extends com.elvivan.module.common.bean.RealmFoldBean {
    private static final long serialVersionUID = 1L;
}
