/*
 * Stores one imported file as a Realm row, keyed by id, with its title, path, type, size, folder,
 * progress and selection. Each accessor reads or writes its field directly; on a managed object
 * Realm routes these through the database, so setters need an open write transaction.
 */
package com.elvivan.module.bean.arealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A file the user imported (from the phone or WeChat), kept in the document list, stored in Realm.
 */
public class RealmMyImportBean extends RealmObject {

    private static final long serialVersionUID = 1L;

    /**
     * Realm keeps one row per id: copyToRealm of a second object with the same id throws, while
     * copyToRealmOrUpdate replaces the row.
     */
    @PrimaryKey
    private String id;
    /**
     * Both times start as the construction moment in epoch milliseconds, so a new object has equal
     * create and update times until setUpdateTime is called.
     */
    private long createTime = System.currentTimeMillis();
    private long updateTime = System.currentTimeMillis();
    private String title;
    private String path;
    private int fileType;
    private String size;
    /**
     * Starts empty rather than null, so a fresh object has a non-null folderId until setFolderId
     * changes it.
     */
    private String folderId = "";
    private int progress;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
