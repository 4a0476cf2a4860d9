/*
 * Keeps one output file's record: its title, path, type code, size as text and progress values,
 * plus folderId for where it is listed. Every accessor stores or returns its field unchanged. On a
 * Realm-managed record, each setter needs a write transaction.
 */
package com.elvivan.module.common.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An output file (a conversion result, or a file received from WeChat when fromWx is 1), stored in Realm.
 */
public class RealmOutFileBean extends RealmObject {

    private static final long serialVersionUID = 1L;

    /**
     * Realm keeps id unique among RealmOutFileBean objects. Nothing here assigns it, so a new
     * record's id stays null until setId is called.
     */
    @PrimaryKey
    private String id;
    private long createTime = System.currentTimeMillis();
    private long updateTime = System.currentTimeMillis();
    private String title;
    private String path;
    private int fileType;
    /**
     * Kept as a String, so it is shown as given and cannot be sorted or compared as a number
     * without parsing.
     */
    private String size;
    private int fromWx;
    /**
     * progress and showProgress are ints stored without range checks, and both start at 0.
     */
    private int progress;
    private int showProgress;
    private boolean isSelected;
    /**
     * Starts as "", the same value RealmFoldBean uses for the top level, rather than null.
     */
    private String folderId = "";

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

    public int getFromWx() {
        return fromWx;
    }

    public void setFromWx(int fromWx) {
        this.fromWx = fromWx;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getShowProgress() {
        return showProgress;
    }

    public void setShowProgress(int showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }
}
