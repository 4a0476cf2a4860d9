/*
 * Keeps one converted file's record: a title, two type codes, the path in wordPath and folderId
 * for where it is listed, with timestamps set at construction. Accessors store and return fields
 * unchanged. On a Realm-managed record, each setter needs a write transaction.
 */
package com.elvivan.module.common.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A converted file (Word, PDF, Excel...) kept in the document list, stored in Realm.
 */
public class RealmWordBean extends RealmObject {

    private static final long serialVersionUID = 1L;

    /**
     * Realm keeps id unique among RealmWordBean objects, and it stays null until setId is called.
     */
    @PrimaryKey
    private String id;
    private long createTime = System.currentTimeMillis();
    private long updateTime = System.currentTimeMillis();
    private String title;
    private int fileType;
    /**
     * fileType2 is a second, independent int. Both type codes start at 0, and nothing here ties
     * one to the other.
     */
    private int fileType2;
    /**
     * Starts as "", RealmFoldBean's top-level value, not null.
     */
    private String folderId = "";
    private String wordPath;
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

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getFileType2() {
        return fileType2;
    }

    public void setFileType2(int fileType2) {
        this.fileType2 = fileType2;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getWordPath() {
        return wordPath;
    }

    public void setWordPath(String wordPath) {
        this.wordPath = wordPath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
