package com.elvivan.module.bean.arealm;

/**
 * The other version's name for the imported-file model: the fields of
 * com.elvivan.module.common.bean.RealmOutFileBean, which this extends, and the folder it sits in.
 */
public class RealmOutFileBean extends com.elvivan.module.common.bean.RealmOutFileBean {
    private static final long serialVersionUID = 1L;

    private String folderId = "";

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }
}
